/*
 * Callback the caller implements to supply signing keys and certificates by id and to decide
 * whether signers' certificates are trusted.
 */
package com.quarenia.xmlcomponent.iface;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Gives the component the signer's key and certificate, named by the ids in the signature
 * parameters (ParamsSignXMLInfo.setSignatureCertificates), and the trust of signers' certificates.
 */
public interface ExtraParamsHandlerIface {

	PrivateKey getPrivateKey(String certificateId) throws Exception;

	X509Certificate getCertificate(String certificateId) throws Exception;

	/**
	 * Whether a verification also checks that the signer's certificate chains to a trusted CA.
	 */
	boolean isVerifyCertChain();

	boolean isTrustedCertificate(X509Certificate certificate);
}
