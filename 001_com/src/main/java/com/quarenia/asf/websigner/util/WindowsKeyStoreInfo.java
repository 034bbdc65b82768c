/*
 * Extends KeyStoreInfo with a Windows store name, kept apart from the inherited type.
 */
package com.quarenia.asf.websigner.util;

/**
 * Informacion de un almacen de Windows (CryptoAPI), por ejemplo "Windows-MY".
 */
public class WindowsKeyStoreInfo extends KeyStoreInfo {

	private String windowsKeyStoreType;

	public WindowsKeyStoreInfo() {
		// The inherited type is preset here; the store name stays null until set.
		setType(WINDOWS_KEYSTORE_TYPE);
	}

	public String getWindowsKeyStoreType() {
		return windowsKeyStoreType;
	}

	public void setWindowsKeyStoreType(String windowsKeyStoreType) {
		this.windowsKeyStoreType = windowsKeyStoreType;
	}
}
