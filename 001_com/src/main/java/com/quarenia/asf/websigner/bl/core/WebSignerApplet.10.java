package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.bl.util.bean.WSXADESDataObjectFormatInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;
import com.quarenia.asf.websigner63.services.util.handler.PrivillegedProxyHandler;

import java.applet.Applet;
import java.util.Vector;

public class WebSignerApplet
        extends Applet
        implements WebSignerServicesIface, WebsignerAppletIface, WebSignerInitializeIface {

    /** Applet attributes */
    private Vector<String> arrPostalAddresses = new Vector<String>();

    /** Objeto con las funcionalidades del WebSigner */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl = null;

    private PrivillegedProxyHandler handler;

    private WSVerifyInfo createVerifyInfo(boolean isFileFunction, String datos, String datosSeparados,
                                          String tipo, String verifyCertChain, String sPolicyIdentifier,
                                          String byHash, String encoding,
                                          String sPathOfDataToVerify, String sPathOfDetachedData,
                                          String checkIntegrity, String checkCertValidity) {
        //Convertimos "null" y "undefined" en null
        if (("null".equalsIgnoreCase(datos)) || ("undefined".equalsIgnoreCase(datos))) {
            datos = null;
        }
        if (("null".equalsIgnoreCase(datosSeparados)) || ("undefined".equalsIgnoreCase(datosSeparados))) {
            datosSeparados = null;
        }
        if (("null".equalsIgnoreCase(tipo)) || ("undefined".equalsIgnoreCase(tipo))) {
            tipo = null;
        }
        if (("null".equalsIgnoreCase(verifyCertChain)) || ("undefined".equalsIgnoreCase(verifyCertChain))) {
            verifyCertChain = null;
        }
        if (("null".equalsIgnoreCase(sPolicyIdentifier)) || ("undefined".equalsIgnoreCase(sPolicyIdentifier))) {
            sPolicyIdentifier = null;
        }
        if (("null".equalsIgnoreCase(byHash)) || ("undefined".equalsIgnoreCase(byHash))) {
            byHash = null;
        }
        if (("null".equalsIgnoreCase(encoding)) || ("undefined".equalsIgnoreCase(encoding))) {
            encoding = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDataToVerify)) || ("undefined".equalsIgnoreCase(sPathOfDataToVerify))) {
            sPathOfDataToVerify = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDetachedData)) || ("undefined".equalsIgnoreCase(sPathOfDetachedData))) {
            sPathOfDetachedData = null;
        }
        if (("null".equalsIgnoreCase(checkIntegrity)) || ("undefined".equalsIgnoreCase(checkIntegrity))) {
            checkIntegrity = null;
        }
        if (("null".equalsIgnoreCase(checkCertValidity)) || ("undefined".equalsIgnoreCase(checkCertValidity))) {
            checkCertValidity = null;
        }
        // Elegimos el tipo de informacion de verificacion segun el codigo de tipo de firma
        WSVerifyInfo objVerifyInfo = null;
        if ("1".equals(tipo)) {
            objVerifyInfo = new WSPKCS7VerifyInfo();
        } else if ("4".equals(tipo)) {
            objVerifyInfo = new WSSMIMEVerifyInfo();
        } else if ("3".equals(tipo)) {
            objVerifyInfo = new WSCMSVerifyInfo();
        } else if ("7".equals(tipo)) {
            objVerifyInfo = new WSCADESVerifyInfo();
        } else if ("2".equals(tipo)) {
            objVerifyInfo = new WSXMLVerifyInfo();
        } else if ("5".equals(tipo)) {
            objVerifyInfo = new WSXADESVerifyInfo();
        } else if ("8".equals(tipo)
                || "9".equals(tipo)) {
            objVerifyInfo = new WSPDFVerifyInfo(tipo);
        }

        if ((verifyCertChain != null) && !(verifyCertChain.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertChain(new Boolean(verifyCertChain).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertChain(true);
        }

        if ((byHash != null) && !(byHash.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setByHash(new Boolean(byHash).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setByHash(false);
        }

        if ((checkIntegrity != null) && !(checkIntegrity.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setCheckIntegrity(new Boolean(checkIntegrity).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setCheckIntegrity(true);
        }

        if (encoding != null) {
            ((WSVerifyInfo) objVerifyInfo).setEncoding(encoding);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setEncoding(null);
        }

        if (datos != null) {
            if (!isFileFunction && ((objVerifyInfo instanceof WSXADESVerifyInfo) || (objVerifyInfo instanceof WSXMLVerifyInfo))) {
                ((WSVerifyInfo) objVerifyInfo).setData(datos);
            } else {
                ((WSVerifyInfo) objVerifyInfo).setDataB64(datos);
            }
        }

        if (datosSeparados != null) {
            if ((isFileFunction) || (((WSVerifyInfo) objVerifyInfo).isByHash())) {
                ((WSVerifyInfo) objVerifyInfo).setDetachedDataB64(datosSeparados);
            } else {
                ((WSVerifyInfo) objVerifyInfo).setDetachedData(datosSeparados);
            }
        } else {
            ((WSVerifyInfo) objVerifyInfo).setDetachedDataB64(null);
        }

        if (sPolicyIdentifier != null) {
            ((WSVerifyInfo) objVerifyInfo).setPolicyIdentifier(sPolicyIdentifier);
        }

        if (sPathOfDataToVerify != null) {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDataToVerify(sPathOfDataToVerify);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDataToVerify(null);
        }

        if (sPathOfDetachedData != null) {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDetachedData(sPathOfDetachedData);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDetachedData(null);
        }

        return ((WSVerifyInfo) objVerifyInfo);

    }

    private WSDecryptInfo createDecryptInfo(boolean isFileFunction, String datos, String sPathOfDataToDecrypt, String encoding, String sPathFileToReturn) {
        //Convertimos "null" y "undefined" en null
        if (("null".equalsIgnoreCase(datos)) || ("undefined".equalsIgnoreCase(datos))) {
            datos = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDataToDecrypt)) || ("undefined".equalsIgnoreCase(sPathOfDataToDecrypt))) {
            sPathOfDataToDecrypt = null;
        }
        if (("null".equalsIgnoreCase(encoding)) || ("undefined".equalsIgnoreCase(encoding))) {
            encoding = null;
        }
        if (("null".equalsIgnoreCase(sPathFileToReturn)) || ("undefined".equalsIgnoreCase(sPathFileToReturn))) {
            sPathFileToReturn = null;
        }
        WSDecryptInfo objWSDecryptInfo = new WSDecryptInfo();
        if (encoding != null) {
            objWSDecryptInfo.setEncoding(encoding);
        } else {
            objWSDecryptInfo.setEncoding(null);
        }
        if (datos != null) {
            if (isFileFunction) {
                objWSDecryptInfo.setDataB64(datos);
            } else if (datos.startsWith("<")) {
                objWSDecryptInfo.setData(datos);
            } else {
                objWSDecryptInfo.setDataB64(datos);
            }
        } else {
            objWSDecryptInfo.setData(null);
        }

        if (sPathOfDataToDecrypt != null) {
            objWSDecryptInfo.setPathOfDataToDecrypt(sPathOfDataToDecrypt);
        } else {
            objWSDecryptInfo.setPathOfDataToDecrypt(null);
        }

        if (sPathFileToReturn != null) {
            objWSDecryptInfo.setPathFileToReturn(sPathFileToReturn);
        } else {
            objWSDecryptInfo.setPathFileToReturn(null);
        }

        return objWSDecryptInfo;

    }

    private void throwException(Throwable t) throws Throwable {
        if (t.getMessage() != null) {
            handler.lastErrorString = t.getMessage();
        } else if (t.getCause() != null) {
            handler.lastErrorString = t.getCause().getMessage();
        } else {
            handler.lastErrorString = "null";
        }
        throw t;
    }

    public long getInitTime() {
        return this.objWebSignerCoreIfaceImpl.getInitTime();
    }

    public PublicProgressFrame createProgressFrame(String title, String message, int type) {
        return this.objWebSignerCoreIfaceImpl.createProgressFrame(title, message, type);
    }

    public void startProgressFrameAnimation(PublicProgressFrame pf) {
        this.objWebSignerCoreIfaceImpl.startProgressFrameAnimation(pf);
    }

    public void stopProgressFrameAnimation(PublicProgressFrame pf) {
        this.objWebSignerCoreIfaceImpl.stopProgressFrameAnimation(pf);
    }

    public void progressFrameAlwaysOnTop(PublicProgressFrame pf, boolean sTop) {
        this.objWebSignerCoreIfaceImpl.progressFrameAlwaysOnTop(pf, sTop);
    }

    public String saveDataFromURL(String iri, String outPath, boolean progressFrame) throws Exception {
        return this.objWebSignerCoreIfaceImpl.saveDataFromURL(iri, outPath, progressFrame);
    }

    public String saveDataFromURL(String iri, String outPath, boolean progressFrame, boolean checkServerSSLCNIdentity,
                                  String JVMDefaultKeystorePath, String JVMDefaultKeystorePassword) throws Exception {
        return this.objWebSignerCoreIfaceImpl.saveDataFromURL(iri, outPath, progressFrame, checkServerSSLCNIdentity,
                JVMDefaultKeystorePath, JVMDefaultKeystorePassword);
    }

    public void sendDataToURL(String iri, String DataPath, boolean progressFrame) throws Exception {
        this.objWebSignerCoreIfaceImpl.sendDataToURL(iri, DataPath, progressFrame);
    }

    public void sendDataToURL(String iri, String DataPath, boolean progressFrame, boolean checkServerSSLCNIdentity,
                              String JVMDefaultKeystorePath, String JVMDefaultKeystorePassword) throws Exception {
        this.objWebSignerCoreIfaceImpl.sendDataToURL(iri, DataPath, progressFrame, checkServerSSLCNIdentity,
                JVMDefaultKeystorePath, JVMDefaultKeystorePassword);
    }

    /**
     * Genera el campo DataObjecFormat que se utiliza en las firmas de XADES
     */
    public String generateDataObjectFormat(String dataObjectFormatMimeType, String dataObjectFormatOID, String dataObjectFormatDescription, String dataObjectFormatEncoding) {
        if (("null".equalsIgnoreCase(dataObjectFormatMimeType)) || ("undefined".equalsIgnoreCase(dataObjectFormatMimeType))) {
            dataObjectFormatMimeType = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatOID)) || ("undefined".equalsIgnoreCase(dataObjectFormatOID))) {
            dataObjectFormatOID = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatDescription)) || ("undefined".equalsIgnoreCase(dataObjectFormatDescription))) {
            dataObjectFormatDescription = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatEncoding)) || ("undefined".equalsIgnoreCase(dataObjectFormatEncoding))) {
            dataObjectFormatEncoding = null;
        }
        WSXADESDataObjectFormatInfo objDataObjectFormat = new WSXADESDataObjectFormatInfo(dataObjectFormatMimeType, dataObjectFormatOID,
                dataObjectFormatDescription, dataObjectFormatEncoding);
        return objDataObjectFormat.getDataObjectFormatString();
    }

    /**
     * @param postalAddress La direccion
     */
    public void addPostallAddress(String postalAddress) {
        if (this.arrPostalAddresses.size() <= 6) {
            this.arrPostalAddresses.add(postalAddress);
        }
    }

    public void clearPostalAddresses() {
        this.arrPostalAddresses = new Vector<String>();
    }

}
