/*
 * Stores a numeric id, host name, port, context string, bind DN, bind password and description as
 * plain values. Each value has a plain and an Object accessor pair over the same field. The plain
 * getters for the Long fields return 0 when the field is unset. No value is checked, so a null
 * host or any port number is stored as given.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class LdapInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;

	private Long ldapId;
	public void setLdapId(long _ldapId) {
		ldapId = new Long(_ldapId);
	}
	public long getLdapId() {
		if(ldapId == null)
			return 0L;
		else
			return ldapId.longValue();
	}

	private java.lang.String hostName;
	public void setHostName(String _hostName) {
		hostName = _hostName;
	}
	public java.lang.String getHostName() {
		return hostName;
	}

	/**
	 * The port is held as a Long; getPortNumber reads null as 0.
	 */
	private Long portNumber;
	public void setPortNumber(long _portNumber) {
		portNumber = new Long(_portNumber);
	}
	public long getPortNumber() {
		if(portNumber == null) 
			return 0L;
		else
			return portNumber.longValue();
	}

	private java.lang.String context;
	public void setContext(String _context) {
		context = _context;
	}
	public java.lang.String getContext() {
		return context;
	}

	private java.lang.String bindDn;
	public void setBindDn(String _bindDn) {
		bindDn = _bindDn;
	}
	public java.lang.String getBindDn() {
		return bindDn;
	}

	private java.lang.String bindPasswd;
	public void setBindPasswd(String _bindPasswd) {
		bindPasswd = _bindPasswd;
	}
	public java.lang.String getBindPasswd() {
		return bindPasswd;
	}

	private java.lang.String description;
	public void setDescription(String _description) {
		description = _description;
	}
	public java.lang.String getDescription() {
		return description;
	}

	
	public void setLdapIdObject(Long _ldapId) {
		ldapId = _ldapId;
	}
	/**
	 * Treats an id of 0 as unset and returns null, so an object given setLdapId(0) and one never
	 * given an id look the same here.
	 */
	public Long getLdapIdObject() {
		if(ldapId != null && ldapId.longValue() == 0L)
			return null;
		else return this.ldapId;
	}
	public void setHostNameObject(String _hostName) {
		hostName = _hostName;
	}
	public java.lang.String getHostNameObject() {
		return hostName;
	}
	public void setPortNumberObject(Long _portNumber) {
		portNumber = _portNumber;
	}
	/**
	 * Unlike getLdapIdObject, this returns the stored value as is, so a port of 0 comes back as 0,
	 * not null.
	 */
	public Long getPortNumberObject() {
		return this.portNumber;
	}
	public void setContextObject(String _context) {
		context = _context;
	}
	public java.lang.String getContextObject() {
		return context;
	}
	public void setBindDnObject(String _bindDn) {
		bindDn = _bindDn;
	}
	public java.lang.String getBindDnObject() {
		return bindDn;
	}
	public void setBindPasswdObject(String _bindPasswd) {
		bindPasswd = _bindPasswd;
	}
	public java.lang.String getBindPasswdObject() {
		return bindPasswd;
	}
	public void setDescriptionObject(String _description) {
		description = _description;
	}
	public java.lang.String getDescriptionObject() {
		return description;
	}
}
