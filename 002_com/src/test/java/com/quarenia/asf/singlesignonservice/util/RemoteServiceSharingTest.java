package com.quarenia.asf.singlesignonservice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;

import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.tbsutil.util.BASE64Encoder;

/** The login signature of the single sign-on, verified by the signature server in both access modes. */
public class RemoteServiceSharingTest {
	private static final String ACCESS = "com.quarenia.asf.singlesignonservice.SignatureServer.access";

	@After
	public void local() throws Exception {
		Util.getPropertiesSSOServer().setProperty(ACCESS, "LOCAL");
	}

	@AfterClass
	public static void stopServices() {
		AsfServicesSupport.stop();
	}

	private static String signature(KeyPair signing, X509Certificate cert) throws Exception {
		return BASE64Encoder.encode(Cms.sign(Cms.DATA, "Acceso".getBytes("UTF-8"), null, true, "SHA-256", signing.getPrivate(),
				new X509Certificate[] { cert }));
	}

	private static String verify(String mode, String signature) throws Exception {
		Util.getPropertiesSSOServer().setProperty(ACCESS, mode);
		return RemoteServiceSharing.verificaSignature(signature, false).getResultInfo().getMessage();
	}

	/**
	 * The services on 8080 may be another process's, with another CA: across the modes only signers of no known CA
	 * are compared (verify result 3), and forged signatures (1).
	 */
	@Test
	public void loginSignatureInBothModes() throws Exception {
		AsfServicesSupport.start();
		KeyPair keys = AsfServicesSupport.keyPair();
		ResultVerifyInfo valid = RemoteServiceSharing.verificaSignature(signature(keys, AsfServicesSupport.issue("usuario", keys)), false);
		assertFalse(valid.getResultInfo().getMessage(), valid.getResultInfo().getError());
		assertEquals(0, valid.getVerifyResult());

		X509Certificate selfSigned = AsfServicesSupport.selfSigned("usuario", keys);
		for (String mode : new String[] { "LOCAL", "REMOTE" }) {
			assertEquals(mode, "Verificaci\u00f3n de firma fallida: 3", verify(mode, signature(keys, selfSigned)));
			assertEquals(mode, "Verificaci\u00f3n de firma fallida: 1", verify(mode, signature(AsfServicesSupport.keyPair(), selfSigned)));
		}
	}
}
