/*
 * Wraps a single PKCS11KeyStore built from the given token description.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.PKCS11KeyStore;

/**
 * Manager of one PKCS#11 token.
 */
public class PKCS11KeyStoreManager extends AbstractKeyStoreManager {

	public PKCS11KeyStoreManager(KeyStoreInfo info) {
		// The cast accepts only PKCS11KeyStoreInfo instances; any other KeyStoreInfo throws
		// ClassCastException.
		super(new PKCS11KeyStore((PKCS11KeyStoreInfo) info));
	}
}
