/*
 * Collects the integer status codes that a certificate-validation run can report: success codes
 * for the no-check, OCSP and CRL paths, and error codes for ASN.1, encoding, keystore, signature,
 * OCSP exchange, CRL, CDP/AIA, database and DAO steps. The codes are plain int constants, not an
 * enum, so any int is accepted where a status is expected. Values are not unique across groups, so
 * a caller must know which step produced a code to read it correctly.
 */
package com.quarenia.asf.x509validator.util;

public class ProcessStatus {
	/**
	 * This is the only negative value in the class, so it cannot collide with any other code
	 * declared here.
	 */
	public final static int UNKNOWN_ERROR         				     = -100;
	
	/**
	 * The three success codes differ (111, 0 and 10), so the value alone shows whether no check,
	 * OCSP or CRL checking produced the result.
	 */
	public final static int NO_CHECK_OK                	             =  111;
	public final static int OCSP_OK                                    =   0;
	public final static int CRL_OK                                     =  10;
	
	
	public final static int ASN1_ERR			                       = 2;    // Error on asymetric conversion
	
	public final static int ENCODING_ERR                               = 106;
		
	public final static int KEYSTORE_NOT_FOUND_ERR                     = 306;  // Key Store Not Found Error
	
	public final static int KEYSTORE_INTEGRITY_ERR                     = 311;  // Key Store Integrity Error
	
	public final static int KEYSTORE_ACCESS_ERR                        = 3012;

	public final static int OCSPCLIENT_SIGN_ERR                        = 108;
	
	public final static int SIGNATURE_ERR                              = 322;  // Asymetric Algorithm Error
	
	public final static int INVALID_KEY_ERR                            = 309;   // The cert does not have the auth. key usage
	
	public final static int ALG_NOT_SUPPORTED_ERR                     = 1612;
	
	/**
	 * The responder codes below sit close together, 905 and then 965 to 968, apart from the
	 * OCSPCLIENT codes, which range from 107 up to 1973.
	 */
	public final static int OCSPRESPONDER_REQ_MAL_FORMED               = 905;
	
	public final static int OCSPRESPONDER_INTERNAL_ERR                 = 965;
	
	public final static int OCSPRESPONDER_BUSY_ERR                     = 966;
	
	public final static int OCSPRESPONDER_SIG_REQUIRED_ERR             = 967;
	
	public final static int OCSPRESPONDER_UNAUTHORIZED_ERR             = 968;
	
	public final static int OCSPCLIENT_REQUESTORNAME_NOT_DEF_ERR       = 970;
	
	public final static int OCSPCLIENT_VERIFY_ERROR                    = 971;
	
	public final static int OCSPCLIENT_RESP_WITHOUT_CERTS              = 972;
	
	public final static int OCSPCLIENT_RESP_VERSION_ERR                = 1109;
	
	public final static int OCSPCLIENT_RESPONDER_NOT_AUTH_ERROR        = 1971;
	
	public final static int OCSPCLIENT_NOT_OCSP_RESP                   = 921;
	
	public final static int OCSPCLIENT_RESPONDER_NOT_EXPECTED          = 1972;
	
	public final static int OCSPCLIENT_RESPONSE_NOT_EXPECTED           = 1973;
	
	public final static int OCSPCLIENT_NOT_OCSP_REQ                    = 901;
	
	public final static int OCSPCLIENT_CONNECTION_ERROR                = 962;
	
	public final static int OCSPCLIENT_RESP_TIME_OUT                   = 908;
	
	public final static int OCSPCLIENT_RES_MAL_FORMED_ERR              = 923;
	
	public final static int OCSPCLIENT_RESP_SIG_NO_PRESENT_ERR         = 946;
	
	public final static int OCSPCLIENT_INCORECT_VALIDITY_ERR           = 107;
	
	public final static int CRL_TIME_NOT_VALID                         = 1102;
	
	public final static int REVOCATION_DATE_NOT_FOUND                  = 1108;
	
	public final static int NO_CDP_ERR                                 = 104;

	public final static int NO_AIA_ERR                                  = 105;

	public final static int WRONG_AIA_ERR                               = 110;
	
	public final static int NO_CACERT_ERR                              = 1104;
	
	public final static int CRL_VERIFY_ERROR                           = 1103;
	
	public final static int CRL_NOT_FOUND_ERROR                        = 1105;
	//DATABASE PROVIDER CODES
	public static final int DATABASE_OK = 0;
	/**
	 * Database failures step by hundreds, from 100 to 400, above DATABASE_OK.
	 */
	public static final int DATABASE_CONNECTION_ERROR = 100;
	public static final int DATABASE_CRL_ERR = 200;
	public static final int DATABASE_CRL_LAST_LOAD_DATE_ERR = 300;
	public static final int DATABASE_INSUFFICIENT_DATA = 400; 
	
	
	//DAO PROVIDER CODES
	public static final int DAO_NOT_FOUND_ERR = 2000;
	/**
	 * DAO_OK shares the value 0 with DATABASE_OK and OCSP_OK, so a 0 result names success without
	 * naming its provider.
	 */
	public static final int DAO_OK = 0;
	}
