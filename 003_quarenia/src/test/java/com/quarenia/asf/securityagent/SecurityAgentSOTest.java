/*
 * Tests single sign-on through the agent. A CMS signature over a fixed text logs a user in and
 * yields a session token, and that token can be regenerated only once. Signatures from untrusted
 * or revoked certificates are refused with SO_VSG_NVA. The revocation case writes a CRL into the
 * trusted directory of the services and clears the policy cache so the CRL takes effect. A finally
 * block then deletes the file and clears the cache again, so later tests see no revocation.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentSOTest {

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


	/**
	 * Builds a base64 CMS signature of a fixed text, made with the private key of keys and
	 * carrying cert; nothing here checks that the two belong together.
	 */
	private static String signature(KeyPair keys, X509Certificate cert) throws Exception {
		return AgentTestSupport.b64(Cms.sign(Cms.DATA, "acceso".getBytes(), null, true, "SHA-256", keys.getPrivate(),
				new X509Certificate[] { cert }));
	}

	@Test
	public void logsInWithASignatureAndRenewsTheToken() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		X509Certificate cert = AgentTestSupport.issue("Usuario SSO", keys);
		GlobalSessionStoreInfo session = SecurityAgentSO.verifySignatureS(signature(keys, cert), false, "test");
		assertFalse(session.getResultInfo().getError());
		assertNotNull(session.getToken());
		assertEquals(cert.getSubjectX500Principal().getName(), session.getUser().getSubject());

		GlobalSessionStoreInfo renewed = SecurityAgentSO.regerationTokenS(session.getToken(), "test");
		assertFalse(renewed.getResultInfo().getError());
		assertFalse(session.getToken().equals(renewed.getToken()));
		// Regeneration replaced the old token, so regenerating it a second time must fail.
		assertTrue(SecurityAgentSO.regerationTokenS(session.getToken(), "test").getResultInfo().getError());
	}

	@Test
	public void aSignatureOfAnUntrustedCertificateIsRefused() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		KeyPair other = AgentTestSupport.keyPair();
		// The certificate holds the public key of other while the signature uses keys, so the
		// signature cannot verify against the certificate it carries.
		X509Certificate cert = AgentTestSupport.issue("Otro usuario", other);
		GlobalSessionStoreInfo session = SecurityAgentSO.verifySignatureS(signature(keys, cert), false, "test");
		assertEquals("SO_VSG_NVA", session.getResultInfo().getCode());
	}

	@Test
	public void aRevokedUserIsRefused() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		X509Certificate cert = AgentTestSupport.issue("Usuario revocado", keys);
		X509V2CRLGenerator crl = new X509V2CRLGenerator();
		crl.setIssuerDN(Services.chain("ca")[0].getSubjectX500Principal());
		crl.setThisUpdate(new Date());
		crl.setNextUpdate(new Date(System.currentTimeMillis() + 86400000L));
		crl.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// Revokes exactly this certificate by its serial, in a list signed with the same CA key
		// that issued it.
		crl.addCRLEntry(cert.getSerialNumber(), new Date(), CRLReason.keyCompromise);
		FileOutputStream out = new FileOutputStream(new File(Services.dir(), "trusted/sso.crl"));
		out.write(crl.generate(Services.key("ca"), "BC").getEncoded());
		out.close();
		try {
			// Clearing the cache first makes the services read the new CRL rather than state
			// cached before it existed.
			assertFalse(SecurityAgentPM.clearCacheS("test").getError());
			assertEquals("SO_VSG_NVA", SecurityAgentSO.verifySignatureS(signature(keys, cert), false, "test").getResultInfo().getCode());
		} finally {
			new File(Services.dir(), "trusted/sso.crl").delete();
			SecurityAgentPM.clearCacheS("test");
		}
	}
}
