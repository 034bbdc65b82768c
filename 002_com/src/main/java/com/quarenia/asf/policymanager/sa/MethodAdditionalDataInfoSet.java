/*
 * No logic of its own: the no-arg constructor, the ArrayList constructor and clone all hand off to
 * InfoSetAccessorPlus.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class MethodAdditionalDataInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	public MethodAdditionalDataInfoSet() { }
	public MethodAdditionalDataInfoSet(ArrayList record) { super(record); }

	public Object clone() {
		return super.clone();
	}
}
