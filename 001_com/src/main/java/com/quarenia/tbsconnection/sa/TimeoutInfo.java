/*
 * Two timeouts in milliseconds. Both default to 0, so an unset TimeoutInfo imposes no limit.
 */
package com.quarenia.tbsconnection.sa;

/**
 * Milliseconds to wait for the connection and for the answer; 0 or less waits without limit.
 */
public class TimeoutInfo {

	private long timeoutConnectionEstablished;
	/**
	 * Covers the wait for the answer after the connection is made.
	 */
	private long timeoutProcess;

	public long getTimeoutConnectionEstablished() {
		return timeoutConnectionEstablished;
	}

	public void setTimeoutConnectionEstablished(long timeoutConnectionEstablished) {
		this.timeoutConnectionEstablished = timeoutConnectionEstablished;
	}

	public long getTimeoutProcess() {
		return timeoutProcess;
	}

	public void setTimeoutProcess(long timeoutProcess) {
		this.timeoutProcess = timeoutProcess;
	}
}
