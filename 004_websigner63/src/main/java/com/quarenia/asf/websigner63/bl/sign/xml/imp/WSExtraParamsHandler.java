/*
 * Serves the XML component's extra-params callbacks from the core's static key store manager.
 * Certificate ids arrive as decimal strings and are parsed into the index given to getStructure,
 * so private keys load lazily through StructureCertificates. The chain-verification flag is only
 * stored here, for the component to read.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.imp;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.xmlcomponent.iface.ExtraParamsHandlerIface;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Hands the XML component what the core holds: the certificate ids are indexes into the core's
 * loaded certificates, and trusted CAs are those of the loaded stores.
 */
public class WSExtraParamsHandler implements ExtraParamsHandlerIface {

	private boolean verifyCertChain;

	public PrivateKey getPrivateKey(String certificateId) throws Exception {
		// A non-numeric id throws NumberFormatException before the store is touched.
		return WebSignerCore.keyStoreManager.getStructure(Integer.parseInt(certificateId)).getPrivateKey();
	}

	public X509Certificate getCertificate(String certificateId) throws Exception {
		return WebSignerCore.keyStoreManager.getStructure(Integer.parseInt(certificateId)).getCertificate();
	}

	public void setVerifyCertChain(boolean verifyCertChain) {
		this.verifyCertChain = verifyCertChain;
	}

	public boolean isVerifyCertChain() {
		return verifyCertChain;
	}

	public boolean isTrustedCertificate(X509Certificate certificate) {
		return AbstractKeyStore.trustedCertChain(WebSignerCore.keyStoreManager.structCertificate, null, certificate);
	}
}
