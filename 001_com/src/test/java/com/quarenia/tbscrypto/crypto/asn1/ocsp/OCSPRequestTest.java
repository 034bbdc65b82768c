/*
 * Builds OCSP requests with the project's ASN.1 classes and reads their DER back with
 * BouncyCastle's OCSPReq. One test signs a request with SHA1withRSA. It checks that BouncyCastle
 * sees it as signed, verifies it with the requestor's public key and finds the same CertID that
 * BouncyCastle computes itself. The other test fills a request only through setRequestList and
 * checks that the serial number survives the encoding.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.X509Certificate;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.ocsp.CertificateID;
import org.bouncycastle.ocsp.OCSPReq;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class OCSPRequestTest {

	@Test
	public void signedRequestMadeHereVerifiesInBouncyCastle() throws Exception {
		// The BC provider is added only if missing, because verify asks for it by name.
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		KeyPair requestor = KeysAndCertificates.rsaKeyPair();
		X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA OCSP, C=ES", ca);
		// BouncyCastle's CertificateID supplies the SHA-1 hashes of the CA's name and key. The
		// CertID built next from them must then equal it field for field.
		CertificateID expected = new CertificateID(CertificateID.HASH_SHA1, caCert, BigInteger.valueOf(77));

		Request[] requests = {new Request(new CertID(AlgorithmID.sha1,
				expected.getIssuerNameHash(), expected.getIssuerKeyHash(), BigInteger.valueOf(77)))};
		OCSPRequest request = new OCSPRequest(new TBSRequest(BigInteger.ZERO, null, requests, null), null, null, null);
		request.sign(AlgorithmID.sha1WithRSAEncryption, requestor.getPrivate());

		OCSPReq bc = new OCSPReq(request.getEncoded());
		assertTrue(bc.isSigned());
		assertTrue(bc.verify(requestor.getPublic(), "BC"));
		assertEquals(expected, bc.getRequestList()[0].getCertID());
	}

	@Test
	public void requestFilledThroughTheSettersReadsInBouncyCastle() throws Exception {
		OCSPRequest request = new OCSPRequest();
		// The all-zero 20-byte hashes only fill the fields; the assertion reads back nothing but
		// the serial number.
		request.setRequestList(new Request[] {new Request(new CertID(AlgorithmID.sha1, new byte[20], new byte[20], BigInteger.valueOf(77)))});
		assertEquals(BigInteger.valueOf(77), new OCSPReq(request.getEncoded()).getRequestList()[0].getCertID().getSerialNumber());
	}
}
