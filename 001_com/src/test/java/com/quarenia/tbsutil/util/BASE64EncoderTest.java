/*
 * Checks that BASE64Encoder breaks its output into 76-character lines separated by LF. 100 bytes
 * give 136 characters, split as 76 plus 60 with no trailing newline. The JDK MIME decoder and
 * BASE64Decoder, reading CRLF, both decode it back.
 */
package com.quarenia.tbsutil.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class BASE64EncoderTest {

	@Test
	public void encodesLinesOf76CharactersThatTheDecoderReadsBack() {
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
		String encoded = BASE64Encoder.encode(data);
		String[] lines = encoded.split("\n", -1);
		assertEquals(2, lines.length);
		assertEquals(76, lines[0].length());
		assertArrayEquals(data, Base64.getMimeDecoder().decode(encoded));
		assertArrayEquals(data, BASE64Decoder.decode(encoded.replace("\n", "\r\n")));
	}
}
