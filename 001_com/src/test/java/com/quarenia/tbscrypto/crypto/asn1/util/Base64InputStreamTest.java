/*
 * Encodes 200 patterned bytes as a PEM text with 64-character CRLF lines. It then checks that
 * Base64InputStream gives back exactly those bytes, with the header and footer lines left out.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Base64;

import org.junit.Test;

public class Base64InputStreamTest {

	@Test
	public void readsTheBytesOfAPemTextSkippingHeaderAndFooter() throws Exception {
		byte[] data = new byte[200];
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 13);
		String pem = "-----BEGIN PKCS7-----\r\n"
				+ Base64.getMimeEncoder(64, "\r\n".getBytes()).encodeToString(data)
				+ "\r\n-----END PKCS7-----\r\n";
		InputStream in = new Base64InputStream(new ByteArrayInputStream(pem.getBytes("US-ASCII")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 37 does not divide 200 (5 × 37 + 15), so at least one read returns fewer bytes than the
		// buffer holds.
		byte[] buffer = new byte[37];
		for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
		assertArrayEquals(data, out.toByteArray());
	}
}
