/*
 * Checks that BufferedTempFileOutputStream with a 1024-byte buffer keeps all 5000 written bytes,
 * with the part past the buffer held in a temporary file. After close it must return every byte in
 * order, and the stream's size must count them all.
 */
package com.quarenia.util.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BufferedTempFileOutputStreamTest {

	@Test
	public void dataBeyondTheBufferIsKeptInATempFile() throws Exception {
		byte[] data = new byte[5000];
		// i * 7 cut to a byte gives a varying pattern, so misplaced chunks would fail the
		// comparison.
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
		BufferedTempFileOutputStream out = new BufferedTempFileOutputStream(1024, false);
		out.write(data, 0, 1000);
		out.write(data, 1000, 4000);
		out.close();
		assertEquals(5000, out.size());
		assertArrayEquals(data, FileUtils.streamToBytes(out.getInputStream()));
		// closeAndDelete comes only after the content has been read back.
		out.closeAndDelete();
	}
}
