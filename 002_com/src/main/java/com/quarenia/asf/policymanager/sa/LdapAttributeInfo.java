/*
 * Holds three numeric ids and a string alias, with plain and Object accessor pairs over the same
 * nullable fields. The plain getters turn null into 0, and the id Object getters also turn a
 * stored 0 into null, so 0 and unset are treated alike in both directions. For example, after
 * setLdapId(0), getLdapIdObject() returns null and getLdapId() returns 0.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class LdapAttributeInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, unlike the Long ids beside it, so getLdapId returns an int.
	 */
	private Integer ldapId;
	public void setLdapId(int _ldapId) {
		ldapId = new Integer(_ldapId);
	}
	public int getLdapId() {
		if(ldapId == null)
			return 0;
		else
			return ldapId.intValue();
	}

	private Long attributeId;
	public void setAttributeId(long _attributeId) {
		attributeId = new Long(_attributeId);
	}
	public long getAttributeId() {
		if(attributeId == null)
			return 0L;
		else
			return attributeId.longValue();
	}
	
	private java.lang.String alias;
	public void setAlias(String _alias) {
		alias = _alias;
	}
	public java.lang.String getAlias() {
		return alias;
	}

	private Long ldapAttributeId;
	public void setLdapAttributeId(long _ldapAttributeId) {
		ldapAttributeId = new Long(_ldapAttributeId);
	}
	public long getLdapAttributeId() {
		if(ldapAttributeId == null)
			return 0L;
		else
			return ldapAttributeId.longValue();
	}
	
	public void setLdapIdObject(Integer _ldapId) {
		ldapId = _ldapId;
	}
	public Integer getLdapIdObject() {
		// A zero id is reported as null, the same as on a freshly built instance.
		if(ldapId != null && ldapId.intValue() == 0)
			return null;
		else return this.ldapId;
	}
	public void setAttributeIdObject(Long _attributeId) {
		attributeId = _attributeId;
	}
	public Long getAttributeIdObject() {
		if(attributeId != null && attributeId.longValue() == 0L)
			return null;
		else return this.attributeId;
	}
	public void setAliasObject(String _alias) {
		alias = _alias;
	}
	public java.lang.String getAliasObject() {
		return alias;
	}
	public void setLdapAttributeIdObject(Long _ldapAttributeId) {
		ldapAttributeId = _ldapAttributeId;
	}
	public Long getLdapAttributeIdObject() {
		if(ldapAttributeId != null && ldapAttributeId.longValue() == 0L)
			return null;
		else return this.ldapAttributeId;
	}
}
