/*
 * Adds no behaviour of its own. Both constructors and clone pass straight through to
 * InfoSetAccessorPlus, and the second constructor hands it an ArrayList.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class LdapAttributeInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	public LdapAttributeInfoSet() { }
	public LdapAttributeInfoSet(ArrayList _record) { super(_record); }

	public Object clone() {
		return super.clone();
	}

}
