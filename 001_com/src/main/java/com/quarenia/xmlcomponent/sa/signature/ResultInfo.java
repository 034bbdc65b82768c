package com.quarenia.xmlcomponent.sa.signature;

/**
 * Whether an operation of the component failed, and why.
 */
public class ResultInfo {

	private boolean error;

	private String message;

	public ResultInfo() {
	}

	public ResultInfo(boolean error, String message) {
		this.error = error;
		this.message = message;
	}

	public boolean getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}
}
