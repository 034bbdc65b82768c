/*
 * Stores a string and encodes it to UTF-16LE bytes on request.
 */
package com.quarenia.asf.websigner.util;

import java.nio.charset.StandardCharsets;

/**
 * Convierte una cadena a bytes en UTF-16 little endian, sin marca de orden (BOM).
 */
public class UTF16LEConverter {

	private String text;

	public UTF16LEConverter(String text) {
		this.text = text;
	}

	/** Los bytes UTF-16LE de la cadena. */
	public byte[] getBytes() {
		// No BOM is written, so "A" becomes the two bytes 0x41 0x00.
		return text.getBytes(StandardCharsets.UTF_16LE);
	}
}
