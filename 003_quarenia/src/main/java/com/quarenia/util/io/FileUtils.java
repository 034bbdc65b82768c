/*
 * Reads a whole file or stream into one byte array, 1024 bytes at a time, copying the result into
 * a larger array after each read; fileToBytes opens the file and passes the stream to
 * streamToBytes, which closes it once the end is reached.
 */
package com.quarenia.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

	public static byte[] fileToBytes(File file) throws java.io.IOException {
		FileInputStream in = null;
		in = new FileInputStream(file);
		return streamToBytes(in);
	}

	public static byte[] streamToBytes(InputStream in) throws java.io.IOException {

		byte[] partData = null;
		byte[] data = new byte[0];

		if (in == null) {
			throw new IOException("El buffer de lectura es nulo");
		}

		boolean finalizado = false;

		while (!finalizado) {
			partData = new byte[1024];
			int numRead = in.read(partData);

			// A result of -1 or 0 ends the loop and appends nothing, so a 1500-byte stream takes
			// reads of 1024, 476 and -1.
			finalizado = numRead < 1;
			data = concatenarBytes(data, partData, numRead < 1 ? 0 : numRead);
		}

		in.close();
		return data;
	}

	/**
	 * Returns a new array holding all of a, then the first realLength bytes of b, so realLength
	 * must lie between 0 and b.length.
	 */
	private static byte[] concatenarBytes(byte[] a, byte[] b, int realLength) {

		byte[] ret = new byte[a.length + realLength];

		System.arraycopy(a, 0, ret, 0, a.length);
		System.arraycopy(b, 0, ret, a.length, realLength);
		return ret;

	}

}
