/*
 * Stores a flat set of settings whose names split into sign* and verify* groups: an id, an alias,
 * a digest algorithm name, type strings, one integer and many tri-state Boolean flags. Each
 * property has two accessor pairs, a plain pair and an Object pair, and both pairs work on the
 * same field. For the Boolean and Integer fields, the plain getter turns an unset (null) field
 * into false or 0. The Object getter returns the raw wrapper, null included, so callers can tell
 * "not set" apart from "false". No value is checked, and calls can come in any order; the last
 * setter called wins.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class DssProxyInfo extends InfoAccessor
{
	/**
	 * Fixed at 1L. Java serialization compares this value, so changing it makes data serialized
	 * with the old value fail to deserialize.
	 */
	private static final long serialVersionUID=1L;

	/**
	 * Both the plain and the Object accessor pairs read and write this one field, so either pair
	 * can be used.
	 */
	private String dssProxyId;
	public void setDssProxyId(String dssProxyId) { this.dssProxyId=dssProxyId; }
	public String getDssProxyId() { return this.dssProxyId; }
	public void setDssProxyIdObject(String dssProxyId) { this.dssProxyId=dssProxyId; }
	public String getDssProxyIdObject() { return this.dssProxyId; }

	private String signAlias;
	public String getSignAlias() { return this.signAlias; }
	public void setSignAlias(String signAlias) { this.signAlias = signAlias; }
	public String getSignAliasObject() { return this.signAlias; }
	public void setSignAliasObject(String signAlias) { this.signAlias = signAlias; }

	/**
	 * Null here means the flag was never set; each Boolean flag below follows the same pattern.
	 */
	private Boolean signRegisterRevocationInfo;
	/**
	 * Turns null into false, so a fresh instance reports false here while
	 * getSignRegisterRevocationInfoObject reports null.
	 */
	public boolean getSignRegisterRevocationInfo() { if(this.signRegisterRevocationInfo == null) return false; else return this.signRegisterRevocationInfo.booleanValue(); }
	/**
	 * Always stores a non-null wrapper, so after this call the field can go back to unset only
	 * through setSignRegisterRevocationInfoObject(null).
	 */
	public void setSignRegisterRevocationInfo(boolean value) { this.signRegisterRevocationInfo = new Boolean(value); }
	public Boolean getSignRegisterRevocationInfoObject() { return this.signRegisterRevocationInfo; }
	/**
	 * Stores the value as given, null included; this is how the flag is cleared back to unset.
	 */
	public void setSignRegisterRevocationInfoObject(Boolean value) { this.signRegisterRevocationInfo = value; }

	private Boolean signIgnoreRevocationCache;
	public boolean getSignIgnoreRevocationCache() { if(this.signIgnoreRevocationCache == null) return false; else return this.signIgnoreRevocationCache.booleanValue(); }
	public void setSignIgnoreRevocationCache(boolean value) { this.signIgnoreRevocationCache = new Boolean(value); }
	public Boolean getSignIgnoreRevocationCacheObject() { return this.signIgnoreRevocationCache; }
	public void setSignIgnoreRevocationCacheObject(Boolean value) { this.signIgnoreRevocationCache = value; }

	private Boolean signRegisterSign;
	public boolean getSignRegisterSign() { if(this.signRegisterSign == null) return false; else return this.signRegisterSign.booleanValue(); }
	public void setSignRegisterSign(boolean value) { this.signRegisterSign = new Boolean(value); }
	public Boolean getSignRegisterSignObject() { return this.signRegisterSign; }
	public void setSignRegisterSignObject(Boolean value) { this.signRegisterSign = value; }

	/**
	 * A fresh instance leaves this null, which getSignAddTSNonRepudiation reports as false.
	 */
	private Boolean signAddTSNonRepudiation;
	public boolean getSignAddTSNonRepudiation() { if(this.signAddTSNonRepudiation == null) return false; else return this.signAddTSNonRepudiation.booleanValue(); }
	public void setSignAddTSNonRepudiation(boolean value) { this.signAddTSNonRepudiation = new Boolean(value); }
	public Boolean getSignAddTSNonRepudiationObject() { return this.signAddTSNonRepudiation; }
	public void setSignAddTSNonRepudiationObject(Boolean value) { this.signAddTSNonRepudiation = value; }

	/**
	 * The digest algorithm name is stored as free text; nothing here checks it against a list of
	 * known names.
	 */
	private String signDigestAlgoritm;

	public String getSignDigestAlgoritm() { return this.signDigestAlgoritm; }
	public void setSignDigestAlgoritm(String signDigestAlgoritm) { this.signDigestAlgoritm = signDigestAlgoritm; }
	public String getSignDigestAlgoritmObject() { return this.signDigestAlgoritm; }
	public void setSignDigestAlgoritmObject(String signDigestAlgoritm) { this.signDigestAlgoritm = signDigestAlgoritm; }

	/**
	 * Kept as a nullable Integer, so the Object getter can tell an unset value from 0.
	 */
	private Integer signVerifyCert;
	public Integer getSignVerifyCertObject() { return this.signVerifyCert; }
	public void setSignVerifyCertObject(Integer signVerifyCert) { this.signVerifyCert = signVerifyCert; }
	/**
	 * Turns null into 0, so through this getter an unset value and an explicit 0 look the same;
	 * use getSignVerifyCertObject to tell them apart. Unlike the id getters in the Ldap classes,
	 * the Object getter here does not turn 0 into null.
	 */
	public int getSignVerifyCert() { if(this.signVerifyCert==null) return 0; else return this.signVerifyCert.intValue(); }
	/**
	 * Wraps the int, so the field is non-null after this call.
	 */
	public void setSignVerifyCert(int signVerifyCert) { this.signVerifyCert = new Integer(signVerifyCert); }

	/**
	 * The first of the verify* flags. It uses the same null-as-false plain getter and raw Object
	 * getter as the sign* flags above.
	 */
	private Boolean verifyRegisterNonRepudiation;
	public boolean getVerifyRegisterNonRepudiation() { if(this.verifyRegisterNonRepudiation == null) return false; else return this.verifyRegisterNonRepudiation.booleanValue(); }
	public void setVerifyRegisterNonRepudiation(boolean value) { this.verifyRegisterNonRepudiation = new Boolean(value); }
	public Boolean getVerifyRegisterNonRepudiationObject() { return this.verifyRegisterNonRepudiation; }
	public void setVerifyRegisterNonRepudiationObject(Boolean value) { this.verifyRegisterNonRepudiation = value; }

	private Boolean verifyCheckRevocation;
	public boolean getVerifyCheckRevocation() { if(this.verifyCheckRevocation == null) return false; else return this.verifyCheckRevocation.booleanValue(); }
	public void setVerifyCheckRevocation(boolean value) { this.verifyCheckRevocation = new Boolean(value); }
	public Boolean getVerifyCheckRevocationObject() { return this.verifyCheckRevocation; }
	public void setVerifyCheckRevocationObject(Boolean value) { this.verifyCheckRevocation = value; }

	private Boolean verifyRegisterRevocation;
	public boolean getVerifyRegisterRevocation() { if(this.verifyRegisterRevocation == null) return false; else return this.verifyRegisterRevocation.booleanValue(); }
	public void setVerifyRegisterRevocation(boolean value) { this.verifyRegisterRevocation = new Boolean(value); }
	public Boolean getVerifyRegisterRevocationObject() { return this.verifyRegisterRevocation; }
	public void setVerifyRegisterRevocationObject(Boolean value) { this.verifyRegisterRevocation = value; }

	private Boolean verifyAddTsNR;
	public boolean getVerifyAddTsNR() { if(this.verifyAddTsNR == null) return false; else return this.verifyAddTsNR.booleanValue(); }
	public void setVerifyAddTsNR(boolean value) { this.verifyAddTsNR = new Boolean(value); }
	public Boolean getVerifyAddTsNRObject() { return this.verifyAddTsNR; }
	public void setVerifyAddTsNRObject(Boolean value) { this.verifyAddTsNR = value; }

	private Boolean verifyIgnoreCache;
	public boolean getVerifyIgnoreCache() { if(this.verifyIgnoreCache == null) return false; else return this.verifyIgnoreCache.booleanValue(); }
	public void setVerifyIgnoreCache(boolean value) { this.verifyIgnoreCache = new Boolean(value); }
	public Boolean getVerifyIgnoreCacheObject() { return this.verifyIgnoreCache; }
	public void setVerifyIgnoreCacheObject(Boolean value) { this.verifyIgnoreCache = value; }

	private Boolean verifyCheckTs;
	public boolean getVerifyCheckTs() { if(this.verifyCheckTs == null) return false; else return this.verifyCheckTs.booleanValue(); }
	public void setVerifyCheckTs(boolean value) { this.verifyCheckTs = new Boolean(value); }
	public Boolean getVerifyCheckTsObject() { return this.verifyCheckTs; }
	public void setVerifyCheckTsObject(Boolean value) { this.verifyCheckTs = value; }

	private Boolean verifyCheckPath;
	public boolean getVerifyCheckPath() { if(this.verifyCheckPath == null) return false; else return this.verifyCheckPath.booleanValue(); }
	public void setVerifyCheckPath(boolean value) { this.verifyCheckPath = new Boolean(value); }
	public Boolean getVerifyCheckPathObject() { return this.verifyCheckPath; }
	public void setVerifyCheckPathObject(Boolean value) { this.verifyCheckPath = value; }

	private Boolean verifyIncludeCerts;
	public boolean getVerifyIncludeCerts() { if(this.verifyIncludeCerts == null) return false; else return this.verifyIncludeCerts.booleanValue(); }
	public void setVerifyIncludeCerts(boolean value) { this.verifyIncludeCerts = new Boolean(value); }
	public Boolean getVerifyIncludeCertsObject() { return this.verifyIncludeCerts; }
	public void setVerifyIncludeCertsObject(Boolean value) { this.verifyIncludeCerts = value; }

	/**
	 * The signature type is kept as free text. It is null until set, and neither getter puts in a
	 * default.
	 */
	private String signType;
	public String getSignType() { return this.signType; }
	public void setSignType(String signType) { this.signType = signType; }
	public String getSignTypeObject() { return this.signType; }
	public void setSignTypeObject(String signType) { this.signType = signType; }	

	/**
	 * A separate field from signAdesType; setting one does not change the other.
	 */
	private Boolean signAdes;
	public boolean getSignAdes() { if(this.signAdes == null) return false; else return this.signAdes.booleanValue(); }
	public void setSignAdes(boolean value) { this.signAdes = new Boolean(value); }
	public Boolean getSignAdesObject() { return this.signAdes; }
	public void setSignAdesObject(Boolean value) { this.signAdes = value; }

	/**
	 * Free-text type with no check against signAdes, so a type can be stored while signAdes is
	 * false or unset.
	 */
	private String signAdesType;
	public String getSignAdesType() { return this.signAdesType; }
	public void setSignAdesType(String signAdesType) { this.signAdesType = signAdesType; }
	public String getSignAdesTypeObject() { return this.signAdesType; }
	public void setSignAdesTypeObject(String signAdesType) { this.signAdesType = signAdesType; }	

	/**
	 * Reads as false when unset, like every Boolean flag in this class.
	 */
	private Boolean verifyAdes;
	public boolean getVerifyAdes() { if(this.verifyAdes == null) return false; else return this.verifyAdes.booleanValue(); }
	public void setVerifyAdes(boolean value) { this.verifyAdes = new Boolean(value); }
	public Boolean getVerifyAdesObject() { return this.verifyAdes; }
	public void setVerifyAdesObject(Boolean value) { this.verifyAdes = value; }

}
