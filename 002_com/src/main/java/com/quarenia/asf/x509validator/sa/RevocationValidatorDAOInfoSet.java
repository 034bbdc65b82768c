/*
 * Thin InfoSetAccessorPlus subclass that declares nothing beyond a serial version, two
 * pass-through constructors and a clone override.
 */
package com.quarenia.asf.x509validator.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class RevocationValidatorDAOInfoSet
    extends InfoSetAccessorPlus {
    
    private static final long serialVersionUID = 1L;

	public RevocationValidatorDAOInfoSet() {
        super();
    }
    /**
     * Hands the list straight to the superclass constructor.
     */
    public RevocationValidatorDAOInfoSet(ArrayList objArrayList) {
        super(objArrayList);
    }
    public Object clone() {
        return super.clone();
    }
}
