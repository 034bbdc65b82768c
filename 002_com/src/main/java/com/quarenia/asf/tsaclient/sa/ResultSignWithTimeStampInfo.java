/*
 * Holds the outcome of adding time stamps to a signature: the resulting signature text and an
 * array of ResultResponseTSTInfo entries. The plain and Object accessor pairs for each field read
 * and write the same field.
 */
package com.quarenia.asf.tsaclient.sa;

import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;

public class ResultSignWithTimeStampInfo extends jfactory.exchange.InfoAccessor {

	/**
	 * The setters store the array reference and the getters hand it back as is, so changing an
	 * element through one reference shows up through the others; it stays null until set.
	 */
	private com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo[] timeStamps;
	private java.lang.String sSignatureWithTimeStamp;

	public void setSignatureWithTimeStamp(java.lang.String sSignatureWithTimeStamp) {
		this.sSignatureWithTimeStamp = sSignatureWithTimeStamp;
	}

	public java.lang.String getSignatureWithTimeStamp() {
		return this.sSignatureWithTimeStamp;
	}
	public void setSignatureWithTimeStampObject(java.lang.String sSignatureWithTimeStamp) {
		this.sSignatureWithTimeStamp = (java.lang.String)sSignatureWithTimeStamp;
	}
	public java.lang.String getSignatureWithTimeStampObject() {
		return (java.lang.String)this.sSignatureWithTimeStamp;
	}
	public com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo[] getTimeStamps() {
		return timeStamps;
	}
	public void setTimeStamps(ResultResponseTSTInfo[] timeStamps) {
		this.timeStamps = timeStamps;
	}
	public com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo[] getTimeStampsObject() {
		return timeStamps;
	}
	public void setTimeStampsObject(ResultResponseTSTInfo[] timeStamps) {
		this.timeStamps = timeStamps;
	}

}
