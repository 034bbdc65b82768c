/*
 * Adds no fields or logic of its own: the no-argument constructor, the ArrayList constructor and
 * clone all hand off to InfoSetAccessorPlus.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class TsaAppOperationInfoSet extends InfoSetAccessorPlus {
  public TsaAppOperationInfoSet() {

  }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;



  public TsaAppOperationInfoSet(ArrayList arrayList){
    super(arrayList);
  }
  public Object clone (){
    return super.clone();
  }

}
