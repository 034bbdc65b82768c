/*
 * Extends InfoSetAccessorPlus without adding fields. The ArrayList constructor passes its list to
 * the superclass, and clone returns super.clone() unchanged.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * PolicyManager AppOpeCertAliasInfo object sets class.
 */
public class AppOpeCertAliasInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public AppOpeCertAliasInfoSet() {
  }

  public AppOpeCertAliasInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }
}
