package com.quarenia.asf.websigner.signer;

import be.cardon.cryptoapi.provider.CryptoAPIProvider;
import org.mozilla.jss.asn1.ASN1Value;
import com.quarenia.asf.websigner.util.InitializationInfo;
import com.quarenia.asf.websigner.util.KeyStoreInfo;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.util.WindowsKeyStoreInfo;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.tbsutil.util.BASE64Decoder;
import java.awt.FileDialog;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Security;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import jfactory.awt.Applet;
import jfactory.awt.Frame;
import org.mozilla.jss.pkix.cert.Certificate;
import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.tbsutil.util.BASE64Encoder;
import java.math.BigInteger;
import java.security.PrivateKey;
import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.pkcs7.EncryptedContentInfo;
import org.mozilla.jss.pkcs7.EnvelopedData;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkcs7.RecipientInfo;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;
import org.mozilla.jss.pkix.primitive.Name;
import com.quarenia.asf.websigner.util.UTF16LEConverter;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import java.security.Key;
import javax.crypto.SecretKey;
import org.mozilla.jss.asn1.InvalidBERException;
import com.quarenia.tbscertificateinfoextraction.CertificateInfoExtractor;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.net.URI;
import com.quarenia.tbsutil.logs.TBSException;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JOptionPane;
import sun.security.pkcs11.Secmod;
import sun.security.pkcs11.SunPKCS11;

/**
 * Applet para gestionar una firma electrónica.
 * Se ocupará de mostrar el listado de certificados disponibles y firmar mediante el que se seleccione.
 */
public final class WebSignerAppletImpl implements IWebSignerApplet
{
    /**
     * The same literal is returned by getWebSignerVersion and forms part of the per-user library
     * folder in evaluateMozillaLibDir, so a version change must touch all three places to keep
     * logs and the copied libraries in step.
     */
    public final static String VERSION = "5.6.0.8";
      
    public final static boolean SAFE_MODE = false;
    
    /**
     * Message-type codes, valued 1 to 9, that every sign, cosign, nest, verify and cipher method
     * compares against its int type argument. A number outside this set matches no branch, and
     * what follows then depends on each method's fall-through.
     */
    public static int MT_PKCS7 = 1;
    public static int MT_CMS = 3;
    public static int MT_XMLDSIG = 2;
    public static int MT_SMIME = 4;
    public static int MT_XADES = 5;
    /**
     * Only the cipher and decrypt paths have a branch for this type; the signing methods have
     * none, and verify rejects it with INVALID_FORMAT.
     */
    public static int MT_XMLENC = 6;
    public static int MT_CAdES = 7;
    /**
     * PDF and PAdES data keep their Base64 form on the way into the signing methods because
     * sign_data decodes it itself, while the public entry points decode every other type to text
     * first.
     */
    public static int MT_PDF = 8;
    public static int MT_PADES = 9;
    
    private final int serialNumberConversorRadix = 16;

    /**
     * signByIndex, signByIssuerAndSerialNumber and resetSign set this to true around every
     * signature; nothing in this class sets it to false.
     */
    public boolean anidado = true;
    
    /**
     * Contenido a firmar.
     */
    protected ASN1Value cont;
    
    /**
     * Determina si es la primera vez de cargue
     */
    private boolean cargaInicial = false;

    /**
     * Frame principal donde se obtendrán los componentes para visualizar las alertas
     */
    public static Frame mainFrameWebSignerApplet = null;

    /**
     * Static, so each new WebSignerAppletImpl replaces it for all instances. setDirBase, a static
     * method, and getMozillaInfo read applet parameters and profile data through it, so a
     * constructor must run before them.
     */
    private static Applet theApplet;

    /**
     * Records whether the latest getCertificates call passed a provider filter; being static, it
     * reflects the last call from any instance.
     */
    public static boolean providerFilterEnabled = false;

    /**
     * El posible manejador para todos los almacenes.
     */
    public static KeyStoreManager keyStoreManager = null;

    /**
     * El directorio donde se buscará la configuración del Firefox.
     */
    public static String configDir = null;
    
    /**
     * El directorio de Mozilla para la carga de la librería que se asociará con el token.
     */
    public static String mozillaLibDir = null;

    /**
     * Gestor de Frame.
     */
    public static MainFrameManager gestionMainFrame = null;

    /**
     * Token table keyed by name: the internal token's module name and each external module name
     * map to their PKCS11KeyStoreInfo. It is created in prepareMozillaInicializationInfo on first
     * use and kept across calls, so tokens found earlier stay unless
     * searchAndInitFirefoxExternalTokens removes them.
     */
    private static Hashtable keyStores = null;

    /**
     * Written only by defineSignedDataObjects and read by its callers right after the call; its
     * initial false value is never observed, because that method assigns true on entry.
     */
    private boolean bResult;

    /**
     * The format helpers are created in init, each holding this instance; before init they are
     * null and any sign, verify or cipher call that reaches them fails with NullPointerException.
     */
    PdfHelper pdfHelper;

    public Pkcs7Helper p7Helper;

    /**
     * Serves both CMS signing and CMS encryption and decryption; CAdES signing has its own helper,
     * although CAdES structures are parsed with the CMS classes.
     */
    CMS cmsHelper;

    public CadesHelper cadesHelper;

    /**
     * Null unless the class named in init loads and its one-argument constructor succeeds; XML
     * signing, verification, encryption and decryption call it without a null check, after waiting
     * for t_xml.
     */
    public IXML t_xmlHelper;

    /**
     * Loaded in the same try as t_xmlHelper and after it, so a failure on this class leaves
     * t_xmlHelper set and this field null.
     */
    public IXAdES t_xadesHelper;
    
    /**
     * Loader thread started by init for the full applet. Every XML path joins it while it is alive
     * and then sets it to null, so later calls skip the wait and the XML helpers are used only
     * after it ends.
     */
    Thread t_xml;

    /**
     * Replaced with a new object by each prepareForXmlHash call and handed to the XML helpers.
     * sign_data calls setDigest on it whenever the XML input is a digest, so prepareForXmlHash
     * must run before a digest-mode XML signature or that call meets a null field.
     */
    XmlHashExtraData xmlHashExtraData;

    /**
     * Null after a clean init; otherwise it wraps what init caught. init never throws, so this
     * field is the only way a caller learns that start-up failed.
     */
    Throwable exceptionOnInit = null;

    private static String OS = null;
    /**
     * Runs once when the class loads, before any instance exists. Any os.name containing "win"
     * after lower-casing selects the Windows paths; every other system takes the Linux paths,
     * which later decide library names, path separators and the line ends of the NSS
     * configuration.
     */
    static
    {
        String OS_NAME = System.getProperty("os.name").toLowerCase();
        if (OS_NAME.indexOf("win") != -1)
        {
            OS = "WINDOWS_OS";
        }
        else
        {
            OS = "LINUX_OS";
        }
        // user.dir is the JVM working directory; the "Portable" test only adds a trace line and
        // changes nothing else.
        String u_dir = System.getProperty("user.dir");
        if (u_dir.contains("Portable"))
        {
            Util.log(Util.TRACE, "WebSignerCore", "static", "Parece que estamos en un Firefox portable");
        }
        // Se añade la ruta de Firefox dentro del directorio de usuario al java.library.path
        String ruta = u_dir + File.separator + "App" + File.separator + "Firefox";
        // The App folder under user.dir is put first, joined with ';' on every OS. getMozillaInfo
        // later splits this property on ';' on Windows, so that folder is searched first for the
        // NSS libraries.
        System.setProperty("java.library.path", ruta + ";" + System.getProperty("java.library.path"));
    }

    /**
     * Remembered answers from askPrivilege, one pair of maps per kind of question: a key in the
     * privileged map means yes, in the rejected map means no. They are static and nothing here
     * removes entries, so an answer lasts for the life of the class and is shared by every
     * instance.
     */
    private static HashMap readFilePrivileged = new HashMap();
    private static HashMap readFileRejected = new HashMap();
    private static HashMap writeFilePrivileged = new HashMap();
    private static HashMap writeFileRejected = new HashMap();
    /**
     * Certificate answers are keyed by issuer DN plus ";SERIALNUM=" plus the decimal serial, a key
     * built identically in sign_data and signDataOneStep.
     */
    private static HashMap certificateOperationPrivileged = new HashMap();
    private static HashMap certificateOperationRejected = new HashMap();
    
    /**
     * Always the empty string; failures are reported through exceptions, null results and the log
     * instead.
     */
    public final String getLastErrorString()
    {
        return "";
    }

    /**
     * Either "WINDOWS_OS" or "LINUX_OS", fixed by the static block; never null once the class has
     * loaded.
     */
    public static String getOS()
    {
        return OS;
    }

    /**
     * Trae al frente el frame principal y le da el foco.
     */
    public final void requestFocus()
    {
        // Does nothing while the frame is still unknown; setFile and getPathFile fill it lazily
        // from the applet's parent frame.
        if (mainFrameWebSignerApplet != null)
        {
            mainFrameWebSignerApplet.show();
            mainFrameWebSignerApplet.toFront();
            mainFrameWebSignerApplet.requestFocus();
        }
    }

    /**
     * Constructor.
     * @param applet El Applet padre.
     */
    public WebSignerAppletImpl(Applet applet)
    {
        // Only stores the applet. The helpers, stores and key store manager are built by init, so
        // no other method works until init has run.
        theApplet = applet;
    }

    /**
     * Inicializa el applet.
     */
    public final void init()
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "El applet se esta inicializando!");
        // Full applet mode is chosen only by the LOAD_FULL_PLUGIN parameter below, and it decides
        // whether the XML jar is fetched on a separate thread.
        boolean isFullApplet = false;

        // The helpers are built before the guarded block, so they exist even when a later step
        // fails and exceptionOnInit is set.
        pdfHelper = new PdfHelper(this);
        p7Helper = new Pkcs7Helper(this);
        cmsHelper = new CMS(this);
        cadesHelper = new CadesHelper(this);
            try
            {
                // Logs the security providers, the version and every system property first, which
                // records the environment even when the rest of init fails.
                printEnviromentInfo();
                /*

                    PARAMETROS DE INICIALIZACIÓN:

                        PARAM_KEYSTORETYPE: Tipo de almacén que queremos cargar
                        LOAD_FULL_PLUGIN:Forzar LA Carga del applet de ASF de firma local
                        (descarga un jar mas pesado, con soportes xml )


                 */
                String loadFullPlugin = theApplet.getParameter("LOAD_FULL_PLUGIN", "false");

                // Reflection keeps the XML classes optional. If either class is missing or its
                // constructor throws, the Throwable is swallowed and the helper stays null;
                // because t_xmlHelper is created first, a failure on the XAdES class leaves XML
                // loaded and XAdES null.
                try
                {
                    t_xmlHelper = (IXML) createInstance(this.getClass().getClassLoader(), "com.quarenia.asf.websigner.signer.xml.XML", this);
                    t_xadesHelper = (IXAdES) createInstance(this.getClass().getClassLoader(), "com.quarenia.asf.websigner.signer.xml.XAdES", this);
                }
                catch (Throwable th)
                {
                }
                // The success line is logged only when both helpers exist; otherwise init
                // continues silently.
                if (t_xmlHelper != null && t_xadesHelper != null)
                {
                    Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "Versión XML cargada localmente");
                }
                // Only "true", in any case, selects the full applet; the default "false" and any
                // other text keep the light path, with no loader thread.
                if ("true".equalsIgnoreCase(loadFullPlugin))
                {
                    isFullApplet = true;
                }
                String xmlJar = theApplet.getParameter("XMLJAR", "FullASF_Plugin.jar");
                if (isFullApplet)
                {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Estamos en un applet Pesado, procedemos a cargar librerias XML");
                    // When the applet comes from a file: code base, the XMLJAR value may list
                    // several jars separated by ';' and only the first is kept, so "a.jar;b.jar"
                    // becomes "a.jar". Over other protocols the value is used unchanged.
                    if (theApplet.getCodeBase() != null && theApplet.getCodeBase().getProtocol() != null && theApplet.getCodeBase().getProtocol().startsWith("file"))
                    {
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Con protocolo file.");
                        String[] arr = xmlJar.split(";");
                        if (arr != null && arr.length > 0)
                        {
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Se eliminan datos sobrantes:");
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", xmlJar);
                            xmlJar = arr[0];
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", xmlJar);
                        }
                    }
                    // The jar name is resolved against the code base, so a relative name points
                    // next to the applet. The thread runs alongside the rest of init, and the XML
                    // paths wait for it before using the XML helpers.
                    t_xml = new XmlLoaderThread(this, new URL(theApplet.getCodeBase(), xmlJar));
                    t_xml.start();
                }
                else
                {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Estamos en un applet Ligero");
                }
                // The loadType text, default "ALL", is handed unchanged to keyStoreManager.init
                // below.
                String bLoadCertificates = theApplet.getParameter("loadType", "ALL");
                InitializationInfo info = null;
                // PARAM_KEYSTORETYPE must be an integer: 3 prepares the Windows store, 1 the NSS
                // tokens of a browser profile, and any other value, including the default -1,
                // prepares NSS only when the applet has no InitializationInfo yet. Non-numeric
                // text throws NumberFormatException, which the catch below records as an init
                // failure.
                int keyStoreType = Integer.parseInt(theApplet.getParameter("PARAM_KEYSTORETYPE", Integer.toString(-1)));
                if (keyStoreType == 3)
                {
                    info = prepareIExplorerInicializationInfo();
                    ((WebSignerApplet)theApplet).setInitializationInfo(info);
                }
                else if (keyStoreType == 1)
                {
                    // keyStoreType travels on to getMozillaInfo, which hands it to the Windows
                    // library search as its intentos argument.
                    info = prepareMozillaInicializationInfo(keyStoreType);
                    ((WebSignerApplet)theApplet).setInitializationInfo(info);
                }
                else if (((WebSignerApplet)theApplet).getInitializationInfo() == null)
                {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "InitializationInfo no especificado, inicializacion por defecto con almacen de firefox");
                    info = prepareMozillaInicializationInfo(keyStoreType);
                    ((WebSignerApplet)theApplet).setInitializationInfo(info);
                }

                Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Tipo de carga inicial especificada: " + bLoadCertificates);

                // The manager is built from the applet after the InitializationInfo has been
                // stored on it; the field is static, so this replaces the manager for every
                // instance.
                keyStoreManager = new KeyStoreManager((WebSignerApplet)theApplet);
                /*
                * Se cargan los certificados que estén disponibles en el momento de la carga inicial.
                */
                cargaInicial = keyStoreManager.init(bLoadCertificates);
                // The pass count in this message is the constant 1.
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Terminada ejecución correctamente numero de pasadas: " + 1);
            }
            catch (Throwable x)
            {
                // Every failure lands here, from a bad parameter to a missing NSS library or
                // profile: the stack trace is printed, the Throwable is kept in exceptionOnInit
                // and init returns normally.
                Util.log(Util.ERROR, "WebSignerAppletImpl", "init", "Error al iniciar el applet: ");
                x.printStackTrace();
                // Wrapping with new Throwable(x) makes getMessage return x.toString(), so the
                // class name of the original failure appears in the text getExceptionOnInit logs.
                exceptionOnInit = new Throwable(x);
                Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "El applet terminó de inicializarse (llamando al super.init())!");
            }
    }

    public final Throwable getExceptionOnInit()
    {
        // Logs at error level on every call, printing "Null" when init succeeded.
        Util.log(Util.ERROR, "WebSignerAppletImpl", "getExceptionOnInit", "Devolviendo objeto Throwable: " + (exceptionOnInit==null?"Null":exceptionOnInit.getMessage()));
        return exceptionOnInit;
    }

    /**
     * Determina los datos de inicialización para los almacenes de IExplorer.
     * @return Información de inicialización de los almacenes de IExplorer.
     */
    public final InitializationInfo prepareIExplorerInicializationInfo()
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareIExplorerInicializationInfo", "Entrando en prepareIExplorerInicializationInfo");
        // Security.addProvider puts CryptoAPIProvider at the end of the provider list and returns
        // -1 without change when a provider of the same name is already installed, so repeated
        // calls do not stack copies.
        CryptoAPIProvider crypto = new CryptoAPIProvider();
        Security.addProvider(crypto);
        InitializationInfo info = new InitializationInfo();
        // The Windows path always yields exactly one store description.
        KeyStoreInfo[] keyStores = new KeyStoreInfo[1];
        WindowsKeyStoreInfo wksi = new WindowsKeyStoreInfo();
        wksi.setType(KeyStoreInfo.WINDOWS_KEYSTORE_TYPE);
        // "Windows-MY" is the store name Java uses for the current user's personal certificates.
        wksi.setWindowsKeyStoreType("Windows-MY");
        // Both default-password attempts are off here, as for external tokens in
        // loginExternalToken; only the NSS internal token tries them.
        wksi.setTryGetKeyWithDefaultPassword(false);
        wksi.setTryTokenLoginWithDefaultPassword(false);
        keyStores[0] = wksi;
        info.setKeyStoreInfos(keyStores);
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Saliendo de prepareIExplorerInicializationInfo");
        return info;
    }

    /**
     * Método que prepara toda la información necesaria para la inicialización de los almacenes de Firefox.
     * @param keyStoreType Tipo de almacén indicado en los parámetros.
     * @return La InicializationInfo necesaria para cargar los almacenes.
     */
    public final InitializationInfo prepareMozillaInicializationInfo(int keyStoreType) throws Exception
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Entrando en prepareMozillaInicializationInfo");
        InitializationInfo info = new InitializationInfo();
        KeyStoreInfo[] keyStores = null;
        String[] externalTokens = null;
        List internalTokens = null;

        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Procedemos a obtener información de perfil");

        // Only its side effects matter here: it loads the NSS libraries, sets mozillaLibDir and
        // fixes configDir, possibly after a profile dialog. Its boolean result is not read, and a
        // profile that could not be resolved surfaces later as a null configDir in the token
        // setup.
        getMozillaInfo(keyStoreType);

        // The table is static and created only when missing, so a second call keeps the tokens
        // found by the first and adds to them.
        if (WebSignerAppletImpl.keyStores == null)
        {
            Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "keyStores == null");
            WebSignerAppletImpl.keyStores = new Hashtable();
        }
        else
        {
            Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "keyStores != null");
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Información de perfil obtenida");

        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Inicialización de proveedor para token interno");

        // Returns the whole Secmod module list; the first two entries are not treated as external
        // tokens and are skipped below.
        internalTokens = initFirefoxInternalToken();
        // The list must hold at least two modules, otherwise the size is negative and
        // NegativeArraySizeException ends the method. With five modules the array gets three
        // names, taken from positions 2, 3 and 4.
        externalTokens = new String[internalTokens.size() - 2];

        for (int iter = 0; iter < externalTokens.length; iter++)
        {
            // Each name is cut before " (", so "Token X (slot 1)" becomes "Token X"; a name
            // without " (" gives indexOf -1 and substring throws, ending init.
            String nextToken = internalTokens.get(iter + 2).toString();
            // Se elimina la parte entre paréntesis del nombre del token
            externalTokens[iter] = nextToken.substring(0, nextToken.indexOf(" ("));
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Busqueda y carga de tokens externos");

        // The name at array position i is tried as NSS slot external-(i+1), and the resulting
        // infos are added to or removed from keyStores.
        searchAndInitFirefoxExternalTokens(externalTokens);

        // Sized from the table after both kinds of token are added. Hashtable enumeration order is
        // not fixed, so the store order in the result need not match the module order.
        keyStores = new KeyStoreInfo[WebSignerAppletImpl.keyStores.size()];

        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Número de tokens encontrados: " + keyStores.length);

        Enumeration keys = WebSignerAppletImpl.keyStores.keys();
        for (int iter = 0; keys.hasMoreElements(); iter++)
        {
            keyStores[iter] = (PKCS11KeyStoreInfo) WebSignerAppletImpl.keyStores.get(keys.nextElement());
        }
        info.setKeyStoreInfos(keyStores);

        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Saliendo de prepareMozillaInicializationInfo");
        return info;
    }
       
    /**
     * The value keyStoreManager.init returned during init; it stays false if init failed before
     * that call.
     */
    public final boolean isCargaInicial()
    {
        return cargaInicial;
    }
    
    /**
     * Escribe en el log información relativa al entorno.
     */
    private void printEnviromentInfo()
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "printEnviromentInfo", "Entrando en printEnviromentInfo ");
        // Passes the platform line separator to Util, with "\n" as the fallback when the property
        // is missing.
        Util.setLineSeparator(System.getProperty("line.separator", "\n"));
        Util.writeProviders();

        String jarVersionString = getWebSignerVersion();
        Util.log(Util.DEBUG, "WebSignerAppletImpl",
                         "printEnviromentInfo",
                         "Propiedad: websigner.jar.version\n" +
                         "\tValor: " + jarVersionString);

        // Every system property, defaults included, is logged at debug level with its value, one
        // entry per key.
        Properties p = System.getProperties();
        Enumeration e = p.propertyNames();
        String key, value;
        while (e.hasMoreElements())
        {
            key = (String)e.nextElement();
            value = p.getProperty(key);
            Util.log(Util.DEBUG, "WebSignerAppletImpl", "printEnviromentInfo", "Propiedad: " + key + "\n" +
                                 "\tValor: " + value);
        }
    }

    /**
     * Operación pública utilizada por el applet para obtener los certificados.
     * @param bLoadCertificates TRUE si se desean cargar los certificados</br>
     *                          FALSE si ya se tienen cargados.
     * @param purposeOIDS Filtrado por finalidad del certificado.
     * @param type Filtrado por tipo de certificados.
     */
    public final String[][] getCertificates(final boolean bLoadCertificates, final String[] purposeOIDS, final String[] issuerNames,final String[] serialNumbers,final String type,final boolean check,String issuerOid,String subjectOid) throws Exception, Throwable
    {
         // Passing null as the provider filter selects the unfiltered lookup and clears
         // providerFilterEnabled.
         return getCertificates(bLoadCertificates,  purposeOIDS, issuerNames, serialNumbers,  type,check, issuerOid, subjectOid, null);
    }

    public final String[][] getCertificates(final boolean bLoadCertificates, final String[] purposeOIDS, final String[] issuerNames,final String[] serialNumbers,final String type,final boolean check,String issuerOid,String subjectOid, String providerFilter[]) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "getCertificates", "Entrando en getCertificates...");

        // issuerNames and serialNumbers are paired by position into {issuer, serial} rows, so
        // ["CN=A"] and ["1f"] give [["CN=A", "1f"]]. serialNumbers must be at least as long as
        // issuerNames or ArrayIndexOutOfBoundsException follows, and a null issuerNames throws
        // NullPointerException.
        String[][] rdnsAndSn = new String[issuerNames.length][2];
        for (int iter = 0; iter < rdnsAndSn.length; iter++)
        {
            rdnsAndSn[iter][0] = issuerNames[iter];
            rdnsAndSn[iter][1] = serialNumbers[iter];
        }

        final Object certs;
        
        // A non-null filter, even an empty array, selects the filtered lookup and sets
        // providerFilterEnabled.
        if (providerFilter == null)
        {
            providerFilterEnabled = false;
            certs = keyStoreManager.getCertificates(bLoadCertificates,  purposeOIDS, rdnsAndSn,  type,check, issuerOid, subjectOid);
        }
        else
        {
            providerFilterEnabled = true;
            certs = keyStoreManager.getCertificates(bLoadCertificates,  purposeOIDS, rdnsAndSn,  type,check, issuerOid, subjectOid, providerFilter);
        }

        // The manager returns Object, cast here to rows of strings; a result of another type
        // throws ClassCastException.
        String [][] retorno  = (String[][])(certs);
        if(retorno != null)
        {
            // Column 1 of every row is rewritten into the DN format configured on the manager; the
            // other columns pass through as returned.
            for (int i = 0; i < retorno.length; i++)
            {
                retorno[i][1] = Util.transformDN(keyStoreManager.getSDNFormat(), retorno[i][1]);
            }
        }
        else
            Util.log(Util.TRACE, "WebSignerAppletImpl", "getCertificates", "listado de certificados es null... (no hay certificados válidos)");
        Util.log(Util.TRACE, "WebSignerAppletImpl", "getCertificates", "Saliendo de getCertificates...");
        return retorno;
    }

    public final String setFile(String pvFilesFormated64, String encoding)
    {
        // "datos" is the name proposed in the save dialog when the caller gives none.
        return setFile(pvFilesFormated64, "datos", encoding);
    }

    public final String setFile(final String pPvFilesFormated64, final String defaultName, final String encoding)
    {
        // A null title makes the dialog show the default "Choose a file to save in" caption.
        return setFile(null, pPvFilesFormated64, defaultName, encoding);
    }

    public final String setFile(final String title, final String pPvFilesFormated64, final String defaultName, final String encoding)
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile", "Entrando en setFile()!");

        FileDialog theFileDialog = null;
        String sFileDir = null;
        String fileSavedAbsolutePath = null;
        try
        {
            // Null or empty data opens no dialog and returns null.
            if (pPvFilesFormated64 != null && !pPvFilesFormated64.equals(""))
            {
                // The parent frame is looked up once and cached in the static field that
                // getPathFile and requestFocus also use.
                if (mainFrameWebSignerApplet == null)
                {
                    mainFrameWebSignerApplet = Applet.getParentFrame(theApplet);
                }
                theFileDialog = new FileDialog(mainFrameWebSignerApplet);
                if (title==null)
                    theFileDialog.setTitle("Choose a file to save in");
                else
                    theFileDialog.setTitle(title);                    
                theFileDialog.setFile(defaultName);
                theFileDialog.setMode(FileDialog.SAVE);
                // A FileDialog is modal, so show blocks until the user closes it; getFile returns
                // null when the user cancels, and then nothing is written.
                theFileDialog.show();

                String fileName = theFileDialog.getFile();
                sFileDir = theFileDialog.getDirectory();
                if (fileName != null)
                {
                    // Directory and file name are joined exactly as the dialog returns them, with
                    // no separator added.
                    String sFilePath = sFileDir + fileName;
                    if (sFilePath != null && !sFilePath.equals(""))
                    {
                        // one char per byte, which Util.writeFile writes back unchanged as ISO-8859-1
                        String decodedData = new String(BASE64Decoder.decode(pPvFilesFormated64), "ISO-8859-1");
                        // There is no askPrivilege prompt on this path, because the file was
                        // chosen by the user in the dialog. The value Util.writeFile returns
                        // becomes the method's result.
                        fileSavedAbsolutePath = Util.writeFile(sFilePath, decodedData);
                    }
                }
            }
        }
        catch (UnsupportedEncodingException ex)
        {
            // Both failures only log, so the caller gets null, the same as for a cancelled dialog.
            Util.log(Util.ERROR, "WebSignerAppletImpl", "setFile", "Imposible codificar los datos.");
        }
        catch (Exception e)
        {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "setFile", "Error escribiendo en fichero!!: " + e.getMessage());
        }

        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile", "Saliendo de setFile()!! con fileSavedAbsolutePath: " + fileSavedAbsolutePath);
        return fileSavedAbsolutePath;
    }

    public final void setFileByPath(String pvFilesFormated64, String folderPath, String filePath, String encoding)
    {
        // Folder and file are joined with the platform separator, so "/tmp" and "a.p7s" become
        // "/tmp/a.p7s" on Linux. The trace line includes the whole Base64 payload.
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPath", ""+pvFilesFormated64+folderPath+filePath);
        setFileByPath(pvFilesFormated64, folderPath + File.separator + filePath, encoding);
    }

    public final void setFileByPath(final String pvFilesFormated64, final String filePath, final String encoding)
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPath", "Entrando en setFileByPath()!");

        // The user is asked once per exact path text; a remembered refusal makes later calls for
        // the same path return at once with only an error log.
        if (!checkWriteFilePrivilege(filePath))
        {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPath", "No se permitió el acceso a " + filePath);
            return;
        }

        String sFilePath = filePath;

        // The prompt comes first, so null or empty data still asks for permission and then writes
        // nothing.
        if (pvFilesFormated64 != null && !pvFilesFormated64.equals(""))
        {
            try
            {
                // one char per byte, which Util.writeFile writes back unchanged as ISO-8859-1
                String MIMEFile = new String(BASE64Decoder.decode(pvFilesFormated64), "ISO-8859-1");
                
                // The writer's result is dropped and failures only log, so this void method gives
                // the caller no sign of success or failure.
                Util.writeFile(sFilePath, MIMEFile);
            }
            catch (UnsupportedEncodingException ex)
            {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPath", "Imposible codificar los datos.");
            }
            catch (Exception e)
            {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPath", "Imposible escribir el fichero.");
            }
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPath", "Saliendo de setFileByPath");
    }

    public final String signFileByIssuerAndSerialNumber(final String pPvFilesFormated64, final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int type, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate, final String strSigner, final String strLocation, final int signatureOption, final String appearanceText, final String metadata, final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding) throws Throwable
    {
         // Delegates with a null provider, which becomes pdfMarkToSign further down.
         return signFileByIssuerAndSerialNumber(pPvFilesFormated64, jsIssuer, jsSerialNumber, jsDetached, type, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, strSigner, strLocation, signatureOption, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, null);
    }

    public final String signFileByIssuerAndSerialNumber(final String pPvFilesFormated64, final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int type, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate,
                                                        final String strSigner, final String strLocation, final int signatureOption, final String appearanceText, final String metadata, final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding, Integer provider) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumber", "Entrando en signFileByIssuerAndSerialNumber !!!!!!!");
        // Null or empty input throws NULL_DATA_TO_SIGN from the else branch instead of reaching
        // the signer.
        if (pPvFilesFormated64 != null && !pPvFilesFormated64.equals(""))
        {
            try
            {
                String fileName = null;
                if (pPvFilesFormated64 != null)
                {
                    // Non-PDF data is decoded from Base64 and turned into text with the checked
                    // encoding; PDF and PAdES stay Base64 because sign_data decodes them itself.
                    if (type != MT_PDF && type != MT_PADES)
                    {
                        fileName = new String(BASE64Decoder.decode(pPvFilesFormated64),Util.checkEncoding(encoding));
                    }
                    else
                    {
                        // Si el dato que se recibe es un PDF se mantiene en Base64
                        fileName = pPvFilesFormated64;
                    }
                }
                // Arguments map by position, not name: jsHasLogFile becomes algoritmo, path
                // idCert, enveloped the inner flag, enveloping the enveloped flag, signatureId
                // parentElement, strSigner canonicalizator, strLocation digestAlgorithm, metadata
                // the digest flag and provider pdfMarkToSign.
                String retorno = signByIssuerAndSerialNumber(fileName, jsIssuer, jsSerialNumber, jsDetached, type, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, strSigner, strLocation, signatureOption, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, provider);
                // XML signatures come back as text, so they are Base64 encoded here with the same
                // encoding; the binary types already come back from sign_data in Base64.
                if (type == MT_XMLDSIG || type == MT_XADES)
                { // Se codifica el retorno en Base 64
                    retorno = Util.encode64(retorno.getBytes(Util.checkEncoding(encoding)));
                }
                return retorno;
            }
            catch (UnsupportedEncodingException ex)
            {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumber", "Imposible codificar los datos " + ex.getMessage());
                throw ex;
            }
        }
        else
        {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    public final String signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int tipo, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate, final String sPathDocument, final String signerMsg, final String location, final int optional, final String appearanceText, final String metadata,final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding) throws Throwable
    {
         // Delegates with a null provider, which ends up as pdfMarkToSign.
         return signFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate,sPathDocument, signerMsg, location, optional, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, null);
    }
    public final String signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int tipo, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate, final String sPathDocument, final String signerMsg, final String location, final int optional, final String appearanceText, final String metadata,final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding, Integer provider) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumberOneStep", "Entrando en signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate, final String sPathDocument)");

        byte[] pvFilesFormated;

        // A null path, "undefined" in any case, or blank text means the user picks the document in
        // a dialog; a given path goes through the read-permission prompt in getFileByPathCommon.
        if (sPathDocument != null && !sPathDocument.equalsIgnoreCase("undefined") && !sPathDocument.trim().equalsIgnoreCase(""))
        {
            pvFilesFormated = getFileByPathRaw(sPathDocument);
        }
        else
        {
            pvFilesFormated = getFileRaw("Choose document to sign");
        }

        // The raw file bytes go to the private one-step signer with no existing structure; by
        // position jsHasLogFile becomes algoritmo, signerMsg canonicalizator, location
        // digestAlgorithm, metadata the digest flag and provider pdfMarkToSign.
        String retorno = signByIssuerAndSerialNumberOneStep(null, pvFilesFormated, jsIssuer, jsSerialNumber, jsDetached, tipo, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, signerMsg, location, optional, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, provider);
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumberOneStep", "Saliendo de signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate, final String sPathDocument)");

        // Only XMLDSig needs encoding here: signDataOneStep already Base64-encodes every other
        // type, XAdES included, but returns XMLDSig as plain text.
        if (tipo == MT_XMLDSIG)
        {
            try
            {
                return Util.encode64(retorno.getBytes(Util.checkEncoding(encoding)));
            }
            catch (UnsupportedEncodingException ex)
            {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumberOneStep", "Imposible codificar los datos " + ex.getMessage());
                throw ex;
            }
        }
        return retorno;
    }
    


/*
 * Implementación del Signer del WebSigner.
 */



	/* Gestor de almacenes de claves */


	/*
	 * Helpers para la realización de la firma según el tipo (PKCS#7, CMS,
	 * CAdES, XML y PDF)
	 */





	/**
	 * Firma datos codificados en Base64 mediante signByIndex.
	 */

	public final String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo,
			String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode,
			String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled,
			String encoding) throws Exception, Throwable {
		// Delegates with a null pdfMarkToSign.
		return signFileByIndex(sDataToSign, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm, xmlHashMode,
				xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Firma datos codificados en Base64 mediante signByIndex.
	 */

	public final String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo,
			String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode,
			String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled,
			String encoding, Integer pdfMarkToSign) throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndex", "Entrando en signFileByIndex ...");

		// Empty input is rejected before any decoding or certificate lookup.
		if (sDataToSign == null || sDataToSign.equals("")) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}

		String signature = null, sDataToSignB64 = null;

		try {

			if (sDataToSign != null) {
				// PDF and PAdES stay Base64 for sign_data to decode; every other type is decoded
				// here to text in the checked encoding.
				if (tipo == MT_PDF || tipo == MT_PADES) {
					sDataToSignB64 = sDataToSign;
				} else {
					byte[] firmaCodificada = BASE64Decoder.decode(sDataToSign);
					sDataToSignB64 = new String(firmaCodificada, Util.checkEncoding(encoding));
				}
			}

			// This resolves to the public signByIndex overload ending in posVector, so positions
			// decide meaning: canonicalizator fills fileType, digestAlgorithm policyIdentifier,
			// xmlHashMode numberOfExtraPolicies, xmlHashDataMime xadesMode (the digest flag),
			// hashInfoModeEnabled bUseSignerCertRef and pdfMarkToSign posVector.
			signature = signByIndex(sDataToSignB64, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner,
					enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
					xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding,
					pdfMarkToSign);

			// XML results are text and are Base64 encoded here; the other types already arrive in
			// Base64 from sign_data.
			if (tipo == MT_XMLDSIG || tipo == MT_XADES)
				return Util.encode64(signature.getBytes(Util.checkEncoding(encoding)));

		} catch (UnsupportedEncodingException ex) {
			Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIndex",
					"Imposible codificar los datos " + ex.getMessage());
			throw ex;
		}

		return signature;
	}

	/**
	 * Firma en un solo paso el documento indicado por ruta o elegido por el
	 * usuario
	 */

	public final String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate,
			String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding)
			throws Exception {

		// Delegates with a null pdfMarkToSign.
		return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, sPathDocument, canonicalizator, digestAlgorithm, xmlHashMode,
				xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Firma en un solo paso el documento indicado por ruta o elegido por el
	 * usuario
	 */

	public final String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate,
			String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding,
			Integer pdfMarkToSign) throws Exception {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndexOneStep",
				"Entrando en signFileByIndexOneStep(final String jsCertSeleccionado, final String jsDetached, "
						+ "final String tipo, final String algoritmo, final String idCert, final String inner, "
						+ "final String enveloped, final String elementToSign, final String parentElement, final String signDate, "
						+ "final String sPathDocument)");

		byte[] abDataToSign = null;

		// Same path rule as the by-issuer variant: null, "undefined" or blank opens a dialog,
		// otherwise the path is read after the permission prompt.
		if (sPathDocument != null && !sPathDocument.equalsIgnoreCase("undefined")
				&& !sPathDocument.trim().equalsIgnoreCase("")) {

			// Documento indicado por ruta

			abDataToSign = this.getFileByPathRaw(sPathDocument);

		} else {

			// Se pide el documento al usuario

			abDataToSign = this.getFileRaw("Choose document to sign");
		}

		// hashInfoModeEnabled stays a String and lands in useSignerCertRef; the literal false
		// fills bCosign and pdfMarkToSign becomes posVector.
		String signature = signByIndexOneStep(null, abDataToSign, jsCertSeleccionado, jsDetached, tipo, algoritmo,
				idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
				xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, false,
				pdfMarkToSign);

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndexOneStep",
				"Saliendo de signFileByIndexOneStep(final String jsCertSeleccionado, final String jsDetached, "
						+ "final String tipo, final String algoritmo, final String idCert, final String inner, "
						+ "final String enveloped, final String elementToSign, final String parentElement, final String signDate, "
						+ "final String sPathDocument)");

		// Si se trata de XMLDSIG codificamos la salida en B64

		if (tipo == MT_XMLDSIG) {

			byte[] encodedByte = null;

			try {

				encodedByte = signature.getBytes(Util.checkEncoding(encoding));

				return Util.encode64(encodedByte);

			} catch (UnsupportedEncodingException ex) {
				Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIndexOneStep",
						"Imposible codificar los datos " + ex.getMessage());
				throw ex;
			}
		}

		return signature;
	}

	/**
	 * Metodo que realiza la firma
	 */

	public final String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber,
			String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm,
			int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding) throws Exception, Throwable {

		// Delegates with a null pdfMarkToSign.
		return this.signByIssuerAndSerialNumber(sDataToSign, sIssuer, sSerialNumber, jsDetached, tipo, algoritmo,
				idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
				xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Metodo que realiza la firma
	 */

	public final String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber,
			String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm,
			int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding, Integer pdfMarkToSign) throws Exception, Throwable {

		// anidado is set to true before signing and again by resetSign afterwards.
		anidado = true;

		// A plain signature has no existing structure, so JOVE is null and oneStep false;
		// cosigning passes the parsed structure and true instead.
		return signByIssuerAndSerialNumberPrivate(null, sDataToSign, sIssuer, sSerialNumber, jsDetached, tipo,
				algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator,
				digestAlgorithm, xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled,
				encoding, false, pdfMarkToSign);
	}

	/**
	 * Firma los datos con el certificado identificado por emisor y número de
	 * serie
	 */

	private String signByIssuerAndSerialNumberPrivate(final Object JOVE, String sDataToSign, String sIssuer,
			String sSerialNumber, String jsDetached, int tipo, String algoritmo, String idCert, String inner,
			String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator,
			String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding, final boolean oneStep, Integer pdfMarkToSign)
			throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Entrando en signByIssuerAndSerialNumber...");

		// The XML parameter checks run first, so for XML types a null sDataToSign is rejected by
		// the check, which throws the same NULL_DATA_TO_SIGN.
		if (tipo == MT_XMLDSIG) {
			checkParameterXMLDSig(enveloped, elementToSign, parentElement, sDataToSign);
		} else if (tipo == MT_XADES) {
			checkParameterXADES(enveloped, elementToSign, parentElement, sDataToSign);
		}

		if (sDataToSign == null || sDataToSign.equals("")) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}

		String issuer = sIssuer;

		// The serial is hexadecimal text, so "1A" is 26. This parse is outside the try, so bad
		// text escapes as NumberFormatException without the error log and resetSign below.
		BigInteger serialNumber = new BigInteger(sSerialNumber, 16);

		// These flags arrive as text and use the strict Boolean parsing described in
		// signByIndexPrivate, so only "true", in any case, turns one on.
		boolean detached = new Boolean(jsDetached).booleanValue();
		boolean addEncapsulate = new Boolean(inner).booleanValue();
		// xmlHashDataMime is read as a flag, not a MIME type: sign_data receives it as flagDigest,
		// meaning the data is a Base64 digest.
		boolean encode = new Boolean(xmlHashDataMime).booleanValue();

		boolean enveloped2 = false;

		// Only the word "enveloped", in any case, sets the enveloped flag here; any other value,
		// including "true", leaves it off.
		if (enveloped != null && enveloped.equalsIgnoreCase("enveloped")) {
			enveloped2 = true;
		}

		try {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Issuer = " + issuer);
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "serialNumber = " + serialNumber);
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber",
					"(keyStoreManager == null) " + (keyStoreManager == null));

			// The certificate is looked up by the issuer string and parsed serial; any Exception
			// from the lookup or later steps is logged, followed by resetSign, and rethrown by the
			// catch.
			StructureCertificates estructuraCertificados = keyStoreManager.getStructure(issuer, serialNumber);

			PrivateKey clavePrivada = estructuraCertificados.getPrivateKey();
			// The JSS form is needed because the usage and validity checks and the issuer log line
			// take that certificate type.
			Certificate certificadoMozilla = Util.X509CertToMozillaCert(estructuraCertificados.getCertificate());

			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Certificado utilizado para firmar: "
					+ certificadoMozilla.getInfo().getIssuer().getRFC1485());

			// Comprobación de validez del certificado

			if (Util.certificateSignUse(certificadoMozilla) == false) {

				Util
						.log(
								Util.TRACE,
								"WebSignerAppletImpl",
								"signByIssuerAndSerialNumber",
								"Certificado no permitido para la firma digital");

				// A certificate not allowed for signing ends the call with null, not an exception,
				// after the sign state is reset.
				resetSign();

				return null;
			}

			// An expired certificate is only logged at trace level; the signature is still made
			// with it.
			if (Util.certificateValidity(certificadoMozilla) == false) {
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "El certificado est\u00e1 caducado");
			}

			/* Realizamos la firma */

			boolean counter = false;
			// signDate is a text flag too; null leaves it false, and the value reaches sign_data
			// as sigtimecounter.
			if (signDate != null) {
				counter = new Boolean(signDate).booleanValue();
			}

			// Positions decide meaning in sign_data: detached becomes daId, parentElement
			// generateimplicitenveloped, canonicalizator canonicalizationmethod, digestAlgorithm
			// mark_valid, xmlHashMode bDigest, xmlHashData xmlHashDataName, the digest flag
			// flagDigest, xmlHashDataURI datamime and hashInfoModeEnabled isB64.
			String signature = sign_data(detached, JOVE, sDataToSign, clavePrivada, estructuraCertificados, tipo,
					algoritmo, idCert, addEncapsulate, enveloped2, elementToSign, parentElement, counter,
					canonicalizator, digestAlgorithm, xmlHashMode, xmlHashData, encode, xmlHashDataURI,
					new Boolean(hashInfoModeEnabled).booleanValue(), encoding, oneStep, pdfMarkToSign);

			// resetSign runs on the success path before the result is returned, as it does on both
			// failure paths.
			resetSign();

			return signature;

		} catch (Exception ex) {

			// The catch covers Exception, so an Error from the signer propagates without this log
			// or resetSign.
			Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumber",
					"Error firmando por IssuerAndSerialNumber: " + ex.getMessage());

			resetSign();

			throw ex;
		}
	}

	/**
	 * Método que realiza la firma en un solo paso
	 */

	private String signByIssuerAndSerialNumberOneStep(Object oJovelientos, final byte[] abDataToSign,
			final String jsIssuer, final String jsSerialNumber, final String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding,
			Integer pdfMarkToSign) {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
				"Entrando en signByIssuerAndSerialNumberOneStep"
						+ "(final byte[] abDataToSign, final String jsIssuer, final String jsSerialNumber, "
						+ "final String jsDetached, final String tipo, final String algoritmo, final String idCert, "
						+ "final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");

		String signatureB64 = null;

		// Flags are parsed as in the non-one-step path, with the one difference for enveloped
		// noted below.
		boolean detached = new Boolean(jsDetached).booleanValue();

		String issuer = jsIssuer;
		// Parsed before the try, so a non-hex serial escapes as NumberFormatException even though
		// the rest of this method catches everything.
		BigInteger serialNumber = new BigInteger(jsSerialNumber, 16);

		boolean addEncapsulate = new Boolean(inner).booleanValue();
		boolean encode = new Boolean(xmlHashDataMime).booleanValue();

		boolean enveloped2 = false;

		// Unlike signByIssuerAndSerialNumberPrivate, enveloped is parsed as a Boolean here: "true"
		// enables it, and the word "enveloped" leaves it off.
		if (enveloped != null && !enveloped.equals("")) {
			enveloped2 = new Boolean(enveloped).booleanValue();
		}

		try {
			// Only the structure is fetched; no private key is taken from it here, because
			// signDataOneStep hands the whole structure to the helpers.
			StructureCertificates estructuraCertificados = keyStoreManager.getStructure(issuer, serialNumber);
			org.mozilla.jss.pkix.cert.Certificate certificadoMozilla = Util
					.X509CertToMozillaCert(estructuraCertificados.getCertificate());

			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
					"Certificado utilizado para firmar: "
							+ certificadoMozilla.getInfo().getIssuer().getRFC1485());

			// A certificate without signing use only leaves the result null; nothing is thrown and
			// resetSign still runs below.
			if (Util.certificateSignUse(certificadoMozilla) == false) {
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
						"certificado no permitido para la firma digital");
			} else {

				// Expiry is only logged; signing continues.
				if (Util.certificateValidity(certificadoMozilla) == false) {

					Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"El certificado est\u00e1 caducado");
				}

				/* Realizamos la firma */

				boolean counter = false;
				if (signDate != null) {
					counter = new Boolean(signDate).booleanValue();
				}

				// Positions decide meaning: detached becomes daId, addEncapsulate fills the
				// parameter named detached, enveloped2 fills enveloped, digestAlgorithm fills
				// mark_valid, and oneStep is always false from here.
				signatureB64 = signDataOneStep(detached, oJovelientos, abDataToSign, estructuraCertificados, tipo,
						algoritmo, idCert, addEncapsulate, enveloped2, elementToSign, parentElement, counter,
						canonicalizator, digestAlgorithm, xmlHashMode, xmlHashData, encode, xmlHashDataURI,
						new Boolean(hashInfoModeEnabled).booleanValue(), encoding, false, pdfMarkToSign);
			}

		} catch (Throwable e) {

			// Any Throwable, including a refused permission or a helper failure, is logged and
			// printed, and the method then returns null.
			Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
					"Error firmando por IssuerAndSerialNumber: " + e.getMessage());

			e.printStackTrace();
		}

		// Runs on every path, whether the signature succeeded, was skipped or failed.
		resetSign();

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
				"Saliendo de signByIssuerAndSerialNumberOneStep"
						+ "(final byte[] abDataToSign, final String jsIssuer, final String jsSerialNumber, "
						+ "final String jsDetached, final String tipo, final String algoritmo, final String idCert, "
						+ "final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");

		return signatureB64;
	}

	/**
	 * Firma en un solo paso los datos binarios según el tipo de firma
	 */

	private String signDataOneStep(boolean daId, Object Jovelientos, byte[] abDataToSign,
			StructureCertificates estructuraCertificados, int tipo, String algoritmo, String idCert, boolean detached,
			boolean enveloped, String elementToSign, String parentElement, boolean counter,
			String canonicalizationMethod, String mark_valid, int xmlHashMode, String xmlHashData, boolean encode,
			String xmlHashDataURI, boolean hashInfoEnabled, String xmlHashDataEncoding, boolean oneStep,
			Integer pdfMarkToSign) throws Exception, Throwable {

		// The permission key is the issuer DN, ";SERIALNUM=" and the decimal serial from
		// BigInteger.toString, while the dialog names the subject DN. A refusal is remembered
		// under that key, so later signatures with the same certificate fail at once without a new
		// dialog.
		if (!checkCertificateOperationPrivilege(estructuraCertificados.getCertificate().getIssuerDN() + ";SERIALNUM="
				+ estructuraCertificados.getCertificate().getSerialNumber(),
				estructuraCertificados.getCertificate().getSubjectDN().toString())) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signDataOneStep", "Se deneg\u00f3 la operaci\u00f3n de certificado");
			throw new Exception("Se deneg\u00f3 la operaci\u00f3n de certificado");
		}

		String XMLFirmado = null;
		byte[] PKCS7 = null;
		String PKCS7B64 = null;

		// The PKCS#7 helper gets daId (the detached flag), detached (the encapsulate flag),
		// counter and encode, the same digest flag sign_data calls flagDigest.
		if (tipo == MT_PKCS7) {
			PKCS7 = this.p7Helper.sign_dataP7(daId, Jovelientos, abDataToSign, estructuraCertificados, algoritmo,
					detached, counter, encode);
		} else if (tipo == MT_CMS) {
			// CMS takes the same arguments as PKCS#7, plus idCert.
			PKCS7 = this.cmsHelper.sign_dataCMS(daId, Jovelientos, abDataToSign, estructuraCertificados, algoritmo,
					idCert, detached, counter, encode);
		} else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {

			try {

				// The loader thread is waited for first, so the XML helpers are used only after it
				// ends; clearing the field lets later calls skip the wait.
				if (this.t_xml != null) {
					if (this.t_xml.isAlive()) {
						t_xml.join();
					}

					t_xml = null;
				}

				if (tipo == MT_XMLDSIG) {
					// The file bytes become text in the checked xmlHashDataEncoding before the XML
					// helper parses them; xmlHashExtraData is passed as it stands, which is null
					// if prepareForXmlHash never ran.
					XMLFirmado = this.t_xmlHelper.sign_dataXML(daId, null,
							new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)), estructuraCertificados,
							algoritmo, idCert, oneStep, detached, enveloped, elementToSign, parentElement, encode,
							xmlHashExtraData, xmlHashDataURI, hashInfoEnabled, counter);

				} else {

					// These lines trace the XAdES inputs at error level, the last one including
					// the whole document text.
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"XadesHelper: " + this.t_xadesHelper);
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"Enc: " + xmlHashDataEncoding);
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"CheckEnc: " + Util.checkEncoding(xmlHashDataEncoding));
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"String: " + new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)));

					// The XAdES call here is sign_dataXADES, a different interface method from the
					// sign_dataXades that sign_data uses, with its own argument order.
					XMLFirmado = this.t_xadesHelper.sign_dataXADES(daId, null,
							new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)), estructuraCertificados,
							algoritmo, idCert, oneStep, detached, enveloped, counter, elementToSign, parentElement,
							mark_valid, canonicalizationMethod, xmlHashMode, xmlHashData, encode, xmlHashExtraData,
							hashInfoEnabled);

				}

				// The result is turned back into bytes in the encoding Util.getEncoding picks from
				// the text's platform-default bytes; an unsupported name falls back to the
				// platform default in the catch.
				PKCS7 = XMLFirmado.getBytes(Util.getEncoding(XMLFirmado.getBytes()));

			} catch (UnsupportedEncodingException uee) {
				PKCS7 = XMLFirmado.getBytes();

			} catch (InterruptedException e1) {
				// An interrupted wait only logs: no XML signing happens and the XML result stays
				// null.
				Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
						"Error en la carga del modulo XML");
			}

		} else if (tipo == MT_CAdES) {
			// CAdES also receives canonicalizationMethod, which carries whatever the caller placed
			// in that position.
			PKCS7 = this.cadesHelper.sign_dataCAdES(daId, Jovelientos, abDataToSign, estructuraCertificados,
					algoritmo, idCert, detached, counter, canonicalizationMethod, encode);

		} else if (tipo == MT_PDF || tipo == MT_PADES) {

			// The appearance is built from the applet afresh for every PDF or PAdES signature.
			final SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(theApplet);

			// PDF signing takes no daId; the encapsulate flag fills the helper's fourth argument,
			// tipo says which of PDF or PAdES was asked for, and pdfMarkToSign comes last.
			PKCS7 = this.pdfHelper.sign_dataPDF(Jovelientos, abDataToSign, estructuraCertificados, detached,
					appearance, tipo, canonicalizationMethod, pdfMarkToSign);

		}

		// Aquí devolvemos nuestro B64 si no es XMLDSIG

		if (tipo != MT_XMLDSIG) {
			// XAdES output is Base64 encoded here too, so only XMLDSig leaves this method as plain
			// text.
			PKCS7B64 = Util.encode64(PKCS7);
		} else {
			PKCS7B64 = XMLFirmado;
		}

		return PKCS7B64;
	}

	/**
	 * Firma los datos con el certificado indicado según el tipo de firma
	 */
	private String sign_data(boolean daId, Object JOVELIENTOS, String sDataToSign, PrivateKey pKey,
			StructureCertificates datosCertif, int tipo, String algoritmo, String idCert, boolean addEncapsulate,
			boolean xml_enveloped, String elementtosign, String generateimplicitenveloped, boolean sigtimecounter,
			String canonicalizationmethod, String mark_valid, int bDigest, String xmlHashDataName, boolean flagDigest,
			String datamime, boolean isB64, String encoding, boolean oneStep, Integer pdfMarkToSign)
			throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data", "Entering sign_data()");

		// Same key and dialog as in signDataOneStep, so an answer given on one path applies to the
		// other.
		if (!checkCertificateOperationPrivilege(datosCertif.getCertificate().getIssuerDN() + ";SERIALNUM="
				+ datosCertif.getCertificate().getSerialNumber(),
				datosCertif.getCertificate().getSubjectDN().toString())) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data", "Se deneg\u00f3 la operaci\u00f3n de certificado");
			throw new Exception("Se deneg\u00f3 la operaci\u00f3n de certificado");
		}

		String XMLFirmado = null;
		byte[] PKCS7 = null;

		byte[] datosAFirmarB64;

		try {
			// The input has three shapes: PDF and PAdES arrive as Base64 of the file; with
			// flagDigest the text is a Base64 digest, and one of the wrong length becomes null and
			// goes on to the helper as null; anything else is text turned into bytes.
			if (tipo == MT_PDF || tipo == MT_PADES) {

				// Los datos PDF llegan en Base64

				datosAFirmarB64 = BASE64Decoder.decode(sDataToSign);

			} else if (flagDigest) {

				// Los datos son un digest en Base64

				datosAFirmarB64 = getDiggestFromString(sDataToSign, algoritmo);

			} else {

				// Text becomes bytes in the checked encoding; text that a caller produced by
				// decoding Base64 with that same encoding gets its original bytes back only if the
				// encoding maps every byte one to one.
				datosAFirmarB64 = sDataToSign.getBytes(Util.checkEncoding(encoding));
			}
		} catch (Exception uee) {

			// Any Exception above lands here, not only an encoding one; a PDF or digest decode
			// that throws is replaced by the platform-default bytes of the Base64 text itself.
			Util.log(Util.ERROR, "WebSignerAppletImpl", "sign_data",
					"Codificaci\u00f3n ISO-8859-1 no soportada, intentamos aplicar la decodificaci\u00f3n por defecto...");

			datosAFirmarB64 = sDataToSign.getBytes();

			if (datosAFirmarB64 == null) {

				Util
						.log(
								Util.ERROR,
								"WebSignerAppletImpl",
								"sign_data",
								"No se pudo extraer los bytes del string con ISO-8859-1 ni con la establecida por defecto");

				return null;
			} else {

				Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data",
						"Datos extraidos con la codificaci\u00f3n por defecto");
			}
		}

		// PKCS#7 gets daId, addEncapsulate, sigtimecounter and flagDigest; with flagDigest set,
		// the bytes passed are the decoded digest rather than the document.
		if (tipo == MT_PKCS7) {
			PKCS7 = this.p7Helper.sign_dataP7(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo,
					addEncapsulate, sigtimecounter, flagDigest);

		} else if (tipo == MT_CMS) {
			PKCS7 = this.cmsHelper.sign_dataCMS(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo, idCert,
					addEncapsulate, sigtimecounter, flagDigest);

		} else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {

			try {

				// Terminamos el XML si sigue corriendo

				if (this.t_xml != null) {

					if (this.t_xml.isAlive()) {
						this.t_xml.join();
					}

					this.t_xml = null;
				}

			} catch (InterruptedException ex) {
				// An interrupted wait is printed and signing continues with t_xml left as it was.
				ex.printStackTrace();
			}

			String datos = "";
			// For XML a digest travels as Base64 text and is also stored in xmlHashExtraData;
			// otherwise the bytes are read as text in the encoding Util.getEncoding picks from
			// them.
			if (flagDigest) {
				datos = BASE64Encoder.encode(datosAFirmarB64);
				this.xmlHashExtraData.setDigest(datosAFirmarB64);

			} else {

				try {
					datos = new String(datosAFirmarB64, Util.getEncoding(datosAFirmarB64));
				} catch (UnsupportedEncodingException ex) {
					ex.printStackTrace();
				}
			}

			// XMLDSig also gets oneStep, which signByIndexPrivate fills with bCosign, plus
			// datamime and isB64.
			if (tipo == MT_XMLDSIG) {
				XMLFirmado = this.t_xmlHelper.sign_dataXML(daId, null, datos, datosCertif, algoritmo, idCert,
						oneStep, addEncapsulate, xml_enveloped, elementtosign, generateimplicitenveloped,
						flagDigest, xmlHashExtraData, datamime, isB64, sigtimecounter);

			} else {
				// XAdES additionally gets mark_valid, canonicalizationmethod, bDigest and
				// xmlHashDataName, the values the callers placed in those positions.
				XMLFirmado = this.t_xadesHelper.sign_dataXades(daId, null, datos, datosCertif, algoritmo, idCert,
						oneStep, addEncapsulate, xml_enveloped, sigtimecounter, elementtosign,
						generateimplicitenveloped, mark_valid, canonicalizationmethod, bDigest, xmlHashDataName,
						flagDigest, xmlHashExtraData, isB64);
			}

			try {

				// The signed XML is turned into bytes in its own detected encoding and kept as the
				// raw result, then decoded again with the caller's encoding to give the text
				// returned for the XML types.
				byte[] XMLBytes = XMLFirmado.getBytes(Util.getEncoding(XMLFirmado.getBytes()));
				PKCS7 = XMLBytes;
				XMLFirmado = new String(XMLBytes, Util.checkEncoding(encoding));

			} catch (UnsupportedEncodingException uee) {
				// On an unsupported name the raw result falls back to platform-default bytes and
				// XMLFirmado keeps the helper's text.
				PKCS7 = XMLFirmado.getBytes();
			}

		} else if (tipo == MT_CAdES) {
			// CAdES receives canonicalizationmethod and flagDigest in its last two positions.
			PKCS7 = this.cadesHelper.sign_dataCAdES(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo,
					idCert, addEncapsulate, sigtimecounter, canonicalizationmethod, flagDigest);
		} else if (tipo == MT_PDF || tipo == MT_PADES) {

			final SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(theApplet);

			// The PDF helper gets the decoded file bytes, the encapsulate flag, the appearance,
			// tipo and pdfMarkToSign.
			PKCS7 = this.pdfHelper.sign_dataPDF(JOVELIENTOS, datosAFirmarB64, datosCertif, addEncapsulate,
					appearance, tipo, canonicalizationmethod, pdfMarkToSign);
		}

		// Aquí devolvemos nuestro B64 si no es ni XML ni XADES

		String PKCS7B64;
		// Both XML types return text here, unlike signDataOneStep, which Base64-encodes XAdES.
		if (tipo != MT_XMLDSIG && tipo != MT_XADES) {
			PKCS7B64 = Util.encode64(PKCS7);
		} else {
			PKCS7B64 = XMLFirmado;
		}

		return PKCS7B64;
	}

	/**
	 * Método que devuelve los datos del Digest, o null si su tamaño no
	 * corresponde al algoritmo
	 */

	private byte[] getDiggestFromString(String sDataToSign, String algoritmo) {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "getDiggestFromString", "Obteniendo Diggest desde B64");

		// The whole string is Base64-decoded as the digest, and its length is then checked against
		// the algorithm identifier.
		byte[] diggest = BASE64Decoder.decode(sDataToSign);

		// A failed check returns null instead of throwing; sign_data passes that null on.
		if (isGoodDigestLength(diggest, algoritmo)) {
			return diggest;

		} else {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "getDiggestFromString", "Diggest incorrecto");
			return null;
		}
	}

	/**
	 * Método que verifica el tamaño del digest
	 */

	private boolean isGoodDigestLength(byte[] diggest, String algoritmo) {

		// Null or empty digests fail before the identifier is looked at.
		if (diggest == null || diggest.length == 0) {
			return false;

		} else {

			Util.log(Util.TRACE, "WebSignerAppletImpl", "isGoodDigestLength", "Probando tama\u00f1o para " + algoritmo + ": "
					+ diggest.length);

			// Each accepted identifier is tied to one length: 20 bytes for the first, 32 for the
			// second and 16 for the last two. Any other identifier always fails, so a 32-byte
			// digest given with the first identifier, or any digest with an unlisted identifier,
			// is rejected.
			if ("1.3.14.3.2.26".equals(algoritmo) && diggest.length == 20) {
				return true;

			} else if ("2.16.840.1.101.3.4.2.1".equals(algoritmo) && diggest.length == 32) {
				return true;

			} else if ("1.2.840.113549.2.5".equals(algoritmo) && diggest.length == 16) {
				return true;

			} else if ("1.2.840.113549.2.2".equals(algoritmo) && diggest.length == 16) {
				return true;

			}

			return false;
		}

	}

/*
 * WebSignerAppletImpl. 
 * 
 * <p>Implements the document and signature operations used by the applets of the
 * WebSigner.</p>
 * 
 */



    /** Parechecks de algunas cosas en las estructuras firmadas. */
    private Object defineSignedDataObjects(String _signedStructure, int _messageType) {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "defineSignedDataObjects", "Entrando en defineSignedDataObjects");
        // The outcome is reported through this field, not the return value: callers read bResult
        // right after the call. It is reset on every entry, so calls on one instance must not
        // overlap.
        bResult = true;
        // Stays null for empty input and for a failed decode; callers check bResult rather than
        // this value.
        Object signedData = null;
        // An unknown message type matches no branch below and leaves signedData null with bResult
        // still true. Callers then fail later, when the data to sign comes back null.
        if (_signedStructure != null && !_signedStructure.equals("")) {
            byte[] decodedSignedStructure = null;
            boolean decoded = false;
            // XML signatures (MT_XMLDSIG, MT_XADES) are taken as plain text. Every other type,
            // including PDF and PAdES, must arrive Base64 encoded, and a string that will not
            // decode is rejected here.
            if (_messageType != MT_XADES && _messageType != MT_XMLDSIG) {
                decodedSignedStructure = BASE64Decoder.decode(_signedStructure);
                decoded = true;
            }
            // The decode result is only checked when a decode was attempted. For the XML types
            // decodedSignedStructure stays null on purpose.
            if (decoded && decodedSignedStructure == null) {
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Signed structure could not be B64 decoded.");
                bResult = false;
            } else {
                if (_messageType == MT_PKCS7) {
                    try {
                        ContentInfo contentInfo = null;
                        // The decode may return null, or a ContentInfo of another type. Both are
                        // treated as invalid. The identifier is the PKCS #7 signedData content
                        // type, so only signed structures are accepted.
                        if ((contentInfo = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            // The cast holds because the content type was checked first; an
                            // interpretation failure is caught below and marks the input invalid.
                            signedData = (SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid PKCS7 document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "P7 ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_CMS) {
                    try {
                        org.mozilla.jss.pkix.cms.ContentInfo contentInfo = null;
                        // CMS uses the pkix.cms ContentInfo and SignedData classes, not the pkcs7
                        // ones used above. The later branches cast back to these same classes, so
                        // the pairing must stay consistent.
                        if ((contentInfo = (org.mozilla.jss.pkix.cms.ContentInfo) ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            signedData = (org.mozilla.jss.pkix.cms.SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid CMS document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
                    // XML structures are kept as the original text with no parsing here; XML
                    // errors show up later in the signer.
                    signedData = _signedStructure;
                } else if (_messageType == MT_CAdES) {
                    try {
                        org.mozilla.jss.pkix.cms.ContentInfo contentInfo = null;
                        // CAdES is parsed exactly like CMS and yields the same SignedData class.
                        if ((contentInfo = (org.mozilla.jss.pkix.cms.ContentInfo) ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            signedData = (org.mozilla.jss.pkix.cms.SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid CMS document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_PDF || _messageType == MT_PADES) {
                    // For PDF and PAdES the Base64 decode above only validates the input. The
                    // original Base64 string is what gets passed on.
                    signedData = _signedStructure;
                }
            }
        } else {
            // Reached for null or empty input, which the nesting callers have already rejected by
            // throwing but the cosign callers have not.
            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "Null or void signed structure provided.");
            bResult = false;
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "defineSignedDataObjects", "Saliendo de defineSignedDataObjects");
        // Returns the parsed SignedData for PKCS#7, CMS and CAdES and the input text for XML, PDF
        // and PAdES.
        return signedData;

    }

    /**
     * Convenience overload that passes no nest level.
     */
    public final String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        return addNestedSignByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    public final String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignByIndex", "Entering addNestedSignByIndex()");
        // Null or empty input throws here, while a structure that fails to parse returns null.
        // Callers must handle both.
        if (_structureToSign != null && !_structureToSign.equals("")) {
            Object signedData;
            signedData = defineSignedDataObjects(_structureToSign, _messageType);
            if (!bResult) {
                return null;
            } else {
                // In the call below positions decide meaning in signByIndexPrivate: _sStore is the
                // decimal certificate index, _sStoreAlt the detached flag, "true" the inner flag,
                // _policy cadenaEnveloped, _attName the sign-date flag, _refLabel the digest flag,
                // _showGUI bUseSignerCertRef, _encoding the encoding and _nestLevel posVector.
                String inputDigestFromSDToNest;
                if ((inputDigestFromSDToNest = getInputDigestFromSDToNest(signedData, _messageType, _encoding)) == null) {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "addNestedSignByIndex", "Data to sign could not be defined");
                    return null;
                } else {
                    // Nesting passes "true" and false to signByIndexPrivate, where cosignByIndex
                    // passes "false" and true. The signedData object is passed alongside the
                    // extracted input.
                    return signByIndexPrivate(signedData, inputDigestFromSDToNest, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, "true", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, false, _nestLevel);
                }
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    public final String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        // Delegates with a null nest level.
        return addNestedSignFileByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    public final String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileByIndex", "Entering addNestedSignFileByIndex()");
        // Null or empty input throws before any Base64 work.
        if (_structureToSign != null && !_structureToSign.equals("")) {
            // The file variants get XML signatures in Base64, but defineSignedDataObjects expects
            // XML as plain text. So XML is decoded before nesting and the result is encoded again.
            // Binary types are passed through already in Base64.
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 decoding:
                _structureToSign = WebSignerApplet.decode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            // The nest level passes straight through to addNestedSignByIndex.
            _structureToSign = addNestedSignByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, _nestLevel);
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 encoding:
                _structureToSign = WebSignerApplet.encode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            return _structureToSign;
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    /**
     * Unlike the ByIndex variants, _showGUI is a String here and _signerOptions selects the
     * signer.
     */
    public final String addNestedSignFileByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding) throws Throwable {
        // Delegates with a null nest level.
        return addNestedSignFileByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    /**
     * Same decode, nest and re-encode sequence as addNestedSignFileByIndex, but the signer is
     * chosen by issuer and serial number.
     */
    public final String addNestedSignFileByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileByIssuerAndSerialNumber", "Entering addNestedSignFileByIndex()");
        if (_structureToSign != null && !_structureToSign.equals("")) {
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 decoding:
                _structureToSign = WebSignerApplet.decode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            // The nesting itself is done by addNestedSignByIssuerAndSerialNumber on the decoded
            // text.
            _structureToSign = addNestedSignByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, _nestLevel);
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 encoding:
                _structureToSign = WebSignerApplet.encode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            return _structureToSign;
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    public final String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding) throws Throwable {
        // Delegates with a null nest level.
        return addNestedSignByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    /**
     * Same validation and flow as addNestedSignByIndex, differing only in how the signer is
     * selected.
     */
    public final String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignByIndex", "Entering addNestedSignByIssuerAndSerialNumber()");
        if (_structureToSign != null && !_structureToSign.equals("")) {
            Object signedData = defineSignedDataObjects(_structureToSign, _messageType);
            if (!bResult) {
                return null;
            } else {
                // In signByIssuerAndSerialNumberPrivate _sStore is the issuer, _sStoreAlt the
                // hexadecimal serial, _signerOptions the detached flag, "true" the inner flag,
                // _showGUI the hashInfoModeEnabled text and _nestLevel pdfMarkToSign.
                String inputDigestFromSDToNest;
                if ((inputDigestFromSDToNest = getInputDigestFromSDToNest(signedData, _messageType, _encoding)) == null) {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "addNestedSignByIssuerAndSerialNumber", "data to sign could not be defined");
                    return null;
                } else {
                    // Same flag pairing as the by-index nesting: "true" and false.
                    return signByIssuerAndSerialNumberPrivate(signedData, inputDigestFromSDToNest, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, "true", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, false, _nestLevel);
                }
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    /** Obtiene los datos a firmar para anidar una firma sobre la estructura firmada. */
    private String getInputDigestFromSDToNest(Object _signedData, int _messageType, String _encoding) {
        ContentInfo ci = null;
        OCTET_STRING octetString = null;
        String inputToSign = null;
        Object cmsCIEncapsulated = null;

        // Each binary branch returns the whole re-encoded SignedData as text, so the new signature
        // covers the existing signatures, not only the original content.
        if (_messageType == MT_PKCS7) {
            try {
                //Adding level of signature
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "He Obtenido el contentInfo del signedData principal");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The cast relies on defineSignedDataObjects having produced the pkcs7 SignedData
                // class for this type.
                SignedData sdToAddSignature = (SignedData) _signedData;
                // Re-encoding the parsed SignedData yields its DER bytes, which may not match the
                // received bytes byte for byte.
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                //signature
                com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cad = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(b));
                //SEQUENCE
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "Ready to analyze the seq");
                int bytesRead = cad.sequence();
                //Ignoring sequence
                int bytesToIgnore = com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(bytesRead);
                byte[] newContentInfo = new byte[b.length - bytesToIgnore - 1];
                //copy
                System.arraycopy(b, bytesToIgnore + 1, newContentInfo, 0, newContentInfo.length);
                // The bytes travel as a String in the chosen charset. The signer sees the same
                // bytes only if that charset maps every byte to one char and back, as ISO-8859-1
                // does.
                inputToSign = new String(b, Util.checkEncoding(_encoding));
                //fin firma encapsulada --!
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "Valid PKCS7 document found.");
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                // The stack trace is printed as well as logged. The null return makes the caller
                // log "Data to sign could not be defined".
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_CMS) {
            try {
                //Adding level of signature
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // CMS and CAdES use the pkix.cms SignedData class, matching what
                // defineSignedDataObjects produced for them.
                org.mozilla.jss.pkix.cms.SignedData sdToAddSignature = (org.mozilla.jss.pkix.cms.SignedData) _signedData;
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();

                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                // For CMS the whole encoded SignedData is the input, with no header handling.
                inputToSign = new String(b, Util.checkEncoding(_encoding));
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
            // This cast relies on defineSignedDataObjects storing the original String for the XML
            // types.
            inputToSign = (String) _signedData;
        } else if (_messageType == MT_CAdES) {
            try {
                //Adding level of signature
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                org.mozilla.jss.pkix.cms.SignedData sdToAddSignature = (org.mozilla.jss.pkix.cms.SignedData) _signedData;
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();

                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                inputToSign = new String(b, Util.checkEncoding(_encoding));
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_PDF || _messageType == MT_PADES) {
            // For PDF and PAdES the Base64 string from defineSignedDataObjects is returned as is.
            inputToSign = (String) _signedData;
        }
        // An unknown type leaves null, which the callers report as data that could not be defined.
        return inputToSign;
    }

    /** Revisa si la firma a añadir es detached o no. */
    private String getInputDigestFromSignedData(Object _signedData, int _messageType, String _encoding) {

        ContentInfo ci = null;
        OCTET_STRING octetString = null;
        String inputToSign = null;
        Object cmsCIEncapsulated;

        // Cosigning signs the same content as the existing signers: the OCTET STRING bytes of
        // plain data content, or the re-encoded nested structure for any other content type.
        if (_messageType == MT_PKCS7) {
            try {
                ci = ((SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                // A ContentInfo without content means detached. It is refused rather than signing
                // an empty input.
                if ((ci != null) && (ci.hasContent())) {
                    // Si tiene contenido hemos de ver su tipo
                    if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
                        //Añadir firma paralelo
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Adding signature in paralel to a raw p7");
                        // This content type is read as an OCTET STRING, whose raw bytes become the
                        // text to sign.
                        octetString = (OCTET_STRING) ci.getInterpretedContent();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Obtained the OCTECT_STRING from the contentInfo of the signedData");
                        byte[] b = octetString.toByteArray();
                        inputToSign = new String(b, Util.checkEncoding(_encoding));
                    } else {
                        //Añadir firma paralelo
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Adding signature in paralel to a nested p7");
                        // Any other content type is nested content. Its interpreted value is
                        // re-encoded and those bytes are signed.
                        ASN1Value value = ci.getInterpretedContent();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "After geting the interpreted content of the content");
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        value.encode(baos);
                        byte[] b = baos.toByteArray();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "After geting the interpreted content of the content (encoded)");
                        //SEQUENCE
                        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cad = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(b));
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Ready to analyze the seq");
                        int bytesRead = cad.sequence();
                        //Ignoring sequence
                        int bytesToIgnore = com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(bytesRead);
                        byte[] newContentInfo = new byte[b.length - bytesToIgnore - 1];
                        //copy
                        System.arraycopy(b, bytesToIgnore + 1, newContentInfo, 0, newContentInfo.length);
                        inputToSign = new String(b, Util.checkEncoding(_encoding));
                        //fin firma encapsulada --!
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Valid PKCS7 document found.");
                    }
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        } else if (_messageType == MT_CMS) {
            try {
                // getContentInfo on the pkix.cms class yields the EncapsulatedContentInfo that the
                // cast below expects.
                cmsCIEncapsulated = ((org.mozilla.jss.pkix.cms.SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                // Only EncapsulatedContentInfo carrying content can be cosigned.
                if ((cmsCIEncapsulated != null) && (((EncapsulatedContentInfo) cmsCIEncapsulated).hasContent())) {
                    // The content is cast to OCTET_STRING. Anything else throws a
                    // ClassCastException, which is caught below and returned as null.
                    byte[] b = ((OCTET_STRING) ((EncapsulatedContentInfo) cmsCIEncapsulated).getContent()).toByteArray();
                    inputToSign = new String(b, Util.checkEncoding(_encoding));
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
            // For XML the existing signature document itself is returned.
            inputToSign = (String) _signedData;
        } else if (_messageType == MT_CAdES) {
            try {
                // CAdES follows the same encapsulated-content rule as CMS.
                cmsCIEncapsulated = ((org.mozilla.jss.pkix.cms.SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                if ((cmsCIEncapsulated != null) && (((EncapsulatedContentInfo) cmsCIEncapsulated).hasContent())) {
                    byte[] b = ((OCTET_STRING) ((EncapsulatedContentInfo) cmsCIEncapsulated).getContent()).toByteArray();
                    inputToSign = new String(b, Util.checkEncoding(_encoding));
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        }
        // PDF and PAdES have no branch here, so cosigning them, like an unknown type, ends with
        // null and the caller's "could not be defined" log.
        return inputToSign;
    }

    public final String cosignByIndex(String _signedStructure, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignByIndex", "Entering cosignByIndex()");
        String inputDigestFromSignedData;
        // The call below passes "false" as the inner flag and true as bCosign, which sign_data
        // receives in its oneStep parameter and forwards to the XML helpers; the parsed structure
        // travels as dataToSign.
        Object signedData;
        // No empty-input check is done here. Null or empty input sets bResult false and returns
        // null instead of throwing, as the nesting methods do.
        signedData = defineSignedDataObjects(_signedStructure, _messageType);
        // Both failure paths call resetSign before returning null.
        if (!bResult) {
            resetSign();
            return null;
        } else if ((inputDigestFromSignedData = getInputDigestFromSignedData(signedData, _messageType, _encoding)) == null) {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cosignByIndex", "Data to sign could not be defined");
            resetSign();
            return null;
        } else {
            // Cosigning passes "false" and true, and no nest level.
            return signByIndexPrivate(signedData, inputDigestFromSignedData, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, "false", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, true, null);
        }
    }

	
	
	



	



	public final String cosignByIssuerAndSerialNumber(String data, String strIssuer, String strSerialNumber, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignByIssuerAndSerialNumber", "Entering cosignByIssuerAndSerialNumber()");
		String signedData=null;
		// bResult is checked right after defineSignedDataObjects, so that call must stay first.
		Object dataToSign = this.defineSignedDataObjects(data,signatureType);
		if(!bResult)
		{
			resetSign();
			return null;
		}
		// relativeRefBase is the encoding here: it fills the _encoding slot now and the encoding
		// slot of the signer below.
		String hashFromSignedData= getInputDigestFromSignedData(dataToSign,signatureType,relativeRefBase);
		// A null digest ends the cosign with null after resetSign, not with an exception.
		if(hashFromSignedData==null)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "cosignByIssuerAndSerialNumber","data to sign could not be defined" );
			resetSign();
			return null;
		}
		// By position dataType is the detached flag, detachedSignature the algorithm, noParseXML
		// idCert, "false" the inner flag and digestAlgOID the hashInfoModeEnabled text; true in
		// the oneStep slot marks the call as a cosign.
		signedData = signByIssuerAndSerialNumberPrivate(dataToSign, hashFromSignedData, strIssuer, strSerialNumber, dataType, signatureType, detachedSignature, noParseXML, "false", cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, digestAlgOID, relativeRefBase, true, null);
		return signedData;
	}
	/**
	 * XML types (MT_XADES, MT_XMLDSIG) travel base64 in both directions here: the input is decoded
	 * before cosigning and the result is re-encoded with the same encoding. Every other type is
	 * passed through untouched.
	 */
	public final String cosignFileByIndex(String dataToBeSigned, String index, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileByIndex", "Entering cosignFileByIndex()");
		// Null or empty input throws before any decoding.
		if (dataToBeSigned == null || dataToBeSigned.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
		String strDataToSign= dataToBeSigned;
		// los datos XML llegan codificados en base64
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			strDataToSign = WebSignerApplet.decode64(dataToBeSigned, Util.checkEncoding(relativeRefBase));
		// By position index is the certificate index, dataType the detached flag, and
		// relativeRefBase the encoding for decoding, cosigning and re-encoding alike.
		String signature= cosignByIndex(strDataToSign, index, dataType, signatureType, detachedSignature, noParseXML, cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, bUseSignerCertRef, relativeRefBase);
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG){
			signature = WebSignerApplet.encode64(signature,Util.checkEncoding(relativeRefBase));
		}
		return signature;
	}
	public final String cosignFileByIssuerAndSerialNumber(String cadena, String strIssuer, String strSerialNumber, String data, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileByIssuerAndSerialNumber", "Entering addNestedSignFileByIndex()");
		if (cadena == null || cadena.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
		
		// XML input is decoded with relativeRefBase as the encoding; other types are passed on
		// still in Base64.
		String dataToBeSigned= cadena;
		// los datos XML llegan codificados en base64
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			dataToBeSigned = WebSignerApplet.decode64(cadena, Util.checkEncoding(relativeRefBase));
		
		// The fourth argument is named data here but fills the dataType slot of
		// cosignByIssuerAndSerialNumber.
		String signature= cosignByIssuerAndSerialNumber(dataToBeSigned, strIssuer, strSerialNumber, data, signatureType, detachedSignature, noParseXML, cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, digestAlgOID, relativeRefBase);
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			signature = WebSignerApplet.encode64(signature,Util.checkEncoding(relativeRefBase));
		return signature;
	}

	/**
	 * Returns a fixed 7-slot array: 0 issuer DN, 1 subject DN, 2 padded hex serial, 3 notBefore, 4
	 * notAfter, 5 base64 of the encoded certificate, 6 "true" or "false" for whether a private key
	 * is held. Callers index by position, so keep this order.
	 */
	private String[] getInfoFromStructureCertificate(StructureCertificates sc,String format) throws Throwable
	{

		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoFromStructureCertificate", "Entering getInfoFromStructureCertificate !!!");
		String info[]= new String[7];

		// Both forms are needed: the JSS certificate supplies the validity dates, serial and
		// encoding, and the X509Certificate the DNs.
		Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());

		
		X509Certificate certx509= sc.getCertificate();
		
		// Slot 6 only tells whether the structure holds a private key; it says nothing about
		// whether signing would be allowed.
		boolean privKey= (sc.getPrivateKey()!=null);

		Date notBefore= moz.getInfo().getNotBefore();
	    Date notAfter= moz.getInfo().getNotAfter();
	    
	    // "Default" means the DN format configured on the shared keyStoreManager. Any other value
	    // is passed to transformDN as the format itself.
	    if("Default".equals(format))
	    {
	    	info[0]= Util.transformDN(keyStoreManager.getSDNFormat(), certx509.getIssuerDN().toString());
		    info[1]= Util.transformDN(keyStoreManager.getSDNFormat(), certx509.getSubjectDN().toString());
	    }
	    else
	    {
	    	info[0]= Util.transformDN(format, certx509.getIssuerDN().toString());
		    info[1]= Util.transformDN(format, certx509.getSubjectDN().toString());
	    }
	    // The serial is printed in hexadecimal from the JSS certificate and then padded, so 143
	    // prints as "8f" and becomes "008f".
	    info[2]= formatSerialNumber(moz.getInfo().getSerialNumber().toString(16));
	    info[3]= formatDate(notBefore);
	    info[4]= formatDate(notAfter);
	    ByteArrayOutputStream os= new ByteArrayOutputStream();
	    // Slot 5 holds the certificate's encoding as written by the JSS object, then Base64
	    // encoded.
	    moz.encode(os);
	    info[5]= Util.encode64(os.toByteArray());
	    info[6]= ""+privKey; 
	    return info;
	}
	/**
	 * Makes the hex serial even-length and keeps its first digit in 0-7. "1a2" becomes "01a2",
	 * "8f" becomes "008f" and "7f" stays as it is. An odd-length value only ever gets a single
	 * "0", because that digit is already below 8. An empty string comes back empty.
	 */
	private static String formatSerialNumber(String serialNumber)
	{
		String serial = null;
		if (serialNumber.length() % 2 != 0)
			serial = "0"+serialNumber;
		else
		{
			// Both cases are tested, although BigInteger.toString(16), used in this class, only
			// produces lowercase digits.
			if (serialNumber.startsWith("8") || serialNumber.startsWith("9") ||
				serialNumber.startsWith("A") || serialNumber.startsWith("a") ||
				serialNumber.startsWith("B") || serialNumber.startsWith("b") ||
				serialNumber.startsWith("C") || serialNumber.startsWith("c") ||
				serialNumber.startsWith("D") || serialNumber.startsWith("d") ||
				serialNumber.startsWith("E") || serialNumber.startsWith("e") ||
				serialNumber.startsWith("F") || serialNumber.startsWith("f"))

				serial = "00"+serialNumber;
			else
				serial = serialNumber;
		}
		return serial;
	}

	private static String formatDate(Date date)
	{
		// The time is printed in UTC, then the default zone's "Z" offset is appended with a colon
		// inserted after the hour part; "+0100" becomes "+01:00", so one instant gives "2020-01-01
		// 10:00:00+01:00".
		SimpleDateFormat zoneFormat= new SimpleDateFormat("Z");
		SimpleDateFormat utcFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// "Zulu" is a zone ID for UTC, so the date and time digits never depend on the default
		// zone.
		utcFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
		String str= utcFormat.format(date);
		str+=zoneFormat.format(date).subSequence(0, 3);
		str+=":";
		str+= zoneFormat.format(date).subSequence(3, zoneFormat.format(date).length());
		return str;
	}
	public final String[] getInfoByIndex(String index, String format) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoByIndex", "Entering getInfoByIndex !!!");
		
		// A non-numeric index throws NumberFormatException here, outside the try, so it is not
		// logged.
		Integer inde= new Integer(index);
		try
		{
			// Any Exception from the lookup or the formatting is logged and rethrown as is.
			StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());
			return getInfoFromStructureCertificate(sc,format);
		}
		catch(Exception e)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "getInfoByIndex", "Error geting accesing the certificate: "+e.getMessage());
			throw e;
		}
	}

	public final String[] getInfoByIssuerAndSerialNumber(String issuer, String serialNumber, String format) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoByIssuerAndSerialNumber", "Entering getInfoByIssuerAndSerialNumber !!!");
		
		// The serial is parsed as hex, the same base getInfoFromStructureCertificate prints it in.
		// A parse failure here escapes uncaught, while any lookup failure below is replaced by
		// CERTIFICATE_NOT_FOUND and its message survives only in the log.
		BigInteger serial= new BigInteger(serialNumber,16);
		try
		{
			StructureCertificates sc= keyStoreManager.getStructure(issuer, serial);
			return getInfoFromStructureCertificate(sc,format);
		}
		catch(Throwable e)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "getInfoByIssuerAndSerialNumber", "Error geting accesing the certificate: "+e.getMessage());
			throw new Exception(Util.CERTIFICATE_NOT_FOUND);
		}
	}

	public final String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable
	{
		// Delegates with a null posVector.
		return signByIndex( data,  indexkeyStore,  detachedSignature,  signatureType,  algorithm,  idCert,  inner,  cadenaEnveloped,  elementToSign,  parentElement, strSignDate,  fileType,  policyIdentifier,  numberOfExtraPolicies,  whirlpool,  xadesMode,  referenceType,  bUseSignerCertRef,  relativeRefBase, null);
	}
	
	/**
	 * anidado is reset to true on every call through this entry point. A null posVector is what
	 * the shorter overload passes.
	 */
	public final String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase, Integer posVector) throws Exception, Throwable
	{
		anidado=true;
		return signByIndexPrivate(null, data, indexkeyStore, detachedSignature, signatureType, algorithm, idCert, inner, cadenaEnveloped, elementToSign, parentElement, strSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, bUseSignerCertRef, relativeRefBase, false, posVector);
	}

	private String signByIndexPrivate(Object dataToSign, String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase, boolean bCosign, Integer posVector) throws Exception, Throwable	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "Entering signByIndex !!!");
		
		// XML parameter checks run before the empty-data check, so with XML types their exceptions
		// come first.
		if (signatureType == MT_XMLDSIG)
			checkParameterXMLDSig(cadenaEnveloped, elementToSign, parentElement, data);
		else if (signatureType == MT_XADES)
			checkParameterXADES(cadenaEnveloped, elementToSign, parentElement, data);
			
		if (data == null || data.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
    	
    	// indexkeyStore must be decimal text, such as "3" for store entry 3; it is parsed before
    	// the try, so bad text escapes as NumberFormatException without resetSign.
    	Integer inde= new Integer(indexkeyStore);
    	// new Boolean(s) is true only for "true" in any case. Null or any other text gives false,
    	// so a missing flag means off.
    	boolean detach= new Boolean(detachedSignature).booleanValue();
   		// inner becomes npXML, which sign_data receives as addEncapsulate.
   		boolean npXML=  new Boolean(inner).booleanValue();
   		// xadesMode becomes nSelTreeOnly, which sign_data receives as flagDigest, so on the public
   		// signing path it decides whether the data is a Base64 digest.
   		boolean nSelTreeOnly= new Boolean(xadesMode).booleanValue();
   		// Only "enveloped", in any case, turns this on. Null or other values leave it false.
   		boolean enveloped= false;
   		if(cadenaEnveloped!=null){
   			if(cadenaEnveloped.equalsIgnoreCase("enveloped"))
   				enveloped= true;
   		}
    	try
    	{
        	
        	// Store entries are looked up by position; an index with no entry fails inside the
        	// manager and is rethrown by the catch below.
        	StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());
			
			PrivateKey key= sc.getPrivateKey();
			
			Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());
			// A certificate not allowed for signing ends with null, not an exception. resetSign
			// runs on every exit path, including this one.
			if(!Util.certificateSignUse(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "Certificado no permitido para la firma digital");
				resetSign();
				return null;
			}
			
			// An expired certificate is only logged; signing still goes ahead.
			if (!Util.certificateValidity(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "El certificado est\u00e1 caducado");
			}

			boolean bSignDate = false;
			if(strSignDate!=null)	bSignDate = (new Boolean(strSignDate)).booleanValue();
			
			// In sign_data bUseSignerCertRef becomes isB64, relativeRefBase the encoding, bCosign
			// oneStep and posVector pdfMarkToSign.
			String signedData= sign_data(detach, dataToSign, data, key, sc, signatureType, algorithm, idCert, npXML, enveloped, elementToSign, parentElement, bSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, nSelTreeOnly, referenceType, bUseSignerCertRef, relativeRefBase, bCosign, posVector);
			
			resetSign();
			return signedData;
    	}
    	catch(Exception e)
    	{
    		// The stack trace is printed as well as logged before resetSign and the rethrow.
    		e.printStackTrace();
    		Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIndexPrivate", "Error singnig by Index: "+e.getMessage());
    		resetSign();
    		throw e;
    	}
	}
	/**
	 * Never throws. Any Throwable is logged and leaves the result null, as does a certificate not
	 * allowed for signing. resetSign always runs before returning.
	 */
	private String signByIndexOneStep(Object dataToSign, byte[] data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement, String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String useSignerCertRef, String relativeRefBase, boolean bCosign, Integer posVector)
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Entrando en signByIndexOneStep(final byte abDataToSign final String jsCertSeleccionado, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");
    	String r= null;
    	// The index and flags are parsed as in signByIndexPrivate, before the try.
    	Integer inde= new Integer(indexkeyStore);
    	boolean detach= new Boolean(detachedSignature).booleanValue();
   		boolean npXML=  new Boolean(inner).booleanValue();
   		boolean nSelTreeOnly= new Boolean(xadesMode).booleanValue();
   		boolean enveloped= false;
   		if(cadenaEnveloped!=null)
   		{
   			if(cadenaEnveloped.equalsIgnoreCase("enveloped"))
   				enveloped= true;
   		}
    	try
    	{
        	// Same positional lookup as signByIndexPrivate.
        	StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());

			Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());
			// The issuer is logged in RFC 1485 string form before the usage check.
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Certificado utilizado para firmar: "+moz.getInfo().getIssuer().getRFC1485());
			if(!Util.certificateSignUse(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Certificado no permitido para la firma digital");
			}
			else
			{
			
				if (!Util.certificateValidity(moz))
				{
					Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "El certificado est\u00e1 caducado");
				}
				boolean bSignDate = false;
				if(strSignDate!=null)		bSignDate = (new Boolean(strSignDate)).booleanValue();
					
				// useSignerCertRef goes through the same Boolean parsing, so null becomes false.
				r= signDataOneStep(detach, dataToSign, data, sc, signatureType, algorithm, idCert, npXML, enveloped, elementToSign, parentElement, bSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, nSelTreeOnly, referenceType, new Boolean(useSignerCertRef), relativeRefBase, bCosign, posVector);
				
			}
    	}
    	catch(Throwable e)
    	{
    		// Any failure, including a refused permission, is logged and printed, and r stays
    		// null.
    		Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIndexOneStep", "Error singnig ByIndex: "+e.getMessage());
    		e.printStackTrace();
    	}
    	resetSign();
    	Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Saliendo de signByIndexOneStep(final byte abDataToSign, final String jsCertSeleccionado, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");
    	return r;
	}
	public final String[] verifyFile(String sDataToVerify, String sDataStringOrig, int dataFormat, boolean bCheckCRL, String sMode, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFile", "Entering verifyFile()....");
		// Empty input throws NULL_DATA_TO_VERIFY before any decoding.
		if (sDataToVerify == null || sDataToVerify.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_VERIFY);
		}

		byte bAux[] = null;
		byte bDataStringOrig[] = null;

		// PDF and PAdES input goes straight to verify with no original data; verify base64-decodes
		// it there.
		if(dataFormat==MT_PDF || dataFormat==MT_PADES)
		{
			return verify(sDataToVerify, null, dataFormat, bCheckCRL, sMode,  false, relativeRefBase) ;
		}

		// The original data always arrives base64. It is decoded to text here with the configured
		// encoding, and verify, called with bBase64codificate false, turns it back into bytes with
		// that same encoding.
		if (sDataStringOrig != null && sDataStringOrig.length() > 0)
		{			
			try
			{
				// The original data is Base64 decoded and turned into text with relativeRefBase as
				// the encoding.
				bDataStringOrig = BASE64Decoder.decode(sDataStringOrig);
				
				String dataOringString = new String(bDataStringOrig, Util.checkEncoding(relativeRefBase));
				
				// XML signatures are decoded from base64 here because verify takes XML formats as
				// plain text. All other formats are left base64 for verify to decode.
				if( dataFormat == WebSignerAppletImpl.MT_XMLDSIG || dataFormat == WebSignerAppletImpl.MT_XADES )
				{
					bAux = BASE64Decoder.decode(sDataToVerify);
					return verify(new String(bAux, Util.checkEncoding(relativeRefBase)), dataOringString, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
				}
				else
				{
					return verify(sDataToVerify, dataOringString, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
				}
			}
			catch( UnsupportedEncodingException ex )
			{
				Util.log(Util.ERROR, "WebSignerAppletImpl", "verifyFile", "Imposible codificar los datos "+ex.getMessage());
				throw ex;
			}
		}
		else
		{
			// Without original data, verify receives null and passes null on to the helper.
			if( dataFormat == WebSignerAppletImpl.MT_XMLDSIG || dataFormat == WebSignerAppletImpl.MT_XADES )
			{
				bAux = BASE64Decoder.decode(sDataToVerify);
				return verify(new String(bAux, Util.checkEncoding(relativeRefBase)), (String) null, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
			}
			else
			{
				return verify(sDataToVerify, (String) null, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
			}
		}
	}

	/**
	 * Returns a flat array of pairs: objArray[0] as text, then the signer DN in the
	 * keyStoreManager format. Two signers give length 4, and an empty result gives length 0.
	 */
	public final String[] verify(String sIn, String sStringOrig, int iFormat, boolean bCheckCRL, String sMode, boolean bBase64codificate, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "verify", "Entro en verificarDatos");
		
		// Repeats the empty check so direct callers get the same error as verifyFile callers.
		if (sIn == null || sIn.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_VERIFY);
		}
		
		try
		{
			byte[] bDataToVerify = null; 
			byte[] bDataStringOrig = null;

			// Non-XML input is expected in base64, and the original, if any, is decoded or encoded
			// according to bBase64codificate. XML input and its original are left as strings. This
			// decoding runs even for an unknown format, before INVALID_FORMAT is thrown.
			if( iFormat!=MT_XMLDSIG && iFormat!=MT_XADES ){
				
				// A string that will not decode leaves bDataToVerify null; that is only logged and
				// the helper receives null.
				bDataToVerify = BASE64Decoder.decode( sIn );
				
				if (bDataToVerify == null)
					Util.log(Util.ERROR, "WebSignerAppletImpl", "verify", "No se han obtenido datos del fichero");
			
				bDataStringOrig = null;
			
				if (sStringOrig != null)
				{
					if( bBase64codificate ){
						bDataStringOrig = BASE64Decoder.decode(sStringOrig);
					}
					else{
						bDataStringOrig = sStringOrig.getBytes(Util.checkEncoding(relativeRefBase));
					}
				}
			}
			
			String[] ret;
			Vector vResultado = new Vector();
				
			Vector v = null;
			
			// PKCS#7, CMS and CAdES share verifyPkcs7, which gets iFormat to tell them apart,
			// while PDF and PAdES go to the PDF verifier.
			if( iFormat==MT_PKCS7 || iFormat==MT_CMS || iFormat==MT_CAdES || iFormat==MT_PDF || iFormat==MT_PADES)
			{
				if(iFormat==MT_PDF || iFormat==MT_PADES){
					Util.log(Util.TRACE, "PDF", "sign_dataPDF", "Entrando en verifyDataPDF");
					// The constructed PdfVerifier is not kept; verifyDataPDF is then called
					// statically.
					new websigner.PdfVerifier(pdfHelper.context);
					// PDF verification takes no original data; only the decoded document, the CRL
					// flag and sMode are passed.
					v = websigner.PdfVerifier.verifyDataPDF( bDataToVerify, bCheckCRL, sMode );
					Util.log(Util.TRACE, "PDF", "sign_dataPDF", "Entrando en verifyDataPDF");
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataPDF()");	
				}
				else{
					v = p7Helper.verifyPkcs7( bDataToVerify, bDataStringOrig, bCheckCRL, sMode, iFormat, bBase64codificate);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataPKCS7_CMS_CADES()");
				}
				
				// v holds one Vector per group, each holding Object arrays. Every entry needs
				// index 0 and index 1, and index 1 must be non-null for transformDN.
				for( int i=0; i<v.size(); i++ ){
					
					Vector vDataToString = (Vector)v.elementAt(i);
					
					for( int j=0; j<vDataToString.size(); j++){
						
						Object objArray[] = (Object [])vDataToString.elementAt(j);
							
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Object[])vec.elementAt("+j+")");
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[0]: "+objArray[0]);
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1]: "+objArray[1]);
						
						// Each signer DN is rewritten into the manager's DN format before it joins
						// the result.
						String dn = Util.transformDN(keyStoreManager.getSDNFormat(), objArray[1].toString());
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1] (transformado): "+dn);
						
						vResultado.addElement(objArray[0].toString());
						vResultado.addElement(dn);
					}
				}
				ret = new String[vResultado.size()];
				vResultado.copyInto(ret);
				
				return ret;
			 
				
			}
			else if( iFormat==MT_XMLDSIG || iFormat==MT_XADES )
			{
				// Any t_xml still running is joined first, so XML verification does not start
				// while it is alive.
				try
				{
					if( t_xml!=null ){
						if( t_xml.isAlive() )
							t_xml.join();
						t_xml=null;
					}
				}
				catch(InterruptedException ex)
				{
					ex.printStackTrace();
				}
				
				if( iFormat==MT_XMLDSIG ){
					// The XML helpers receive the text itself, the flag, and relativeRefBase, the
					// value this class uses as the encoding name; XMLDSig and XAdES use separate
					// helpers.
					v = t_xmlHelper.verifyDataXML(sIn, bCheckCRL, bBase64codificate, relativeRefBase);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataXML()");
				}
				else{
					v = t_xadesHelper.verifyDataXADES(sIn, bCheckCRL, bBase64codificate, relativeRefBase);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataXADES()");
				}
				
				for( int i=0; i<v.size(); i++ ){
					
					Vector vDataToString = (Vector)v.elementAt(i);
					
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Vector)v.elementAt(i)");
					
					for( int j=0; j<vDataToString.size(); j++){
		
						Object objArray[] = (Object [])vDataToString.elementAt(j);
	
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Object[])vec.elementAt("+j+")");
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[0]: "+objArray[0]);
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1]: "+objArray[1]);
						
						String dn = Util.transformDN(keyStoreManager.getSDNFormat(), objArray[1].toString());
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1] (transformado): "+dn);
						
						vResultado.addElement(objArray[0].toString());
						vResultado.addElement(dn);
					}
				}
				ret = new String[vResultado.size()];
				vResultado.copyInto(ret);
				return ret;
			}
			else
			{
				// Formats outside these groups, such as XML Encryption, throw INVALID_FORMAT,
				// which the catch below logs and rethrows.
				throw new Exception(Util.INVALID_FORMAT);
			}
		}
		catch(Exception ex)
		{
			// Only Exception is logged here, and the log text refers to reading the file whatever
			// the cause.
			Util.log(Util.ERROR, "WebSignerAppletImpl", "verify", "Excepcion al leer el fichero "+ex.getMessage());
			throw ex;
		}
	}

	

/*
 * Encrypts form and file data for one or more recipient certificates as PKCS #7, CMS or XML
 * Encryption, and decrypts such data. Encrypted results are returned as Base64. keyStoreManager is
 * static, so every instance shares it, and it must be set before any method here runs.
 */







    /**
     * Puts anidado back to its initial value, true.
     */
    private void resetSign() {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "resetSign", "Entrando en resetSign() !!");
        this.anidado = true;
        Util.log(Util.TRACE, "WebSignerAppletImpl", "resetSign", "Saliendo del resetSign() !!");
    }

    /**********************************************************************************
     ***********************************************************************************
     * CIFRADO POR SUJETO O POR EMISOR Y CIFRADO DE FICHEROS
     ***********************************************************************************
     ***********************************************************************************
     ***********************************************************************************
     */

    /***********************************************************************************
     * 
     * @param jsArrayCerts
     *            identificadores de los almacenes de los certificados
     *            destinatarios
     * 
     *            funcion que cifra el contenido de un formulario usando una
     *            clave publica
     ************************************************************************************
     */

    public final String cipher_Form(String formData, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {
        Integer iIdAlmacen;
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_Form", "Entrando en cipher_Form !!!");
        AlgorithmID algOID;
        StructureCertificates[] structureCerts;
        // The algorithm is looked up by name here, while the other form entry points build
        // AlgorithmID directly from the string. An unknown name throws
        // NO_SUCH_ALGORITHM_EXCEPTION.
        algOID = AlgorithmID.getAlgOIDByName(algorithmId);
        if (algOID == null)
            throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_Form", "Certificados a cifrar: " + jsArrayCerts.length);
        // jsArrayCerts must be non-null; its length fixes the recipient count, with one store
        // lookup per entry.
        structureCerts = new StructureCertificates[jsArrayCerts.length];
        // Each identifier must be a decimal integer naming a store, or NumberFormatException is
        // thrown. The recipient array keeps the order of jsArrayCerts.
        for (int i = 0; i < jsArrayCerts.length; i++) { // Rellenamos el array
                                                        // de certificados
            iIdAlmacen = new Integer(jsArrayCerts[i]); // Obtengo el número de
                                                       // almacen a partir del
                                                       // String
            structureCerts[i] = keyStoreManager.getStructure(iIdAlmacen.intValue());
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipher_Form", "Certificado seleccionado");
        }// Cierro for de todos los certificados
        // padding and szXPath matter only on the CMS path and nameInNamespace and detached only on
        // the XML Encryption path; cipher_data does not read them otherwise.
        return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                encoding);

    }

    /***********************************************************************************
     * 
     * @param data
     *            fichero en Base64
     * @param jsArrayCerts
     *            identificadores de los almacenes de los certificados
     *            destinatarios
     * 
     *            funcion que cifra un fichero usando una clave publica
     ************************************************************************************
     */
    public final String cipher_File(String data, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_File", "Entering cipher_File !!!");
        byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                  // Base64, y lo decodifico..
        String szContenido = null;
        // The decoded bytes become a String, and cipher_data turns them back into bytes with the
        // same encoding. The bytes come through unchanged only when every byte sequence is valid
        // in that encoding.
        szContenido = new String(bData, Util.checkEncoding(encoding));
        String s = cipher_Form(szContenido, jsArrayCerts, messageType, algorithmId, padding, szXPath, nameInNamespace,
                detached, encoding);
        return s;
    }

    /***********************************************************************************
     * 
     * @param szIssuer
     *            ,szSerialNumber,int messageType,String algorithmOID, String
     *            padding, String szXPath ,
     *            String[] nameInNamespace,boolean detached
     * 
     *            funcion que cifra el contenido de un fichero usando una clave
     *            publica
     ************************************************************************************
     */

    public final String cipherFileByIssuerAndSerialNumber(String data, String szIssuer, String szSerialNumber,
            int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached,
            String encoding) throws Exception, Throwable {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileByIssuerAndSerialNumber", "Entering cipher_File !!!");
        byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                  // Base64, y lo decodifico..
        String szContenido = null;
        try {
            // The same byte-to-String round trip as in cipher_File applies here.
            szContenido = new String(bData, Util.checkEncoding(encoding));
            // The issuer and hexadecimal serial select a single recipient in
            // cipherFormByIssuerAndSerialNumber.
            String s = cipherFormByIssuerAndSerialNumber(szContenido, szIssuer, szSerialNumber, messageType, algorithmId,
                    padding, szXPath, nameInNamespace, detached, encoding);
            return s;
        } catch (java.io.UnsupportedEncodingException e) {
           Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByIssuerAndSerialNumber", "Imposible codificar los datos " + e.getMessage());
           throw e;
        }
    }
    
    /***********************************************************************************
     * 
     * @param data
     * @param jsArrayCerts
     * @param messageType
     * @param algorithmId
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *            Función que cifra los datos de un fichero según el algoritmo
     *            indicado y con los certificados indicados (tantos como sean
     *            necesarios)
     ************************************************************************************
     */    
    public final String cipherFileByCert(String data, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {

           Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileByCert", "Entering cipherFileByCert !!!");
           byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                     // Base64, y lo decodifico..
           String szContenido = null;
           try {
               // The same byte-to-String round trip as in cipher_File applies here.
               szContenido = new String(bData, Util.checkEncoding(encoding));
               // Each entry of jsArrayCerts is an encoded certificate, not a store index;
               // cipherFormByCert decodes them itself.
               String s = cipherFormByCert(szContenido, jsArrayCerts, messageType, algorithmId, padding, szXPath, nameInNamespace,
                       detached, encoding);
               return s;
           } catch (java.io.UnsupportedEncodingException e) {
              // Both handlers only log and rethrow the original exception.
              Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByCert", "Imposible codificar los datos " + e.getMessage());
              throw e;
           } catch (Throwable e) {
              Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByCert", "Imposible codificar los datos " + e.getMessage());
              throw e;
           }
    }
        
    /***********************************************************************************
     * 
     * @param jsArrayCerts
     *            certificados destinatarios codificados
     * 
     *            funcion que cifra un formulario con los certificados
     *            indicados (tantos como sean necesarios)
     ************************************************************************************
     */

    public final String cipherFormByCert(String formData, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding)
            throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Entering cipherFormByCert !!!");
        try {
            AlgorithmID algOID = new AlgorithmID(algorithmId);// Nombre de
                                                              // algoritmo por
                                                              // OID
            Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Certificados para cifrar: " + jsArrayCerts.length);
            // Buffer que almacenará las estructuras de los certificados
            Vector vStructureCerts = new Vector();
            StructureCertificates[] structureCerts = null;// Certificados
                                                          // destinatarios del
                                                          // cifrado
            // //Validando que se ha recibido al menos un certificado
            if ((jsArrayCerts != null) && (jsArrayCerts.length > 0)) {

                // Ahora hay que cargar en el vector los certificados recibidos
                for (int i = 0; i < jsArrayCerts.length; i++) {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "jsArrayCerts[" + i + "]: " + jsArrayCerts[i]);
                    // Null, empty and literal "null" entries are skipped, so the recipient array
                    // can end up shorter than jsArrayCerts, or empty. An empty jsArrayCerts leaves
                    // structureCerts null.
                    if ((jsArrayCerts[i] != null) && (!jsArrayCerts[i].equals("")) && (!jsArrayCerts[i].equals("null"))) {
                        // Parseamos de nuevo el certificado a un certificado
                        // Mozilla para poder asignarlo al objeto
                        // StructureCertificates
                        Certificate cert = Util.decodificaCert(jsArrayCerts[i]);
                        // Cargamos la estructura solo con el certificado X509
                        vStructureCerts.addElement(new StructureCertificates(Util.CertificateToX509(cert), null, null));
                    }
                }
                // The array is sized after filtering and filled in the vector's order.
                structureCerts = new StructureCertificates[vStructureCerts.size()];
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "vStructureCerts.size(): " + vStructureCerts.size());
                for (int i = 0; i < vStructureCerts.size(); i++)
                    structureCerts[i] = (StructureCertificates) vStructureCerts.elementAt(i);
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "Despues de vStructureCerts.copyInto(oVector);");
            }
            Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Después de cargar los certificados en structureCertificate");

            // With a null or empty jsArrayCerts, structureCerts is still null when cipher_data
            // runs.
            return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                    encoding);
        } catch (Throwable t) {
            // The throwable is logged and rethrown unchanged, whatever caused it.
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFormByCert", "El login al almacen no se ha realizado correctamente: "
                    + t.getMessage());
            throw t;
        }// cierro el catch

    }

    /**
     * *********************************************************************************
     * 
     * @param szIssuer
     * @param szSerialNumber
     * @param messageType
     * @param algorithmId
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *             Función que cifra los datos de un formulario según el
     *             algoritmo indicado y con el certificado identificado por
     *             emisor y número de serie (hexadecimal)
     ************************************************************************************
     */
    public final String cipherFormByIssuerAndSerialNumber(String formData, String szIssuer, String szSerialNumber,
            int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached,
            String encoding) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByIssuerAndSerialNumber", "Entrando en firmar_formulario_PorPosicion !!!");
        // The issuer string is passed to the key store manager as the alias.
        String szAlias = szIssuer;
        // The serial number is read as hexadecimal, so "1A" means 26. Non-hex text throws
        // NumberFormatException.
        BigInteger iPosicion = new BigInteger(szSerialNumber, 16);
        AlgorithmID algOID = new AlgorithmID(algorithmId);// Nombre de algoritmo
                                                          // por OID
        StructureCertificates[] structureCerts = new StructureCertificates[1];
        // This path always encrypts for exactly one recipient.
        structureCerts[0] = keyStoreManager.getStructure(szAlias, iPosicion);
        return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                encoding);
    }

    /***********************************************************************************
     * 
     * @param formData
     * @param structureCerts
     * @param messageType
     * @param algOID
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *             Función que cifra los datos de un formulario según el
     *             algoritmo indicado y con los certificados indicados (tantos
     *             como sean necesarios)
     ************************************************************************************
     */
    private String cipher_data(String formData, StructureCertificates[] structureCerts, int messageType, AlgorithmID algOID,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding)
            throws Exception, Throwable {
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipher_data", "Entrando en cipher_data.");
        byte[] data = null;
        try {// try.
            // Any failure here, including an unsupported encoding, falls back to the bytes
            // produced by UTF16LEConverter from the same string.
            data = formData.getBytes(Util.checkEncoding(encoding));
        } catch (Exception e) {
            Util.log(Util.ERROR,"WebSignerAppletImpl","cipher_data","(Exception)Codificación ISO-8859-1 no soportada, intentamos aplicar la decodificación nosotros mismos.");
            UTF16LEConverter converter = new UTF16LEConverter(formData);
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipher_data","Tras constructor UTF16LEConverter");
            data = converter.getBytes();
        } // catch.
        byte[] dataEnveloped = null; // Datos despues de alguna transformacion USO VARIOS)
        // A messageType other than MT_PKCS7, MT_CMS or MT_XMLENC also leaves dataEnveloped null.
        if (messageType == MT_PKCS7) {// pkcs7
            // objectID and implementationName both come from the AlgorithmID; the name decides the
            // IV and the parameter format further down.
            String objectID = algOID.objectID;
            String implementationName = algOID.getImplementationName();
            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Entering cipher_dataPKCS7, algorithm: " + objectID);
            // A null objectID skips encryption entirely and leaves dataEnveloped null, which is
            // what encode64 then receives.
            if (algOID.objectID != null) {
                // One symmetric key encrypts the content once, and each recipient receives that
                // same key wrapped with its own public key.
                SecretKey symKey = keyStoreManager.generateSymmetricKey(algOID);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "After generating key");
                // The IV may be null; the parameter choice after the recipient loop checks for
                // that.
                byte[] iv = Util.generateIV(implementationName, objectID);
                // The content is encrypted once, through encryptSymmetric on p7Helper's applet
                // field, before any recipient is processed.
                byte[] encData = p7Helper.applet.encryptSymmetric(data, algOID, symKey, iv);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "After encryptSymmetric, enc data");
                // One RecipientInfo per qualifying certificate, added in the order of
                // structureCerts.
                SET recipientInfos = new SET();
                for (int i = 0; i < structureCerts.length; i++) {
                    Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Certificate number  " + i);
                    // The certificate is converted because IssuerAndSerialNumber is built from the
                    // issuer and serial number objects of this Certificate type.
                    Certificate cert = Util.X509CertToMozillaCert(structureCerts[i].getCertificate());
                    // A recipient gets a RecipientInfo only when its certificate names RSA both in
                    // the subject public key info and in the X509 public key. Any other
                    // certificate is logged and skipped. If none qualifies, the envelope is still
                    // built, with an empty recipient set.
                    if (cert.getInfo().getSubjectPublicKeyInfo().getAlgorithm().equalsIgnoreCase("RSA")) {
                        String keyAlgorithm = structureCerts[i].getCertificate().getPublicKey().getAlgorithm();
                        Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                "Algorithm for Asymmetric encryption: " + keyAlgorithm);
                        if (!keyAlgorithm.equalsIgnoreCase("RSA")) {
                            Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                                    "Algorithm is not RSA, so no encryption is posible for this recipient, trying nexT one...");
                        } else {
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Certificate Usage Validation not checked");
                            // Clave simetrica cifrada con la clave publica del destinatario
                            byte[] encKey = p7Helper.applet.encryptAsymmetric(structureCerts[i].getCertificate(), symKey);
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "After the secret key enc: " + Util.toString(encKey));
                            // Version 0 is the PKCS #7 RecipientInfo version for recipients
                            // identified by issuer and serial number.
                            INTEGER version = new INTEGER(0L);
                            CertificateInfo certInfo = cert.getInfo();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def CertificateInfo, es nulo: " + (certInfo == null ? "si" : "no"));
                            Name issuer = certInfo.getIssuer();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def Name, es nulo: " + (issuer == null ? "si" : "no"));
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Def Name: " + issuer.getRFC1485());
                            INTEGER serialNumber = certInfo.getSerialNumber();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def sn, es nulo: " + (serialNumber == null ? "si" : "no"));
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Def sn: " + serialNumber.toString());
                            // Recipients are identified by the issuer name and serial number taken
                            // from the JSS certificate.
                            IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(issuer, serialNumber);
                            // rsaEncryption
                            AlgorithmIdentifier keyEncAlgorithm = new AlgorithmIdentifier(new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"));
                            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Antes de generar el recipientInfo");
                            // Each RecipientInfo holds version 0, the issuer and serial, the RSA
                            // key transport identifier and the wrapped key as an OCTET STRING.
                            RecipientInfo recipientInfo = new RecipientInfo(version, issuerAndSerialNumber, keyEncAlgorithm,
                                    new OCTET_STRING(encKey));
                            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Despues de generar el recipientInfo");
                            recipientInfos.addElement(recipientInfo);
                        }
                    } else {
                        Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                                "El certificado es de tipo DSA, no se dispone de proveedor para cifrar ");
                    }
                }
                EncryptedContentInfo encryptedContentInfo;
                // The algorithm parameters depend on the implementation name. CBC ciphers other
                // than RC2 carry the IV as a bare OCTET STRING. RC2 in CBC mode carries a SEQUENCE
                // of a version INTEGER followed by the IV. Anything else, including a CBC cipher
                // whose IV came back null, is written with no parameters. The RC2 test must stay
                // in both CBC branches; otherwise RC2 would fall into the first branch and get the
                // wrong parameter shape.
                if (implementationName.toUpperCase().indexOf("CBC") != -1 && iv != null
                        && implementationName.toUpperCase().indexOf("RC2") == -1) {
                    // Parametros CBC: solo el vector de inicializacion
                    OCTET_STRING ivParam = new OCTET_STRING(iv);
                    // ContentInfo.DATA marks the encrypted content as plain data.
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.DATA,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID), ivParam), new OCTET_STRING(encData));
                } else if (implementationName.toUpperCase().indexOf("CBC") != -1 && iv != null
                        && implementationName.toUpperCase().indexOf("RC2") != -1) {
                    // Parametros RC2-CBC: version y vector de inicializacion
                    SEQUENCE rc2Params = new SEQUENCE();
                    // Inside the RC2 parameter SEQUENCE the version INTEGER precedes the IV, and
                    // the value 58 is written for every RC2 key produced here.
                    rc2Params.addElement(new INTEGER(58L));
                    rc2Params.addElement(new OCTET_STRING(iv));
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.DATA,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID), rc2Params), new OCTET_STRING(encData));
                } else {
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.DATA,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID)), new OCTET_STRING(encData));
                }
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Despues del encryptedContent");
                // EnvelopedData is written with version 0, then wrapped in an outer ContentInfo
                // and encoded to bytes.
                EnvelopedData envelopedData = new EnvelopedData(new INTEGER(0L), recipientInfos, encryptedContentInfo);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Tras definir SignedData");
                ByteArrayOutputStream bOs = new ByteArrayOutputStream();
                // The outer ContentInfo wraps the EnvelopedData, so the result starts with the
                // content-type identifier, the shape decryptData parses first.
                new ContentInfo(envelopedData).encode(bOs);
                byte[] encoded = bOs.toByteArray();
                Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Leaving cipher_dataPriviledgedPKCS7()");
                dataEnveloped = encoded;
            } else {
                Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                        "Algorithm not supported, leaving encryption. Algorithm OID: " + objectID);
                dataEnveloped = null;
            }
        }else if (messageType == MT_CMS){ // cms
            // The CMS and XML Encryption paths are delegated to helpers, which receive the same
            // encoded bytes and recipient array.
            dataEnveloped = cmsHelper.cipher_dataCMS(data,structureCerts,algOID,padding, szXPath);
        }else if (messageType == MT_XMLENC){ // xml enc
            // Any running XML thread is joined before t_xmlHelper is used, so encryption starts
            // only after that thread has ended, and the reference is then cleared. If the join is
            // interrupted, the stack trace is printed, t_xml is kept, and encryption proceeds
            // anyway.
            if (t_xml != null){
                try{
                    if (t_xml.isAlive())
                        t_xml.join();
                    t_xml = null;
                }catch (InterruptedException ie){
                    ie.printStackTrace();
                }
            }
            // The XML helper gets nameInNamespace and the detached flag, which no other path
            // reads.
            dataEnveloped = t_xmlHelper.cipher_dataXMLEnc(data, structureCerts, algOID, nameInNamespace, detached);
        }
        return Util.encode64(dataEnveloped);
    }

    /**
     * The result holds the IV first, then the ciphertext, in a new array. For example, a 16-byte
     * IV and 32-byte ciphertext give 48 bytes, with the ciphertext starting at index 16. A null
     * argument throws NullPointerException.
     */
    public final byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
        byte[] iv_cipherData = new byte[iv.length + cipherData.length];
        System.arraycopy(iv, 0, iv_cipherData, 0, iv.length);
        System.arraycopy(cipherData, 0, iv_cipherData, iv.length,
                cipherData.length);

        return iv_cipherData;
    }

    public final byte[] encryptAsymmetric(X509Certificate certificate, Key symKey)
            throws Throwable { // só chave assimétrica...

        // The key is wrapped under the certificate's public key by keyStoreManager.
        return keyStoreManager.wrapKey(certificate, symKey);
    }

    public final byte[] encryptSymmetric(byte[] data, AlgorithmID algOID,
            Key symKey, byte[] iv) throws Exception {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "encryptSymmetric", "TRAZA: Entering in encryptSymmetric, OID: " + algOID.objectID);
        // Only logs the identifier and passes everything to keyStoreManager.encrypt unchanged.
        return keyStoreManager.encrypt(data, algOID, symKey, iv);

    }

    /***********************************************************************************
     * 
     * @param formData
     * @return los dos ultimos elementos devueltos por el descifrado; [1] datos
     *         descifrados
     * @throws Exception
     * @throws Throwable
     ************************************************************************************
     */

    public final String[] decryptForm(String formData) throws Exception,
            Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptForm", "Entering decryptForm()");
        String sReturn[] = null;

        // Null or empty input is rejected before Base64 decoding.
        if ((formData == null) || (formData.equals("")))
            throw new Exception(Util.NULL_DATA_TO_DECRYPT);
        // The Base64 text is decoded to the envelope bytes that decryptData parses.
        byte[] formDataB64 = BASE64Decoder.decode(formData);
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "decryptForm", "After BASE64 decoding");
        sReturn = new String[2];
        // decryptData reloads the key stores before every attempt.
        Vector v = decryptData(formDataB64);
        // decryptData may return more than two elements, and only the last two are kept, dropping
        // from the front. For example, [a, b, c, d] becomes [c, d]. Without this trimming,
        // copyInto would throw IndexOutOfBoundsException on the two-slot array. With fewer than
        // two elements, the unfilled slots stay null.
        if (v.size() > 2) {
            //Si tiene 2 elementos, estan bien pero si son mas de 2, 
            //estan mal, se eliminan siempre empezando por el primero 
            int totalABorrar = v.size() - 2;
            for (int c=0;c<totalABorrar;c++){
            	v.removeElementAt(0);
            }
        }
        // PKCS#7, CMS and a wholly encrypted XML give the plain bytes: text in the encoding its XML declaration names, else UTF-8
        if (v.elementAt(1) instanceof byte[])
            v.setElementAt(new String((byte[]) v.elementAt(1), Util.getEncoding((byte[]) v.elementAt(1))), 1);
        // The status comes first and the data second, such as {"-12", ""} for input that is not an
        // envelope.
        v.copyInto(sReturn);
        return sReturn;
    }

    /***********************************************************************************
     * 
     * @param fileData
     * @param encoding
     * @return [1] : datos descifrados (en base 64)
     * @throws Exception
     * @throws Throwable
     ************************************************************************************
     */
    public final String[] decryptFile(String fileData, String encoding) throws Exception,
            Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFile", "Entering decryptFile()");
        if ((fileData == null) || (fileData.equals("")))
            throw new Exception(Util.NULL_DATA_TO_DECRYPT);
        byte[] formDataB64 = BASE64Decoder.decode(fileData);
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "decryptFile", "After BASE64 decoding");
        String[] sReturn = new String[2];
        Vector v = decryptData(formDataB64);
        // PKCS#7, CMS and a wholly encrypted XML give the plain bytes; a text decrypted by elements is turned back into bytes
        // with the caller's encoding. Either is returned as Base64.
        Object plain = v.elementAt(1);
        v.setElementAt(Util.encode64(plain instanceof byte[] ? (byte[]) plain : ((String) plain).getBytes(Util.checkEncoding(encoding))), 1);
        // Nothing is trimmed here, so copyInto succeeds only when decryptData returns at most two
        // elements. A larger vector throws IndexOutOfBoundsException.
        v.copyInto(sReturn);
        return sReturn;
    }

/*
 * Clase principal del applet.
 */



    /**
     * Descifra un sobre PKCS#7, CMS o XMLEnc.
     */
    private Vector decryptData(byte[] data)
            throws Throwable {

        final String FUNCNAME = "decryptData";
        final String CLASSNAME = "WebSignerAppletImpl";
        Vector retorno = null;

        // reloadKeyStore runs with true before every decryption, whereas the public reloadKeyStore
        // passes false.
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en decryptData");

        // Recarga llaveros
        keyStoreManager.reloadKeyStore(true);

        ContentInfo ci = null;
        retorno = new Vector();

        try {
            // Three formats are tried in order: a PKCS#7 ContentInfo; if its content will not
            // interpret or decrypt as a PKCS#7 EnvelopedData, the same bytes as a CMS ContentInfo;
            // and if the outer decode throws, XML Encryption.
            ci = (ContentInfo) (ASN1Util.decode(ContentInfo.getTemplate(), data));
            // The content type compared here is the one this method pairs with EnvelopedData; any
            // other content type, a signed structure for example, returns the error pair straight
            // away.
            if (ci != null && ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
                try {
                    EnvelopedData ed = (EnvelopedData) ci.getInterpretedContent();
                    Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "Es un documento pkcs7");
                    retorno = p7Helper.decryptPkcs7(ed);
                } catch (Throwable e) {
                    org.mozilla.jss.pkix.cms.ContentInfo ciCMS = null;
                    try {
                        ciCMS = (org.mozilla.jss.pkix.cms.ContentInfo) (ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(), data));
                        if (ciCMS != null && ciCMS.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
                            org.mozilla.jss.pkix.cms.EnvelopedData edCMS = (org.mozilla.jss.pkix.cms.EnvelopedData) ciCMS.getInterpretedContent();
                            retorno = cmsHelper.decryptDataLevelCMS(edCMS);
                            Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "Es un documento CMS");
                        } else {
                            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "El tipo de objeto a verficar no es un EnvelopedData.");
                            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Formato del documento incorrecto");
                            retorno = new Vector();
                            retorno.addElement(new Integer(-12).toString());
                            retorno.addElement(new String(""));
                        }
                    } catch (InvalidBERException e1) {
                        Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Formato del documento incorrecto");
                        retorno = new Vector();
                        retorno.addElement(new Integer(-12).toString());
                        retorno.addElement(new String(""));
                    }
                }

            } else {
                Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "El tipo de objeto a verficar no es un EnvelopedData.");
                retorno = new Vector();
                retorno.addElement(new Integer(-12).toString());
                retorno.addElement(new String(""));
                return retorno;
            }

        } catch (Throwable e1) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Intentamos hacer el descifrado XMLEnc.");
            try {
                // Espera a que termine el hilo XML pendiente
                if (t_xml != null) {
                    if (t_xml.isAlive()) {
                        t_xml.join();
                    }
                    t_xml = null;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                retorno = t_xmlHelper.decryptDataLevelXMLEnc(data);
            } catch (Throwable e) {
                Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Excepcion");
                e.printStackTrace();
                retorno.addElement(new Integer(-12).toString());
                retorno.addElement(new String(""));
            }
        }

        return retorno;
    }

    public final byte[] decrytpData(StructureCertificates structureCurrentCert, AlgorithmID algorithmID, byte[] iv, byte[] dP1, PrivateKey key, byte[] data) throws Throwable {
        return keyStoreManager.decrypt(structureCurrentCert, algorithmID, iv, dP1, key, data);
    }

    public final String hashText(final String sData, final String sHashAlgorithm, final String sEncoding, final String SOutputEncoding) {

        final String FUNCNAME = "hashText";
        final String CLASSNAME = "WebSignerAppletImpl";

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sData = " + sData);
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sHashAlgorithm = " + sHashAlgorithm);
        if (null == sEncoding) {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sEncoding = null");
        } else {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sEncoding = " + sEncoding);
        }

        String result = null;

        try {
            String sEncodingToUse = Util.checkEncoding(sEncoding);
            byte[] bThrowMe = sData.getBytes(sEncodingToUse);

            AlgorithmID aid = AlgorithmID.getAlgOIDByName(sHashAlgorithm);

            MessageDigest myMsgDig = aid.getMessageDigestInstance();
            byte[] bDigest = myMsgDig.digest(bThrowMe);

            if (SOutputEncoding.equalsIgnoreCase("B64")) {
                result = Util.encode64(bDigest);
            } else {
                result = Util.toHexadecimal(bDigest);
            }

        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error durante el resumen de los datos: " + e.getMessage());
            e.printStackTrace();
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");

        return result;
    }

    public final String hashDocument(String sHashAlgorithm, String sPathDocument, String sOutputEncoding) {

        final String FUNCNAME = "hashDocument";
        final String CLASSNAME = "WebSignerAppletImpl";

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en hashDocument(final String sHashAlgorithm, final String sPathDocument)");
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sHashAlgorithm = " + sHashAlgorithm);
        if (null == sPathDocument) {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sPathDocument = null");
        } else {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sPathDocument = " + sPathDocument);
        }

        String result = null;

        try {
            byte[] bTemp = null;
            if (null != sPathDocument && !sPathDocument.equalsIgnoreCase("undefined") && !sPathDocument.trim().equalsIgnoreCase("")) {
                bTemp = getFileByPathRaw(sPathDocument);
            } else {
                bTemp = getFileRaw(null);
            }

            AlgorithmID aid = AlgorithmID.getAlgOIDByName(sHashAlgorithm);

            MessageDigest myMsgDig = aid.getMessageDigestInstance();
            byte[] bDigest = myMsgDig.digest(bTemp);

            if (sOutputEncoding.equalsIgnoreCase("B64")) {
                result = Util.encode64(bDigest);
            } else {
                result = Util.toHexadecimal(bDigest);
            }

        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error durante el resumen de los datos: " + e.getMessage());
            e.printStackTrace();
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de hashDocument(final String sHashAlgorithm, final String sPathDocument)");

        return result;
    }

    public final String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String sOutputEncoding) {

        final String FUNCNAME = "hashDocumentIS";
        final String CLASSNAME = "WebSignerAppletImpl";

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sHashAlgorithm = " + sHashAlgorithm);
        if (null == sPathDocument) {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sPathDocument = null");
        } else {
            Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "sPathDocument = " + sPathDocument);
        }

        if (null == sPathDocument || sPathDocument.equalsIgnoreCase("undefined")) {
            sPathDocument = getPathFile(null);
        }

        String result = null;

        try {
            AlgorithmID aid = AlgorithmID.getAlgOIDByName(sHashAlgorithm);

            MessageDigest myMsgDig = aid.getMessageDigestInstance();

            DigestInputStream dis = null;
            dis = new DigestInputStream(new FileInputStream(sPathDocument), myMsgDig);
            int numRead;
            byte[] buffer = new byte[8192];
            // La lectura actualiza el resumen
            do {
                numRead = dis.read(buffer);
            } while (numRead != -1);

            byte[] bDigest = myMsgDig.digest();

            if (sOutputEncoding.equalsIgnoreCase("B64")) {
                result = Util.encode64(bDigest);
            } else {
                result = Util.toHexadecimal(bDigest);
            }

        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error cargando o realizando hash del archivo: " + e.getMessage());
            e.printStackTrace();
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");

        return result;
    }

    public final String getFile() {
        return getFilePrivate(null);
    }

    private String getFilePrivate(final String sTitle) {
        final String FUNCNAME = "getFile";
        final String CLASSNAME = "WebSignerAppletImpl";

        String retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getFile()");
        byte[] byteArray = getFileCommon(sTitle);

        if (byteArray != null) {
            retorno = Util.encode64(byteArray);
        }
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getFile()");

        return retorno;
    }

    private byte[] getFileRaw(String sTitle) {

        final String FUNCNAME = "getFileRaw";
        final String CLASSNAME = "WebSignerAppletImpl";

        byte[] retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getFileRaw()");
        retorno = getFileCommon(sTitle);
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getFileRaw()");

        return retorno;
    }

    public final String getFileSizeByPath(String sPath) {
        final String FUNCNAME = "getFileSizeByPath";
        final String CLASSNAME = "WebSignerAppletImpl";
        long size = 0;
        try {
            if (sPath == null || sPath.equals("")) {
                // Do nothing
            } else {
                File file = null;
                file = new File(sPath);
                size = file.length();
            }
        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error cargando archivo: " + e.getMessage());
            e.printStackTrace();
        }
        return Long.toString(size);
    }

    public final String getFilePath() {
        String retorno = null;

        retorno = getPathFile("Choose a file ...");

        return retorno;
    }

    private String getPathFile(final String sTitle) {
        final String FUNCNAME = "getPathFile";
        final String CLASSNAME = "WebSignerAppletImpl";

        String retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getPathFile()");

        try {
            if (mainFrameWebSignerApplet == null) {
                mainFrameWebSignerApplet = Applet.getParentFrame(theApplet);
            }

            FileDialog fd_Archivo = new FileDialog(mainFrameWebSignerApplet);

            if (sTitle == null) {
                fd_Archivo.setTitle("Choose the sign to file");
            } else {
                fd_Archivo.setTitle(sTitle);
            }
            fd_Archivo.setMode(FileDialog.LOAD);
            fd_Archivo.show();
            if ((fd_Archivo.getDirectory() == null) &&
                    (fd_Archivo.getFile() == null)) {
                retorno = null;
            } else {
                retorno = fd_Archivo.getDirectory() + fd_Archivo.getFile();
            }
        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error cargando archivo: " + e.getMessage());
            e.printStackTrace();
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getPathFile()");

        return retorno;
    }

    private byte[] getFileCommon(final String sTitle) {

        final String FUNCNAME = "getFileCommon";
        final String CLASSNAME = "WebSignerAppletImpl";

        byte[] retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getFilePrivilegedCommon()");

        try {
            String sPath = getPathFile(sTitle);
            retorno = Util.readFile(sPath);
        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error cargando archivo: " + e.getMessage());
            e.printStackTrace();
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getFilePrivilegedCommon()");

        return retorno;
    }

    public final String getFileByPath(String sPath) {
        final String FUNCNAME = "getFileByPath";
        final String CLASSNAME = "WebSignerAppletImpl";

        String retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getFileByPath(final String sPath)");

        byte[] byteArray = getFileByPathCommon(sPath);

        if (byteArray != null) {
            retorno = Util.encode64(byteArray);
        }

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getFileByPath(final String sPath)");

        return retorno;
    }

    private byte[] getFileByPathRaw(final String sPath) {
        final String FUNCNAME = "getFileByPathRaw";
        final String CLASSNAME = "WebSignerAppletImpl";

        byte[] retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en getFileByPathRaw(final String sPath)");

        retorno = getFileByPathCommon(sPath);

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Saliendo de getFileByPathRaw(final String sPath)");

        return retorno;
    }

    private boolean checkReadFilePrivilege(final String sPath) {
        return askPrivilege(readFilePrivileged, readFileRejected, String.valueOf(sPath),
                "\u00bfPermitir la lectura del fichero " + sPath + "?");
    }

    private boolean checkWriteFilePrivilege(final String sPath) {
        return askPrivilege(writeFilePrivileged, writeFileRejected, String.valueOf(sPath),
                "\u00bfPermitir la escritura del fichero " + sPath + "?");
    }

    private boolean checkCertificateOperationPrivilege(final String sOp, final String sAlias) {
        return askPrivilege(certificateOperationPrivileged, certificateOperationRejected, String.valueOf(sOp),
                "\u00bfPermitir la firma con el certificado " + sAlias + "?");
    }

    private static synchronized boolean askPrivilege(HashMap privileged, HashMap rejected, String key, String message) {
        if (privileged.containsKey(key)) return true;
        if (rejected.containsKey(key)) return false;
        boolean allowed = JOptionPane.showConfirmDialog(null, message, "WebSigner",
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
        (allowed ? privileged : rejected).put(key, Boolean.TRUE);
        return allowed;
    }

    private byte[] getFileByPathCommon(final String sPath) {
        final String FUNCNAME = "getFileByPathCommon";
        final String CLASSNAME = "WebSignerAppletImpl";

        if (!checkReadFilePrivilege(sPath)) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "No se permiti\u00f3 el acceso a " + sPath);
            return null;
        }

        byte[] retorno = null;

        try {
            if (sPath == null || sPath.equals("")) {
                // Do nothing
            } else {
                File file = null;
                file = new File(sPath);
                retorno = Util.readFile(file.getAbsolutePath());
            }
        } catch (Throwable e) {
            Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Error cargando archivo: " + e.getMessage());
            e.printStackTrace();
            retorno = null;
        }
        Util.log(Util.ERROR, CLASSNAME, FUNCNAME, "Saliendo: " + retorno);
        return retorno;
    }

    public final void prepareForXmlHash(final String sRefUri, final String sRefType, final String sRefId,
            final String[] sATransforms, final String[] sATransformsParams) {
        final String FUNCNAME = "prepareForXmlHash";
        final String CLASSNAME = "WebSignerAppletImpl";
        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Preparando para hash XML");
        Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "sRefUri: " + sRefUri);
        Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "sRefType: " + sRefType);
        Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "sRefId: " + sRefId);
        xmlHashExtraData = new XmlHashExtraData();

        if (sRefUri == null || "".equals(sRefUri) || "undefined".equals(sRefUri)) {
            xmlHashExtraData.setSRefUri("");
        } else {
            xmlHashExtraData.setSRefUri(sRefUri);
        }

        if (sRefType == null || "".equals(sRefType) || "undefined".equals(sRefType)) {
            // Do nothing
        } else {
            xmlHashExtraData.setSRefType(sRefType);
        }

        if (sRefId == null || "".equals(sRefId) || "undefined".equals(sRefId)) {
            // Do nothing
        } else {
            xmlHashExtraData.setSRefId(sRefId);
        }

        if ((sATransforms != null && sATransforms.length!=0)) {
            xmlHashExtraData.setATransforms(sATransforms);
        }
                
        // Los parametros deben corresponder uno a uno con las transformaciones
        if ((sATransformsParams != null && sATransforms == null)
        || (sATransformsParams != null && !(sATransformsParams.length==0) && !(sATransformsParams.length==sATransforms.length))) {
            throw new RuntimeException("No coinciden las transformaciones con sus parametros");
        }
        
        if (sATransformsParams != null && sATransformsParams.length != 0) {
            xmlHashExtraData.setATransformsParams(sATransformsParams);
        }
    }

    public final Object createInstance(final ClassLoader cl, final String sRealClassName, final WebSignerAppletImpl myThis) throws Throwable {
        Class lanzClass = null;
        lanzClass = cl.loadClass(sRealClassName);
        Constructor lanzConstructor = null;
        lanzConstructor = lanzClass.getConstructor(new Class[]{WebSignerAppletImpl.class});
        return lanzConstructor.newInstance(new Object[]{myThis});
    }

    public final Object[][] getInfoCertificate(X509Certificate x509Cert, String[][] sFieldName, String[] sSubfieldsName) throws Throwable {
        CertificateInfoExtractor retrieveInfoCertificate = new CertificateInfoExtractor();
        return retrieveInfoCertificate.getField(x509Cert, sFieldName, sSubfieldsName);
    }

    public final Object[][] getInfoCertificateByIndex(final int certIndex, final String[][] sFieldName, final String[] sSubfieldsName) throws Throwable {
        X509Certificate x509Cert = keyStoreManager.getStructure(certIndex).getCertificate();
        return getInfoCertificate(x509Cert, sFieldName, sSubfieldsName);
    }

    public final Object[][] getInfoCertificateByIssuerAndSerialNumber(final String sIssuer, final String sSerialNumber, final String[][] sFieldName, final String[] sSubfieldsName) throws Throwable {
        X509Certificate x509Cert = keyStoreManager.getStructure(sIssuer, new BigInteger(sSerialNumber, 16)).getCertificate();
        return getInfoCertificate(x509Cert, sFieldName, sSubfieldsName);
    }

    public final String[][] getFieldsDescriptions() throws Throwable {
        return CertificateInfoExtractor.getFieldsDescriptions();
    }

    public final String getSingleElementFromMatrix(String[][] oMatrix, int iRow, int iForCurrentField) {
        String retorno = null;
        if (oMatrix != null && oMatrix.length > iRow && oMatrix[iRow] != null && oMatrix[iRow].length > iForCurrentField) {
            retorno = (String) oMatrix[iRow][iForCurrentField];
        } else {
            retorno = null;
        }
        return retorno;
    }

    public final String getSingleElementFromMatrix(Object[][] oMatrix, int iRow, int iForCurrentField) {
        String retorno = null;
        if (oMatrix != null && oMatrix.length > iRow && oMatrix[iRow] != null && oMatrix[iRow].length > iForCurrentField) {
            retorno = (String) oMatrix[iRow][iForCurrentField];
        } else {
            retorno = null;
        }
        return retorno;
    }

    public final int getXFromGetInfoCertificateResult(Object[][] oMatrix) {
        return oMatrix.length;
    }

    public final String getSingleElementFromArray(String[] oArray, int iForCurrentField) {
        String retorno = null;
        if (oArray != null && oArray.length > iForCurrentField) {
            retorno = (String) oArray[iForCurrentField];
        } else {
            retorno = null;
        }
        return retorno;
    }

    public final String getSingleElementFromArray(Object[] oArray, int iForCurrentField) {
        String retorno = null;
        if (oArray != null && oArray.length > iForCurrentField) {
            Object oJejejeLasCosasAsi = oArray[iForCurrentField];
            retorno = (String) oJejejeLasCosasAsi;
        } else {
            retorno = null;
        }
        return retorno;
    }

    public final String[] getFieldValueMultiple(Object[][] oMatrix, int iForCurrentField) {
        return (String[]) oMatrix[iForCurrentField][1];
    }

/*
 * All state here is static, so every instance loaded by the same class loader shares configDir,
 * mozillaLibDir, theApplet and the profile selector thread.
 */






  /**
   * Validates the XMLDSig request before signing. A null urlFichero always fails; otherwise only
   * the combinations below throw, and any tipoFirma other than "enveloped" or "enveloping"
   * (compared case-sensitively), including null, passes unchecked.
   */
  private static void checkParameterXMLDSig ( String tipoFirma , String idElemento , String parentElement , String urlFichero)  throws Throwable, Exception {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "checkParameterXMLDSig", "Entrando en checkParameterXMLDSig");

    if ( urlFichero!=null )
    {
      boolean errorArgumentoUrl = false;

      /** Ver si hay algún mal uso de parámetros */
      try {

        // A string that parses as a URI is taken as a URL to sign. One that does not, for example
        // inline XML with spaces or '<', is taken as the data itself and sets errorArgumentoUrl.
        new URI(urlFichero);

      }catch(Exception e )
      {
        errorArgumentoUrl = true;
      }

      // Only enveloped signing of an element by Id inside inline data is accepted, and it needs
      // parentElement. An Id combined with a URL, enveloped signing of a bare URL, and enveloping
      // signing of an Id are all rejected.
      if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl )
      {
        // An empty parentElement counts as missing, the same as null.
        if ( parentElement==null || parentElement.equals( "" ) )
        {
          Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
          throw new Exception("No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
        }
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && (idElemento==null || idElemento.equals( "" )) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }

    }else{
      // Reached only when urlFichero is null, whatever the other parameters are.
      throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

  }


  /**
   * Applies exactly the same rules as checkParameterXMLDSig; only the method name in the log lines
   * differs, so a rule changed in one leaves the other unchanged.
   */
  private static void checkParameterXADES ( String tipoFirma , String idElemento , String parentElement , String urlFichero)  throws Throwable, Exception {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "checkParameterXADES", "Entrando en checkParameterXADES");

    if ( urlFichero!=null )
    {
      boolean errorArgumentoUrl = false;

      /** Ver si hay algún mal uso de parámetros */
      try {

        new URI(urlFichero);

      }catch(Exception e )
      {
        errorArgumentoUrl = true;
      }

      if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl )
      {
        if ( parentElement==null || parentElement.equals( "" ) )
        {
          Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
          throw new Exception("No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
        }
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && (idElemento==null || idElemento.equals( "" )) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }

    }else{
      throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

  }



  /** Devuelve el nombre del servidor desde el que se ha cargado el Applet
   *  @return el nombre del servidor, o cadena vacía si no se puede obtener */
  public final String getWebSignerURLLocation()
  {

    URL serverURL = null;

    String host = "";

    try
    {

      // Looks up the applet registered as "WebSigner" in the applet context, not theApplet itself.
      // Any failure along the chain, including a null lookup, leaves host as the empty string, and
      // only the host is returned, without port or path.
      serverURL = theApplet.getAppletContext().getApplet("WebSigner").getDocumentBase();

      host = serverURL.getHost();

    }
    catch (Throwable t1)
    {
      /** Si no se puede obtener se devuelve la cadena vacía */
    }

    return host;

  }


  /**
   * Loads the native NSS libraries for the current OS and then chooses a profile. It returns true
   * only when configDir was already set on entry; choosing a profile here, directly or through the
   * selector thread, still returns false.
   */
  private boolean getMozillaInfo ( int intentos)
  throws Exception
  {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "getMozillaInfo", "Entrado en inicializaCryptoManager()");

    boolean inicializado = false;

    Properties sysProperties = System.getProperties();

    // Lower-cased and used only for logging; a page that omits the parameter yields "undefined".
    String navigatorInfo = theApplet.getParameter("NAVIGATORINFO", "undefined");

    navigatorInfo = navigatorInfo.toLowerCase();

    // Only "LINUX_OS" and "WINDOWS_OS" lead to library setup; on any other value neither
    // mozillaLibDir nor the libraries are touched.
    if ( getOS().equals( "LINUX_OS" ) )
    {
      // Every library is looked for under user.dir, and the loads run in the fixed order listed.
      mozillaLibDir = Util.searchLib(sysProperties.getProperty("user.dir"), "libnss3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnss3", "so"), "libnss3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsmime3", "so"), "libsmime3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libssl3", "so"), "libssl3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnssckbi", "so"), "libnssckbi", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libmozcrt19", "so"), "libmozcrt19", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsqlite3", "so"), "libsqlite3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnspr4", "so"), "libnspr4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libplc4", "so"), "libplc4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libplds4", "so"), "libplds4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnssutil3", "so"), "libnssutil3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libfreebl3", "so"), "libfreebl3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsoftokn3", "so"), "libsoftokn3", "so");
    }
    else if ( getOS().equals( "WINDOWS_OS" ) )
    {

      String libraryPath = sysProperties.getProperty("java.library.path");

      // java.library.path is split on ';', the Windows path separator, so the entries reach the
      // search one directory at a time.
      String[] pathArray = libraryPath.split(";");

      mozillaLibDir = Util.searchMozillaLibDirWindows(pathArray, intentos);

      evaluateMozillaLibDir();

    }

    if (configDir != null)
    {

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "ConfigDir ya definido.");

      inicializado = true;

    }
    else
    {

      // The new-generation plug-in flag only decides whether the warning below is logged; it does
      // not change the flow.
      String deployNewGeneration = sysProperties.getProperty("deployment.jpi.mode.new", "false");

      boolean newGeneration = "true".equalsIgnoreCase(deployNewGeneration);

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "newGeneration: " + newGeneration);

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "os: " + getOS());

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "NavigatorInfo: " + navigatorInfo);

      if ( !newGeneration )
      {
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "\n"
                                                                       + "\t*********************************************** ATENCION ***********************************************\n"
                                                                       + "\t\tEsta ejecutando el Applet sin plugin de nueva generación, esto puede causar problemas.\n"
                                                                       + "\t\tEs posible que el perfil no pueda cargarse o el perfil cargado no corresponda con el seleccionado.\n"
                                                                       + "\t\tEn caso de error active el plugin de nueva generación en el panel de java y reintente el proceso.\n"
                                                                       + "\t\tPestaña Avanzado --> Configuración --> Plug-in --> [X]Activar el Java Plug-in de nueva generación.\n"
                                                                       + "\t********************************************************************************************************");
      }

      String[] pathsArray = Util.getPerfilesDefinidos(theApplet, null);
      // With exactly one profile the selection dialog is skipped. A null result, zero profiles or
      // more than one all go to the selector thread.
      if (pathsArray != null && pathsArray.length == 1){
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Only one profile.");
        setDirBase((pathsArray[0]));
        inicializado = false;
      }else{



        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Before starting the thread.");

        String[] profilesArray = new String[0];

        // The names are copied from Util.profilesNamesVector, read after getPerfilesDefinidos has
        // run. With no paths the thread gets an empty name array.
        if (pathsArray != null){
          profilesArray = new String[Util.profilesNamesVector.size()];
          Util.profilesNamesVector.copyInto(profilesArray);
        }
        gestionMainFrame = new MainFrameManager(pathsArray, profilesArray);
        gestionMainFrame.start();


        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Thread launched, waiting for finalitation (join).");
        // Blocks the caller until the selector thread ends, so getMozillaInfo does not return
        // while a profile is still being chosen.
        gestionMainFrame.join();
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Thread finalized (after join).");

        inicializado = false;

      }

    }

    return inicializado;

  }


  /**
   * Resolves userProfile to the directory holding the certificate databases and stores it in
   * configDir. It never throws to the caller; failure is seen only as configDir being null
   * afterwards.
   */
  static void setDirBase(final String userProfile)
  {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "setDirBase", "Entrando en setDirBase(String userProfile)");

    Object contextArray = null;

    Object innerContextArray = null;

    Object driver = null;

    Object instancia = null;

    Object newClassLoader = null;

    Object pkcs11 = null;

    try
    {

      if ( configDir==null )
      {

        // Refills the profile roots when any of these five is still null; only the side effect on
        // Util is needed, not the return value.
        if ( Util.pathProfilesN7==null || Util.pathProfilesUsers50==null || Util.pathProfilesMozillaLinux==null || Util.pathProfilesN8==null || Util.pathProfilesFirefoxWin==null )
        {
          Util.getPerfilesDefinidos(theApplet, null);
        }

        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesN7: "+Util.pathProfilesN7);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesN8: "+Util.pathProfilesN8);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesFFWindows: "+Util.pathProfilesFirefoxWin);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesLinux: "+Util.pathProfilesMozillaLinux);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesFirefoxLinux: "+Util.pathProfilesFirefoxLinux);


        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "userProfile: "+new String(userProfile));

        // Each root must be non-null by this point. A null root makes the StringBuffer constructor
        // throw, and the lookup then ends in the catch below.
        String pathN7 = new StringBuffer(Util.pathProfilesN7).append(File.separator).append(userProfile).toString();
        String pathN8 = new StringBuffer(Util.pathProfilesN8).append(File.separator).append(userProfile).toString();
        String pathFFWindows = new StringBuffer(Util.pathProfilesFirefoxWin).append(File.separator).append(userProfile).toString();
        String pathLinux = new StringBuffer(Util.pathProfilesUsers50).append(File.separator).append(userProfile).toString();
        String pathLinuxMoz = new StringBuffer(Util.pathProfilesMozillaLinux).append(File.separator).append(userProfile).toString();
        String pathFirefoxLinux = new StringBuffer(Util.pathProfilesFirefoxLinux).append(File.separator).append(userProfile).toString();
        String pathCustom = null;

        if (Util.pathProfilesCustom != null)
        {
          pathCustom = new StringBuffer(Util.pathProfilesCustom).append(File.separator).toString();
        }

        File dirN7 = new File(pathN7);
        File dirN8 = new File(pathN8);
        File dirFFW = new File(pathFFWindows);
        File dirU = new File(pathLinux);
        File dirLMoz = new File(pathLinuxMoz);
        File dirLFFox = new File(pathFirefoxLinux);

        String nuevoDirBase = null;

        // The first existing directory wins, in this fixed order: N7, N8, Firefox on Windows,
        // Users50, Mozilla on Linux, Firefox on Linux. A profile name present under two roots
        // resolves to the earlier one.
        if ( dirN7.exists() && dirN7.isDirectory() )
        {
          nuevoDirBase = pathN7;
        }
        else if ( dirN8.exists() && dirN8.isDirectory() )
        {
          nuevoDirBase = pathN8;
        }
        else if ( dirFFW.exists() && dirFFW.isDirectory() )
        {
          nuevoDirBase = pathFFWindows;
        }
        else if ( dirU.exists() && dirU.isDirectory() )
        {
          nuevoDirBase = pathLinux;
        }
        else if ( dirLMoz.exists() && dirLMoz.isDirectory() )
        {
          nuevoDirBase = pathLinuxMoz;
        }
        else if ( dirLFFox.exists() && dirLFFox.isDirectory() )
        {
          nuevoDirBase = pathFirefoxLinux;
        }
        else
        {
          throw new Exception( "El perfil no se encuentra entre los definidos en el navegador" );
        }

        File nuevo = new File( nuevoDirBase );

        if ( nuevo.exists() && nuevo.isDirectory() )
        {

          // These three layouts keep the databases one or two levels down, in entries whose names
          // end in ".slt". The other roots use the profile directory itself.
          if ( nuevoDirBase.equals( pathN7 ) || nuevoDirBase.equals( pathLinuxMoz ) || nuevoDirBase.equals( pathLinux ) )
          {

            String[] subarchivos = nuevo.list();

            boolean find = false;

            StringBuffer paso2 = null;

            /** Se toma el primer subdirectorio .slt y, dentro de él, el primer .slt */
            for (int i = 0; i < subarchivos.length; i++)
            {

              // The suffix test ignores case. For example, root/default holding k3.slt, which in
              // turn holds m9.slt, gives root/default/k3.slt/m9.slt. If k3.slt holds no ".slt"
              // entry, configDir stays at root/default/k3.slt. File.list gives no fixed order, so
              // with several matches the one taken depends on the listing.
              if ( !find && subarchivos[i].toUpperCase().endsWith(".slt".toUpperCase()) )
              {
                paso2 = new StringBuffer( nuevo.getAbsolutePath() );
                paso2.append(File.separator);
                paso2.append(subarchivos[i]);
                configDir = paso2.toString();
                // The matched entry must be a directory. A plain file lists as null, the loop
                // below then throws, and the lookup ends in the catch.
                String[] subarchivosPaso2 = new File( configDir ).list();
                boolean find2 = false;
                for (int j = 0; j < subarchivosPaso2.length; j++)
                {
                  if ( !find2 && subarchivosPaso2[j].toUpperCase().endsWith(".slt".toUpperCase()) )
                  {
                    paso2 = new StringBuffer( configDir );
                    paso2.append( File.separator );
                    paso2.append( subarchivosPaso2[j] );
                    configDir = paso2.toString();
                    find2 = true;
                  }
                }
                find = true;
              }
            }

            // A profile directory with no ".slt" entry at all is rejected, even though the
            // directory itself exists.
            if ( !find )
            {

              throw new Exception("El directorio correspondiente a los perfiles no contiene Bases de Datos de certificados");

            }
          }
          else
          {
            configDir = nuevoDirBase;
          }

        }
        else
        {
          Util.log ( Util.TRACE , "WebSignerAppletImpl", "setDirBase", "NUEVO DIRBASE no existe: "+nuevo.exists()+" o no es un dir: "+nuevo.isDirectory());
          throw new Exception("El directorio correspondiente a los perfiles de usuario no existe en el disco o no es un directorio");
        }

      }
      else
      {
        throw new Exception("El directorio ya ha sido definido por el proceso por defecto o establecido por el usuario. Las BDs y los módulos PKCS11 solo se pueden inicializar una vez");
      }

    }
    catch ( Throwable t )
    {

      // Every failure ends here: configDir goes back to null and the caller gets no exception,
      // only the stack trace and the log line.
      configDir = null;

      t.printStackTrace();

      Util.log ( Util.ERROR , "WebSignerAppletImpl", "setDirBase", "Saliendo de setDirBase");

    }

    return;

  }


  public final String getWebSignerVersion()
  {

    return "5.6.0.8";

  }

/*
 * All state lives in static fields, so every instance shares the same key store table, NSS
 * directories and manager.
 */



  private List initFirefoxInternalToken() throws IOException {
    String config=null;
    PKCS11KeyStoreInfo keyStoreInfo = null;
   
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Entrando en initFirefoxInternalToken");
    
    keyStoreInfo = new PKCS11KeyStoreInfo();
    keyStoreInfo.setType(KeyStoreInfo.PKCS11_KEYSTORE_TYPE);
    keyStoreInfo.setPKCS11NotPresentMessage("No token present");
    //Hacemos un login por defecto
    keyStoreInfo.setTryGetKeyWithDefaultPassword(true);
    keyStoreInfo.setTryTokenLoginWithDefaultPassword(true);
    keyStoreInfo.setInternalTokenMozilla(true);


	// config stays null for any OS value other than these two, and the provider configuration below
	// then fails.
	if (getOS().equals("WINDOWS_OS")){
	   	   // On Windows the directory is rewritten with forward slashes and escaped spaces before
	   	   // quoting, so configDir must be non-null here. The Linux branch quotes configDir
	   	   // unchanged.
	   	   config="name = NSS\n\r"
	           	+"nssLibraryDirectory = "+mozillaLibDir+"\n\r"
	           	+"nssSecmodDirectory = \""+configDir.replace("\\","/").replace(" ", "\\ ")+"\"\n\r"
	           	+"nssDbMode = readOnly"+"\n\r"
	           	+"nssModule = keystore"+"\n\r"
	           	+"\r";
		
	}else if (getOS().equals("LINUX_OS")){
		config="name = NSS\n"
   	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n"
   	    	+"nssSecmodDirectory = \""+configDir+"\""+"\n"
   	    	+"nssDbMode = readOnly"+"\n"
   	    	+"nssModule = keystore"+"\n";

			
	}

    SunPKCS11 pkcs11Provider  = null;
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Cargando proveedor: \n"+config);
    // Once NSS is initialized, the existing module at position 1 is reused instead of building a
    // new provider. The token name below also reads position 1, so both must stay in step.
    if (!Secmod.getInstance().isInitialized()) {
  		pkcs11Provider = (SunPKCS11) Security.getProvider("SunPKCS11").configure("--" + config);
  	}else {
  	  Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Tomando proveedor del Secmod posicion 1");
        pkcs11Provider = (SunPKCS11) Secmod.getInstance().getModules().get(1).getProvider();
  	}
	keyStoreInfo.setProvider(pkcs11Provider.getName());
	List modules = Secmod.getInstance().getModules();
	// The name is the module text before " (", so "A (B)" gives "A". Text without " (" makes
	// indexOf return -1, and substring throws.
	String internalTokenName=modules.get(1).toString().substring(0, modules.get(1).toString().indexOf(" ("));
    keyStoreInfo.setName(internalTokenName);
	// addProvider ignores a provider whose name is already installed, so repeat calls do not add a
	// duplicate.
	Security.addProvider(pkcs11Provider);
	
    // The first info stored under a name is kept, and later calls never replace it.
    if (!keyStores.containsKey(internalTokenName)) keyStores.put(internalTokenName, keyStoreInfo);
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Saliendo de initFirefoxInternalToken");
    return modules;
  }



  private void searchAndInitFirefoxExternalTokens(String[] modules) {
    boolean moduleInitiated = false;
    PKCS11KeyStoreInfo keyStoreInfo = null;
    int idx = 1;
    
    while (!moduleInitiated) {
      String secmodPath = null;
	  
	   
      try {
        // idx is 1-based. modules[idx-1] is paired with the NSS slot "external-idx" built in
        // loginExternalToken, so the array order must follow that numbering.
        secmodPath = modules[idx-1];
 
        
        keyStoreInfo = loginExternalToken(idx, secmodPath);
        
        if (keyStoreInfo != null &&!keyStores.containsKey(secmodPath)) {
          keyStores.put(secmodPath, keyStoreInfo);
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Añadido token: "+keyStoreInfo.getName());
        }else if (keyStoreInfo == null &&keyStores.containsKey(secmodPath)) {
	             keyStores.remove(secmodPath);
	             Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Eliminado token: "+secmodPath);
	     }
	     
        idx++;
      } catch (Throwable t) {
    	  
        // An index past the end of modules is the normal way the scan stops. Every other branch
        // increments idx, so the loop always reaches it.
        if ((t.getMessage() != null && (t.getMessage().indexOf("external NSS modules available") != -1))
            || t instanceof IndexOutOfBoundsException) {
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "No hay mas tokens externos instalados");
          moduleInitiated = true;
        } else if (t.getCause() != null && t.getCause().getMessage() != null && (t.getCause().getMessage().indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1)) {
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "El token externo introducido no corresponde a " + secmodPath);
          idx++;
        } else {
          Util.log(Util.ERROR, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Error cargando token externo: " + t.getMessage());
          t.printStackTrace();
          idx++;
        }
      }
    }
  }

  private PKCS11KeyStoreInfo loginExternalToken(int idx, String secmodPath) throws Throwable {
   
    String config=null;
    
    Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Entrando en loginExternalToken");
    PKCS11KeyStoreInfo keyStoreInfo = new PKCS11KeyStoreInfo();
    keyStoreInfo.setType(KeyStoreInfo.PKCS11_KEYSTORE_TYPE);
    keyStoreInfo.setPKCS11NotPresentMessage("No token present");
    // Unlike the internal token, external tokens never try the default password for key access or
    // login.
    keyStoreInfo.setTryGetKeyWithDefaultPassword(false);
    keyStoreInfo.setTryTokenLoginWithDefaultPassword(false);

	if (getOS().equals("WINDOWS_OS")){
	    // Numbering the name by idx gives each external slot its own provider name, so addProvider
	    // does not treat it as a duplicate of an earlier slot.
	    config =	  
	    	"name = NSScrypto-"+idx+"\n\r"
	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n\r"
	    	+"nssSecmodDirectory = \""+configDir.replace("\\","/").replace(" ", "\\ ")+"\""+"\n\r"
	    	+"nssDbMode = readOnly"+"\n\r"
	    	+"nssModule = external-"+idx+"\n\r"
	    	+"\r";

	}else if (getOS().equals("LINUX_OS")){

   	    config =	  
   	    	"name = NSScrypto-"+idx+"\n"
   	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n"
   	    	+"nssSecmodDirectory = \""+configDir+"\"\n"
   	    	+"nssDbMode = readOnly"+"\n"
   	    	+"nssModule = external-"+idx+"\n";
	}

   
    SunPKCS11 pkcs11Provider = null;

    try {
      pkcs11Provider = (SunPKCS11) Security.getProvider("SunPKCS11").configure("--" + config);

      keyStoreInfo.setProvider(pkcs11Provider.getName());
      keyStoreInfo.setName(secmodPath);
      Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Cargado proveedor: \n"+config);
   
      Security.addProvider(pkcs11Provider);
    } catch (ProviderException pSpkcse) {
      Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "Error cargando token externo: " + pSpkcse.getMessage() + ": " + TBSException.getStackTrace(pSpkcse));
     
      // When NSS is already up, the first loaded Secmod module whose text contains secmodPath,
      // ignoring case, supplies the provider.
      if (pSpkcse.getMessage() != null && (pSpkcse.getMessage().indexOf("NSS already initialized with") != -1)) {
		Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Ya tenemos el SunPKCS11 inicializado con otra dll, intentamos cargar el Modulo externo: '" + secmodPath + "', buscando en los proveedores externos cargados por la dll anterior");
		boolean moduleLoaded = false;
		int index=0;
		List modules=Secmod.getInstance().getModules();
		Iterator iter = modules.iterator();
		while (iter.hasNext() && !moduleLoaded) {
			Secmod.Module module= (Secmod.Module)iter.next();

			if (module.toString() != null && module.toString().trim().toLowerCase().indexOf(secmodPath.toLowerCase()) > -1) {
				keyStoreInfo.setProvider(module.getProvider().getName());
		        keyStoreInfo.setName(secmodPath);
				try {
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "loginExternalToken", "***** NSS_ALREADY_INITIALIZED: MODULO ENCONTRADO (" + index + ") *****");
					SunPKCS11 moduleProvider = (SunPKCS11)module.getProvider();
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "loginExternalToken", "***** NSS_ALREADY_INITIALIZED: MODULO CARGADO (" + index + ") ********");
					Security.addProvider(moduleProvider);
					moduleLoaded = true;
				} catch (ProviderException pSpkcse2) {
					Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Error cargando token externo: " + pSpkcse.getMessage() + ": " + TBSException.getStackTrace(pSpkcse2));
					throw pSpkcse2;
				}
	    	}
			index++;
	    }
		if (moduleLoaded) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Cargamos de la dll previamente cargada el Módulo Externo: '" + secmodPath + "'");
			return keyStoreInfo;
		} else {
			Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: No hemos p tenemos el SunPKCS11 inicializado con otra dll, no se ha podido cargar el Modulo externo: '" + secmodPath + "'");
		}
      } else if (pSpkcse.getMessage() != null && (pSpkcse.getMessage().indexOf("Secmod module already configured") != -1)) {
		Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "PROVIDER_ALREADY_CONFIGURED: Ya tenemos el SunPKCS11 configurado, tratamos de actualizar el info del PKCS11KeyStoreInfo");
		// The provider name is rebuilt as "SunPKCS11-" plus secmodPath, so lookups need a provider
		// registered under exactly that name.
		keyStoreInfo.setProvider("SunPKCS11-"+secmodPath);
		keyStoreInfo.setName(secmodPath);
		return keyStoreInfo;
      } else if (pSpkcse.getMessage() != null && ((pSpkcse.getMessage().indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1))) {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "El token externo introducido no corresponde a " + secmodPath);
        // Exceptions thrown inside this ProviderException handler leave the method directly,
        // because the Throwable handler below is a sibling and never wraps them. The caller
        // therefore sees the provider exception as the cause.
        throw new Exception(pSpkcse);
      } else {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "No se ha podido cargar el módulo del token externo: " + secmodPath);
        throw new Exception(pSpkcse);
      }
    } catch (Throwable t) {
      Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "Excepción: " + t.getMessage() + ", stackTrace: " + TBSException.getStackTrace(t));
      throw new Throwable(t);
    }
    Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Saliendo de loginExternalToken");
    return keyStoreInfo;
  }
  public static void evaluateMozillaLibDir() {
			Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Entrando en evaluateMozillaLibDir");
			// SystemLibs under this base is emptied on each call. Only files that could not be
			// deleted survive, so the exists check below skips just those and every other .dll is
			// copied anew.
			String userDirSystemLibs = System.getProperty("user.home")+File.separator+"WebSigner"+File.separator+"5.6.0.8";
			String targetPath = userDirSystemLibs+File.separator+"SystemLibs";
			File websignerUserDir=new File(targetPath);
			if (!websignerUserDir.exists()){
				Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Creamos directorio de librerias de Websigner en la carpeta de usuario");
				websignerUserDir.mkdirs();
			}else{
				Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Vaciamos directorio de librerias de Websigner en la carpeta de usuario");
				deleteDirectoryContent(websignerUserDir);
			}
			try {
				targetPath=websignerUserDir.getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Util.log(Util.TRACE, "WebSignerCore", "static", "Añadiendo directorio de Websigner del usuario al library path.");
			 
			// ";" is the Windows path separator, and the copy folder goes ahead of the previous
			// value.
			System.setProperty("java.library.path",targetPath
					+ ";" + System.getProperty("java.library.path"));
			// mozillaLibDir must name an existing directory. A null value or a null result from
			// list() throws here or in the loop.
			File mozillaLibDirFile = new File(mozillaLibDir);
			getDependentLibListFile(mozillaLibDirFile);
			String[]files= mozillaLibDirFile.list();
			for (int i = 0; i < files.length; i++) {
				if(files[i].endsWith(".dll")){
					try {
						File ltmpFile = new File(mozillaLibDir+File.separator+files[i]);
						File  ufile = new File(targetPath+File.separator+files[i]);
						if(!ufile.exists())
							copyFile(ltmpFile,ufile);
					} catch (IOException e) {
						Util.log(Util.ERROR, "WebSignerCore", "evaluateMozillaLibDir", "Error copiando "+files[i]+" a la carpeta de usuario.");
						e.printStackTrace();
					}
				}
			}
			cargaDlls(userDirSystemLibs, targetPath);
			// From here on mozillaLibDir points at the copied folder. NSS configs built after this
			// call load libraries from the copy.
			mozillaLibDir=targetPath;
			Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Saliendo de evaluateMozillaLibDir");

	}
  private static void cargaDlls(String userDirSystemLibs ,String directorioLibs) {
	    boolean cargaencero=true;
		File directorioamos=new File(directorioLibs);
		// list() returns null for a missing or unreadable directory, which then fails at length.
		String[]cadenaslibs=directorioamos.list();
		ArrayList ar=new ArrayList();
		// ar holds positions into cadenaslibs, not names. remove(j) with an int removes by
		// position, and walking j downward keeps the positions not yet visited valid.
		for (int i=0;i<cadenaslibs.length;i++) {
			try {
				cadenaslibs[i]=directorioamos.getCanonicalPath()+File.separator+cadenaslibs[i];
			} catch (IOException e) {
				e.printStackTrace();
			}
			ar.add(Integer.valueOf(i));
		}
		
		int j=ar.size()-1;
		int numeroiteraciones=1;
		// Repeated passes from the end of the list until a pass loads nothing, so libraries load after their dependencies
		while(!ar.isEmpty() && numeroiteraciones<cadenaslibs.length){
		try {
			// These names are dropped without System.load and are never loaded here. contains
			// matches anywhere in the full path, so any file whose name ends with one of them is
			// skipped too.
			if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("nss3.dll")) {
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria nss3.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("xul.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria xul.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("smime3.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria smime3.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("ssl3.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria ssl3.dll omitimos la carga");
				ar.remove(j);
			
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("xpcom.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria xpcom.dll omitimos la carga");
				ar.remove(j);
			
			} else {
				// A library whose System.load fails stays in ar for the next pass, when its
				// dependencies may already be loaded.
				try {
					System.load(cadenaslibs[Integer.parseInt( ar.get(j).toString())]);
					Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Cargada: "+cadenaslibs[Integer.parseInt( ar.get(j).toString())]);
					ar.remove(j);
					cargaencero=false;
				} catch (Throwable e2) {
				}
				
			}
		} catch (Throwable e) {
		}
		// A pass that reaches index 0 without loading anything ends the method, and otherwise a
		// new pass starts from the end. numeroiteraciones caps the passes at length-1: 5 files
		// allow at most 4 passes, and with a single file the loop condition is false at once, so
		// nothing is loaded.
		if(j == 0 && cargaencero){
			Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Iteracion sin cargas paramos");
			return;
			}
		else if (j == 0 && !ar.isEmpty()){
			j=ar.size()-1;
			cargaencero=true;
			numeroiteraciones++;
		}else j--;
		}
	return;
	}
/**
 * The match ignores case, and the last match wins. The result is null when nothing matches or
 * directorio is null.
 */
private static File getDependentLibListFile(File directorio){
		File dependentLibListFile = null;
		if (directorio!= null){
			String[]files= directorio.list();
			for (int i = 0; i < files.length; i++) {
				if(files[i].equalsIgnoreCase("dependentlibs.list")){
					Util.log(Util.TRACE, "WebSignerCore", "getDependentLibListFile", "encontrado dependentLibs.list");
					dependentLibListFile = new File(directorio.getPath()+File.separator+files[i]);
				}
			}
		}
		return dependentLibListFile;
}

	/**
	 * Each line has all spaces removed. The result is null for a null file or any read error, and
	 * an empty list for an empty file.
	 */
	private static ArrayList getDependences(File dependenciasTxt){
		ArrayList dependencias=null;
		if (dependenciasTxt!= null){
			dependencias= new ArrayList();
			 try {
				FileReader f = new FileReader(dependenciasTxt);
				 BufferedReader b = new BufferedReader(f);
				 String lineDll;
				 lineDll = b.readLine();

				 while(lineDll != null){
					 Util.log(Util.ERROR, "WebSignerCore", "getDependences", "añadida dependencia: "+lineDll);
					 lineDll = lineDll.replace(" ", "");
					 dependencias.add(lineDll);
					 lineDll = b.readLine();
				 }
				 
			} catch (Exception e) {
				Util.log(Util.ERROR, "WebSignerCore", "getDependences", "Error leyendo dependencias, se omite");
				dependencias=null;
			}		
		}
		return dependencias;
	}
/**
 * Deletes files recursively but keeps every directory, including emptied subdirectories, and
 * ignores failed deletions.
 */
private static void deleteDirectoryContent(File changeDirectory) {
	
	if (changeDirectory.exists()) {
		File[] files = changeDirectory.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				deleteDirectoryContent(files[i]);
			}
			else {
				files[i].delete();
			}
		}
	}
	
}


/**
 * Creates or truncates destFile. Both channels are closed even when the transfer throws, and
 * closing a channel also closes its stream.
 */
private static void copyFile(File sourceFile, File destFile) throws IOException {
    FileChannel source = null;
    FileChannel destination = null;

    try {
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        source.transferTo(0, source.size(), destination);
    }
    finally {
        if(source != null) {
            source.close();
        }
        if(destination != null) {
            destination.close();
        }
        
    }
}
  /**
   * Delegates to the shared static keyStoreManager, which must be set first.
   */
  public final boolean reloadKeyStore() throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "reloadKeyStore", "Entrando en reloadKeyStore");
    boolean reloaded = false;

    reloaded = keyStoreManager.reloadKeyStore(false);
    Util.log(Util.TRACE, "WebSignerAppletImpl", "reloadKeyStore", "Saliendo de reloadKeyStore");
    return reloaded;
  }

  public final String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact,
                                                                String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspUrl, String polFolder, String xadesCertficatesLevel,
                                                                int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable {
    // This overload passes null for visibleSignatureIndex.
    return signFileToFileByIssuerAndSerialNumberOneStep(keyStoreName, alias, type, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspUrl, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, destPath, null);
  }

  public final String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact,
                                                                String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel,
                                                                int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIssuerAndSerialNumberOneStep", "Entrando en signFileToFileByIssuerAndSerialNumberOneStep");
    String result = signFileByIssuerAndSerialNumberOneStep(keyStoreName, alias, type, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, visibleSignatureIndex);

    result = setFile4FileToFile(result, destPath, defaultDir, "Choose document to save signed document");

    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de signFileToFileByIssuerAndSerialNumberOneStep");
    return result;
  }

  public final String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod,
                                                String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition,
                                                String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable {
    // This overload passes null for visibleSignatureIndex.
    return signFileToFileByIndexOneStep(keyStoreName, alias, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, destPath, null);
  }

  public final String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod,
                                                String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition,
                                                String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIndexOneStep", "Entrando en signFileToFileByIndexOneStep");

    String result = signFileByIndexOneStep(keyStoreName, alias, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder,
                                           xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, visibleSignatureIndex);

    result = setFile4FileToFile(result, destPath, defaultDir, "Choose document to save signed document");

    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIndexOneStep", "Saliendo de signFileToFileByIndexOneStep");
    return result;
  }

// One-step file operations: each reads an input file, runs the matching cryptographic operation on it and
// writes the result to an output path, falling back to a file dialog when a path is missing or unusable.


        public final String cosignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy,
                String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached,
                String outputEncoding, String outputPath) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIndexOneStep", "Entrando en cosignFileToFileByIndexOneStep");
                String signedBase64 = cosignFileByIndex(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), store, storePassword, index, alias, keyPassword, policy,
                                reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile, extra1, extra2, detached, outputEncoding);

                String result = setFile4FileToFile(signedBase64, outputPath, outputEncoding, "Choose document to save signed document");
                           
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIndexOneStep", "Saliendo de cosignFileToFileByIndexOneStep");

                return result;
        }

        public final String cosignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber,
                String store, int hashAlgorithm, String storePassword, String alias, String keyPassword, String policy, String reason, String location,
                String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded, String extra1, String extra2, String encoding,
                String outputPath) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIssuerAndSerialNumberOneStep", "Entrando en cosignFileToFileByIssuerAndSerialNumberOneStep");
                String signedBase64 = cosignFileByIssuerAndSerialNumber(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), issuer, serialNumber,
                                store, hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location, contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2,
                                encoding);

                String result = setFile4FileToFile(signedBase64, outputPath, encoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de cosignFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy,
                        String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached,
                        String outputEncoding, String outputPath) throws Exception, Throwable {
                return addNestedSignFileToFileByIndexOneStep(inputPath, store, storePassword, index, alias, keyPassword, policy, reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile,
                                extra1, extra2, detached, outputEncoding, outputPath, null);
        }

        public final String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy, String reason,
                String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached, String outputEncoding,
                String outputPath, Integer nestedIndex) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIndexOneStep", "Entrando en addNestedSignFileToFileByIndexOneStep");
                String signedBase64 = addNestedSignFileByIndex(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), store, storePassword, index, alias, keyPassword, policy,
                                reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile, extra1, extra2, detached, outputEncoding, nestedIndex);

                String result = setFile4FileToFile(signedBase64, outputPath, outputEncoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIndexOneStep", "Saliendo de addNestedSignFileToFileByIndexOneStep");

                return result;
        }

        public final String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword,
                        String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded,
                        String extra1, String extra2, String encoding, String outputPath) throws Exception, Throwable {

                return addNestedSignFileToFileByIssuerAndSerialNumberOneStep(inputPath, issuer, serialNumber, store, hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location,
                                contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2, encoding, outputPath, null);
        }

        public final String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword,
                        String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded,
                        String extra1, String extra2, String encoding, String outputPath, Integer nestedIndex) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIssuerAndSerialNumberOneStep", "Entrando en addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
                String signedBase64 = addNestedSignFileByIssuerAndSerialNumber(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), issuer, serialNumber, store,
                                hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location, contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2, encoding,
                                nestedIndex);

                String result = setFile4FileToFile(signedBase64, outputPath, encoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de addNestedSignFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String[] verifyFileOneStep(String signedFilePath, String detachedFilePath, int detachedContentType, boolean checkCertificates, String service, String encoding)
                        throws Exception, Throwable {

                Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFileOneStep", "Entrando en verifyFileOneStep");

                byte[] signedContent = getFile4FileToFile(signedFilePath, "Choose document with sign");
                byte[] detachedContent = getFile4FileToFile(detachedFilePath, "Choose document with detached data");
                String signedData = BASE64Encoder.encode(signedContent);
                String detachedData = BASE64Encoder.encode(detachedContent);

                String[] result = verifyFile(signedData, detachedData, detachedContentType, checkCertificates, service, encoding);

                Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFileOneStep", "Saliendo de verifyFileOneStep");

                return result;
        }

        public final String cipher_FileToFileOneStep(String inputPath, String[] aliasRecipients, int keyLength, String algorithmName, String store, String alias, String[] extraParams, boolean onePKCS7,
                        String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_FileToFileOneStep", "Entrando en cipher_FileToFileOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipher_File(document, aliasRecipients, keyLength, algorithmName, store, alias, extraParams, onePKCS7, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_FileToFileOneStep", "Saliendo de cipher_FileToFileOneStep");

                return result;
        }

        public final String cipherFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String certSN, int keyLength, String store, String alias, String password,
                        String[] aliasRecipients, boolean onePKCS7, String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByIssuerAndSerialNumberOneStep", "Entrando en cipherFileToFileByIssuerAndSerialNumberOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipherFileByIssuerAndSerialNumber(document, issuer, certSN, keyLength, store, alias, password, aliasRecipients, onePKCS7, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de cipherFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String cipherFileToFileByCertOneStep(String inputPath, String[] certs, int algorithm, String certAlgorithm, String store, String issuer, String[] certSN, boolean unico,
                        String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByCertOneStep", "Entrando en cipherFileToFileByCertOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipherFileByCert(document, certs, algorithm, certAlgorithm, store, issuer, certSN, unico, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByCertOneStep", "Saliendo de cipherFileToFileByCertOneStep");

                return result;
        }

        public final String[] decryptFileToFileOneStep(String inputPath, String locale, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFileToFileOneStep", "Entrando en decryptFileToFileOneStep");
                String encodeDocument = BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document to decrypt"));
                String[] result = decryptFile(encodeDocument, locale);
                if (result != null) {
                        if (result[0].equals("-10")) {
                                result[1] = setFile4FileToFile(result[1], localeOriginal, locale, "Choose document to save ciphered document");
                        }
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFileToFileOneStep", "Saliendo de decryptFileToFileOneStep");

                return result;
        }

        /***
         * @param data
         *            BASE64Encoded data
         * @param localePath
         *            Contiene el path del fichero que se va a guardar.
         * @return String the result of writing the file, or null on failure
         */
        private String setFileByPathWithReturn(String data, String localePath, String locale) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPathWithReturn", "Entrando en setFileByPathWithReturn()!");
                // Comprobacion de previlegios
                if (!checkWriteFilePrivilege(localePath)) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "No se permitió el acceso a " + localePath);
                        return null;
                }

                if (data == null || data.equals("")) {
                        return null;
                }

                try {
                        // one char per byte, which Util.writeFile writes back unchanged as ISO-8859-1
                        String decodedData = new String(BASE64Decoder.decode(data), "ISO-8859-1");
                        String status = Util.writeFile(localePath, decodedData);

                        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPathWithReturn", "Saliendo de setFileByPathWithReturn");
                        return status;
                }

                catch (UnsupportedEncodingException e) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "Imposible codificar los datos.");
                } catch (Exception e) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "Imposible escribir el fichero.");
                }

                return null;
        }

        private String setFile4FileToFile(String data, String localePath, String locale, String message) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile4FileToFile", "Entrando en setFile4FileToFile");
                String salida = null;

                // Escribir fichero automaticamente
                try {
                        salida = setFileByPathWithReturn(data, localePath, locale);
                } catch (Exception e) {
                }

                // Establecer fichero manualmente
                if (salida == null) {
                        salida = setFile(message, data, localePath, locale);
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile4FileToFile", "Saliendo de setFile4FileToFile");
                return salida;
        }

        private byte[] getFile4FileToFile(String localePath, String message) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "getFile4FileToFile", "Entrando en getFile4FileToFile");
                byte[] data = null;

                if (localePath == null || localePath.equalsIgnoreCase("undefined") || localePath.trim().equalsIgnoreCase(""))
                        data = getFileRaw(message);
                else {
                        data = getFileByPathRaw(localePath);
                }

                if (data == null) {
                        data = getFileRaw(message);
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "getFile4FileToFile", "Saliendo de getFile4FileToFile");
                return data;
        }
}
