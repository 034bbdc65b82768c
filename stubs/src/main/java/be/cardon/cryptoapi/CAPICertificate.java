/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.cryptoapi;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * A certificate of a CryptoAPI store.
 */
public class CAPICertificate {

	private final Certificate certificate;

	CAPICertificate(Certificate certificate) {
		this.certificate = certificate;
	}

	/** The DER encoding of the certificate. */
	public byte[] CertEncoded() throws CertificateEncodingException {
		return certificate.getEncoded();
	}

	/** The issuer's name, as the platform writes it. */
	public String getIssuerRDN() {
		return certificate instanceof X509Certificate ? ((X509Certificate) certificate).getIssuerX500Principal().getName() : "";
	}
}
