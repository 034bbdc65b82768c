/*
 * Creates PKCS#10 requests with PKCS10CertificateRequest, then parses and verifies them with
 * BouncyCastle. The first test also checks the PEM-style output and the self-signed certificate
 * derived from the request. The second checks that a SHA256withRSA request declares that algorithm
 * and verifies.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;

public class PKCS10CertificateRequestTest {

	@Test
	public void requestAndSelfSignedCertificateVerifyWithTheSubjectKey() throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		PKCS10CertificateRequest req = new PKCS10CertificateRequest("CN=Solicitante, O=Pruebas, C=ES",
				kp.getPublic(), kp.getPrivate(), "SHA1withRSA");

		// The request is parsed back by BouncyCastle from its DER bytes, so its signature and key
		// are checked as encoded.
		PKCS10CertificationRequest csr = new PKCS10CertificationRequest(req.getEncoded());
		assertTrue(csr.verify());
		assertEquals(kp.getPublic(), csr.getPublicKey());
		// getB64Encoded(true) returns the Base64 text wrapped in a "-----BEGIN" header.
		assertTrue(req.getB64Encoded(true).startsWith("-----BEGIN"));

		// The JDK factory parses the encoding. verify throws if the subject key did not sign it,
		// so no assertion is needed for that step.
		X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(req.getSelfSignedCert().getEncoded()));
		cert.verify(kp.getPublic());
		assertTrue(cert.getSubjectX500Principal().getName().contains("CN=Solicitante"));
	}

	@Test
	public void sha256WithRsaRequestVerifiesWithTheSubjectKey() throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		PKCS10CertificateRequest req = new PKCS10CertificateRequest("CN=Solicitante, O=Pruebas, C=ES",
				kp.getPublic(), kp.getPrivate(), "SHA256withRSA");

		PKCS10CertificationRequest csr = new PKCS10CertificationRequest(req.getEncoded());
		// 1.2.840.113549.1.1.11 is the sha256WithRSAEncryption OID.
		assertEquals("1.2.840.113549.1.1.11", csr.getSignatureAlgorithm().getObjectId().getId());
		assertTrue(csr.verify());
	}
}
