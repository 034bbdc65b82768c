/*
 * String constants for the RSA cipher transformation, the key algorithm, keystore types and the
 * SunPKCS11 provider names, which EasycertServices uses to tell Firefox's internal store apart
 * from external tokens.
 */
package com.quarenia.asf.websigner63.bl.easycert;

public class Constants {
	
	// Algoritmo de encriptacion.
	public static final String AlgorithmRSAEncryption = "RSA/ECB/pkcs1Padding";
	
	// ALgoritmos y claves usados.
	public static final String rsa = "RSA";
	
	// Tipos de keystore.
	public static final String JCEKS_KEYSTORE = "JCEKS";
	public static final String PKCS12_KEYSTORE = "PKCS12";
	public static final String PKCS11_KEYSTORE = "PKCS11";
	
	// Proveedor por defecto de Firefox
	public static final String FIREFOX_INTERNAL_KEYSTORE = "SunPKCS11-NSS";
	
	// Proveedor de Firefox
	public static final String FIREFOX_EXTERNAL_TOKEN_PREFIX = "SunPKCS11";
}
