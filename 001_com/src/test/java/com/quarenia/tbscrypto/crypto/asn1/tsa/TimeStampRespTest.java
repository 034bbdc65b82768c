/*
 * Builds a granted time-stamp response here and reads it with Bouncy Castle, the JDK and this
 * library. A PKCS7TSTInfo with an accuracy is signed into a PKCS7SignedData token, using a key and
 * certificate from KeysAndCertificates, and the token is set into a TimeStampResp. Bouncy Castle
 * then unpacks the status, SignedData and TSTInfo, the JDK verifies the token's signature, and
 * getInstance parses the whole response back.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.tsp.TSTInfo;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;

public class TimeStampRespTest {

	@Test
	public void grantedResponseWithTokenReadsInBouncyCastleAndTheJdk() throws Throwable {
		KeyPair tsa = KeysAndCertificates.rsaKeyPair();
		X509Certificate tsaCert = KeysAndCertificates.selfSigned("CN=TSA de pruebas, C=ES", tsa);
		MessageImprint imprint = new MessageImprint("documento".getBytes("UTF-8"), "SHA1", null);
		PKCS7TSTInfo tstInfo = new PKCS7TSTInfo(BigInteger.ONE, "1.2.3.4.5", imprint, BigInteger.valueOf(324234), new Date(), false);
		Accuracy accuracy = new Accuracy();
		accuracy.setSeconds(BigInteger.ONE);
		// Millis is given as a string and must encode as the integer 500. Micros is never set, so
		// it must be left out of the encoding.
		accuracy.setMillis("500");
		tstInfo.setAccuracy(accuracy);
		PKCS7SignedData token = new PKCS7SignedData(tstInfo, new X509Certificate[] {tsaCert}, new PrivateKey[] {tsa.getPrivate()},
				false, "SHA1", true, (String) null, true, false, 3L);
		TimeStampResp resp = new TimeStampResp(new PKIStatusInfo(PKIStatusInfo.GRANTED));
		resp.setTimeStampToken(token);
		byte[] der = resp.getEncoded();

		org.bouncycastle.asn1.tsp.TimeStampResp bc = org.bouncycastle.asn1.tsp.TimeStampResp.getInstance(ASN1Object.fromByteArray(der));
		// Status 0 means granted in the RFC 3161 PKIStatus values.
		assertEquals(0, bc.getStatus().getStatus().intValue());
		SignedData sd = SignedData.getInstance(bc.getTimeStampToken().getContent());
		// The TSTInfo is DER inside the eContent octet string, so its bytes are parsed a second
		// time.
		TSTInfo bcTst = TSTInfo.getInstance(ASN1Object.fromByteArray(((ASN1OctetString) sd.getEncapContentInfo().getContent()).getOctets()));
		assertEquals(BigInteger.valueOf(324234), bcTst.getSerialNumber().getValue());
		assertEquals("1.2.3.4.5", bcTst.getPolicy().getId());
		assertArrayEquals(imprint.getHashedMessage(), bcTst.getMessageImprint().getHashedMessage());
		assertEquals(1, bcTst.getAccuracy().getSeconds().getValue().intValue());
		assertEquals(500, bcTst.getAccuracy().getMillis().getValue().intValue());
		assertNull(bcTst.getAccuracy().getMicros());
		// verify() returns null when no signer verifies, so a non-null result means the token's
		// signature holds.
		assertNotNull("the JDK finds no valid signer", new sun.security.pkcs.PKCS7(token.getEncoded()).verify());

		TimeStampResp back = TimeStampResp.getInstance(der);
		assertEquals(PKIStatusInfo.GRANTED, back.getStatus().getStatus());
		// The parsed token's data must come back as a PKCS7TSTInfo carrying the serial number
		// 324234 set above.
		assertEquals(BigInteger.valueOf(324234), ((PKCS7TSTInfo) back.getTimeStampToken().getData()).getSerialNumber());
	}
}
