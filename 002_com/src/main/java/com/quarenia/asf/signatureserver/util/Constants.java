/*
 * Gathers the integer codes used by the signature server: verification outcomes, CAdES and XAdES
 * signature levels, XML and PDF error cases, verification depths, certificate reference kinds and
 * placement modes, plus font names. The values are plain ints, and several groups reuse the same
 * numbers, so a code only has meaning within its group. Two helpers turn a XAdES level or a CAdES
 * error into text made of a name followed by the number.
 */
package com.quarenia.asf.signatureserver.util;

/**
 * Constantes del servidor de firma.
 *
 */
public class Constants {

 /**
  * Posibles estados de aplicaciones DO.
  */
  public final static int SIGNATURE_NOT_VERIFIED 							= -1;
  /**
   * Status codes from verifying a signature; no constant here has the value 6, which
   * CertValidationUtilities returns when a certificate passes its light checks.
   */
  public final static int SIGNATURE_OK 										= 0;
  public final static int SIGNATURE_NOT_VALID 								= 1;
  public final static int SIGNATURE_CERTIFICATE_NOT_VALID 					= 2;
  public final static int SIGNATURE_CERTIFICATE_UNTRUSTED 					= 3;
  public final static int SIGNATURE_CERTIFICATE_REVOKED 					= 4;
  public final static int SIGNATURE_CERTIFICATE_NOT_VERIFIED 				= 5;
  /**
   * CertValidationUtilities returns this number, 7, when key usage or the application and
   * operation check rejects a certificate.
   */
  public final static int SIGNATURE_CERTIFICATE_USE_NOT_VALID				= 7;
  public final static int SIGNATURE_CERTIFICATE_ALGORITHM_NOT_DEFINED		= 8;
  public final static int SIGNATURE_CERTIFICATE_ALGORITHM_NOT_VALID			= 9;
  public final static int SIGNATURE_TIME_STAMP_NOT_VALID					= 16;
  public final static int SIGNATURE_TIME_STAMP_NOT_PRESENT					= 17;
  public final static int SIGNATURE_CERTIFICATE_NOT_FOUND					= 10;
  public final static int SIGNATURE_CERTIFICATE_CHAIN_NOT_FOUND				= 20;
  public final static int SIGNING_CERTIFICATE_ATTRIBUTE_NOT_VALID			= 18;
  public final static int POLICY_ID_NOT_VALID								= 19;
  /**
   * Shares the value 21 with SIGNATURE_OK_BUT_THERE_HAVE_SUBSEQUENT_CHANGES_TO_THE_DOCUMENT below,
   * so a bare 21 does not say which case was meant.
   */
  public final static int CADES_BAD_FORMED									= 21;
  
  /**
   * CAdES levels numbered 1 to 10; the numbering differs from XAdES below, for example
   * extended-long is 5 here and 8 for XAdES.
   */
  public final static int CADES_BES 			= 1;
  public final static int CADES_EPES 			= 2;
  public final static int CADES_T 				= 3;
  public final static int CADES_C 				= 4;
  public final static int CADES_XLONG 			= 5;
  public final static int CADES_XTYPE1 			= 6;
  public final static int CADES_XTYPE2 			= 7;
  public final static int CADES_XLONGTYPE1 		= 8;
  public final static int CADES_XLONGTYPE2 		= 9;
  public final static int CADES_A 				= 10;
  
  /**
   * These take 11 to 15, the numbers the status list above leaves free between 10 and 16.
   */
  public final static int XML_KEYINFO_WITHOUT_CERTIFICATE							= 11;
  public final static int XML_SIGNATURE_WITHOUT_KEYINFO								= 12;
  public final static int XML_WITHOUT_SIGNATURE										= 13;
  public final static int XML_NODE_NOT_VALID										= 14;
  public final static int PDF_INVALID_BYTES_RANK									= 15;
  public static final int SIGNATURE_OK_BUT_THERE_HAVE_SUBSEQUENT_CHANGES_TO_THE_DOCUMENT = 21;
  
  /* verify */
  public final static int SIGNING_CERT_NO_VERIFY    =  0;
  /**
   * Verification depths numbered 0 to 2.
   */
  public final static int SIGNING_CERT_VALIDITY     =  1;
  public final static int SIGNING_CERT_FULL         =  2;

  /* referenceType */
  public final static int REFERENCE_DIRECT                =  1;
  public final static int REFERENCE_SUBJECT_KEY_IDENTIFIER   =  2;
  public final static int REFERENCE_ISSUER_AND_SERIALNUMBER =  3;
  public final static int REFERENCE_EMBEDDED              =  4;

  /* parameters params */
  public final static int ATACHEDENVELOPED  =  0;
  public final static int ATACHEDENVELOPING =  1;
  public final static int DETACHEDINTERNA   =  2;
  public final static int DETACHEDEXTERNA   =  3;    

  /* XAdES Types*/
  public final static int XADES_BES 		= 1;
  public final static int XADES_EPES 		= 2;
  public final static int XADES_T 			= 3;
  public final static int XADES_C 			= 4;
  public final static int XADES_X 			= 5;
  public final static int XADES_XTYPE1 		= 6;
  public final static int XADES_XTYPE2 		= 7;
  public final static int XADES_XLONG 		= 8;
  public final static int XADES_XLONGTYPE1 	= 9;
  public final static int XADES_XLONGTYPE2 	= 10;
  public final static int XADES_A 			= 11;

  public final static int XADES_INCOMPATIBILITY_PARAMS_ERR = 111;
  
  //FONT
  public final static String COURIER 				= 
  	"Courier";
  /**
   * Standard PDF base font names, kept as strings.
   */
  public final static String HELVETICA 			= 
  	"Helvetica";   
  public final static String TIMESROMAN 			= 
  	"Times-Roman"; 
  public final static String SYMBOL 				= 
  	"Symbol";      
  public final static String ZAPTDINGBATS 		= 
  	"ZapfDingBats";
  
  
  public static String xadesSubTypeToString (int xadesSubType) {
	  String tipo = "";
	  // Each known level maps to a short name, so 6 gives "XADES_X1 6" and 9 gives "XADES_XL1 9".
	  if (xadesSubType == XADES_BES)
		  tipo = "XADES_BES";
	  else if (xadesSubType == XADES_EPES)
		  tipo = "XADES_EPES";
	  else if (xadesSubType == XADES_T)
		  tipo = "XADES_T";
	  else if (xadesSubType == XADES_C)
		  tipo = "XADES_C";
	  else if (xadesSubType == XADES_X)
		  tipo = "XADES_X";
	  else if (xadesSubType == XADES_XTYPE1)
		  tipo = "XADES_X1";
	  else if (xadesSubType == XADES_XTYPE2)
		  tipo = "XADES_X2"; 
	  else if (xadesSubType == XADES_XLONG)
		  tipo = "XADES_XL";
	  else if (xadesSubType == XADES_XLONGTYPE1)
		  tipo = "XADES_XL1";
	  else if (xadesSubType == XADES_XLONGTYPE2)
		  tipo = "XADES_XL2";
	  else if (xadesSubType == XADES_A)
		  tipo = "XADES_A";
	  
	  // The empty string marks no match, so 42 yields "UNKNOWN_TYPE 42"; a CAdES code such as
	  // CADES_XLONG (5) prints "XADES_X 5".
	  if (tipo.equals(""))
		  return "UNKNOWN_TYPE " + xadesSubType;
	  else
		  return tipo + " " + xadesSubType;
  }
  
  public static String CadesErrorToString (int Error){
	  String condition = "";
	
	  // Only four codes have names, and the label for 2 is shortened, so 2 gives
	  // "CERTIFICATE_NOT_VALID 2".
	  if (Error == SIGNATURE_TIME_STAMP_NOT_VALID)
		  condition = "SIGNATURE_TIME_STAMP_NOT_VALID";
	  else if (Error == SIGNATURE_CERTIFICATE_NOT_VALID)
		  condition = "CERTIFICATE_NOT_VALID";
	  else if (Error == SIGNING_CERTIFICATE_ATTRIBUTE_NOT_VALID)
		  condition = "SIGNING_CERTIFICATE_ATTRIBUTE_NOT_VALID";
	  else if (Error == POLICY_ID_NOT_VALID)
		  condition = "POLICY_ID_NOT_VALID";
	  
	  // Unnamed codes come back as the bare number, so 3 gives "3", with no prefix, unlike
	  // xadesSubTypeToString.
	  if (condition.equals(""))
		  return Error + "";
	  else
		  return condition + " " + Error;
	  
  }
}
