/*
 * Checks the OCSP responder's certificate status call in both access modes; the certificate
 * travels base64 encoded inside one ParamsX509Info reused for each mode, and @After restores
 * LOCAL.
 */
package com.quarenia.asf.ocspresponder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.cert.X509Certificate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;

import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;

public class RemoteServiceSharingTest {
	private static final String ACCESS = "com.quarenia.asf.ocspresponder.x509validator.access";

	@After
	public void local() throws Exception {
		Util.getPropiedadesOCSPResponder().setProperty(ACCESS, "LOCAL");
	}

	@AfterClass
	public static void stopServices() {
		AsfServicesSupport.stop();
	}

	@Test
	public void certificateStatusInBothModes() throws Exception {
		AsfServicesSupport.start();
		X509Certificate cert = AsfServicesSupport.issue("ocsp user", AsfServicesSupport.keyPair());
		ParamsX509Info params = new ParamsX509Info();
		params.setCertString(BASE64Encoder.encode(cert.getEncoded()));
		params.setSourceInputType(1);
		for (String mode : new String[] { "LOCAL", "REMOTE" }) {
			// The mode is set in the responder's properties right before the call, so one test
			// covers both paths.
			Util.getPropiedadesOCSPResponder().setProperty(ACCESS, mode);
			ResultVerifyCertInfo result = RemoteServiceSharing.verificaCertsStatus(params);
			assertFalse(mode + ": " + result.getResultInfo().getMessage(), result.getResultInfo().getError());
			// One certificate in the params yields exactly one status entry.
			assertEquals(mode, 1, result.getState().length);
		}
	}
}
