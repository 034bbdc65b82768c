/*
 * Builds a collection through InfoSetAccessorPlus, either from a given list or empty. Clone
 * returns whatever the superclass copy produces.
 */
package com.quarenia.asf.util.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ResourcesInfoSet extends InfoSetAccessorPlus {
	
	private static final long serialVersionUID = 1L;
	

	public ResourcesInfoSet(ArrayList arLigData){

		super(arLigData);
	}
	
	public ResourcesInfoSet(){
		
		super();
	}
	
	public Object clone(){
		
		return super.clone();
	}

}
