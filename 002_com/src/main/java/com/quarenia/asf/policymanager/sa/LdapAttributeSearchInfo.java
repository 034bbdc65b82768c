/*
 * Pairs one LdapInfo with an array of AttributeLdapAttributeInfo through plain and Object accessor
 * pairs that share the same two fields. Nothing links or checks the two values. The array is kept
 * by reference, so if a caller edits it after setAllowedAttributes, getAllowedAttributes returns
 * the edited array.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class LdapAttributeSearchInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;

	private LdapInfo ldap;
	public void setLdap(LdapInfo _ldap) {
		ldap = _ldap;
	}
	public LdapInfo getLdap() {
		return ldap;
	}
	public void setLdapObject(LdapInfo _ldap) {
		ldap = _ldap;
	}
	public LdapInfo getLdapObject() {
		return ldap;
	}

	private AttributeLdapAttributeInfo[] allowedAttributes;
	public void setAllowedAttributes(AttributeLdapAttributeInfo[] _allowedAttributes) {
		allowedAttributes = _allowedAttributes;
	}
	public AttributeLdapAttributeInfo[] getAllowedAttributes() {
		return allowedAttributes;
	}
	public void setAllowedAttributesObject(AttributeLdapAttributeInfo[] _allowedAttributes) {
		allowedAttributes = _allowedAttributes;
	}
	public AttributeLdapAttributeInfo[] getAllowedAttributesObject() {
		return allowedAttributes;
	}
}
