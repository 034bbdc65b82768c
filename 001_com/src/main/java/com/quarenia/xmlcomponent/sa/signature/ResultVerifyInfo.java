/*
 * Holds the result of verifying one signature: its result code, the signer subject, its level and
 * the detailed ResultInfo. All four are set by the constructor and only read afterwards, and the
 * boxed Integers may be null.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Result of the verification of one signature.
 */
public class ResultVerifyInfo {

	public ResultVerifyInfo(Integer verifyResult, String subject, Integer level, ResultInfo resultInfo) {
		this.verifyResult = verifyResult;
		this.subject = subject;
		this.level = level;
		this.resultInfo = resultInfo;
	}

	private Integer verifyResult;

	public Integer getVerifyResult() {
		return verifyResult;
	}

	private ResultInfo resultInfo;

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	private String subject;

	public String getSubject() {
		return subject;
	}

	private Integer level;

	public Integer getLevel() {
		return level;
	}
}
