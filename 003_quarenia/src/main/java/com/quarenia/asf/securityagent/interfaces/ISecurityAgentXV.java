/*
 * Declares two calls with the same ParamsX509Info and serverId arguments; they differ only in
 * result type, ResultVerifyAndCertInfo versus ResultVerifyCertInfo.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

public interface ISecurityAgentXV extends ISecurityAgent {

	public ResultVerifyAndCertInfo validateAndGetInfoS(ParamsX509Info dataIn, String serverId);

	public ResultVerifyCertInfo validateS(ParamsX509Info dataIn, String serverId);

}
