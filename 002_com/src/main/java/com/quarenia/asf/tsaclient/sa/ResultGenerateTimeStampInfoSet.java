/*
 * Typed collection of generate-time-stamp results; its constructors and clone simply delegate to
 * InfoSetAccessorPlus.
 */
package com.quarenia.asf.tsaclient.sa;

import java.util.ArrayList;

public class ResultGenerateTimeStampInfoSet extends jfactory.exchange.InfoSetAccessorPlus {

	public ResultGenerateTimeStampInfoSet(){
		super();
	}
	
	public ResultGenerateTimeStampInfoSet(ArrayList listInfo){
		super(listInfo);
	}

	public Object clone() {
		return super.clone();
	}
	
}
