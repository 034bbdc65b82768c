/*
 * Tests the static checks of X509Certificate on certificates made by KeysAndCertificates. The
 * first is the validity period, alone and together with a signature check against an issuer
 * certificate. The second is the revocation state of a certificate, read from a CRL that
 * TBSProvider parses. A last test builds a certificate from parsed parts and prints it before any
 * signature is set. Each test makes fresh RSA key pairs, so the tests share no state apart from
 * the provider registered with Security.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class X509CertificateTest {

	@Test
	public void expiredCertificateFailsTheValidityCheck() throws Exception {
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair user = KeysAndCertificates.rsaKeyPair();
		java.security.cert.X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA, C=ES", ca);
		// One reading of the clock anchors every window, so "valid" and "expired" are measured
		// from the same instant.
		long now = System.currentTimeMillis();
		// Valid from one day before now to one day after, with serial 2.
		java.security.cert.X509Certificate valid = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 2, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		// Its window ended one day ago, so only the date check can fail; the issuer and key match
		// the valid certificate.
		java.security.cert.X509Certificate expired = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 3, new Date(now - 10 * KeysAndCertificates.DAY), new Date(now - KeysAndCertificates.DAY));

		// The combined check needs the date window to hold and the signature to verify with
		// caCert's public key.
		assertTrue(X509Certificate.chequeaValidezYverifica(valid, caCert));
		assertFalse(X509Certificate.chequeaValidez(expired));
		// A failed date check is enough to make the combined check false, even though the
		// signature matches.
		assertFalse(X509Certificate.chequeaValidezYverifica(expired, caCert));
		// signed by another CA
		assertFalse(X509Certificate.chequeaValidezYverifica(valid, KeysAndCertificates.selfSigned("CN=CA, C=ES", user)));
	}

	@Test
	public void certificateListedInTheCrlOfItsIssuerIsRevoked() throws Exception {
		// The provider is added only once per JVM. CertificateFactory.getInstance with a provider
		// name throws if no provider of that name is registered.
		if (Security.getProvider("TBSProvider") == null) {
			Security.addProvider(new TBSProvider());
		}
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair user = KeysAndCertificates.rsaKeyPair();
		long now = System.currentTimeMillis();
		// Serial 7 is the one listed in the CRL below; "good" has serial 8, which is not listed.
		java.security.cert.X509Certificate revoked = KeysAndCertificates.certificate("CN=Revocado, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 7, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		java.security.cert.X509Certificate good = KeysAndCertificates.certificate("CN=Vigente, C=ES", user.getPublic(),
				"CN=CA, C=ES", ca.getPrivate(), 8, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		// The CRL's issuer DN is the same as the issuer of both certificates, and it is signed
		// with the CA key that signed them.
		X509V2CRLGenerator gen = new X509V2CRLGenerator();
		gen.setIssuerDN(new X500Principal("CN=CA, C=ES"));
		// thisUpdate is one hour ago (3600000 ms) and nextUpdate one day ahead, so the CRL is
		// current.
		gen.setThisUpdate(new Date(now - 3600000));
		gen.setNextUpdate(new Date(now + KeysAndCertificates.DAY));
		gen.setSignatureAlgorithm("SHA1withRSA");
		// Revoked two hours ago (7200000 ms) with reason code 1, keyCompromise.
		gen.addCRLEntry(BigInteger.valueOf(7), new Date(now - 7200000), 1);
		// The CRL is parsed again through TBSProvider, so the code under test gets that provider's
		// X509CRL object.
		java.security.cert.X509CRL crl = (java.security.cert.X509CRL) CertificateFactory.getInstance("X.509", "TBSProvider")
				.generateCRL(new ByteArrayInputStream(gen.generate(ca.getPrivate()).getEncoded()));

		assertTrue(Util.isTheCRLAsociatedWithCert(revoked, crl).booleanValue());
		// The test expects state 1 for a listed serial and 0 for a serial the CRL does not list.
		assertEquals(1, X509Certificate.getStateOfCertFromCRL(crl, revoked));
		assertEquals(0, X509Certificate.getStateOfCertFromCRL(crl, good));
	}

	@Test
	public void certificateBuiltHereIsShownBeforeItsSignatureIsSet() throws Exception {
		// The same encoded name serves as subject and issuer. Each use gets its own Compiler,
		// because a Compiler reads its own stream.
		byte[] name = new X500Principal("CN=Sin firmar, C=ES").getEncoded();
		X509Certificate cert = new X509Certificate(BigInteger.ONE, AlgorithmID.sha1WithRSAEncryption,
				new Compiler(new ByteArrayInputStream(name)).Name(), new Compiler(new ByteArrayInputStream(name)).Name(),
				new Compiler(new ByteArrayInputStream(KeysAndCertificates.rsaKeyPair().getPublic().getEncoded())).SubjectPublicKeyInfo(),
				new Date(), new Date());
		// toString must work on a certificate that has no signature.
		assertTrue(cert.toString().contains("CN=Sin firmar"));
	}
}
