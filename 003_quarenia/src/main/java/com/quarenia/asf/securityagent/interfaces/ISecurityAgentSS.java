/*
 * Declares signing, hashing, verification and final-document calls, most of them in both an S form
 * and a DIMES form. The DIMES forms take data as Strings where the S forms take byte arrays, and
 * some of them add a user argument. Argument order varies, so each call must be matched to its own
 * signature.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import jfactory.exchange.ResultInfo;

public interface ISecurityAgentSS extends ISecurityAgent {

	public ResultInfo addArchiveTimeStampS(long signId, String server);

	/**
	 * user comes before server here and in signDIMES, but after server in verifySignatureDIMES.
	 */
	public ResultSignInfo addSignersDIMES(ParamsSignInfo dataIn, String user, String server);

	public ResultSignInfo addSignersS(ParamsSignInfo dataIn, String server);

	public ResultInfo checkSignedDataDIMES(String hash, String server, Integer type, String format,
			String serverClient);

	/**
	 * Overloaded on byte[] and Byte[]; a bare null first argument fits both and will not compile
	 * without a cast.
	 */
	public ResultInfo checkSignedDataS(byte[] hash, String server, Integer type, String format, String serverClient);

	public ResultInfo checkSignedDataS(Byte[] hash, String server, Integer type, String format, String serverClient);

	/**
	 * serverId comes first here, unlike most methods, followed by a Long type.
	 */
	public ResultFinalDocumentInfo getFinalDocumentDIMES(String serverId, Long type, String format);

	public ResultFinalDocumentInfo getFinalDocumentS(String serverId, Long type, String format);

	public ResultHashInfo hashDIMES(String data, String algorithm, String server);

	public ResultHashInfo hashS(byte[] data, String algorithm, String server);

	public ResultSignInfo signDIMES(ParamsSignInfo dataIn, String format, String user, String server);

	public ResultSignInfo signHashS(ParamsSignInfo dataIn, String server);

	public ResultSignInfo signS(ParamsSignInfo dataIn, String server);

	public ResultVerifyAdESInfo verifyAndUpdateAdES(ParamsVerifyInfo dataVerify, String server);

	public ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo dataVerify, String server, String user);

	public ResultVerifyInfoSet verifySignatureHashS(ParamsVerifyInfo dataVerify, String server);

	public ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo dataVerify, String server);

}
