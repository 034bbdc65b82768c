/*
 * Holds the inputs for a time-stamp generation request: a TSA client policy alias, an operation
 * id, the data to be time-stamped and a protocol string. Every field is a String with a plain
 * getter and setter plus an Object pair on the same field, and the casts in that pair change
 * nothing. No accessor validates or converts its input, so null and empty strings are stored and
 * returned as given.
 */
package com.quarenia.asf.tsaclient.sa;

public class ParamsGenerateTimeStampInfo extends jfactory.exchange.InfoAccessor {

	private java.lang.String tsaClientPolicyAlias;
	private java.lang.String operationId;
	/**
	 * Kept as text exactly as the caller passes it; nothing here encodes or checks it.
	 */
	private java.lang.String originalDataToTimeStamp;
	private java.lang.String protocol;

	public void setTsaClientPolicyAlias(java.lang.String tsaClientPolicyAlias) {
		this.tsaClientPolicyAlias = tsaClientPolicyAlias;
	}

	public java.lang.String getTsaClientPolicyAlias() {
		return this.tsaClientPolicyAlias;
	}
	public void setTsaClientPolicyAliasObject(java.lang.String tsaClientPolicyAlias) {
		this.tsaClientPolicyAlias = (java.lang.String)tsaClientPolicyAlias;
	}
	public java.lang.String getTsaClientPolicyAliasObject() {
		return (java.lang.String)this.tsaClientPolicyAlias;
	}
	
	public void setOperationId(java.lang.String operationId) {
		this.operationId = operationId;
	}

	public java.lang.String getOperationId() {
		return this.operationId;
	}
	public void setOperationIdObject(java.lang.String operationId) {
		this.operationId = (java.lang.String)operationId;
	}
	public java.lang.String getOperationIdObject() {
		return (java.lang.String)this.operationId;
	}
	
	public void setOriginalDataToTimeStamp(java.lang.String originalDataToTimeStamp) {
		this.originalDataToTimeStamp = originalDataToTimeStamp;
	}

	public java.lang.String getOriginalDataToTimeStamp() {
		return this.originalDataToTimeStamp;
	}
	public void setOriginalDataToTimeStampObject(java.lang.String originalDataToTimeStamp) {
		this.originalDataToTimeStamp = (java.lang.String)originalDataToTimeStamp;
	}
	public java.lang.String getOriginalDataToTimeStampObject() {
		return (java.lang.String)this.originalDataToTimeStamp;
	}

	/**
	 * The protocol accessors are declared getter-first, unlike the other fields, but behave the
	 * same way: all four methods touch the one protocol field.
	 */
	public java.lang.String getProtocol() {
		return protocol;
	}
	public void setProtocol(java.lang.String protocol) {
		this.protocol = protocol;
	}
	public java.lang.String getProtocolObject() {
		return (java.lang.String)this.protocol;
	}
	public void setProtocolObject(java.lang.String protocol) {
		this.protocol = (java.lang.String)protocol;
	}
}
