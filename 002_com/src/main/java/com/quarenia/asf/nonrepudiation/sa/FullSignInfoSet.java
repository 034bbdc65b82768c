/*
 * Collection type for full signature records over InfoSetAccessorPlus: built empty or from an
 * ArrayList passed straight to the superclass, with clone delegating to the superclass.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class FullSignInfoSet extends InfoSetAccessorPlus {
/**
     * Creates a new <code>FullSignInfoSet</code> instance.
     */
    public FullSignInfoSet() {
    }

    public FullSignInfoSet(ArrayList list) {
        super(list);
    }

    public Object clone() {
        return super.clone();
    }

  private static final long serialVersionUID = 1L;
}
