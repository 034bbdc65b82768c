/*
 * String-only contract covering provider listing, PKCS#10 request and PKCS#12 generation, password
 * lookup, a token check on an error string, and RSA encryption and decryption of a message chosen
 * by key number.
 */
package com.quarenia.asf.websigner63.bl.util.iface.easycert;

public interface EasycertIface {
	public String[] getProviders(String password) throws Exception,
	Throwable;

	public String generateP10(String digestAlgorithm,
			String signatureAlgorithm, String subjectName, String provider,
			String certPolicies, String email, String[] adressesIp, String pass)
			throws Exception, Throwable;

	public String generateP12(String sign, String exchange, String pass,
			String email, String provider) throws Exception, Throwable;

	public String getPasswords(String password) throws Exception, Throwable;

	public boolean isToken(String error) throws Exception, Throwable;

	public String decryptRSA(String msg, String keynumber)
			throws Exception, Throwable;

	public String encryptRSA(String msg, String keynumber)
			throws Exception, Throwable;

}
