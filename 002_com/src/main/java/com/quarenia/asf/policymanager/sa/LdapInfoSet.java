/*
 * A subclass of InfoSetAccessorPlus that adds nothing; the constructors and clone forward directly
 * to the superclass.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class LdapInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	public LdapInfoSet() { }
	public LdapInfoSet(ArrayList _record) { super(_record); }

	public Object clone() {
		return super.clone();
	}

}
