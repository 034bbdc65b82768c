/*
 * Mutable holder for the outcome of one signing: the constructor sets the flag and the message,
 * and the setters can change them later.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

/**
 * Outcome of signing one MIME message: an error flag and its message.
 */
public class SMIMEResultInfo {

	private boolean error;
	private String message;

	public SMIMEResultInfo(boolean error, String message) {
		this.error = error;
		this.message = message;
	}

	public boolean getError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
