/*
 * Holds the chosen host-name check type, DEFAULT until set, and builds a HostnameVerifier of that
 * type on request.
 */
package com.quarenia.tbsconnection.handlers;

import com.quarenia.tbsconnection.ssl.HostnameVerifier;

/**
 * Chooses how HTTPS host names are checked (HostnameVerifier.DEFAULT or ALLOW_ALL).
 */
public class HostnameTypeHandler {

	private int typeHostname = HostnameVerifier.DEFAULT;

	public void setTypeHostname(int typeHostname) {
		this.typeHostname = typeHostname;
	}

	public HostnameVerifier getHostnameVerifier() {
		// A new verifier per call, whose type is fixed, so a later setTypeHostname does not change
		// verifiers already handed out.
		return new HostnameVerifier(typeHostname);
	}
}
