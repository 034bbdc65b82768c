/*
 * Factory that creates request contexts, optionally from an existing one, returns the current
 * context and deletes it.
 */
package com.quarenia.jmp.services.rampart.common.request;

public interface RequestContextFactory {
	public RequestContext create();
	public RequestContext create(RequestContext ctx);
	public RequestContext getRequestContext();
	public void delete();
}
