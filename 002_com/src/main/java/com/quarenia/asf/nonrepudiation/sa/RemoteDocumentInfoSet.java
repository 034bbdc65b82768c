package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.ResultInfo;

/**
 * Pairs a ResultInfo with a DocumentInfo array. It extends no base class, so it has no list
 * constructor or clone, and the array is kept by reference.
 */
public class RemoteDocumentInfoSet {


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
	private DocumentInfo[] array;
	
	/** Devuelve el valor del atributo array de la clase. */
	public DocumentInfo[] getArray(){
		return array;
	}
	
	/** Establece el valor del atributo array de la clase. */
	public void setArray(DocumentInfo[] newArray){
		array = newArray;
	}

}
