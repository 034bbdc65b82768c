/*
 * Extends ParamsSignInfo with S/MIME signing settings: an issuer and serial number, a subject
 * public key identifier with a flag to use it, an output format string and three lists of
 * algorithm names. Each property has a plain and an Object accessor pair over the same field. Only
 * the flag has a null-safe primitive getter; every other getter returns the stored value,
 * including null.
 */
package com.quarenia.asf.signatureserver.sa;

import java.math.BigInteger;

public class ParamsSignSMIMEInfo extends ParamsSignInfo {

	private static final long serialVersionUID = 1L;
	
	private String issuer;
	/**
	 * BigInteger holds serial numbers of any length; the value is stored as given.
	 */
	private BigInteger serialNumber;
	/**
	 * Key identifier bytes are kept by reference. useSubjectPublicKeyId is a separate flag, and
	 * nothing in this class ties the flag to the bytes.
	 */
	private byte[] subjectPublicKeyId;
	private Boolean useSubjectPublicKeyId;
	private String outputFormat;
	
	/**
	 * The three algorithm lists are plain String arrays, stored and returned by reference, not
	 * copied.
	 */
	private String[] signatureAlgoritmhs;
	private String[] symmetricAlgoritmhs;
	private String[] keyEnciphermentAlgoritmhs;
	
	public String getIssuer() {
		return issuer;
	}
	
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}
	
	public String getIssuerObject() {
		return issuer;
	}
	
	public void setIssuerObject(String issuer) {
		this.issuer = issuer;
	}
	
	public BigInteger getSerialNumber() {
		return serialNumber;
	}
	
	public void setSerialNumber(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	public BigInteger getSerialNumberObject() {
		return serialNumber;
	}
	
	public void setSerialNumberObject(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	public void setSubjectPublicKeyId(byte[] data)
	{
		this.subjectPublicKeyId = data;
	}
	
	public void setSubjectPublicKeyIdObject(byte[] data)
	{
		this.subjectPublicKeyId = data;
	}
	
	public byte[] getSubjectPublicKeyId()
	{
		return this.subjectPublicKeyId;
	}
	
	public byte[] getSubjectPublicKeyIdObject()
	{
		return this.subjectPublicKeyId;
	}
	
	public void setUseSubjectPublicKeyId(boolean useSubjectPublicKeyId)
	{
		this.useSubjectPublicKeyId = new Boolean(useSubjectPublicKeyId);
	}
	
	public void setUseSubjectPublicKeyIdObject(Boolean useSubjectPublicKeyId)
	{
		this.useSubjectPublicKeyId = useSubjectPublicKeyId;
	}
	
	/**
	 * Unset reads as false, the same as an explicit false; getUseSubjectPublicKeyIdObject keeps
	 * the null.
	 */
	public boolean getUseSubjectPublicKeyId()
	{
		if (this.useSubjectPublicKeyId == null)
			return false;
		else
			return this.useSubjectPublicKeyId.booleanValue();
	}
	
	public Boolean getUseSubjectPublicKeyIdObject()
	{
		return this.useSubjectPublicKeyId;
	}
	
	

	public String[] getSignatureAlgoritmhs() {
		return signatureAlgoritmhs;
	}

	public void setSignatureAlgoritmhs(String[] signatureAlgoritmhs) {
		this.signatureAlgoritmhs = signatureAlgoritmhs;
	}
	
	public String[] getSignatureAlgoritmhsObject() {
		return signatureAlgoritmhs;
	}
	
	public void setSignatureAlgoritmhsObject(String[] signatureAlgoritmhs) {
		this.signatureAlgoritmhs = signatureAlgoritmhs;
	}

	public String[] getSymmetricAlgoritmhs() {
		return symmetricAlgoritmhs;
	}

	public void setSymmetricAlgoritmhs(String[] symmetricAlgoritmhs) {
		this.symmetricAlgoritmhs = symmetricAlgoritmhs;
	}
	
	public String[] getSymmetricAlgoritmhsObject() {
		return symmetricAlgoritmhs;
	}
	
	public void setSymmetricAlgoritmhsObject(String[] symmetricAlgoritmhs) {
		this.symmetricAlgoritmhs = symmetricAlgoritmhs;
	}

	public String[] getKeyEnciphermentAlgoritmhs() {
		return keyEnciphermentAlgoritmhs;
	}

	public void setKeyEnciphermentAlgoritmhs(String[] keyEnciphermentAlgoritmhs) {
		this.keyEnciphermentAlgoritmhs = keyEnciphermentAlgoritmhs;
	}
	
	public String[] getKeyEnciphermentAlgoritmhsObject() {
		return keyEnciphermentAlgoritmhs;
	}
	
	public void setKeyEnciphermentAlgoritmhsObject(String[] keyEnciphermentAlgoritmhs) {
		this.keyEnciphermentAlgoritmhs = keyEnciphermentAlgoritmhs;
	}

	
	/**
	 * A free-form string, separate from the integer outForm inherited from ParamsSignInfo; neither
	 * value is derived from the other.
	 */
	public String getOutputFormat() {
		return outputFormat;
	}
	
	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;
	}
	
	public String getOutputFormatObject() {
		return outputFormat;
	}
	
	public void setOutputFormatObject(String outputFormat) {
		this.outputFormat = outputFormat;
	}
}
