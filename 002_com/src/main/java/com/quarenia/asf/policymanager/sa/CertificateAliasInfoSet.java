/*
 * Marks a collection type on InfoSetAccessorPlus with nothing added. The two constructors and
 * clone each pass through to the superclass, so element handling and the depth of a clone come
 * from there.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
CertificateAliasInfoSet Class
 */
public class CertificateAliasInfoSet extends InfoSetAccessorPlus {
  private static final long serialVersionUID = 1L;


  /**
  *Empty Constructor 
   */
public CertificateAliasInfoSet() {
}


  /**
  *@param certificateAliasInfoSetElement ArrayList 
   */
public CertificateAliasInfoSet(ArrayList certificateAliasInfoSetElement) {
  super(certificateAliasInfoSetElement);
}


   /**
  *@return java.lang.Object 
   */
  public Object clone() {
    return super.clone();
  }

}
