package com.quarenia.asf.websigner.signer;

import be.cardon.cryptoapi.provider.CryptoAPIProvider;
import com.quarenia.asf.jss.asn1.ASN1Value;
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

/**
 * Applet para gestionar una firma electrónica.
 * Se ocupará de mostrar el listado de certificados disponibles y firmar mediante el que se seleccione.
 */

public final class WebSignerAppletImpl implements WebSignerAppletContract
{
    public final static String VERSION = "5.6.0.8";
      
    public final static boolean SAFE_MODE = false;
    
    public static int MT_PKCS7 = 1;
    public static int MT_CMS = 3;
    public static int MT_XMLDSIG = 2;
    public static int MT_SMIME = 4;
    public static int MT_XADES = 5;
    public static int MT_XMLENC = 6;
    public static int MT_CAdES = 7;
    public static int MT_PDF = 8;
    public static int MT_PADES = 9;
    
    private final int serialNumberConversorRadix = 16;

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

    private static Applet theApplet;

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

    private static Hashtable keyStores = null;

    private boolean bResult;

    PdfHelper pdfHelper;

    public Pkcs7Helper p7Helper;

    CMS cmsHelper;

    public CadesHelper cadesHelper;

    public IXML t_xmlHelper;

    public IXAdES t_xadesHelper;
    
    Thread t_xml;

    XmlHashExtraData xmlHashExtraData;

    Throwable exceptionOnInit = null;

    private static String OS = null;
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
        String u_dir = System.getProperty("user.dir");
        if (u_dir.contains("Portable"))
        {
            Util.log(Util.TRACE, "WebSignerCore", "static", "Parece que estamos en un Firefox portable");
        }
        // Se añade la ruta de Firefox dentro del directorio de usuario al java.library.path
        String ruta = u_dir + File.separator + "App" + File.separator + "Firefox";
        System.setProperty("java.library.path", ruta + ";" + System.getProperty("java.library.path"));
    }

    private static HashMap readFilePrivileged = new HashMap();
    private static HashMap readFileRejected = new HashMap();
    private static HashMap writeFilePrivileged = new HashMap();
    private static HashMap writeFileRejected = new HashMap();
    private static HashMap certificateOperationPrivileged = new HashMap();
    private static HashMap certificateOperationRejected = new HashMap();
    
    public final String getLastErrorString()
    {
        return "";
    }

    public static String getOS()
    {
        return OS;
    }

    /**
     * Trae al frente el frame principal y le da el foco.
     */
    public final void requestFocus()
    {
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
        theApplet = applet;
    }

    /**
     * Inicializa el applet.
     */
    public final void init()
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "El applet se esta inicializando!");
        boolean isFullApplet = false;

        pdfHelper = new PdfHelper(this);
        p7Helper = new Pkcs7Helper(this);
        cmsHelper = new CMS(this);
        cadesHelper = new CadesHelper(this);
            try
            {
                printEnviromentInfo();
                /*

                    PARAMETROS DE INICIALIZACIÓN:

                        PARAM_KEYSTORETYPE: Tipo de almacén que queremos cargar
                        LOAD_FULL_PLUGIN:Forzar LA Carga del applet de ASF de firma local
                        (descarga un jar mas pesado, con soportes xml )


                 */
                String loadFullPlugin = theApplet.getParameter("LOAD_FULL_PLUGIN", "false");

                try
                {
                    t_xmlHelper = (IXML) createInstance(this.getClass().getClassLoader(), "com.quarenia.asf.websigner.signer.xml.XML", this);
                    t_xadesHelper = (IXAdES) createInstance(this.getClass().getClassLoader(), "com.quarenia.asf.websigner.signer.xml.XAdES", this);
                }
                catch (Throwable th)
                {
                }
                if (t_xmlHelper != null && t_xadesHelper != null)
                {
                    Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "Versión XML cargada localmente");
                }
                if ("true".equalsIgnoreCase(loadFullPlugin))
                {
                    isFullApplet = true;
                }
                String xmlJar = theApplet.getParameter("XMLJAR", "FullASF_Plugin.jar");
                if (isFullApplet)
                {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Estamos en un applet Pesado, procedemos a cargar librerias XML");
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
                    t_xml = new XmlLoaderThread(this, new URL(theApplet.getCodeBase(), xmlJar));
                    t_xml.start();
                }
                else
                {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Estamos en un applet Ligero");
                }
                String bLoadCertificates = theApplet.getParameter("loadType", "ALL");
                InitializationInfo info = null;
                int keyStoreType = Integer.parseInt(theApplet.getParameter("PARAM_KEYSTORETYPE", Integer.toString(-1)));
                if (keyStoreType == 3)
                {
                    info = prepareIExplorerInicializationInfo();
                    ((WebSignerApplet)theApplet).setInitializationInfo(info);
                }
                else if (keyStoreType == 1)
                {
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

                keyStoreManager = new KeyStoreManager((WebSignerApplet)theApplet);
                /*
                * Se cargan los certificados que estén disponibles en el momento de la carga inicial.
                */
                cargaInicial = keyStoreManager.init(bLoadCertificates);
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "init", "Terminada ejecución correctamente numero de pasadas: " + 1);
            }
            catch (Throwable x)
            {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "init", "Error al iniciar el applet: ");
                x.printStackTrace();
                exceptionOnInit = new Throwable(x);
                Util.log(Util.TRACE, "WebSignerAppletImpl", "init", "El applet terminó de inicializarse (llamando al super.init())!");
            }
    }

    public final Throwable getExceptionOnInit()
    {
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
        CryptoAPIProvider crypto = new CryptoAPIProvider();
        Security.addProvider(crypto);
        InitializationInfo info = new InitializationInfo();
        KeyStoreInfo[] keyStores = new KeyStoreInfo[1];
        WindowsKeyStoreInfo wksi = new WindowsKeyStoreInfo();
        wksi.setType(3);
        wksi.setWindowsKeyStoreType("Windows-MY");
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

        getMozillaInfo(keyStoreType);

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

        internalTokens = initFirefoxInternalToken();
        externalTokens = new String[internalTokens.size() - 2];

        for (int iter = 0; iter < externalTokens.length; iter++)
        {
            String nextToken = internalTokens.get(iter + 2).toString();
            // Se elimina la parte entre paréntesis del nombre del token
            externalTokens[iter] = nextToken.substring(0, nextToken.indexOf(" ("));
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "prepareMozillaInicializationInfo", "Busqueda y carga de tokens externos");

        searchAndInitFirefoxExternalTokens(externalTokens);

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
        Util.setLineSeparator(System.getProperty("line.separator", "\n"));
        Util.writeProviders();

        String jarVersionString = getWebSignerVersion();
        Util.log(Util.DEBUG, "WebSignerAppletImpl",
                         "printEnviromentInfo",
                         "Propiedad: websigner.jar.version\n" +
                         "\tValor: " + jarVersionString);

        Properties p = System.getProperties();
        Enumeration e = p.propertyNames();
        String key, value;
        while (e.hasMoreElements())
        {
            key = (String)e.nextElement();
            value = (String)p.getProperty(key);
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
         return getCertificates(bLoadCertificates,  purposeOIDS, issuerNames, serialNumbers,  type,check, issuerOid, subjectOid, null);
    }

    public final String[][] getCertificates(final boolean bLoadCertificates, final String[] purposeOIDS, final String[] issuerNames,final String[] serialNumbers,final String type,final boolean check,String issuerOid,String subjectOid, String providerFilter[]) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "getCertificates", "Entrando en getCertificates...");

        String[][] rdnsAndSn = new String[issuerNames.length][2];
        for (int iter = 0; iter < rdnsAndSn.length; iter++)
        {
            rdnsAndSn[iter][0] = issuerNames[iter];
            rdnsAndSn[iter][1] = serialNumbers[iter];
        }

        final Object certs;
        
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

        String [][] retorno  = (String[][])(certs);
        if(retorno != null)
        {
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
        return setFile(pvFilesFormated64, "datos", encoding);
    }

    public final String setFile(final String pPvFilesFormated64, final String defaultName, final String encoding)
    {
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
            if (pPvFilesFormated64 != null && !pPvFilesFormated64.equals(""))
            {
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
                theFileDialog.show();

                String fileName = theFileDialog.getFile();
                sFileDir = theFileDialog.getDirectory();
                if (fileName != null)
                {
                    String sFilePath = sFileDir + fileName;
                    if (sFilePath != null && !sFilePath.equals(""))
                    {
                        String decodedData = new String(BASE64Decoder.decode(pPvFilesFormated64),Util.checkEncoding(encoding));
                        fileSavedAbsolutePath = Util.writeFile(sFilePath, decodedData);
                    }
                }
            }
        }
        catch (UnsupportedEncodingException ex)
        {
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
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPath", ""+pvFilesFormated64+folderPath+filePath);
        setFileByPath(pvFilesFormated64, folderPath + File.separator + filePath, encoding);
    }

    public final void setFileByPath(final String pvFilesFormated64, final String filePath, final String encoding)
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPath", "Entrando en setFileByPath()!");

        if (!checkWriteFilePrivilege(filePath))
        {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPath", "No se permitió el acceso a " + filePath);
            return;
        }

        String sFilePath = filePath;

        if (pvFilesFormated64 != null && !pvFilesFormated64.equals(""))
        {
            try
            {
                String MIMEFile = new String(BASE64Decoder.decode(pvFilesFormated64),Util.checkEncoding(encoding));
                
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
         return signFileByIssuerAndSerialNumber(pPvFilesFormated64, jsIssuer, jsSerialNumber, jsDetached, type, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, strSigner, strLocation, signatureOption, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, null);
    }

    public final String signFileByIssuerAndSerialNumber(final String pPvFilesFormated64, final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int type, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate,
                                                        final String strSigner, final String strLocation, final int signatureOption, final String appearanceText, final String metadata, final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding, Integer provider) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumber", "Entrando en signFileByIssuerAndSerialNumber !!!!!!!");
        if (pPvFilesFormated64 != null && !pPvFilesFormated64.equals(""))
        {
            try
            {
                String fileName = null;
                if (pPvFilesFormated64 != null)
                {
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
                String retorno = signByIssuerAndSerialNumber(fileName, jsIssuer, jsSerialNumber, jsDetached, type, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, strSigner, strLocation, signatureOption, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, provider);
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
         return signFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate,sPathDocument, signerMsg, location, optional, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, null);
    }
    public final String signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final int tipo, final String jsHasLogFile, final String path, final String enveloped, final String enveloping, final String elementToSign, final String signatureId, String pSignDate, final String sPathDocument, final String signerMsg, final String location, final int optional, final String appearanceText, final String metadata,final String sSignaturePolicy, final String pSignaturePolicyOid, final String encoding, Integer provider) throws Throwable
    {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumberOneStep", "Entrando en signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate, final String sPathDocument)");

        byte[] pvFilesFormated;

        if (sPathDocument != null && !sPathDocument.equalsIgnoreCase("undefined") && !sPathDocument.trim().equalsIgnoreCase(""))
        {
            pvFilesFormated = getFileByPathRaw(sPathDocument);
        }
        else
        {
            pvFilesFormated = getFileRaw("Choose document to sign");
        }

        String retorno = signByIssuerAndSerialNumberOneStep(null, pvFilesFormated, jsIssuer, jsSerialNumber, jsDetached, tipo, jsHasLogFile, path, enveloped, enveloping, elementToSign, signatureId, pSignDate, signerMsg, location, optional, appearanceText, metadata, sSignaturePolicy, pSignaturePolicyOid, encoding, provider);
        Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIssuerAndSerialNumberOneStep", "Saliendo de signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate, final String sPathDocument)");

        if (tipo == MT_XMLDSIG || tipo == MT_XADES)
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
    
}
