/*
 * Has no state or behaviour of its own: both constructors and clone simply call the matching
 * InfoSetAccessorPlus members.
 */
package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class TsaInfoSet extends InfoSetAccessorPlus {
  public TsaInfoSet() {

  }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;



  public TsaInfoSet(ArrayList arrayList){
    super(arrayList);
  }
  public Object clone (){
    return super.clone();
  }

}
