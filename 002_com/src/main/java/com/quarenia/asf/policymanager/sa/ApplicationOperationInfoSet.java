/*
 * Passes an ArrayList through to InfoSetAccessorPlus, or starts empty, and exposes clone publicly,
 * with its result coming straight from super.clone().
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ApplicationOperationInfoSet extends InfoSetAccessorPlus {

    private static final long serialVersionUID = 1L;

    public ApplicationOperationInfoSet(){}
    
    public ApplicationOperationInfoSet(ArrayList info){
        super(info);
    }
	
	public Object clone(){
	    return super.clone();
	}
}
