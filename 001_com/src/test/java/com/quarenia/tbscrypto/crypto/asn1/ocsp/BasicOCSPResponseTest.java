/*
 * Checks OCSP basic responses in both directions between BouncyCastle and this library. The first
 * test reads a response signed by BouncyCastle, verifies it through a key store holding the
 * responder certificate, and matches its CertID against an issuer name, key and serial. The second
 * builds and signs a response here and has BouncyCastle verify it and compare its CertID and
 * ResponderID. Both tests register the BC provider only if it is absent, because the provider is
 * global and other tests may already have added it.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.ocsp.BasicOCSPResp;
import org.bouncycastle.ocsp.BasicOCSPRespGenerator;
import org.bouncycastle.ocsp.CertificateID;
import org.bouncycastle.ocsp.CertificateStatus;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.keystore.TbscryptoKS;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class BasicOCSPResponseTest {

	@Test
	public void responseSignedByKeyInBouncyCastleIsVerifiedAndMatchedHere() throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair responder = KeysAndCertificates.rsaKeyPair();
		long now = System.currentTimeMillis();
		X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA OCSP, C=ES", ca);
		X509Certificate responderCert = KeysAndCertificates.certificate("CN=Respondedor, C=ES", responder.getPublic(),
				"CN=CA OCSP, C=ES", ca.getPrivate(), 9, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));

		// The generator is given the responder's public key, so the ResponderID is by key and not
		// by name, which is why byName() is false below.
		BasicOCSPRespGenerator gen = new BasicOCSPRespGenerator(responder.getPublic());
		// The CertificateID holds SHA-1 hashes of caCert's name and key together with serial 5.
		gen.addResponse(new CertificateID(CertificateID.HASH_SHA1, caCert, BigInteger.valueOf(5)), CertificateStatus.GOOD,
				new Date(now - 60000), new Date(now + 3600000), null);
		// Signed with the responder's private key and with a null certificate chain, so the
		// responder certificate must come from somewhere other than the response.
		byte[] der = gen.generate("SHA1WITHRSA", responder.getPrivate(), null, new Date(), "BC").getEncoded();

		BasicOCSPResponse response = Util.decodeOCSPResponse(der);
		KeyStore ks = KeyStore.getInstance("JKS");
		ks.load(null, null);
		ks.setCertificateEntry("respondedor", responderCert);
		assertFalse(response.getResponderID().byName());
		// The key store supplies responderCert, whose key matches the signature.
		assertTrue(response.checkValidityAndVerify(new TbscryptoKS(ks, true)));
		// caCert's key did not sign the response, so verification against it fails.
		assertFalse(response.checkValidityAndVerify(caCert));

		Name issuer = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(caCert);
		CertID certID = response.getSingleResponses()[0].getCertID();
		// Serial 5 matches the request made above. Serial 6 differs while the name and key are the
		// same, so the match depends on the serial too.
		assertTrue(certID.isCertIDFor(issuer, ca.getPublic(), BigInteger.valueOf(5)));
		assertFalse(certID.isCertIDFor(issuer, ca.getPublic(), BigInteger.valueOf(6)));
	}

	@Test
	public void responseSignedHereVerifiesInBouncyCastle() throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair responder = KeysAndCertificates.rsaKeyPair();
		X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA OCSP, C=ES", ca);
		X509Certificate responderCert = KeysAndCertificates.selfSigned("CN=Respondedor, C=ES", responder);
		CertificateID id = new CertificateID(CertificateID.HASH_SHA1, caCert, BigInteger.valueOf(5));
		// Takes the hashes from BouncyCastle's CertificateID, so the CertID decoded back by
		// BouncyCastle compares equal to id.
		CertID certID = new CertID(AlgorithmID.sha1, id.getIssuerNameHash(), id.getIssuerKeyHash(), BigInteger.valueOf(5));
		// Milliseconds are dropped, so every time written into the response is a whole second.
		Date now = new Date((System.currentTimeMillis() / 1000) * 1000);
		ResponseData data = new ResponseData(BigInteger.ZERO,
				new ResponderID(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(responderCert)),
				now, new SingleResponse[] {new SingleResponse(certID, new CertStatus(), now)}, null);
		// The response is built without a signature; sign() on the next line computes it over data
		// with the responder key.
		BasicOCSPResponse response = new BasicOCSPResponse(data, null, null, null);
		response.sign(AlgorithmID.sha1WithRSAEncryption, responder.getPrivate());

		BasicOCSPResp bc = new BasicOCSPResp(org.bouncycastle.asn1.ocsp.BasicOCSPResponse.getInstance(ASN1Object.fromByteArray(response.getEncoded())));
		assertTrue(bc.verify(responder.getPublic(), "BC"));
		assertEquals(id, bc.getResponses()[0].getCertID());
		// The expected ResponderID is by name, built from the encoded subject of responderCert,
		// which is the name given to the ResponderID above. Comparing encodings checks the exact
		// bytes written.
		org.bouncycastle.asn1.ocsp.ResponderID byName = new org.bouncycastle.asn1.ocsp.ResponderID(
				X509Name.getInstance(ASN1Object.fromByteArray(responderCert.getSubjectX500Principal().getEncoded())));
		assertArrayEquals(byName.getEncoded(), bc.getResponderId().toASN1Object().getEncoded());
	}
}
