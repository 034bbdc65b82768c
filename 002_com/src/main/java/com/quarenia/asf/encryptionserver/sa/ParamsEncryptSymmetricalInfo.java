/*
 * Carries the inputs of a symmetric encryption request as plain properties: application and
 * operation-type identifiers, the bytes to encrypt, the key, encoded algorithm parameters, and the
 * algorithm, mode and padding names. Every accessor just reads or writes its own field, with no
 * checks and no defaults, so a property never set reads back as null.
 */
package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

public class ParamsEncryptSymmetricalInfo extends InfoAccessor 
{

        private static final long serialVersionUID = 1L;
        
	private String	sApplicationId;
	private String	sOperationTypeId;
	/**
	 * The byte-array setters keep the caller's array itself rather than a copy, so later changes
	 * to that array show through the getters.
	 */
	private byte[] 	abDataToEncrypt;
	private byte[]	abKey;
	private byte[]	abAlgorithmParameters;
	/**
	 * Algorithm, mode and padding are three separate strings; nothing here joins them or checks
	 * that they fit together.
	 */
	private String	sNameAlgorithm;
	private String	sMode;
	private String	sPadding;
	
	public String getApplicationId() {
		return sApplicationId;
	}
	public void setApplicationId(String sParamApplicationId) {
		this.sApplicationId = sParamApplicationId;
	}
	
        
	public String getOperationTypeId() {
		return sOperationTypeId;
	}
	public void setOperationTypeId(String sParamOperationTypeId) {
		this.sOperationTypeId = sParamOperationTypeId;
	}
	public byte[] getDataToEncrypt() {
		return abDataToEncrypt;
	}
	public void setDataToEncrypt(byte[] abParamDataToEncrypt) {
		this.abDataToEncrypt = abParamDataToEncrypt;
	}
	public byte[] getKey() {
		return abKey;
	}
	public void setKey(byte[] abParamKey) {
		this.abKey = abParamKey;
	}
	public byte[] getAlgorithmParameters() {
		return abAlgorithmParameters;
	}
	public void setAlgorithmParameters(byte[] abParamAlgorithmParameters) {
		this.abAlgorithmParameters = abParamAlgorithmParameters;
	}
	public String getNameAlgorithm() {
		return sNameAlgorithm;
	}
	public void setNameAlgorithm(String sParamNameAlgorithm) {
		this.sNameAlgorithm = sParamNameAlgorithm;
	}
	public String getMode() {
		return sMode;
	}
	public void setMode(String sParamMode) {
		this.sMode = sParamMode;
	}
	public String getPadding() {
		return sPadding;
	}
	public void setPadding(String sParamPadding) {
		this.sPadding = sParamPadding;
	}
        
}
