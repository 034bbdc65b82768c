package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.ResultInfo;

/**
 * Holds a ResultInfo beside a RemoteFullSignInfo array. getArray returns the stored array itself,
 * so edits to it change this object.
 */
public class RemoteFullSignInfoSet {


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
	private RemoteFullSignInfo[] array;
	
	/** Devuelve el valor del atributo array de la clase. */
	public RemoteFullSignInfo[] getArray(){
		return array;
	}
	
	/** Establece el valor del atributo array de la clase. */
	public void setArray(RemoteFullSignInfo[] newArray){
		array = newArray;
	}

}
