/*
 * A typed subclass of InfoSetAccessorPlus with no logic of its own; the constructors and clone
 * just delegate to the superclass.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class LdapAttributeSearchInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	public LdapAttributeSearchInfoSet() { }
	public LdapAttributeSearchInfoSet(ArrayList _record) { super(_record); }

	public Object clone() {
		return super.clone();
	}

}
