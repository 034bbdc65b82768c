/*
 * Subclass of InfoSetAccessorPlus with no own state. The ArrayList constructor forwards to the
 * superclass, and clone returns super.clone().
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * PolicyManager AppCertAliasInfo object sets class.
 */
public class AppCertAliasInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public AppCertAliasInfoSet() {
  }

  public AppCertAliasInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }
}
