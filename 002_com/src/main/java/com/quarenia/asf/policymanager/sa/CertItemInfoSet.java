/*
 * Subclass of InfoSetAccessorPlus that starts empty or from a given ArrayList, cloning through the
 * superclass.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class CertItemInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	public CertItemInfoSet() {
	}

	public CertItemInfoSet(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public Object clone() {
		return super.clone();
	}
}
