/*
 * Collection type for response type records over InfoSetAccessorPlus; it is built empty or from an
 * ArrayList passed to the superclass, and clone delegates upward.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ServerResponseTypeInfoSet extends InfoSetAccessorPlus {
/**
     * Creates a new <code>ServerResponseTypeInfoSet</code> instance.
     */
    public ServerResponseTypeInfoSet() {
    }

    public ServerResponseTypeInfoSet(ArrayList list) {
        super(list);
    }

    public Object clone() {
        return super.clone();
    }

  private static final long serialVersionUID = 1L;
}
