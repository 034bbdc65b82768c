/*
 * Carries a ResultInfo together with an array of CertTypeEncInfo. The setters keep the given
 * references and the getters return them; unset fields read as null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertTypeEncInfoSet {

	private ResultInfo  resultInfo;
	private CertTypeEncInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public CertTypeEncInfo[] getArray() { return this.array; }

	public void setArray(final CertTypeEncInfo[] newArray) { this.array = newArray; } 

	
}
