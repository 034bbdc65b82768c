package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class PscInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public PscInfoSet() {
		super();
	}
	/**
	 * constructor
	 * @param results
	 */
	public PscInfoSet(ArrayList results) {
		super(results);
	}

	/**
	 * Sobrecargo mediante el uso del modificador public el método clone()
	 */
	public Object clone(){
		// Public so callers outside the package can copy the set; cast the result back.
		return super.clone();
	}

}
