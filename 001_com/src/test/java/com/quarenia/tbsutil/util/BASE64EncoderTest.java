package com.quarenia.tbsutil.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Base64;

import org.junit.Test;

public class BASE64EncoderTest {

	@Test
	public void encodeAgreesWithTheJdkAndDecodeReadsWrappedText() {
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
		String encoded = BASE64Encoder.encode(data);
		assertArrayEquals(data, Base64.getDecoder().decode(encoded));
		String wrapped = Base64.getMimeEncoder(64, "\r\n".getBytes()).encodeToString(data);
		assertArrayEquals(data, BASE64Decoder.decode(wrapped));
	}
}
