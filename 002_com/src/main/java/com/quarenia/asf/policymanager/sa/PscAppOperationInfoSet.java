package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class PscAppOperationInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public PscAppOperationInfoSet() {
		super();
	}
	/**
	 * constructor
	 * @param results
	 */
	public PscAppOperationInfoSet(ArrayList results) {
		super(results);
	}

	/**
	 * Sobrecargo mediante el uso del modificador public el método clone()
	 */
	public Object clone(){
		// Public so callers outside the package can copy the set; the result must be cast back.
		return super.clone();
	}

}
