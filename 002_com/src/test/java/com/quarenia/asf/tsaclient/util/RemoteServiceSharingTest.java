/*
 * Checks the TSA client's certificate status check in LOCAL and REMOTE access, set as a property
 * before each call and reset to LOCAL after each test, and its lookup of a TSA by name. The status
 * tests start the services, which are stopped once after the class; the TSA lookup uses only a
 * temporary services directory.
 */
package com.quarenia.asf.tsaclient.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;

import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

public class RemoteServiceSharingTest {
	private static final String ACCESS = "com.quarenia.asf.tsaclient.x509validator.access";

	@After
	public void local() throws Exception {
		Util.getPropiedadesTSAClient().setProperty(ACCESS, "LOCAL");
	}

	private static ResultVerifyCertInfo verify(String mode, X509Certificate cert) throws Exception {
		Util.getPropiedadesTSAClient().setProperty(ACCESS, mode);
		// One certificate, checked at the current time, gives a single state entry.
		return RemoteServiceSharing.verificaCertsStatus(new X509Certificate[] { cert }, new Date(), true, true);
	}

	@AfterClass
	public static void stopServices() {
		AsfServicesSupport.stop();
	}

	@Test
	public void certificateStatusInBothModes() throws Exception {
		AsfServicesSupport.start();
		X509Certificate cert = AsfServicesSupport.issue("tsa client", AsfServicesSupport.keyPair());
		for (String mode : new String[] { "LOCAL", "REMOTE" }) {
			ResultVerifyCertInfo result = verify(mode, cert);
			assertFalse(mode + ": " + result.getResultInfo().getMessage(), result.getResultInfo().getError());
			assertEquals(mode, 1, result.getState().length);
		}
		// An unknown access mode gives code TC_VCS_NDA.
		assertEquals("TC_VCS_NDA", verify("OTHER", cert).getResultInfo().getCode());
	}

	@Test
	public void expiredAndUntrustedCertificatesInBothModes() throws Exception {
		AsfServicesSupport.start();
		KeyPair keys = AsfServicesSupport.keyPair();
		// Dated 3600000 ms (one hour) before now, this certificate must report state 2, and the
		// self-signed one state 3.
		X509Certificate expired = AsfServicesSupport.issue("expired", keys, new Date(System.currentTimeMillis() - 3600000L));
		for (String mode : new String[] { "LOCAL", "REMOTE" }) {
			for (int state = 2; state <= 3; state++) {
				ResultVerifyCertInfo result = verify(mode, state == 2 ? expired : AsfServicesSupport.selfSigned("untrusted", keys));
				assertFalse(mode + ": " + result.getResultInfo().getMessage(), result.getResultInfo().getError());
				assertArrayEquals(mode, new int[] { state }, result.getState());
			}
		}
	}

	@Test
	public void anUnknownTsaIsAnErrorResult() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		TsaInfo tsa = new TsaInfo();
		tsa.setName("Otra TSA");
		// A TSA that is not configured comes back as a result with its error flag set, not as an
		// exception.
		assertTrue(RemoteServiceSharing.getTsaS(tsa).getResultInfo().getError());
	}
}
