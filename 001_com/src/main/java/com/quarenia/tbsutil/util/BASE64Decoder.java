/*
 * Decodes Base64 by shifting each 6-bit value into an int and emitting a byte whenever at least
 * eight bits are waiting.
 */
package com.quarenia.tbsutil.util;

import java.io.ByteArrayOutputStream;

/**
 * Base64 (RFC 2045 alphabet) decoding. Characters outside the alphabet (line breaks, spaces)
 * are skipped; the first '=' ends the data.
 */
public class BASE64Decoder {

	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	/**
	 * Decode Base64 text to bytes.
	 * @param data the Base64 text
	 * @return the decoded bytes; trailing bits that make no whole byte are dropped
	 */
	public static byte[] decode(String data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() * 3 / 4);
		int buffer = 0;
		int bits = 0;
		for (int i = 0; i < data.length(); i++) {
			char c = data.charAt(i);
			if (c == '=') {
				break;
			}
			int value = ALPHABET.indexOf(c);
			if (value < 0) {
				continue;
			}
			// Bits pushed out of the int on long input were already written; only the lowest 12
			// bits are ever read. For example, with "TWE=": T=19 and W=22 give 1238 and write 77;
			// E=4 gives 79236 and writes 97; '=' stops.
			buffer = (buffer << 6) | value;
			bits += 6;
			if (bits >= 8) {
				bits -= 8;
				out.write((buffer >> bits) & 0xFF);
			}
		}
		return out.toByteArray();
	}
}
