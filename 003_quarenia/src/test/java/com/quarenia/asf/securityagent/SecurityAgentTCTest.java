/*
 * Drives each static operation of SecurityAgentTC against the services started by
 * AgentTestSupport.start, which runs once before any test. Most tests pair a producing call with
 * its checking call: a stamp with its token check, a generated time stamp with its verification, a
 * signature with the form carrying an added stamp. Several pairs also feed altered input to show
 * the checker rejects it. Every call passes the same "test" string as its second argument.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.tsp.MessageImprint;
import org.bouncycastle.asn1.tsp.TimeStampReq;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentTCTest {

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


	/**
	 * Passes the raw bytes as the message to hash, so the agent computes the digest itself rather
	 * than receiving one.
	 */
	private static ResultResponseTSTInfo stamp(byte[] data) {
		ParamsTSTInfo params = new ParamsTSTInfo();
		params.setMessageToHash(data);
		return SecurityAgentTC.timeStampS(params, "test");
	}

	@Test
	public void timeStampsAndChecksTheToken() {
		ResultResponseTSTInfo tst = stamp("documento".getBytes());
		assertFalse(tst.getResultInfo().getError());
		assertNotNull(tst.getGenTime());

		ParamsVerifyInfoTST check = new ParamsVerifyInfoTST();
		check.setTimeStampTokenBASE64(tst.getData());
		check.setMessage("documento".getBytes());
		ResultVerifyInfoTST verified = SecurityAgentTC.checkTimeStampTokenS(check, "test");
		assertFalse(verified.getResultInfo().getError());
		// The serial number read back from the token must equal the one reported at stamping,
		// which ties the verification to this exact token.
		assertEquals(tst.getSerialNumber(), verified.getSerialNumber());

		// Reusing the same params object with different bytes leaves the token unchanged, so only
		// the message differs. The agent must report code TC_CTS_NVA in its result instead of
		// throwing.
		check.setMessage("otro documento".getBytes());
		assertEquals("TC_CTS_NVA", SecurityAgentTC.checkTimeStampTokenS(check, "test").getResultInfo().getCode());
	}

	@Test
	public void getsTheTime() {
		ResultResponseTSTInfo time = SecurityAgentTC.getTimeS(new ParamsTSTInfo(), "test");
		assertFalse(time.getResultInfo().getError());
		// The service clock must lie within 60000 ms of the local clock. The test fails if the two
		// drift apart by a minute or more.
		assertTrue(Math.abs(time.getGenTime().getTime() - System.currentTimeMillis()) < 60000);
	}

	@Test
	public void answersATimeStampRequest() throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest("peticion".getBytes());
		// Builds a raw RFC 3161 request by hand: a message imprint over the hash just computed, no
		// policy, nonce 10, and no certificate-request flag or extensions.
		TimeStampReq req = new TimeStampReq(new MessageImprint(new AlgorithmIdentifier(
				new DERObjectIdentifier("2.16.840.1.101.3.4.2.1"), new DERNull()), hash), null, new DERInteger(BigInteger.TEN), null, null);
		ParamsTSTInfo params = new ParamsTSTInfo();
		params.setTimeStampRequest(req.getDEREncoded());
		ResultResponseTSTInfo tst = SecurityAgentTC.submitRequestS(params, "test");
		assertFalse(tst.getResultInfo().getError());
		// The DER-encoded request goes to the agent as it is. A status of zero, the RFC 3161
		// granted status, is what the test expects back.
		assertEquals(BigInteger.ZERO, tst.getStatus());
	}

	@Test
	public void generatesAndVerifiesATimeStamp() {
		ParamsGenerateTimeStampInfo params = new ParamsGenerateTimeStampInfo();
		params.setOriginalDataToTimeStamp("datos");
		ResultGenerateTimeStampInfo generated = SecurityAgentTC.generateTimeStampS(params, "test");
		assertFalse(generated.getResultInfo().getError());

		ParamsVerifyTimeStampInfo verify = new ParamsVerifyTimeStampInfo();
		verify.setTimeStamp(generated.getTimeStampToken());
		// With integrity checking requested, the verification compares against this original
		// string. Changing it below turns the status from VALID to INVALID.
		verify.setOriginalDataSendedToTimeStamped("datos");
		verify.setCheckIntegrity(true);
		ResultVerifyTimeStampInfo verified = SecurityAgentTC.verifyTimeStampS(verify, "test");
		assertFalse(verified.getResultInfo().getError());
		assertEquals("VALID", verified.getTimeStampTokenStatus());

		verify.setOriginalDataSendedToTimeStamped("otros datos");
		assertEquals("INVALID", SecurityAgentTC.verifyTimeStampS(verify, "test").getTimeStampTokenStatus());
	}

	@Test
	public void addsATimeStampToASignature() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		X509Certificate cert = AgentTestSupport.issue("Firmante TC", keys);
		// Builds a CMS signature over the bytes with SHA-256, the test private key and a
		// one-certificate chain issued through AgentTestSupport. It then Base64-encodes the
		// result, the form the agent takes.
		String signature = AgentTestSupport.b64(Cms.sign(Cms.DATA, "firmado".getBytes(), null, true, "SHA-256", keys.getPrivate(),
				new X509Certificate[] { cert }));

		ParamsAddTimeStampToSignInfo params = new ParamsAddTimeStampToSignInfo();
		params.setSignature(signature);
		ResultSignWithTimeStampInfo signed = SecurityAgentTC.addTimeStampToSignS(params, "test");
		assertFalse(signed.getResultInfo().getError());
		// Exactly one time stamp is expected for this signature. The returned signature must still
		// verify as valid after the stamp is embedded.
		assertEquals(1, signed.getTimeStamps().length);
		assertTrue(((Cms.Signer) Cms.verify(AgentTestSupport.unb64(signed.getSignatureWithTimeStamp()), null, null).get(0)).valid);

		ParamsGenerateTimeStampInfo generate = new ParamsGenerateTimeStampInfo();
		generate.setOriginalDataToTimeStamp(signature);
		// The second form takes the signature as the data to stamp, plus a Long of 7. It reports a
		// status for each embedded stamp, and the first entry must be VALID.
		ResultSignatureWithTimeStampInfo withTs = SecurityAgentTC.addTimeStampToSignatureS(generate, new Long(7), "test");
		assertFalse(withTs.getResultInfo().getError());
		assertEquals("VALID", withTs.getTimeStampInfo()[0].getTimeStampTokenStatus());
	}

	@Test
	public void checksTheTsaCertificate() throws Exception {
		ParamsTSTInfo params = new ParamsTSTInfo();
		// The certificate at the head of the tsa chain is accepted, while the head of the server
		// chain is refused with TC_ICV_USE. The same empty params object serves both calls.
		assertFalse(SecurityAgentTC.isCertificateValidS(AgentTestSupport.b64(Services.chain("tsa")[0].getEncoded()), params, "test").getError());
		assertEquals("TC_ICV_USE", SecurityAgentTC.isCertificateValidS(
				AgentTestSupport.b64(Services.chain("server")[0].getEncoded()), params, "test").getCode());
	}
}
