/*
 * Holds the keystore descriptions and the distinguished-name output format chosen at setup, with
 * no checks beyond one format mapping.
 */
package com.quarenia.asf.websigner.util;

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
	 * "Default" is stored as "Java", and any other value is kept as given; a null format throws
	 * NullPointerException.
	 */
	public void setDNFormat(String format) {
		if (format.equals(Constants.OUT_DEFAULT)){
			dnFormat = Constants.OUT_JAVA;
		}else
			dnFormat = format;
	}
}
