package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentSOTest {

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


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
		assertTrue(SecurityAgentSO.regerationTokenS(session.getToken(), "test").getResultInfo().getError());
	}

	@Test
	public void aSignatureOfAnUntrustedCertificateIsRefused() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		KeyPair other = AgentTestSupport.keyPair();
		X509Certificate cert = AgentTestSupport.issue("Otro usuario", other);
		GlobalSessionStoreInfo session = SecurityAgentSO.verifySignatureS(signature(keys, cert), false, "test");
		assertEquals("SO_VSG_NVA", session.getResultInfo().getCode());
	}
}
