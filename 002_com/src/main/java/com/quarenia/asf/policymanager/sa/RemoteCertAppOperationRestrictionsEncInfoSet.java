/*
 * Bundles a ResultInfo with an array of CertAppOperationRestrictionsEncInfo for one remote result.
 * The setters store the passed references as they are, the getters hand them back, and both start
 * out null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertAppOperationRestrictionsEncInfoSet {

	private ResultInfo  resultInfo;
	private CertAppOperationRestrictionsEncInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertAppOperationRestrictionsEncInfo[] getArray() { return this.array; }

	public void setArray(final CertAppOperationRestrictionsEncInfo[] newArray) { this.array = newArray; } 

	
	
	
	
}
