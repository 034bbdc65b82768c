/*
 * Typed collection of verify-time-stamp results; its constructors and clone simply delegate to
 * InfoSetAccessorPlus.
 */
package com.quarenia.asf.tsaclient.sa;

import java.util.ArrayList;

public class ResultVerifyTimeStampInfoSet extends jfactory.exchange.InfoSetAccessorPlus {

	public ResultVerifyTimeStampInfoSet(){
		super();
	}
	
	public ResultVerifyTimeStampInfoSet(ArrayList listInfo){
		super(listInfo);
	}

	public Object clone() {
		return super.clone();
	}
	
}
