/*
 * Stores session attributes in a HashMap, with every access synchronized on the session object.
 */
package com.quarenia.jmp.services.rampart.common.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sesion de aplicacion en memoria.
 */
public class DefaultApplicationSession implements ApplicationSession {

	private static final long serialVersionUID = 1L;

	private Map attributes = new HashMap();

	public synchronized void setAttribute(Serializable key, Serializable value) {
		attributes.put(key, value);
	}

	public synchronized Serializable getAttribute(Serializable key) {
		// A null result means either that the key is absent or that a null value is stored under
		// it.
		return (Serializable) attributes.get(key);
	}

	public synchronized List keySet() {
		// A copy of the keys, so callers can iterate it without the lock, and later changes do not
		// affect it.
		return new ArrayList(attributes.keySet());
	}
}
