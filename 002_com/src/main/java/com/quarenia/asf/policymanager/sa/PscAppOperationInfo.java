/*
 * Holds the link between an application id, an operation type id and a PSC id, with a plain pair
 * and an Object pair of accessors over each shared field. For pscId the two pairs convert in
 * opposite directions: getPscId turns null into 0, and getPscIdObject turns a stored 0 into null.
 * So setPscId(0) reads back as null through the Object getter. getClone returns a typed copy
 * through the superclass clone.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class PscAppOperationInfo extends InfoAccessor implements Cloneable{
	
private static final long serialVersionUID = 1L;
	
	private String applicationId;
	private String operationTypeId;
	private Long pscId; 
	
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
		// A PSC id of 0 is treated the same as no PSC id, which matches the 0 that getPscId
		// returns for an unset field.
		if (pscId != null && pscId.longValue() == 0)
			return null;
		else
			return this.pscId;
	}	

	/**
	 * Sobrecargo mediante el uso del modificador protected el método clone()
	 */
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	public PscAppOperationInfo getClone() throws CloneNotSupportedException {
		return (PscAppOperationInfo) this.clone();
	}
	
}
