/*
 * Settings for a PKCS#11 token. The constructor sets PKCS11_KEYSTORE_TYPE, which
 * ChromePKCS11KeyStoreInfo keeps and FirefoxPKCS11KeyStoreInfo overrides.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * A token reached through a SunPKCS11 provider; the provider field holds the provider name.
 */
public class PKCS11KeyStoreInfo extends KeyStoreInfo {

	private String pkcs11NotPresentMessage;

	public PKCS11KeyStoreInfo() {
		setType(PKCS11_KEYSTORE_TYPE);
	}

	/**
	 * Text of the provider's error when the token is not inserted.
	 */
	public String getPKCS11NotPresentMessage() {
		return pkcs11NotPresentMessage;
	}

	public void setPKCS11NotPresentMessage(String pkcs11NotPresentMessage) {
		this.pkcs11NotPresentMessage = pkcs11NotPresentMessage;
	}
}
