package com.quarenia.asf.x509validator.util;

public class Constants {
	/** The certificate is not valid by caducity date*/
	public static final int CERTIFICATE_NOT_VALID = 2;
	/** The certificate is not valid by chain ok*/
	public static final int CERTIFICATE_UNTRUSTED = 3;
	/** The certificate has been revocated*/
	public static final int CERTIFICATE_REVOKED = 4;
	/** The certificate signature could no be verified*/
	public static final int CERTIFICATE_NOT_VERIFIED = 5;
	/** The certificate is ok*/
	public static final int CERTIFICATE_OK = 6;
	/** The certificate chain is not valid at all*/
	public static final int CERTIFICATE_CHAIN_NO_VALID = 25;
	
	//OCSP status
    public static final int CERT_STATUS_UNKNOWN = CERTIFICATE_NOT_VALID;
 	
	// Certificate Status
	public static final int CERT_STATUS_REVOKED = 1;
	/**
	 * OCSP statuses are 0, 1 and 2. Unknown shares the value 2 with CERTIFICATE_NOT_VALID.
	 */
	public static final int CERT_STATUS_GOOD = 0;
	
	// Service Provider
	public static final int OCSP = 1;
	public static final int HTTP = 2;
	public static final int LDAP = 3;
	public static final int DATABASE = 4;
	public static final int CDP = 5;
	public static final int AIA = 6;
	public static final int DAO = 7;
	/**
	 * Kept at 100, apart from the provider numbers 1 to 7.
	 */
	public static final int NO_CHECK = 100;
	
	/**
	 * These reuse 1 to 3, which also name providers above, so compare values only within one
	 * group.
	 */
	public static final int USE_CERT_STRING = 1;
	public static final int USE_CERT_ARRAY = 2;
	public static final int USE_CERT_ID = 3;
}
