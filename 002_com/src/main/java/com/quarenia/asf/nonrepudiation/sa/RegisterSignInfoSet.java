/*
 * Collection type for registration records over InfoSetAccessorPlus: empty or built from an
 * ArrayList handed to the superclass, with clone returning the superclass clone.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class RegisterSignInfoSet extends InfoSetAccessorPlus {
/**
     * Creates a new <code>RegisterSignInfoSet</code> instance.
     */
    public RegisterSignInfoSet() {
    }

    public RegisterSignInfoSet(ArrayList list) {
        super(list);
    }

    public Object clone() {
        return super.clone();
    }

  private static final long serialVersionUID = 1L;
}
