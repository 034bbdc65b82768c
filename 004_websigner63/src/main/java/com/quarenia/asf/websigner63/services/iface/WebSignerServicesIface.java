/*
 * Every result is a String, a primitive or an array of them. The certificate calls declare
 * Throwable, so any failure while building the list or its details reaches the calling page.
 */
package com.quarenia.asf.websigner63.services.iface;

/**
 * Calls a web page makes on the WebSigner applet with plain string and array arguments: state of
 * the start, the filters for the certificate list, the list and the certificate details.
 */
public interface WebSignerServicesIface {

	String getWebSignerVersion();

	boolean isCargaInicial();

	boolean isInitWithError();

	String getExceptionOnInit();

	long getInitTime();

	void addCa(String ca);

	void addRestriction(String field, String value);

	void addPatterns(String field, String pattern);

	String[][] getCertificates(boolean bFilterCAs, String sOnlyWithPrivateKey, boolean bOnlyNotExpired,
			String sCertificateField, String sCertificateFieldPart) throws Throwable;

	Object[][] getInfoCertificateByIndex(int index) throws Throwable;

	String[][] getFieldsDescriptions() throws Throwable;
}
