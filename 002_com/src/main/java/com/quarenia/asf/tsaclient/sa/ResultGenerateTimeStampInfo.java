/*
 * Holds the outcome of a time-stamp generation request: an integer response status, a fail-info
 * text, a status message, the resulting token text and an optional nested verification result.
 * Every field has plain and Object accessor pairs that share it. The status is a primitive int, so
 * its Object pair boxes it on read and maps null to 0 on write. The other pairs only assign or
 * return their field.
 */
package com.quarenia.asf.tsaclient.sa;

public class ResultGenerateTimeStampInfo extends jfactory.exchange.InfoAccessor {

	/**
	 * As a primitive int this is 0 until set, and 0 is also what a null passed to
	 * setTimeStampResponseStatusObject produces, so a caller cannot tell "never set" from "set to
	 * 0".
	 */
	private int timeStampResponseStatus;
	private java.lang.String timeStampResponseFailInfo;
	private java.lang.String timeStampResponseStatusMessage;
	private java.lang.String timeStampToken;
	/**
	 * Holds a ResultVerifyTimeStampInfo by reference; it stays null unless one of its two setters
	 * is called, so readers must allow for null.
	 */
	private ResultVerifyTimeStampInfo resultVerifyTimeStampInfo;

	public int getTimeStampResponseStatus() {
		return timeStampResponseStatus;
	}
	public void setTimeStampResponseStatus(int timeStampResponseStatus) {
		this.timeStampResponseStatus = timeStampResponseStatus;
	}
	
	public java.lang.String getTimeStampResponseFailInfo() {
		return timeStampResponseFailInfo;
	}
	public void setTimeStampResponseFailInfo(java.lang.String timeStampResponseFailInfo) {
		this.timeStampResponseFailInfo = timeStampResponseFailInfo;
	}

	public java.lang.String getTimeStampResponseStatusMessage() {
		return timeStampResponseStatusMessage;
	}
	public void setTimeStampResponseStatusMessage(java.lang.String timeStampResponseStatusMessage) {
		this.timeStampResponseStatusMessage = timeStampResponseStatusMessage;
	}

	public java.lang.String getTimeStampToken() {
		return timeStampToken;
	}
	public void setTimeStampToken(java.lang.String timeStampToken) {
		this.timeStampToken = timeStampToken;
	}

	public com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo getResultVerifyTimeStampInfo(){
		return resultVerifyTimeStampInfo;
	}
	public void setResultVerifyTimeStampInfo(com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo resultVerifyTimeStampInfo){

		this.resultVerifyTimeStampInfo=resultVerifyTimeStampInfo;

	}

	/**
	 * Boxes the primitive status into a new Integer on each call, so the result is never null even
	 * if no status was ever set.
	 */
	public Integer getTimeStampResponseStatusObject() {
		return new Integer(timeStampResponseStatus);
	}
	/**
	 * Null maps to 0 and any other value is unboxed. For example, null after
	 * setTimeStampResponseStatus(2) leaves 0, the same as a fresh object.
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

	public String getTimeStampTokenObject() {
		return (java.lang.String)this.timeStampToken;
	}
	public void setTimeStampTokenObject(String timeStampToken) {
		this.timeStampToken = (java.lang.String) timeStampToken;
	}
	
	/**
	 * The cast to ResultVerifyTimeStampInfo changes nothing, since the field already has that
	 * type; this returns exactly what getResultVerifyTimeStampInfo returns.
	 */
	public com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo getResultVerifyTimeStampInfoObject(){
		return (com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo)this.resultVerifyTimeStampInfo;
	}
	public void setResultVerifyTimeStampInfoObject(com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo resultVerifyTimeStampInfo){

		this.resultVerifyTimeStampInfo=(com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo)resultVerifyTimeStampInfo;

	}

}
