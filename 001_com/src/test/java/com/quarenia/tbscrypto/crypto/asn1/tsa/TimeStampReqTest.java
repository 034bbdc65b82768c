/*
 * Checks TimeStampReq and TimeStampResp encodings against Bouncy Castle's ASN.1 classes, one in
 * each direction. A request built here is parsed by Bouncy Castle, and a rejection built by Bouncy
 * Castle is parsed here. Fully qualified names separate Bouncy Castle's TimeStampReq,
 * TimeStampResp and PKIStatusInfo from this package's classes of the same names.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.junit.Test;

public class TimeStampReqTest {

	@Test
	public void requestMadeHereReadsInBouncyCastle() throws Exception {
		byte[] data = "documento".getBytes("UTF-8");
		TimeStampReq req = new TimeStampReq(BigInteger.ONE, new MessageImprint(data, "SHA1", null), true);
		// setNonce makes the nonce, and the assertion below compares it with what Bouncy Castle
		// decodes, so the value must survive encoding unchanged.
		req.setNonce();
		req.setReqPolicy("1.2.3.4.5");

		org.bouncycastle.asn1.tsp.TimeStampReq bc = org.bouncycastle.asn1.tsp.TimeStampReq.getInstance(
				ASN1Object.fromByteArray(req.getEncoded()));
		assertEquals(1, bc.getVersion().getValue().intValue());
		assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(data), bc.getMessageImprint().getHashedMessage());
		// 1.3.14.3.2.26 is the SHA-1 object identifier, so the name SHA1 must map to it.
		assertEquals("1.3.14.3.2.26", bc.getMessageImprint().getHashAlgorithm().getObjectId().getId());
		assertEquals(req.getNonce(), bc.getNonce().getValue());
		assertEquals("1.2.3.4.5", bc.getReqPolicy().getId());
		assertTrue(bc.getCertReq().isTrue());
	}

	@Test
	public void rejectionMadeInBouncyCastleReadsHere() throws Exception {
		// The status has no status string and carries the failure info badAlg, and the response is
		// encoded with no token.
		org.bouncycastle.asn1.cmp.PKIStatusInfo status = new org.bouncycastle.asn1.cmp.PKIStatusInfo(
				PKIStatus.REJECTION, null, new PKIFailureInfo(PKIFailureInfo.badAlg));
		byte[] der = new org.bouncycastle.asn1.tsp.TimeStampResp(status, null).getEncoded();

		TimeStampResp resp = TimeStampResp.getInstance(der);
		assertEquals(PKIStatusInfo.REJECTION, resp.getStatus().getStatus());
		// The failure bit is read back as its name.
		assertEquals("badAlg", resp.getStatus().getFailInfoString());
		assertNull(resp.getTimeStampToken());
	}
}
