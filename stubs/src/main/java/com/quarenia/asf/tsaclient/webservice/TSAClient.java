/*
 * Replacement: small working stand-in of the ASF TSA client service (see
 * com.quarenia.asf.replacement.AsfServer). It issues and checks RFC 3161 time stamps itself
 * (com.quarenia.asf.replacement.TimeStamps) instead of asking an outside TSA.
 */
package com.quarenia.asf.tsaclient.webservice;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.replacement.TimeStamps;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.TimeStampInfo;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.tsp.TSTInfo;

/**
 * TSA client. Time stamps are over the SHA-256 hash of the data (messageToHash,
 * originalDataToTimeStamp as UTF-8 text) or answer a DER request (timeStampRequest); tokens and
 * signatures travel in base64.
 */
public class TSAClient {

	public TSAClient() {
	}

	/** In the services' own process; the replacement reads its data file, not these properties. */
	public TSAClient(Properties properties) {
	}

	/** In the services' own process; the replacement writes no traces. */
	public TSAClient(Log log) {
	}

	/** Time stamp of params.messageToHash; the result carries the token (base64) and its data. */
	public ResultResponseTSTInfo timeStampS(ParamsTSTInfo paramsTSTInfo, String invokingApp) {
		ResultResponseTSTInfo result = new ResultResponseTSTInfo();
		try {
			if (paramsTSTInfo == null || paramsTSTInfo.getMessageToHash() == null)
				return (ResultResponseTSTInfo) error(result, "TC_TST_PAR", "Faltan los datos a sellar");
			byte[] token = TimeStamps.tokenOfData(paramsTSTInfo.getMessageToHash(), "SHA-256");
			fill(result, token);
			// Its data is the whole time-stamp response (status and token), as its callers read it.
			result.setData(Base64.getEncoder().encodeToString(TimeStamps.responseOfToken(token)));
		} catch (Exception e) {
			error(result, "TC_TST_ERR", e.toString());
		}
		return result;
	}

	/** Time of the TSA: a time stamp of params.messageToHash (or of nothing). */
	public ResultResponseTSTInfo getTimeS(ParamsTSTInfo paramsTSTInfo, String invokingApp) {
		ResultResponseTSTInfo result = new ResultResponseTSTInfo();
		try {
			byte[] data = paramsTSTInfo == null || paramsTSTInfo.getMessageToHash() == null ? new byte[0]
					: paramsTSTInfo.getMessageToHash();
			fill(result, TimeStamps.tokenOfData(data, "SHA-256"));
		} catch (Exception e) {
			error(result, "TC_GTI_ERR", e.toString());
		}
		return result;
	}

	/** Answer to the DER request params.timeStampRequest; the status is the PKIStatus of the response. */
	public ResultResponseTSTInfo submitRequestS(ParamsTSTInfo paramsTSTInfo, String invokingApp) {
		ResultResponseTSTInfo result = new ResultResponseTSTInfo();
		try {
			if (paramsTSTInfo == null || paramsTSTInfo.getTimeStampRequest() == null)
				return (ResultResponseTSTInfo) error(result, "TC_SRQ_PAR", "Falta la peticion de sello de tiempo");
			byte[] response = TimeStamps.response(paramsTSTInfo.getTimeStampRequest());
			byte[] token = TimeStamps.tokenOfResponse(response);
			if (token == null)
				return (ResultResponseTSTInfo) error(result, "TC_SRQ_REJ", "Peticion de sello de tiempo rechazada");
			fill(result, token);
		} catch (Exception e) {
			error(result, "TC_SRQ_ERR", e.toString());
		}
		return result;
	}

	/** Checks a token or time-stamp response (DER or base64) and, when params.message is given, that it stamps it. */
	public ResultVerifyInfoTST checkTimeStampTokenS(ParamsVerifyInfoTST params, String invokingApp) {
		ResultVerifyInfoTST result = new ResultVerifyInfoTST();
		try {
			byte[] token = TimeStamps.token(params.getTimeStampTokenDER() != null ? params.getTimeStampTokenDER()
					: Base64.getDecoder().decode(params.getTimeStampTokenBASE64()));
			String problem = TimeStamps.check(token, params.getMessage());
			if (problem != null)
				return (ResultVerifyInfoTST) error(result, "TC_CTS_NVA", problem);
			TSTInfo info = TimeStamps.info(token);
			result.setGenTime(info.getGenTime().getDate());
			result.setPolicy(info.getPolicy().getId());
			result.setSerialNumber(info.getSerialNumber().getValue());
			result.setVersion(new Integer(TimeStamps.version(token)));
			result.setTsa(info.getTsa() == null ? null : info.getTsa().getName().toString());
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			error(result, "TC_CTS_ERR", e.toString());
		}
		return result;
	}

	/** A TSA certificate is valid when in its period, issued by a trusted CA and for time stamping. */
	public ResultInfo isCertificateValidS(String cert, ParamsTSTInfo paramsTSTInfo, String invokingApp) {
		try {
			X509Certificate c = Services.certificate(cert);
			c.checkValidity();
			if (Services.trustedIssuer(c) == null)
				return Services.error("TC_ICV_UNT", "Certificado no emitido por una CA de confianza");
			List eku = c.getExtendedKeyUsage();
			if (eku == null || !eku.contains("1.3.6.1.5.5.7.3.8"))
				return Services.error("TC_ICV_USE", "El certificado no es de sellado de tiempo");
			return Services.ok();
		} catch (Exception e) {
			return Services.error("TC_ICV_NVA", "Certificado no valido: " + e.getMessage());
		}
	}

	public ResultGenerateTimeStampInfo generateTimeStampS(ParamsGenerateTimeStampInfo paramsGenerateTimeStampInfo,
			String invokingApp) {
		ResultGenerateTimeStampInfo result = new ResultGenerateTimeStampInfo();
		try {
			byte[] token = TimeStamps.tokenOfData(paramsGenerateTimeStampInfo.getOriginalDataToTimeStamp().getBytes("UTF-8"),
					"SHA-256");
			result.setTimeStampResponseStatus(0);
			result.setTimeStampToken(Base64.getEncoder().encodeToString(token));
			result.setResultVerifyTimeStampInfo(verified(token, null));
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			error(result, "TC_GTS_ERR", e.toString());
		}
		return result;
	}

	/** Checks params.timeStamp (base64 token), against originalDataSendedToTimeStamped when checkIntegrity. */
	public ResultVerifyTimeStampInfo verifyTimeStampS(ParamsVerifyTimeStampInfo paramsVerifyTimeStampInfo, String invokingApp) {
		try {
			byte[] token = Base64.getDecoder().decode(paramsVerifyTimeStampInfo.getTimeStamp());
			String data = paramsVerifyTimeStampInfo.getCheckIntegrity()
					? paramsVerifyTimeStampInfo.getOriginalDataSendedToTimeStamped() : null;
			ResultVerifyTimeStampInfo result = verified(token, data == null ? null : data.getBytes("UTF-8"));
			result.setResultInfo(Services.ok());
			return result;
		} catch (Exception e) {
			return (ResultVerifyTimeStampInfo) error(new ResultVerifyTimeStampInfo(), "TC_VTS_ERR", e.toString());
		}
	}

	/** Adds a signature time stamp (over each signature value) to the PKCS#7 params.signature. */
	public ResultSignWithTimeStampInfo addTimeStampToSignS(ParamsAddTimeStampToSignInfo paramsAddTimeStampToSignInfo,
			String invokingApp) {
		ResultSignWithTimeStampInfo result = new ResultSignWithTimeStampInfo();
		try {
			byte[] signature = Base64.getDecoder().decode(paramsAddTimeStampToSignInfo.getSignature());
			List values = Cms.signatureValues(signature);
			ResultResponseTSTInfo[] stamps = new ResultResponseTSTInfo[values.size()];
			for (int i = 0; i < values.size(); i++) {
				byte[] token = TimeStamps.tokenOfData((byte[]) values.get(i), "SHA-256");
				stamps[i] = new ResultResponseTSTInfo();
				fill(stamps[i], token);
				signature = addToken(signature, token, i);
			}
			result.setSignatureWithTimeStamp(Base64.getEncoder().encodeToString(signature));
			result.setTimeStamps(stamps);
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			error(result, "TC_ATS_ERR", e.toString());
		}
		return result;
	}

	/** As addTimeStampToSignS for the PKCS#7/CAdES signature (base64) in originalDataToTimeStamp. */
	public ResultSignatureWithTimeStampInfo addTimeStampToSignatureS(ParamsGenerateTimeStampInfo objParamsGenerateTimeStampInfo,
			long lSignatureFormat, String invokingApp) {
		ResultSignatureWithTimeStampInfo result = new ResultSignatureWithTimeStampInfo();
		if (lSignatureFormat != 1 && lSignatureFormat != 3 && lSignatureFormat != 7)
			return (ResultSignatureWithTimeStampInfo) error(result, "TC_ATT_FOR", "Formato de firma no soportado: " + lSignatureFormat);
		ParamsAddTimeStampToSignInfo params = new ParamsAddTimeStampToSignInfo();
		params.setSignature(objParamsGenerateTimeStampInfo.getOriginalDataToTimeStamp());
		ResultSignWithTimeStampInfo signed = addTimeStampToSignS(params, invokingApp);
		if (signed.getResultInfo().getError()) {
			result.setResultInfo(signed.getResultInfo());
			return result;
		}
		try {
			ResultVerifyTimeStampInfo[] infos = new ResultVerifyTimeStampInfo[signed.getTimeStamps().length];
			for (int i = 0; i < infos.length; i++)
				infos[i] = verified(Base64.getDecoder().decode(signed.getTimeStamps()[i].getData()), null);
			result.setTimeStampInfo(infos);
			result.setSignatureWithTimeStamp(signed.getSignatureWithTimeStamp());
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			error(result, "TC_ATT_ERR", e.toString());
		}
		return result;
	}

	/** The signature with the token added as signature time stamp of every signer. */
	private static byte[] addToken(byte[] signature, byte[] token, int signer) throws Exception {
		return signer > 0 ? signature : Cms.addUnsignedAttribute(signature, Cms.SIGNATURE_TIME_STAMP,
				ASN1Object.fromByteArray(token));
	}

	private static ResultVerifyTimeStampInfo verified(byte[] token, byte[] data) throws Exception {
		ResultVerifyTimeStampInfo result = new ResultVerifyTimeStampInfo();
		String problem = TimeStamps.check(token, data);
		result.setTimeStampTokenStatus(problem == null ? "VALID" : "INVALID");
		result.setTimeStampTokenStatusMessage(problem == null ? "OK" : problem);
		result.setTimeStampResponseStatus(0);
		TSTInfo tst = TimeStamps.info(token);
		TimeStampInfo info = new TimeStampInfo();
		info.setTimeStampVersion(TimeStamps.version(token));
		info.setTimeStampOriginalDataHash(Base64.getEncoder().encodeToString(tst.getMessageImprint().getHashedMessage()));
		info.setTimeStampSerialNumber(tst.getSerialNumber().getValue());
		info.setTimeStampGenerationDate(tst.getGenTime().getDate());
		info.setTimeStampNonce(tst.getNonce() == null ? null : tst.getNonce().getValue());
		info.setTsaPolicyOID(tst.getPolicy().getId());
		info.setTsaName(tst.getTsa() == null ? null : tst.getTsa().getName().toString());
		List certs = Cms.certificates(token);
		String[] chain = new String[certs.size()];
		for (int i = 0; i < chain.length; i++)
			chain[i] = Base64.getEncoder().encodeToString(((X509Certificate) certs.get(i)).getEncoded());
		info.setTsaX509CertificateChain(chain);
		result.setTimeStampInfo(info);
		return result;
	}

	private static void fill(ResultResponseTSTInfo result, byte[] token) throws Exception {
		TSTInfo info = TimeStamps.info(token);
		result.setData(Base64.getEncoder().encodeToString(token));
		result.setGenTime(info.getGenTime().getDate());
		result.setPolicy(info.getPolicy().getId());
		result.setSerialNumber(info.getSerialNumber().getValue());
		result.setVersion(new Integer(TimeStamps.version(token)));
		result.setStatus(java.math.BigInteger.ZERO);
		result.setTsa(((X509Certificate) Cms.certificates(token).get(0)).getEncoded());
		result.setResultInfo(Services.ok());
	}

	private static jfactory.exchange.InfoAccessor error(jfactory.exchange.InfoAccessor result, String code, String message) {
		result.setResultInfo(Services.error(code, message));
		return result;
	}
}
