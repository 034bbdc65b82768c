/*
 * Check that needs no CAs and rejects a chain when any certificate is outside its validity period.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Every certificate of the server's chain must be within its validity period.
 */
public class VerifyHandlerValidityImpl implements VerifyHandlerInterface {

	/**
	 * Validity needs no trusted CAs.
	 */
	public void setTrustCAs(X509Certificate[] cas) {
	}

	public void verify(X509Certificate[] chain) throws CertificateException {
		for (int i = 0; i < chain.length; i++) {
			// Checked against the current time; the first expired or not-yet-valid certificate
			// stops the loop with its exception. An empty chain passes.
			chain[i].checkValidity();
		}
	}
}
