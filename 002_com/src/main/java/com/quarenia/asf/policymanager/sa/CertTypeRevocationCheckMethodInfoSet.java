/*
 * Collection type over InfoSetAccessorPlus with no fields of its own. The list constructor passes
 * its ArrayList straight to the superclass, and clone returns whatever the superclass clone
 * produces, so storage and copy depth are set there.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
CertTypeRevocationCheckMethodInfoSet Class
 */
public class CertTypeRevocationCheckMethodInfoSet extends InfoSetAccessorPlus {
  private static final long serialVersionUID = 1L;


  /**
  *Empty Constructor 
   */
public CertTypeRevocationCheckMethodInfoSet() {
}


  /**
  *@param certTypeRevocationCheckMethodInfoSetElement ArrayList 
   */
public CertTypeRevocationCheckMethodInfoSet(ArrayList certTypeRevocationCheckMethodInfoSetElement) {
  super(certTypeRevocationCheckMethodInfoSetElement);
}


   /**
  *@return java.lang.Object 
   */
  public Object clone() {
    return super.clone();
  }

}
