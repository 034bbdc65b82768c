/*
 * Holds the details of one certificate: email, full name, nif, an ItemInfo array, a CertTypeInfo,
 * subject, serial number, issuer, subject key identifier and the notBefore and notAfter dates.
 * Each field has a plain and an Object accessor pair that read and write it directly with no
 * conversion, so the two pairs are interchangeable. The serial number can also be set and read as
 * a hexadecimal string, which converts to and from the BigInteger field. Arrays and Date objects
 * are kept and returned as the same references the caller passed in, so changing them afterwards
 * changes this object's state.
 */
package com.quarenia.asf.policymanager.sa;

import java.math.BigInteger;
import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class CertInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private String email;
    private String fullName;
    private String nif;
    private ItemInfo[] certItems;
    private CertTypeInfo certTypeInfo;
    private String subject;
    private BigInteger serialNumber;
    private String issuer;
    private byte[] subjectKeyIdentifier;
    private Date notAfter;
    private Date notBefore;
    
    public void setEmail(String emailValue) {
        this.email = emailValue;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmailObject(String email) {
        this.email = email;
    }

    public String getEmailObject() {
        return this.email;
    }

    public void setFullName(String fullNameValue) {
        this.fullName = fullNameValue;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullNameObject(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameObject() {
        return this.fullName;
    }

    public void setNif(String nifValue) {
        this.nif = nifValue;
    }

    public String getNif() {
        return this.nif;
    }

    public void setNifObject(String nif) {
        this.nif = nif;
    }

    public String getNifObject() {
        return this.nif;
    }

    public void setCertTypeInfo(CertTypeInfo certTypeInfoValue) {
        this.certTypeInfo = certTypeInfoValue;
    }

    public CertTypeInfo getCertTypeInfo() {
        return this.certTypeInfo;
    }

    public void setCertTypeInfoObject(CertTypeInfo certTypeInfo) {
        this.certTypeInfo = certTypeInfo;
    }

    public CertTypeInfo getCertTypeInfoObject() {
        return this.certTypeInfo;
    }

    public void setCertItems(ItemInfo[] certItemsValue) {
        this.certItems = certItemsValue;
    }

    public ItemInfo[] getCertItems() {
        return this.certItems;
    }

    public void setCertItemsObject(ItemInfo[] certItems) {
        this.certItems = certItems;
    }

    public ItemInfo[] getCertItemsObject() {
        return this.certItems;
    }

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

    public String getSubjectObject() {
        return this.subject;
    }

    public void setSubjectObject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns null when no serial number is set. Otherwise it gives lowercase hex from
     * BigInteger.toString(16), padded with one leading 0 to an even length so it splits into whole
     * bytes: 255 gives ff, and 4095 gives fff, which becomes 0fff.
     */
    public String getSerialNumberAsString() {
	    if (this.serialNumber == null) return null;

        String serialNumberStr = this.serialNumber.toString(16);
		if (serialNumberStr.length() % 2 == 1) {
			serialNumberStr = "0" + serialNumberStr;
		}
    	return serialNumberStr;
    }

    /**
     * Parses base 16, so upper- or lower-case digits both work and the leading 0 added by
     * getSerialNumberAsString is dropped: 0fff gives 4095, which prints back as 0fff. A null
     * string throws NullPointerException and non-hex text throws NumberFormatException, leaving
     * the old value in place.
     */
    public void setSerialNumberAsString(String serialNumberStr) {
        this.serialNumber = new BigInteger(serialNumberStr, 16);
    }

	public BigInteger getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}
	public BigInteger getSerialNumberObject() {
        return this.serialNumber;
    }

    public void setSerialNumberObject(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }
    
	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

    /**
     * Returns the stored array itself, so writes into the result change this object's key
     * identifier.
     */
    public byte[] getSubjectKeyIdentifier() {
        return this.subjectKeyIdentifier;
    }

    public void setSubjectKeyIdentifier(byte[] subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public byte[] getSubjectKeyIdentifierObject() {
        return this.subjectKeyIdentifier;
    }

    public void setSubjectKeyIdentifierObject(byte[] subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public String getIssuerObject() {
        return this.issuer;
    }

    public void setIssuerObject(String issuer) {
        this.issuer = issuer;
    }
    
    /**
     * Returns the stored Date itself, so mutating it changes this object's notAfter.
     */
    public Date getNotAfter() { 
    	return this.notAfter; 
    }

    public Date getNotAfterObject() { 
    	return this.notAfter; 
    }
    
    public void setNotAfter(java.util.Date notAfter) {
    	this.notAfter = notAfter;
    }
    
    public void setNotAfterObject(java.util.Date notAfter) {
    	this.notAfter = notAfter;
    }
    
    public java.util.Date getNotBefore() {
    	return this.notBefore;
    }

    public java.util.Date getNotBeforeObject() {
    	return this.notBefore;
    }
    
    public void setNotBefore(java.util.Date notBefore) {
        this.notBefore = notBefore;
    }
    
    public void setNotBeforeObject(java.util.Date notBefore) {
        this.notBefore = notBefore;
    }
}
