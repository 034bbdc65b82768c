/*
 * Adds to the shared encryption parameters an array of recipient entries, one CipherRecipientInfo
 * per recipient; both accessor pairs read and write the same field.
 */
package com.quarenia.asf.encryptionserver.sa;

public class ParamsEncryptInfo extends ParamsEncryptInfoParent {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until set, and the array is stored as passed, not copied.
	 */
	private CipherRecipientInfo [] recipientInfos;

	/**
	 * @return the recipientInfos
	 */
	public CipherRecipientInfo [] getRecipientInfos() {
		return recipientInfos;
	}

	/**
	 * @return the recipientInfos
	 */
	public CipherRecipientInfo [] getRecipientInfosObject() {
		return this.recipientInfos;
	}

	/**
	 * @param recipientInfos
	 */
	public void setRecipientInfos(CipherRecipientInfo [] recipientInfos) {
		this.recipientInfos = recipientInfos;
	}

	/**
	 * @param recipientInfos
	 */
	public void setRecipientInfosObject(CipherRecipientInfo [] recipientInfos) {
		this.recipientInfos = recipientInfos;
	}
}
