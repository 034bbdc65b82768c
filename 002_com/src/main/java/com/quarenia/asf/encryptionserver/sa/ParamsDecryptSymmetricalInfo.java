/*
 * Carries the inputs of a symmetric decryption request: the application and operation-type ids,
 * the bytes to decrypt, the key bytes, the encoded algorithm parameters, and the algorithm name,
 * mode and padding as separate strings. Each field has one getter and one setter that read or
 * write it directly.
 */
package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Unlike the sibling request classes, there are no primitive getters with zero or false defaults,
 * so any field never set reads as null.
 */
public class ParamsDecryptSymmetricalInfo extends InfoAccessor{
	private static final long serialVersionUID = 1L;

	/*
	 * The application ID
	 */
	private String sApplicationId;

	public String getApplicationId() {
		return sApplicationId;
	}

	public void setApplicationId(String sParamApplicationId) {
		this.sApplicationId = sParamApplicationId;
	}


	/*
	 * The operation type ID
	 */
	private String sOperationTypeId;

	public String getOperationTypeId() {
		return sOperationTypeId;
	}

	public void setOperationTypeId(String sParamOperationTypeId) {
		this.sOperationTypeId = sParamOperationTypeId;
	}

	/*
	 * Data to decrypt
	 */
	private byte[] abDataToDecrypt;

	public byte[] getDataToDecrypt() {
		return abDataToDecrypt;
	}

	/**
	 * Stores the caller's array reference without copying, so changing that array afterwards
	 * changes what this object holds; the key and parameter setters behave the same way.
	 */
	public void setDataToDecrypt(byte[] abParamDataToDecrypt) {
		this.abDataToDecrypt = abParamDataToDecrypt;
	}

	/*
	 * Key that was used to encrypt the data
	 */
	private byte[] abKey;

	public byte[] getKey() {
		return abKey;
	}

	public void setKey(byte[] abParamKey) {
		this.abKey = abParamKey;
	}

	/*
	 * Encoded algorithm parameters
	 */
	private byte[] abAlgorithmParameters;

	public byte[] getAlgorithmParameters() {
		return abAlgorithmParameters;
	}

	public void setAlgorithmParameters(byte[] abParamAlgorithmParameters) {
		this.abAlgorithmParameters = abParamAlgorithmParameters;
	}

	/*
	 * Name of the algorithm for data encryption
	 */
	private String sNameAlgorithm;

	/**
	 * Name, mode and padding are kept apart; nothing here joins them or checks that they fit
	 * together.
	 */
	public String getNameAlgorithm() {
		return sNameAlgorithm;
	}

	public void setNameAlgorithm(String sParamNameAlgorithm) {
		this.sNameAlgorithm = sParamNameAlgorithm;
	}

	/*
	 * Encryption algorithm mode
	 */
	private String sMode;

	public String getMode() {
		return sMode;
	}

	public void setMode(String sParamMode) {
		this.sMode = sParamMode;
	}

	/*
	 * Padding scheme
	 */
	private String sPadding;

	public String getPadding() {
		return sPadding;
	}

	public void setPadding(String sParamPadding) {
		this.sPadding = sParamPadding;
	}


}
