/*
 * Subclass of InfoSetAccessorPlus that adds no state of its own. The ArrayList constructor passes
 * its list straight to the superclass, and clone returns the superclass copy.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * Nonrepudiation SignInfo object sets class.
 */
public class SignInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public SignInfoSet() {
  }

  public SignInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }

}
