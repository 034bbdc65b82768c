/*
 * Holds one link from an application and operation type to a PSC, together with an allow-all flag,
 * a CRL cache timeout and a status flag, all in nullable wrappers. The primitive getters turn
 * unset into 0 or false. The Object getters for pscId and crlCacheTimeout go the other way and
 * report a stored 0 as null, so 0 and null act as one "no value" in both views. getClone gives a
 * typed copy through the protected clone.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class PscAppOperationEncInfo extends InfoAccessor implements Cloneable{

private static final long serialVersionUID = 1L;
	
	private String applicationId;
	private String operationTypeId;
	private Long pscId;
	/**
	 * allowAll has only a primitive pair, so no accessor exposes its null state; an unset flag
	 * reads as false.
	 */
	private Boolean allowAll;
	private Long crlCacheTimeout;
	private Boolean status;
	
	public void setApplicationId(String applicationIdValue){
		this.applicationId = applicationIdValue;
	}
	
	public String getApplicationId(){
		return this.applicationId;
	}

	public void setOperationTypeId(String operationTypeIdValue){
		this.operationTypeId = operationTypeIdValue;
	}
	
	public String getOperationTypeId(){
		return this.operationTypeId;
	}
	
	public void setPscId(long pscIdValue){
		this.pscId = new Long(pscIdValue);
	}
	
	public long getPscId(){
		if (this.pscId == null)
			return 0;
		else
			return this.pscId.longValue();
	}	
		 
	public void setCrlCacheTimeout(long crlCacheTimeoutValue){
		this.crlCacheTimeout = new Long(crlCacheTimeoutValue);
	}
	
	public long getCrlCacheTimeout(){
		if (this.crlCacheTimeout == null)
			return 0;
		else
			return this.crlCacheTimeout.longValue();
	}	
	
	public void setCrlCacheTimeoutObject(Long crlCacheTimeout){
		this.crlCacheTimeout = crlCacheTimeout;
	}

	public Long getCrlCacheTimeoutObject(){
		// A stored 0 is reported as null. setCrlCacheTimeout(0) gives null here and 0 from
		// getCrlCacheTimeout; after setCrlCacheTimeoutObject(null), the two getters again give
		// null and 0.
		if (crlCacheTimeout != null && crlCacheTimeout.longValue() == 0)
			return null;
		else
			return this.crlCacheTimeout;
	}	
	
	public boolean getStatus(){
		if (this.status == null)
			return false;
		else
			return this.status.booleanValue();
	}

	public void setStatus(boolean status){
		this.status = new Boolean(status);
	}
	
	public void setStatusObject(Boolean status){
		this.status = status;
	}
	
	public Boolean getStatusObject(){
		return this.status;
	}
	
	public void setApplicationIdObject(String applicationId){
		this.applicationId = applicationId;
	}
	
	public String getApplicationIdObject(){
		return this.applicationId;
	}
	
	public void setOperationTypeIdObject(String operationTypeId){
		this.operationTypeId = operationTypeId;
	}
	
	public String getOperationTypeIdObject(){
		return this.operationTypeId;
	}
	
	public void setPscIdObject(Long pscIdValue){
		this.pscId = pscIdValue;
	}
	
	public Long getPscIdObject(){
		// This uses the same 0-to-null mapping as the timeout: setPscId(0) makes this return null,
		// while getPscId returns 0.
		if (pscId != null && pscId.longValue() == 0)
			return null;
		else
			return this.pscId;
	}
	
	public void setAllowAll(boolean allowAllValue){
		this.allowAll = new Boolean(allowAllValue);
	}
	
	public boolean getAllowAll(){
		if (allowAll == null)
			return false;
		else
			return allowAll.booleanValue();
	}
	/**
	 * Sobrecargo mediante el uso del modificador protected el método clone()
	 */
	protected Object clone() throws CloneNotSupportedException {
		// Delegates to the superclass clone. Because this method is protected, getClone is the
		// public way to copy, and it casts the result back to this type.
		return super.clone();
	}
	
	public PscAppOperationEncInfo getClone() throws CloneNotSupportedException {
		return (PscAppOperationEncInfo) this.clone();
	}
}
