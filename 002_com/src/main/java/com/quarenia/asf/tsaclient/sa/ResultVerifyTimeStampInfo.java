/*
 * Holds the result of checking a time stamp. It records the token status and status message, an
 * optional TimeStampInfo with the stamp's details, and the response-level status, fail info and
 * status message. Each field has plain and Object accessor pairs that share it. Only the integer
 * status converts values: its Object getter boxes it and its Object setter maps null to 0. The
 * String and TimeStampInfo pairs just assign or return the field, so nulls pass through unchanged.
 */
package com.quarenia.asf.tsaclient.sa;

public class ResultVerifyTimeStampInfo extends jfactory.exchange.InfoAccessor {

	/**
	 * Token-level status text, kept apart from the integer response-level status; the two are set
	 * independently and nothing here keeps them consistent.
	 */
	private java.lang.String timeStampTokenStatus;
	private java.lang.String timeStampTokenStatusMessage;
	/**
	 * Null until one of its setters runs; the casts in the Object pair change nothing, so both
	 * pairs return the same reference.
	 */
	private TimeStampInfo timeStampInfo;
	/**
	 * A primitive int, so it is 0 until set and can never be null; this is the only field whose
	 * Object accessors convert values.
	 */
	private int timeStampResponseStatus;
	private java.lang.String timeStampResponseFailInfo;
	private java.lang.String timeStampResponseStatusMessage;

	public java.lang.String getTimeStampTokenStatus() {
		return timeStampTokenStatus;
	}
	public void setTimeStampTokenStatus(java.lang.String timeStampTokenStatus) {
		this.timeStampTokenStatus = timeStampTokenStatus;
	}
	public java.lang.String getTimeStampTokenStatusMessage() {
		return timeStampTokenStatusMessage;
	}
	public void setTimeStampTokenStatusMessage(
			java.lang.String timeStampTokenStatusMessage) {
		this.timeStampTokenStatusMessage = timeStampTokenStatusMessage;
	}
	public TimeStampInfo getTimeStampInfo() {
		return timeStampInfo;
	}
	public void setTimeStampInfo(TimeStampInfo timeStampInfo) {
		this.timeStampInfo = timeStampInfo;
	}
	public int getTimeStampResponseStatus() {
		return timeStampResponseStatus;
	}
	public void setTimeStampResponseStatus(int timeStampResponseStatus) {
		this.timeStampResponseStatus = timeStampResponseStatus;
	}
	public java.lang.String getTimeStampResponseFailInfo() {
		return timeStampResponseFailInfo;
	}
	public void setTimeStampResponseFailInfo(
			java.lang.String timeStampResponseFailInfo) {
		this.timeStampResponseFailInfo = timeStampResponseFailInfo;
	}
	public java.lang.String getTimeStampResponseStatusMessage() {
		return timeStampResponseStatusMessage;
	}
	public void setTimeStampResponseStatusMessage(
			java.lang.String timeStampResponseStatusMessage) {
		this.timeStampResponseStatusMessage = timeStampResponseStatusMessage;
	}

	public String getTimeStampTokenStatusObject() {
		return (java.lang.String)this.timeStampTokenStatus;
	}
	public void setTimeStampTokenStatusObject(String timeStampTokenStatus) {
		this.timeStampTokenStatus = (java.lang.String) timeStampTokenStatus;
	}
	public String getTimeStampTokenStatusMessageObject() {
		return (java.lang.String)this.timeStampTokenStatusMessage;
	}
	public void setTimeStampTokenStatusMessageObject(String timeStampTokenStatusMessage) {
		this.timeStampTokenStatusMessage = (java.lang.String)timeStampTokenStatusMessage;
	}
	
	public com.quarenia.asf.tsaclient.sa.TimeStampInfo getTimeStampInfoObject() {
		return (com.quarenia.asf.tsaclient.sa.TimeStampInfo)this.timeStampInfo;
	}
	public void setTimeStampInfoObject(com.quarenia.asf.tsaclient.sa.TimeStampInfo timeStampInfo) {
		this.timeStampInfo = (com.quarenia.asf.tsaclient.sa.TimeStampInfo) timeStampInfo;
	}
	/**
	 * Returns a new Integer boxing the current status, so it is never null, even on a fresh object
	 * where it yields 0.
	 */
	public Integer getTimeStampResponseStatusObject() {
		return new Integer(timeStampResponseStatus);
	}
	/**
	 * Null becomes 0 rather than being rejected; otherwise the value is unboxed. For example,
	 * passing null after setTimeStampResponseStatus(2) leaves 0, which cannot be told apart from
	 * an unset status.
	 */
	public void setTimeStampResponseStatusObject(Integer timeStampResponseStatus) {
		if (timeStampResponseStatus == null) {
			this.timeStampResponseStatus = 0;
		} else {
			this.timeStampResponseStatus = (int) timeStampResponseStatus;
		}
	}
	public String getTimeStampResponseFailInfoObject() {
		return (java.lang.String)this.timeStampResponseFailInfo;
	}
	public void setTimeStampResponseFailInfoObject(String timeStampResponseFailInfo) {
		this.timeStampResponseFailInfo = (java.lang.String) timeStampResponseFailInfo;
	}
	public String getTimeStampResponseStatusMessageObject() {
		return (java.lang.String)this.timeStampResponseStatusMessage;
	}
	public void setTimeStampResponseStatusMessageObject(String timeStampResponseStatusMessage) {
		this.timeStampResponseStatusMessage = (java.lang.String) timeStampResponseStatusMessage;
	}

}
