/*
 * Carries one session entry as plain fields: a user record, a token string and two Long counters,
 * tsTemp and tsTotal. Each field has a plain getter and setter plus an ...Object pair that reads
 * and writes the same field, so both pairs share one state. The Object getters for the two Long
 * fields differ from the plain ones by reporting a stored 0 as absent.
 */
package com.quarenia.asf.singlesignonservice.sa;

public class GlobalSessionStoreInfo extends jfactory.exchange.InfoAccessor {
	private static final long serialVersionUID = 1L;

	/**
	 * Set and read through setUser/getUser and setUserObject/getUserObject alike; the casts in the
	 * Object pair change nothing, since the field already has that type.
	 */
	private com.quarenia.asf.policymanager.sa.CertInfo user;
	private java.lang.String token;
	private java.lang.Long tsTemp;
	private java.lang.Long tsTotal;

	public void setUser(com.quarenia.asf.policymanager.sa.CertInfo user) {
		this.user = user;
	}

	public com.quarenia.asf.policymanager.sa.CertInfo getUser() {
		return this.user;
	}
	public void setUserObject(com.quarenia.asf.policymanager.sa.CertInfo user) {
		this.user = (com.quarenia.asf.policymanager.sa.CertInfo)user;
	}
	public com.quarenia.asf.policymanager.sa.CertInfo getUserObject() {
		return (com.quarenia.asf.policymanager.sa.CertInfo)this.user;
	}
	public void setToken(java.lang.String token) {
		this.token = token;
	}

	public java.lang.String getToken() {
		return this.token;
	}
	public void setTokenObject(java.lang.String token) {
		this.token = (java.lang.String)token;
	}
	public java.lang.String getTokenObject() {
		return (java.lang.String)this.token;
	}
	public void setTsTemp(java.lang.Long tsTemp) {
		this.tsTemp = tsTemp;
	}

	public java.lang.Long getTsTemp() {
		return this.tsTemp;
	}
	public void setTsTempObject(java.lang.Long tsTemp) {
		this.tsTemp = (java.lang.Long)tsTemp;
	}
	/**
	 * A stored 0 comes back as null here, while getTsTemp returns 0; a null field stays null. For
	 * example, after setTsTemp(0L) this returns null, but after setTsTemp(5L) it returns 5.
	 */
	public java.lang.Long getTsTempObject() {
		if(this.tsTemp != null && this.tsTemp == 0) return null;
		return (java.lang.Long)this.tsTemp;
	}
	public void setTsTotal(java.lang.Long tsTotal) {
		this.tsTotal = tsTotal;
	}

	public java.lang.Long getTsTotal() {
		return this.tsTotal;
	}
	public void setTsTotalObject(java.lang.Long tsTotal) {
		this.tsTotal = (java.lang.Long)tsTotal;
	}
	/**
	 * Works like getTsTempObject: after setTsTotal(0L) this returns null while getTsTotal returns
	 * 0, and any non-zero value passes through unchanged.
	 */
	public java.lang.Long getTsTotalObject() {
		if(this.tsTotal != null && this.tsTotal == 0) return null;
		return (java.lang.Long)this.tsTotal;
	}
}
