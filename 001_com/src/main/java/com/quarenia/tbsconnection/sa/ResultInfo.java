/*
 * Mutable result record; error starts false, status 0, and message and data null until set.
 */
package com.quarenia.tbsconnection.sa;

/**
 * Outcome of an HttpConnection: the HTTP status, the response body (when not saved to a file)
 * and, on error, its message.
 */
public class ResultInfo {

	private boolean error;
	private String message;
	private int status;
	/**
	 * Stays null when the body went to a file.
	 */
	private byte[] data;

	public boolean isError() {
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}
