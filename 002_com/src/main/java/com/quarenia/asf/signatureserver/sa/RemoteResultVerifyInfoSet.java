/*
 * Pairs one ResultInfo with an array of ResultVerifyInfo entries in a plain mutable holder; both
 * setters store the given reference unchanged and accept null.
 */
package com.quarenia.asf.signatureserver.sa;

import jfactory.exchange.ResultInfo;

public class RemoteResultVerifyInfoSet {
	
	private ResultInfo resultInfo;

	private ResultVerifyInfo[] array;
	
	public ResultInfo getResultInfo() {
		return this.resultInfo;
	}

	public void setResultInfo(ResultInfo newResultInfo) {
		this.resultInfo = newResultInfo;
	}

	public ResultVerifyInfo[] getArray() {
		return this.array;
	}

	public void setArray(ResultVerifyInfo[] newArray) {
		array = newArray;
	}

}
