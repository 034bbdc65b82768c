/*
 * PKCS#12 preset: JavaKeyStoreInfo first sets the Java type, then the name and provider are filled
 * in.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * A PKCS#12 file. The name is the KeyStore type ("PKCS12", read by the JDK's SUN provider) and
 * labels the password prompt; a null password makes the core ask for it.
 */
public class P12KeyStoreInfo extends JavaKeyStoreInfo {

	public P12KeyStoreInfo() {
		setName("PKCS12");
		setProvider("SUN");
	}
}
