/*
 * Creates request contexts and binds the newest one to the calling thread, so later code on that
 * thread finds it through getRequestContext.
 */
package com.quarenia.jmp.services.rampart.common.request;

import java.rmi.server.UID;

/**
 * Guarda el contexto de la peticion en curso en el hilo que la atiende.
 */
public class DefaultRequestContextFactory implements RequestContextFactory {

	/**
	 * Static, so all factory instances share the same per-thread slot.
	 */
	private static final ThreadLocal current = new ThreadLocal();

	/** Crea el contexto de una peticion nueva para este hilo. */
	public RequestContext create() {
		RequestContext ctx = new DefaultRequestContext(new String[] { new UID().toString() }, null);
		current.set(ctx);
		return ctx;
	}

	/** Crea para este hilo el contexto de una peticion que procede de la de ctx y comparte su sesion. */
	public RequestContext create(RequestContext ctx) {
		String[] parentIds = ctx.getIds();
		String[] ids = new String[parentIds.length + 1];
		System.arraycopy(parentIds, 0, ids, 0, parentIds.length);
		// A parent with ids ["a"] gives a child with ["a", "b"], where b is a fresh UID.
		ids[parentIds.length] = new UID().toString();
		RequestContext child = new DefaultRequestContext(ids, ctx.getApplicationSession());
		// Replaces any context already bound to this thread, including ctx itself.
		current.set(child);
		return child;
	}

	/** Contexto de la peticion de este hilo, o null si no hay ninguna. */
	public RequestContext getRequestContext() {
		return (RequestContext) current.get();
	}

	public void delete() {
		// Without this call, a pooled thread keeps the context of its previous request.
		current.remove();
	}
}
