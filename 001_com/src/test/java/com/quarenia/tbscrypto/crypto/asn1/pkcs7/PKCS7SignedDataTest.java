/*
 * Round-trips PKCS#7 SignedData between this library and the JDK's sun.security.pkcs.PKCS7 reader.
 * Signatures made by PKCS7SignedData are encoded, checked by the JDK, then parsed back with
 * getInstance for the library's own checks. Signing keys and certificates come from
 * KeysAndCertificates, and several tests change one byte of the DER to show that verification then
 * fails. Chain checks go through verifySing, which records a state per signer that is read back
 * with getEstado_verificacion. isValidSignature checks one SignerInfo against a given certificate
 * or provider set.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

public class PKCS7SignedDataTest {

	/**
	 * With attached content, jdk.verify() returns null when no signer verifies.
	 * getContentInfo().getData() must give back the exact signed bytes, so the content is embedded
	 * unchanged.
	 */
	@Test
	public void attachedSignatureMadeHereVerifiesInTheJdkAndHere() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, O=Pruebas, C=ES", kp);
		byte[] data = "datos firmados".getBytes("UTF-8");

		PKCS7SignedData sd = new PKCS7SignedData(data, cert, kp.getPrivate(), (String) null, true);
		byte[] der = sd.getEncoded();

		sun.security.pkcs.PKCS7 jdk = new sun.security.pkcs.PKCS7(der);
		assertNotNull("the JDK finds no valid signer", jdk.verify());
		assertArrayEquals(data, jdk.getContentInfo().getData());

		PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
		// Null data is passed because the content is attached and is read from the parsed
		// structure.
		assertTrue(parsed.isValidSignature(cert, parsed.getSignerInfo(0), null));
	}

	/**
	 * The two signers differ only in issuer: signer 0 is issued under the trusted CA's name and
	 * key, and signer 1 under another CA. verifySing gets just the trusted CA, so only signer 0
	 * can chain to it.
	 */
	@Test
	public void verifySingMarksTheSignerOfTheTrustedCaVerifiedAndOneOfAnotherCaNot() throws Throwable {
		KeyPair caKp = KeysAndCertificates.rsaKeyPair();
		KeyPair otherCaKp = KeysAndCertificates.rsaKeyPair();
		// the trusted CA as a user reads it, from its encoding
		X509Certificate ca = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(KeysAndCertificates.selfSigned("CN=CA de confianza, C=ES", caKp).getEncoded()));
		long now = System.currentTimeMillis();
		byte[] data = "datos".getBytes("UTF-8");
		int[] states = new int[2];
		KeyPair[] issuerKeys = {caKp, otherCaKp};
		String[] issuers = {"CN=CA de confianza, C=ES", "CN=Otra CA, C=ES"};
		for (int i = 0; i < 2; i++) {
			KeyPair kp = KeysAndCertificates.rsaKeyPair();
			// Serial numbers 10 and 11 and a validity of one day either side of now keep both
			// certificates currently valid. Validity dates therefore cannot explain the difference
			// in state.
			X509Certificate cert = KeysAndCertificates.certificate("CN=Firmante " + i + ", C=ES", kp.getPublic(), issuers[i],
					issuerKeys[i].getPrivate(), 10 + i, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
			PKCS7SignedData parsed = PKCS7SignedData.getInstance(new PKCS7SignedData(data, cert, kp.getPrivate(), (String) null, true).getEncoded());
			parsed.verifySing(new X509Certificate[] {ca});
			// Index 0 is the only signer, since each SignedData is built with one certificate and
			// one key.
			states[i] = parsed.getEstado_verificacion(0);
		}
		assertEquals(PKCS7SignedData.SIGNATURE_OK, states[0]);
		assertEquals(PKCS7SignedData.NOT_VERIFIED, states[1]);
	}

	/**
	 * Four cases run in one loop: i=0 is attached and untouched, i=1 is attached with its content
	 * changed, i=2 is detached and checked against the same data, and i=3 is detached and checked
	 * against different data. The expected states are OK, NOT_VALID, OK, NOT_VALID.
	 */
	@Test
	public void verifySingRejectsChangedAttachedContentAndOtherDetachedContent() throws Throwable {
		KeyPair caKp = KeysAndCertificates.rsaKeyPair();
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate ca = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(KeysAndCertificates.selfSigned("CN=CA, C=ES", caKp).getEncoded()));
		// The signer's validity ends at the CA's own notAfter, so it never outlasts its issuer.
		X509Certificate cert = KeysAndCertificates.certificate("CN=Firmante, C=ES", kp.getPublic(), "CN=CA, C=ES", caKp.getPrivate(), 2,
				new Date(System.currentTimeMillis() - KeysAndCertificates.DAY), ca.getNotAfter());
		byte[] data = "datos firmados".getBytes("UTF-8");
		int[] states = new int[4];
		for (int i = 0; i < 4; i++) {
			// with the signing time, so with signed attributes; attached (0, 1) or detached (2, 3)
			byte[] der = new PKCS7SignedData(new PKCS7Data(data), cert, kp.getPrivate(), false, "SHA1", true, (String) null, true, i > 1).getEncoded();
			if (i == 1) {
				// Reading the DER as ISO-8859-1 maps each byte to one char, so the string index is
				// the byte offset of the content. Flipping bit 0 turns its first 'd' (0x64) into
				// 'e' (0x65) and leaves the encoding well formed.
				der[new String(der, "ISO-8859-1").indexOf("datos firmados")] ^= 0x01;
			}
			PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
			// Detached signatures carry no content, so the data is supplied here. For the attached
			// cases, null makes the parsed content be used.
			parsed.verifySing(i == 3 ? "otros datos".getBytes("UTF-8") : i == 2 ? data : null, new X509Certificate[] {ca});
			states[i] = parsed.getEstado_verificacion(0);
		}
		assertArrayEquals(new int[] {PKCS7SignedData.SIGNATURE_OK, PKCS7SignedData.SIGNATURE_NOT_VALID,
				PKCS7SignedData.SIGNATURE_OK, PKCS7SignedData.SIGNATURE_NOT_VALID}, states);
	}

	@Test
	public void sha384AndSha512SignaturesMadeHereVerifyInTheJdkAndHere() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, C=ES", kp);
		// Each digest name must produce a signature the JDK accepts, so the algorithm identifiers
		// written for SHA384 and SHA512 must be ones the JDK recognises.
		for (String digest : new String[] {"SHA384", "SHA512"}) {
			byte[] der = new PKCS7SignedData(new PKCS7Data("datos firmados".getBytes("UTF-8")), cert, kp.getPrivate(), false, digest, true,
					(String) null, true, false).getEncoded();
			assertNotNull(digest, new sun.security.pkcs.PKCS7(der).verify());
			PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
			assertTrue(digest, parsed.isValidSignature(cert, parsed.getSignerInfo(0), null));
		}
	}

	/**
	 * With a provider set naming only SunRsaSign, the untouched signature must pass and the one
	 * with altered content must fail. This shows the messageDigest attribute is still compared
	 * under that set.
	 */
	@Test
	public void isValidSignatureWithOnlySunRsaSignNamedChecksTheMessageDigest() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, C=ES", kp);
		ProviderInfo sunRsaSign = new ProviderInfo();
		sunRsaSign.setProviderName("SunRsaSign");
		ArrayList list = new ArrayList();
		list.add(sunRsaSign);
		// with the signing time, so with signed attributes, whose messageDigest SunRsaSign cannot compute
		byte[] der = new PKCS7SignedData(new PKCS7Data("datos firmados".getBytes("UTF-8")), cert, kp.getPrivate(), false, "SHA256", true,
				(String) null, true, false).getEncoded();
		PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
		assertTrue(parsed.isValidSignature(parsed.getSignerInfo(0), null, new ProviderInfoSet(list)));

		// The same one-bit change hits the first byte of the embedded content. The signature over
		// the signed attributes stays intact, so only the digest comparison can reject it.
		der[new String(der, "ISO-8859-1").indexOf("datos firmados")] ^= 0x01;
		parsed = PKCS7SignedData.getInstance(der);
		assertFalse(parsed.isValidSignature(parsed.getSignerInfo(0), null, new ProviderInfoSet(list)));
	}

	@Test
	public void tamperedSignatureFailsVerification() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, O=Pruebas, C=ES", kp);
		byte[] der = new PKCS7SignedData("datos".getBytes("UTF-8"), cert, kp.getPrivate(), (String) null, true).getEncoded();
		// the signature value is the last field of the last SignerInfo
		der[der.length - 3] ^= 0x01;

		// Parsing still succeeds because only a value byte changed, not a tag or a length. The
		// failure comes from the RSA check alone.
		PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
		assertFalse(parsed.isValidSignature(cert, parsed.getSignerInfo(0), null));
	}

	/**
	 * Two self-signed signers sign detached content with a CAdES policy. The JDK sees no embedded
	 * data and, once given the data, returns both signers as valid.
	 */
	@Test
	public void detachedCadesEpesOfTwoSignersVerifiesInTheJdk() throws Throwable {
		KeyPair kp1 = KeysAndCertificates.rsaKeyPair();
		KeyPair kp2 = KeysAndCertificates.rsaKeyPair();
		X509Certificate[] certs = {KeysAndCertificates.selfSigned("CN=Firmante uno, C=ES", kp1),
				KeysAndCertificates.selfSigned("CN=Firmante dos, C=ES", kp2)};
		byte[] data = "documento con politica".getBytes("UTF-8");

		PKCS7SignedData sd = new PKCS7SignedData(new PKCS7Data(data), certs, new PrivateKey[] {kp1.getPrivate(), kp2.getPrivate()},
				false, "SHA1", true, (String) null, true, true, PKCS7SignedData.CADES_FORMAT, "2.16.724.1.3.1.1.2.1.8");
		byte[] der = sd.getEncoded();

		sun.security.pkcs.PKCS7 jdk = new sun.security.pkcs.PKCS7(der);
		assertNull(jdk.getContentInfo().getData());
		assertEquals(2, jdk.verify(data).length);

		PKCS7SignedData parsed = PKCS7SignedData.getInstance(der);
		// Passing a policy identifier together with CADES_FORMAT must make the parsed signature
		// EPES.
		assertEquals(PKCS7SignedData.CADES_EPES, parsed.getCAdESType());
		assertEquals("2.16.724.1.3.1.1.2.1.8", parsed.getSignerInfo(1).getPolicyOID());
		// SignerInfos is a SET: each signer is checked with the certificate it names
		for (int i = 0; i < 2; i++) {
			assertTrue(parsed.isValidSignature(parsed.findCertificate(i), parsed.getSignerInfo(i), data));
		}
	}

	/**
	 * The SHA-1 digest is computed outside and handed over as the digest value, so the data itself
	 * never reaches the signer. The JDK, given the real data, recomputes the digest and still
	 * finds one valid signer, so the signed attributes carry that same digest.
	 */
	@Test
	public void signatureOverAPrecomputedHashVerifiesInTheJdkAgainstTheData() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, C=ES", kp);
		byte[] data = "Texto a firmar".getBytes("ISO-8859-1");
		ParamP7SDInfo params = new ParamP7SDInfo();
		params.setDigestValue(java.security.MessageDigest.getInstance("SHA-1").digest(data));
		params.setUseSubjectPkId(false);
		params.setCert(new X509Certificate[] {cert});
		params.setKey(new PrivateKey[] {kp.getPrivate()});
		params.setHashAlg("SHA1");
		params.setIncludeCert(true);
		params.setIncludeSignDate(true);
		params.setDetached(true);
		params.setLFormatType(3L);
		params.setSource(6L);

		byte[] der = new PKCS7SignedData(params).getEncoded();
		assertEquals(1, new sun.security.pkcs.PKCS7(der).verify(data).length);
	}
}
