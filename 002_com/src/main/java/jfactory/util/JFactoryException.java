/*
 * Checked exception type; its static getStackTrace returns any Throwable's stack trace as text
 * through BasicText.
 */
package jfactory.util;

import com.quarenia.util.BasicText;

/**
 * Excepcion del marco; da la traza de cualquier excepcion como texto.
 */
public class JFactoryException extends Exception {
	private static final long serialVersionUID = 1L;

	public static String getStackTrace(Throwable t) {
		return BasicText.getStackTrace(t);
	}
}
