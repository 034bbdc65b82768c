package com.quarenia.asf.websigner.util;

/**
 *
 * This class contains the general constants values used by the framework
 * classes
 *
 */
public class Constants {

  /** verify ok */
  public static final int VERIFY_OK = 0;

  /** bad signature */
  public static final int VERIFY_BAD_SIGNATURE = -1;

  /** bad cert chain */
  public static final int VERIFY_BAD_CERT_CHAIN = -2;

  /** bad signature and cert */
  public static final int VERIFY_BAD_SIGNATURE_AND_CERT = -3;

  /** algorithm not defined */
  public static final int VERIFY_ALGORITHM_NOT_DEFINED = -4;

  /** certificate not found */
  public static final int CERTIFICATE_NOT_FOUND = -5;

  /** the certificate is not used to sign */
  public static final int VERIFY_BAD_CERT_USAGE = 7;

  /** Invalid certificate issuer name encoding */
  public static final int VERIFY_INVALID_CERT_ISSUER_ENCODING = 8;

  /** Certificate is not valid or is revoked*/  
  public static final int VERIFY_BAD_CERT_VALIDITY = 2;
  
  /** invalid signature format */
  public static final int INVALID_SIGNATURE_FORMAT = -6;

  /** Decrypted ok */
  public static final int DECRYPT_OK = -10;

  /** Destinatary not found */
  public static final int DESTINATARY_NOT_FOUND = -11;

  /** Format error in decryption */
  public static final int DECRYPT_FORMAT_ERROR = -12;

  /** Key error */
  public static final int DECRYPT_KEY_ERROR = -13;

  //////////////////////////////////////////////////////////////////////////////
  //                        PARAMETER TYPE                                    //
  //////////////////////////////////////////////////////////////////////////////


  /**
   * TAG a dentro del elemento SignerInfo en el que se simboliza que se va a usar el IssuerAndSerialNumber
   * como identificador del certificado.
   */
  public static final String PARAMETER_ISSUER_AND_SERIAL_NUMBER = "1";

  /**
   * TAG a dentro del elemento SignerInfo en el que se simboliza que se va a usar el SubjectKeyIdentifier
   * como identificador del certificado.
   *
   * identifier is the subjectKeyIdentifer extension of the signing
   * certificate.
   */
  public static final String PARAMETER_SUBJECT_KEY_IDENTIFIER = "2";


  /** TAG a dentro del elemento SignerInfo en el que se simboliza que se va a utilizar SHA1 */
  public static final String PARAMETER_SHA1 = "1.3.14.3.2.26";

  /** TAG a dentro del elemento SignerInfo en el que se simboliza que se va a utilizar SHA256 */
  public static final String PARAMETER_SHA256 = "2.16.840.1.101.3.4.2.1";

  /** TAG a dentro del elemento SignerInfo en el que se simboliza que se va a utilizar MD2 */
  public static final String PARAMETER_MD2 = "1.2.840.113549.2.2";

  /** TAG a dentro del elemento SignerInfo en el que se simboliza que se va a utilizar MD5 */
  public static final String PARAMETER_MD5 = "1.2.840.113549.2.5";


  //////////////////////////////////////////////////////////////////////////////
  //                    DEFAULT IMPLEMENTATIONS                               //
  //////////////////////////////////////////////////////////////////////////////

  //////////////////////////////////
  //   Format Implementations     //
  //////////////////////////////////

  /** String used to indicate that PKCS#7 implementation has to be used */
  public static final String PARAMETER_PKCS7 = "1";

  /** String to indicate that the CMS implementation has to be used */
  public static final String PARAMETER_CMS = "3";

  /** String used to indicate that XML implementation has to be used */
  public static final String PARAMETER_XML = "2";


  /** String to indicate that the XAdES implementation has to be used */
  public static final String PARAMETER_XADES = "5";

  /** String to indicate that the XML encryption implementation has to be used */
  public static final String PARAMETER_XMLENC = "6";

  /** String to indicate that CAdES implementation has to be used */
  public static final String PARAMETER_CADES = "7";

  /** String to indicate that PDF implementation has to be used*/
  public static final String PARAMETER_PDF = "8";

  /** String to indicate that PAdES implementation has to be used*/
  public static final String PARAMETER_PADES = "9";



  //////////////////////////////////
  //     Plugin Loading Types     //
  //////////////////////////////////

  /** To define a full plugin CAdES(ASN1) */
  public static final String LOAD_FULL_PLUGIN = "LOAD_FULL_PLUGIN";

  /** To define a full plugin XAdES(DOM) */
  public static final String XMLJAR = "XMLJAR";

  /** Plugin Full name */
  public static final String XMLJAR_NAME = "FullASF_Plugin.jar";

  ////////////////////////////////
  //     Signed Attributes      //
  ////////////////////////////////

  public static final String ID_AA_SIGNINGCERTIFICATE = "1.2.840.113549.1.9.16.2.12";

  /**
   * Signed attribute identifiers are kept as dotted OID strings, in the same form as the digest
   * parameters above. This one names the signature policy identifier attribute, and the one above
   * names the signing certificate attribute.
   */
  public static final String ID_AA_ETS_SIGPOLICYID = "1.2.840.113549.1.9.16.2.15";


  ////////////////////////////////
  //     Param definition       //
  ////////////////////////////////

  /** Represents the type of full plugin (CAdES or XAdES) */
  public static final String PARAM_TYPE = "loadType";


  ////////////////////////////////
  //     Param definition       //
  ////////////////////////////////

  /** Defines the keystore type */
  public static final String PARAM_KEYSTORETYPE = "PARAM_KEYSTORETYPE";


  //////////////////////////////////
  // Permiso profile Dialog Title //
  //////////////////////////////////

  public static final String PARAM_WINDOW_TITLE = "ProfileWinTitle";


  ///////////////////////////////
  //         DN Format         //
  ///////////////////////////////
  /** JAVA DN FORMAT */
  public static final String OUT_JAVA = "Java";

  /** Microsoft DN Format */
  public static final String OUT_MS = "Ms";

  /**Microsoft SP3 DN Format */
  public static final String OUT_MS_SP3 = "MsSP3";
  
  /** Default DN Format */
  public static final String OUT_DEFAULT = "Default";

  ////////////////////////////////
  //     Object Include         //
  ////////////////////////////////
  /** PRIVATE KEY */
  public static final String PRI = "PRI";

  /** PUBLIC KEY */
  public static final String PUB = "PUB";

  /** ALL certificates */
  public static final String ALL = "ALL";

  /** ALL certificates with chain */
  public static final String ALL_WITH_CAS = "ALLWITHCAS";


  /** XML implementation class */
  public static final String XML_PATH = "com.quarenia.asf.websigner.signer.xml.XML";

  /**
   * XAdES Implementation
  */
  public static final String XADES_PATH = "com.quarenia.asf.websigner.signer.xml.XAdES";


  ///////////////////////////////
  //           OS              //
  ///////////////////////////////

  /** Linux OS */
  public static final String LINUX_OS = "LINUX_OS";

  /** Windows OS */
  public static final String WINDOWS_OS = "WINDOWS_OS";

  /**
   * Number to invocation type <code>main</code><br>
  */
  public static final int MAIN_INVOCATION = -1;

  /**
   * String fixed for dialog title that returns paths to sign into
   * <code>Stand Alone</code> main modality
  */
  public static final String GET_DOCUMENT_PATH_TITLE_TO_SIGN = "Choose document to sign";
  /**
   * Chooser titles for the stand-alone main mode, one per operation. Each text is shown to the
   * user as written.
   */
  public static final String GET_DOCUMENT_PATH_TITLE_TO_CIPHER = "Choose document to cipher";
  public static final String GET_DOCUMENT_PATH_TITLE_TO_DECRIPT = "Choose document to decrypt";
  /**
   * String fixed for dialog title that returns the path of the detached data into
   * <code>Stand Alone</code> main modality
  */
  public static final String GET_DETACHED_DATA_DOCUMENT_PATH_TITLE = "Choose document with detached data";
  /**
   * String fixed for dialog title that obtains the paths to sign data contente
   * <code>Stand Alone</code> main modality
  */
  public static final String GET_SIGNED_DOCUMENT_PATH_TITLE = "Choose document with sign";
  /**
   * String fixed for dialog title returns the path to save a signed document
   * <code>Stand Alone</code> main modality
  */
  public static final String SET_SIGNED_DOCUMENT_PATH_TITLE = "Choose document to save signed document";
  /**
   * String fixed for dialog title returns the path to save a ciphered document
   * <code>Stand Alone</code> main modality
  */
  public static final String SET_CIPHER_DOCUMENT_PATH_TITLE = "Choose document to save ciphered document";
  /**
   * String fixed for dialog title returns the path to save a decrypted document
   * <code>Stand Alone</code> main modality
  */
  public static final String SET_DECRYPT_DOCUMENT_PATH_TITLE = "Choose document to save decrypted document";
}
