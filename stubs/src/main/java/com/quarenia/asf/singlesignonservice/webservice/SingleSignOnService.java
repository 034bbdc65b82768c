/*
 * Replacement: plain stand-in of the ASF single sign-on service (see
 * com.quarenia.asf.replacement.AsfServer): a session token for a valid signature.
 */
package com.quarenia.asf.singlesignonservice.webservice;

import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single sign-on. A PKCS#7 (base64) with a valid signature by a certificate of a trusted CA, not
 * in its revocation lists, opens a session; its token can be exchanged for a new one until the
 * session expires (singleSignOn.sessionExpiration seconds of the policy data after its last
 * token). tsTemp is the time of the last token and tsTotal that of the log in (milliseconds).
 */
public class SingleSignOnService {
	private static final Map sessions = new HashMap();
	private static final SecureRandom random = new SecureRandom();

	public GlobalSessionStoreInfo verifySignatureS(String pkcs7, boolean regNonRepudiation, String invokingApp) {
		GlobalSessionStoreInfo result = new GlobalSessionStoreInfo();
		try {
			byte[] signature = Base64.getDecoder().decode(pkcs7.replaceAll("\\s", ""));
			List signers = Cms.verify(signature, null, null);
			Cms.Signer signer = signers.isEmpty() ? null : (Cms.Signer) signers.get(0);
			X509Certificate issuer = signer == null || !signer.valid ? null : Services.trustedIssuer(signer.certificate);
			if (issuer == null || Services.revokedIn(signer.certificate, issuer) != null) {
				result.setResultInfo(Services.error("SO_VSG_NVA", "Firma no valida"));
				return result;
			}
			signer.certificate.checkValidity();
			CertInfo user = new CertInfo();
			user.setSubject(signer.certificate.getSubjectX500Principal().getName());
			user.setIssuer(signer.certificate.getIssuerX500Principal().getName());
			user.setSerialNumber(signer.certificate.getSerialNumber());
			user.setNotBefore(signer.certificate.getNotBefore());
			user.setNotAfter(signer.certificate.getNotAfter());
			result.setUser(user);
			result.setTsTotal(System.currentTimeMillis());
			if (regNonRepudiation)
				new NonRepudiationService().registerSignS(null, null, null, pkcs7, new ResultVerifyInfoSet(), null, invokingApp);
			newToken(result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SO_VSG_ERR", e.toString()));
		}
		return result;
	}

	/** New token for the session of token (the old one stops being valid), unless it expired. */
	public GlobalSessionStoreInfo regenetionTokenS(String token, String invokingApp) {
		GlobalSessionStoreInfo session;
		deleteExpiredSessions();
		synchronized (sessions) {
			session = (GlobalSessionStoreInfo) sessions.remove(token);
		}
		if (session == null) {
			GlobalSessionStoreInfo result = new GlobalSessionStoreInfo();
			result.setResultInfo(Services.error("SO_RGT_NEX", "Sesion no valida"));
			return result;
		}
		newToken(session);
		return session;
	}

	/** Drops the sessions whose last token is older than singleSignOn.sessionExpiration seconds (policy data). */
	public static void deleteExpiredSessions() {
		long expiration;
		try {
			expiration = Long.parseLong(Services.policy().getProperty("singleSignOn.sessionExpiration", "3600")) * 1000L;
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
		synchronized (sessions) {
			for (Iterator it = sessions.values().iterator(); it.hasNext();)
				if (((GlobalSessionStoreInfo) it.next()).getTsTemp() + expiration < System.currentTimeMillis())
					it.remove();
		}
	}

	private static void newToken(GlobalSessionStoreInfo session) {
		session.setToken(new BigInteger(128, random).toString(16));
		session.setTsTemp(System.currentTimeMillis());
		session.setResultInfo(Services.ok());
		synchronized (sessions) {
			sessions.put(session.getToken(), session);
		}
	}
}
