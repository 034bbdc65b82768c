/*
 * Holds the inputs for checking a time stamp: a policy alias, an operation id, the time-stamp
 * text, the data that was originally stamped, two boolean switches and a reference date. String
 * and Date fields have plain and Object accessor pairs that share one field. The boolean switches
 * are primitives, so their Object setters map null to false and their Object getters always return
 * a non-null Boolean.
 */
package com.quarenia.asf.tsaclient.sa;

import java.util.Date;

public class ParamsVerifyTimeStampInfo extends jfactory.exchange.InfoAccessor {

	private java.lang.String tsaClientPolicyAlias;
	private java.lang.String operationId;
	private java.lang.String timeStamp;
	private java.lang.String originalDataSendedToTimeStamped;
	/**
	 * As a primitive boolean this starts out false and can never hold null, so not setting it is
	 * the same as switching it off.
	 */
	private boolean verifyAgainstTsaClientPolicy;
	/**
	 * The setters keep the caller's Date reference, so changing that Date object after the call
	 * also changes what this holds; it stays null until set.
	 */
	private Date dateBaseTimeLine;
	/**
	 * Starts out false like verifyAgainstTsaClientPolicy, and is exposed through both
	 * isCheckIntegrity and getCheckIntegrity.
	 */
	private boolean checkIntegrity;

	public void setTsaClientPolicyAlias(java.lang.String tsaClientPolicyAlias) {
		this.tsaClientPolicyAlias = tsaClientPolicyAlias;
	}
	public java.lang.String getTsaClientPolicyAlias() {
		return this.tsaClientPolicyAlias;
	}
	public void setTsaClientPolicyAliasObject(java.lang.String tsaClientPolicyAlias) {
		this.tsaClientPolicyAlias = tsaClientPolicyAlias;
	}
	public java.lang.String getTsaClientPolicyAliasObject() {
		return this.tsaClientPolicyAlias;
	}
	
	public void setOperationId(java.lang.String operationId) {
		this.operationId = operationId;
	}
	public java.lang.String getOperationId() {
		return this.operationId;
	}
	public void setOperationIdObject(java.lang.String operationId) {
		this.operationId = operationId;
	}
	public java.lang.String getOperationIdObject() {
		return this.operationId;
	}
	
	public void setTimeStamp(java.lang.String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public java.lang.String getTimeStamp() {
		return this.timeStamp;
	}
	public void setTimeStampObject(java.lang.String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public java.lang.String getTimeStampObject() {
		return this.timeStamp;
	}
	
	public void setOriginalDataSendedToTimeStamped(java.lang.String originalDataSendedToTimeStamped) {
		this.originalDataSendedToTimeStamped = originalDataSendedToTimeStamped;
	}
	public java.lang.String getOriginalDataSendedToTimeStamped() {
		return this.originalDataSendedToTimeStamped;
	}
	public void setOriginalDataSendedToTimeStampedObject(java.lang.String originalDataSendedToTimeStamped) {
		this.originalDataSendedToTimeStamped = originalDataSendedToTimeStamped;
	}
	public java.lang.String getOriginalDataSendedToTimeStampedObject() {
		return this.originalDataSendedToTimeStamped;
	}
	
	public void setVerifyAgainstTsaClientPolicy(boolean verifyAgainstTsaClientPolicy) {
		this.verifyAgainstTsaClientPolicy = verifyAgainstTsaClientPolicy;
	}
	public boolean getVerifyAgainstTsaClientPolicy() {
		return this.verifyAgainstTsaClientPolicy;
	}
	/**
	 * A null argument is treated as false rather than rejected; otherwise the Boolean is unboxed.
	 * For example, passing null after setVerifyAgainstTsaClientPolicy(true) turns the flag back
	 * off.
	 */
	public void setVerifyAgainstTsaClientPolicyObject(Boolean verifyAgainstTsaClientPolicy) {
		if(verifyAgainstTsaClientPolicy == null)
			this.verifyAgainstTsaClientPolicy = false;
		else
			this.verifyAgainstTsaClientPolicy = (boolean)verifyAgainstTsaClientPolicy;
	}
	/**
	 * Boxes the current primitive value into a new Boolean on each call, so the result is never
	 * null.
	 */
	public Boolean getVerifyAgainstTsaClientPolicyObject() {
		return new Boolean(this.verifyAgainstTsaClientPolicy);
	}
	
	public Date getDateBaseTimeLine() {
		return dateBaseTimeLine;
	}
	public void setDateBaseTimeLine(Date dateBaseTimeLine) {
		this.dateBaseTimeLine = dateBaseTimeLine;
	}
	public Date getDateBaseTimeLineObject() {
		return this.dateBaseTimeLine;
	}
	public void setDateBaseTimeLineObject(Date dateBaseTimeLine) {
		this.dateBaseTimeLine = dateBaseTimeLine;
	}
	/**
	 * isCheckIntegrity and getCheckIntegrity return the same field, so either naming style reads
	 * the same value.
	 */
	public boolean isCheckIntegrity() {
		return checkIntegrity;
	}
	public boolean getCheckIntegrity() {
		return checkIntegrity;
	}
	public void setCheckIntegrity(boolean checkIntegrity) {
		this.checkIntegrity = checkIntegrity;
	}
	/**
	 * Both isCheckIntegrityObject and getCheckIntegrityObject box the primitive flag afresh, so
	 * they never return null.
	 */
	public Boolean isCheckIntegrityObject() {
		return new Boolean(checkIntegrity);
	}
	public Boolean getCheckIntegrityObject() {
		return new Boolean(checkIntegrity);
	}
	/**
	 * Null counts as false; for example, calling this with null after setCheckIntegrity(true)
	 * clears the flag.
	 */
	public void setCheckIntegrityObject(Boolean checkIntegrity) {
		if(checkIntegrity == null)
			this.checkIntegrity = false;
		else
			this.checkIntegrity = (boolean)checkIntegrity;
	}
}
