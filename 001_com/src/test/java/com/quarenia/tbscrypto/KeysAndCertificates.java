/*
 * Builds RSA key pairs and X.509 v3 certificates for the tests. selfSigned calls certificate with
 * the same name as subject and issuer and signs with the pair's own private key.
 */
package com.quarenia.tbscrypto;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Keys and certificates made for the tests (BouncyCastle generator, JDK keys).
 */
public class KeysAndCertificates {

	/**
	 * The long literal keeps products in long: 365 * DAY is 31,536,000,000 ms, which is beyond the
	 * int range.
	 */
	public static final long DAY = 24L * 60 * 60 * 1000;

	public static KeyPair rsaKeyPair() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		// The keys are 1024-bit, which keeps generation fast in the tests.
		kpg.initialize(1024);
		return kpg.generateKeyPair();
	}

	/** A certificate of subject/key signed by issuer/signerKey (SHA1withRSA), valid from-to */
	public static X509Certificate certificate(String subject, PublicKey key, String issuer, PrivateKey signerKey,
			long serial, Date from, Date to) throws Exception {
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(serial));
		gen.setSubjectDN(new X500Principal(subject));
		gen.setIssuerDN(new X500Principal(issuer));
		gen.setNotBefore(from);
		gen.setNotAfter(to);
		gen.setPublicKey(key);
		gen.setSignatureAlgorithm("SHA1withRSA");
		return gen.generate(signerKey);
	}

	/** A self-signed certificate valid from yesterday for a year */
	public static X509Certificate selfSigned(String subject, KeyPair kp) throws Exception {
		long now = System.currentTimeMillis();
		// The serial is always 1, so two self-signed certificates for the same subject share
		// issuer and serial.
		return certificate(subject, kp.getPublic(), subject, kp.getPrivate(), 1, new Date(now - DAY), new Date(now + 365 * DAY));
	}
}
