/*
 * Stateless text helpers: one turns a throwable's stack trace into a string, one pads or cuts a
 * string to a fixed width, and one replaces every match of a substring from a start position, with
 * optional case-insensitive matching. Each method handles null input without throwing, by
 * returning a placeholder, padding or the input unchanged.
 */
package com.quarenia.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Utilidades de texto.
 */
public final class BasicText {

	private BasicText() {
	}

	/**
	 * Devuelve la traza de la excepcion como texto.
	 */
	public static String getStackTrace(Throwable t) {
		// A null throwable yields the literal text null instead of a NullPointerException.
		if (t == null) {
			return "null";
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}

	/**
	 * Ajusta el texto al tamano dado: lo rellena con espacios por la derecha o lo corta.
	 */
	public static String changeSize(String text, int size) {
		if (text == null) {
			text = "";
		}
		// Texts at or above size are cut, so changeSize("abcdef", 3) gives "abc"; size must not be
		// negative, since substring would throw.
		if (text.length() >= size) {
			return text.substring(0, size);
		}
		StringBuffer sb = new StringBuffer(size).append(text);
		// Pads on the right, so changeSize("ab", 4) gives "ab" followed by two spaces.
		while (sb.length() < size) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * Sustituye todas las apariciones de una subcadena a partir de una posicion.
	 *
	 * @param text texto original
	 * @param oldString subcadena buscada
	 * @param newString texto que la sustituye
	 * @param ignoreCase si la busqueda no distingue mayusculas de minusculas
	 * @param fromIndex posicion desde la que se busca
	 * @return el texto con las sustituciones, o null si el texto es null
	 */
	public static String replaceAllSubstring(String text, String oldString, String newString,
			boolean ignoreCase, int fromIndex) {
		// An empty oldString would match at every position, so it returns the text unchanged, as a
		// null text or a null oldString does.
		if (text == null || oldString == null || oldString.length() == 0) {
			return text;
		}
		if (newString == null) {
			newString = "";
		}
		// A negative fromIndex counts as 0, and a fromIndex past the end returns the text
		// unchanged.
		int start = Math.max(fromIndex, 0);
		if (start > text.length()) {
			return text;
		}
		StringBuffer sb = new StringBuffer(text.length()).append(text, 0, start);
		int len = oldString.length();
		for (int pos = start; pos + len <= text.length(); ) {
			// After a match the scan jumps past it, so matches never overlap; start marks the
			// first character not yet copied. For example, replacing "aa" with "b" in "aaaa" from
			// 0 matches at 0 and at 2 and gives "bb".
			if (text.regionMatches(ignoreCase, pos, oldString, 0, len)) {
				sb.append(text, start, pos).append(newString);
				pos += len;
				start = pos;
			} else {
				pos++;
			}
		}
		// Appends the tail after the last match, or everything from start when nothing matched.
		sb.append(text.substring(start));
		return sb.toString();
	}
}
