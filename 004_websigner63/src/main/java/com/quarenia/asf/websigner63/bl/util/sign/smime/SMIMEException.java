/*
 * Checked exception for S/MIME failures that always carries a message and the underlying cause.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

/**
 * Error while building or reading an S/MIME message.
 */
public class SMIMEException extends Exception {

	private static final long serialVersionUID = 1L;

	public SMIMEException(String message, Exception cause) {
		super(message, cause);
	}
}
