/*
 * Names a collection type on top of InfoSetAccessorPlus without adding state. Both constructors
 * and clone hand straight to the superclass, so all list handling and copying behaviour comes from
 * there.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
CertTypeInfoSet Class
 */
public class CertTypeInfoSet extends InfoSetAccessorPlus {
  private static final long serialVersionUID = 1L;


  /**
  *Empty Constructor 
   */
public CertTypeInfoSet() {
}


  /**
  *@param certTypeInfoSetElement ArrayList 
   */
public CertTypeInfoSet(ArrayList certTypeInfoSetElement) {
  super(certTypeInfoSetElement);
}


   /**
  *@return java.lang.Object 
   */
  public Object clone() {
    return super.clone();
  }

}
