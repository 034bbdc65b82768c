/*
 * Checks that FileUtils.fileToBytes returns a file's whole content. The file holds 2500 bytes
 * cycling through every byte value and is written to a temporary file removed at JVM exit.
 */
package com.quarenia.util.io;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class FileUtilsTest {

	@Test
	public void fileIsReadWhole() throws Exception {
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++) data[i] = (byte) i;
		File file = File.createTempFile("fileutils", ".bin");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		assertArrayEquals(data, FileUtils.fileToBytes(file));
	}
}
