/*
 * Subclass of InfoSetAccessorPlus with no fields of its own; construction, including from an
 * ArrayList, and cloning all go to the superclass.
 */
package com.quarenia.asf.x509validator.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ResultVerifyCertInfoSet
    extends InfoSetAccessorPlus {
    
    private static final long serialVersionUID = 1L;

	public ResultVerifyCertInfoSet() {
        super();
    }

    public ResultVerifyCertInfoSet(ArrayList objArrayList) {
        super(objArrayList);
    }

    /**
     * The result is typed Object, so callers cast it.
     */
    public Object clone() {
        return super.clone();
    }
}
