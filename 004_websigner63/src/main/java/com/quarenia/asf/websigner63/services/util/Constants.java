/*
 * Holds the shared values the signing and ciphering JARs read: result codes, dotted object
 * identifier strings, parameter keys, JAR file names and fully qualified class names. The class
 * also works out the per-user working directory once, when the class is initialized. The static
 * block that detects the operating system comes before the path fields in the source, so it runs
 * first and its result can pick the directory name. Fields marked static final with literal or
 * concatenated values are compile-time constants. Classes that use them get the value copied in
 * when they are compiled, so they must be recompiled to see a change.
 */
package com.quarenia.asf.websigner63.services.util;

import java.io.File;

/**
 * Constantes de uso general en todos los JAR.
 */
public class Constants
{

    //DATOS GENERALES
    public static final String VERSION = "6.3.0.5";
    /**
     * Version segment spliced into the JAR file names and the versioned class names below. "63"
     * turns "ws"+XY+"_XMLSign.jar" into "ws63_XMLSign.jar" and the XML cipher class into
     * "com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher".
     */
    public static final String WEBSIGNER_PACKAGE_XY = "63";

    //OPERATING SYSTEMS
    private static  String OS = null;
    public static final String LINUX_OS = "LINUX_OS";
    public static final String MAC_OS = "MAC_OS";
    public static final String WINDOWS_OS = "WINDOWS_OS";

    /**
     * Returns whatever the static block below assigned. Once class initialization is done, that is
     * always one of the three constants above, never null.
     */
    public  static String getOS(){ return OS; }

    // Se detecta el sistema operativo antes de calcular las rutas de usuario que dependen de el
    static
    {
        String operatingSystem;
        // The check is a case-insensitive substring match on os.name. "Windows 10" contains "win"
        // and gives WINDOWS_OS, and "Mac OS X" contains "mac" and gives MAC_OS. Any other name,
        // Linux or not, falls through to LINUX_OS.
        if ((operatingSystem = System.getProperty("os.name")).toLowerCase().indexOf("win") != -1) Constants.OS = WINDOWS_OS;
        else if ( operatingSystem.toLowerCase().indexOf("mac") != -1){Constants.OS = MAC_OS;
        }else Constants.OS = LINUX_OS;
    }

    public static boolean SAFE_MODE = false;
    /**
     * Not final and not a compile-time constant, so callers read the current value at run time.
     */
    public static String WEBSIGNER_LOG_GENERATOR_CLASS_NAME = "com.quarenia.tbsutil.logs.WebSignerLogGeneratorImpl";

    /**
     * Read once during class initialization; later changes to the user.home property are not seen.
     */
    public static final String USER_HOME = System.getProperty("user.home");
    /**
     * On Linux the directory name gets a leading dot, so it is hidden. With user.home "/home/u"
     * this yields "/home/u/.WebSigner", while Windows and macOS get "WebSigner" without the dot.
     * The null check only matters if this line ran before the static block.
     */
    public static final String USER_HOME_WITHOUT_VERSION = (getOS() !=null && getOS().equals(LINUX_OS)) ?  USER_HOME + File.separator + ".WebSigner" : USER_HOME + File.separator + "WebSigner";
    public static String WEBSIGNER_USER_HOME = (SAFE_MODE) ? (USER_HOME_WITHOUT_VERSION + File.separator + VERSION + File.separator + "SafeMode" + File.separator) : (USER_HOME_WITHOUT_VERSION + File.separator + VERSION + File.separator + "NormalMode" + File.separator);
    public static String WEBSIGNER_USER_SYSTEMLIBS = WEBSIGNER_USER_HOME + "SystemLibs";
    public static String WEBSIGNER_USER_LOGS  = WEBSIGNER_USER_HOME + "logs" + File.separator;


    /**
     * Integer outcomes of a signature verification, with zero for success. The values are mixed in
     * sign, so code that checks them should compare against these names rather than test for
     * negatives.
     */
    public static final int VERIFY_OK                    = 0;
    public static final int VERIFY_BAD_SIGNATURE         = -1;
    public static final int VERIFY_BAD_CERT_CHAIN        = -2;
    public static final int VERIFY_BAD_SIGNATURE_AND_CERT= -3;
    public static final int VERIFY_ALGORITHM_NOT_DEFINED = -4;
    public static final int CERTIFICATE_NOT_FOUND        = -5;
    public static final int VERIFY_BAD_INTEGRITY         = -6;
    public static final int VERIFY_BAD_CERT_USAGE        = 7;
    public static final int VERIFY_INVALID_CERT_ISSUER_ENCODING = 8;
    public static final int VERIFY_BAD_CERT_VALIDITY=2;



    public static final int INVALID_SIGNATURE_FORMAT=-6;

    /**
     * Outcomes of a decryption, in their own range from -10 to -13, apart from the verification
     * codes.
     */
    public static final int DECRYPT_OK=-10;
    public static final int DESTINATARY_NOT_FOUND=-11;
    public static final int DECRYPT_FORMAT_ERROR=-12;
    public static final int DECRYPT_KEY_ERROR=-13;

    //parametros de Verificacion.
    public static final String PARAMETER_ISSUER_AND_SERIAL_NUMBER = "1";
    public static final String PARAMETER_SUBJECT_KEY_IDENTIFIER = "2";

    /**
     * Digest algorithms given as dotted object identifier strings; they must be compared with
     * equals, not ==.
     */
    public static final String PARAMETER_SHA1   = "1.3.14.3.2.26";
    public static final String PARAMETER_SHA256 = "2.16.840.1.101.3.4.2.1";
    public static final String PARAMETER_SHA512 = "2.16.840.1.101.3.4.2.3";
    public static final String PARAMETER_MD2    = "1.2.840.113549.2.2";
    public static final String PARAMETER_MD5    = "1.2.840.113549.2.5";

    /**
     * Signature and envelope format selectors passed as the strings "1" to "9", not as ints.
     */
    public static final String PARAMETER_PKCS7  = "1";
    public static final String PARAMETER_XML    = "2";
    public static final String PARAMETER_CMS    = "3";
    public static final String PARAMETER_SMIME  = "4";
    public static final String PARAMETER_XADES  = "5";
    public static final String PARAMETER_XMLENC  = "6";
    public static final String PARAMETER_CADES  = "7";
    public static final String PARAMETER_PDF  = "8";
    public static final String PARAMETER_PADES  = "9";


    //parametros y nombres de JAR
    public static final String PARAM_BINARYSIGN_JAR="BINARYSIGNJAR";
    public static final String PARAM_XMLSIGN_JAR="XMLSIGNJAR";
    public static final String PARAM_PDFSIGN_JAR="PDFSIGNJAR";
    public static final String PARAM_BINARYCIPHER_JAR="BINARYCIPHERJAR";
    public static final String PARAM_XMLCIPHER_JAR="XMLCIPHERJAR";

    /**
     * Each name is "ws" plus the version segment plus a suffix, such as "ws63_BinarySign.jar".
     */
    public static final String BINARYSIGN_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_BinarySign.jar";
    public static final String XMLSIGN_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_XMLSign.jar";
    public static final String PDFSIGN_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_PDFSign.jar";
    public static final String MAIL_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_mail.jar";
    public static final String ACTIVATION_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_activation.jar";
    public static final String BINARYCIPHER_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_BinaryCipher.jar";
    public static final String XMLCIPHER_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_XMLCipher.jar";
    public static final String EASYCERT_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Easycert.jar";
    public static final String BINARYSTATICS_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Clases_estaticas_binario.jar";
    public static final String XMLSTATICS_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Clases_estaticas_xml.jar";
    public static final String STATICS_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Clases_estaticas.jar";
    public static final String TBSCRYPTO_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_tbscrypto.jar";
    public static final String CAPIPROV_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_CAPIProv.jar";
    public static final String BOUNCYCASTLE_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_bcprov-jdk14-139.jar";
    public static final String TBSUTIL_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_tbs_util.jar";
    public static final String WEBSIGNERUTIL_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Util.jar";
    public static final String WEBSIGNERGRAPHIC_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_Graphic.jar";
    public static final String WEBSIGNERNOGRAPHIC_JAR_NAME="ws"+WEBSIGNER_PACKAGE_XY+"_NoGraphic.jar";
    /**
     * The only JAR name here without the "ws"+XY prefix, so it does not change with
     * WEBSIGNER_PACKAGE_XY.
     */
    public static final String CERTIFICATEINFOEXTRACTION_JAR_NAME = "tbs_certificate_info_extraction.jar";
    public static final String WEBSIGNERAPPLET_JAR_NAME = "ws"+WEBSIGNER_PACKAGE_XY+"_Applet.jar";
    public static final String WEBSIGNERDATA_JAR_NAME = "ws"+WEBSIGNER_PACKAGE_XY+"_Data.jar";
    public static final String WEBSIGNERTHEME_JAR_NAME = "ws"+WEBSIGNER_PACKAGE_XY+"_Theme.jar";

    /**
     * Dotted object identifiers for signed attributes: signing certificate, signature policy id,
     * policy URI qualifier and role.
     */
    public static final String ID_AA_SIGNINGCERTIFICATE = "1.2.840.113549.1.9.16.2.12";
    public static final String ID_AA_ETS_SIGPOLICYID = "1.2.840.113549.1.9.16.2.15";
    public static final String ID_AA_ETS_SPURI = "1.2.840.113549.1.9.16.5.1";
    public static final String ID_AA_ETS_ROLE = "2.5.4.72";

    /**
     * Key whose value is one of the three load types that follow.
     */
    public static final String PARAM_TYPE = "loadType";
    public static final String ONLY_TEST = "ONLY_TEST";
    public static final String TEST_AND_INSTALL = "TEST_AND_INSTALL";
    public static final String FULL_INIT = "FULL_INIT";

    /**
     * Status strings that report the outcome of a component test or initialization.
     */
    public static final String COMPONENT_NOT_INSTALLED="COMPONENT_NOT_INSTALLED";
    public static final String OLDER_MIN_VERSION_DETECTED="OLDER_MIN_VERSION_DETECTED";
    public static final String SUCCESSFULL_TEST="SUCCESSFULL_TEST";
    public static final String SUCCESSFULL_TEST_AND_INITIALIZATION="SUCCESSFULL_TEST_AND_INITIALIZATION";

    /**
     * Names of the parameters read at start-up.
     */
    public static final String PARAM_KEYSTORETYPE = "PARAM_KEYSTORETYPE";
    public static final String PARAM_CODEBASE     = "CODEBASE";
    public static final String PARAM_EXTERNAL_NATIVE_LIBS_BLACK_LIST = "EXTERNAL_NATIVE_LIBS_BLACK_LIST";
    public static final String PARAM_GRAPHIC_INSTALLATION = "GRAPHIC_INSTALLATION";
    public static final String PARAM_GRAPHIC_PROGRESS_FRAME = "GRAPHIC_PROGRESS_FRAME";
    public static final String PARAM_NAVIGATOR = "NAVIGATORINFO";
    public static final String PARAM_WINDOW_TITLE = "ProfileWinTitle";
    public static final String PARAM_LOG_TYPE = "LogType";
    public static final String PARAM_MAIN_EXECUTION = "mainExecution";
    public static final String PARAM_LOG_LEVEL = "LogLevel";
    /**
     * Keys for an alternative user path, one per operating system, matching the three OS
     * constants.
     */
    public static final String ALTERNATIVE_USER_PATH_UNIX = "ALTERNATIVE_USER_PATH_UNIX";
    public static final String ALTERNATIVE_USER_PATH_WIN = "ALTERNATIVE_USER_PATH_WIN";
    public static final String ALTERNATIVE_USER_PATH_MACOS = "ALTERNATIVE_USER_PATH_MACOS";
    public static final String PARAM_LANG = "LANGUAGE";
    /**
     * Names of the output variants.
     */
    public static final String OUT_JAVA = "Java";
    public static final String OUT_MS = "Ms";
    public static final String OUT_MS_SP3 = "MsSP3";
    public static final String OUT_DEFAULT = "Default";

  //Tipos de keys para verificacion
    public static final String PRI = "PRI";
    public static final String PUB = "PUB";
    public static final String ALL = "ALL";
    public static final String ALL_WITH_CAS = "ALLWITHCAS";
    public static final String CAS = "CAS";


    /**
     * Class names built with the version segment, which points them at the "websigner63" packages.
     */
    public static final String XML_CIPHER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.cipher.xml.XMLCipher";
    public static final String EASYCERT_PATH= "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.easycert.EasycertServices";
    public static final String PKCS7_CIPHER_PATH= "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.cipher.binary.PKCS7Cipher";
    public static final String CMS_CIPHER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.cipher.binary.CMSCipher";
    public static final String XML_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.xml.XMLDSignSigner";
    public static final String XADES_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.xml.XAdESSigner";
    public static final String PKCS7_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.binary.PKCS7Signer";
    public static final String CMS_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.binary.CMSSigner";
    public static final String CADES_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.binary.CAdESSigner";
    public static final String SMIME_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.binary.SMIMESigner";
    public static final String PDF_SIGNER_PATH = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.pdf.PDFSigner";
    /**
     * These two names have no version segment and keep the same value whatever
     * WEBSIGNER_PACKAGE_XY holds.
     */
    public static final String WEBSIGNER_APPLET_PATH = "com.quarenia.asf.websigner.bl.core.WebSignerApplet";
    public static final String WEBSIGNER_SERVICES_PATH = "com.quarenia.asf.websigner.bl.core.WebsignerServices";

    /**
     * Marker value for an invocation from a main method.
     */
    public static final int MAIN_INVOCATION = -1;

    //Variables para recuperar la ruta del archivo tanto en modo grafico como en no grafico
    public static final String GET_DOCUMENT_PATH_TITLE_TO_SIGN = "Choose document to sign";
    public static final String GET_DOCUMENT_PATH_TITLE_TO_CIPHER = "Choose document to cipher";
    public static final String GET_DOCUMENT_PATH_TITLE_TO_DECRIPT = "Choose document to decrypt";
    public static final String GET_DETACHED_DATA_DOCUMENT_PATH_TITLE = "Choose document with detached data";
    public static final String GET_SIGNED_DOCUMENT_PATH_TITLE = "Choose document with sign";
    public static final String SET_SIGNED_DOCUMENT_PATH_TITLE = "Choose document to save signed document";
    public static final String SET_CIPHER_DOCUMENT_PATH_TITLE = "Choose document to save ciphered document";
    public static final String SET_DECRYPT_DOCUMENT_PATH_TITLE = "Choose document to save decrypted document";

    /* PARAMETROS XMLJAR*/
    public static final String LOAD_FULL_PLUGIN = "LOAD_FULL_PLUGIN";
    public static final String XMLJAR = "XMLJAR";

    /* XMLJAR NAMES*/
    public static final String XMLJAR_NAME = "FullASF_Plugin.jar";

    /*PARAMETROS NO GRAFICO IMPLEMENTACION*/
    public static final String NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".nographic.WebSignerNoGraphicServicesImpl";

    /*PARAMETROS DE INTEGRACION GRAFICA*/
    public static final String GRAPHIC_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".graphic.WebSignerGraphicServicesImpl";
    /**
     * Same strings as WEBSIGNER_APPLET_PATH and WEBSIGNER_SERVICES_PATH above.
     */
    public static final String APPLET_INTEGRATION_WEBSIGNER_INITIALIZE_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner.bl.core.WebSignerApplet";
    public static final String DIRECT_INTEGRATION_WEBSIGNER_INITIALIZE_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner.bl.core.WebsignerServices";


    /*CALSE DE FETCHER EN INTEGRACION DETACHED*/
    public static final String DETACHED_FECHER_CLASS_NAME = "com.quarenia.asf.websigner"+WEBSIGNER_PACKAGE_XY+".bl.sign.xml.util.fetchers.TBSConnectionXMLResourceFetcher";

    /**
     * Charset names in the form accepted by java.nio.charset.Charset.forName.
     */
    public static final String PARAMETER_UTF_8 = "UTF-8";
    public static final String PARAMETER_ISO_8859_1 = "ISO-8859-1";

    /**
     * How many certificates go into the output, as strings: none, the signing certificate only, or
     * the full path.
     */
    public static final String NOT_INCLUDE_CERTS = "0";
    public static final String INCLUDE_SIGNING_CERT = "1";
    public static final String INCLUDE_FULL_PATH = "2";

    /**
     * Symmetric cipher algorithms as dotted object identifier strings.
     */
    public static final String PARAMETER_SCA_DES = "1.3.14.3.2.7";
    public static final String PARAMETER_SCA_3DES = "1.2.840.113549.3.7";
    public static final String PARAMETER_SCA_RC2 = "1.2.840.113549.3.2";
    public static final String PARAMETER_SCA_RC4 = "1.2.840.113549.3.4";
    public static final String PARAMETER_SCA_RC5 = "1.2.840.113549.3.9";

    /*LOGS: VALORES DE NIVEL DE LOG*/
    public static final int PARAM_TRACE_LOG_LEVEL_VALUE = 20;
    public static final int PARAM_DEBUG_LOG_LEVEL_VALUE = 30;
    public static final int PARAM_ERROR_LOG_LEVEL_VALUE = 10;

    // DATOS DE NAVEGADORES
    public static final String OPERA_S = "OPERA";
    public static final String IEXPLORER_S = "IEXPLORER";
    public static final String FIREFOX_S = "FIREFOX";
    public static final String CHROME_S = "CHROME";
    public static final String SAFARI_S = "SAFARI";

    /**
     * Keystore type identifiers.
     */
    public static final String PKCS11_S = "PKCS11";
    public static final String P12_S = "P12";
    public static final String JKS_S = "JKS";

    /**
     * Log output targets, with -1 meaning no logging.
     */
    public static final int FILE_LOG = 0;
    public static final int SYSTEMOUT_LOG = 1;
    public static final int DAILY_FILE_LOG=2;
    public static final int NO_LOG=-1;

    /**
     * Three-character delimiter. A value containing ":::" would be split at that point.
     */
    public static final String WS_SEPARATOR = ":::";

}
