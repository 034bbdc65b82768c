/*
 * Carries the result of an encryption as a string plus an array of certificate validation entries.
 * Each property has a plain and an Object-suffixed accessor pair over the same field, with no
 * defaults or checks.
 */
package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

public class ResultEncryptInfo extends InfoAccessor 
{

private static final long serialVersionUID = 1L;
private String encryptedData;
private CertificateValidationInfo[] certificateValidationInfos;



public String getEncryptedData() {
        return encryptedData;
}
/**
 * Despite the parameter name, this sets encryptedData; both setters write the same field.
 */
public void setEncryptedData(String signed) {
        this.encryptedData = signed;
}

public String getEncryptedDataObject() {
        return encryptedData;
}
public void setEncryptedDataObject(String signed) {
        this.encryptedData = signed;
}
/**
 * The array is kept by reference, so later edits by the caller show through both getters.
 */
public void setCertificateValidationInfos(
		CertificateValidationInfo[] certificateValidationInfos) {
	this.certificateValidationInfos = certificateValidationInfos;
}
public void setCertificateValidationInfosObject(
		CertificateValidationInfo[] certificateValidationInfos) {
	this.certificateValidationInfos = certificateValidationInfos;
}
public CertificateValidationInfo[] getCertificateValidationInfos() {
	return certificateValidationInfos;
}
public CertificateValidationInfo[] getCertificateValidationInfosObject() {
	return certificateValidationInfos;
}



}
