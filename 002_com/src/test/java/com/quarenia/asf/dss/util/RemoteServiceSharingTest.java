/*
 * Checks the DSS module's shared-service helpers: a digest computed by the signature server
 * against the JDK's own SHA-256, the error for an unknown algorithm, and XmlUtil round trips of
 * non-ASCII text under a set encoding.
 */
package com.quarenia.asf.dss.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.MessageDigest;

import org.junit.Test;
import org.w3c.dom.Element;

import com.quarenia.asf.dss.exceptions.DssException;
import com.quarenia.asf.util.AsfServicesSupport;

/** The signature server access of the DSS proxy is chosen once, when the class loads (LOCAL in DssProxy.properties). */
public class RemoteServiceSharingTest {

	@Test
	public void digestByTheSignatureServer() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		byte[] doc = "<doc/>".getBytes("UTF-8");
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(doc), RemoteServiceSharing.digest(doc, "SHA-256"));
		// An unknown algorithm must surface as a DssException with the responder-error major
		// result; reaching the end of the try fails the test.
		try {
			RemoteServiceSharing.digest(doc, "NADA");
		} catch (DssException e) {
			assertEquals(Constants.ERROR_MAJOR_RESPONDER_ERROR, e.getResultMajor());
			return;
		}
		throw new AssertionError("an unknown digest must fail");
	}

	@Test
	public void nonAsciiTextKeepsTheDeclaredCharset() throws Exception {
		XmlUtil.setEnconding("ISO-8859-1");
		try {
			Element e = (Element) XmlUtil.getXmlFromString("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a>a\u00f1o</a>");
			assertEquals("a\u00f1o", e.getTextContent());
			assertEquals("a\u00f1o", XmlUtil.getXmlElementFromBytes(XmlUtil.getXMLtoBytes(e)).getTextContent());
		} finally {
			// Reset in finally so the encoding does not carry into other tests.
			XmlUtil.setEnconding(null);
		}
	}
}
