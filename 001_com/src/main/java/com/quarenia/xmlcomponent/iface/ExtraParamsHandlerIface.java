package com.quarenia.xmlcomponent.iface;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Gives the component the signer's key and certificate, named by the ids in the signature
 * parameters (ParamsSignXMLInfo.setSignatureCertificates).
 */
public interface ExtraParamsHandlerIface {

	PrivateKey getPrivateKey(String certificateId) throws Exception;

	X509Certificate getCertificate(String certificateId) throws Exception;
}
