/*
 * Decodes Base64 text lazily. Each read refills a three-byte buffer from the next four alphabet
 * characters, so memory use stays constant whatever the input size.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bytes encoded in a Base64 text stream. Lines starting with '-' (PEM header and
 * footer, e.g. -----BEGIN PKCS7-----) and characters outside the Base64 alphabet are skipped;
 * '=' ends the data.
 */
public class Base64InputStream extends FilterInputStream {

	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	/** Decoded bytes not yet read */
	private final byte[] decoded = new byte[3];
	private int decodedPos = 0;
	private int decodedLen = 0;
	private boolean atLineStart = true;
	private boolean finished = false;

	public Base64InputStream(InputStream in) {
		super(in);
	}

	public int read() throws IOException {
		// decodedPos equal to decodedLen means the buffer is spent. fill returns false once the
		// input has ended or '=' has been seen.
		if (decodedPos == decodedLen && !fill()) {
			return -1;
		}
		return decoded[decodedPos++] & 0xFF;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) {
			return 0;
		}
		int n = 0;
		while (n < len) {
			int c = read();
			if (c < 0) {
				break;
			}
			b[off + n++] = (byte) c;
		}
		// Loops over read(), so it returns only when len bytes are read or the data ends. It
		// returns -1 only when no byte at all was read.
		return n == 0 ? -1 : n;
	}

	public int available() throws IOException {
		// Counts only the decoded bytes still buffered, from 0 to 3, not what the underlying
		// stream holds.
		return decodedLen - decodedPos;
	}

	public boolean markSupported() {
		return false;
	}

	public long skip(long n) throws IOException {
		long skipped = 0;
		while (skipped < n && read() >= 0) {
			skipped++;
		}
		return skipped;
	}

	/**
	 * Decode the next group of up to four Base64 characters
	 */
	private boolean fill() throws IOException {
		decodedPos = 0;
		decodedLen = 0;
		if (finished) {
			return false;
		}
		int buffer = 0;
		int chars = 0;
		while (chars < 4) {
			int c = in.read();
			// After '=' or end of input, finished stays true, so nothing that follows is ever
			// decoded.
			if (c < 0 || c == '=') {
				finished = true;
				break;
			}
			// A '-' counts as a header only at a line start, the first line included, and then the
			// whole line is dropped. Elsewhere '-' is just a non-alphabet character and is
			// skipped.
			if (atLineStart && c == '-') {
				while (c >= 0 && c != '\n' && c != '\r') {
					c = in.read();
				}
				if (c < 0) {
					finished = true;
					break;
				}
			}
			atLineStart = (c == '\n' || c == '\r');
			int value = ALPHABET.indexOf(c);
			if (value < 0) {
				continue;
			}
			buffer = (buffer << 6) | value;
			chars++;
		}
		// 4 chars give 3 bytes, 3 give 2, 2 give 1
		int bits = chars * 6;
		// Example: three characters give 18 bits. Shifting by 6 aligns them to 24 bits, and 18 / 8
		// gives 2 bytes. A lone character gives 0 bytes and is dropped.
		buffer <<= (24 - bits);
		decodedLen = bits / 8;
		for (int i = 0; i < decodedLen; i++) {
			decoded[i] = (byte) (buffer >> (16 - 8 * i));
		}
		return decodedLen > 0;
	}
}
