/*
 * Converts lone LFs to CRLF, the canonical MIME line ending.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for the canonical (CRLF) form of MIME text.
 */
public class SMIMEUtils {

	/**
	 * Puts a CR before every LF that lacks one, so "a\nb\r\nc" becomes "a\r\nb\r\nc".
	 */
	public static byte[] addCRsPrecedingToLFs(byte[] data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 64);
		for (int i = 0; i < data.length; i++) {
			// An LF at index 0 always gets a CR, and existing pairs stay as they are, so a second
			// pass changes nothing.
			if (data[i] == '\n' && (i == 0 || data[i - 1] != '\r')) {
				out.write('\r');
			}
			out.write(data[i]);
		}
		return out.toByteArray();
	}
}
