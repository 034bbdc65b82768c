/*
 * A named subclass of InfoSetAccessorPlus that adds no state; both constructors and clone defer
 * entirely to the superclass.
 */
package com.quarenia.asf.x509validator.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ResultVerifyAndCertInfoSet
    extends InfoSetAccessorPlus {
    
    private static final long serialVersionUID = 1L;

	public ResultVerifyAndCertInfoSet() {
        super();
    }

    public ResultVerifyAndCertInfoSet(ArrayList objArrayList) {
        super(objArrayList);
    }

    /**
     * Returns whatever the superclass clone returns, typed as Object.
     */
    public Object clone() {
        return super.clone();
    }
}
