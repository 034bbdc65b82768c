package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class PscAppOperationEncInfoSet extends InfoSetAccessorPlus {
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public PscAppOperationEncInfoSet() {
		super();
	}
	/**
	 * constructor
	 * @param results
	 */
	public PscAppOperationEncInfoSet(ArrayList results) {
		super(results);
	}

	/**
	 * Sobrecargo mediante el uso del modificador public el método clone()
	 */
	public Object clone(){
		// Widened to public so code outside the package can copy the set; the result must be cast
		// back.
		return super.clone();
	}

}
