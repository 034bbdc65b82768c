/*
 * Holds the data of one single-certificate response: serial number, hash algorithm name, issuer
 * key and name hashes, a status code, this and next update times, revocation date and reason, and
 * issuer name. Every field has a plain and an "Object" accessor pair, and both read and write the
 * same field, so either pair can be used. For certStatus and reasonCode the plain getters return
 * an int and turn an unset value into a default, while the Object getters return the raw Integer,
 * null included. Setters store what they are given without checks.
 */
package com.quarenia.asf.x509validator.sa;

import java.math.BigInteger;
import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class SingleResponseInfo extends InfoAccessor
{
    private static final long serialVersionUID = 1L;

    /**
     * Null means no reason was set; getReasonCode then reports -1 and getReasonCodeObject reports
     * null.
     */
    private Integer reasonCode;
    private BigInteger serialNumber;
    
    private String hashAlgorithm;
    private byte[] issuerKeyHash;
    private byte[] issuerNameHash;
    /**
     * Null means unset; the plain getter reports that as 0, so only getCertStatusObject tells an
     * unset value from a stored 0.
     */
    private Integer certStatus;
    private Date thisUpdate;
    private Date nextUpdate;
    private Date revocationDate;
    private String issuerName;

    public SingleResponseInfo () {}

    public void setSerialNumber(BigInteger _serialNumber ) {
        serialNumber = _serialNumber;
    }

    public BigInteger getSerialNumber() {
        return serialNumber;
    }

    /**
     * Same field as setSerialNumber; the two pairs are interchangeable.
     */
    public void setSerialNumberObject(BigInteger _serialNumber ) {
        serialNumber = _serialNumber;
    }

    public BigInteger getSerialNumberObject() {
        return serialNumber;
    }


    public void setHashAlgorithm(String _hashAlgorithm ) {
        hashAlgorithm = _hashAlgorithm;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithmObject( String _hashAlgorithm ) {
        hashAlgorithm = _hashAlgorithm;
    }

    public String getHashAlgorithmObject() {
        return hashAlgorithm;
    }

    public byte[] getIssuerKeyHash() {
        return issuerKeyHash;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through the
     * getters.
     */
    public void setIssuerKeyHash(byte[] issuerKeyHash) {
        this.issuerKeyHash = issuerKeyHash;
    }

    public byte[] getIssuerKeyHashObject() {
        return issuerKeyHash;
    }

    public void setIssuerKeyHashObject(byte[] issuerKeyHash) {
        this.issuerKeyHash = issuerKeyHash;
    }

    public byte[] getIssuerNameHash() {
        return issuerNameHash;
    }

    public void setIssuerNameHash(byte[] issuerNameHash) {
        this.issuerNameHash = issuerNameHash;
    }

    public byte[] getIssuerNameHashObject() {
        return issuerNameHash;
    }

    public void setIssuerNameHashObject(byte[] issuerNameHash) {
        this.issuerNameHash = issuerNameHash;
    }

    /**
     * Example: after setCertStatusObject(null) this returns 0, while getCertStatusObject() returns
     * null.
     */
    public int getCertStatus() {
        if(certStatus == null) { return 0; }
        return certStatus.intValue();
    }

    public void setCertStatus(int i ) {
        certStatus = Integer.valueOf(i);
    }

    public Integer getCertStatusObject() {
        return certStatus;
    }

    public void setCertStatusObject(Integer _certStatus) {
        certStatus = _certStatus;
    }


    /**
     * The Date object is kept by reference; the same holds for the other date setters.
     */
    public void setThisUpdate(Date d ) {
        thisUpdate = d;
    }

    public Date getThisUpdate() {
        return thisUpdate;
    }

    public void setThisUpdateObject(Date _thisUpdate ) {
        thisUpdate = _thisUpdate;
    }

    public Date getThisUpdateObject() {
        return thisUpdate;
    }


    public void setNextUpdate(Date d ) {
        nextUpdate = d;
    }

    public Date getNextUpdate() {
        return nextUpdate;
    }

    public void setNextUpdateObject(Date _nextUpdate ) {
        nextUpdate = _nextUpdate;
    }

    public Date getNextUpdateObject() {
        return nextUpdate;
    }


    public void setRevocationDate(Date d ) {
        revocationDate = d;
    }

    public Date getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDateObject(Date _revocationDate ) {
        revocationDate = _revocationDate;
    }

    public Date getRevocationDateObject() {
        return revocationDate;
    }

    public String getIssuerName() 
    {
        return issuerName;
    }

    public void setIssuerName(String issuerName) 
    {
        this.issuerName = issuerName;
    }

    public String getIssuerNameObject() 
    {
        return issuerName;
    }

    public void setIssuerNameObject(String issuerName) 
    {
    	this.issuerName = issuerName;
    }
    
	public Integer getReasonCodeObject() {
		return reasonCode;
	}
	
	public void setReasonCodeObject(Integer reasonCode) {
		this.reasonCode = reasonCode;
	}
	/**
	 * Example: a new instance returns -1; after setReasonCode(1) it returns 1.
	 */
	public int getReasonCode() {
		if(reasonCode!=null)
			return reasonCode.intValue();
		else
			return -1;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = Integer.valueOf(reasonCode);
	}	
}
