/*
 * Serializable request context that exposes an id, an array of ids and the ApplicationSession it
 * is bound to, which can be replaced.
 */
package com.quarenia.jmp.services.rampart.common.request;

import com.quarenia.jmp.services.rampart.common.session.ApplicationSession;

import java.io.Serializable;

public interface RequestContext extends Serializable {

	public String getId();
	public String[] getIds();
	
	public ApplicationSession getApplicationSession();
	public void setApplicationSession(ApplicationSession sesion);
	
}
