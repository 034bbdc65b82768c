package com.quarenia.asf.policymanager.sa;

import java.math.BigInteger;
import java.util.Date;

import jfactory.exchange.InfoAccessor;

/**
 * Here accuracy and tsa are Strings, not byte arrays; every getter returns the stored field, so
 * unset values read as null.
 */
public class ResultVerifyInfoTST extends InfoAccessor {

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
    private String accuracy;
    /** TSA */
    private String tsa;

	/**
	 * @return Returns the accuracy.
	 */
	public String getAccuracy() {
		return accuracy;
	}
	/**
	 * @param accuracy The accuracy to set.
	 */
	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}
	/**
	 * The Object accessors share their fields with the plain ones; this class never maps a value
	 * to null or 0.
	 */
	public String getAccuracyObject() {
		return accuracy;
	}
	public void setAccuracyObject(String accuracy) {
		this.accuracy = accuracy;
	}	
	/**
	 * @return Returns the genTime.
	 */
	public Date getGenTime() {
		// Returns the stored Date itself, so changing it also changes this object's genTime.
		return genTime;
	}
	/**
	 * @param genTime The genTime to set.
	 */
	public void setGenTime(Date genTime) {
		this.genTime = genTime;
	}
	public Date getGenTimeObject() {
		return genTime;
	}
	public void setGenTimeObject(Date genTime) {
		this.genTime = genTime;
	}	
	/**
	 * @return Returns the policy.
	 */
	public String getPolicy() {
		return policy;
	}
	/**
	 * @param policy The policy to set.
	 */
	public void setPolicy(String policy) {
		this.policy = policy;
	}	
	public String getPolicyObject() {
		return policy;
	}
	public void setPolicyObject(String policy) {
		this.policy = policy;
	}
	/**
	 * @return Returns the serialNumber.
	 */
	public BigInteger getSerialNumber() {
		return serialNumber;
	}
	/**
	 * @param serialNumber The serialNumber to set.
	 */
	public void setSerialNumber(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}	
	public BigInteger getSerialNumberObject() {
		return serialNumber;
	}
	public void setSerialNumberObject(BigInteger serialNumber) {
		this.serialNumber = serialNumber;
	}	
	/**
	 * @return Returns the version.
	 */
	public Integer getVersion() {
		// May be null: version is boxed and has no 0 fallback.
		return version;
	}
	/**
	 * @param version The version to set.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}	
	public Integer getVersionObject() {
		return version;
	}
	public void setVersionObject(Integer version) {
		this.version = version;
	}	
	/**
	 * @return Returns the tsa.
	 */
	public String getTsa() {
		return tsa;
	}
	/**
	 * @param tsa The tsa to set.
	 */
	public void setTsa(String tsa) {
		this.tsa = tsa;
	}
	public String getTsaObject() {
		return tsa;
	}
	public void setTsaObject(String tsa) {
		this.tsa = tsa;
	}	
	
}
