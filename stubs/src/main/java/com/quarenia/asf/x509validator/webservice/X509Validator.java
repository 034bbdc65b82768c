/*
 * Replacement: small working stand-in of the ASF X.509 validator service (see
 * com.quarenia.asf.replacement.AsfServer). It checks the dates, the chain to the trusted CAs
 * and, when asked, the revocation lists of the replacement services' trusted/ directory.
 */
package com.quarenia.asf.x509validator.webservice;

import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.sa.SingleResponseInfo;
import com.quarenia.asf.x509validator.sa.VerificationCertInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

import jfactory.util.Log;

/**
 * X.509 validator. State per certificate (x509validator.util.Constants): 6 valid, 2 out of its
 * validity period or unreadable, 3 not issued by a trusted CA, 4 revoked, 5 revocation asked for
 * but no revocation list of its CA.
 */
public class X509Validator {
	static final int OK = 6;
	static final int NOT_VALID = 2;
	static final int UNTRUSTED = 3;
	static final int REVOKED = 4;
	static final int NOT_VERIFIED = 5;
	static final int CDP = 5;
	static final int NO_CHECK = 100;
	static final int CRL_OK = 10;
	static final int NO_CHECK_OK = 111;
	static final int CRL_NOT_FOUND = 1105;

	public X509Validator() {
	}

	/** In the services' own process; the replacement writes no traces. */
	public X509Validator(Log log) {
	}

	/** Drops the trusted certificates and revocation lists read so far. */
	public static void clearCache() {
		Services.reload();
	}

	/** Validates the certificates of params (see certs). */
	public ResultVerifyCertInfo validateS(ParamsX509Info params, String invokingApp) {
		ResultVerifyCertInfo result = new ResultVerifyCertInfo();
		validate(params, result, null);
		return result;
	}

	/** As validateS, with the data of each certificate. */
	public ResultVerifyAndCertInfo validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp) {
		ResultVerifyAndCertInfo result = new ResultVerifyAndCertInfo();
		X509Certificate[] certs = certs(objParamsX509Info);
		CertInfo[] infos = new CertInfo[certs.length];
		validate(objParamsX509Info, result, infos);
		result.setCertInfo(infos);
		return result;
	}

	/**
	 * The certificates asked for, null for an unreadable one: getCertArray() when sourceInputType is
	 * 2, else those of certString (base64, separated by ',' or ';', or each ended by a line break; the
	 * base64 of one certificate may itself run over several lines).
	 */
	private static X509Certificate[] certs(ParamsX509Info params) {
		if (params != null && params.getSourceInputType() == 2)
			return params.getCertArray() == null ? new X509Certificate[0] : params.getCertArray();
		List certs = new ArrayList();
		String[] pieces = params == null || params.getCertString() == null ? new String[0] : params.getCertString().split("[,;]");
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].trim().length() == 0)
				continue;
			try {
				certs.addAll(certificates(pieces[i]));
			} catch (Exception e) {
				certs.add(null);
			}
		}
		return (X509Certificate[]) certs.toArray(new X509Certificate[certs.size()]);
	}

	/** The DER certificates one after another in b64 (PEM or bare; each base64 ends at its padding, if any). */
	private static Collection certificates(String b64) throws Exception {
		ByteArrayOutputStream der = new ByteArrayOutputStream();
		String[] parts = b64.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "").split("(?<==)(?=[^=])");
		for (int i = 0; i < parts.length; i++)
			der.write(Base64.getDecoder().decode(parts[i]));
		Collection certs = CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(der.toByteArray()));
		if (certs.isEmpty())
			throw new CertificateException("no certificate");
		return certs;
	}

	private void validate(ParamsX509Info params, ResultVerifyCertInfo result, CertInfo[] infos) {
		X509Certificate[] certs = certs(params);
		if (certs.length == 0) {
			result.setResultInfo(Services.error("XV_VAL_PAR", "Falta el certificado"));
			return;
		}
		int[] state = new int[certs.length];
		VerificationCertInfo[] responses = new VerificationCertInfo[certs.length];
		try {
			for (int i = 0; i < certs.length; i++) {
				responses[i] = new VerificationCertInfo();
				X509Certificate cert = certs[i];
				if (cert == null) {
					responses[i].setResponse(new SingleResponseInfo());
					state[i] = NOT_VALID;
					continue;
				}
				if (infos != null)
					infos[i] = certInfo(cert);
				state[i] = check(cert, params.getCheckRevocation(), responses[i]);
			}
			result.setState(state);
			result.setResponses(responses);
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("XV_VAL_ERR", e.toString()));
		}
	}

	private int check(X509Certificate cert, boolean revocation, VerificationCertInfo response) throws Exception {
		response.setRevocationCheckMethod(revocation ? CDP : NO_CHECK);
		response.setProcessStatus(NO_CHECK_OK);
		SingleResponseInfo single = new SingleResponseInfo();
		single.setSerialNumber(cert.getSerialNumber());
		single.setIssuerName(cert.getIssuerX500Principal().getName());
		response.setResponse(single);
		try {
			cert.checkValidity();
		} catch (Exception e) {
			return NOT_VALID;
		}
		X509Certificate issuer = Services.trustedIssuer(cert);
		if (issuer == null)
			return UNTRUSTED;
		if (!revocation)
			return OK;
		X509CRL crl = Services.revokedIn(cert, issuer);
		if (crl != null) {
			response.setProcessStatus(CRL_OK);
			single.setCertStatus(1);
			single.setRevocationDate(crl.getRevokedCertificate(cert).getRevocationDate());
			single.setThisUpdate(crl.getThisUpdate());
			return REVOKED;
		}
		if (!hasCrl(issuer)) {
			response.setProcessStatus(CRL_NOT_FOUND);
			return NOT_VERIFIED;
		}
		response.setProcessStatus(CRL_OK);
		single.setCertStatus(0);
		return OK;
	}

	private static boolean hasCrl(X509Certificate issuer) throws Exception {
		java.util.List crls = Services.crls();
		for (int i = 0; i < crls.size(); i++)
			if (((X509CRL) crls.get(i)).getIssuerX500Principal().equals(issuer.getSubjectX500Principal()))
				return true;
		return false;
	}

	private static CertInfo certInfo(X509Certificate cert) {
		CertInfo info = new CertInfo();
		info.setSubject(cert.getSubjectX500Principal().getName());
		info.setIssuer(cert.getIssuerX500Principal().getName());
		info.setSerialNumber(cert.getSerialNumber());
		info.setNotBefore(cert.getNotBefore());
		info.setNotAfter(cert.getNotAfter());
		return info;
	}
}
