/*
 * Returns any Throwable's stack trace as text, through BasicText.
 */
package jfactory.util;

import com.quarenia.util.BasicText;

/**
 * Utilidades de texto.
 */
public class Text {

	/** Traza de la excepcion como texto. */
	public static String getStackTrace(Throwable t) {
		return BasicText.getStackTrace(t);
	}
}
