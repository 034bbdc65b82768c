/*
 * Holds the chain of request ids, ending with this request's own id, and the application session
 * shared along that chain.
 */
package com.quarenia.jmp.services.rampart.common.request;

import com.quarenia.jmp.services.rampart.common.session.ApplicationSession;

/**
 * Contexto de una peticion: su identificador, los de las peticiones de las que procede y la sesion
 * de aplicacion.
 */
public class DefaultRequestContext implements RequestContext {

	private static final long serialVersionUID = 1L;

	private String[] ids;
	private ApplicationSession applicationSession;

	/**
	 * @param ids identificadores de las peticiones de origen seguidos del de esta
	 */
	DefaultRequestContext(String[] ids, ApplicationSession applicationSession) {
		// The array is kept without copying. It must not be empty, because getId reads its last
		// element.
		this.ids = ids;
		this.applicationSession = applicationSession;
	}

	public String getId() {
		return ids[ids.length - 1];
	}

	public String[] getIds() {
		// Returns a copy so callers cannot change the chain; the factory extends this copy when it
		// builds a child.
		return (String[]) ids.clone();
	}

	public ApplicationSession getApplicationSession() {
		return applicationSession;
	}

	/**
	 * A context from create() has a null session until this is called.
	 */
	public void setApplicationSession(ApplicationSession sesion) {
		this.applicationSession = sesion;
	}
}
