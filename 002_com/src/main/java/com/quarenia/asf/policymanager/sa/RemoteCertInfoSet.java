/*
 * Pairs a ResultInfo with an array of CertInfo. Getters return exactly the references the setters
 * stored, and both fields remain null until set.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertInfoSet {

	private ResultInfo  resultInfo;
	private CertInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertInfo[] getArray() { return this.array; }

	public void setArray(final CertInfo[] newArray) { this.array = newArray; } 

	
}
