/*
 * Adds a single signature string to the parameters inherited from ParamsTSTInfo; the plain and
 * Object accessor pairs both read and write the same field.
 */
package com.quarenia.asf.tsaclient.sa;

public class ParamsAddTimeStampToSignInfo extends com.quarenia.asf.policymanager.sa.ParamsTSTInfo {

	private java.lang.String sSignature;

	public void setSignature(java.lang.String sSignature) {
		this.sSignature = sSignature;
	}

	public java.lang.String getSignature() {
		return this.sSignature;
	}
	public void setSignatureObject(java.lang.String sSignature) {
		this.sSignature = (java.lang.String)sSignature;
	}
	public java.lang.String getSignatureObject() {
		return (java.lang.String)this.sSignature;
	}
}
