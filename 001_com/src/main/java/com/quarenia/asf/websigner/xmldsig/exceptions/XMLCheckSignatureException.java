/*
 * Unchecked exception that carries only a message; the fixed serialVersionUID stops Java from
 * deriving one from the class shape.
 */
package com.quarenia.asf.websigner.xmldsig.exceptions;

/**
 * Error de la capa XMLDsigDAL; la lanzan sus metodos sin declararla.
 */
public class XMLCheckSignatureException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public XMLCheckSignatureException(String message) {
		super(message);
	}
}
