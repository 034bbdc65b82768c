/*
 * Plain bean of start-up settings handed to the core; only setDNFormat transforms its input.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * Key stores the core loads at start and the format of the distinguished names it returns.
 */
public class InitializationInfo {

	private KeyStoreInfo[] keyStoreInfos;
	private String dnFormat;

	public KeyStoreInfo[] getKeyStoreInfos() {
		return keyStoreInfos;
	}

	public void setKeyStoreInfos(KeyStoreInfo[] keyStoreInfos) {
		this.keyStoreInfos = keyStoreInfos;
	}

	public String getDNFormat() {
		return dnFormat;
	}

	/**
	 * Constants.OUT_DEFAULT is stored as Constants.OUT_JAVA.
	 */
	public void setDNFormat(String format) {
		// Any other value, null included, is stored as given, and getDNFormat returns null until
		// this is called.
		dnFormat = Constants.OUT_DEFAULT.equals(format) ? Constants.OUT_JAVA : format;
	}
}
