/*
 * Declares time-stamp calls: requesting and checking tokens, generating and verifying time stamps,
 * adding a time stamp to a signature, and certificate validity checks that also take a
 * ParamsTSTInfo. Each call takes a parameter object or a certificate, and ends with a serverId
 * string.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo;

import java.security.cert.X509Certificate;

import jfactory.exchange.ResultInfo;

public interface ISecurityAgentTC extends ISecurityAgent {

	/**
	 * getTimeS, submitRequestS and timeStampS have exactly the same signature and result type, so
	 * only the method name chosen selects the behaviour.
	 */
	public ResultResponseTSTInfo getTimeS(ParamsTSTInfo dataIn, String serverId);

	/**
	 * Takes an X509Certificate object, while isCertificateValidS takes the certificate as a String
	 * instead.
	 */
	public ResultInfo isCertificateRawValidS(X509Certificate pCertificate, ParamsTSTInfo dataIn, String serverId);

	public ResultInfo isCertificateValidS(String b64Certificate, ParamsTSTInfo dataIn, String serverId);

	public ResultSignWithTimeStampInfo addTimeStampToSignS(ParamsAddTimeStampToSignInfo dataIn, String serverId);

	/**
	 * Uses the same parameter type as generateTimeStampS but adds a Long signatureId before
	 * serverId.
	 */
	public ResultSignatureWithTimeStampInfo addTimeStampToSignatureS(ParamsGenerateTimeStampInfo dataIn,
			Long signatureId, String serverId);

	public ResultVerifyInfoTST checkTimeStampTokenS(ParamsVerifyInfoTST dataIn, String serverId);

	public ResultResponseTSTInfo submitRequestS(ParamsTSTInfo dataIn, String serverId);

	public ResultResponseTSTInfo timeStampS(ParamsTSTInfo dataIn, String serverId);

	public ResultGenerateTimeStampInfo generateTimeStampS(ParamsGenerateTimeStampInfo dataIn, String serverId);

	public ResultVerifyTimeStampInfo verifyTimeStampS(ParamsVerifyTimeStampInfo dataIn, String serverId);

}
