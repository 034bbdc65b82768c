/*
 * Extends InfoSetAccessorPlus without new fields. The ArrayList constructor forwards its list to
 * the superclass, and clone returns the copy made there.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * PolicyManager AccessRestrictionInfo object sets class.
 */
public class AccessRestrictionInfoSet extends InfoSetAccessorPlus {
    
  private static final long serialVersionUID = 1L; 

  public AccessRestrictionInfoSet() {
  }

  public AccessRestrictionInfoSet(ArrayList al) {
    super(al);
  }

  public Object clone() {
    return super.clone();
  }
}
