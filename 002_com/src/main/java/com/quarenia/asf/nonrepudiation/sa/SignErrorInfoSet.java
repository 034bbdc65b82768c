/*
 * Collection type for sign error records over InfoSetAccessorPlus: empty or built from an
 * ArrayList handed to the superclass, with clone returning the superclass clone.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class SignErrorInfoSet extends InfoSetAccessorPlus {

  private static final long serialVersionUID = 1L;

/**
     * Creates a new <code>SignErrorInfoSet</code> instance.
     */
    public SignErrorInfoSet() {
    }

    public SignErrorInfoSet(ArrayList list) {
        super(list);
    }

    public Object clone() {
        return super.clone();
    }
}
