package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * The token can be held as DER bytes and as Base64 text in separate fields. Nothing here keeps the
 * two in step.
 */
public class ParamsVerifyInfoTST extends InfoAccessor {
	
	
    private static final long serialVersionUID = 1L;
    
    public static final int IDENTIFY_WITH_NAME = 1;
    public static final int IDENTIFY_WITH_APP_OP = 2;
    public static final int NO_IDENTIFICATION = 3;
    /**
     * Same value 3 as NO_IDENTIFICATION, so the two cannot be told apart once stored.
     */
    public static final int IDENTIFY_USE_DEFAULT_TSA = 3;
    public static final int IDENTIFY_WITH_ALIAS = 4;
    public static final int IDENTIFY_DO_NOT_USE_TSA_CONFIGURATION = 5;
    
	
	
	private Integer identification;
	private String applicationId;
	private String operationId;
	private String tsaName;
	private byte[] timeStampTokenDER;
	private String timeStampTokenBASE64;	
	private Boolean isBinary;
	private byte[] message;
	
	
	/**
	 * @return Returns the applicationId.
	 */
	public String getApplicationId() {
		return this.applicationId;
	}
	/**
	 * @param applicationId The applicationId to set.
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	/**
	 * @return Returns the applicationId.
	 */
	public String getApplicationIdObject() {
		return this.applicationId;
	}
	/**
	 * @param applicationId The applicationId to set.
	 */
	public void setApplicationIdObject(String applicationId) {
		this.applicationId = applicationId;
	}

	
	/**
	 * @return Returns the isBinary.
	 */
	public boolean getIsBinary() {
		// Unset reads as false; getIsBinaryObject returns null so callers can tell unset from
		// false.
		if (this.isBinary == null)
			return false;
		else
		return this.isBinary.booleanValue();
	}
	/**
	 * @param isBinary The isBinary to set.
	 */
	public void setIsBinary(boolean isBinary) {
		this.isBinary = new Boolean(isBinary);
	}
	
	/**
	 * @return Returns the isBinary.
	 */
	public Boolean getIsBinaryObject() {
		return this.isBinary;
	}
	/**
	 * @param isBinary The isBinary to set.
	 */
	public void setIsBinaryObject(Boolean isBinary) {
		// Null returns isBinary to unset.
		this.isBinary =isBinary;
	}
	
	/**
	 * @return Returns the operationId.
	 */
	public String getOperationId() {
		return this.operationId;
	}
	/**
	 * @param operationId The operationId to set.
	 */
	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}
	/**
	 * @return Returns the operationId.
	 */
	public String getOperationIdObject() {
		return this.operationId;
	}
	/**
	 * @param operationId The operationId to set.
	 */
	public void setOperationIdObject(String operationId) {
		this.operationId = operationId;
	}
	/**
	 * @return Returns the timeStampTokenBASE64.
	 */
	public String getTimeStampTokenBASE64() {
		return timeStampTokenBASE64;
	}
	/**
	 * @param timeStampTokenBASE64 The timeStampTokenBASE64 to set.
	 */
	public void setTimeStampTokenBASE64(String timeStampTokenBASE64) {
		this.timeStampTokenBASE64 = timeStampTokenBASE64;
	}
	/**
	 * @return Returns the timeStampTokenBASE64.
	 */
	public String getTimeStampTokenBASE64Object() {
		return timeStampTokenBASE64;
	}
	/**
	 * @param timeStampTokenBASE64 The timeStampTokenBASE64 to set.
	 */
	public void setTimeStampTokenBASE64Object(String timeStampTokenBASE64) {
		this.timeStampTokenBASE64 = timeStampTokenBASE64;
	}
	/**
	 * @return Returns the timeStampTokenDER.
	 */
	public byte[] getTimeStampTokenDER() {
		return timeStampTokenDER;
	}
	/**
	 * @param timeStampTokenDER The timeStampTokenDER to set.
	 */
	public void setTimeStampTokenDER(byte[] timeStampTokenDER) {
		// Stores the caller's array without copying, and the getter hands back that same array.
		this.timeStampTokenDER = timeStampTokenDER;
	}
	/**
	 * @return Returns the timeStampTokenDER.
	 */
	public byte[] getTimeStampTokenDERObject() {
		return timeStampTokenDER;
	}
	/**
	 * @param timeStampTokenDER The timeStampTokenDER to set.
	 */
	public void setTimeStampTokenDERObject(byte[] timeStampTokenDER) {
		this.timeStampTokenDER = timeStampTokenDER;
	}
	/**
	 * @return Returns the tsaName.
	 */
	public String getTsaName() {
		return tsaName;
	}
	/**
	 * @param tsaName The tsaName to set.
	 */
	public void setTsaName(String tsaName) {
		this.tsaName = tsaName;
	}
	/**
	 * @return Returns the tsaName.
	 */
	public String getTsaNameObject() {
		return tsaName;
	}
	/**
	 * @param tsaName The tsaName to set.
	 */
	public void setTsaNameObject(String tsaName) {
		this.tsaName = tsaName;
	}
	/**
	 * @return Returns the message.
	 */
	public byte[] getMessage() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessage(byte[] message) {
		// message is stored by reference, like the token bytes.
		this.message = message;
	}
	/**
	 * @return Returns the message.
	 */
	public byte[] getMessageObject() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessageObject(byte[] message) {
		this.message = message;
	}
	
	/*
	 * @return Returns the identification.
	 */
	public int getIdentification() {
		// Unset reads as NO_IDENTIFICATION (3), which also equals IDENTIFY_USE_DEFAULT_TSA.
		if (identification == null)
			return NO_IDENTIFICATION;
		else
			return identification.intValue();
	}
	/**
	 * @param identification The identification to set.
	 */
	public void setIdentification(int identification) {
		// Not checked against the IDENTIFY_ constants; any int is kept.
		this.identification =  new Integer(identification);
	}
	
	/**
	 * @return the identification.
	 */
	public Integer getIdentificationObject() {
		return this.identification;
	}
	/**
	 * @param identification The identification to set.
	 */
	public void setIdentificationObject(Integer identification) {
		// Null returns identification to unset.
		this.identification = identification;
	}
	

}
