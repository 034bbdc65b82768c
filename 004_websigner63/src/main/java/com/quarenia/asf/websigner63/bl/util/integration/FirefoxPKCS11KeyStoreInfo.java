/*
 * Adds the two optional Firefox folders on top of the PKCS#11 store settings.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * The Firefox (NSS) store: the folder of the NSS libraries and the profile folder. Left null,
 * the core looks for them.
 */
public class FirefoxPKCS11KeyStoreInfo extends PKCS11KeyStoreInfo {

	private String ffLibDir;
	private String ffProfilePath;

	public FirefoxPKCS11KeyStoreInfo() {
		// Runs after the PKCS11KeyStoreInfo constructor, so MOZILLA_KEYSTORE_TYPE replaces the
		// PKCS11_KEYSTORE_TYPE set there.
		setType(MOZILLA_KEYSTORE_TYPE);
	}

	public String getFFLibDir() {
		return ffLibDir;
	}

	public void setFFLibDir(String ffLibDir) {
		this.ffLibDir = ffLibDir;
	}

	public String getFFProfilePath() {
		return ffProfilePath;
	}

	public void setFFProfilePath(String ffProfilePath) {
		this.ffProfilePath = ffProfilePath;
	}
}
