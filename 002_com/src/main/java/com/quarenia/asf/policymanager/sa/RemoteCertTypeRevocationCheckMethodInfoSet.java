/*
 * Carries one remote result: a ResultInfo plus an array of RemoteCertTypeRevocationCheckMethodInfo
 * entries. Setters store the given references unchanged and getters return them, so both fields
 * are null until set.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertTypeRevocationCheckMethodInfoSet {

	private ResultInfo  resultInfo;
	private RemoteCertTypeRevocationCheckMethodInfo[] array;

	/**Getters and Setters*/

	public ResultInfo getResultInfo() { return this.resultInfo; }
	  
	public void setResultInfo(final ResultInfo newResultInfo) { this.resultInfo = newResultInfo; } 

	public RemoteCertTypeRevocationCheckMethodInfo[] getArray() { return this.array; }

	public void setArray(final RemoteCertTypeRevocationCheckMethodInfo[] newArray) { this.array = newArray; } 

	
	
}
