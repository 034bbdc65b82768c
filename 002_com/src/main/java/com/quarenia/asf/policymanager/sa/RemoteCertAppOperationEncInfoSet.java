/*
 * Pairs a ResultInfo with an array of CertAppOperationEncInfo. Setters keep the references they
 * are given and getters return them; until set, both fields are null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertAppOperationEncInfoSet {
	private ResultInfo  resultInfo;
	private CertAppOperationEncInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertAppOperationEncInfo[] getArray() { return this.array; }

	public void setArray(final CertAppOperationEncInfo[] newArray) { this.array = newArray; } 
}
