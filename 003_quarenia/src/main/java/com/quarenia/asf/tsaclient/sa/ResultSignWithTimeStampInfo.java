package com.quarenia.asf.tsaclient.sa;

import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;

import jfactory.exchange.InfoAccessor;

/**
 * <p>Title: ResultSignWithTimeStampInfo</p>
 */
public class ResultSignWithTimeStampInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set. The plain and Object-suffixed accessors share this field, so either setter
	 * overwrites what the other stored.
	 */
	private String sSignatureWithTimeStamp = null;
	
	/**
	 * Same sharing applies here; null until a setter runs.
	 */
	private ResultResponseTSTInfo[] timeStamps = null;
	
	
	/**
	 * @return Returns the sSignatureWithTimeStamp.
	 */
	public String getSignatureWithTimeStamp() {
		return sSignatureWithTimeStamp;
	}
	/**
	 * @param signatureWithTimeStamp The sSignatureWithTimeStamp to set.
	 */
	public void setSignatureWithTimeStamp(String signatureWithTimeStamp) {
		sSignatureWithTimeStamp = signatureWithTimeStamp;
	}
	
	/**
	 * @return Returns the sSignatureWithTimeStamp.
	 */
	public String getSignatureWithTimeStampObject() {
		return sSignatureWithTimeStamp;
	}
	/**
	 * @param signatureWithTimeStamp The sSignatureWithTimeStamp to set.
	 */
	public void setSignatureWithTimeStampObject(String signatureWithTimeStamp) {
		sSignatureWithTimeStamp = signatureWithTimeStamp;
	}
	
	/**
	 * @return Returns the timeStamps.
	 */
	public ResultResponseTSTInfo[] getTimeStamps() {
		// Hands back the stored array itself, not a copy, so element changes by a caller show
		// through both getters.
		return timeStamps;
	}
	/**
	 * @param timeStamps The timeStamps to set.
	 */
	public void setTimeStamps(ResultResponseTSTInfo[] timeStamps) {
		this.timeStamps = timeStamps;
	}
	
	
	/**
	 * @return Returns the timeStamps.
	 */
	public ResultResponseTSTInfo[] getTimeStampsObject() {
		return timeStamps;
	}
	/**
	 * @param timeStamps The timeStamps to set.
	 */
	public void setTimeStampsObject(ResultResponseTSTInfo[] timeStamps) {
		this.timeStamps = timeStamps;
	}
	
}
