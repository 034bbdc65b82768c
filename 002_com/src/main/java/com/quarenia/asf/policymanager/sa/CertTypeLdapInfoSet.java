/*
 * Adds no state to InfoSetAccessorPlus. The empty constructor, the list constructor and clone each
 * defer to the superclass, which alone decides how elements are stored and copied.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
CertTypeLdapInfoSet Class
 */
public class CertTypeLdapInfoSet extends InfoSetAccessorPlus {
  private static final long serialVersionUID = 1L;


  /**
  *Empty Constructor 
   */
public CertTypeLdapInfoSet() {
}


  /**
  *@param certTypeLdapInfoSetElement ArrayList 
   */
public CertTypeLdapInfoSet(ArrayList certTypeLdapInfoSetElement) {
  super(certTypeLdapInfoSetElement);
}


   /**
  *@return java.lang.Object 
   */
  public Object clone() {
    return super.clone();
  }

}
