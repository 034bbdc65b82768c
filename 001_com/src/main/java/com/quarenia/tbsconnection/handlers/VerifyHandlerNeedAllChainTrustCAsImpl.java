/*
 * Checks a server chain link by link and then anchors its last certificate to a configured CA.
 * Trusted CAs come from an array or from a key store, and either setter replaces the whole list.
 * verify throws CertificateException on any failure, including malformed input.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Every certificate of the server's chain must be signed by the next one, and the chain must end
 * at one of the trusted CAs.
 */
public class VerifyHandlerNeedAllChainTrustCAsImpl implements VerifyHandlerInterface {

	private List<X509Certificate> trustCAs = new ArrayList<X509Certificate>();

	public void setTrustCAs(X509Certificate[] cas) {
		// Replaces the list rather than appending; a null array throws NullPointerException.
		trustCAs = new ArrayList<X509Certificate>();
		for (int i = 0; i < cas.length; i++) {
			trustCAs.add(cas[i]);
		}
	}

	/**
	 * The certificates of the key store's entries become the trusted CAs.
	 */
	public void setTrustCAs(KeyStore keyStore) throws KeyStoreException {
		trustCAs = new ArrayList<X509Certificate>();
		for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
			java.security.cert.Certificate cert = keyStore.getCertificate(aliases.nextElement());
			// Entries that hold no certificate or a non-X.509 one are skipped.
			if (cert instanceof X509Certificate) {
				trustCAs.add((X509Certificate) cert);
			}
		}
	}

	public void verify(X509Certificate[] chain) throws CertificateException {
		try {
			// Each certificate must verify under the next one's key; for a chain of three, [0] is
			// checked with [1]'s key and [1] with [2]'s.
			for (int i = 0; i + 1 < chain.length; i++) {
				chain[i].verify(chain[i + 1].getPublicKey());
			}
			// An empty chain fails here with an index exception, which ends up wrapped as a
			// CertificateException.
			X509Certificate last = chain[chain.length - 1];
			for (X509Certificate ca : trustCAs) {
				// The last certificate being itself a trusted CA ends the check.
				if (ca.equals(last)) {
					return;
				}
				// The first CA whose subject names the last certificate's issuer decides: a bad
				// signature throws rather than trying another CA of the same name.
				if (ca.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
					last.verify(ca.getPublicKey());
					return;
				}
			}
		} catch (CertificateException e) {
			throw e;
		} catch (Exception e) {
			throw new CertificateException(e);
		}
		// Reached when no CA matches the last certificate, including when no CAs were set.
		throw new CertificateException("Server certificate chain not issued by a trusted CA");
	}
}
