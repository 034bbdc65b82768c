/*
 * Receives every signing, verification, encryption, hashing, file and HTTP request of the
 * component and routes it to helper modules, by-block managers or the shared key store manager.
 * The constructor stores three final flags, then commonConstructor copies CoreParameters into
 * static fields, builds the per-user paths, configures logging and the native library folder, and
 * calls init. init loads each helper by reflection and creates the static WSKeyStoreManager.
 * Requests are dispatched on the runtime type of their info bean, so a WSPKCS7SignInfo goes to
 * t_p7SignerHelper and a WSXMLCipherInfo to t_xmlCipherHelper. Signing methods share per-instance
 * state (hashExtraData, signedStructureInterpreted, lastError) that prepareForXmlHash fills,
 * defineSignedDataObjects and the one-step methods set, and resetSign clears, so these calls must
 * run one at a time in that order.
 */
package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CMSSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XMLDSignIface;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import org.mozilla.jss.asn1.ASN1Value;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.CoreParameters;
import com.quarenia.asf.websigner63.theme.ThemeManager;
import java.applet.Applet;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.WebSignerLogGeneratorImpl;
import com.quarenia.tbsutil.stream.manager.TBSStreamManagerGeneratorImpl;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Properties;
import javax.swing.JFileChooser;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.asf.websigner63.bl.sign.binary.byblock.BinarySignByBlockManager;
import com.quarenia.asf.websigner63.bl.sign.xml.XMLSignServerByBlock;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.common.ParamsChecker;
import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;
import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.asf.websigner63.bl.cipher.binary.byblock.BinaryCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.cipher.xml.byblock.XMLCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.util.Vector;
import javax.crypto.Cipher;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.pkcs7.EnvelopedData;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import com.quarenia.tbsutil.stream.FileInputStream;
import java.lang.reflect.Constructor;
import com.quarenia.tbscertificateinfoextraction.CertificateInfoExtractor;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;
import com.quarenia.tbsconnection.HttpConnection;
import com.quarenia.tbsutil.stream.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import com.quarenia.tbsconnection.handlers.HostnameTypeHandler;
import com.quarenia.tbsconnection.handlers.VerifyHandlerNeedAllChainTrustCAsImpl;
import com.quarenia.tbsconnection.handlers.VerifyHandlerValidityImpl;
import com.quarenia.tbsconnection.sa.HttpURLInfo;
import com.quarenia.tbsconnection.sa.MultipartParamData;
import com.quarenia.tbsconnection.sa.ResultInfo;
import com.quarenia.tbsconnection.ssl.HostnameVerifier;


/**
 * Implements WebSignerServicesWithInfosIface. Constructing an instance also publishes it through
 * the static getInstance and replaces the static keyStoreManager, so the most recent instance sets
 * the state that static helpers such as encryptSymmetric(InputStream, ...) and
 * getInfoFromStructureCertificate read.
 */
public class WebSignerCore extends Object implements WebSignerServicesWithInfosIface {

    /**
     * Message type codes. Each one is parsed from its decimal string when the class loads, so
     * MT_PKCS7 is 1, MT_XMLDSIG 2, MT_CMS 3, MT_SMIME 4, MT_XADES 5, MT_XMLENC 6, MT_CAdES 7,
     * MT_PDF 8 and MT_PADES 9. They are compared with WSSignInfo.getTipo() in
     * defineSignedDataObjects and both getSignedContent methods, and getDocType maps the same
     * strings back to them. They are public and not final, so an assignment anywhere changes every
     * one of those comparisons.
     */
    public static int MT_PKCS7 = Integer.parseInt("1");

    public static int MT_CMS = Integer.parseInt("3");

    public static int MT_XMLDSIG = Integer.parseInt("2");

    public static int MT_SMIME = Integer.parseInt("4");

    public static int MT_XADES = Integer.parseInt("5");

    public static int MT_XMLENC = Integer.parseInt("6");

    public static int MT_CAdES = Integer.parseInt("7");

    public static int MT_PDF = Integer.parseInt("8");

    public static int MT_PADES = Integer.parseInt("9");

    public static final String WEBSIGNER_IMPLEMENTAION_TYPE_APPLET = "WEBSIGNER_IMPLEMENTAION_TYPE_APPLET";

    public static final String WEBSIGNER_IMPLEMENTAION_TYPE_NONGRAPHIC = "WEBSIGNER_IMPLEMENTAION_TYPE_NONGRAPHIC";

    /**
     * Root folder used when the normal per-user library path is invalid. configureLibraryPath sets
     * it from an OS-specific parameter, and it keeps its previous value when Constants.getOS()
     * matches none of the three OS names.
     */
    private static String alternativeUserPath = null;

    /**
     * Lower-cased copy of the EXTERNAL_NATIVE_LIBS_BLACK_LIST parameter. It is set once per
     * commonConstructor call and defaults to the empty string, never null, after construction.
     */
    public static String EXTERNAL_NATIVE_LIBS_BLACK_LIST = null;

    /**
     * Built only on the invalid-path branch of configureLibraryPath. It always ends with
     * File.separator, so callers append folder names directly, as with "SystemLibs".
     */
    public static String WEBSIGNER_ALTERNATIVE_USER_HOME = null;

    private static String alternativeSystemLibs = null;

    /**
     * Read from the GRAPHIC_INSTALLATION parameter with default true. Boolean.parseBoolean turns
     * any text other than a case-insensitive "true" into false.
     */
    private static boolean graphicInstallation = true;

    private int signCount;

    /**
     * Every write in this class, in the public signByIndex, the public signByIssuerAndSerialNumber
     * and resetSign, sets this to true.
     */
    public boolean anidado = true;

    public ASN1Value cont;

    public PKCS7 contTBSCrypto;

    private boolean initialized = false;

    /**
     * Fixed at construction. Nearly every method that reads or writes local files, opens a dialog
     * or contacts a URL tests it first and throws an Exception with Util.LOCAL_ACCESS_DENIED when
     * it is false.
     */
    private final boolean allowLocalAccess;

    /**
     * Static flag that getCertificates sets on each call: false when no key store providers were
     * passed and true otherwise. It therefore reflects the most recent listing made by any
     * instance.
     */
    public static boolean providerFilterEnabled;

    /**
     * Static and shared by all instances. init replaces it with a new WSKeyStoreManager, and
     * certificate lookups, wrapping, encryption, decryption and DN formatting all go through it.
     * It is null until an instance has run init.
     */
    public static WSKeyStoreManager keyStoreManager;

    public static String NSSProfileDir = null;

    public static String NSSLibDir = null;

    private boolean running;

    /**
     * Helper modules that the dispatch methods call. init and loadHelpers fill them from this
     * class's loader and createInstances from a given loader. A helper whose class failed to load
     * stays null or keeps its earlier value, and a request dispatched to a null helper ends in a
     * NullPointerException.
     */
    public PDFSignerIface t_pdfSignerHelper;

    public PKCS7SignerIface t_p7SignerHelper;

    public CMSSignerIface t_cmsSignerHelper;

    public CAdESSignerIface t_cadesSignerHelper;

    public SMIMESignerIface t_smimeSignerHelper;

    public XMLDSignIface t_xmlSignerHelper;

    public XAdESSignerIface t_xadesSignerHelper;

    public PKCS7CipherIface t_p7CipherHelper;

    public CMSCipherIface t_cmsCipherHelper;

    public XMLCipherIface t_xmlCipherHelper;

    public EasycertIface t_easycertHelper;

    /**
     * Jar names assigned in commonConstructor. createInstances compares the name it receives
     * against these same literal strings.
     */
    public static String binarySignJar;

    public static String xmlSignJar;

    public static String pdfSignJar;

    public static String xmlCipherJar;

    public static String binaryCipherJar;

    /**
     * Built from the CODEBASE parameter. An empty or malformed value makes new URL throw
     * MalformedURLException, which is ignored, so with the default "" this keeps its earlier
     * value, null on first construction.
     */
    public static URL codeBase;

    /**
     * Load type passed to keyStoreManager.init in init. It defaults to "ALL" when the loadType
     * parameter is absent.
     */
    public static String tipoCarga;

    /**
     * Parsed from PARAM_KEYSTORETYPE with default "-1". A non-numeric value makes Integer.parseInt
     * throw out of the constructor.
     */
    public static int keyStoreType;

    public static String navigatorInfo;

    public static boolean mainExecution;

    public static InitializationInfo initializationInfo;

    /**
     * Set in commonConstructor before init runs, so getInstance already returns this object while
     * its helpers are still loading.
     */
    private static WebSignerCore instance;

    /**
     * UI service created by UIServicesFactory from a class name parameter. getPathFile and setFile
     * use it for every file-chooser dialog.
     */
    public static WebSignerUIServicesIface objWebSignerUIServicesImplementation;

    private static Object initializeObject;

    private final String webSignerHost;

    /**
     * Chooses the "SafeMode" or "NormalMode" folder under the versioned user home. It is final and
     * assigned before commonConstructor reads it through isSafeMode.
     */
    private final boolean safeMode;


    private Thread worker;

    private XmlHashExtraData xmlHashExtraData;

    /**
     * Error kept by signByIssuerAndSerialNumberOneStep and signByIndexOneStep, which return null
     * instead of throwing. The public one-step wrappers read it, clear it and throw it, so one
     * failure is reported at most once.
     */
    private Throwable lastError = null;

    public static String userWSLibraryDir = null;

    public static String alternativeProfileDir = null;

    private static String loadedPath;

    /**
     * Milliseconds that commonConstructor took, from just before reading parameters to just after
     * init. It is reset to 0 at the start so a failed construction never shows an old value.
     */
    private long initTime = 0;

    /**
     * Set only when the initialize object is an Applet. It is handed to
     * SignatureAppearance.getSignatureAppearance for every PDF signature, so it stays null for
     * non-applet callers.
     */
    public Applet applet;

    public static LogGenerator WSLogGen;

    /**
     * Replaced in commonConstructor and configureLogging once the new log generator is installed,
     * so traces written after that point go to the generator that writes into WEBSIGNER_USER_LOGS.
     */
    private static Log log = UtilLogs.getLog(WebSignerCore.class);


    // Make sure the stream manager exists before anything else is used
    static {
        TBSStreamManagerGeneratorImpl.getStreamManager();
    }

    // Prepares the user library folder (falling back to an alternative path when the user one is not valid)
    // and prepends it to java.library.path
    private void configureLibraryPath(CoreParameters params) {

        File dest;
        String javaLibPath;
        // user.dir is the JVM working directory. It is read here and prepended below even when it
        // lacks "Portable", because that check only writes a trace.
        String strBinPath = System.getProperty("user.dir");
        if (strBinPath.contains("Portable")) {
            log.writeTrace(20, "Parece que estamos en un Firefox portable, añadimos la ruta de firefox portable al path");
        }
        // Entries are joined with ";" instead of File.pathSeparator. For a working directory of
        // C:\work the property becomes "C:\work\App\Firefox;" followed by its previous value.
        System.setProperty("java.library.path", strBinPath + File.separator + "App" + File.separator + "Firefox" + ";" + System.getProperty("java.library.path"));
        // Constants.WEBSIGNER_USER_SYSTEMLIBS must already be built, as commonConstructor does
        // before calling this method. Otherwise the validity check runs on a stale or null path.
        if (Util.invalidPath(Constants.WEBSIGNER_USER_SYSTEMLIBS)) {

            // The default for each OS comes from its own parameter: "c:" on Windows and "\\tmp" on
            // Linux and macOS. When no OS name matches, alternativeUserPath keeps its old static
            // value, which is null on first use and then appears as the text "null" in the paths
            // built below.
            if (Constants.getOS().equals("WINDOWS_OS")) {
                alternativeUserPath = params.getParameter("ALTERNATIVE_USER_PATH_WIN", "c:");
            } else if (Constants.getOS().equals("LINUX_OS")) {
                alternativeUserPath = params.getParameter("ALTERNATIVE_USER_PATH_UNIX", "\\tmp");
            } else if (Constants.getOS().equals("MAC_OS")) {
                alternativeUserPath = params.getParameter("ALTERNATIVE_USER_PATH_MACOS", "\\tmp");
            }

            String auxUserHomePath = (Constants.getOS().equals("LINUX_OS") ? alternativeUserPath + File.separator + ".WebSigner"
                    : alternativeUserPath + File.separator
                    + "WebSigner");

            WEBSIGNER_ALTERNATIVE_USER_HOME = this.isSafeMode() ? auxUserHomePath + File.separator
                    + "6.3.0.5"
                    + File.separator
                    + "SafeMode"
                    + File.separator
                    : auxUserHomePath + File.separator
                    + "6.3.0.5"
                    + File.separator
                    + "NormalMode"
                    + File.separator;

            alternativeSystemLibs = WEBSIGNER_ALTERNATIVE_USER_HOME + "SystemLibs";
            log.writeTrace(20, "Path de carpeta de usuario no válido al contener caracteres no permitidos, se utilizará el path alternativo");
            // From here on userWSLibraryDir points at the alternative folder. The cleanup and the
            // java.library.path prepend after this branch therefore act on it instead of the
            // normal user folder.
            userWSLibraryDir = alternativeSystemLibs;

            alternativeProfileDir = WEBSIGNER_ALTERNATIVE_USER_HOME + File.separator + "profile";
            dest = new File(alternativeProfileDir);

            // The second exists() check re-tests after deleteFiles(dest), so mkdirs runs whenever the folder
            // is absent at that point. The mkdirs result is not checked.
            if (dest.exists()) {
                log.writeTrace(20, "Eliminando perfiles de la carpeta profile alternativa.");
                deleteFiles(dest);
            }
            if (!dest.exists()) {
                log.writeTrace(20, "Creando directorio de perfiles alternativa en: " + dest.getAbsolutePath());
                dest.mkdirs();
            }
        } else {
            userWSLibraryDir = Constants.WEBSIGNER_USER_SYSTEMLIBS;
        }

        // The same File object is reused for the library folder. Whichever branch ran, every
        // regular file under it is removed before it is added to the library path, so native
        // libraries from an earlier run are not picked up from here.
        dest = new File(userWSLibraryDir);

        if (dest.exists()) {
            log.writeTrace(20, "Eliminando librerias de la carpeta SystemLibs de WebSigner del usuario.");
            deleteFiles(dest);
        }

        // The same re-test as for the profile folder. The directory is created only if it is
        // absent after deleteFiles(dest).
        if (!dest.exists()) {
            log.writeTrace(20, "Creando directorio de WebSigner en la carpeta de usuario en: " + dest.getAbsolutePath());
            dest.mkdirs();
        }

        // The user library folder is prepended after the working-directory entry added earlier, so
        // it comes first in the resulting search order.
        log.writeTrace(20, "Añadiendo directorio de Websigner del usuario al library path.");
        javaLibPath = userWSLibraryDir + ";" + System.getProperty("java.library.path");
        System.setProperty("java.library.path", javaLibPath);
    }

    public boolean isAllowLocalAccessEnabled() {
        return allowLocalAccess;
    }

    public boolean isSafeMode() {
        return safeMode;
    }

    public String getWebSignerHost() {
        return (webSignerHost);
    }
    
    /**
     * Builds the same three path constants as the start of commonConstructor, for the current
     * safe-mode flag. Any Throwable is swallowed, leaving the constants as they were.
     */
    private void setUserHomePaths(){
        try {
            Constants.WEBSIGNER_USER_HOME = this.isSafeMode() ? Constants.USER_HOME_WITHOUT_VERSION
                    + File.separator
                    + "6.3.0.5"
                    + File.separator
                    + "SafeMode"
                    + File.separator
                    : Constants.USER_HOME_WITHOUT_VERSION + File.separator
                    + "6.3.0.5" + File.separator
                    + "NormalMode" + File.separator;
            Constants.WEBSIGNER_USER_SYSTEMLIBS = Constants.WEBSIGNER_USER_HOME + "SystemLibs";
            Constants.WEBSIGNER_USER_LOGS = Constants.WEBSIGNER_USER_HOME + "logs" + File.separator;
        } catch (Throwable ex) {            
        }
    }

    /**
     * Needs a fixed order: user paths first, because logging writes into WEBSIGNER_USER_LOGS and
     * configureLibraryPath reads WEBSIGNER_USER_SYSTEMLIBS; then the static parameters; then
     * logging; then the library folder; and init last, so helpers and the key store see the
     * configured environment. Errors inside init are stored in exceptionOnInit instead of leaving
     * the constructor.
     */
    public void commonConstructor(WebSignerInitializeIface initializeObject) {
        try {
            Constants.WEBSIGNER_USER_HOME = this.isSafeMode() ? Constants.USER_HOME_WITHOUT_VERSION
                    + File.separator
                    + "6.3.0.5"
                    + File.separator
                    + "SafeMode"
                    + File.separator
                    : Constants.USER_HOME_WITHOUT_VERSION + File.separator
                    + "6.3.0.5" + File.separator
                    + "NormalMode" + File.separator;
            Constants.WEBSIGNER_USER_SYSTEMLIBS = Constants.WEBSIGNER_USER_HOME + "SystemLibs";
            Constants.WEBSIGNER_USER_LOGS = Constants.WEBSIGNER_USER_HOME + "logs" + File.separator;
        } catch (Throwable ex) {            
        }
        if (initializeObject instanceof Applet) {
            this.applet = (Applet) initializeObject;
        }
        this.initTime = 0;
        long start = new Date().getTime();
        CoreParameters params = null;
        log.writeTrace(20, "Inicializando Websigner");
        // The initialize object supplies every parameter below. A null CoreParameters would make
        // the first getParameter call throw, and that call happens before any helper is loaded.
        params = initializeObject.getImplementationParameters();

        if (!(initializeObject instanceof Applet)) {
            // Only non-applet callers create the ThemeManager here, with language "es" by default.
            // sendDataToURL and saveDataFromURL later read their default progress messages from
            // ThemeManager.getInstance().
            ThemeManager.createInstance(params.getParameter("LANGUAGE", "es"));
        }
        objWebSignerUIServicesImplementation = UIServicesFactory.create(params.getParameter("websigner.ui.services.impl.class", "com.quarenia.asf.websigner63.graphic.WebSignerGraphicServicesImpl"));

        WebSignerCore.instance = this;
        WebSignerCore.initializeObject = initializeObject;
        // These static fields are overwritten by every construction, so a second instance changes
        // them for the first one as well.
        WebSignerCore.graphicInstallation = Boolean.parseBoolean(params.getParameter("GRAPHIC_INSTALLATION", "true"));
        WebSignerCore.navigatorInfo = params.getParameter("NAVIGATORINFO", "");
        WebSignerCore.mainExecution = Boolean.parseBoolean(params.getParameter("mainExecution", "false"));
        WebSignerCore.tipoCarga = params.getParameter("loadType", "ALL");
        WebSignerCore.keyStoreType = Integer.parseInt(params.getParameter("PARAM_KEYSTORETYPE", "-1"));
        // Missing LogLevel and LogType parameters fall back to the strings "30" and "0". A
        // non-numeric value makes Integer.parseInt throw out of the constructor before logging is
        // configured.
        UtilLogs.setLogLevel(Integer.parseInt(params.getParameter("LogLevel", Integer.toString(30))));
        UtilLogs.setLogType(Integer.parseInt(params.getParameter("LogType", Integer.toString(0))));
        // The generator is built from the level, type and line separator just set, and from the
        // logs folder computed at the start. It is stored in the static WSLogGen so that component
        // ids 2 through 6 can share it below.
        UtilLogs.setLogGenerator(WSLogGen = new WebSignerLogGeneratorImpl(UtilLogs.getLogFOS(), UtilLogs.getLineSeparator(), UtilLogs.getLogType(), UtilLogs.getLogLevel(), Constants.WEBSIGNER_USER_LOGS));
        log = UtilLogs.getLog(WebSignerCore.class);
        UtilLogs.setComponentLogGenerator(6, WSLogGen);
        UtilLogs.setComponentLogGenerator(5, WSLogGen);
        UtilLogs.setComponentLogGenerator(2, WSLogGen);
        UtilLogs.setComponentLogGenerator(3, WSLogGen);
        UtilLogs.setComponentLogGenerator(4, WSLogGen);

        WebSignerCore.xmlCipherJar = "ws63_XMLCipher.jar";
        WebSignerCore.xmlSignJar = "ws63_XMLSign.jar";
        WebSignerCore.binaryCipherJar = "ws63_BinaryCipher.jar";
        WebSignerCore.binarySignJar = "ws63_BinarySign.jar";
        WebSignerCore.pdfSignJar = "ws63_PDFSign.jar";

        WebSignerCore.initializationInfo = params.getInitializationInfo();
        // toLowerCase is applied to the parameter value itself. The "" default keeps this call
        // from meeting null when the parameter is absent.
        EXTERNAL_NATIVE_LIBS_BLACK_LIST = params.getParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST", "").toLowerCase();

        try {
            WebSignerCore.codeBase = new URL(params.getParameter("CODEBASE", ""));
        } catch (MalformedURLException ex) {
        }
        CoreParameters auxParams = params;
        // The library folder is configured after WEBSIGNER_USER_SYSTEMLIBS is set and before init,
        // so helper classes loaded in init find the prepared java.library.path value.
        configureLibraryPath(auxParams);

        // init catches every Throwable itself, so construction finishes even when the key store
        // fails. Callers must check isInitWithError or getExceptionOnInit to learn about that.
        init();

        long finish = new Date().getTime();
        this.initTime = finish - start;

        log.writeTrace(20, "FIN tiempo (ms): " + getInitTime());
    }

    /**
     * Repeats the logging part of commonConstructor: it installs a new generator from the current
     * UtilLogs settings and the logs folder, refreshes the static log and shares the generator
     * with component ids 2 through 6.
     */
    private static void configureLogging() {
        UtilLogs.setLogGenerator(WSLogGen = new WebSignerLogGeneratorImpl(UtilLogs.getLogFOS(), UtilLogs.getLineSeparator(), UtilLogs.getLogType(), UtilLogs.getLogLevel(), Constants.WEBSIGNER_USER_LOGS));
        log = UtilLogs.getLog(WebSignerCore.class);
        UtilLogs.setComponentLogGenerator(6, WSLogGen);
        UtilLogs.setComponentLogGenerator(5, WSLogGen);
        UtilLogs.setComponentLogGenerator(2, WSLogGen);
        UtilLogs.setComponentLogGenerator(3, WSLogGen);
        UtilLogs.setComponentLogGenerator(4, WSLogGen);        
    }

    /**
     * The three final fields are assigned before commonConstructor runs, because that method and
     * configureLibraryPath read isSafeMode and the local-access flag while constructing.
     */
    public WebSignerCore(WebSignerInitializeIface uiCollaborator, boolean allowLocalAccess, boolean safeMode, String webSignerHost) {
        this.allowLocalAccess = allowLocalAccess;
        this.safeMode = safeMode;
        this.webSignerHost = webSignerHost;
        commonConstructor(uiCollaborator);
    }

    /**
     * Returns the instance whose commonConstructor ran last, or null if none has been constructed.
     */
    public static WebSignerCore getInstance() {
        return (WebSignerCore.instance);
    }

    /**
     * Always returns the empty string. Errors from one-step signing are reported through lastError
     * and the wrappers that rethrow it.
     */
    public String getLastErrorString() {
        return "";
    }

	private static boolean c = true;

    private int d;

	/**
	 * Result of keyStoreManager.init in init. It stays false when init failed before reaching that
	 * call.
	 */
	private boolean cargaInicial = false;

	private String i;

	/**
	 * Set only in init's catch block and never cleared. After one failed init, isInitWithError
	 * reports true for the rest of this instance's life.
	 */
	private Throwable exceptionOnInit = null;

	private static Log traceLog = UtilLogs.getLog(WebSignerCore.class);

	/**
	 * Loads the helper modules in independent groups and then the key store. A failure in one
	 * group is logged and the other groups still load, while a failure in printEnviromentInfo or
	 * the key store goes to exceptionOnInit. Every helper is created with this class's own loader
	 * through createInstance, which calls the public no-argument constructor.
	 */
	public void init() {
		traceLog.writeTrace(20, "-El applet se esta inicializando!");
		try {
			printEnviromentInfo();
			try {
				// The PKCS#7 and CMS cipher helpers share one try. If the first fails the second
				// is never attempted; if the second fails the first remains set.
				this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
				traceLog.writeTrace(20, "Modulo de cifrado PKCS7 cargado localmente");
				this.t_cmsCipherHelper = (CMSCipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
				traceLog.writeTrace(20, "Modulo de cifrado CMS cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de cifrado binario no cacheado.");
			}
			try {
				this.t_easycertHelper = (EasycertIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
				traceLog.writeTrace(20, "Modulo de easycert cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de easycert no cacheado.");
			}
			try {
				this.t_xmlCipherHelper = (XMLCipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
				traceLog.writeTrace(20, "Modulo de cifrado XML cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de cifrado XML no cacheado.");
			}
			try {
				// The PKCS#7, CMS and CAdES signers share one try in this order. A failure leaves
				// the signers before it loaded and the ones after it unset.
				this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
				traceLog.writeTrace(20, "Modulo de firma PKCS7 cargado localmente");
				this.t_cmsSignerHelper = (CMSSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
				traceLog.writeTrace(20, "Modulo de firma CMS cargado localmente");

				this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
				traceLog.writeTrace(20, "Modulo de firma CAdES cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de firma binaria no cacheado.");
			}
			try {
				this.t_smimeSignerHelper = (SMIMESignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
				traceLog.writeTrace(20, "Modulo de firma SMIME cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de firma SMIME no cacheado.");
			}
			try {
				this.t_pdfSignerHelper = (PDFSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
				traceLog.writeTrace(20, "Modulo de firma pdf cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, "Modulo de firma pdf no cacheado.");
			}
			try {
				// The XMLDSig and XAdES signers share one try. Only this group logs the full stack
				// trace of its failure before the summary message.
				this.t_xmlSignerHelper = (XMLDSignIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
				traceLog.writeTrace(20, "Modulo de firma XML cargado localmente");
				this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
				traceLog.writeTrace(20, "Modulo de firma XAdES cargado localmente");
			} catch (Throwable t) {
				traceLog.writeTrace(30, TBSException.getStackTrace(t));
				// no está disponible
				traceLog.writeTrace(30, "Modulo de firma XML no cacheado.");
			}
			traceLog.writeTrace(30, "Tipo de carga inicial especificada: " + tipoCarga);
			// A new manager replaces the static one, so every existing instance now works with the
			// store loaded here.
			keyStoreManager = new WSKeyStoreManager();
			cargaInicial = keyStoreManager.init(tipoCarga);
			traceLog.writeTrace(30, "Terminada ejecución correctamente numero de pasadas: " + 1);
		} catch (Throwable t) {
		 	traceLog.writeTrace(10, "Error al iniciar el applet: "
		 		+ TBSException.getStackTrace(t));
		 	// The cause is wrapped. Throwable(Throwable) makes the wrapper's message equal to
		 	// cause.toString(), so an IOException with message "x" surfaces through
		 	// getExceptionOnInit as "java.io.IOException: x".
		 	this.exceptionOnInit = new Throwable(t);
			traceLog.writeTrace(20, "El core terminó de inicializarse");
		}

	}

    /**
     * Repeats init's helper loading in the same groups without touching the key store. A group
     * that fails keeps its earlier helper values, because the fields are assigned only after
     * createInstance succeeds.
     */
    private void loadHelpers() {
        try {
			this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
			traceLog.writeTrace(20,
					"Modulo de cifrado PKCS7 cargado localmente");
			this.t_cmsCipherHelper = (CMSCipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
			traceLog.writeTrace(20, "Modulo de cifrado CMS cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de cifrado binario no cacheado.");
		}
		try {
			this.t_easycertHelper = (EasycertIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
			traceLog.writeTrace(20, "Modulo de easycert cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de easycert no cacheado.");
		}
			try {
			this.t_xmlCipherHelper = (XMLCipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
			traceLog.writeTrace(20, "Modulo de cifrado XML cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de cifrado XML no cacheado.");
		}
			try {
			this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
			traceLog.writeTrace(20, "Modulo de firma PKCS7 cargado localmente");
			this.t_cmsSignerHelper = (CMSSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
			traceLog.writeTrace(20, "Modulo de firma CMS cargado localmente");

			this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
			traceLog.writeTrace(20, "Modulo de firma CAdES cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de firma binaria no cacheado.");
		}
			try {
			this.t_smimeSignerHelper = (SMIMESignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
			traceLog.writeTrace(20, "Modulo de firma SMIME cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de firma SMIME no cacheado.");
		}
			try {
			this.t_pdfSignerHelper = (PDFSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
			traceLog.writeTrace(20, "Modulo de firma pdf cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, "Modulo de firma pdf no cacheado.");
		}
			try {
			this.t_xmlSignerHelper = (XMLDSignIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
			traceLog.writeTrace(20, "Modulo de firma XML cargado localmente");
			this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
			traceLog.writeTrace(20, "Modulo de firma XAdES cargado localmente");
		} catch (Throwable t) {
			traceLog.writeTrace(30, TBSException.getStackTrace(t));
			// no está disponible
			traceLog.writeTrace(30, "Modulo de firma XML no cacheado.");
		}
    }

    /**
	 * Chequea si hubo error al iniciar
	 *
	 * @return boolean Devuelve true si hubo error al iniciar, en caso contrario false
	 */
	public boolean isInitWithError()
	{
		// Reads the throwable that init stored. The result depends only on whether init failed,
		// not on later operations.
		traceLog.writeTrace(20,"Entrando en isInitWithError (chequeando si hubo error al iniciar)");
		Throwable t = this.exceptionOnInit;
		traceLog.writeTrace(30,(t == null ? "No hubo ningún error de inicio" : "Error: " + t.getMessage()));
		traceLog.writeTrace(20,"Saliendo de isInitWithError");
		if( t != null )
		{
			return true;
		} else {
			return false;
		}
	}

    /**
	 * Devuelve el mensaje de error si se produjo al iniciar este applet.
	 *
	 * @return String Devuelve el mensaje de error si se produjo al iniciar este applet. Cadena vacía si no hubo.
	 */
	public String getExceptionOnInit()
	{
		traceLog.writeTrace(10,"Devolviendo objeto Throwable: "+(this.exceptionOnInit == null?"Null":this.exceptionOnInit.getMessage()));
		Throwable t = this.exceptionOnInit;
		// Returns "" when init succeeded and "Null" when the stored throwable has a null or empty
		// message. Because init wraps its cause, the message there is the cause's toString and is
		// only empty when that string is empty.
		if(t == null) {
			return "";
		} else {
			if (t.getMessage() == null || t.getMessage().equals(""))
			{
				return "Null";
			} else {
				return t.getMessage();
			}
		}
	}

    /**
	 *
	 * Método que indica el resultado de la carga inicial del almacén de certificados.
	 * @return Devuelve el valor devuelto por la inicialización del almacén de certificados
	 */
	public boolean isCargaInicial(){
		return this.cargaInicial;
	}

    /**
	 * Método que imprime información del entorno.
	 */
	private void printEnviromentInfo()
	{
		traceLog.writeTrace(20, "Entrando en printEnviromentInfo ");
		// The line separator is configured before any property is traced, so the multi-line trace
		// entries below use the platform separator, "\n" when the property is missing.
		UtilLogs.setLineSeparator(System.getProperty("line.separator","\n"));
		Util.writeProviders();
		traceLog.writeTrace(30, "Propiedad: websigner.jar.version"+"\n\tValor: "+getWebSignerVersion());
		// Código que imprime todas las propiedades del sistema
		Properties props = System.getProperties();
		// Every system property name and value is traced at level 30, one entry per property, in
		// the order of the Properties enumeration.
		Enumeration en = props.propertyNames();
		while (en.hasMoreElements()) {
		   String propName = (String) en.nextElement();
		   String propValue = props.getProperty(propName);
		   traceLog.writeTrace(30, "Propiedad: "+propName+"\n\tValor: "+propValue);
		}
	}

    /**
	 * <p>
	 * 	Devuelve los certificados del KeyStore
	 * </p>
	 *
	 * @param	listarCertificadosValidos
	 *				Método de filtrado de certificados válidos.
	 * @param	listarPorTipo
	 * 				Tipos de certificados que se pueden mostrar en el certSelector.
	 * @param	propsFiltro
	 *				Propiedades sobre las que se filtrará los certificados.
	 * @param	valoresFiltro
	 *				Valores de cada una de las propiedades de filtrado.
	 * @param	listarPorPolitica
	 *		    		Especifica una política en concreto en el filtrado.
	 * @param   noSoportados5x
	 *         		Opción de listado que se pasa al almacén de certificados.
	 * @param   keyUsageFilter
	 * 			Lista certificados que cumplan las restricciones de uso
	 * @param	language
	 * 			idioma de la aplicación
	 *
	 * @return Certificados encontrados en el dispositivo.
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean listarCertificadosValidos,
			String[] listarPorTipo, String[] propsFiltro,
			String[] valoresFiltro, String listarPorPolitica,
			boolean noSoportados5x, String keyUsageFilter, String language) throws Exception, Throwable {
				// Delegates with ksProviders null, which lists from all providers and sets the
				// static providerFilterEnabled to false.
				return getCertificates(listarCertificadosValidos, listarPorTipo, propsFiltro,
			valoresFiltro, listarPorPolitica, noSoportados5x, keyUsageFilter, language, null);
	}

    /**
	 * <p>
	 * 	Devuelve los certificados del KeyStore
	 * </p>
	 *
	 * @param	listarCertificadosValidos
	 *				Método de filtrado de certificados válidos.
	 * @param	listarPorTipo
	 * 				Tipos de certificados que se pueden mostrar en el certSelector.
	 * @param	propsFiltro
	 *				Propiedades sobre las que se filtrará los certificados.
	 * @param	valoresFiltro
	 *				Valores de cada una de las propiedades de filtrado.
	 * @param	listarPorPolitica
	 *		    		Especifica una política en concreto en el filtrado.
	 * @param   noSoportados5x
	 *         		Opción de listado que se pasa al almacén de certificados.
	 * @param   keyUsageFilter
	 * 			Lista certificados que cumplan las restricciones de uso
	 * @param	language
	 * 			idioma de la aplicación
	 * @param	ksProviders
	 * 			Proveedores de almacén por los que filtrar; si es null no se filtra por proveedor.
	 *
	 * @return Certificados encontrados en el dispositivo; [i][1] contiene el DN.
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean listarCertificadosValidos, String[] listarPorTipo,
			String[] propsFiltro, String[] valoresFiltro,
			String listarPorPolitica, boolean noSoportados5x,
			String keyUsageFilter, String language, String[] ksProviders) throws Throwable {

		traceLog.writeTrace(20, "Entrando en getCertificates...");

		String[][] allCert = null;
		// Pairs each filter property with its value by position, so valoresFiltro must be at least
		// as long as propsFiltro. For props {"CN"} and values {"x"} the matrix is {{"CN","x"}}; a
		// shorter value array throws ArrayIndexOutOfBoundsException and a null one a
		// NullPointerException.
		String[][] propsFiltros = new String[propsFiltro.length][2];
		for (int i=0;i<propsFiltros.length;i++) {
			propsFiltros[i][0] = propsFiltro[i];
			propsFiltros[i][1] = valoresFiltro[i];
		}

		// The two manager overloads differ only in the provider list. The static flag is set
		// before either call, so it stays changed even if the listing throws.
		if (ksProviders == null) {
			providerFilterEnabled = false;
			allCert = keyStoreManager.getCertificates(
				listarCertificadosValidos,
				listarPorTipo,
				propsFiltros,
				listarPorPolitica,
				noSoportados5x,
				keyUsageFilter,
				language);
		} else {
			providerFilterEnabled = true;
			allCert = keyStoreManager.getCertificates(
					listarCertificadosValidos,
					listarPorTipo,
					propsFiltros,
					listarPorPolitica,
					noSoportados5x,
					keyUsageFilter,
					language, ksProviders);
		}

		// Column 1 of each row holds a DN, rewritten into the manager's configured DN format. A
		// null listing is returned unchanged as null.
		if (allCert != null) {
			for (int i=0;i<allCert.length;i++) {
				allCert[i][1]=Util.transformDN(keyStoreManager.getSDNFormat(),allCert[i][1]);
			}
		} else {
			traceLog.writeTrace(20, "listado de certificados es null... (no hay certificados válidos)");
		}

		traceLog.writeTrace(20, "Saliendo de getCertificates...");
		return allCert;
	}

	/**
	 * Guarda datos en el local File System.
	 * @param data Datos a guardar.
	 * @param filePathResultSpec Se pasa como cuarto parámetro a setFile.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception
	 */
	public String setFile (String data,String filePathResultSpec)
		throws Exception
	{
		// Delegates with "datos" as the dialog text. With local access enabled the call returns
		// null instead of throwing on an empty payload, a cancelled dialog or a failed write.
		if (isAllowLocalAccessEnabled())
		{
			return setFile(data,"datos",filePathResultSpec);
		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System mostrando un cuadro de diálogo.
	 * @param data Datos a guardar.
	 * @param msgDialog Texto a mostrar en el cuadro de diálogo.
	 * @param filePathResultSpec Se pasa como cuarto parámetro a setFile.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception
	 */
	public String setFile (String data,String msgDialog,String filePathResultSpec)
		throws Exception
	{
		// Delegates with a null starting directory for the save dialog.
		if (isAllowLocalAccessEnabled())
		{
			return setFile(null,data,msgDialog,filePathResultSpec);
		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System.
	 * @param path Directorio <code>path</code> que se pasa al cuadro de diálogo de guardado.
	 * @param data Datos a guardar, en BASE64.
	 * @param msgDialog Mensaje del cuadro de diálogo.
	 * @param prefix No se usa.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception Si no está permitido el acceso local.
	 */
	public String setFile (String path,String data,String msgDialog,String prefix)
		throws Exception
	{
		traceLog.writeTrace(20,"Entrando en setFile()!");
		if (isAllowLocalAccessEnabled())
		{
			String fileSavedAbsolutePath = null;
			// An empty or null payload skips the dialog entirely and returns null.
			if (data != null && !data.equals("")) {

				String fileName = null;
				try {
					// Dialog errors are logged and leave fileName null. Null, an empty name or a
					// cancelled dialog all skip the write and return null.
					fileName = objWebSignerUIServicesImplementation.getPathFile(path, msgDialog,JFileChooser.SAVE_DIALOG);
				} catch (Exception e) {
					traceLog.writeTrace(10,  TBSException.getStackTrace(e));

				}

				if (fileName != null && !fileName.equals("")) {
					try {
						// The payload is Base64 text decoded to raw bytes. Decoding or write
						// failures are logged, the method returns null, and no exception reaches
						// the caller.
						byte[] byteData = BASE64Decoder.decode(data);
						fileSavedAbsolutePath = Util.writeFile(fileName,byteData);
					} catch (UnsupportedEncodingException ex) {
						traceLog.writeTrace(10, TBSException.getStackTrace(ex));
					} catch (Exception ex) {
						traceLog.writeTrace(10, TBSException.getStackTrace(ex));
					}
				}
			} else {
				traceLog.writeTrace(10, "No hay datos que guardar.");
			}
			traceLog.writeTrace(20,"Saliendo de setFile()!! con fileSavedAbsolutePath: "+fileSavedAbsolutePath);
			return fileSavedAbsolutePath;
		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	public void setFileByPath(String data, String path, String fileName, String msgDialog)
		throws Exception
	{
			// Traces the raw concatenation of the payload, directory and file name at level 20, so
			// large payloads appear in full in the log.
			traceLog.writeTrace(20,""+data+path+fileName);
		if (isAllowLocalAccessEnabled())
		{
			// Joins directory and name with the platform separator. On Windows, "C:\out" and
			// "a.p7s" give "C:\out\a.p7s"; the dialog text is passed along but the three-argument
			// overload does not use it.
			setFileByPath(data,path+File.separator+fileName,msgDialog);
		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System.
	 * @param data Datos a guardar.
	 * @param path Nombre del fichero donde guardar los datos.
	 * @param msgDialog No se usa.
	 * @throws Exception Si no está permitido el acceso local.
	 */
	public void setFileByPath(String data, String path, String msgDialog)
		throws Exception
	{
		traceLog.writeTrace(20,"Entrando en setFileByPath()!");
		if (isAllowLocalAccessEnabled())
		{
			// comprobación del permiso de escritura sobre el fichero

			if (!WebSignerSecurityManager.checkWriteFilePrivilege(path))
			{
				traceLog.writeTrace(10,"No se permitió el acceso a "+path);
				return;
			}

			// Empty data writes nothing, and decode or write failures are only logged. Only the
			// local-access check ever throws from this method.
			if (data != null && !data.equals("")) {
				try {
					byte[] byteData = BASE64Decoder.decode(data);
					Util.writeFile(path,byteData);
				} catch (UnsupportedEncodingException ex) {
					traceLog.writeTrace(10,"Imposible codificar los datos.");
				} catch (Exception ex) {
					traceLog.writeTrace(10,"Imposible escribir el fichero.");
				}
			}
			traceLog.writeTrace(20,"Saliendo de setFileByPath");
		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}

	}


	/**
	 * <p>
	 * 	Firma los datos indicados en la información de firma.
	 * </p>
	 *
	 *	@param wsi
	 *			Información de la firma, con los datos a firmar.<br/>
	 *
	 *	@return Devuelve la firma resultante; en firmas XML y XAdES, codificada en BASE64.<br/>
	 * @throws Throwable
	 */
	public String signFileByIssuerAndSerialNumber(WSSignInfo wsi) throws Throwable {
		traceLog.writeTrace(20,"Entrando en signFileByIssuerAndSerialNumber !!!!!!!");
		// The data text must be non-empty before signing starts. Otherwise an Exception with
		// Util.NULL_DATA_TO_SIGN is thrown before any helper or certificate is touched.
		if (wsi.getData() != null && !wsi.getData().equals("")){
			String fileContent = null;
			try {
				//Firma.
				fileContent = signByIssuerAndSerialNumber(wsi);
				if(wsi instanceof WSXMLSignInfo||
										wsi instanceof WSXADESSignInfo){//en firmas XML el resultado se codifica en BASE64

					// Only XML and XAdES results are text and need Base64 here, in the charset
					// that resolveEncoding picks for the signInfo and the result. Other formats
					// are returned as sign_data encoded them. Only UnsupportedEncodingException is
					// caught; any other error propagates unchanged.
					return Util.encode64(fileContent.
						getBytes(resolveEncoding(wsi, fileContent)));
				}else
					return fileContent;
			} catch (UnsupportedEncodingException ex) {
				traceLog.writeTrace(10,"Imposible codificar los datos "+ex.getMessage());
				throw ex;
			}
		} else {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
	}

	public String signFileByIssuerAndSerialNumberOneStep(WSSignInfo wsi)
		throws Throwable {

		traceLog.writeTrace(20,"Entrando en signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, " +
				"final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, " +
				"final String idCert, final String inner, final String enveloped, final String elementToSign, " +
				"final String parentElement, final String signDate, final String sPathDocument)");


		if (isAllowLocalAccessEnabled())
		{
			//	datos a firmar
			byte[] data = null;
			// A path counts as given unless it is null, the literal "undefined" in any case, or
			// blank after trim. For "  " a file dialog titled "Choose document to sign" opens
			// instead.
			if (wsi.getPathDocument()!=null &&!wsi.getPathDocument().equalsIgnoreCase("undefined")&&!wsi.getPathDocument().trim().equalsIgnoreCase("")){
				data = getFileByPathRaw(wsi.getPathDocument());
			}else{//cargar datos a firmar
				data = getFileRaw("Choose document to sign");
			}
			//configuración de datos
			wsi.setDataBytes(data);
			//firma
			String fileContent = signByIssuerAndSerialNumberOneStep(null, wsi);
			if (fileContent == null && lastError != null) {
				Throwable error = lastError;
				lastError = null;
				throw error;
			}

			traceLog.writeTrace(20,"Saliendo de signFileByIssuerAndSerialNumberOneStep" +
					"(final String jsIssuer, " +
					"final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, " +
					"final String idCert, final String inner, final String enveloped, final String elementToSign, " +
					"final String parentElement, final String signDate, final String sPathDocument)");

			// Only WSXMLSignInfo is re-encoded here because signDataOneStep returns XMLDSig as
			// plain XML text but already returns XAdES as Base64.
			if(wsi instanceof WSXMLSignInfo && fileContent != null){//en firmas XML el resultado se codifica en BASE64
					try {
						return Util.encode64(fileContent.
							getBytes(resolveEncoding(wsi, fileContent)));
					} catch (UnsupportedEncodingException ex) {
						traceLog.writeTrace(10,"Imposible codificar los datos "+ex.getMessage());
						throw ex;
					}
			}else
				return fileContent;

		} else {
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}

	}

        private static String b = null;

        /** Whether the last signed structure given to defineSignedDataObjects(byte[], int) could be interpreted */
        private boolean signedStructureInterpreted;
        
        private static Object h;

        /**
         * Created by prepareForXmlHash, passed to the XML signers and set to null by resetSign. An
         * XML byHash signature therefore needs a prepareForXmlHash call before each operation,
         * because sign_data calls setDigest on it.
         */
        private XmlHashExtraData hashExtraData;

	
	/**
	 * Read by getVersionEtsi and written by setVersionEtsi. Being static, the value set through
	 * any instance holds for all of them.
	 */
	private static String o;



  

        public  String signFileByIndex(WSSignInfo signInfo) throws Exception, Throwable{

                traceLog.writeTrace(20,"Entrando en signFileByIndex ...");
                // Checks only the text form of the data. signByIndex repeats the check after
                // validating the rest of the parameters.
                if (signInfo.getData() == null || signInfo.getData().equals("")){
                    throw new Exception(Util.NULL_DATA_TO_SIGN);
                }

                try{
                    // The public signByIndex sets anidado to true and signs with no enveloped
                    // structure and without additional certificates. Its errors are logged and
                    // rethrown after resetSign.
                    String result = signByIndex(signInfo);
                    // XML results are text, so they are turned into bytes with the charset name
                    // from resolveEncoding(signInfo, result) and then Base64-encoded. Other formats are returned
                    // as signByIndex gives them.
                    if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){

                        return Util.encode64(result.getBytes(resolveEncoding(signInfo, result)));

                    }else{
                    return result;
                    }
                }catch(UnsupportedEncodingException e){

                   traceLog.writeTrace(10, "Imposible codificar los datos " +e.getMessage()) ;
                    throw e;

                }

 
           }

    public String signFileByIndexOneStep(WSSignInfo signInfo) throws Exception{
        
          traceLog.writeTrace(20,"Entrando en signFileByIndexOneStep"
                  + "(final String jsCertSeleccionado, final String jsDetached, "
                  + "final String tipo, final String algoritmo, final String idCert, "
                  + "final String inner, final String enveloped, final String elementToSign, "
                  + "final String parentElement, final String signDate, final String sPathDocument)");
      
                // Same flow as signFileByIssuerAndSerialNumberOneStep but the certificate is
                // chosen by index. The document comes from the given path or from a dialog, and
                // the bytes replace any data already in the signInfo.
                if(this.isAllowLocalAccessEnabled()){
                    byte[] documentContent = null;
                    // do we have a path parameter?
                    if (signInfo.getPathDocument() != null
                            && !signInfo.getPathDocument().equalsIgnoreCase("undefined")
                            && !signInfo.getPathDocument().trim().equalsIgnoreCase("")) {
                        // read document file
                        documentContent = getFileByPathRaw(signInfo.getPathDocument());
                    } else {
                        // let the user choose the document
                        documentContent = getFileRaw("Choose document to sign");
                    }

                    signInfo.setDataBytes(documentContent);

                    // Returns null instead of throwing. A failure leaves its throwable in
                    // lastError, while a cancellation leaves lastError untouched.
                    String res = signByIndexOneStep(null, signInfo);
                    if (res == null && lastError != null) {
                        Throwable error = lastError;
                        lastError = null;
                        // This method declares only Exception, so a stored Error or other
                        // Throwable is wrapped in a new Exception before being thrown. lastError
                        // is cleared first so the next call starts clean.
                        throw (error instanceof Exception) ? (Exception) error : new Exception(error);
                    }
                      traceLog.writeTrace(20,"Saliendo de signFileByIndexOneStep"
                  + "(final String jsCertSeleccionado, final String jsDetached, "
                  + "final String tipo, final String algoritmo, final String idCert, "
                  + "final String inner, final String enveloped, final String elementToSign, "
                  + "final String parentElement, final String signDate, final String sPathDocument)");
                      
                      // Only XMLDSig needs Base64 here; signDataOneStep already returns XAdES and
                      // binary signatures Base64-encoded.
                      if(signInfo instanceof WSXMLSignInfo && res != null){
                        
                        try{
                            return Util.encode64(res.getBytes(resolveEncoding(signInfo, res)));
                        }catch(UnsupportedEncodingException e){
                            
                           traceLog.writeTrace(10, "Imposible codificar los datos " +e.getMessage()) ;
                            throw e;
                            
                        }
                    }else  {

                       return res;

                   }
                }
        else{
                    traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);

                    throw new Exception(Util.LOCAL_ACCESS_DENIED);
                }
        
    }

    
    public String signByIssuerAndSerialNumber(final WSSignInfo signInfo) throws Exception, Throwable
   {
       // Signs with no existing structure and detached false, producing a standalone signature.
       // Co-signing and nesting call the private overload with a structure instead.
       anidado = true;
    return signByIssuerAndSerialNumber((Object)null, signInfo, false);
   }
    
   


    /**
     * Signs the data of signInfo, rethrowing any error after logging it.
     * @param enveloped Object
     * @param signInfo WSSignInfo
     * @param detached boolean
     * @return the signature
     */
    private  String signByIssuerAndSerialNumber(final Object enveloped, final WSSignInfo signInfo, final boolean detached) throws Exception, Throwable
   {
       
        traceLog.writeTrace(20,"Entrando en signByIssuerAndSerialNumber...");
        
        // ParamsChecker runs before the data check, so invalid parameters are reported even when
        // the data is also missing.
        ParamsChecker.checkSignParameter(signInfo);
        if (signInfo.getData() == null || signInfo.getData().equals("")){
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        
        try{
           
           
                // sign_data returns XML text for XML and XAdES and Base64 for binary formats. A
                // null return is possible only when a byHash check fails while getDataBytes() is
                // null.
                String signedData = sign_data(signInfo, enveloped, detached);
            
            // resetSign() runs on both the success and the error path, before the result is returned or
            // the error rethrown.
            resetSign();
                return signedData;

        }catch(Exception e){

            // A cancellation is recognised by its message through Util.isCanceledOperation. It is
            // only logged at a different level and is still rethrown like any other error.
            if (Util.isCanceledOperation(e.getMessage())){
                traceLog.writeTrace(20, Util.OPERATION_CANCELED);
            }else{
                traceLog.writeTrace(10, "Error firmando por IssuerAndSerialNumber: "+e.getMessage());
            }

            resetSign();
            throw e;
        }   
        
   } 
   /**
     * Signs the data of signInfo; errors are logged and give a null result.
     * @param enveloped Object
     * @param signInfo WSSignInfo
     */
    private String signByIssuerAndSerialNumberOneStep(final Object enveloped, final WSSignInfo signInfo)
   {
        traceLog.writeTrace(20,"Entrando en signByIssuerAndSerialNumberOneStep"
                + "(final byte[] abDataToSign, final String jsIssuer, "
                + "final String jsSerialNumber, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");


        String result = null;
        // Every Throwable, cancellation included, is caught here, so this method returns null
        // instead of throwing; errors other than a cancellation are kept in lastError.
        try{
            // Parameter validation is inside the try, so its errors are also turned into a null
            // result and kept in lastError.
            ParamsChecker.checkSignParameter(signInfo);
            result = signDataOneStep(null, signInfo, false);

        }catch(Throwable e){

            if (Util.isCanceledOperation(e.getMessage())){
                traceLog.writeTrace(20, Util.OPERATION_CANCELED);
            }else{
                traceLog.writeTrace(10, "Error firmando por IssuerAndSerialNumber: "+e.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(e));
                lastError = e;
            }

        }
        // resetSign() runs whether signing succeeded or failed.
        resetSign();

        traceLog.writeTrace(20,"Saliendo de signByIssuerAndSerialNumberOneStep"
                + "(final byte[] abDataToSign, final String jsIssuer, "
                + "final String jsSerialNumber, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");

        return result;
   }
   

   /**
    *
    * @param enveloped Object
    * @param signInfo WSSignInfo
    * @param detached boolean
    * @return String
    */
    private String signDataOneStep(final Object enveloped, final WSSignInfo signInfo,
                final boolean detached)throws Exception, Throwable{
                byte[] result = null;
                String resultXML = null;
                // Types are tested in this order and the first match picks the helper. The binary
                // helpers return bytes that are Base64-encoded at the end, and CMS is always
                // signed with false as its third argument.
                if (signInfo instanceof WSPKCS7SignInfo)
                    result = t_p7SignerHelper.sign_dataPKCS7((WSPKCS7SignInfo)signInfo, enveloped);
                else if (signInfo instanceof WSCMSSignInfo)
                    result = t_cmsSignerHelper.sign_dataCMS((WSCMSSignInfo)signInfo, enveloped, false);
                else if (signInfo instanceof WSCADESSignInfo)
                    result = t_cadesSignerHelper.sign_dataCADES((WSCADESSignInfo)signInfo, enveloped);
                else if (signInfo instanceof WSPDFSignInfo){
                        // The PDF appearance is rebuilt from the applet's page on every call.
                        SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(applet);
                        
                        // Each PDF signature builds its appearance from the current applet field,
                        // which is null for non-applet callers.
                        result = t_pdfSignerHelper.sign_dataPDF((WSPDFSignInfo)signInfo, enveloped, appearance);
                    }else if ((signInfo instanceof WSXMLSignInfo) || (signInfo instanceof WSXADESSignInfo)){
                    try{
                        if (signInfo instanceof WSXMLSignInfo){

                            resultXML = t_xmlSignerHelper.sign_dataXML((WSXMLSignInfo)signInfo, hashExtraData, false);

                        }else if (signInfo instanceof WSXADESSignInfo){
                          
                            traceLog.writeTrace(10, "XadesHelper: " + t_xadesSignerHelper);
                            traceLog.writeTrace(10, "Enc: " + signInfo.getEncoding());
                            traceLog.writeTrace(10, "CheckEnc: " + Util.checkEncodingXML(signInfo.getEncoding()));

                                resultXML = t_xadesSignerHelper.sign_dataXades((WSXADESSignInfo)signInfo, hashExtraData, false);
                              
                        }
                        // The text becomes bytes using the charset name from resolveEncoding(signInfo,
                        // resultXML); getBytes throws UnsupportedEncodingException for a name the
                        // JVM does not know.
                        result = resultXML.getBytes(resolveEncoding(signInfo, resultXML));
                    }catch(UnsupportedEncodingException Uenc){
                        // A charset name the JVM does not know falls back to the platform default
                        // charset, so the signature is still returned.
                        result = resultXML.getBytes();
                    }catch(InterruptedException Ie){
                        // An InterruptedException from the XML helpers is logged only, and signing
                        // continues with whatever result was already set.
                        traceLog.writeTrace(10, "Error en la carga del modulo XML");
                    }
                }
                    
                    // XMLDSig returns the signed text itself, while XAdES returns Base64 of its
                    // encoded bytes. In sign_data(WSSignInfo, Object, boolean) both formats return text.
                    if (signInfo instanceof WSXMLSignInfo)
                        return resultXML;
                    else
                        return Util.encode64(result);
   }

  

   /**
    * Signs the file dataToSign by blocks, writing the result to outPutFile.
    * @param enveloped existing signature (PKCS7SignedData or byte[]), or null
    * @param signInfo WSSignInfo
    */
   private void signDataByBlockOneStep(final File dataToSign, final File outPutFile, final Object enveloped,
                                       final WSSignInfo signInfo, final boolean detached)
        throws Exception, Throwable
   {
        traceLog.writeTrace(20,"Entrando en signDataByBlockOneStep");


            // Parameter validation runs before the local-access check.
            ParamsChecker.checkSignByBlockParameter(signInfo);

            if (this.isAllowLocalAccessEnabled()){

               // File.equals compares path names rather than the files they denote, so only an
               // identical spelling of the same path is rejected here.
               if (dataToSign.equals(outPutFile)){

                   traceLog.writeTrace(20, "El archivo de salida no puede ser el mismo que el archivo a firmar");
                    throw new Exception("El archivo de salida no puede ser el mismo que el archivo a firmar");
               }

                Object envelopedObject = null;
                if (enveloped != null){

                    // A PKCS7SignedData is re-encoded and passed through defineSignedDataObjects
                    // with the signInfo type. For PKCS#7, CMS and CAdES the result is a parsed
                    // SignedData object, not bytes. Any other non-null value must already be a
                    // byte[]; a different type throws ClassCastException.
                    if (enveloped instanceof PKCS7SignedData){
                        envelopedObject = defineSignedDataObjects(((PKCS7SignedData)enveloped).getEncoded(), signInfo.getTipo());

                    }else{
                        envelopedObject = (byte[])enveloped;
                    }
                }

                if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){

                    // The XML path always casts the structure to byte[]. For XML types
                    // defineSignedDataObjects returns the input bytes unchanged, so the cast holds
                    // for structures prepared that way.
                    XMLSignServerByBlock.signByBlock(hashExtraData, dataToSign,
                                outPutFile, signInfo, detached, (byte[])envelopedObject);

                }else if (signInfo instanceof WSPKCS7SignInfo ||
                        signInfo instanceof WSCMSSignInfo ||
                        signInfo instanceof WSCADESSignInfo ||
                        signInfo instanceof WSPDFSignInfo){
                    // The binary by-block manager receives the same structure both as its second
                    // and as its last argument. A WSSMIMESignInfo matches neither branch, so no
                    // output file is written for it.
                    BinarySignByBlockManager.signByBlock(this,envelopedObject, dataToSign, outPutFile, signInfo,
                                                                        envelopedObject);
                }
            }else{

                traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);

                throw new Exception(Util.LOCAL_ACCESS_DENIED);
            }


   }

   /**
    *
    * @param signInfo WSSignInfo
    * @param enveloped byte[]
    * @param detached boolean
    */
   private  String sign_data(final WSSignInfo signInfo,final Object enveloped,
                                    final boolean detached) throws Exception, Throwable
   {

        traceLog.writeTrace(20,"Entering sign_data()");

        try{
            // In byHash mode the data bytes are taken as a digest, and their length must fit the
            // algorithm OID as checked by checkDigestLength(byte[], String).
            if(signInfo.isByHash()){
               byte[] encodeData_str = signInfo.getDataBytes();
                String  alg_ = signInfo.getAlgoritmo();

                // Null bytes and a length that checkDigestLength rejects both throw here. With a
                // non-null digest the catch below rethrows this exception.
                if (encodeData_str == null || !checkDigestLength(encodeData_str, alg_ ) ){

                    traceLog.writeTrace(10, "El digest pasado es incorrecto para la firma byHash ") ;
                    throw new Exception("El digest pasado es incorrecto para la firma byHash");
                }

            }

       }catch(Exception e){

            traceLog.writeTrace(10,"Codificaci\u00f3n ISO-8859-1 no soportada, intentamos aplicar la decodificaci\u00f3n por defecto...");
            if (signInfo.getDataBytes() == null){

                traceLog.writeTrace(10, "No se pudo extraer los bytes del string con ISO-8859-1" +
                    " ni con la establecida por defecto");

                return null;
            }else{
                traceLog.writeTrace(20,"Datos extraidos con la codificaci\u00f3n por defecto");
                throw e;
            }
       }
        
       
       String signedDataXML = null;
        byte[] resultData = null;
   

        if (signInfo instanceof WSPKCS7SignInfo){

                    resultData =    t_p7SignerHelper.sign_dataPKCS7((WSPKCS7SignInfo)signInfo, enveloped);

        }else if (signInfo instanceof WSSMIMESignInfo){

            // S/MIME is handled here but has no branch in signDataOneStep, so only the regular
            // sign paths can produce S/MIME signatures.
            resultData = t_smimeSignerHelper.sign_dataSMIME((WSSMIMESignInfo)signInfo, enveloped);


        }else if (signInfo instanceof WSCMSSignInfo){

            resultData = t_cmsSignerHelper.sign_dataCMS((WSCMSSignInfo)signInfo, enveloped, false);

        }else if(signInfo instanceof WSCADESSignInfo){
            
            resultData = t_cadesSignerHelper.sign_dataCADES((WSCADESSignInfo)signInfo, enveloped);
        }else if (signInfo instanceof WSPDFSignInfo){
            
            // The appearance is rebuilt for every PDF signature from the current applet.
            SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(applet);

            resultData = t_pdfSignerHelper.sign_dataPDF((WSPDFSignInfo)signInfo, enveloped, appearance);

        }else if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){
          
            
                // In byHash mode the digest reaches the XML signers through hashExtraData, so it must be set
                // before either sign call.
                if (signInfo.isByHash()){
                    
                    hashExtraData.setDigest(signInfo.getDataBytes());
                }
                if (signInfo instanceof WSXMLSignInfo){
                    // The detached flag reaches only the XML helpers. The binary helpers get the
                    // enveloped structure instead, and CMS always receives false.
                    signedDataXML =  t_xmlSignerHelper.sign_dataXML((WSXMLSignInfo)signInfo, hashExtraData, detached);
                }else{
                    signedDataXML =  t_xadesSignerHelper.sign_dataXades((WSXADESSignInfo)signInfo, hashExtraData, detached);
                }
            
        }
       
       // XML text is returned unencoded and the public wrappers apply Base64. Binary bytes are
       // Base64-encoded here.
       if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo)
            return signedDataXML;
        else
           return Util.encode64(resultData);

}

    /**
     * Checks that the digest length matches the digest algorithm OID.
     */
    private  static boolean checkDigestLength(final byte[] digest, final String stringAlgorithm)
   {
        // Accepts a digest only when its length matches one of five fixed OIDs: 1.3.14.3.2.26
        // needs 20 bytes, 2.16.840.1.101.3.4.2.1 needs 32, 2.16.840.1.101.3.4.2.3 needs 64, and
        // 1.2.840.113549.2.5 and 1.2.840.113549.2.2 need 16 each. For example, 32 bytes pass with
        // the second OID but fail with the third, and any other OID always fails.
        boolean result = false;

        if (digest == null || digest.length == 0){
        
            result = false;

 
        }else{
        
            traceLog.writeTrace(20, "Probando tama\u00f1o para " + stringAlgorithm +
                ": " + digest.length);

           if ("1.3.14.3.2.26".equals(stringAlgorithm) && digest.length == 20 ){
                    result  = true;
            }else if ("2.16.840.1.101.3.4.2.1".equals(stringAlgorithm) && digest.length == 32 ){
                   result  = true;
            }else if ("2.16.840.1.101.3.4.2.3".equals(stringAlgorithm) && digest.length == 64 ){
                    result  = true;
            }else if ("1.2.840.113549.2.5".equals(stringAlgorithm) && digest.length == 16 ){
                    result  = true;
            }else if ("1.2.840.113549.2.2".equals(stringAlgorithm) && digest.length == 16 ){
                    result  = true;
            }else result = false;            
        }
        
        return result;
   }

    /**
     * Builds the signed data object that matches the passed message type.
     * For XAdES, XMLDSIG, PDF, PAdES and S/MIME the structure itself is returned.
     * Sets signedStructureInterpreted to false when the structure could not be interpreted.
     * @param signedStructure byte[]
     * @param type int
     */
    private  Object defineSignedDataObjects(final byte[] signedStructure, final int type)
   {
        traceLog.writeTrace(20, "Entrando en defineSignedDataObjects");

        // signedStructureInterpreted is reset to true on every call and cleared only on failure, so a type that matches no
        // branch returns null with signedStructureInterpreted still true.
        signedStructureInterpreted = true;
        Object result = null;
        if (signedStructure == null){
                traceLog.writeTrace(10, "Null or void signed structure provided.");
                signedStructureInterpreted = false;
            } else {
                byte[] b64decSignedStructure = null;
                boolean b64decode = false;
            // XML structures are returned as they arrive and need no parsing. The later XML branch
            // of the chain does nothing more.
            if ((type == MT_XADES) || (type == MT_XMLDSIG)) {
                // we don't have to do anything special in this case
                b64decode = false;
                result = signedStructure;
            } else {
                // Non-XML types use the input bytes as given for the ASN.1 decoding below.
                b64decSignedStructure = signedStructure;
                b64decode = true;
            }

                if (b64decode && b64decSignedStructure == null) {
                    traceLog.writeTrace(30, "Signed structure could not be B64 decoded.");
                    signedStructureInterpreted = false;
                } else {
                    // build SignedData object

                    if (type == MT_PKCS7) { // PKCS#7
                        // Any Throwable from decoding, including a ClassCastException from the
                        // casts, is logged and becomes signedStructureInterpreted = false instead of propagating.
                        try {
                        	ContentInfo ci;
                        	// The bytes are decoded as a ContentInfo. Malformed BER throws and is
                        	// handled by the catch below, so the method never throws for bad
                        	// input.
                        	if ((ci = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(),
                        			b64decSignedStructure)) != null) {
                        		// 1.2.840.113549.1.7.2 is the PKCS#7 signedData content type; any
                        		// other content type counts as uninterpretable and sets signedStructureInterpreted to
                        		// false.
                        		if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        			// Parse the SignedData.
                        			result = (SignedData) ci.getInterpretedContent();
                        			traceLog.writeTrace(30, "Valid PKCS7 document found.");
                        		}
                        		else {
                        			//it's a different kind of Signed Data, so we do nothing (background)
                        			traceLog.writeTrace(10, "P7 ContentInfo could not be decoded.");
                        			signedStructureInterpreted = false;
                        		}
                        	}
                        	else {
                                    traceLog.writeTrace(10, "P7 ContentInfo could not be decoded.");
                                    signedStructureInterpreted = false;
                                }
                        } catch (Throwable ex) {
                            traceLog.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + ex.getMessage());
                            signedStructureInterpreted = false;
                        }

                    } else if (type == MT_CMS) { // CMS
                        try {
                        	// CMS and CAdES decode with the pkix.cms classes and yield a
                        	// pkix.cms.SignedData, a different type from the PKCS#7 branch. Both
                        	// getSignedContent methods cast on the same type code, so the type
                        	// passed there must match the one used here.
                        	org.mozilla.jss.pkix.cms.ContentInfo ci;
                        	if ((ci = (org.mozilla.jss.pkix.cms.ContentInfo)
                        			ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(),
                        			b64decSignedStructure)) != null) {
                        		if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        			// Parse the SignedData.
                        			result = (org.mozilla.jss.pkix.cms.SignedData) ci.getInterpretedContent();
                        			traceLog.writeTrace(30, "Valid CMS document found.");
                        		}
                        		else {
                        			//it's a different kind of Signed Data, so we do nothing (background)
                        			traceLog.writeTrace(10, "CMS ContentInfo could not be decoded.");
                        			signedStructureInterpreted = false;
                        		}
                        	}
                        	else {
                                    traceLog.writeTrace(10, "CMS ContentInfo could not be decoded.");
                                    signedStructureInterpreted = false;
                                }
                        } catch (Throwable ex) {
                            traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + ex.getMessage());
                            signedStructureInterpreted = false;								
                        }
                    } else if ((type == MT_XMLDSIG) || (type == MT_XADES)) {
                    	// in this case the byte[] structure was already defined, we do nothing				
					} else if(type == MT_CAdES){
						
					    // CAdES structures are parsed exactly like CMS ones, with the same OID
					    // test and the same pkix.cms result type.
					    try{
                                            org.mozilla.jss.pkix.cms.ContentInfo ci;
                        	    if ((ci = (org.mozilla.jss.pkix.cms.ContentInfo)
                        	    		ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(),
							b64decSignedStructure)) != null) {
                        			if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        				// Parse the SignedData.
	                        			result = (org.mozilla.jss.pkix.cms.SignedData) ci.getInterpretedContent();
        	                			traceLog.writeTrace(30, "Valid CMS document found.");
                        			}
                        			else {
	                        			//it's a different kind of Signed Data, so we do nothing (background)
        	                			traceLog.writeTrace(10, "CMS ContentInfo could not be decoded.");
                	        			signedStructureInterpreted = false;
                        			}
        	                }
                	    	else {
                                    	traceLog.writeTrace(10, "CMS ContentInfo could not be decoded.");
                                    	signedStructureInterpreted = false;
                                	}
       	        		} catch (Throwable ex){
                                	traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + ex.getMessage());
                                	signedStructureInterpreted = false;
                        	}
					} else if ((type == MT_PDF) || (type == MT_PADES)){
                     
                       // PDF and PAdES documents are returned unparsed, and getSignedContent hands
                       // the same bytes back as the content to sign.
                       result = (Object)signedStructure;
                        
                    
                    }else if (type == MT_SMIME){
						
					    // S/MIME structures are likewise returned unparsed.
					    result = (Object)signedStructure;
					}
				}
			}
        
         traceLog.writeTrace(20, "Saliendo de defineSignedDataObjects");

        return result;
   }


  
public  String addNestedSignByIndex(WSSignInfo signInfo) throws Exception, Throwable
    {
    
    traceLog.writeTrace(20, "Entering addNestedSignByIndex()");


    // Only the text form of the data is checked, while the structure below is built from
    // getDataBytes().
    if (signInfo.getData() == null || signInfo.getData().equals("")){
            throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

    // object that will hold the signedData data
    Object signedData =null;

    // define the signedData object
    signedData = defineSignedDataObjects(signInfo.getDataBytes(), signInfo.getTipo());
    // signedStructureInterpreted is an instance field reset by defineSignedDataObjects(byte[], int), so it must be read right after that call. A
    // structure that cannot be interpreted gives null.
    if (!signedStructureInterpreted) {
        return null;
    }
        
    int msgType = signInfo.getTipo();
        signInfo.getEncoding();
    
        byte[] binaryData = null;
    // encode the SignedData object as binary data
    binaryData = getSignedContent(signedData, msgType);

    if (binaryData == null) {
        traceLog.writeTrace(10, "Data to sign could not be defined");
        return null;
    }

    // The info bean is modified in place. Its data becomes the structure's encoding and inner is
    // set, so the caller's bean no longer holds the original input afterwards.
    signInfo.setDataBytes(binaryData);
    signInfo.setInner(true);

        // The parsed structure is passed as the enveloped object with false for additional
        // certificates, and the private signByIndex calls resetSign on both success and failure.
        return signByIndex(signedData, signInfo, false);
  }

   public  String addNestedSignFileByIndex(WSSignInfo signInfo) throws Exception, Throwable{
            traceLog.writeTrace(20, "Entering addNestedSignFileByIndex()");
            
               // The text form of the data is checked before nesting. addNestedSignByIndex checks
               // it again and returns null if the structure cannot be interpreted.
               if (signInfo.getData() == null || signInfo.getData().equals("")){
                    throw new Exception(Util.NULL_DATA_TO_SIGN);
                }
               
                
               
             
               String rtn = addNestedSignByIndex(signInfo);

            // XML results are re-encoded to Base64 through the charset name from resolveEncoding(signInfo, rtn);
            // binary results are returned as addNestedSignByIndex gives them.
            if (signInfo instanceof WSXADESSignInfo || signInfo instanceof WSXMLSignInfo){

               rtn = Util.encode64(rtn.getBytes(resolveEncoding(signInfo, rtn)));

            }
            
            return rtn;
            
        }

    /**
     * cosignatura anidada por emisor y numero de serie
     */
    public String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        // The Base64 re-encoding applies only to XML and XAdES, as in the index-based variant, and
        // uses the charset resolveEncoding picks for the result.
        traceLog.writeTrace(20, "Entering addNestedSignFileByIndex()");
        String firma = "";

        if (info.getData() != null && !info.getData().equals("")) {
            firma = addNestedSignByIssuerAndSerialNumber(info);
            if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
                firma = Util.encode64(firma.getBytes(resolveEncoding(info, firma)));
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        return firma;
    }

    public String addNestedSignByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        traceLog.writeTrace(20, "Entering addNestedSignByIssuerAndSerialNumber()");
        byte[] inner;
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        // Builds the signed-data object from the input bytes. If signedStructureInterpreted is false afterwards, null is
        // returned before any content is extracted.
        Object signedData = defineSignedDataObjects(info.getDataBytes(), info.getTipo());//construimos el objeto signedData
        if (!signedStructureInterpreted) {
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = getSignedContent(signedData, info.getTipo());
        if (inner == null) {
            traceLog.writeTrace(10, "data to sign could not be defined");
            return null;
        }
        // LLamamos al metodo del dispatcher correspondiente
        info.setDataBytes(inner);
        info.setInner(true);
        // Signs the extracted content with the parsed structure as enveloped object and detached
        // false, following the same path as a plain signature.
        return signByIssuerAndSerialNumber(signedData, info, false);
    }

    //devolvemos los datos que se firmaron
    private static byte[] getSignedContent(Object signedData, int tipo) {
        byte[] inner = null;
        // For PKCS#7 the whole SignedData is re-encoded into p7 and returned as is. Any Throwable
        // while encoding or while parsing the sequence header is logged and gives null.
        if (tipo == MT_PKCS7) {
            try {
                traceLog.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                traceLog.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                Compiler compiler = new Compiler(new ByteArrayInputStream(p7));
                traceLog.writeTrace(30, "Ready to analyze the seq");
                // 1. Saltamos la secuencia y el n de elementos
                int o = 0;
                o = compiler.sequence();
                int tam_size = Compiler.calculaNumeroBytesCodificacion(o);
                byte[] nuevoContent = new byte[p7.length - tam_size - 1];
                System.arraycopy(p7, tam_size + 1, nuevoContent, 0, nuevoContent.length);

                inner = p7;
                traceLog.writeTrace(30, "Valid PKCS7 document found.");
            } catch (Throwable e) {
                traceLog.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + e.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_CMS) {
            // CMS returns the full DER encoding of the SignedData, just as CAdES does below.
            try {
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((org.mozilla.jss.pkix.cms.SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                traceLog.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                inner = p7;
            } catch (Throwable e) {
                traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {
            //ME DEVUELVE UN DOCUMENTO FIRMADO PERO EN BINARIO
            inner = (byte[]) signedData;
        } else if (tipo == MT_CAdES) {
            try {
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((org.mozilla.jss.pkix.cms.SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                traceLog.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                inner = p7;
            } catch (Throwable e) {
                traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_PDF || tipo == MT_PADES) {
            // PDF, PAdES and S/MIME structures are already byte arrays, so they are returned
            // without change. MT_XMLENC matches no branch and yields null.
            inner = (byte[]) signedData;
        } else if (tipo == MT_SMIME) {
            inner = (byte[]) signedData;
        }
        return inner;
    }

    /*Este método tendrá que devolver los datos del SignedData. Los devuelve codificados*/
    private static byte[] getSignedContent(Object signedData, int tipo, byte[] detachedToSign) {
        ContentInfo contentInfo = null;
        ASN1Value valor = null;
        byte[] inner = null;
        OBJECT_IDENTIFIER id = null;
        if (tipo == MT_PKCS7) {
            try {
                // Used for co-signing: it returns the signed content itself rather than the
                // signature. A signature without embedded content takes the caller's detached
                // bytes, passed through an OCTET_STRING and read back.
                contentInfo = ((SignedData) signedData).getContentInfo();
                traceLog.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (contentInfo == null || !contentInfo.hasContent()) {
                    traceLog.writeTrace(10, "Pkcs7 is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    id = contentInfo.getContentType();
                    // 1.2.840.113549.1.7.1 is the content type the trace calls a raw p7. Its octet
                    // string bytes are returned directly; any other content type is re-encoded
                    // below and returned whole.
                    if (id.equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
                        traceLog.writeTrace(30, "Adding signature in paralel to a raw p7");
                        OCTET_STRING os = (OCTET_STRING) contentInfo.getInterpretedContent();
                        traceLog.writeTrace(30, "Obtained the OCTECT_STRING from the contentInfo of the signedData");
                        inner = os.toByteArray();
                    } else {
                        // en este caso tengo que encodear nuevamente el content para obtener los siguientes datos
                        traceLog.writeTrace(30, "Adding signature in paralel to a nested p7");
                        valor = contentInfo.getInterpretedContent();
                        traceLog.writeTrace(30, "After geting the interpreted content of the content");
                        //ENCODEAR EL CONTENT INFO
                        //para poder obtener los datos del encoding encodear nuevamente
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        valor.encode(bos);
                        byte[] p7 = bos.toByteArray();
                        traceLog.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                        Compiler compiler = new Compiler(new ByteArrayInputStream(p7));
                        traceLog.writeTrace(30, "Ready to analyze the seq");
                        // 1. Saltamos la secuencia y el n de elementos
                        int o = 0;
                        o = compiler.sequence();
                        int tam_size = Compiler.calculaNumeroBytesCodificacion(o);
                        byte[] nuevoContent = new byte[p7.length - tam_size - 1];
                        System.arraycopy(p7, tam_size + 1, nuevoContent, 0, nuevoContent.length);

                        inner = p7;
                        traceLog.writeTrace(30, "Valid PKCS7 document found.");
                    }
                }
            } catch (Throwable e) {
                traceLog.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_CMS) {
            try {
                // CMS and CAdES read the encapsulated content. When it is missing they fall back
                // to the detached bytes, which are null when the caller supplied none.
                EncapsulatedContentInfo encapContentInfo = ((org.mozilla.jss.pkix.cms.SignedData) signedData).getContentInfo();
                traceLog.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (encapContentInfo == null || !encapContentInfo.hasContent()) {
                    traceLog.writeTrace(10, "CMS is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    OCTET_STRING content = encapContentInfo.getContent();
                    inner = content.toByteArray();
                }
            } catch (Throwable e) {
                traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {
            inner = (byte[]) signedData;
        } else if (tipo == MT_CAdES) {
            try {
                EncapsulatedContentInfo encapContentInfo = ((org.mozilla.jss.pkix.cms.SignedData) signedData).getContentInfo();
                traceLog.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (encapContentInfo == null || !encapContentInfo.hasContent()) {
                    traceLog.writeTrace(10, "cades is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    OCTET_STRING content = encapContentInfo.getContent();
                    inner = content.toByteArray();
                }
            } catch (Throwable e) {
                traceLog.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_SMIME) {
            // S/MIME returns the structure bytes. MT_PDF, MT_PADES and MT_XMLENC fall through to
            // null, so co-signing those types ends with a null result.
            inner = (byte[]) signedData;
        }
        return inner;
    }

    /**
     * cosignaturas por indice
     */
    public String cosignByIndex(WSSignInfo info) throws Exception, Throwable {
        traceLog.writeTrace(20, "Entering cosignByIndex()");
        byte[] inner;
        Object sd;
        // The structure comes from the raw data bytes and the content from the detached bytes,
        // when the signature carries no content of its own.
        sd = defineSignedDataObjects(info.getDataBytes(), info.getTipo());//construimos el objeto signedData
        // Every null return in this method first goes through resetSign().
        if (!signedStructureInterpreted) {
            resetSign();
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = getSignedContent(sd, info.getTipo(), info.getDataDetachedBytes());
        if (inner == null) {
            traceLog.writeTrace(10, "Data to sign could not be defined");
            resetSign();
            return null;
        }
        //llamamos al metodo de la clase correspondiente para cosignar y obtener los datos
        info.setDataBytes(inner);
        // Co-signing sets inner to false and passes true as the last argument. That value reaches
        // sign_data as its detached parameter and so the XML helpers.
        info.setInner(false);
        return signByIndex(sd, info, true);
    }

    public String cosignByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        traceLog.writeTrace(20, "Entering cosignByIssuerAndSerialNumber()");
        byte[] inner;
        Object signedData = defineSignedDataObjects(info.getDataBytes(), info.getTipo());  //construimos el objeto signed data

        if (!signedStructureInterpreted) {
            resetSign();
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = getSignedContent(signedData, info.getTipo(), info.getDataDetachedBytes());
        if (inner == null) {
            traceLog.writeTrace(10, "data to sign could not be defined");
            resetSign();
            return null;
        }
        // LLamamos al metodo del dispatcher correspondiente
        info.setDataBytes(inner);
        info.setInner(false);
        // As with cosignByIndex, true reaches sign_data's detached parameter and the parsed
        // structure is the enveloped object.
        return signByIssuerAndSerialNumber(signedData, info, true);
    }

    /**
     * cosignaturas por archivo block
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo info) throws Exception, Throwable {
        if (isAllowLocalAccessEnabled()) {
            // Delegates without any issuer or serial lookup. The certificate is whatever the info
            // bean selects when the by-block managers read it.
            return cosignFileByBlockByIndexOneStep(info);
        } else {
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String cosignFileByBlockByIndexOneStep(WSSignInfo info) throws Exception, Throwable {
        traceLog.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()) {
            // A missing, "undefined" or blank document path is replaced by a file dialog. A
            // cancelled dialog leaves the path null, and new File(null) then throws
            // NullPointerException.
            if (info.getPathDocument() == null || info.getPathDocument().equalsIgnoreCase("undefined") || info.getPathDocument().trim().equalsIgnoreCase("")) {
                info.setPathDocument(getPathFile("Choose document to sign"));
            }
            // A detached co-signature needs the path of the original data. Without it the call
            // fails before any file is touched.
            if (info.isDetached()) {
                if (info.getPathDataDetached() == null || info.getPathDataDetached().equalsIgnoreCase("undefined") || info.getPathDataDetached().trim().equalsIgnoreCase("")) {
                    throw new Exception(Util.NULL_DETACHED_DATA_PATH);
                }
            }
            // With auto temp generation no dialog is shown; the output goes to a temp file created
            // below.
            if (info.getPathFileToReturn() == null || info.getPathFileToReturn().equalsIgnoreCase("undefined") || info.getPathFileToReturn().trim().equalsIgnoreCase("")) {
                if (info.isByBlockAutoTempGeneration()) {
                    traceLog.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");
                } else {
                    info.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }
            File fileToSign = new File(info.getPathDocument());
            File fileStoreResult;
            Object nuevoContenido = null;
            if (info.isByBlockAutoTempGeneration()) {
                // File.createTempFile gives a name like "Firmado" plus digits plus "sign", with no
                // dot before the suffix. deleteOnExit removes it when the JVM ends, so the caller
                // must copy it before then; its path is returned.
                fileStoreResult = File.createTempFile("Firmado", "sign");
                fileStoreResult.deleteOnExit();
                info.setPathFileToReturn(fileStoreResult.getAbsolutePath());
            } else {
                // creamos los directorios del fichero de salida
                new File(info.getPathFileToReturn()
                        .substring(0, info.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\"))).mkdirs();
                fileStoreResult = new File(info.getPathFileToReturn());
            }
            // Signing errors are logged, with a cancellation logged at a lower level, and are
            // rethrown after resetSign() runs. On success the method calls resetSign() and returns the output
            // path.
            try {
                File fileDetachedToUse = null;
                // For PKCS#7, CMS and CAdES the existing content is extracted into its own temp
                // file, and a detached signature signs the file of its detached data path. For XML
                // types the source file itself serves as the data to use.
                if (info instanceof WSPKCS7SignInfo || info instanceof WSCMSSignInfo || info instanceof WSCADESSignInfo) {
                    fileDetachedToUse = File.createTempFile("cont", "bin");
                    fileDetachedToUse.deleteOnExit();
                    nuevoContenido = BinarySignByBlockManager.getSignedDataCosign(fileToSign, fileDetachedToUse);
                    if (info.isDetached()) {
                        fileDetachedToUse = new File(info.getPathDataDetached());
                    }
                } else if (info instanceof WSXMLSignInfo || info instanceof WSXADESSignInfo) {
                    fileDetachedToUse = fileToSign;
                    nuevoContenido = XMLSignServerByBlock.getSignedDataCosign(fileToSign, Util.checkEncodingXML(info.getEncoding()));
                }
                // The by-block signer gets the content file, the output file, the extracted
                // structure and detached true.
                signDataByBlockOneStep(fileDetachedToUse, fileStoreResult, nuevoContenido, info, true);
            } catch (Throwable e) {
                if (Util.isCanceledOperation(e.getMessage())) {
                    traceLog.writeTrace(20, Util.OPERATION_CANCELED);
                } else {
                    traceLog.writeTrace(10, "Error cosingnig ByIndex: " + e.getMessage());
                    traceLog.writeTrace(10, TBSException.getStackTrace(e));
                }
                resetSign();
                throw e;
            }
            resetSign();
            traceLog.writeTrace(20, "Saliendo de cosignFileByBlockIndexOneStep");
            return info.getPathFileToReturn();
        } else {
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String cosignFileByIndex(WSSignInfo info) throws Exception, Throwable {
        traceLog.writeTrace(20, "Entering cosignFileByIndex()");
        String firma = "";
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        // For detached signatures the detached data must be non-null, checked here before any
        // parsing happens.
        if (info.isDetached() && info.getDataDetached() == null) {
            throw new Exception(Util.NULL_DETACHED_DATA);
        }
        firma = cosignByIndex(info);
        if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
            // XML results are text and become Base64 here. A null from cosignByIndex makes
            // getBytes throw for these two types only.
            firma = Util.encode64(firma.getBytes(resolveEncoding(info, firma)));
        }
        return firma;
    }

    public String cosignFileByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        traceLog.writeTrace(20, "Entering cosignFileByIssuerAndSerialNumber()");
        String firma = "";
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        if (info.isDetached() && info.getDataDetached() == null) {
            throw new Exception(Util.NULL_DETACHED_DATA);
        }
        firma = cosignByIssuerAndSerialNumber(info);
        if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
            firma = Util.encode64(firma.getBytes(resolveEncoding(info, firma)));
        }
        return firma;
    }

    /**
     * devuelve la informacion asociada a un certificado,la cual permite
     * certificar con llave privada y poder conocer otras informaciones
     *
     * @param sc  estructura con el certificado
     * @param sdn formato del DN, o "Default" para el del almacen
     * @throws java.lang.Throwable
     */
    private static String[] getInfoFromStructureCertificate(StructureCertificates sc, String sdn) throws Throwable {
        traceLog.writeTrace(20, "Entering getInfoFromStructureCertificate !!!");
        // The result has seven entries: issuer DN, subject DN, padded hex serial, start and end of
        // validity from formatDate, Base64 of the certificate's DER encoding, and "true" or
        // "false" from isPrivate.
        String[] datos = new String[7];
        Certificate cert = Util.X509CertToMozillaCert(sc.getCertificate());
        X509Certificate x509 = sc.getCertificate();
        boolean readOnly = sc.isPrivate();
        Date beginDate = cert.getInfo().getNotBefore();
        Date endDate = cert.getInfo().getNotAfter();

        // "Default" uses the key store's DN format; any other value is itself the format handed to
        // Util.transformDN.
        if ("Default".equals(sdn)) {
            datos[0] = Util.transformDN(keyStoreManager.getSDNFormat(), x509.getIssuerDN().toString());
            datos[1] = Util.transformDN(keyStoreManager.getSDNFormat(), x509.getSubjectDN().toString());
        } else {
            datos[0] = Util.transformDN(sdn, x509.getIssuerDN().toString());
            datos[1] = Util.transformDN(sdn, x509.getSubjectDN().toString());
        }

        // BigInteger.toString(16) gives lower-case digits without leading zeros. For 0x1A2 it
        // yields "1a2", which is odd length and becomes "01a2"; for 0x8F it yields "8f", even and
        // starting with 8, which becomes "008f".
        String serial = cert.getInfo().getSerialNumber().toString(16);
        //El método toString(16) puede devolver un número impar de caracteres
        //por lo que añadimos un 0 al principio, si ese es el caso.
        //Si el primer byte del número es "negativo" se antepone un "00".
        if (serial.length() % 2 != 0) {
            serial = "0" + serial;
        } else {
            if (serial.startsWith("8")
                    || serial.startsWith("9")
                    || serial.startsWith("A")
                    || serial.startsWith("a")
                    || serial.startsWith("B")
                    || serial.startsWith("b")
                    || serial.startsWith("C")
                    || serial.startsWith("c")
                    || serial.startsWith("D")
                    || serial.startsWith("d")
                    || serial.startsWith("E")
                    || serial.startsWith("e")
                    || serial.startsWith("F")
                    || serial.startsWith("f")) {
                serial = "00" + serial;
            }
        }
        datos[2] = serial;
        String fechaDesde = formatDate(beginDate);
        datos[3] = fechaDesde;
        String fechaHasta = formatDate(endDate);
        datos[4] = fechaHasta;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        cert.encode(bos);
        datos[5] = Util.encode64(bos.toByteArray());
        datos[6] = "" + readOnly;

        return datos;
    }

    /**
     * Applies the same padding rule as getInfoFromStructureCertificate to a hex string: odd length
     * gets "0" in front, and even length starting with a digit from 8 to f gets "00". For example
     * "abc" becomes "0abc", "ab" becomes "00ab" and "7f" stays "7f".
     */
    private static String padSerialNumber(String serial) {
        if (serial.length() % 2 != 0) {
            serial = "0" + serial;
        } else {
            if (serial.startsWith("8")
                    || serial.startsWith("9")
                    || serial.startsWith("A")
                    || serial.startsWith("a")
                    || serial.startsWith("B")
                    || serial.startsWith("b")
                    || serial.startsWith("C")
                    || serial.startsWith("c")
                    || serial.startsWith("D")
                    || serial.startsWith("d")
                    || serial.startsWith("E")
                    || serial.startsWith("e")
                    || serial.startsWith("F")
                    || serial.startsWith("f")) {
                serial = "00" + serial;
            }
        }
        return serial;
    }

    private static String formatDate(Date beginDate) {
        // The clock time is formatted in the Zulu time zone, while the offset comes from the "Z"
        // pattern in the JVM's default zone, with a colon inserted after the sign and hours. A
        // default offset of "+0100" is appended as "+01:00" after the zero-offset time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("Z");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Zulu"));
        String gmt = sdf.format(beginDate);
        String offset = simpleDateFormat.format(beginDate);
        String simpleDateFormatFinal = (String) offset.subSequence(0, 3) + ":" + offset.subSequence(3, offset.length());
        gmt = gmt + simpleDateFormatFinal;
        return gmt;
    }

    public String[] getInfoByIndex(final String index, final String infoToReturn)
            throws Throwable {
        String[] result = null;
        traceLog.writeTrace(20, "Entering getInfoByIndex !!!");
        // The index is parsed outside the try, so a non-numeric value throws NumberFormatException
        // without the lookup trace below.
        Integer tmp = new Integer(index);
        try {
            StructureCertificates sc = keyStoreManager.getStructure(tmp
                    .intValue());
            result = getInfoFromStructureCertificate(sc, infoToReturn);
        } catch (Exception e) {
            traceLog.writeTrace(10, "Error geting accesing the certificate: "
                    + e.getMessage());
            throw e;
        }
        return result;
    }

    public String[] getInfoByIssuerAndSerialNumber(final String issuer,
                                                   final String serialNumber, final String infoToReturn) throws Throwable {
        String[] result = null;
        traceLog.writeTrace(20, "Entering getInfoByIssuerAndSerialNumber !!!");
        // The serial is parsed as hexadecimal, so "00ab" and "ab" find the same certificate.
        // Invalid hex throws before the try.
        BigInteger serialnumber = new BigInteger(serialNumber, 16);
        try {
            StructureCertificates sc = keyStoreManager.getStructure(issuer,
                    serialnumber);
            result = getInfoFromStructureCertificate(sc, infoToReturn);
        } catch (Throwable e) {
            traceLog.writeTrace(10, "Error geting accesing the certificate: "
                    + e.getMessage());
            throw new Exception(Util.CERTIFICATE_NOT_FOUND);
        }
        return result;
    }

    public String signByIndex(final WSSignInfo io_info) throws Exception,
            Throwable {
        // A plain signature by index with no enveloped structure and false for additional
        // certificates.
        anidado = true;
        return signByIndex(null, io_info, false);
    }

    /**
     * Firma los datos de la informacion recibida y reinicia el estado de firma.
     */
    private String signByIndex(final Object data,
                     final WSSignInfo io_info, boolean aditionalCertifIncluded)
            throws Exception, Throwable {
        traceLog.writeTrace(20, "Entering signByIndex !!!");
        String signature = null;
        // Parameters are checked before the data, matching the issuer-and-serial variant.
        ParamsChecker.checkSignParameter(io_info);
        if ((io_info.getData() == null) || io_info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        try {
            try {
                // The inner catch prints the stack trace to standard output and rethrows it. The
                // outer catch then logs it and runs resetSign.
                signature = sign_data(io_info, data, aditionalCertifIncluded);
            } catch (Throwable e) {
                System.out.println("#########################################\n"
                        + TBSException.getStackTrace(e));
                throw e;
            }
            // resetSign runs on success here and in the catch on failure, so hashExtraData from
            // prepareForXmlHash serves only this one signature.
            resetSign();
        } catch (Exception t) {
            if (Util.isCanceledOperation(t.getMessage())) {
                traceLog.writeTrace(20, Util.OPERATION_CANCELED);
            } else {
                traceLog.writeTrace(10, "Error singnig by Index: " + t.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(t));
            }
            resetSign();
            throw t;
        }
        return signature;
    }

    /**
     * Firma en un solo paso; los errores se registran y se devuelve null.
     */
    private String signByIndexOneStep(final Object data,
                     final WSSignInfo io_info) {
        traceLog.writeTrace(20, "Entrando en signByIndexOneStep"
                + "(final byte abDataToSign "
                + "final String jsCertSeleccionado, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped,"
                + " final String elementToSign, final String parentElement,"
                + " final String signDate)");
        String signature = null;
        try {
            ParamsChecker.checkSignParameter(io_info);
            // Any Throwable is logged and this method returns null on failure and never throws;
            // errors other than a cancellation are kept in lastError. The reset below runs
            // either way.
            signature = signDataOneStep(null, io_info, false);
        } catch (Throwable throwable) {
            if (Util.isCanceledOperation(throwable.getMessage())) {
                traceLog.writeTrace(20, Util.OPERATION_CANCELED);
            } else {
                traceLog.writeTrace(10, "Error singnig ByIndex: "
                        + throwable.getMessage());
                traceLog.writeTrace(10, TBSException.getStackTrace(throwable));
                lastError = throwable;
            }
        }
        resetSign();
        traceLog.writeTrace(20, "Saliendo de signByIndexOneStep(final byte abDataToSign, "
                + "final String jsCertSeleccionado, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");
        return signature;
    }

    /**
     * Verify signature in file
     *
     * @param io_info
     * @return
     * @throws Exception
     * @throws Throwable
     */
    public String[] verifyFile(WSVerifyInfo io_info) throws Exception, Throwable {
        traceLog.writeTrace(20, "Entering verifyFile()....");
        // Verification from a file never works by hash, whatever the caller set.
        io_info.setByHash(false);
        if ((io_info.getData() == null) || io_info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_VERIFY);
        }
        return verify(io_info);
    }

    public String[] verify(WSVerifyInfo io_info) throws Exception, Throwable {
        return verify(io_info, null);
    }

    /**
     * Verify information summary
     *
     * @param io_info
     * @param fileToVerify
     * @return
     */

    public String[] verify(WSVerifyInfo io_info, File fileToVerify)
            throws Exception, Throwable {
        traceLog.writeTrace(20, "Entro en verificarDatos");
        String[] resultadoFinal = null;
        // Either the data or a path to the data must be given. resetSign runs before the exception
        // so no XML hash preparation outlives the failed call.
        if (((io_info.getData() == null) || (io_info.getData().equals("")))
                && ((io_info.getPathOfDataToVerify() == null) || (io_info
                .getPathOfDataToVerify().equals("")))) {
            resetSign();
            throw new Exception(Util.NULL_DATA_TO_VERIFY);
        }
        try {
            if ((!((Object) io_info instanceof WSXMLVerifyInfo)) &&
                    (!((Object) io_info instanceof WSXADESVerifyInfo))) {

                if (io_info.getData() == null) {
                    traceLog.writeTrace(10, "No se han obtenido datos de la variable");
                    if (io_info.getPathOfDataToVerify() == null) {
                        traceLog.writeTrace(10, "No se han obtenido datos del fichero");
                    }
                }
            }
            Vector vResVerify = new Vector();
            Vector vDatos = null;
            ResultVerifyLevelInfo objResultVerifyLevelInfo;
            String DN;
            String MSG;
            // The checker runs inside the try, so its exceptions are logged by the catch and then
            // rethrown.
            ParamsChecker.checkVerifyParameter(io_info);
            if ((Object) io_info instanceof WSPDFVerifyInfo) {
                vDatos = t_pdfSignerHelper.verifyDataPDF((WSPDFVerifyInfo) (Object) io_info);
                traceLog.writeTrace(30, "Despu\u00e9s de verifyDataPDF()");
            } else if ((Object) io_info instanceof WSSMIMEVerifyInfo) {
                vDatos = t_smimeSignerHelper.verifyDataSMIME(io_info);
                traceLog.writeTrace(30, "Despu\u00e9s de verifyDataSMIME()");
            } else if (((Object) io_info instanceof WSPKCS7VerifyInfo) ||
                    ((Object) io_info instanceof WSCMSVerifyInfo) ||
                    ((Object) io_info instanceof WSCADESVerifyInfo)) {
                // PKCS#7, CMS and CAdES all go to the PKCS#7 signer helper, which is the only one
                // given fileToVerify. The other helpers work from the info bean alone.
                vDatos = t_p7SignerHelper.verifyDataPKCS7_CMS_CADES(io_info, fileToVerify);
                traceLog.writeTrace(30, "Despu\u00e9s de verifyDataPKCS7_CMS_CADES()");
            } else if ((Object) io_info instanceof WSXMLVerifyInfo) {
                vDatos = t_xmlSignerHelper.verifyDataXML((WSXMLVerifyInfo) (Object) io_info);
                traceLog.writeTrace(30, "Despu\u00e9s de verifyDataXML()");
            } else if ((Object) io_info instanceof WSXADESVerifyInfo) {
                vDatos = t_xadesSignerHelper.verifyDataXADES((WSXADESVerifyInfo) (Object) io_info);
                traceLog.writeTrace(30, "Despu\u00e9s de verifyDataXADES()");
            } else {
                throw new Exception(Util.INVALID_FORMAT);
            }
            // Each outer entry holds the levels of one signature. They are flattened into pairs of
            // result and DN-formatted message, so two signatures with one level each give
            // [result0, msg0, result1, msg1].
            for (int contador = 0; contador < vDatos.size(); contador++) {
                Vector subVecResVerify = (Vector) vDatos.get(contador);
                for (int j = 0; j < subVecResVerify.size(); j++) {
                    objResultVerifyLevelInfo = (ResultVerifyLevelInfo) subVecResVerify
                            .get(j);
                    traceLog.writeTrace(30, "Despu\u00e9s de subVecResVerify.elementAt(" + j + ")");
                    traceLog.writeTrace(30, "objResultVerifyLevelInfo.getVerifyResult(): "
                            + objResultVerifyLevelInfo.getVerifyResult());
                    traceLog.writeTrace(30, "objResultVerifyLevelInfo.getMessage(): "
                            + objResultVerifyLevelInfo.getError());
                    DN = keyStoreManager.getSDNFormat();
                    MSG = Util.transformDN(DN, objResultVerifyLevelInfo
                            .getError());
                    traceLog.writeTrace(30, "objResultVerifyLevelInfo.getMessage() (transformado): " + MSG);
                    vResVerify.addElement(objResultVerifyLevelInfo
                            .getVerifyResult().toString());
                    vResVerify.addElement(MSG);
                }
            }
            resultadoFinal = new String[vResVerify.size()];
            vResVerify.copyInto(resultadoFinal);
        } catch (Exception e) {
            traceLog.writeTrace(10, "Excepcion al leer el fichero " + e.getMessage());
            traceLog.writeTrace(10, TBSException.getStackTrace(e));
            throw e;
        } finally {
            // The finally block clears the signing state even when verification throws.
            resetSign();
        }
        return resultadoFinal;
    }

    /**
     * Reinicia el estado de firma.
     */
    private void resetSign() {
        // Restores the per-operation state. Any XML hash data prepared by prepareForXmlHash is
        // dropped, so it must be prepared again before the next hash signature.
        traceLog.writeTrace(20, "Entrando en resetSign() !!");
        anidado = true;
        hashExtraData = null;
        traceLog.writeTrace(20, "Saliendo del resetSign() !!");
    }

    public String cipher_Form(WSCipherInfo io_info) throws Exception, Throwable {
        traceLog.writeTrace(20, "Entrando en cipher_Form !!!");
        AlgorithmID _algorithm_id = null;
        // The algorithm is looked up by name, and an unknown name gives null, reported as
        // Util.NO_SUCH_ALGORITHM_EXCEPTION before any certificate is read.
        _algorithm_id = AlgorithmID.getAlgOIDByName(io_info.getAlgoritmo());
        if (_algorithm_id == null) {
            throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
        }
        traceLog.writeTrace(20, "Certificados a cifrar: "
                + io_info.getCertSeleccionado().length);
        // Selected certificates arrive as decimal index strings. {"0","2"} selects the store
        // entries at positions 0 and 2, and a non-numeric entry throws NumberFormatException.
        StructureCertificates[] certificate_chain = new StructureCertificates[io_info
                .getCertSeleccionado().length];
        for (int tmpCont = 0; tmpCont < io_info.getCertSeleccionado().length; tmpCont++) {
            Integer tmp = new Integer(io_info.getCertSeleccionado()[tmpCont]);
            certificate_chain[tmpCont] = keyStoreManager.getStructure(tmp
                    .intValue());
            traceLog.writeTrace(20, "Certificado seleccionado");
        }
        return cipher_data(certificate_chain, _algorithm_id, io_info);
    }

    public String cipher_File(WSCipherInfo io_info) throws Exception,
            Throwable {
        traceLog.writeTrace(20, "Entering cipher_File !!!");
        // cipher_File does exactly the same as cipher_Form; only the trace message differs.
        return cipher_Form(io_info);
    }

    public String cipherFileByIssuerAndSerialNumber(WSCipherInfo io_info)
            throws Exception, Throwable {
        traceLog.writeTrace(20, "Entering cipher_File !!!");
        return cipherFormByIssuerAndSerialNumber(io_info);
    }

    public String cipherFileByCert(WSCipherInfo io_info) throws Exception,
            Throwable {
        traceLog.writeTrace(20, "Entering cipherFileByCert !!!");
        return cipherFormByCert(io_info);
    }

    public String cipherFormByCert(WSCipherInfo io_info) throws Throwable {
        traceLog.writeTrace(20, "Entering cipherFormByCert !!!");
        try {
            // Unlike cipher_Form, the algorithm is built with the AlgorithmID constructor from the
            // name.
            AlgorithmID _algorithm_id = new AlgorithmID(io_info.getAlgoritmo());
            traceLog.writeTrace(20, "Certificados para cifrar: "
                    + io_info.getArrayCerts().length);
            StructureCertificates[] certificate_chain = null;
            Vector vStructureCerts = new Vector();
            if ((io_info.getArrayCerts() != null)
                    && (io_info.getArrayCerts().length > 0)) {
                for (int tmpCont = 0; tmpCont < io_info.getArrayCerts().length; tmpCont++) {
                    traceLog.writeTrace(30, "jsArrayCerts[" + tmpCont + "]: " + io_info.getArrayCerts()[tmpCont]);
                    // Entries that are null, empty or the text "null" are skipped. For {"cert A",
                    // "null", ""} only the first becomes a recipient.
                    if ((io_info.getArrayCerts()[tmpCont] != null)
                            && (!io_info.getArrayCerts()[tmpCont].equals(""))
                            && (!io_info.getArrayCerts()[tmpCont].equals("null"))) {
                        Certificate certTmp = Util.decodificaCert(io_info
                                .getArrayCerts()[tmpCont]);
                        StructureCertificates objStructureCerts = new StructureCertificates(
                                Util.CertificateToX509(certTmp),
                                null, null);
                        vStructureCerts.addElement(objStructureCerts);
                    }
                }
                // The array is sized to the certificates kept. When none were passed,
                // certificate_chain stays null and reaches cipher_data as null.
                certificate_chain = new StructureCertificates[vStructureCerts
                        .size()];
                traceLog.writeTrace(30, "vStructureCerts.size(): " + vStructureCerts.size());
                for (int j = 0; j < vStructureCerts.size(); j++) {
                    StructureCertificates tmpStruct = (StructureCertificates) vStructureCerts
                            .elementAt(j);
                    certificate_chain[j] = tmpStruct;
                }
                traceLog.writeTrace(30, "Despues de vStructureCerts.copyInto(oVector);");
            }
            traceLog.writeTrace(20, "Despu\u00e9s de cargar los certificados en structureCertificate");
            return cipher_data(certificate_chain, _algorithm_id, io_info);
        } catch (Throwable ex) {
            traceLog.writeTrace(10, "El login al almacen no se ha realizado correctamente: "
                    + ex.getMessage());
            throw ex;
        }
    }

    public String cipherFormByIssuerAndSerialNumber(WSCipherInfo io_info)
            throws Exception, Throwable {
        traceLog.writeTrace(20, "Entrando en firmar_formulario_PorPosicion !!!");
        StructureCertificates[] certificate_chain = null;
        String serialN = io_info.getSerialNumber();
        // The serial number is hexadecimal, and exactly one recipient, found by issuer and serial,
        // is used.
        BigInteger serialnumber = new BigInteger(serialN, 16);

        AlgorithmID _algorithm_id = new AlgorithmID(io_info.getAlgoritmo());
        StructureCertificates objStructCert = keyStoreManager.getStructure(
                io_info.getIssuer(), serialnumber);
        certificate_chain = new StructureCertificates[1];
        certificate_chain[0] = objStructCert;
        return cipher_data(certificate_chain, _algorithm_id, io_info);
    }

    /**
     * Cifra los datos para los certificados indicados segun el tipo de cifrado
     * y devuelve el resultado en base64.
     */
    private String cipher_data(StructureCertificates[] certificate_chain,
                     final AlgorithmID algorithm_id, final WSCipherInfo io_info) throws Exception,
            Throwable {
        traceLog.writeTrace(30, "Entrando en cipher_data.");
        byte[] enveloped_data = null;
        // Parameters are checked after the recipients are resolved, so a bad certificate index
        // fails before this check runs.
        ParamsChecker.checkCipherParameter(io_info);
        // The PKCS#7 and CMS helpers receive null for their last two arguments. A cipher info of
        // any other type leaves enveloped_data null.
        if ((Object) io_info instanceof WSPKCS7CipherInfo) {
            enveloped_data = t_p7CipherHelper
                    .cipher_dataPKCS7((WSPKCS7CipherInfo) (Object) io_info,
                            certificate_chain, algorithm_id, null, null);
        } else if ((Object) io_info instanceof WSCMSCipherInfo) {
            enveloped_data = t_cmsCipherHelper.cipher_dataCMS(
                    (WSCMSCipherInfo) (Object) io_info, certificate_chain,
                    algorithm_id, null, null);
        } else if ((Object) io_info instanceof WSXMLCipherInfo) {
            enveloped_data = t_xmlCipherHelper.cipher_dataXMLEnc(
                    (WSXMLCipherInfo) (Object) io_info, certificate_chain,
                    algorithm_id);
        }
        return Util.encode64(enveloped_data);
    }

    public static void encryptSymmetric(final InputStream in, OutputStream out, AlgorithmID algorithm_id, Key key, byte[] contentIV) {
        // Processes the stream in 4096-byte chunks. A 10000-byte input updates the cipher with
        // 4096, 4096 and 1808 bytes and then calls doFinal, writing each returned block. Errors
        // are logged and not thrown, so output written before them stays, and neither stream is
        // closed here.
        int bytesRead;
        final int chunkSize = 4096;
        byte[] buffer = new byte[chunkSize];
        byte[] cipherBlock;
        Cipher c_cipher = null;
        try {
            c_cipher = keyStoreManager.initEncrypt(algorithm_id, key, contentIV);
            do {
                bytesRead = in.read(buffer, 0, buffer.length);
                cipherBlock = (bytesRead == -1) ? c_cipher.doFinal() : c_cipher.update(buffer, 0, bytesRead);
                out.write(cipherBlock, 0, cipherBlock.length);
            }
            while (bytesRead != -1);
            out.flush();
        } catch (Throwable ex) {
            traceLog.writeTrace(10, "Excepcion en cipherFileByBlockOneStep(): " + ex.toString());
            traceLog.writeTrace(10, TBSException.getStackTrace(ex));
        }
        /* Cada bloque leido actualiza el cipher; al llegar al final del
        fichero se completa el cifrado con doFinal()
        */
    }

    public String cipherFileByBlockByIndexOneStep(WSCipherInfo io_info)
            throws Throwable {
        traceLog.writeTrace(20, "Entrando en cipherFileByBlockOneStep");
        if (isAllowLocalAccessEnabled()) {
            // Recipients are resolved from their index strings before any path is chosen, so a bad
            // index fails before a dialog opens.
            StructureCertificates[] _cert_chain = new StructureCertificates[io_info
                    .getCertSeleccionado().length];
            for (int tmpCont = 0; tmpCont < io_info.getCertSeleccionado().length; tmpCont++) {
                Integer tmp = new Integer(io_info.getCertSeleccionado()[tmpCont]);
                _cert_chain[tmpCont] = keyStoreManager.getStructure(tmp
                        .intValue());
                traceLog.writeTrace(10, "Certificado seleccionado");
            }
            if ((io_info.getPathOfDataToCipher() == null)
                    || (io_info.getPathOfDataToCipher().equalsIgnoreCase("undefined"))
                    || (io_info.getPathOfDataToCipher().trim().equalsIgnoreCase(""))) {
                io_info.setPathOfDataToCipher(getPathFile("Choose document to cipher"));
            }
            if ((io_info.getPathFileToReturn() == null)
                    || (io_info.getPathFileToReturn().equalsIgnoreCase("undefined"))
                    || (io_info.getPathFileToReturn().trim().equalsIgnoreCase(""))) {
                io_info.setPathFileToReturn(getPathFile("Choose document to save ciphered document"));
            }
            File file = new File(io_info.getPathOfDataToCipher());
            String tmpPathAux = io_info.getPathFileToReturn();
            // The output folder is found as in the by-block signers: "C:/out/a.p7m" creates
            // "C:/out". A path without any separator throws StringIndexOutOfBoundsException.
            tmpPathAux = tmpPathAux.substring(0, tmpPathAux.replaceAll("/", "\\\\").lastIndexOf("\\"));
            File path = new File(tmpPathAux);
            path.mkdirs();
            File fileOut = new File(io_info.getPathFileToReturn());
            // The algorithm is looked up by name. A null result is not checked here, so an unknown
            // name reaches the by-block manager as null.
            AlgorithmID algorithm_id = AlgorithmID.getAlgOIDByName(io_info.getAlgoritmo());
            ParamsChecker.checkCipherParameter(io_info);
            // PKCS#7 and CMS share the binary by-block manager. A cipher info of any other type
            // writes nothing but still returns the output path.
            if (((Object) io_info instanceof WSPKCS7CipherInfo) ||
                    ((Object) io_info instanceof WSCMSCipherInfo)) {
                BinaryCipherByBlockManager.cipher_data(this, file, fileOut,
                        _cert_chain, algorithm_id, io_info);
            } else if ((Object) io_info instanceof WSXMLCipherInfo) {
                XMLCipherByBlockManager.cipher_data(this, file, fileOut,
                        _cert_chain, algorithm_id, io_info);
            }
        } else {
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
        traceLog.writeTrace(20, "Saliendo de cipherFileByBlockOneStep");
        return io_info.getPathFileToReturn();
    }

    public String cipherFileByBlockByIssuerAndSerialNumberOneStep(
            WSCipherInfo io_info) throws Throwable {
        traceLog.writeTrace(20, "Entrando a cipherFileByBlockByIssuerAndSerialNumberOneStep");
        String der = null;
        if (isAllowLocalAccessEnabled()) {
            // The certificate is converted to its store index, and the info's selection is
            // overwritten with that single index so the by-index path can be reused.
            int tmp = keyStoreManager.getIndexFromIssuerAndSerialNumber(io_info
                    .getIssuer(), new BigInteger(io_info.getSerialNumber(), 16));
            String[] dataSelected = new String[1];
            dataSelected[0] = String.valueOf(tmp);
            io_info.setCertSeleccionado(dataSelected);
            der = cipherFileByBlockByIndexOneStep(io_info);
        } else {
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
        traceLog.writeTrace(20, "Saliendo de cipherFileByBlockByIssuerAndSerialNumberOneStep");
        return der;
    }
	private Thread l;

	/**
	 * Cifra los datos y guarda el resultado en un archivo.
	 * 
	 * @param  info datos del cifrado: certificados receptores, algoritmo,
	 * ruta del contenido a cifrar y ruta del archivo resultante
	 * 
	 * @return ruta del archivo donde se guardo el resultado del cifrado.
	 * 
	 * @throws Throwable Error general del sistema
	 */
	public String cipherFileByBlockByCertOneStep(WSCipherInfo info)
	throws Throwable{
		
		traceLog.writeTrace(20,"Entrando a cipherFileByBlockByCertOneStep");
		
		if(isAllowLocalAccessEnabled()){
			
			// This value is replaced below by getAlgOIDByName, but an exception thrown by this
			// constructor still aborts the call.
			AlgorithmID algorithmID = new AlgorithmID(info.getAlgoritmo());
			
			Vector vStructureCerts = new Vector();
			StructureCertificates[] oVector = null;

			// Carga de certificados para el cifrado
			traceLog.writeTrace(20,"Certificados para cifrar: " + info.getArrayCerts().length);
			
			if (info.getArrayCerts() != null && info.getArrayCerts().length>0){
				for (int i = 0; i < info.getArrayCerts().length; i++) {
					traceLog.writeTrace(30, "jsArrayCerts["+i+"]: " + info.getArrayCerts()[i]);
					// The same filter as cipherFormByCert: null, empty and "null" entries are
					// skipped.
					if(info.getArrayCerts()[i] != null && !info.getArrayCerts()[i].equals("") && !info.getArrayCerts()[i].equals("null")){
						Certificate certPKIX = Util.decodificaCert(info.getArrayCerts()[i]);
						vStructureCerts.addElement(
								new StructureCertificates(Util.CertificateToX509(certPKIX), null, null)
						);
					}
				}
				oVector = new StructureCertificates[vStructureCerts.size()];
				
				traceLog.writeTrace(30, "vStructureCerts.size(): "+vStructureCerts.size());
				
				for (int i = 0; i < vStructureCerts.size(); i++) {
					oVector[i]=(StructureCertificates) vStructureCerts.elementAt(i);
				}
				
				traceLog.writeTrace(30, "Despues de vStructureCerts.copyInto(oVector);");
			}

			traceLog.writeTrace(20, "Despu\u00e9s de cargar los certificados en structureCertificate");
			
			if(info.getPathOfDataToCipher() == null ||
					info.getPathOfDataToCipher().equalsIgnoreCase("undefined") ||
					info.getPathOfDataToCipher().trim().equalsIgnoreCase(""))
			{
				info.setPathOfDataToCipher(getPathFile("Choose document to cipher"));
			}
			if(info.getPathFileToReturn() == null ||
					info.getPathFileToReturn().equalsIgnoreCase("undefined") ||
					info.getPathFileToReturn().trim().equalsIgnoreCase(""))
			{
				info.setPathFileToReturn(getPathFile("Choose document to save ciphered document"));
			}

			File fileDataPathToCipher = new File(info.getPathOfDataToCipher());

			// crea el directorio destino del archivo cifrado
			(new File(info.getPathFileToReturn().substring(0, info.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\")))).mkdirs();
			
			File fileDataPathReturned = new File(info.getPathFileToReturn());
			algorithmID = AlgorithmID.getAlgOIDByName(info.getAlgoritmo());
			
			ParamsChecker.checkCipherParameter(info);
			
			if(info instanceof WSPKCS7CipherInfo || info instanceof WSCMSCipherInfo){
				
				BinaryCipherByBlockManager.cipher_data(
						this, 
						fileDataPathToCipher, 
						fileDataPathReturned, 
						oVector, 
						algorithmID, 
						info);
			}else if(info instanceof WSXMLCipherInfo){
				
				XMLCipherByBlockManager.cipher_data(
						this, 
						fileDataPathToCipher, 
						fileDataPathReturned, 
						oVector, 
						algorithmID,
						info);
			}
			traceLog.writeTrace(20, "Saliendo de cipherFileByBlockByCertOneStep");
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		
		return info.getPathFileToReturn();
	}

	/**
	 * @param info datos del descifrado
	 * @return pathFileReturned
	 * @throws Throwable
	 */
	public String[] decryptFileByBlockOneStep(WSDecryptInfo info)
	throws Throwable{
		
		String[] pathFileReturned = null;
		
		traceLog.writeTrace(20,"Entrando en decryptFileByBlockOneStep");
		
		if(isAllowLocalAccessEnabled()){

			// The checker runs outside the try, so its exceptions reach the caller directly.
			ParamsChecker.checkDecryptParameter(info);
			
			try {
				if(info.getPathOfDataToDecrypt() == null ||
						info.getPathOfDataToDecrypt().equalsIgnoreCase("undefined") ||
						info.getPathOfDataToDecrypt().trim().equalsIgnoreCase(""))
				{
					info.setPathOfDataToDecrypt(getPathFile("Choose document to decrypt"));
				}
				
				if(info.getPathFileToReturn() == null ||
						info.getPathFileToReturn().equalsIgnoreCase("undefined") ||
						info.getPathFileToReturn().trim().equalsIgnoreCase(""))
				{
					info.setPathFileToReturn(getPathFile("Choose document to save decrypted document"));
				}
				
				traceLog.writeTrace(20,"Intentamos hacer el descifrado Binario.");

				// The binary attempt comes first. Any Throwable inside the try, including one from
				// the path dialogs, switches to the XMLEnc attempt with the same info, and only
				// the XMLEnc error can reach the caller.
				pathFileReturned = BinaryCipherByBlockManager.decryptDataLevelBinary(info);
					
			} catch (Throwable error) {

				traceLog.writeTrace(20,"Intentamos hacer el descifrado XMLEnc.");

				pathFileReturned = XMLCipherByBlockManager.decryptDataLevelXMLEnc(this, info);
			}
			
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		
		return pathFileReturned;
	}

	/**
	 * Compone el IV y el codigo cifrado en un solo arreglo.
	 * 
	 * @param  bAbyteIV bytes del IV
	 * @param  bAcipherData bytes del codigo cifrado
	 * 
	 * @return composedArray arreglo de byte compuesto por IV y codigo cifrado
	 */
	public byte[] composeIvAndCipherData(byte[] bAbyteIV, byte[] bAcipherData){
		// The IV comes first and the cipher data follows. A 16-byte IV and 32 bytes of data give
		// 48 bytes, with the data starting at offset 16. Null arguments throw
		// NullPointerException.
		byte[] composedArray = new byte[bAbyteIV.length + bAcipherData.length] ;
		System.arraycopy(bAbyteIV, 0, composedArray, 0, bAbyteIV.length) ;
		System.arraycopy(bAcipherData, 0, composedArray, bAbyteIV.length, bAcipherData.length) ;
		return composedArray;
	}

	
	/**
	 * Cifra la llave simetrica con la llave publica que esta en el certificado
	 * 
	 * @return cipheredKey arreglo de byte con la llave simetrica cifrada con la llave publica del certificado
	 * @throws Throwable
	 */
	public byte[] encryptAsymmetric(X509Certificate oX509Cert, Key oKeySymm) throws Throwable
	{
		// Wraps the symmetric key for the certificate's public key through the key store manager.
		return keyStoreManager.wrapKey(oX509Cert, oKeySymm);
	}
	

	/**
	 * Cifra el contenido que recibe con la llave simetrica
	 * 
	 * @return cipheredContent arreglo de byte con el contenido cifrado
	 * @throws Exception
	 */
	public byte[] encryptSymmetric(byte[] bAabyteContent, AlgorithmID oCipherMode, Key oKeySymm, byte[] bAabyteIV) throws Exception {
		traceLog.writeTrace(20,"Entering in encryptSymmetric, OID: "+oCipherMode.objectID);
		return keyStoreManager.encrypt(bAabyteContent, oCipherMode, oKeySymm, bAabyteIV);
	}

	/**
	 * @param info datos del descifrado
	 * @return los dos ultimos valores devueltos por el descifrado
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[] decryptForm(WSDecryptInfo info)
	throws Exception, Throwable
	{
		traceLog.writeTrace(20,"Entering decryptForm()");
		Vector returnValues;
		
		if(info.getData()==null || info.getData().equals("")){
			throw new Exception(Util.NULL_DATA_TO_DECRYPT);
		}

		String[] returnPathValues = new String[2];

		returnValues = decryptData(info);

		// Keeps only the last two elements by removing from the front. [a, b, c, d] becomes [c,
		// d]; with fewer than two elements the unused array slots stay null.
		if(returnValues.size() > 2){
			int vectorsize = returnValues.size() - 2;
			for(int j=0; j<vectorsize; j++){
				returnValues.removeElementAt(0);
			}
		}

		returnValues.copyInto(returnPathValues);

		return returnPathValues;
	}
	
	/**
	 * @param info datos del descifrado
	 * @return valores devueltos por el descifrado, con el segundo codificado en BASE64
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[] decryptFile(WSDecryptInfo info)
	throws Exception, Throwable
	{
		traceLog.writeTrace(20,"Entering decryptFile()");
		
		if(info.getData()==null || info.getData().equals("")){
			throw new Exception(Util.NULL_DATA_TO_DECRYPT);
		}

		String[] returnPathValues = new String[2];
		// copyInto needs the vector to fit the two-element array, so decryptData must return at
		// most two values here; a larger vector throws.
		decryptData(info).copyInto(returnPathValues);

		// The second value is re-encoded as Base64 in the encoding from Util.checkEncoding. For
		// the "-12" result its "" stays "".
		returnPathValues[1] = Util.encode64(returnPathValues[1].getBytes(Util.checkEncoding(info.getEncoding())));
		
		return returnPathValues;
	}
	
	/**
	 * Descifra los datos probando PKCS7, CMS y, si falla, XMLEnc.
	 * 
	 * @param info datos del descifrado
	 * @return Vector con el resultado; ante formato incorrecto o error: "-12" y ""
	 * @throws Throwable
	 */
	private Vector decryptData(WSDecryptInfo info)
	throws Throwable
	{
		traceLog.writeTrace(20,"Entrando en decryptData");
		// The parameter check runs before the try, so invalid parameters throw instead of
		// producing the "-12" result.
		ParamsChecker.checkDecryptParameter(info);
		
		Vector retorno = new Vector();

		try {
			ContentInfo ciPKCS7 = null;
			try{
				byte[] bAencodedData = info.getDataBytes();
				// The input is first decoded as a PKCS#7 ContentInfo. Input that is not BER, such
				// as XML, throws and falls through to the XMLEnc attempt at the end of this try.
				ciPKCS7 = (ContentInfo) ASN1Util.decode(org.mozilla.jss.pkcs7.ContentInfo.getTemplate(), bAencodedData);
				// OID de EnvelopedData
				if (ciPKCS7 != null	&& ciPKCS7.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
					
					try{
						// The PKCS#7 decryption is tried first. Any Throwable, including a cast
						// failure or a key error, makes the same bytes be decoded again with the
						// CMS ContentInfo template and decrypted through the CMS helper.
						EnvelopedData envDatos = (EnvelopedData) ciPKCS7.getInterpretedContent();
						traceLog.writeTrace(30,"Es un documento pkcs7");
						retorno = t_p7CipherHelper.decryptDataLevelPKCS7(info, envDatos);
					}catch (Throwable e) {
						try {
							org.mozilla.jss.pkix.cms.ContentInfo ciCMS = (org.mozilla.jss.pkix.cms.ContentInfo) 
								ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(), bAencodedData);
							if (ciCMS != null	&& ciCMS.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
								
									com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData envelopedData = 
											(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData)ciCMS.getContent().decodeWith(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData.getTemplate());
									retorno = t_cmsCipherHelper.decryptDataLevelCMS(info, envelopedData);
									traceLog.writeTrace(30,"Es un documento CMS");
								
							}else{
								traceLog.writeTrace(10,"El tipo de objeto a verficar no es un EnvelopedData.");
								
								traceLog.writeTrace(10,"" + "Formato del documento incorrecto");

								retorno = new Vector();
								retorno.addElement(new Integer(-12).toString());
								retorno.addElement(new String(""));
							}
							
						} catch (InvalidBERException ex) {
							
							traceLog.writeTrace(10,"" + "Formato del documento incorrecto");

							retorno = new Vector();
							retorno.addElement(new Integer(-12).toString());
							retorno.addElement(new String(""));						}
							
					}
				}else{
					// A well-formed ContentInfo of another content type gives "-12" and an empty
					// string without trying CMS or XMLEnc.
					traceLog.writeTrace(20,"El tipo de objeto a verficar no es un EnvelopedData.");
					
					retorno = new Vector();
					retorno.addElement(new Integer(-12).toString());
					retorno.addElement(new String(""));
				}
				
			}catch (Throwable e) {
				traceLog.writeTrace(10,"Intentamos hacer el descifrado XMLEnc.");
				
				// XMLEnc is the last attempt. If it throws, the outer catch appends "-12" and an
				// empty string to the vector already held.
				retorno = t_xmlCipherHelper.decryptDataLevelXMLEnc(info, info.getDataBytes());

			}
				
		} catch (Throwable e) {
			traceLog.writeTrace(10,"Excepcion");
			
			traceLog.writeTrace(10,"" + TBSException.getStackTrace(e));

			retorno.addElement(new Integer(-12).toString());
			retorno.addElement(new String(""));
			return retorno;
		}
		return retorno;
	}

	/**
	 * @throws Throwable 
	 */
	public byte[] decrytpData(StructureCertificates certificado, AlgorithmID oCipherMode, byte[] bAEnvelopedKey, byte[] bAaIV, PrivateKey oPrivKey, byte[] bAcipherData) throws Throwable {
		// Delegates the decryption of the enveloped key and cipher data to the key store manager.
		return keyStoreManager.decrypt(certificado, oCipherMode, bAEnvelopedKey, bAaIV, oPrivKey, bAcipherData);
	};


	/**
	 * @param sData
	 * @param sHashAlgorithm
	 * @param sEncoding
	 * @param sOutputFormat "B64" para BASE64, otro valor para hexadecimal
	 * @return resumen de los datos, o null si hubo error
	 */
	public String hashText(String sData, String sHashAlgorithm, String sEncoding, String sOutputFormat) {
		traceLog.writeTrace(20,"Entrando en hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");
		traceLog.writeTrace(20,"sData = " + sData);
		traceLog.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
		if(sEncoding==null){
			traceLog.writeTrace(20,"sEncoding = null");
		}else{
			traceLog.writeTrace(20,"sEncoding = " + sEncoding);
		}
		
		String retorno = null;

		try {
			// The text is turned into bytes with the charset from Util.checkEncoding, and the
			// algorithm is resolved by name.
			byte[] bAPayLoadToHash = sData.getBytes(Util.checkEncoding(sEncoding)); 
			AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
			MessageDigest md = hashAlg.getMessageDigestInstance();
			
			byte [] digest = md.digest(bAPayLoadToHash); //msgDigest in Byte
			
			// "B64" in any case selects Base64 and any other value selects hexadecimal. Every
			// failure, including a null output format, is logged and the method returns null.
			if(sOutputFormat.equalsIgnoreCase("B64")){
				retorno = Util.encode64(digest);
			}else{
				retorno = Util.toHexadecimal(digest);
			}
			
		} catch (Throwable e) {
			traceLog.writeTrace(10,"Error durante el resumen de los datos: " + e.getMessage());
			traceLog.writeTrace(10,TBSException.getStackTrace(e));
		}

		traceLog.writeTrace(20,"Saliendo de hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");
		return retorno;

	}
	
	public String hashDocument(String sHashAlgorithm, final String sPathDocument, String sOutputFormat) throws Throwable {
		traceLog.writeTrace(20,"Entrando en hashDocument(final String sHashAlgorithm, final String sPathDocument)");
		traceLog.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
		String retorno = null;
		if(isAllowLocalAccessEnabled()){
			if(sPathDocument==null){
				traceLog.writeTrace(20,"sPathDocument = null");
			}else{
				traceLog.writeTrace(20,"sPathDocument = " + sPathDocument);
			}


			try {
				byte[] bAPayLoadToHash;
				// Reads the whole file into memory. Without a usable path, the file dialog opens
				// with a null title.
				if(sPathDocument!=null && !sPathDocument.equalsIgnoreCase("undefined") && !sPathDocument.trim().equalsIgnoreCase("")){
					bAPayLoadToHash = getFileByPathRaw(sPathDocument);
				}else{
					bAPayLoadToHash = this.getFileRaw(null);
				}
				
				AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
				MessageDigest md = hashAlg.getMessageDigestInstance();
				byte [] digest = md.digest(bAPayLoadToHash); //msgDigest in Byte
				if(sOutputFormat.equalsIgnoreCase("B64")){
					retorno = Util.encode64(digest);
				}else{
					retorno = Util.toHexadecimal(digest);
				}
			} catch (Throwable e) {
				traceLog.writeTrace(10,"Error durante el resumen de los datos: " + e.getMessage());
				traceLog.writeTrace(10,TBSException.getStackTrace(e));
				// Unlike hashText, hashing failures are rethrown after logging.
				throw e;
			}

			traceLog.writeTrace(20,"Saliendo de hashDocument(final String sHashAlgorithm, final String sPathDocument)");
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		return retorno;
	}
	
	public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String sOutputFormat) throws Throwable {
		traceLog.writeTrace(20,"Entrando en hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");
		String retorno = null;
		if(isAllowLocalAccessEnabled()){
			traceLog.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
			if(sPathDocument==null){
				traceLog.writeTrace(20,"sPathDocument = null");
			}else{
				traceLog.writeTrace(20,"sPathDocument = " + sPathDocument);
			}

			// Only null and "undefined" open the dialog. An empty path goes straight to
			// FileInputStream, fails, is logged, and the method returns null.
			if(sPathDocument==null || sPathDocument.equalsIgnoreCase("undefined")){
				sPathDocument = getPathFile(null);// obtiene el archivo a procesar
			}

			try {
				AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
				MessageDigest md = hashAlg.getMessageDigestInstance();
				//DigestInputStream to handle hashing, no matter which hash algorithm is used.
				DigestInputStream is = new DigestInputStream(new FileInputStream(sPathDocument), md); 
	
				byte[] buf =new byte[8192];
				while(-1!=is.read(buf));
				byte [] digest = md.digest(); //msgDigest in Byte
				
				if(sOutputFormat.equalsIgnoreCase("B64")){
					retorno = Util.encode64(digest);
				}else{
					retorno = Util.toHexadecimal(digest);
				}
			} catch (Throwable e) {
				traceLog.writeTrace(10,"Error cargando o realizando hash del archivo: " + e.getMessage());
				traceLog.writeTrace(10,TBSException.getStackTrace(e));
			}

			traceLog.writeTrace(20,"Saliendo de hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		return retorno;
	}

	/**
	 * Obtiene el archivo (BASE 64) que quiere procesar el usuario
	 * 
	 * @return contenido en BASE64 del archivo que selecciono el usuario
	 * @throws Exception
	 */
	public String getFile()
	throws Exception {
		if(isAllowLocalAccessEnabled()){
			String sPathDocument = null;
			// The file is chosen in a dialog and returned as Base64, or null when nothing could be
			// read.
			sPathDocument = getFilePrivate(sPathDocument);
			return sPathDocument;
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param path no se usa; el archivo se elige al leerlo
	 * @return String con datos en BASE64
	 * @throws Exception
	 */
	private String getFilePrivate(String path)
	throws Exception {
		traceLog.writeTrace(20,"Entrando en getFilePrivate()");
		
		String retorno = null;

		if(isAllowLocalAccessEnabled()){
			// Passes null as the dialog argument; the path parameter of this method is not read.
			byte[] bAfile = getFilePrivilegedCommon(null);
			
			if(bAfile!=null){
				retorno = Util.encode64(bAfile);
			}
			traceLog.writeTrace(20,"Saliendo de getFilePrivate()");
			return retorno;
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param path ruta del archivo
	 * @return bytes del archivo
	 * @throws Exception
	 */
	private byte[] getFileRaw(String path) throws Exception {
		traceLog.writeTrace(20,"Entrando en getFileRaw()");
		byte[] bAfile = null;

		if(isAllowLocalAccessEnabled()){
			// The argument is handed to getPathFile as the dialog argument, which is why callers
			// pass titles such as "Choose document to sign" here.
			bAfile = getFilePrivilegedCommon(path);
			traceLog.writeTrace(20,"Saliendo de getFileRaw()");
			return bAfile;
		}else{
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @return String = Tamaño del archivo en bytes
	 * @throws Exception
	 */
	public String getFileSizeByPath(String sPathDocument) 
	throws Exception{
		if(isAllowLocalAccessEnabled()){
			long filesize = 0;
			
			try {
				// File.length() returns 0 for a missing file, so a missing file, an empty path and
				// an error all give "0".
				if(sPathDocument!=null && !sPathDocument.equals("")){
					File f =  new File(sPathDocument);
					filesize = f.length();			
				}
			} catch (Throwable e) {
				traceLog.writeTrace(10,"Error cargando archivo: " + e.getMessage());
				traceLog.writeTrace(10,TBSException.getStackTrace(e));
			}
			
			return Long.toString(filesize);
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Obtiene el path del archivo
	 * 
	 * @return path archivo
	 * @throws Exception
	 */
	public String getFilePath()
	throws Exception {
		if(isAllowLocalAccessEnabled()){
			return getPathFile("Choose a file ...");
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param arg (titulo para la ventana dependiendo de la aplicacion que este haciendo uso)
	 * @return strNameFile = path del archivo seleccionado 
	 * @throws Exception
	 */
	public String getPathFile(String arg)
	throws Exception {
		traceLog.writeTrace(20,"Entrando en getPathFile()");
		
		if(isAllowLocalAccessEnabled()){
			String sPathDocument = null;
			try {
				// Dialog errors are logged and return null, as does a cancelled dialog. Callers
				// must handle a null path.
				sPathDocument = objWebSignerUIServicesImplementation.getPathFile(arg,null,0);
			} catch (Exception e) {
				traceLog.writeTrace(10,""+TBSException.getStackTrace(e));
			}
			traceLog.writeTrace(20,"Saliendo de getPathFile()");
			return sPathDocument;
		}else{
			traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}

	}
    
    private byte[] getFilePrivilegedCommon(final String sPath) throws Exception {
        traceLog.writeTrace(20,"Entrando en getFilePrivilegedCommon()");
        if(this.isAllowLocalAccessEnabled()){
            byte[] bContent=null;
            try{
                String sPathOrigin;
                // A null or cancelled selection makes Util.readFile fail, which is logged, and
                // null is returned.
                sPathOrigin=getPathFile(sPath);
                bContent=Util.readFile(sPathOrigin);
            }catch(Throwable t){
                traceLog.writeTrace(10,"Error cargando archivo: "+t.getMessage());
                traceLog.writeTrace(10,TBSException.getStackTrace(t));
            }
            traceLog.writeTrace(20,"Saliendo de getFilePrivilegedCommon()");
            return bContent;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene un archivo a partir de su ruta.
     * 
     * @param path Ruta del archivo en el sistema del cliente.
     * @return Cadena codificada en Base64 con el contenido del archivo.
     */
    @Override
    public String getFileByPath(final String path) throws Exception {
        traceLog.writeTrace(20,"Entrando en getFileByPath(final String sPath)");
        if(this.isAllowLocalAccessEnabled()){
            // Returns the file as Base64, or null when the read was refused or failed.
            byte[] bFile = readFileContent(path);
            String sFileEncode=null;
            if(bFile!=null){
                sFileEncode = Util.encode64(bFile);
            }
            traceLog.writeTrace(20,"Saliendo de getFileByPath(final String sPath)");
            return sFileEncode;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene un archivo a partir de su ruta.
     * 
     * @param path Ruta del archivo en el sistema del cliente.
     * @return Contenido del archivo en bytes.
     */
    private byte[] getFileByPathRaw(final String path) throws Exception {
        traceLog.writeTrace(20,"Entrando en getFileByPathRaw(final String sPath)");
        if(this.isAllowLocalAccessEnabled()){
            byte[] bFile = readFileContent(path);
            traceLog.writeTrace(20,"Saliendo de getFileByPathRaw(final String sPath)");
            return bFile;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene el contenido de un archivo en el sistema.
     * 
     * @param path Ruta del archivo.
     * @return Contenido del archivo en bytes.
     */
    private byte[] readFileContent(final String path)throws Exception{
        if(this.isAllowLocalAccessEnabled()){
            // The security manager check comes before the empty-path test. A refused path returns
            // null, never an exception.
            if(!WebSignerSecurityManager.checkReadFilePrivilege(path)){
                traceLog.writeTrace(10,"No se permitió el acceso a "+path);
                return null;
            }
            byte[] bContent=null;
            try{
                // An empty or null path, or a read failure, leaves the content null. The path is
                // made absolute before reading.
                if (path != null && !path.equals("")) {
                    File filePath = new File(path);
                    bContent=Util.readFile(filePath.getAbsolutePath());
                }
            }catch(Throwable t){
                traceLog.writeTrace(10,"Error cargando archivo: "+t.getMessage());
                traceLog.writeTrace(10,TBSException.getStackTrace(t));
            }
            return bContent;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Prepara para firma por Hash de manera generica
     * @param refUri
     * @param refType
     * @param refId
     * @param transforms
     * @param transformsParams
     */
    @Override
    public void prepareForXmlHash(final String refUri, final String refType, final String refId, final String[] transforms, final String[] transformsParams){
    
        traceLog.writeTrace(20,"Preparando para hash XML");
        traceLog.writeTrace(30,"sRefUri: "+refUri);
        traceLog.writeTrace(30,"sRefType: "+refType);
        traceLog.writeTrace(30,"sRefId: "+refId);
        // Each call builds a new object and replaces the previous one. resetSign discards it after
        // the next sign operation, so preparation applies to exactly one signature.
        hashExtraData=new XmlHashExtraData();

        // The reference URI defaults to the empty string, while type and id stay unset when they
        // are null, empty or "undefined".
        if(refUri!=null&&!"".equals(refUri)&&!"undefined".equals(refUri)){
            hashExtraData.setSRefUri(refUri);
        }else{
            hashExtraData.setSRefUri("");
        }
        
        if(refType!=null&&!"".equals(refType)&&!"undefined".equals(refType)){
            hashExtraData.setSRefType(refType);
        }
        
        if(refId!=null&&!"".equals(refId)&&!"undefined".equals(refId)){
            hashExtraData.setSRefId(refId);
        }
        
        if(transforms!=null&&transforms.length!=0){
            hashExtraData.setATransforms(transforms);
        }
        
        // Runs after the transforms are stored, so on failure hashExtraData stays partly filled.
        // Transforms {"a","b"} with params {"x"} throw; params {} are accepted and not stored;
        // params given without transforms throw.
        if(
            (transformsParams != null && transforms == null)||
            (transformsParams != null && transformsParams.length!= 0 && transformsParams.length != transforms.length)
        ){
            throw new RuntimeException("No coinciden las transformaciones con sus parametros");
        }
        
        if(transformsParams!=null&&transformsParams.length!=0){
            hashExtraData.setATransformsParams(transformsParams);
        }
    }
    
    ///////////////////// BEGIN GET INFO CERTIFCATE
    @Override
    public Object createInstance(final ClassLoader loader, final String sPath) throws Throwable {
        // Loads the class through the given loader and calls its public no-argument constructor.
        // ClassNotFoundException, NoSuchMethodException or a constructor error propagate to the
        // caller.
        final Class c = loader.loadClass(sPath);
        final Constructor constructor = c.getConstructor();
        return constructor.newInstance();
    }


    @Override
    public Object[][] getInfoCertificate(final X509Certificate certif, final String[][] fields, final String[] params)throws Throwable {
        //Creamos un extractor de información de certificados X.509v3
        CertificateInfoExtractor ext = new CertificateInfoExtractor();
        return ext.getField(certif,fields,params);
    }

    @Override
    public Object[][] getInfoCertificateByIndex(final int index, final String[][] fields,final String[] params)throws Throwable {
        // Looks up the store entry by index and extracts the requested fields from its
        // certificate.
        return getInfoCertificate(this.keyStoreManager.getStructure(index).getCertificate(), fields, params);
    }

    @Override
    public Object[][] getInfoCertificateByIssuerAndSerialNumber(final String sIssuer, final String sSerialNumberBigInt, final String[][] fields,final String[] params)throws Throwable {
        // The serial number string is parsed as hexadecimal before the lookup.
        return getInfoCertificate(this.keyStoreManager.getStructure(sIssuer, new BigInteger(sSerialNumberBigInt,16)).getCertificate(), fields, params);
    }

    @Override
    public String[][] getFieldsDescriptions() throws Throwable {
        return CertificateInfoExtractor.getFieldsDescriptions();
    }
    
    @Override
    public String getSingleElementFromMatrix(final String[][] values, final int ii, final int jj){
        String sValue=null;
        // Returns null instead of throwing when the row or column is out of range. In a 2x3
        // matrix, (1,2) returns an element and (1,3) returns null.
        if(values!=null&&values.length>ii && values[ii]!=null && values[ii].length>jj){
            sValue=values[ii][jj];
        }
        return sValue;
    }
    
    @Override
    public String getSingleElementFromMatrix(final Object[][] values, final int ii, final int jj){
        String sValue=null;
        if(values!=null&&values.length>ii && values[ii]!=null && values[ii].length>jj){
            // The element is cast to String, so a non-string value throws ClassCastException.
            sValue=(String)values[ii][jj];
        }
        return sValue;
    }
    
    @Override
    public int getXFromGetInfoCertificateResult(final Object[][] values){
        return values.length;
    }
    
    @Override
    public String getSingleElementFromArray(final String[] values, final int ii){
        String sValue=null;
        if(values!=null&&values.length>ii){
            sValue=values[ii];
        }
        return sValue;
    }
    
    @Override
    public String getSingleElementFromArray(final Object[] values, final int ii){
        String sValue=null;
        if(values!=null&&values.length>ii){
            sValue=(String)values[ii];
        }
        return sValue;
    }
    
    @Override
    public String[] getFieldValueMultiple(final Object[][] value, final int indice){
        // Column 1 of the given row is expected to hold a String array. Another type throws
        // ClassCastException.
        return (String[])value[indice][1];
    }
    
    @Override
    public String getWebSignerVersion(){
        return "6.3.0.5";
    }

    /**
     * Borra los archivos de un directorio y de sus subdirectorios; los
     * directorios en si se conservan.
     */
    private static void deleteFiles(final File ff){
        // Recurses into subdirectories and deletes only regular files, ignoring each delete
        // result. The directories survive, so the folder passed in still exists afterwards.
        if(ff.exists()){
            final File[] subfiles = ff.listFiles();
            for(int i=0;i<subfiles.length;i++){
                if(subfiles[i].isDirectory()){
                    deleteFiles(subfiles[i]);
                }else{
                    subfiles[i].delete();
                }
            }
        }
    }
    
    public boolean reloadKeyStore() throws Throwable{
        traceLog.writeTrace(20,"Entrando en reloadKeyStore");
        // Delegates to the static manager, so the reload affects every instance.
        boolean bReturn=this.keyStoreManager.reloadKeyStore();
        traceLog.writeTrace(20,"Saliendo de reloadKeyStore");
        return bReturn;
    }

    @Override
    public String signFileToFileByIssuerAndSerialNumberOneStep(final WSSignInfo wsSignInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en signFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String sReturn=signFileByIssuerAndSerialNumberOneStep(wsSignInfo);
            // The Base64 signature is decoded and written to the requested path. If that fails, a
            // save dialog is used. The returned value is the stored file's path, or null when the
            // signing was cancelled and there was nothing to write.
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de signFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    @Override
    public String signFileToFileByIndexOneStep(final WSSignInfo wsSignInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en signFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String sReturn=signFileByIndexOneStep(wsSignInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de signFileToFileByIndexOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
        
    @Override
    public String cosignFileToFileByIndexOneStep(WSSignInfo wsSignInfo) throws Throwable{
        traceLog.writeTrace(20,"Entrando en cosignFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            // The signed document comes from its path or a dialog. Detached data is read only for
            // detached co-signatures; otherwise it is explicitly set to null so that data from an
            // earlier call cannot be reused.
            wsSignInfo.setDataBytes(this.getFile4FileToFile(wsSignInfo.getPathDocument(), "Choose document with sign"));
            byte[] aBContentsDetached=null;
            if(wsSignInfo.isDetached()){
                aBContentsDetached=this.getFile4FileToFile(wsSignInfo.getPathDataDetached(), "Choose document with detached data");
            }
            wsSignInfo.setDataDetachedBytes(aBContentsDetached);
            String sReturn=cosignFileByIndex(wsSignInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de cosignFileToFileByIndexOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String cosignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo wsSignInfo) throws Throwable{
        traceLog.writeTrace(20,"Entrando en cosignFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            // The same file handling as the index-based variant, ending in
            // cosignFileByIssuerAndSerialNumber.
            wsSignInfo.setDataBytes(this.getFile4FileToFile(wsSignInfo.getPathDocument(), "Choose document with sign"));
            byte[] aBContentsDetached=null;
            if(wsSignInfo.isDetached()){
                aBContentsDetached=this.getFile4FileToFile(wsSignInfo.getPathDataDetached(), "Choose document with detached data");
            }
            wsSignInfo.setDataDetachedBytes(aBContentsDetached);
            String sReturn=cosignFileByIssuerAndSerialNumber(wsSignInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de cosignFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String addNestedSignFileToFileByIndexOneStep(WSSignInfo wsSignInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en addNestedSignFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            // Nesting needs only the signed document; no detached data is read.
            wsSignInfo.setDataBytes(this.getFile4FileToFile(wsSignInfo.getPathDocument(), "Choose document with sign"));
            String sReturn=addNestedSignFileByIndex(wsSignInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de addNestedSignFileToFileByIndexOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo wsSignInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsSignInfo.setDataBytes(this.getFile4FileToFile(wsSignInfo.getPathDocument(), "Choose document with sign"));
            String sReturn=addNestedSignFileByIssuerAndSerialNumber(wsSignInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            traceLog.writeTrace(20,"Saliendo de addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Agrega una firma anidada a un documento utilizando un esquema de firmas
     * por bloque.
     *
     * @param wsSignInfo
     */
    @Override
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(final WSSignInfo wsSignInfo) throws Throwable{
        traceLog.writeTrace(20,"Entrando");
        if(this.isAllowLocalAccessEnabled()){
            // Delegates to the index-based method without any issuer or serial lookup.
            String sReturn=addNestedSignFileByBlockByIndexOneStep(wsSignInfo);
            traceLog.writeTrace(20,"Saliendo");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Agrega una firma anidada a un documento utilizando un esquema de firmas
     * por bloque.
     *
     * @param wsSignInfo
     */
    @Override
    public String addNestedSignFileByBlockByIndexOneStep(final WSSignInfo wsSignInfo) throws Throwable{
        traceLog.writeTrace(20,"Entrando");
        if(this.isAllowLocalAccessEnabled()){
            // Path prompts follow the same rules as cosignFileByBlockByIndexOneStep, including
            // auto temp generation skipping the output dialog.
            if(
                wsSignInfo.getPathDocument()==null || 
                wsSignInfo.getPathDocument().equalsIgnoreCase("undefined") || 
                wsSignInfo.getPathDocument().trim().equalsIgnoreCase("")
            ){
                String sPath=getPathFile("Choose document to sign");
                wsSignInfo.setPathDocument(sPath);
            }

            if(
                wsSignInfo.getPathFileToReturn()==null || 
                wsSignInfo.getPathFileToReturn().equalsIgnoreCase("undefined") || 
                wsSignInfo.getPathFileToReturn().trim().equalsIgnoreCase("")
            ){
                if(wsSignInfo.isByBlockAutoTempGeneration()){
                    traceLog.writeTrace(20,"QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");
                }else{
                    String sPath=getPathFile("Choose document to save signed document");
                    wsSignInfo.setPathFileToReturn(sPath);
                }
                
            }
            

            File fileSectionEof=new File(wsSignInfo.getPathDocument());
            File fileSectionBof=null;
            File fileNew=null;

            if(wsSignInfo.isByBlockAutoTempGeneration()){
                fileNew=File.createTempFile("Firmado","sign");
                fileNew.deleteOnExit();
                wsSignInfo.setPathFileToReturn(fileNew.getAbsolutePath());
            }else{
                new File(wsSignInfo.getPathFileToReturn().substring(0, wsSignInfo.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\"))).mkdirs();
                fileNew=new File(wsSignInfo.getPathFileToReturn());
            }
            
            // inner is set before extraction so the managers and the signer see a nested
            // operation.
            wsSignInfo.setInner(true);
            

            try{
                Object aBContents=null;
                if(wsSignInfo instanceof WSPKCS7SignInfo || wsSignInfo instanceof WSCMSSignInfo || wsSignInfo instanceof WSCADESSignInfo){
                    // For binary types the manager extracts the existing structure, and the
                    // original file remains the data to sign.
                    aBContents=BinarySignByBlockManager.getSignedDataAddNested(wsSignInfo, fileSectionEof);
                }else if(wsSignInfo instanceof WSXMLSignInfo || wsSignInfo instanceof WSXADESSignInfo){

                    // XML types get a temp file for extracted content. For XAdES that file becomes
                    // the data to sign; for XMLDSig the original document stays the data.
                    fileSectionBof=File.createTempFile("detachedcont","xml");
                    fileSectionBof.deleteOnExit();
                    aBContents=XMLSignServerByBlock.getSignedDataAddNested(wsSignInfo, fileSectionEof,fileSectionBof);
                    if(wsSignInfo instanceof WSXADESSignInfo){
                        fileSectionEof=fileSectionBof;
                    }

                }
                // Signs with detached false, writing to the chosen output file.
                this.signDataByBlockOneStep(fileSectionEof, fileNew, aBContents, wsSignInfo, false);
            }catch(Throwable t){
                if(Util.isCanceledOperation(t.getMessage())){
                    traceLog.writeTrace(20, Util.OPERATION_CANCELED);
                }else{
                    traceLog.writeTrace(10, "Error singnig ByIndex: "+t.getMessage());
                    traceLog.writeTrace(10, TBSException.getStackTrace(t));
                }
                this.resetSign();
                throw t;
            }
            this.resetSign();
            traceLog.writeTrace(20,"Saliendo de addNestedSignFileByBlockByIndexOneStep");
            return wsSignInfo.getPathFileToReturn();
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String[] verifyFileOneStep(WSVerifyInfo wsVerifyInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en verifyFileOneStep");
        if(this.isAllowLocalAccessEnabled()){

            byte[] aBContents=this.getFile4FileToFile(wsVerifyInfo.getPathOfDataToVerify(), "Choose document with sign");

            byte[] aBDetachedContents=null;
            // Only null skips the detached data. An "undefined" or empty path still reaches
            // getFile4FileToFile, which then opens a dialog.
            if(wsVerifyInfo.getPathOfDetachedData()!=null){
                aBDetachedContents=this.getFile4FileToFile(wsVerifyInfo.getPathOfDetachedData(), "Choose document with detached data");
            }
            
            wsVerifyInfo.setDataBytes(aBContents);
            if(aBDetachedContents!=null){
                wsVerifyInfo.setDetachedDataBytes(aBDetachedContents);
            }
            // verifyFile forces byHash to false and requires the data text to be non-empty.
            String[] sReturn=verifyFile(wsVerifyInfo);
            traceLog.writeTrace(20,"Saliendo de verifyFileOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Verifica un documento por bloque.
     * 
     * @param wsVerifyInfo
     */
    @Override
    public String[] verifyFileByBlockOneStep(WSVerifyInfo wsVerifyInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en verifyFileByBlockOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String[] sReturn=null;

            if(
                wsVerifyInfo.getPathOfDataToVerify()==null || 
                wsVerifyInfo.getPathOfDataToVerify().equalsIgnoreCase("undefined") || 
                wsVerifyInfo.getPathOfDataToVerify().trim().equalsIgnoreCase("")
            ){
                String sPath=getPathFile("Choose document with sign");
                wsVerifyInfo.setPathOfDataToVerify(sPath);
            }

            File fileSectionEof=new File(wsVerifyInfo.getPathOfDataToVerify());
            File fileSectionBof=null;

            // A detached file is used only when its path is set and is neither "undefined" nor
            // empty.
            if(wsVerifyInfo.getPathOfDetachedData()!=null && !wsVerifyInfo.getPathOfDetachedData().equalsIgnoreCase("undefined") && !wsVerifyInfo.getPathOfDetachedData().equals("")){
                fileSectionBof=new File(wsVerifyInfo.getPathOfDetachedData());
            }

            FileInputStream archivoAVerify=new FileInputStream(fileSectionEof);

            boolean bTypeBinary = wsVerifyInfo instanceof WSPKCS7VerifyInfo || 
                    wsVerifyInfo instanceof WSCMSVerifyInfo || 
                    wsVerifyInfo instanceof WSCADESVerifyInfo;

            boolean bTypeXml = wsVerifyInfo instanceof WSXADESVerifyInfo ||
                    wsVerifyInfo instanceof WSXMLVerifyInfo;

            boolean bTypePDF = wsVerifyInfo instanceof WSPDFVerifyInfo;
            
            // Binary formats stream through the by-block manager and XML formats are verified from
            // the path. PDF falls back to the in-memory verify, and any other type returns null.
            if(bTypeBinary){
                sReturn=BinarySignByBlockManager.verify(this, wsVerifyInfo, archivoAVerify, fileSectionBof);
            }else if(bTypeXml) {
                sReturn=XMLSignServerByBlock.verify(wsVerifyInfo, wsVerifyInfo.getPathOfDataToVerify() );
            }else if(bTypePDF) {
                traceLog.writeTrace(20,"Se va a verificar la firma");
                sReturn=this.verify(wsVerifyInfo);
            }
            
            traceLog.writeTrace(20,"Saliendo de verifyFileByBlockOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String cipher_FileToFileOneStep(final WSCipherInfo wsCipherInfo) throws Throwable {
        traceLog.writeTrace(20,"Entrando en cipher_FileToFileOneStep");
        if(this.isAllowLocalAccessEnabled()){
            // Reads the plain file, encrypts it by index, then writes the Base64 result to disk
            // with the same fallback to a save dialog.
            wsCipherInfo.setDataToCipherBytes(this.getFile4FileToFile(wsCipherInfo.getPathOfDataToCipher(), "Choose document to cipher"));
            String sReturn=cipher_File(wsCipherInfo);
            sReturn=this.setFile4FileToFile(sReturn, wsCipherInfo.getPathFileToReturn(),wsCipherInfo.getEncoding(), "Choose document to save ciphered document");
            traceLog.writeTrace(20,"Saliendo de cipher_FileToFileOneStep");
            return sReturn;
        }else{
            traceLog.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    private long p = 0L;

  
    
    /** Comando que cifra 1 fichero binario con 1 certificado no cargado en el almácen local WebSigner
     * Command to encrypt designated file with issuerdn and serial number.
     * 
     * @param cipherInformation Información sobre el certificado para cifrar el fichero.
     * @return fichero cifrado en string.
     * @throws Excepcion
     */
    public String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInformation) throws Throwable{
        traceLog.writeTrace(20, "Entrando en cipherFileToFileByIssuerAndSerialNumberOneStep");
        
        if (isAllowLocalAccessEnabled()){
            // Same as cipher_FileToFileOneStep, but the single recipient is found by issuer and
            // hex serial number.
            cipherInformation.setDataToCipherBytes(getFile4FileToFile(cipherInformation.getPathOfDataToCipher(), "Choose document to cipher"));
            String stringCipherFile = cipherFileByIssuerAndSerialNumber(cipherInformation);
            stringCipherFile=setFile4FileToFile(stringCipherFile,cipherInformation.getPathFileToReturn(),cipherInformation.getEncoding(), "Choose document to save ciphered document");
            traceLog.writeTrace(20, "Saliendo de cipherFileToFileByIssuerAndSerialNumberOneStep");
            return stringCipherFile;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    

    /** Comando que cifra un fichero binario con 1 certificado en formato base64
     * Command to encrypt designated file with certificate path.
     * 
     * @param cipherInformation Información sobre el certificado para cifrar el fichero.
     * @return fichero cifrado en string.
     * @throws Excepcion
     */
    public String cipherFileToFileByCertOneStep(WSCipherInfo cipherInformation) throws Throwable{
        traceLog.writeTrace(20, "Entrando en cipherFileToFileByCertOneStep");
        if (isAllowLocalAccessEnabled()){
            // Recipients come from the Base64 certificates in the info bean and not from the key
            // store.
            cipherInformation.setDataToCipherBytes(getFile4FileToFile(cipherInformation.getPathOfDataToCipher(), "Choose document to cipher"));
            String stringCipherFile = cipherFileByCert(cipherInformation);
            stringCipherFile=setFile4FileToFile(stringCipherFile,cipherInformation.getPathFileToReturn(),cipherInformation.getEncoding(), "Choose document to save ciphered document");
            traceLog.writeTrace(20, "Saliendo de cipherFileToFileByCertOneStep");
            return stringCipherFile;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }    
    
    /** Command to decrypt designated file.
     *
     * @param decryptInformation Información sobre el fichero a descifrar.
     * @return Cadena con el fichero desencriptado.
     * @throws Excepcion
     */
    public String[] decryptFileToFileOneStep(WSDecryptInfo decryptInformation) throws Throwable{
        traceLog.writeTrace(20, "Entrando en decryptFileToFileOneStep");
        String[] result = null;
        if (isAllowLocalAccessEnabled()){
            decryptInformation.setDataBytes(getFile4FileToFile(decryptInformation.getPathOfDataToDecrypt(), "Choose document to decrypt"));
            result = decryptFile(decryptInformation);
            // The result is written to disk only when the first element equals the string "-10".
            // Any other code, such as "-12" from decryptData, returns the array unchanged, and on
            // success the second element is replaced by the stored path.
            if ((result!=null)&&(result[0].equals("-10"))){
                result[1]=setFile4FileToFile(result[1],decryptInformation.getPathFileToReturn(),decryptInformation.getEncoding(),"Choose document to save ciphered document");
            }
            traceLog.writeTrace(20, "Saliendo de decryptFileToFileOneStep");
            return result;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Set file data (base64) to file system path, and returns stored file full path
     * @param data base64 file data
     * @param path file path
     * @return  stored file full path, null if an error occurs
     * @throws Excepcion
     */
    private String setFileByPathWithReturn(String data, String path) throws Exception {
        String pathFile;
        traceLog.writeTrace(20, "Entrando en setFileByPathWithReturn()!");
        if (isAllowLocalAccessEnabled()){
            // A refused path, empty data or a failed decode or write gives null. Only a disabled
            // local access throws.
            if (WebSignerSecurityManager.checkWriteFilePrivilege(path)){
                if ((data != null) && (!data.equals(""))) {
                    try {
                        pathFile = Util.writeFile(path, BASE64Decoder.decode(data));
                    } catch (UnsupportedEncodingException ex) {
                        traceLog.writeTrace(10, "Imposible codificar los datos.");
                        return null;
                    } catch (Exception ex) {
                        traceLog.writeTrace(10, "Imposible escribir el fichero.");
                        return null;
                    }
                    traceLog.writeTrace(20, "Saliendo de setFileByPathWithReturn");
                    return pathFile;
                } else {
                    return null;
                }
            }else{
                traceLog.writeTrace(10, "No se permiti\u00f3 el acceso a " + path);
                return null;
            }
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Save data to file system. Tries to write data on the specified path; if that fails,
     * asks the user for a path through a dialog and writes data there.
     * @param data file data to set
     * @param path file path to write or null
     * @param encoding data encoding
     * @param dialogTitle select path dialog title
     * @return stored file full path
     * @throws Excepcion
     */
    private String setFile4FileToFile(String data, String path, String encoding, String dialogTitle) throws Exception{
        traceLog.writeTrace(20, "Entrando en setFile4FileToFile");
        String pathFile;
        if (isAllowLocalAccessEnabled()){
            pathFile = null;
            try {
                // The direct write is tried first. A null result or an exception falls through to
                // the dialog-based setFile.
                pathFile = setFileByPathWithReturn(data, path);
            } catch (Exception ex){
                pathFile = null;
            }
            if (pathFile == null){
                pathFile = setFile(dialogTitle, data, path, encoding);
            }
            traceLog.writeTrace(20, "Saliendo de setFile4FileToFile");
            return pathFile;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Get file system file data. If a path is given, reads it. If not, or if reading gives nothing, a dialog allows user to select a file and reads data.
     * @param path file path to read or null
     * @param dialogTitle select path dialog title
     * @return file data bytes
     * @throws Excepcion
     */
    private byte[] getFile4FileToFile(String path, String dialogTitle) throws Exception{
        traceLog.writeTrace(20, "Entrando en getFile4FileToFile");
        byte[] result;
        if (isAllowLocalAccessEnabled()){
            result = null;
            // A missing path opens the dialog. A given path that reads as null, because it was
            // refused or is missing, opens the dialog as well, so "undefined" leads to one dialog
            // and a missing file to a read followed by a dialog.
            if ((path == null)||(path.equalsIgnoreCase("undefined"))||(path.trim().equalsIgnoreCase(""))){
                result = getFileRaw(dialogTitle);
            }else{
                result = getFileByPathRaw(path);
            }
            if (result == null){
                result = getFileRaw(dialogTitle);
            }
            traceLog.writeTrace(20, "Saliendo de getFile4FileToFile");
            return result;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    

    /**
     * Crea las instancias de los módulos de WebSigner contenidos en la librería indicada.
     * @param myLoader Cargador de clases con el que se crean las instancias.
     * @param name Nombre del JAR cargado.
     * @param url URL desde la que se ha cargado el JAR.
     * @throws Excepcion
     */
    public void createInstances(ClassLoader myLoader, String name, URL url)throws Throwable {
         // The jar name must equal one of the fixed names exactly, and an unknown name loads
         // nothing. Except for the S/MIME case, load errors propagate, and helpers assigned
         // earlier from the same jar stay set.
         traceLog.writeTrace(20, "Cargando modulos desde: " + url.toString());
         
         if (name.equals("ws63_BinaryCipher.jar")) {
            this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
            this.t_cmsCipherHelper = (CMSCipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
         }
        else if (name.equals("ws63_XMLCipher.jar")) {
            this.t_xmlCipherHelper = (XMLCipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
        }
        else if (name.equals("ws63_Easycert.jar")) {
            this.t_easycertHelper = (EasycertIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
        }
        else if (name.equals("ws63_activation.jar") || name.equals("ws63_mail.jar")) {
            // Both the activation and mail jars attempt the S/MIME helper. A failure is logged and
            // not thrown, so the attempt can be repeated when the second jar arrives.
            try {
                this.t_smimeSignerHelper =(SMIMESignerIface) createInstance(myLoader,
                "com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
            } catch (Throwable th) {
            	traceLog.writeTrace(20,"Tratando de inicializar el modulo SMIME (librer\u00edas necesarias activation.jar y mail.jar). Cargando "
                        + url.toString() + ". Se ha producido un error al tratar de inicializar el modulo SMIME: "+ TBSException.getStackTrace(th));
            }
        }
        else if (name.equals("ws63_BinarySign.jar")) {
            this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
            this.t_cmsSignerHelper = (CMSSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
            this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
        }
        else if (name.equals("ws63_XMLSign.jar")) 
        {
            this.t_xmlSignerHelper = (XMLDSignIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
            this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
        }else if (name.equals("ws63_PDFSign.jar")) 
        {
            this.t_pdfSignerHelper = (PDFSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
        }
        traceLog.writeTrace(20, "Cargados");
    }
     
   
    /**
     * Devuelve el tipo de documento.
     * @param docType Tipo de documento.
     * @return Tipo de documento.
     */
    public int getDocType(String docType) {
	// Maps "1" to "9" to the matching MT_ constant. Any other string, such as "10", gives 0, and
	// null throws NullPointerException.
	if (docType.equals("1")) {
	    traceLog.writeTrace(30, "Tipo de documento PKCS7");
	    return MT_PKCS7;
	} else if (docType.equals("3")) {
	    traceLog.writeTrace(30, "Tipo de documento CMS");
	    return MT_CMS;
	} else if (docType.equals("2")) {
	    traceLog.writeTrace(30, "Tipo de documento XMLDSIGN");
	    return MT_XMLDSIG;
	} else if (docType.equals("4")) {
	    traceLog.writeTrace(30, "Tipo de documento XMLDSIGN");
	    return MT_SMIME;
	} else if (docType.equals("5")) {
	    traceLog.writeTrace(30, "Tipo de documento XADES");
	    return MT_XADES;
	} else if (docType.equals("6")) {
	    traceLog.writeTrace(30, "Tipo de documento XMLENC");
	    return MT_XMLENC;
	} else if (docType.equals("7")) {
	    traceLog.writeTrace(30, "Tipo de documento CADES");
	    return MT_CAdES;
	} else if (docType.equals("8")) {
	    traceLog.writeTrace(30, "Tipo de documento PDF");
	    return MT_PDF;
	} else if (docType.equals("9")) {
	    traceLog.writeTrace(30, "Tipo de documento PDF");
	    return MT_PADES;
    }else {
	    return 0;
	}
	
    }
    
    /**
     * Decodifica el mensaje recibido en base 64
     * @param message Mensaje en base 64 que se quiere decodificar.
     * @return Mensaje decodificado.
     */
    public byte[] decode64(String message) {
    	// Delegates directly to BASE64Decoder.
    	return BASE64Decoder.decode(message);
	}
    
    
    /**
     * Codifica en base 64.
     * @param message Mensaje en formato String que se quiere codificar.
     * @param charset String in charset format
     * @return Mensaje codificado.
     */
    public String encode64(String message, String charset) throws UnsupportedEncodingException {
    	// getBytes throws UnsupportedEncodingException for a charset name the JVM does not know.
    	return Util.encode64(message.getBytes(charset));
    }
    
    /*
     * @return Devuelve la versión ETSI configurada o, si no hay ninguna, la 1.2.2.
     */
    public static String getVersionEtsi(){
        // Returns the ETSI version string last set by setVersionEtsi, or the fixed default when
        // none was set.
        if (o != null){
            return o;
        }else{
            return "http://uri.etsi.org/01903/v1.2.2#";
        }
    }
    
    /*
     * @param version Versión ETSI a usar
     */
    public void setVersionEtsi(String version){
        WebSignerCore.o = version;
    }
    
    /*Easycert*/
    
    public String generateP10(String pkcs11Include, String pin,
            String keyLength, String signatureAlgorithm, String subject,
            String encAlgorithm, String[] capiCriteria, String mode) throws Exception, Throwable{
        // Only P10 and P12 generation check local access. The other certificate utility methods
        // below call t_easycertHelper directly and fail if that module did not load.
        if (isAllowLocalAccessEnabled()){        
            return t_easycertHelper.generateP10(pkcs11Include, pin, keyLength, signatureAlgorithm, subject, encAlgorithm, capiCriteria, mode);
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String generateP12(String pkcs11Include, String pin,
            String subject, String alias, String mode) throws Exception, Throwable{
        if (isAllowLocalAccessEnabled()){        
            return t_easycertHelper.generateP12(pkcs11Include, pin, subject, alias, mode);
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String getPasswords(String filter) throws Exception, Throwable{
        return t_easycertHelper.getPasswords(filter);
    }

    public String[] getProviders(String filter) throws Exception, Throwable{
        return t_easycertHelper.getProviders(filter);
    }

    public boolean isToken(String mode) throws Exception, Throwable{
        return t_easycertHelper.isToken(mode);
    }

    public String decryptRSA(String base64CipheredContent, String base64Certificate) throws Exception, Throwable{
        return t_easycertHelper.decryptRSA(base64CipheredContent, base64Certificate);
    }    
    public String encryptRSA(String stringToEncode, String base64Certificate) throws Exception, Throwable{
        return t_easycertHelper.encryptRSA(stringToEncode, base64Certificate);
    }
    
    public String signFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable{
        String result = null;
        File inputFile = null;
         
        traceLog.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()){
            // The three branches apply the same rule as the other by-block methods: null,
            // "undefined" or blank opens the document dialog.
            if (signInfo.getPathDocument() == null){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }else if (signInfo.getPathDocument().equalsIgnoreCase("undefined")){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }else if (signInfo.getPathDocument().trim().equalsIgnoreCase("")){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }
            if (signInfo.getPathFileToReturn() == null){
                if (signInfo.isByBlockAutoTempGeneration()){
                    traceLog.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }else if (signInfo.getPathFileToReturn().equalsIgnoreCase("undefined")){
                if (signInfo.isByBlockAutoTempGeneration()){
                    traceLog.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }else if (signInfo.getPathFileToReturn().trim().equalsIgnoreCase("")){
                if (signInfo.isByBlockAutoTempGeneration()){
                    traceLog.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }
            // A detached XML signature copies the referenced document into a temp file first. The
            // document path is treated as a URI here rather than a plain file path.
            if ((signInfo.isDetached())&&(((signInfo instanceof WSXMLSignInfo)||(signInfo instanceof WSXADESSignInfo)))){
                traceLog.writeTrace(20, "Es detached y XML");
                inputFile = java.io.File.createTempFile("detached","xml");
                inputFile.deleteOnExit();
                URL theURL = null;
                traceLog.writeTrace(30, "URI original que se va a obtener: " + signInfo.getPathDocument());
                InputStream theIS =null;
                if(signInfo.getPathDocument().toString().indexOf("file:///")!=-1){
                    String filepath = signInfo.getPathDocument().substring("file:///".length(), signInfo.getPathDocument().length());
                    traceLog.writeTrace(30, "Cargando recurso desde protocolo file: " + filepath);
                    theIS = new FileInputStream(new File(filepath));
                }else{
                    theURL = new URL(signInfo.getPathDocument());
                    traceLog.writeTrace(30, "URL real que se va a obtener: " + theURL);
                    theIS = theURL.openStream();
                }
                FileOutputStream fos = new FileOutputStream(inputFile);
                byte buf[] = new byte[80];
                int readed = 0;
                // Copies the document in 80-byte reads until read returns -1.
                while(theIS.available()!=-1 && readed != -1) {
                                readed = theIS.read(buf);
                                if(readed > 0) {
                                    fos.write(buf,0,readed);
                                }
                }
                fos.close();
            }
            File theFile = null;
            // The temp copy is signed when one was made; otherwise the document file itself is
            // signed.
            if (inputFile!=null){
                traceLog.writeTrace(30, "Input file es detached");
                theFile = inputFile;
            }else{
                traceLog.writeTrace(30, "Input file es attached");
                theFile = new File(signInfo.getPathDocument());
            }
            File outputFile = null;
            if (signInfo.isByBlockAutoTempGeneration()){
                outputFile = File.createTempFile("Firmado","sign");
                outputFile.deleteOnExit();
                signInfo.setPathFileToReturn(outputFile.getAbsolutePath());
            }else{
                new File(signInfo.getPathFileToReturn().substring(0,signInfo.getPathFileToReturn().replaceAll("/","\\\\").lastIndexOf("\\"))).mkdirs();
                outputFile = new File(signInfo.getPathFileToReturn());
            }

            try{            
                traceLog.writeTrace(20, "Se va a generar la firma");
                // Signs with no enveloped structure and detached false; for XML the detached
                // handling is the temp copy made above.
                signDataByBlockOneStep(theFile, outputFile, null, signInfo, false);
            }catch (Throwable th){
                if (Util.isCanceledOperation(th.getMessage())){
                    traceLog.writeTrace(20, Util.OPERATION_CANCELED);               
                }else{
                    traceLog.writeTrace(10, "Error: "+th.getMessage());                   
                    traceLog.writeTrace(10, TBSException.getStackTrace(th));
                }
                resetSign();
                throw th;
            }
            resetSign();

            traceLog.writeTrace(20, "Saliendo de signFileByBlockByIndexOneStep");
            // The temp copy is deleted right away only after success. On failure it is left to
            // deleteOnExit.
            if (inputFile!=null){
                inputFile.delete();
            }
            result=signInfo.getPathFileToReturn();
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);            
        }
        return result;
    }
    
    public String signFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable{
        String result = null;
        traceLog.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()){
            // Delegates to the index-based method without any issuer or serial lookup.
            result = signFileByBlockByIndexOneStep(signInfo);
            traceLog.writeTrace(20, "Saliendo");
            return result;
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    public String createTempAndGetTempFilePath4Test(String testDir, String fileName, String extension, String fileContent)throws Exception{
        if (isAllowLocalAccessEnabled()){
            return Util.createTempAndGetTempFilePath4Test(testDir, fileName, extension, fileContent);
        }else{
            traceLog.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);            
        }
    }
    
    private void a(long init){
        this.p = init;
    }
    
    public long getInitTime(){
        return this.initTime;
    }


    public PublicProgressFrame createProgressFrame(String analisisRealizando, String imagen_Firmando, int color){
        // A frame without a connection, used for the default progress messages.
        return new PublicProgressFrame(analisisRealizando, imagen_Firmando, color, null);
    }

    public PublicProgressFrame createProgressFrame(String analisisRealizando, String imagen_Firmando, int color, HttpConnection dataConnection){
        return new PublicProgressFrame(analisisRealizando, imagen_Firmando, color, dataConnection);
    }

    public void startProgressFrameAnimation(PublicProgressFrame ppf){
        ppf.startAnimation();
    }

    public void stopProgressFrameAnimation(PublicProgressFrame ppf){
        ppf.stopAnimation();
    }

    public void progressFrameAlwaysOnTop(PublicProgressFrame ppf, boolean alwaysOnTop){
        ppf.alwaysOnTop(alwaysOnTop);
    }

    /**
     * Stores a file from an URL in a local path (or selected in dialog)
     * 
     * @param url file URL
     * @param localPath local path to store the file
     * @param overwrittingFlag stored file overwritting flag
     * @return path local actually stored file
     * @throws Excepción
     */
    public String saveDataFromURL(String url, String localPath, boolean overwrittingFlag) throws Exception {
        // Delegates with no progress title, progress value 0, false for hostname verification and
        // no CA keystore.
        return saveDataFromURL(url, localPath, overwrittingFlag, null, 0, false, null, null);
    }
    
    public String saveDataFromURL(String url, String localPath, boolean overwrittingFlag, boolean basicAuthentication, String user, String password) throws Exception {
    	return saveDataFromURL(url, localPath, overwrittingFlag, null, 0, basicAuthentication, user, password);
    }
    /**
     * Static, so enabling or disabling it applies to every instance.
     */
    private static boolean graphicProgressFrameEnabled = true;
    private boolean keyStoreLoaded = false;
    private static Object lock;

    private String label;

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame) throws Exception
    {
        // Delegates with no progress title, value 0, false for hostname verification and no CA
        // keystore.
        sendDataToURL(destURL, filePath, enableProgressFrame, null, 0, false, null, null);
    }

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	sendDataToURL(destURL, filePath, enableProgressFrame, null, 0, verifyHostname, caCertsPath, caCertsPassword);
    }

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame, String progressTitle, int progressValue, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	log.writeTrace(20, "Enviamos recurso a: " + destURL);
    	
    	if (isAllowLocalAccessEnabled()){
    		PublicProgressFrame progressFrame = null;
    		
    		if (destURL != null && destURL != ""){
    			if ((filePath != null) && (!filePath.equals("")))
    			{
    				// Backslashes become forward slashes, so "C:\d\f.pdf" is uploaded from
    				// "C:/d/f.pdf".
    				filePath = filePath.replaceAll("\\\\","/");
    				
    				try
    				{
    					HttpConnection httpConnection = new HttpConnection();
    					HttpURLInfo httpURLInfo;
    					HashMap params;
    					
    					httpURLInfo = new HttpURLInfo();
    					httpURLInfo.setMethodType(new Integer(1));
    					params = new HashMap();
    					// A query string is split off the URL and each pair becomes a multipart
    					// string field. "base?a=1&b=2" posts to "base" with fields a and b.
    					if (destURL.indexOf("?") == -1){
    						httpURLInfo.setUrl(destURL);
    					}else{
    						httpURLInfo.setUrl(destURL.substring(0, destURL.indexOf("?")));
    						params = parseMultiParams(destURL.substring(destURL.indexOf("?") + 1, destURL.length()));
    					}
    					
                        //HTTPS
                        if (destURL.startsWith("https://")){
                        	log.writeTrace(20, "Configurando conexion segura");
                            ArrayList handlers = new ArrayList();
                            VerifyHandlerValidityImpl validityHandler = new VerifyHandlerValidityImpl();
                            VerifyHandlerNeedAllChainTrustCAsImpl castHandler = new VerifyHandlerNeedAllChainTrustCAsImpl();
                            
                            // HTTPS connections check certificate validity and trust in CA
                            // certificates. The CAs come from a JCEKS file when both its path and
                            // password are non-empty, and otherwise from the store's certificates
                            // listed with policy "CAS".
                            KeyStore keyStore = com.quarenia.tbsconnection.ssl.Util.getKeyStore("JCEKS");
                            
                            if ((caCertsPath != null) && (!caCertsPath.equals(""))
                            		&& (caCertsPassword != null) && (!caCertsPassword.equals(""))){
                            	log.writeTrace(20, "Se ha proporcionado jks de ca certificates.");
                            	FileInputStream caCertsPathInputStream = new FileInputStream(caCertsPath);
                            	keyStore.load(caCertsPathInputStream, caCertsPassword.toCharArray());
                            	caCertsPathInputStream.close();
                            	log.writeTrace(20, "jks de ca certificates cargado.");

                                castHandler.setTrustCAs(keyStore);
                            }else{
                            	log.writeTrace(20, "No se ha proporcionado jks de ca certificates.");
                            	log.writeTrace(20, "Utilizamos cas del navegador.");
                            	                                
                                //Obtenemos las CAS del almacen para que sean utilizadas por el verificador de ca
                    			String[][] certificados = getCertificates(false, new String[] {}, new String[] {}, new String[] {}, "CAS", false, "", "");
                    			keyStore.load(null, null);
                    			X509Certificate[] cas = new X509Certificate[certificados.length];
                    			
                    			for (int i = 0; i < certificados.length; i++){
                    				// Column 0 of each listed row is the store index used to fetch
                    				// the CA certificate.
                    				StructureCertificates sc = keyStoreManager.getStructure(Integer.parseInt(certificados[i][0]));
                    				cas[i] = sc.getCertificate();
                    			}
                    			
                    			log.writeTrace(20, "Cas encontrada: " + cas.length);
                    			
                    			castHandler.setTrustCAs(cas);
                            }
                            
                            handlers.add(validityHandler);
                            handlers.add(castHandler);
                            
                            // When hostname verification is off, a handler set to
                            // HostnameVerifier.ALLOW_ALL is added, so the server name is not
                            // matched against its certificate.
                            if (!verifyHostname){
                                HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
                                hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
                                
                                handlers.add(hostnameHandler);
                            }
                            
                            httpConnection.setHandlers(handlers);
                        }
    					
    					File file = new File(filePath);
    					
    					// The file is added under its own name as key. A query parameter with the
    					// same name is replaced in the map.
    					params.put(file.getName(), new MultipartParamData(MultipartParamData.FILE_TYPE, filePath));
    					
    					httpURLInfo.setMultipartParams(params);
    					
    					httpConnection.setHttpURLInfo(httpURLInfo); 
    					
            			// A custom title is shown when given; otherwise the themed title and
            			// message are used, with the URL shown without its query string.
            			if (enableProgressFrame){
           					if ((progressTitle != null) && (!"".equalsIgnoreCase(progressTitle)) && (!"undefined".equalsIgnoreCase(progressTitle))){
           						progressFrame = createProgressFrame(progressTitle, "   " + progressTitle + "   ", progressValue, httpConnection);
           					}else{
           						String title = ThemeManager.getInstance().getMessage("SEND_DATA_TO_URL_TITLE");
           						String desc = ThemeManager.getInstance().getMessage("SEND_DATA_TO_URL_MESSAGE");
           						
               					if (destURL.indexOf("?") == -1){
               						progressFrame = createProgressFrame(title, "   " + desc + ": " + destURL + "   ", progressValue);
               					}else{
               						progressFrame = createProgressFrame(title, "   " + desc + ": " + destURL.substring(0, destURL.indexOf("?")) + "   ", progressValue);
               					}
           					}
            				
            				startProgressFrameAnimation(progressFrame);
            				progressFrameAlwaysOnTop(progressFrame, true);
            			}
                			
    					ResultInfo resultInfo = httpConnection.execute();
    					
    					if (enableProgressFrame){
    						if (progressFrame != null){
    							stopProgressFrameAnimation(progressFrame);
    						}
    					}
    					
    					// The animation is stopped before the result is checked. An error result
    					// becomes an Exception that the catch below wraps once more.
    					if (resultInfo.isError()){
    						log.writeTrace(10, "Error en envio de datos: " + resultInfo.getMessage());
    						throw new Exception(resultInfo.getMessage());
    					}
    					
    					log.writeTrace(20, "Recurso enviado");
    				}
    				catch (Throwable t)
    				{
    					if (enableProgressFrame){
    						if (progressFrame != null){
    							stopProgressFrameAnimation(progressFrame);
    						}
    					}
    					log.writeTrace(10, "Error en el envio: " + t.getMessage());
    					// Every failure, including an error result, is thrown as a new Exception
    					// wrapping the original.
    					throw (new Exception(t));
    				}
    			}
    			else
    			{
    				log.writeTrace(10, "Path de origen no v\u00e1lido");
    				throw (new Exception("INVALID INPUT PATH"));
    			}
    		}else{
    			log.writeTrace(10, "URL de destino no v\u00e1lida");
    			throw (new Exception("INVALID OUTPUT URL"));
    		}
    	}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}
    }
    
    public String saveDataFromURL(String srcURL, String filePath, boolean enableProgressFrame, String progressTitle, int progressValue, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	log.writeTrace(20, "Obtenemos recurso de: " + srcURL);
    	
    	if (isAllowLocalAccessEnabled()){
    		PublicProgressFrame progressFrame = null;
    		
			if ((srcURL != null) && (srcURL != "")){
				if ((filePath != null) && !filePath.equals(""))
				{
					log.writeTrace(20, "Ruta de destino especificada");
					
					File folder = null;
					
		    		// The folder is taken up to the last "/" or else the last "\". "C:\d\out.bin"
		    		// creates "C:/d", and a bare file name with no separator throws "INVALID
		    		// OUTPUT PATH".
		    		if (filePath.lastIndexOf("/") != -1){
		    			folder = new File(filePath.substring(0, filePath.lastIndexOf("/")));
		    		}else if (filePath.lastIndexOf("\\") != -1){
		    			folder = new File(filePath.substring(0, filePath.lastIndexOf("\\")).replaceAll("\\\\", "/"));
		    		}else{
		    			log.writeTrace(10, "Path de destino no válido");
		    			throw (new Exception("INVALID OUTPUT PATH"));
		    		}
		    		
					if (!folder.exists()){
						log.writeTrace(20, "Creando carpeta de destino");
						folder.mkdirs();
					}
				}
				else
				{
					// Without a destination the download goes to a temp file named "temporalURL"
					// plus digits plus "txt". That file is deleted on exit, and its path is
					// returned.
					log.writeTrace(20, "Ruta de destino no especificada, guardamos en temporal");
					
					//Si es nulo generamos un tmp
					File outputFile = File.createTempFile("temporalURL","txt");
					outputFile.deleteOnExit();
					filePath = outputFile.getAbsolutePath();
				}
				
				log.writeTrace(20, "Ruta de destino: " + filePath);
				
				try
				{
					HttpConnection httpConnection = new HttpConnection();
					HttpURLInfo httpURLInfo;
					
					httpURLInfo = new HttpURLInfo();
					httpURLInfo.setMethodType(new Integer(1));
					
					if (srcURL.indexOf("?") == -1){
						httpURLInfo.setUrl(srcURL);
					}else{
						log.writeTrace(20, "Parseando parametros");
						httpURLInfo.setUrl(srcURL.substring(0, srcURL.indexOf("?")));
						// Query parameters are stored as plain string pairs, not multipart fields,
						// for the download request.
						httpURLInfo.setParams(parseParams(srcURL.substring(srcURL.indexOf("?") + 1, srcURL.length())));
					}
					
                    //HTTPS
                    if (srcURL.startsWith("https://")){
                    	log.writeTrace(20, "Configurando conexion segura");
                        ArrayList handlers = new ArrayList();
                        VerifyHandlerValidityImpl validityHandler = new VerifyHandlerValidityImpl();
                        VerifyHandlerNeedAllChainTrustCAsImpl castHandler = new VerifyHandlerNeedAllChainTrustCAsImpl();
                        
                        KeyStore keyStore = com.quarenia.tbsconnection.ssl.Util.getKeyStore("JCEKS");
                        
                        if ((caCertsPath != null) && (!caCertsPath.equals(""))
                        		&& (caCertsPassword != null) && (!caCertsPassword.equals(""))){
                        	log.writeTrace(20, "Se ha proporcionado jks de ca certificates.");
                        	FileInputStream caCertsPathInputStream = new FileInputStream(caCertsPath);
                        	keyStore.load(caCertsPathInputStream, caCertsPassword.toCharArray());
                        	caCertsPathInputStream.close();
                        	log.writeTrace(20, "jks de ca certificates cargado.");
                        	
                            castHandler.setTrustCAs(keyStore);
                        }else{
                        	log.writeTrace(20, "No se ha proporcionado jks de ca certificates.");
                        	log.writeTrace(20, "Utilizamos cas del navegador.");
                        	
                            //Obtenemos las CAS del almacen para que sean utilizadas por el verificador de ca
                			String[][] certificados = getCertificates(false, new String[] {}, new String[] {}, new String[] {}, "CAS", false, "", "");
                			X509Certificate[] cas = new X509Certificate[certificados.length];
                			
                			for (int i = 0; i < certificados.length; i++){
                				StructureCertificates sc = keyStoreManager.getStructure(Integer.parseInt(certificados[i][0]));
                				cas[i] = sc.getCertificate();
                			}
                			
                			log.writeTrace(20, "Cas encontrada: " + cas.length);
                			
                			castHandler.setTrustCAs(cas);
                        }
                        
                        handlers.add(validityHandler);
                        handlers.add(castHandler);
                        
                        if (!verifyHostname){
                            HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
                            hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
                            
                            handlers.add(hostnameHandler);
                        }
                        
                        httpConnection.setHandlers(handlers);
                    }
					
					httpURLInfo.setDestPath(filePath);
					httpConnection.setHttpURLInfo(httpURLInfo);
					
					if (enableProgressFrame){
						log.writeTrace(20, "Creando ventana de progreso");
       					
						if ((progressTitle != null) && (!"".equalsIgnoreCase(progressTitle)) && (!"undefined".equalsIgnoreCase(progressTitle))){
							progressFrame = createProgressFrame(progressTitle, "   " + progressTitle + "   ", progressValue, httpConnection);
						}else{
							String title = ThemeManager.getInstance().getMessage("SAVE_DATA_FROM_URL_TITLE");
       						String desc = ThemeManager.getInstance().getMessage("SAVE_DATA_FROM_URL_MESSAGE");
       						
           					if (srcURL.indexOf("?") == -1){
           						// The default messages are shown with progress value 0 whatever
           						// progressValue was passed.
           						progressFrame = createProgressFrame(title, "   " + desc + ": " + srcURL + "   ", 0);
           					}else{
           						progressFrame = createProgressFrame(title, "   " + desc + ": " + srcURL.substring(0, srcURL.indexOf("?")) + "   ", 0);
           					}
						}
						
						startProgressFrameAnimation(progressFrame);
						progressFrameAlwaysOnTop(progressFrame, true);
					}
        			
					ResultInfo resultInfo = httpConnection.execute();
					
					if (enableProgressFrame){
						if (progressFrame != null){
							stopProgressFrameAnimation(progressFrame);
						}
					}
					
					if (resultInfo.isError()){
						log.writeTrace(10, "Error en la descarga: " + resultInfo.getMessage());
						throw new Exception(resultInfo.getMessage());
					}else{
						log.writeTrace(20, "Recurso obtenido");
					}
				}
				catch (Throwable t)
				{
					if (enableProgressFrame){
						if (progressFrame != null){
							stopProgressFrameAnimation(progressFrame);
						}
					}
					log.writeTrace(10, "Error en la descarga: " + t.getMessage());
					throw (new Exception(t));
				}
			}
			else
			{
				log.writeTrace(10, "URL de origen no válida");
				throw (new Exception("INVALID INPUT URL"));
			}
    	}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}

		// Returns the path actually written, which is the temp file when no path was given.
		return filePath;
    }
    
    public ArrayList getCertChain(StructureCertificates structCertificate, String firma, WSSignInfo signInfo)
    {
        log.writeTrace(20, "Entrando en getCertChain");
        
        ArrayList certChainList = new ArrayList();
        java.security.cert.X509Certificate cert = null;

        try
        {
            // The signer certificate is regenerated from its encoding so it can be compared with
            // store entries built the same way.
            CertificateFactory cf = CertificateFactory.getInstance("X509");

            cert  = (X509Certificate)cf.generateCertificate( new ByteArrayInputStream(structCertificate.getCertificate().getEncoded()) );

            java.security.cert.X509Certificate X509Cert = null;
            boolean findCaders = true;
            
            boolean isAddChainCert = false;
            
            //Añadimos la cadena de certificacion solicitada
        	if("2".equals(firma) || "1".equals(firma)) {
        		isAddChainCert = true;
        	}else {
        		if(signInfo instanceof WSCADESSignInfo || (signInfo instanceof WSXADESSignInfo)) {
        			isAddChainCert = true;
        		}else {
        			if(signInfo instanceof WSPDFSignInfo) {
        				if(((WSPDFSignInfo)signInfo).getTipo() == Integer.parseInt("9")) {
        					isAddChainCert = true;
        				}else {
        					isAddChainCert = false;
        				}
        			}else {
        				isAddChainCert = false;
        			}
        		}
        	}
            
            if(isAddChainCert) {
            	certChainList.add(cert);
            }
            
            if (firma != null && firma.equals("2"))
            {
	            do
	            {
	                boolean issuerFound = false;
	                for (int i = 0; i < keyStoreManager.structCertificate.size(); i++)
	                {
	                    structCertificate  = (StructureCertificates) keyStoreManager.structCertificate.elementAt(i);
	
	                    X509Cert  = (X509Certificate)cf.generateCertificate( new ByteArrayInputStream(structCertificate.getCertificate().getEncoded()) );
	                    
	                    if (cert.getIssuerDN().getName().equals(X509Cert.getSubjectDN().getName()))
	                    {
	                    	certChainList.add(X509Cert);
	                        cert = X509Cert;
	                        issuerFound = true;
	                        break;
	                    }
	                }
	
	                //Paramos al llegar a la raiz o si el emisor no esta en el almacen
	                if (!issuerFound || cert.getIssuerDN().getName().equals(cert.getSubjectDN().getName()))
	                {
	                    findCaders = false;
	                }
	                
	            } while (findCaders);
            }
        }
        catch (CertificateException ex)
        {
        	// A CertificateException is printed to standard error, and the list built so far is
        	// returned.
        	ex.printStackTrace();
        }

        return certChainList;
    }
    
    
    
    private static HashMap parseParams(String paramsString){
    	log.writeTrace(20, "Entrando en parseParams.");
    	
    	HashMap paramsHashMap = new HashMap();
    			
    	// Splits on "&" and then "=". "a=1&b=2" gives a→"1" and b→"2". A pair without a value,
    	// such as "a=", throws ArrayIndexOutOfBoundsException, and "a=b=c" keeps only "b".
    	String[] params = paramsString.split("&");
    	
    	for (int i = 0; i < params.length; i++){
    		String[] parts = params[i].split("=");
    		
    		paramsHashMap.put(parts[0], parts[1]);
    		
    		log.writeTrace(20, "Añadido parametro " + parts[0]);
    	}
    	
    	log.writeTrace(20, "Saliendo de parseParams.");
    	
    	return paramsHashMap;
    }

    private static HashMap parseMultiParams(String paramsString){
    	log.writeTrace(20, "Entrando en parseMultiParams.");
    	
    	HashMap paramsHashMap = new HashMap();
    			
    	// The same split as parseParams, but each value is wrapped as a multipart string field.
    	String[] params = paramsString.split("&");
    	
    	for (int i = 0; i < params.length; i++){
    		String[] parts = params[i].split("=");
    		
    		paramsHashMap.put(parts[0], new MultipartParamData(MultipartParamData.STRING_TYPE, parts[1]));
    		
    		log.writeTrace(20, "Añadido parametro " + parts[0]);
    	}
    	
    	log.writeTrace(20, "Saliendo de parseMultiParams.");
    	
    	return paramsHashMap;
    }
    
	public static boolean isGraphicProgressFrameEnabled() {
		return graphicProgressFrameEnabled;
	}

	public static void setGraphicProgressFrameEnabled(
			boolean graphicProgressFrameEnabled) {
		WebSignerCore.graphicProgressFrameEnabled = graphicProgressFrameEnabled;
	}

	public StructureCertificates getStructureCertificates(WSSignInfo signInfo) throws Exception {
		StructureCertificates structCertificate = null;
    	
    	//Obtenemos estructura de certificado
    	if ((signInfo.getIssuer() == null) || ("".equals(signInfo.getIssuer())) ||
    		(signInfo.getSerialNumber() == null) || ("".equals(signInfo.getSerialNumber()))){
    		//No tenemos el H y el SN entonces cogemos el posicional
    		int intCertSeleccionado = signInfo.getCertSeleccionado();
    		structCertificate = keyStoreManager.getStructure(intCertSeleccionado);
    	}else{
    		String nombreHCert = signInfo.getIssuer();
    		BigInteger sNCert = new BigInteger(signInfo.getSerialNumber(), 16);
    		structCertificate = keyStoreManager.getStructure(nombreHCert, sNCert);
    	}
    	
    	return structCertificate;
	}
	
	public String createTemFile(String fileName)throws Exception {
		String path = null;
		if (isAllowLocalAccessEnabled()){
			// File.createTempFile creates the empty file, so the returned path exists until the
			// JVM exits and deleteOnExit removes it.
			File f = File.createTempFile("tempData","tmp");
			path = f.getAbsolutePath();
			f.deleteOnExit();
		}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}
		return path;
	}
	
	//Extraer la codificacion del signInfo
	private static String resolveEncoding(WSSignInfo stub, String data) {
		String encoding = null;
		// Falls back to "UTF-8" when the signInfo has no encoding. Util.getEncoding receives the
		// signed text as well, for the XML charset that wrappers use before Base64.
		if (stub.getEncoding() != null && !"".equals(stub.getEncoding())) {
			encoding = Util.getEncoding(data, stub.getEncoding());
		}else {
			encoding = Util.getEncoding(data, "UTF-8");
		}
		return encoding;
	}
}
