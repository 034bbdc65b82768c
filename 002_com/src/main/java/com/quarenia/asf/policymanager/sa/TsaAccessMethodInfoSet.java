/*
 * Adds no state of its own: both constructors and clone defer to InfoSetAccessorPlus, and the
 * second constructor passes its ArrayList straight to the superclass.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class TsaAccessMethodInfoSet extends InfoSetAccessorPlus {
  public TsaAccessMethodInfoSet() {

  }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;



  public TsaAccessMethodInfoSet(ArrayList arrayList){
    super(arrayList);
  }
  public Object clone (){
    return super.clone();
  }

}
