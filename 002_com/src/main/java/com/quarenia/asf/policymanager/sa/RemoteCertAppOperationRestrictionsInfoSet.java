/*
 * Groups a ResultInfo and an array of CertAppOperationRestrictionsInfo into one returned result.
 * The setters store each reference unchanged and the getters return it; both fields are null
 * before any setter runs.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertAppOperationRestrictionsInfoSet {


	private ResultInfo  resultInfo;
	private CertAppOperationRestrictionsInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertAppOperationRestrictionsInfo[] getArray() { return this.array; }

	public void setArray(final CertAppOperationRestrictionsInfo[] newArray) { this.array = newArray; } 

	
	
}
