/*
 * Adds nothing to InfoSetAccessorPlus beyond passing an ArrayList to the superclass constructor
 * and returning super.clone().
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * PolicyManager AlgorithmInfo object sets class.
 */
public class AlgorithmInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public AlgorithmInfoSet() {
  }

  public AlgorithmInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }
}
