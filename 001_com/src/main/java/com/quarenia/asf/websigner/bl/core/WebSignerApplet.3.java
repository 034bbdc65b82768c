package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.installer.OSBind;
import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner63.services.util.handler.PrivillegedProxyHandler;
import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.applet.Applet;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.AccessController;
import java.security.Key;
import java.security.PrivilegedAction;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.Vector;

import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;

public class WebSignerApplet extends Applet implements WebSignerServicesIface, WebsignerAppletIface, WebSignerInitializeIface {
    static Log log = UtilLogs.getLog(WebSignerApplet.class);
    private Vector<String> cas = new Vector<String>();        /*Vector para almacenar las CAs*/
    private Vector<String> arrPostalAddresses = new Vector<String>();
    private Vector<String[]> restrictions = new Vector<String[]>(); /*Vector para almacenar las restricciones*/
    private Vector<String> modules = new Vector<String>();    /*Vector para almacenar los modulos*/
    private Vector<String[][]> patterns = new Vector<String[][]>();
    private Vector<String> constants = new Vector<String>();

    private boolean loaded = true;
    private boolean isLoadedWS = false;

    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

    private PrivillegedProxyHandler handler;


    public String cosignFileByIndex(String jsDatosAFirmar,
                                    String jsCertSeleccionado,
                                    String jsDetached,
                                    String jsDataDetached, String tipo,
                                    String algoritmo, String idCert,
                                    String enveloped,
                                    String elementToSign,
                                    String parentElement, String signDate,
                                    String sPolicyIdentifier,
                                    String sRole,
                                    String signType,
                                    String dataObjectFormat,
                                    String byHash,
                                    String sOverrideUri,
                                    String bIncludeSigningCertificate,
                                    String encoding,
                                    String signingCertificateAndKeyInfoCombination,
                                    String attachedCertPathLength,
                                    String sContentHintsContentTypeOID,
                                    String sContentHintsContentDescription,
                                    String precalculatedPolicyHash,
                                    String precalculatedPolicyHashAlgorithm,
                                    String policyURI,
                                    String sPolicyDescription,
                                    String sCountryName,
                                    String sLocalityName,
                                    String sPostalCode,
                                    String sStateOrProvince,
                                    String[] sPostalAddresses,
                                    String sSelectedCommitmentTypeOID,
                                    String sSelectedCommitmentTypeURL,
                                    String sSelectedCommitmentTypeDescription) throws Throwable {

        WSSignInfo signInfo = null;
        try {
            signInfo = createSignInfo(true, true, jsDatosAFirmar, null, null, null, jsCertSeleccionado, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert,
                                      enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByIndex(signInfo);
    }

    public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar,
                                                    String jsIssuer, String jsSerialNumber, String jsDetached,
                                                    String jsDataDetached,
                                                    String tipo, String algoritmo, String idCert, String enveloped,
                                                    String elementToSign,
                                                    String parentElement, String signDate,
                                                    String sPolicyIdentifier,
                                                    String sRole,
                                                    String signType,
                                                    String dataObjectFormat,
                                                    String byHash,
                                                    String sOverrideUri,
                                                    String bIncludeSigningCertificate,
                                                    String encoding,
                                                    String signingCertificateAndKeyInfoCombination,
                                                    String attachedCertPathLength,
                                                    String sContentHintsContentTypeOID,
                                                    String sContentHintsContentDescription,
                                                    String precalculatedPolicyHash,
                                                    String precalculatedPolicyHashAlgorithm,
                                                    String policyURI,
                                                    String sPolicyDescription,
                                                    String sCountryName,
                                                    String sLocalityName,
                                                    String sPostalCode,
                                                    String sStateOrProvince,
                                                    String sSelectedCommitmentTypeOID,
                                                    String sSelectedCommitmentTypeURL,
                                                    String sSelectedCommitmentTypeDescription) throws Throwable {
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x=0; x<sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        return cosignFileByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber,
                                            jsDetached, jsDataDetached, tipo, algoritmo,
                                            idCert, enveloped, elementToSign,
                                            parentElement, signDate, sPolicyIdentifier, sRole, signType,
                                            dataObjectFormat, byHash, sOverrideUri,
                                            bIncludeSigningCertificate, encoding,
                                            signingCertificateAndKeyInfoCombination,
                                            attachedCertPathLength,
                                            sContentHintsContentTypeOID,
                                            sContentHintsContentDescription,
                                            precalculatedPolicyHash,
                                            precalculatedPolicyHashAlgorithm,
                                            policyURI,
                                            sPolicyDescription,
                                            sCountryName,
                                            sLocalityName,
                                            sPostalCode,
                                            sStateOrProvince,
                                            sPostalAddresses,
                                            sSelectedCommitmentTypeOID,
                                            sSelectedCommitmentTypeURL,
                                            sSelectedCommitmentTypeDescription);
    }

    public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar,
                                                    String jsIssuer, String jsSerialNumber, String jsDetached,
                                                    String jsDataDetached,
                                                    String tipo, String algoritmo, String idCert, String enveloped,
                                                    String elementToSign,
                                                    String parentElement, String signDate,
                                                    String sPolicyIdentifier,
                                                    String sRole,
                                                    String signType,
                                                    String dataObjectFormat,
                                                    String byHash,
                                                    String sOverrideUri,
                                                    String bIncludeSigningCertificate,
                                                    String encoding,
                                                    String signingCertificateAndKeyInfoCombination,
                                                    String attachedCertPathLength,
                                                    String sContentHintsContentTypeOID,
                                                    String sContentHintsContentDescription,
                                                    String precalculatedPolicyHash,
                                                    String precalculatedPolicyHashAlgorithm,
                                                    String policyURI,
                                                    String sPolicyDescription,
                                                    String sCountryName,
                                                    String sLocalityName,
                                                    String sPostalCode,
                                                    String sStateOrProvince,
                                                    String[] sPostalAddresses,
                                                    String sSelectedCommitmentTypeOID,
                                                    String sSelectedCommitmentTypeURL,
                                                    String sSelectedCommitmentTypeDescription) throws Throwable {

        WSSignInfo signInfo = null;
        try {
            signInfo = createSignInfo(true, true, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert,
                                      enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName,
                                      sLocalityName,
                                      sPostalCode,
                                      sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByIssuerAndSerialNumber(signInfo);
    }

    public Object createInstance(ClassLoader cll,String name) throws Throwable {
        return objWebSignerCoreIfaceImpl.createInstance(cll, name);
    }

    public byte[] decode64(String sData) {
        return objWebSignerCoreIfaceImpl.decode64(sData);
    }

    public String decode64(String sData, String sEncoding) throws UnsupportedEncodingException {
        return new String(objWebSignerCoreIfaceImpl.decode64(sData), sEncoding);
    }

    public String[] decryptFile(String datos, String encoding) throws Throwable {
        WSDecryptInfo decryptInfo = createDecryptInfo(true, datos, null, encoding, null);                
        return objWebSignerCoreIfaceImpl.decryptFile(decryptInfo);
    }

    public String[] decryptForm(String datos) throws Throwable {
        WSDecryptInfo decryptInfo = createDecryptInfo(false, datos, null, null, null);
        return objWebSignerCoreIfaceImpl.decryptForm(decryptInfo);
    }

    public String encode64(String sData, String sEncoding) throws UnsupportedEncodingException {
        return objWebSignerCoreIfaceImpl.encode64(sData, sEncoding);
    }

    public byte[] encryptAsymmetric(X509Certificate cert,
                                    Key key) throws Throwable {
        return objWebSignerCoreIfaceImpl.encryptAsymmetric(cert, key);
    }

    public byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv) throws Throwable {
        return objWebSignerCoreIfaceImpl.encryptSymmetric(datos, algorithm, key, iv);
    }

    public String[][] getCertificates(boolean bFilterCAs,
                                                String sOnlyWithPrivateKey,
                                                boolean bOnlyNotExpired,
                                                String sCertificateField,
                                                String sCertificateFieldPart) throws Throwable {
        String[] arrRestrictions1 = new String[restrictions.size()];
        String[] arrRestrictions2 = new String[restrictions.size()];
        for (int x = 0; x < restrictions.size(); x++) {
            String[] aux = restrictions.get(x);
            arrRestrictions1[x] = aux[0];
            arrRestrictions2[x] = aux[1];
        }
        String[] arrCAs = new String[cas.size()];
        for (int y = 0; y < arrCAs.length; y++) {
            arrCAs[y] = cas.get(y);
        }
        String[] arrModules = null;
        if (modules.size() > 0) {
            arrModules = new String[modules.size()];
            for (int z = 0; z < arrModules.length; z++) {
                arrModules[z] = modules.get(z);
            }
        }

        return getCertificates(bFilterCAs, arrCAs,
                               arrRestrictions1, arrRestrictions2,
                               sOnlyWithPrivateKey, bOnlyNotExpired,
                               sCertificateField, sCertificateFieldPart,
                               arrModules);
    }

    public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs,
                                                String[] arrRestrictions1, String[] arrRestrictions2,
                                                String sOnlyWithPrivateKey, boolean bOnlyNotExpired,
                                                String sCertificateField, String sCertificateFieldPart) throws
                                                Throwable {
        String[] arrModules = null;
        return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs,
                                                         arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                                                         bOnlyNotExpired, sCertificateField, sCertificateFieldPart,
                                                         arrModules);
    }

    public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs,
                                                String[] arrRestrictions1, String[] arrRestrictions2,
                                                String sOnlyWithPrivateKey, boolean bOnlyNotExpired,
                                                String sCertificateField, String sCertificateFieldPart,
                                                String[] arrModules) throws Throwable {
        return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs,
                                                         arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                                                         bOnlyNotExpired, sCertificateField, sCertificateFieldPart,
                                                         arrModules);
    }

    public String getFileSizeByPath(String path) throws Exception {
        return objWebSignerCoreIfaceImpl.getFileSizeByPath(path);
    }

    public String getFilePath() throws Exception {
        return objWebSignerCoreIfaceImpl.getFilePath();
    }

    public String getFile() throws Exception {
        return objWebSignerCoreIfaceImpl.getFile();
    }

    public String getFileByPath(String sPath) throws Exception {
        return objWebSignerCoreIfaceImpl.getFileByPath(sPath);
    }

    public String[] getInfoByIndex(String jsCertSeleccionado,
                                   String sFormat) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoByIndex(jsCertSeleccionado, sFormat);
    }

    public String[] getInfoByIssuerAndSerialNumber(String jsIssuer, String jsSerialNumber,
                                                   String sFormat) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoByIssuerAndSerialNumber(jsIssuer, jsSerialNumber, sFormat);
    }

    public Object[][] getInfoCertificate(X509Certificate cert) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificate(cert, pattern, constant);
        }
    }

    public Object[][] getInfoCertificate(X509Certificate cert,
                                         String[][] pattern,
                                         String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificate(cert, pattern, constant);
    }

    public Object[][] getInfoCertificateByIndex(int index) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificateByIndex(index, pattern, constant);
        }
    }

    public Object[][] getInfoCertificateByIndex(int index,
                                                String[][] pattern,
                                                String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificateByIndex(index, pattern, constant);
    }

    public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer,
                                                                String serialNumber) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constant);
        }
    }

    public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer,
                                                                String serialNumber,
                                                                String[][] pattern,
                                                                String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern,
                constant);
    }

    public String hashDocument(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
        return objWebSignerCoreIfaceImpl.hashDocument(sHashAlgorithm, sPathDocument, outEncode);
    }

    public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
        return objWebSignerCoreIfaceImpl.hashDocumentIS(sHashAlgorithm, sPathDocument, outEncode);
    }

    public String hashText(String sData, String sHashAlgorithm,
            String encoding, String outEncode) {
        return objWebSignerCoreIfaceImpl.hashText(sData, sHashAlgorithm, encoding, outEncode);
    }

    @Override
    public void init() {
        super.init();
    }
    
    public void initWebSigner() {   
        if (!isLoadedWS) {
            initWebSignerPrivileged();
            if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
                isLoadedWS = true;
        }        
    }
    
    public void initWebSigner(String newInitMode) {   
        if (!isLoadedWS) {
            initWebSignerPrivileged(newInitMode);
            if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
                isLoadedWS = true;
        }        
    }

    private WebSignerApplet getApplet() {
        return this;
    }
    
    private String testResult = null;
    
    public String getTestResult() {
        return testResult;
    }
    
    private String initMode = null;

    private static WebSignerApplet lastInstance;    

        private CoreParameters parameters;
    
    private void initWebSignerPrivileged(final String newInitMode) {
        try {
            initMode = newInitMode;           
            AccessController.doPrivileged(new PrivilegedAction<Void>() {

                public Void run() {
                    Properties p = null;
                    try {
                        p = new Properties();
                        p.load(getClass().getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties"));
                    } catch (IOException e1) {
                        log.writeTrace(30, "Propiedades de core no cargadas, se utilizan por defecto");
                    }
                    boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess", "true"));
                    boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode", "false"));

                    String codebaseString = getApplet().getParameter("CODEBASE", "");

                    String lang = getApplet().getParameter("LANGUAGE", "es");
                    boolean graphic = Boolean.parseBoolean(getApplet().getParameter("GRAPHIC_INSTALLATION", "true"));
                    ThemeManager.createInstance(lang);
                    
                    if (codebaseString != null) {
                        try {
                            boolean UnitTestMode = new Boolean(getApplet().getImplementationParameters().getParameter("UNIT_TEST_MODE", "false"));
                            if (!UnitTestMode) {
                               testResult = new OSBind().installFromURL(codebaseString, graphic, initMode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    if ("FULL_INIT".equalsIgnoreCase(initMode)) {
                        ClassLoader cl = this.getClass().getClassLoader();
                        Class[] ifaces = new Class[]{WebSignerServicesWithInfosIface.class};
                        WebSignerCore core = new WebSignerCore(getApplet(), allowLocalAccess, safeMode, getWebSignerHost());
                        handler = new PrivillegedProxyHandler(core);
                        objWebSignerCoreIfaceImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(cl, ifaces, handler);
                        testResult ="SUCCESSFULL_TEST_AND_INITIALIZATION";
                    } 
                    return null;
                }
            });
        } catch (Throwable t) {
            log.writeTrace(10, TBSException.getStackTrace(t));
        }       
    }

    private void initWebSignerPrivileged() {
        initWebSignerPrivileged("FULL_INIT");
    }

    private String getWebSignerHost() {
        String host = "";
        try {
            URL url = getApplet().getAppletContext().getApplet("WebSigner").getDocumentBase();
            host = url.getHost();
        } catch (Throwable t) {
            //Ante cualquier error al obtener el host se deja la cadena vacia
        }
        return host;
    }

    public boolean isCargaInicial() {
        return objWebSignerCoreIfaceImpl.isCargaInicial();
    }

    public boolean isLoaded() {
        return loaded;
    }

}
