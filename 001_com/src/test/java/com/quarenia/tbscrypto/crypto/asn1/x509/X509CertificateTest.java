package com.quarenia.tbscrypto.crypto.asn1.x509;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.util.Date;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;

public class X509CertificateTest {

	@Test
	public void expiredCertificateFailsTheValidityCheck() throws Exception {
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair user = KeysAndCertificates.rsaKeyPair();
		java.security.cert.X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA, C=ES", ca);
		long now = System.currentTimeMillis();
		java.security.cert.X509Certificate valid = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 2, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		java.security.cert.X509Certificate expired = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 3, new Date(now - 10 * KeysAndCertificates.DAY), new Date(now - KeysAndCertificates.DAY));

		assertTrue(X509Certificate.chequeaValidezYverifica(valid, caCert));
		assertFalse(X509Certificate.chequeaValidez(expired));
		assertFalse(X509Certificate.chequeaValidezYverifica(expired, caCert));
		// signed by another CA
		assertFalse(X509Certificate.chequeaValidezYverifica(valid, KeysAndCertificates.selfSigned("CN=CA, C=ES", user)));
	}
}
