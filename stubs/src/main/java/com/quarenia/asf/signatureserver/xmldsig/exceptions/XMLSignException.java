/*
 * Replacement: the signature server's own XML signature error, which this tree does not hold
 * (thrown by the replacement XMLDsigDAL).
 */
package com.quarenia.asf.signatureserver.xmldsig.exceptions;

/** An XML signature could not be read or completed. */
public class XMLSignException extends Exception {
	private static final long serialVersionUID = 1L;

	public XMLSignException(String message, Throwable cause) {
		super(message, cause);
	}
}
