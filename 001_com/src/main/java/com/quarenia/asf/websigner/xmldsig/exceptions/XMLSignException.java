/*
 * Unchecked exception that carries only a message; the serialVersionUID is pinned rather than
 * computed by Java.
 */
package com.quarenia.asf.websigner.xmldsig.exceptions;

/**
 * Error de la capa XMLDsigDAL; la lanzan sus metodos sin declararla.
 */
public class XMLSignException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public XMLSignException(String message) {
		super(message);
	}
}
