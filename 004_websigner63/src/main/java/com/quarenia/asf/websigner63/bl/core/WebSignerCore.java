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
import com.quarenia.asf.websigner63.bl.util.jss.asn1.ASN1Value;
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
import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.LogGenerator;
import ws63use.libs.com.quarenia.tbsutil.logs.WebSignerLogGeneratorImpl;
import ws63use.libs.com.quarenia.tbsutil.stream.manager.TBSStreamManagerGeneratorImpl;

/**
 * Core service object. Most of its configuration lives in static fields, so every instance in the
 * JVM shares it, and the last one constructed is returned by getInstance.
 */
public class WebSignerCore extends Object implements WebSignerServicesWithInfosIface {

    /**
     * The values are parsed from strings and the fields are not final, so callers may reassign
     * them. XMLDSIG is 2 and CMS is 3.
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

    private static String alternativeUserPath = null;

    public static String EXTERNAL_NATIVE_LIBS_BLACK_LIST = null;

    public static String WEBSIGNER_ALTERNATIVE_USER_HOME = null;

    private static String alternativeSystemLibs = null;

    private static boolean graphicInstallation = true;

    private int signCount;

    public boolean anidado = true;

    public ASN1Value cont;

    public PKCS7 contTBSCrypto;

    private boolean initialized = false;

    private final boolean allowLocalAccess;

    public static boolean providerFilterEnabled;

    public static WSKeyStoreManager keyStoreManager;

    public static String NSSProfileDir = null;

    public static String NSSLibDir = null;

    private boolean running;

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

    public static String binarySignJar;

    public static String xmlSignJar;

    public static String pdfSignJar;

    public static String xmlCipherJar;

    public static String binaryCipherJar;

    public static URL codeBase;

    public static String tipoCarga;

    public static int keyStoreType;

    public static String navigatorInfo;

    public static boolean mainExecution;

    public static InitializationInfo initializationInfo;

    private static WebSignerCore instance;

    public static WebSignerUIServicesIface objWebSignerUIServicesImplementation;

    private static Object initializeObject;

    private final String webSignerHost;

    private final boolean safeMode;


    private Thread worker;

    private XmlHashExtraData xmlHashExtraData;

    private Throwable lastError = null;

    public static String userWSLibraryDir = null;

    public static String alternativeProfileDir = null;

    private static String loadedPath;

    private long initTime = 0;

    public Applet applet;

    public static LogGenerator WSLogGen;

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
        String strBinPath = System.getProperty("user.dir");
        if (strBinPath.contains("Portable")) {
            log.writeTrace(20, "Parece que estamos en un Firefox portable, añadimos la ruta de firefox portable al path");
        }
        // This prepend runs whether or not user.dir contains "Portable"; that check only adds a
        // trace. Entries are joined with ";".
        System.setProperty("java.library.path", strBinPath + File.separator + "App" + File.separator + "Firefox" + ";" + System.getProperty("java.library.path"));
        // If Constants.getOS() matches none of the three values, alternativeUserPath keeps its
        // previous value.
        if (Util.invalidPath(Constants.WEBSIGNER_USER_SYSTEMLIBS)) {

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

            // The result ends with a separator, so "SystemLibs" is appended directly below. The
            // profile path adds one more separator.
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
            userWSLibraryDir = alternativeSystemLibs;

            alternativeProfileDir = WEBSIGNER_ALTERNATIVE_USER_HOME + File.separator + "profile";
            dest = new File(alternativeProfileDir);

            // The second exists() check re-tests after a(dest), so mkdirs runs whenever the folder
            // is absent at that point. The mkdirs result is not checked.
            if (dest.exists()) {
                log.writeTrace(20, "Eliminando perfiles de la carpeta profile alternativa.");
                a(dest);
            }
            if (!dest.exists()) {
                log.writeTrace(20, "Creando directorio de perfiles alternativa en: " + dest.getAbsolutePath());
                dest.mkdirs();
            }
        } else {
            userWSLibraryDir = Constants.WEBSIGNER_USER_SYSTEMLIBS;
        }

        dest = new File(userWSLibraryDir);

        if (dest.exists()) {
            log.writeTrace(20, "Eliminando librerias de la carpeta SystemLibs de WebSigner del usuario.");
            a(dest);
        }

        // The same re-test as for the profile folder. The directory is created only if it is
        // absent after a(dest).
        if (!dest.exists()) {
            log.writeTrace(20, "Creando directorio de WebSigner en la carpeta de usuario en: " + dest.getAbsolutePath());
            dest.mkdirs();
        }

        log.writeTrace(20, "Añadiendo directorio de Websigner del usuario al library path.");
        // The user library folder ends up first in java.library.path, ahead of the Firefox entry
        // added earlier.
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
     * Computes the same paths as the start of commonConstructor. Safe and normal mode get separate
     * trees so their libraries and logs stay apart.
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

    public void commonConstructor(WebSignerInitializeIface initializeObject) {
        try {
            // These paths must be set first: configureLibraryPath reads WEBSIGNER_USER_SYSTEMLIBS
            // and the log generator writes to WEBSIGNER_USER_LOGS. Any Throwable here is
            // swallowed, so the Constants keep their previous values.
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
        // getImplementationParameters must not return null, because every later step reads from
        // params.
        params = initializeObject.getImplementationParameters();

        // Only non-applet hosts create the ThemeManager here. The default language is "es".
        if (!(initializeObject instanceof Applet)) {
            ThemeManager.createInstance(params.getParameter("LANGUAGE", "es"));
        }
        objWebSignerUIServicesImplementation = a.a(params.getParameter("websigner.ui.services.impl.class", "com.quarenia.asf.websigner63.graphic.WebSignerGraphicServicesImpl"));

        // From here getInstance returns this object, even though library path setup and init()
        // have not run yet. Each new WebSignerCore replaces the previously published instance.
        WebSignerCore.instance = this;
        WebSignerCore.initializeObject = initializeObject;
        WebSignerCore.graphicInstallation = Boolean.parseBoolean(params.getParameter("GRAPHIC_INSTALLATION", "true"));
        WebSignerCore.navigatorInfo = params.getParameter("NAVIGATORINFO", "");
        WebSignerCore.mainExecution = Boolean.parseBoolean(params.getParameter("mainExecution", "false"));
        WebSignerCore.tipoCarga = params.getParameter("loadType", "ALL");
        // Integer.parseInt throws NumberFormatException on a non-numeric parameter, which aborts
        // construction before the library path is set.
        WebSignerCore.keyStoreType = Integer.parseInt(params.getParameter("PARAM_KEYSTORETYPE", "-1"));
        UtilLogs.setLogLevel(Integer.parseInt(params.getParameter("LogLevel", Integer.toString(30))));
        UtilLogs.setLogType(Integer.parseInt(params.getParameter("LogType", Integer.toString(0))));
        // The generator is built after setting level and type because it is given their current
        // values. log is reassigned so later traces use the new generator, while the trace above
        // went through the earlier one.
        UtilLogs.setLogGenerator(WSLogGen = new WebSignerLogGeneratorImpl(UtilLogs.getLogFOS(), UtilLogs.getLineSeparator(), UtilLogs.getLogType(), UtilLogs.getLogLevel(), Constants.WEBSIGNER_USER_LOGS));
        log = UtilLogs.getLog(WebSignerCore.class);
        // Components 2 to 6 share this one generator.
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
        // Stored in lower case.
        EXTERNAL_NATIVE_LIBS_BLACK_LIST = params.getParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST", "").toLowerCase();

        try {
            // new URL throws on a malformed value, including the empty default. In that case
            // codeBase keeps its previous value, null unless set earlier.
            WebSignerCore.codeBase = new URL(params.getParameter("CODEBASE", ""));
        } catch (MalformedURLException ex) {
        }
        CoreParameters auxParams = params;
        // This must follow the user home setup above, since it reads WEBSIGNER_USER_SYSTEMLIBS.
        configureLibraryPath(auxParams);

        init();

        // initTime counts milliseconds from just before reading params to the end of init(). For
        // example, start 1000 and finish 1450 give 450.
        long finish = new Date().getTime();
        this.initTime = finish - start;

        log.writeTrace(20, "FIN tiempo (ms): " + getInitTime());
    }

    /**
     * This must run after WEBSIGNER_USER_LOGS is set, since the generator writes there. It repeats
     * the steps commonConstructor performs inline.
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
     * The final fields are set before commonConstructor because it reads isSafeMode() to choose
     * the SafeMode or NormalMode folder tree.
     */
    public WebSignerCore(WebSignerInitializeIface uiCollaborator, boolean allowLocalAccess, boolean safeMode, String webSignerHost) {
        this.allowLocalAccess = allowLocalAccess;
        this.safeMode = safeMode;
        this.webSignerHost = webSignerHost;
        commonConstructor(uiCollaborator);
    }

    public static WebSignerCore getInstance() {
        return (WebSignerCore.instance);
    }

    public String getLastErrorString() {
        return "";
    }    

}
