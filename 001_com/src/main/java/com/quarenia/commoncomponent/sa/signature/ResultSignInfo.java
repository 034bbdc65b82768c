/*
 * Pairs a ResultInfo with the signed data in Base64. Both values are fixed by the constructor
 * because no setter exists, and the constructor checks neither, so either may be null.
 */
package com.quarenia.commoncomponent.sa.signature;

import com.quarenia.xmlcomponent.sa.signature.ResultInfo;

/**
 * Result of a signature: the signed document in Base64, or why it could not be made.
 */
public class ResultSignInfo {

	private ResultInfo resultInfo;

	private String signedDataInBase64;

	public ResultSignInfo(ResultInfo resultInfo, String signedDataInBase64) {
		this.resultInfo = resultInfo;
		this.signedDataInBase64 = signedDataInBase64;
	}

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	public String getSignedDataInBase64() {
		return signedDataInBase64;
	}
}
