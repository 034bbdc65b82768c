/*
 * Delegates to the JDK MIME Base64 encoder with 76-character lines and a single "\n" separator;
 * empty input gives an empty string.
 */
package com.quarenia.tbsutil.util;

/**
 * Base64 (RFC 2045 alphabet) encoding in lines of 76 characters separated by "\n", with no line
 * separator after the last one.
 */
public class BASE64Encoder {

	/**
	 * Encode bytes to Base64 text.
	 * @param data the bytes to encode
	 * @return the Base64 text, padded with '='
	 */
	public static String encode(byte[] data) {
		return java.util.Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(data);
	}
}
