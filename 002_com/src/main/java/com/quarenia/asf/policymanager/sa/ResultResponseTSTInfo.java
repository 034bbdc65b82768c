/*
 * Holds the fields of a time-stamp token result as an InfoAccessor: version, policy, serial
 * number, generation time, accuracy and TSA bytes, a status, a data string and a type code. Most
 * accessors come in plain and Object pairs that read and write the same field with no conversion.
 * Only type differs: it is kept as a Long, while its plain getter and both of its setters work
 * with long. TYPE_RFC is a public long constant of 1 that callers can pass to setType.
 */
package com.quarenia.asf.policymanager.sa;

import java.math.BigInteger;
import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class ResultResponseTSTInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
    /** Version. */
    private Integer version;    
    /** Policy. */
    private String policy;    
    /** Serial Number. */
    private BigInteger serialNumber;    
    /** Generation date. */
    private Date genTime;    
    /** Accuracy. */
    private byte[] accuracy;
    /** TSA */
    private byte[] tsa;
    /* Status*/
    private BigInteger status;
    /** Data TSR */
    private String data;
    /** Type  */
    private Long type;
    
    public static final long TYPE_RFC = 1;
    
	public byte[] getAccuracy() {
		return accuracy;
	}
	public void setAccuracy(byte[] accuracy) {
		// Stores the byte array reference as given, and getAccuracy and getAccuracyObject both
		// return that same array.
		this.accuracy = accuracy;
	}
	public Date getGenTime() {
		return genTime;
	}
	public void setGenTime(Date genTime) {
		this.genTime = genTime;
	}
	public String getPolicy() {
		return policy;
	}
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public BigInteger getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public byte[] getTsa() {
		return tsa;
	}
	public void setTsa(byte[] tsa) {
		this.tsa = tsa;
	}
	/**
	 * Returns the same field as getAccuracy; the Object accessors in this class apply no 0-to-null
	 * mapping.
	 */
	public byte[] getAccuracyObject() {
		return accuracy;
	}
	public void setAccuracyObject(byte[] accuracy) {
		this.accuracy = accuracy;
	}
	public Date getGenTimeObject() {
		return genTime;
	}
	public void setGenTimeObject(Date genTime) {
		this.genTime = genTime;
	}
	public String getPolicyObject() {
		return policy;
	}
	public void setPolicyObject(String policy) {
		this.policy = policy;
	}
	public BigInteger getSerialNumberObject() {
		return serialNumber;
	}
	public void setSerialNumberObject(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}
	public Integer getVersionObject() {
		return version;
	}
	public void setVersionObject(Integer version) {
		this.version = version;
	}
	public byte[] getTsaObject() {
		return tsa;
	}
	public void setTsaObject(byte[] tsa) {
		this.tsa = tsa;
	}
	
	
    public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public long getType() {
		// Unboxes without a null check, so calling this before setType or setTypeObject throws
		// NullPointerException.
		return type.longValue();
	}
	public void setType(long type) {
		this.type = new Long(type);
	}
	
	public String getDataObject() {
		return data;
	}
	public void setDataObject(String data) {
		this.data = data;
	}
	public Long getTypeObject() {
		return type;
	}
	public void setTypeObject(long type) {
		// Takes a primitive long, so unlike the other Object setters it cannot store null; the
		// type field is null only until it is first set.
		this.type  = new Long(type);
	}
	public BigInteger getStatus() {
		return status;
	}
	public void setStatus(BigInteger status) {
		this.status = status;
	}
	public BigInteger getStatusObject() {
		return status;
	}
	public void setStatusObject(BigInteger status) {
		this.status = status;
	}
	    
}
