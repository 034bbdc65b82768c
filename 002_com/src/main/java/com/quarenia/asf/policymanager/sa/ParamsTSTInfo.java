/*
 * Carries the inputs of a timestamp request: an identification code with a name, application and
 * operation ids or an alias, the data to hash or a prebuilt request, and a protocol string. Every
 * field is nullable and is reached through a plain pair and an Object pair that share it.
 * Identification is the only field where the two pairs differ: getIdentification replaces an unset
 * value with NO_IDENTIFICATION, while getIdentificationObject returns null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class ParamsTSTInfo extends InfoAccessor {
	
	
	   private static final long serialVersionUID = 1L;
	   public static final int IDENTIFY_WITH_NAME = 1;
	   public static final int IDENTIFY_WITH_APP_OP = 2;
	   public static final int NO_IDENTIFICATION = 3;
	   /**
	    * This has the same value, 3, as NO_IDENTIFICATION. An unset identification, which
	    * getIdentification reports as 3, compares equal to both.
	    */
	   public static final int IDENTIFY_USE_DEFAULT_TSA = 3;
	   public static final int IDENTIFY_WITH_ALIAS = 4;
	   public static final int IDENTIFY_DO_NOT_USE_TSA_CONFIGURATION = 5;
	   
	
	private String applicationId;
	private Integer identification;
	/**
	 * Byte arrays are stored and returned by reference, so later changes to the caller's array
	 * show through this object.
	 */
	private byte[] messageToHash;
	private String operationId;
	private String protocol;
	private byte[] timeStampRequest;
	private String tsaName;
	private String alias;
	
		public String getApplicationId() {
			return applicationId;
		}
		
		public void setApplicationId(String applicationId) {
			this.applicationId = applicationId;
		}
		
		public int getIdentification() {
			// An unset value gives NO_IDENTIFICATION (3), not 0. For example, a new object returns
			// 3 here and null from getIdentificationObject.
			if (identification == null)
				return NO_IDENTIFICATION;
			else
				return identification.intValue();
		}
		
		/**
		 * Any int is boxed and stored without a range check, including values outside the
		 * constants 1 to 5.
		 */
		public void setIdentification(int identifiedWithName) {
			this.identification = new Integer(identifiedWithName);
		}
		
		public byte[] getMessageToHash() {
			return messageToHash;
		}
		
		public void setMessageToHash(byte[] messageToHash) {
			this.messageToHash = messageToHash;
		}
		
		public String getOperationId() {
			return operationId;
		}
		
		public void setOperationId(String operationId) {
			this.operationId = operationId;
		}
		
		public String getProtocol() {
			return protocol;
		}
		
		public void setProtocol(String protocol) {
			this.protocol = protocol;
		}
		
		public byte[] getTimeStampRequest() {
			return timeStampRequest;
		}
		
		public void setTimeStampRequest(byte[] timeStampRequest) {
			this.timeStampRequest = timeStampRequest;
		}
		
		public String getTsaName() {
			return tsaName;
		}
		
		public void setTsaName(String tsaName) {
			this.tsaName = tsaName;
		}
		
		public String getApplicationIdObject() {
			return applicationId;
		}
		
		public void setApplicationIdObject(String applicationId) {
			this.applicationId = applicationId;
		}
		
		public Integer getIdentificationObject() {
			return identification;
		}
		
		public void setIdentificationObject(Integer identifiedWithName) {
			this.identification = identifiedWithName;
		}
		
		public byte[] getMessageToHashObject() {
			return messageToHash;
		}
		
		public void setMessageToHashObject(byte[] messageToHash) {
			this.messageToHash = messageToHash;
		}
		
		public String getOperationIdObject() {
			return operationId;
		}
		
		public void setOperationIdObject(String operationId) {
			this.operationId = operationId;
		}
		
		public String getProtocolObject() {
			return protocol;
		}
		
		public void setProtocolObject(String protocol) {
			this.protocol = protocol;
		}
		
		public byte[] getTimeStampRequestObject() {
			return timeStampRequest;
		}
		
		public void setTimeStampRequestObject(byte[] timeStampRequest) {
			this.timeStampRequest = timeStampRequest;
		}
		
		public String getTsaNameObject() {
			return tsaName;
		}
		
		public void setTsaNameObject(String tsaName) {
			this.tsaName = tsaName;
		}
		
		
		/**
		 * @return Returns the alias.
		 */
		public String getAlias() {
			return alias;
		}
		/**
		 * @return Returns the alias.
		 */
		public String getAliasObject() {
			return alias;
		}
		/**
		 * @param alias The alias to set.
		 */
		public void setAlias(String alias) {
			// setAlias and setAliasObject write the same field in the same way, since alias has no
			// primitive form.
			this.alias = alias;
		}
		
		/**
		 * @param alias The alias to set.
		 */
		public void setAliasObject(String alias) {
			this.alias = alias;
		}
	
	
	
}
