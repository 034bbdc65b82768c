package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.ResultInfo;

/**
 * Holds a ResultInfo beside a ServerResponseInfo array. The array goes in and out by reference,
 * and null stays null.
 */
public class RemoteServerResponseInfoSet {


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
	private ServerResponseInfo[] array;
	
	/** Devuelve el valor del atributo array de la clase. */
	public ServerResponseInfo[] getArray(){
		return array;
	}
	
	/** Establece el valor del atributo array de la clase. */
	public void setArray(ServerResponseInfo[] newArray){
		array = newArray;
	}

}
