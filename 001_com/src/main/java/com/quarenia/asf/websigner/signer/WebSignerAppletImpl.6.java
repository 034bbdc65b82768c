package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.jss.asn1.ASN1Util;
import com.quarenia.asf.jss.asn1.InvalidBERException;
import com.quarenia.asf.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.jss.pkcs7.ContentInfo;
import com.quarenia.asf.jss.pkcs7.EnvelopedData;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.tbscertificateinfoextraction.CertificateInfoExtractor;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.awt.FileDialog;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

import jfactory.awt.Applet;
import jfactory.awt.Frame;

/**
 * Clase principal del applet.
 */
public final class WebSignerAppletImpl implements d{

    public static Frame mainFrameWebSignerApplet = null;
    private static Applet theApplet = null;
    public static KeyStoreManager keyStoreManager = null;
    public b p7Helper;
    CMS cmsHelper;
    public IXML t_xmlHelper;
    Thread t_xml; 
    XmlHashExtraData xmlHashExtraData;

    /**
     * Descifra un sobre PKCS#7, CMS o XMLEnc.
     */
    private Vector decryptData(byte[] data)
            throws Throwable {

        final String FUNCNAME = "decryptData";
        final String CLASSNAME = "WebSignerAppletImpl";
        Vector retorno = null;

        Util.log(Util.TRACE, CLASSNAME, FUNCNAME, "Entrando en decryptData");

        // Recarga llaveros
        keyStoreManager.reloadKeyStore(true);

        ContentInfo ci = null;
        retorno = new Vector();

        try {
            ci = (ContentInfo) (ASN1Util.decode(ContentInfo.getTemplate(), data));
            if (ci != null && ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
                try {
                    EnvelopedData ed = (EnvelopedData) ci.getInterpretedContent();
                    Util.log(Util.DEBUG, CLASSNAME, FUNCNAME, "Es un documento pkcs7");
                    retorno = p7Helper.a(ed);
                } catch (Throwable e) {
                    com.quarenia.asf.jss.pkix.cms.ContentInfo ciCMS = null;
                    try {
                        ciCMS = (com.quarenia.asf.jss.pkix.cms.ContentInfo) (ASN1Util.decode(com.quarenia.asf.jss.pkix.cms.ContentInfo.getTemplate(), data));
                        if (ciCMS != null && ciCMS.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
                            com.quarenia.asf.jss.pkix.cms.EnvelopedData edCMS = (com.quarenia.asf.jss.pkix.cms.EnvelopedData) ciCMS.getInterpretedContent();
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
        return true;
    }

    private boolean checkWriteFilePrivilege(final String sPath) {
        return true;
    }

    private boolean checkCertificateOperationPrivilege(final String sOp, final String sAlias) {
        return true;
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
        Object[][] result = retrieveInfoCertificate.getField(x509Cert, sFieldName, sSubfieldsName);
        return result;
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
}
