/*
 * Check that accepts every chain and ignores any CAs given to it.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.cert.X509Certificate;

/**
 * Any server certificate chain is trusted.
 */
public class VerifyHandlerNoNeedTrustCAsImpl implements VerifyHandlerInterface {

	public void setTrustCAs(X509Certificate[] cas) {
	}

	public void verify(X509Certificate[] chain) {
	}
}
