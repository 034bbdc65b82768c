/*
 * Collects per-signature results in a list, plus an overall ResultInfo that starts as a non-error
 * default until it is replaced.
 */
package com.quarenia.xmlcomponent.sa.signature;

import java.util.ArrayList;

/**
 * Results of the verification of every signature of a document: one ResultVerifyInfo per
 * signature, and the outcome of the verification as a whole.
 */
public class ResultVerifyInfoSet {

	private ResultInfo resultInfo = new ResultInfo();

	private ArrayList arrayList = new ArrayList();

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(ResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}

	/**
	 * Returns the list itself, so callers fill the set by adding to what this method returns.
	 */
	public ArrayList getArrayList() {
		return arrayList;
	}
}
