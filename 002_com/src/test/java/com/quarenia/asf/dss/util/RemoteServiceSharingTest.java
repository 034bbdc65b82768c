package com.quarenia.asf.dss.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.MessageDigest;

import org.junit.Test;

import com.quarenia.asf.dss.exceptions.DssException;
import com.quarenia.asf.util.AsfServicesSupport;

/** The signature server access of the DSS proxy is chosen once, when the class loads (LOCAL in DssProxy.properties). */
public class RemoteServiceSharingTest {

	@Test
	public void digestByTheSignatureServer() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		byte[] doc = "<doc/>".getBytes("UTF-8");
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(doc), RemoteServiceSharing.digest(doc, "SHA-256"));
		try {
			RemoteServiceSharing.digest(doc, "NADA");
		} catch (DssException e) {
			assertEquals(Constants.ERROR_MAJOR_RESPONDER_ERROR, e.getResultMajor());
			return;
		}
		throw new AssertionError("an unknown digest must fail");
	}
}
