/*
 * Holds a signature-with-time-stamp result: the signature text and an array of
 * ResultVerifyTimeStampInfo entries. The array is reached through setTimeStampInfo and
 * getTimeStampInfo and their Object variants, which all work on the same field.
 */
package com.quarenia.asf.tsaclient.sa;

public class ResultSignatureWithTimeStampInfo extends jfactory.exchange.InfoAccessor {
	/**
	 * The array reference is stored and returned without copying, so its elements are shared with
	 * whoever set or read it; it is null until one of the two setters runs.
	 */
	private ResultVerifyTimeStampInfo[] aobjResultVerifyTimeStampInfo;
	private java.lang.String sSignatureWithTimeStamp;
	
	public void setTimeStampInfo(ResultVerifyTimeStampInfo[] aobjResultVerifyTimeStampInfo) {
		this.aobjResultVerifyTimeStampInfo = aobjResultVerifyTimeStampInfo;
	}
	public ResultVerifyTimeStampInfo[] getTimeStampInfo() {
		return this.aobjResultVerifyTimeStampInfo;
	}
	public void setTimeStampInfoObject(ResultVerifyTimeStampInfo[] aobjResultVerifyTimeStampInfo) {
		this.aobjResultVerifyTimeStampInfo = aobjResultVerifyTimeStampInfo;
	}
	public ResultVerifyTimeStampInfo[] getTimeStampInfoObject() {
		return this.aobjResultVerifyTimeStampInfo; 
	}
	
	public void setSignatureWithTimeStamp(java.lang.String sSignatureWithTimeStamp) {
		this.sSignatureWithTimeStamp = sSignatureWithTimeStamp;
	}
	public java.lang.String getSignatureWithTimeStamp() {
		return this.sSignatureWithTimeStamp;
	}
	public void setSignatureWithTimeStampObject(java.lang.String sSignatureWithTimeStamp) {
		this.sSignatureWithTimeStamp = sSignatureWithTimeStamp;
	}
	public java.lang.String getSignatureWithTimeStampObject() {
		return this.sSignatureWithTimeStamp;
	}
}
