/*
 * Accepts a server chain when its first certificate is a trusted CA or verifies under the key of a
 * trusted CA named as its issuer. Same-named CAs are all tried before the check fails.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's certificate must be issued (and signed) by one of the trusted CAs, or be one of
 * them; the rest of the chain is not looked at.
 */
public class VerifyHandlerNeedInmediateCATrustCAsImpl implements VerifyHandlerInterface {

	private List<X509Certificate> trustCAs = new ArrayList<X509Certificate>();

	public void setTrustCAs(X509Certificate[] cas) {
		// Copied into a new list, so later changes to the caller's array do not affect it; a null
		// array throws NullPointerException.
		trustCAs = new ArrayList<X509Certificate>(Arrays.asList(cas));
	}

	public void verify(X509Certificate[] chain) throws CertificateException {
		// An empty chain throws ArrayIndexOutOfBoundsException, not a CertificateException.
		X509Certificate server = chain[0];
		for (X509Certificate ca : trustCAs) {
			if (ca.equals(server)) {
				return;
			}
			if (ca.getSubjectX500Principal().equals(server.getIssuerX500Principal())) {
				try {
					server.verify(ca.getPublicKey());
					return;
				} catch (Exception e) {
					// another CA of the same name may have signed it
				}
			}
		}
		// Also reached when no CAs were set.
		throw new CertificateException("Server certificate not issued by a trusted CA");
	}
}
