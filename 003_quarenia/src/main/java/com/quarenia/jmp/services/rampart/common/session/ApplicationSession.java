/*
 * Contract for a serializable key-value attribute store, so an instance can itself be kept inside
 * an HTTP session.
 */
package com.quarenia.jmp.services.rampart.common.session;

import java.io.Serializable;
import java.util.List;

public interface ApplicationSession extends Serializable {

	public void setAttribute(Serializable key, Serializable value);
	public Serializable getAttribute(Serializable key);
	
	//Otros
	public List keySet();
}
