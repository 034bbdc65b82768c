package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.ResultInfo;

/**
 * Holds a ResultInfo beside a FullServerResponseInfo array. It has no base class, and the array is
 * stored and returned by reference, never copied.
 */
public class RemoteFullServerResponseInfoSet {


	/** Valor del atributo resultInfo de la clase. */
	private ResultInfo resultInfo;
	
	/** Devuelve el valor del atributo resultInfo de la clase. */
	public ResultInfo getResultInfo(){
		return resultInfo;
	}
	
	/** Establece el valor del atributo resultInfo de la clase. */
	public void setResultInfo(ResultInfo newResultInfo){
		resultInfo = newResultInfo;
	}
	
	/** Valor del atributo array de la clase. */
	private FullServerResponseInfo[] array;
	
	/** Devuelve el valor del atributo array de la clase. */
	public FullServerResponseInfo[] getArray(){
		return array;
	}
	
	/** Establece el valor del atributo array de la clase. */
	public void setArray(FullServerResponseInfo[] newArray){
		array = newArray;
	}

}
