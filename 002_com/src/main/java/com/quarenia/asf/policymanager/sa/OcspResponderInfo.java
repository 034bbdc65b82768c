/*
 * Holds the settings of one OCSP responder entry in nullable wrapper fields, each reached through
 * two accessor pairs that share the same field. The plain pair (setX with a primitive, getX) boxes
 * on write, and on read it turns an unset field into false or 0. The Object pair (setXObject,
 * getXObject) reads and writes the wrapper as it stands, null included. A value written through
 * one pair is therefore seen through the other: setNumCertsToInclude(3) makes
 * getNumCertsToIncludeObject() return 3, and setNumCertsToIncludeObject(null) makes
 * getNumCertsToInclude() return 0.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class OcspResponderInfo extends InfoAccessor {
	
private static final long serialVersionUID = 1L;
	
	/**
	 * Every field stays null until it is set, which lets the Object getters report "never set"
	 * where the primitive getters cannot.
	 */
	private String ocspRespId;
	private Boolean verifyRevocationReq;
	private Boolean registerRevoInfoReq;
	private Boolean useCacheRevoReq;
	private Integer numCertsToInclude;
	private String certAlias;
	private Long hashAlgorithmId;
	private Boolean registerRevoInfoRes;
	private Boolean useCacheRevoRes;
	
	public void setOcspRespId(String ocspRespIdValue){
		// Copies the argument into a new String, so a null argument throws NullPointerException
		// here; clearing the id has to go through setOcspRespIdObject.
		this.ocspRespId = new String(ocspRespIdValue);
	}
	
	public String getOcspRespId(){
		return ocspRespId;
	}
	
	public void setVerifyRevocationReq(boolean verifyRevocationReqValue){
		this.verifyRevocationReq = new Boolean(verifyRevocationReqValue);
	}
	
	public boolean getVerifyRevocationReq(){
		// An unset flag reads as false, so this getter can't tell unset from an explicit false;
		// getVerifyRevocationReqObject keeps that difference. The other boolean getters follow the
		// same rule.
		if (this.verifyRevocationReq == null)
			return false;
		else
			return this.verifyRevocationReq.booleanValue();
	}
	
	public void setRegisterRevoInfoReq(boolean registerRevoInfoReqValue){
		this.registerRevoInfoReq = new Boolean(registerRevoInfoReqValue);
	}
	
	public boolean getRegisterRevoInfoReq(){
		if (this.registerRevoInfoReq == null)
			return false;
		else
			return this.registerRevoInfoReq.booleanValue();
	}
	
	public void setUseCacheRevoReq(boolean useCacheRevoReqValue){
		this.useCacheRevoReq = new Boolean(useCacheRevoReqValue);
	}
	
	public boolean getUseCacheRevoReq(){
		if (this.useCacheRevoReq == null)
			return false;
		else
			return this.useCacheRevoReq.booleanValue();
	}
	
	public void setNumCertsToInclude(int numCertsToIncludeValue){
		this.numCertsToInclude = new Integer(numCertsToIncludeValue);
	}
	
	public int getNumCertsToInclude(){
		// An unset count reads as 0, the same as an explicit setNumCertsToInclude(0).
		if (this.numCertsToInclude == null)
			return 0;
		else
			return this.numCertsToInclude.intValue();
	}
	
	public void setCertAlias(String certAliasValue){
		// Unlike setOcspRespId, this stores the reference as given, so null is accepted.
		this.certAlias = certAliasValue;
	}
	
	public String getCertAlias(){
		return this.certAlias;
	}
	
	public void setRegisterRevoInfoRes(boolean registerRevoInfoResValue){
		this.registerRevoInfoRes = new Boolean(registerRevoInfoResValue);
	}
	
	public boolean getRegisterRevoInfoRes(){
		if (this.registerRevoInfoRes == null)
			return false;
		else
			return this.registerRevoInfoRes.booleanValue();
	}
	
	public void setUseCacheRevoRes(boolean useCacheRevoResValue){
		this.useCacheRevoRes = new Boolean(useCacheRevoResValue);
	}
	
	public boolean getUseCacheRevoRes(){
		if (this.useCacheRevoRes == null)
			return false;
		else
			return this.useCacheRevoRes.booleanValue();
	}
	
	public void setOcspRespIdObject(String ocspRespId){
		this.ocspRespId = ocspRespId;
	}
	
	public String getOcspRespIdObject(){
		return this .ocspRespId;
	}
	
	public void setVerifyRevocationReqObject(Boolean verifyRevocationReq){
		this.verifyRevocationReq = verifyRevocationReq;
	}
	
	public Boolean getVerifyRevocationReqObject(){
		return this.verifyRevocationReq;
	}
	
	public void setRegisterRevoInfoReqObject(Boolean registerRevoInfoReq){
		this.registerRevoInfoReq = registerRevoInfoReq;
	}
	
	public Boolean getRegisterRevoInfoReqObject(){
		return this.registerRevoInfoReq;
	}
	
	public void setUseCacheRevoReqObject(Boolean useCacheRevoReq){
		this.useCacheRevoReq = useCacheRevoReq;
	}
	
	public Boolean getUseCacheRevoReqObject(){
		return this.useCacheRevoReq;
	}
	
	public void setNumCertsToIncludeObject(Integer numCertsToInclude){
		this.numCertsToInclude = numCertsToInclude;
	}
	
	public Integer getNumCertsToIncludeObject(){
		return this.numCertsToInclude;
	}
	
	public void setCertAliasObject(String certAlias){
		this.certAlias = certAlias;
	}
	
	public String getCertAliasObject(){
		return this.certAlias;
	}
	
	public void setRegisterRevoInfoResObject(Boolean registerRevoInfoRes){
		this.registerRevoInfoRes = registerRevoInfoRes; 
	}
	
	public Boolean getRegisterRevoInfoResObject(){
		return this.registerRevoInfoRes;
	}
	
	public void setUseCacheRevoResObject(Boolean useCacheRevoRes){
		this.useCacheRevoRes = useCacheRevoRes;
	}
	
	public Boolean getUseCacheRevoResObject(){
		return this.useCacheRevoRes;
	}
	
	/**
	 * An unset hash algorithm id returns 0, the same value that setHashAlgorithmId(0) gives back;
	 * only getHashAlgorithmIdObject returns null for the unset case.
	 */
	public long getHashAlgorithmId(){
		if (hashAlgorithmId != null)
			return hashAlgorithmId.longValue();
		else
			return 0;
	}
	
	public void setHashAlgorithmId(long algorithmId){
		hashAlgorithmId = new Long(algorithmId);
	}
	
	public Long getHashAlgorithmIdObject(){
		return hashAlgorithmId;
	}
	
	public void setHashAlgorithmIdObject(Long algorithmId){
		hashAlgorithmId = algorithmId;
	}

}
