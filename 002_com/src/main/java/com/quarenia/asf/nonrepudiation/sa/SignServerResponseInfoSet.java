/*
 * Adds no state to InfoSetAccessorPlus. One constructor hands an ArrayList to the superclass
 * unchanged, and clone simply returns super.clone() as an Object.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * Nonrepudiation SignServerResponseInfo object sets class.
 */
public class SignServerResponseInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public SignServerResponseInfoSet() {
  }

  public SignServerResponseInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }
}
