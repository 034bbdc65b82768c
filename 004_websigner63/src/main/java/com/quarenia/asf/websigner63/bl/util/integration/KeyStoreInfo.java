/*
 * Plain bean of the settings every kind of store shares; subclass constructors fix the type code,
 * and all other fields start as null or false until set.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * Settings of one key store to load, as the Java caller hands them to the core in
 * InitializationInfo. The subclass tells the kind of store.
 */
public class KeyStoreInfo {

	/**
	 * Type codes are checked against these constants, and a bare KeyStoreInfo keeps the int
	 * default 0, which equals JAVA_KEYSTORE_TYPE.
	 */
	public final static int JAVA_KEYSTORE_TYPE = 0;
	public final static int MOZILLA_KEYSTORE_TYPE = 1;
	public final static int PKCS11_KEYSTORE_TYPE = 2;
	public final static int WINDOWS_KEYSTORE_TYPE = 3;

	private int type;
	private String name;
	private String provider;
	/**
	 * Null until set; nothing here validates or copies the password.
	 */
	private String keyStorePassword;
	private boolean tryGetKeyWithDefaultPassword;
	private boolean tryTokenLoginWithDefaultPassword;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getKeyStorePassword() {
		return keyStorePassword;
	}

	public void setKeyStorePassword(String keyStorePassword) {
		this.keyStorePassword = keyStorePassword;
	}

	public boolean isTryGetKeyWithDefaultPassword() {
		return tryGetKeyWithDefaultPassword;
	}

	public void setTryGetKeyWithDefaultPassword(boolean tryGetKeyWithDefaultPassword) {
		this.tryGetKeyWithDefaultPassword = tryGetKeyWithDefaultPassword;
	}

	public boolean isTryTokenLoginWithDefaultPassword() {
		return tryTokenLoginWithDefaultPassword;
	}

	public void setTryTokenLoginWithDefaultPassword(boolean tryTokenLoginWithDefaultPassword) {
		this.tryTokenLoginWithDefaultPassword = tryTokenLoginWithDefaultPassword;
	}
}
