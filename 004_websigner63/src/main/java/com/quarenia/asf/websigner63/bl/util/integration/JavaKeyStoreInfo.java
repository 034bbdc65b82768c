/*
 * Adds the store file path to the common key store settings and fixes the type to
 * JAVA_KEYSTORE_TYPE.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * A key store file read through java.security.KeyStore; the name is the KeyStore type.
 */
public class JavaKeyStoreInfo extends KeyStoreInfo {

	private String keyStoreSourcePath;

	public JavaKeyStoreInfo() {
		setType(JAVA_KEYSTORE_TYPE);
	}

	public String getKeyStoreSourcePath() {
		return keyStoreSourcePath;
	}

	public void setKeyStoreSourcePath(String keyStoreSourcePath) {
		this.keyStoreSourcePath = keyStoreSourcePath;
	}
}
