/*
 * Accepts a server chain when it chains to the given CAs, and otherwise asks the platform's
 * default trust managers. The repository check runs first. Only its CertificateException triggers
 * the fallback, and if the fallback also fails, the fallback's failure is the one reported.
 */
package com.quarenia.tbsconnection.handlers;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The server's chain is trusted when it chains to one of the given CAs (the client's repository)
 * or when the JDK's own trusted CAs accept it.
 */
public class VerifyHandlerCheckingTrustingCASSLConnectionAndCAClientRepositoryImpl implements VerifyHandlerInterface {

	private final VerifyHandlerNeedAllChainTrustCAsImpl repository = new VerifyHandlerNeedAllChainTrustCAsImpl();

	public void setTrustCAs(X509Certificate[] cas) {
		repository.setTrustCAs(cas);
	}

	public void verify(X509Certificate[] chain) throws CertificateException {
		try {
			// The CAs given through setTrustCAs are checked first; an empty repository always
			// fails here and goes straight to the fallback.
			repository.verify(chain);
		} catch (CertificateException notInRepository) {
			try {
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null key store makes the factory load the JDK's default trusted certificates;
				// the first trust manager is assumed to be an X509TrustManager.
				factory.init((KeyStore) null);
				((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, chain[0].getPublicKey().getAlgorithm());
			} catch (CertificateException e) {
				// The platform's own rejection is rethrown as is; other failures, such as a
				// missing algorithm or a failed cast, are wrapped so verify only throws
				// CertificateException.
				throw e;
			} catch (Exception e) {
				throw new CertificateException(e);
			}
		}
	}
}
