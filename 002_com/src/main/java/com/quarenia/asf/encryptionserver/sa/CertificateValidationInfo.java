package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Result of checking one certificate: whether it was rejected, a reason code and a message. The
 * name can be read and written through two accessor pairs that share one field.
 */
public class CertificateValidationInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Name of the object where the error occurs
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameObject() {
		return name;
	}

	public void setNameObject(String name) {
		this.name = name;
	}

	/**
	 * If the certificate is rejected
	 */
	private Boolean error;

	/**
	 * Reason code
	 */
	private Integer code;

	/**
	 * Message
	 */
	private String message;

	/**
	 * No-arg constructor
	 */
	public CertificateValidationInfo() {
		// Defaults to no error, with code and message left null.
		this(false, null, null);
	}

	/**
	 * @param error
	 */
	public CertificateValidationInfo(boolean error) {
		this(error, null, null);
	}

	/**
	 * @param code
	 */
	public CertificateValidationInfo(Integer code) {
		// Supplying a code alone marks the result as an error.
		this(true, code, null);
	}

	/**
	 * @param error
	 * @param code
	 * @param message
	 */
	public CertificateValidationInfo(boolean error, Integer code, String message) {
		this.error = new Boolean(error);
		this.code = code;
		this.message = message;
	}

	/**
	 * @param error
	 */
	public void setError(boolean error) {
		this.error = new Boolean(error);
	}

	/**
	 * @return the error
	 */
	public boolean getError() {
		return error.booleanValue();
	}

	/**
	 * @param error
	 */
	public void setErrorObject(Boolean error) {
		this.error = error;
	}

	/**
	 * @return the error
	 */
	public Boolean getErrorObject() {
		return this.error;
	}

	/**
	 * @param code
	 */
	public void setCode(int code) {
		this.code = new Integer(code);
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		// An unset code reads as 0 here, while getCodeObject still returns null.
		if (code == null)
			return 0;
		return code.intValue();
	}

	/**
	 * @param code
	 */
	public void setCodeObject(Integer code) {
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public Integer getCodeObject() {
		return this.code;
	}

	/**
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the message
	 */
	public String getMessageObject() {
		return this.message;
	}

	/**
	 * @param message
	 */
	public void setMessageObject(String message) {
		this.message = message;
	}

	/**
	 * @param certificateValidationInfo
	 */
	public void setCertificateValidationInfo(
			CertificateValidationInfo certificateValidationInfo) {
		// Copies error, message and code from the argument and leaves name as it was. A null
		// argument throws NullPointerException.
		this.error = certificateValidationInfo.getErrorObject();
		this.message = certificateValidationInfo.getMessage();
		this.code = certificateValidationInfo.getCodeObject();
	}

	/**
	 * @return the certificateValidationInfo
	 */
	public CertificateValidationInfo getCertificateValidationInfo() {
		return this;
	}

	public String toString() {
		// Code and message are appended as they are, so nulls print as text. For example, error
		// true with code 5 and no message gives "Error: Code='5'; Message='null'."
		if (error.booleanValue()==true)
			return new StringBuffer("Error: Code='").append(code)
			.append("'; Message='").append(message).append("'.")
			.toString();
		else
			return new StringBuffer("No Error: Code='").append(code)
			.append("'; Message='").append(message).append("'.")
			.toString();
	}
}
