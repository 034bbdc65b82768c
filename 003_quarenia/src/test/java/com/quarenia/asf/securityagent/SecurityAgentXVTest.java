/*
 * Checks the X.509 validator agent SecurityAgentXV against the services started in start(), using
 * a user certificate issued once for the whole class. Each test turns a certificate into Base64
 * params, optionally asking for revocation checking, and compares the state array the agent
 * returns. The expected states are 6 for the issued user, 3 for a self-signed certificate and 4
 * for one listed on a CRL. The revocation test writes a CRL file into the services' trusted
 * directory and clears the policy manager cache after writing and again after deleting it, so the
 * file only affects that test.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentXVTest {
	/**
	 * Shared by every test and issued once in start(), so its key pair is generated only once.
	 */
	private static X509Certificate user;

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
		user = AgentTestSupport.issue("Usuario XV", AgentTestSupport.keyPair());
	}


	/**
	 * Encodes the certificate's DER form as Base64 for certString. The revocation flag is the only
	 * other setting that varies between tests.
	 */
	private static ParamsX509Info params(X509Certificate cert, boolean revocation) throws Exception {
		ParamsX509Info params = new ParamsX509Info();
		params.setCertString(AgentTestSupport.b64(cert.getEncoded()));
		params.setCheckRevocation(revocation);
		return params;
	}

	@Test
	public void validatesACertificate() throws Exception {
		ResultVerifyCertInfo result = SecurityAgentXV.validateS(params(user, false), "test");
		assertFalse(result.getResultInfo().getError());
		assertArrayEquals(new int[] { 6 }, result.getState());
	}

	@Test
	public void certificateOfAnUnknownCaIsUntrusted() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		// Builds a version 1 certificate that names itself as issuer and is signed with its own
		// key. It is valid from a minute ago for 86400000 ms (one day), so its dates cannot be the
		// reason it is refused.
		org.bouncycastle.x509.X509V1CertificateGenerator g = new org.bouncycastle.x509.X509V1CertificateGenerator();
		javax.security.auth.x500.X500Principal name = new javax.security.auth.x500.X500Principal("CN=Autofirmado");
		g.setSerialNumber(BigInteger.ONE);
		g.setIssuerDN(name);
		g.setSubjectDN(name);
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		assertArrayEquals(new int[] { 3 }, SecurityAgentXV.validateS(params(g.generate(keys.getPrivate()), false), "test").getState());
	}

	@Test
	public void revokedCertificateAfterTheCacheIsCleared() throws Exception {
		X509Certificate revoked = AgentTestSupport.issue("Revocado", AgentTestSupport.keyPair());
		X509V2CRLGenerator crl = new X509V2CRLGenerator();
		crl.setIssuerDN(Services.chain("ca")[0].getSubjectX500Principal());
		crl.setThisUpdate(new Date());
		crl.setNextUpdate(new Date(System.currentTimeMillis() + 86400000L));
		crl.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// Lists the fresh certificate's serial with reason keyCompromise in a CRL. The CRL is
		// issued under the name of the ca chain's head certificate, signed with the ca key and
		// valid for one day.
		crl.addCRLEntry(revoked.getSerialNumber(), new Date(), CRLReason.keyCompromise);
		// The file goes into the services' trusted directory and is closed before validation, so
		// its bytes are complete when read.
		FileOutputStream out = new FileOutputStream(new File(Services.dir(), "trusted/test.crl"));
		out.write(crl.generate(Services.key("ca"), "BC").getEncoded());
		out.close();
		try {
			// Clears the cache after the CRL is written, so the validation below takes the new
			// revocation data into account.
			assertFalse(SecurityAgentPM.clearCacheS("test").getError());
			assertArrayEquals(new int[] { 4 }, SecurityAgentXV.validateS(params(revoked, true), "test").getState());
			// The user certificate is not on the CRL, so it must stay at state 6 even with
			// revocation checking on.
			assertArrayEquals(new int[] { 6 }, SecurityAgentXV.validateS(params(user, true), "test").getState());
		} finally {
			new File(Services.dir(), "trusted/test.crl").delete();
			SecurityAgentPM.clearCacheS("test");
		}
	}

	@Test
	public void validatesAndGivesTheCertificateData() throws Exception {
		ResultVerifyAndCertInfo result = SecurityAgentXV.validateAndGetInfoS(params(user, false), "test");
		assertFalse(result.getResultInfo().getError());
		assertArrayEquals(new int[] { 6 }, result.getState());
		// The certificate data comes back as an array whose first entry must carry the user
		// certificate's serial number.
		assertEquals(user.getSerialNumber(), result.getCertInfo()[0].getSerialNumber());
	}
}
