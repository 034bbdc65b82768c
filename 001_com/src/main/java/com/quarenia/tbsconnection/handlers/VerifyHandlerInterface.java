/*
 * Contract for pluggable server-chain checks: setTrustCAs configures a check before verify is
 * called, and verify rejects a chain by throwing.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * A check of the server's certificate chain (server first) during the SSL handshake.
 */
public interface VerifyHandlerInterface {

	void verify(X509Certificate[] chain) throws CertificateException;

	/**
	 * The trusted CAs, for the checks that use them.
	 */
	void setTrustCAs(X509Certificate[] cas);
}
