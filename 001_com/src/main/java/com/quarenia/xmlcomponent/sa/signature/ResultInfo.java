/*
 * Reports the outcome of an operation as an error flag, a message and a failure subcode.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Whether an operation of the component failed, and why.
 */
public class ResultInfo {

	private boolean error;

	private String message;

	/** Kind of failure: SUBCODE_SIGN, SUBCODE_VERIFY; 0 without error. */
	private int subCode;

	public static final int SUBCODE_SIGN = 1;
	public static final int SUBCODE_VERIFY = 2;

	/**
	 * Defaults: no error, a null message and subcode 0.
	 */
	public ResultInfo() {
	}

	/**
	 * Leaves subCode at 0 even when error is true.
	 */
	public ResultInfo(boolean error, String message) {
		this.error = error;
		this.message = message;
	}

	/**
	 * A result built from a subcode is always an error: new ResultInfo(SUBCODE_VERIFY, msg) gives
	 * error true and subCode 2.
	 */
	public ResultInfo(int subCode, String message) {
		this(true, message);
		this.subCode = subCode;
	}

	public int getSubCode() {
		return subCode;
	}

	public boolean getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}
}
