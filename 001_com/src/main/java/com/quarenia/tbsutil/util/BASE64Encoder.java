package com.quarenia.tbsutil.util;

/**
 * Base64 (RFC 2045 alphabet) encoding, on one line without line breaks.
 */
public class BASE64Encoder {

	/**
	 * Encode bytes to Base64 text.
	 * @param data the bytes to encode
	 * @return the Base64 text, padded with '='
	 */
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
