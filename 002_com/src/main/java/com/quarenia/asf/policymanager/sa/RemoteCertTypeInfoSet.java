/*
 * Pairs a ResultInfo with an array of CertTypeInfo. Getters return the references passed to the
 * setters, and both fields are null until assigned.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertTypeInfoSet {

	private ResultInfo  resultInfo;
	private CertTypeInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertTypeInfo[] getArray() { return this.array; }

	public void setArray(final CertTypeInfo[] newArray) { this.array = newArray; } 

	
}
