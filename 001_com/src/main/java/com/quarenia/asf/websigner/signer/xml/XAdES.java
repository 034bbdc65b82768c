/*
 * Adapts the signer interface to a static XAdES signer. Both signing methods pass every argument
 * straight to XadesSigner.signXades and return the XML string it produces. Verification goes to
 * XadesSigner.verifyXades with the key store held statically by WebSignerAppletImpl. None of these
 * methods keeps state between calls, so they can be called in any order.
 */
package com.quarenia.asf.websigner.signer.xml;

import com.quarenia.asf.websigner.signer.IXAdES;
import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;

import java.util.Vector;

import dratefen.XadesSigner;

/**
 * Clase que firma archivos  XAdES.
 * La clase redirecciona la peticion a la clase XadesSigner.
 */
public class XAdES implements IXAdES{

    private WebSignerAppletImpl applet;

    public XAdES(WebSignerAppletImpl applet) {
    }

    /**
     * Carga los parametros y llama a la clase
     * XadesSigner para firmar el archivo XAdES
     * @param bInputData los datos a firmar
     * @return el XAdES XML que contiene la firma
     */
    public String sign_dataXADES(boolean isDataBase64, byte[] bInputData, String certId,
                    StructureCertificates structCertificate,
                    String graphic, String page,
                    boolean commitmentTypeIndicationPresent, boolean commitmentTypeIndicationPresentValue, boolean xadesT, boolean signPolicy,
                    String signPolicyId, String signPolicyHashAlgorithm, String signPolicyVal,
                    String commitmentType, int depth, String strInClause, boolean isDetached,
                    XmlHashExtraData xmlHashExtraData, boolean isDigest) {
        // The argument order differs from this method's own parameter list: isDataBase64 is passed
        // eighth, after commitmentTypeIndicationPresentValue. Any change to either list must keep
        // them matched with signXades.
        return XadesSigner.signXades(bInputData, certId, structCertificate,
                        graphic, page, commitmentTypeIndicationPresent, commitmentTypeIndicationPresentValue, isDataBase64,
                        xadesT, signPolicy, signPolicyId, signPolicyHashAlgorithm,
                        signPolicyVal, commitmentType, depth,
                        strInClause, isDetached, xmlHashExtraData, isDigest);
    }
    
    /**
     * Takes the same parameters and makes the same delegated call as sign_dataXADES. Only the
     * letter case of the name differs, so both spellings give identical results.
     */
    public String sign_dataXades (boolean isDataBase64, byte[] bInputData, String certId,
            StructureCertificates structCertificate,
            String graphic, String page,
            boolean commitmentTypeIndicationPresent, boolean commitmentTypeIndicationPresentValue, boolean xadesT, boolean signPolicy,
            String signPolicyId, String signPolicyHashAlgorithm, String signPolicyVal,
            String commitmentType, int depth, String strInClause, boolean isDetached,
            XmlHashExtraData xmlHashExtraData, boolean isDigest) {
		return XadesSigner.signXades(bInputData, certId, structCertificate,
		graphic, page, commitmentTypeIndicationPresent, commitmentTypeIndicationPresentValue, isDataBase64,
		xadesT, signPolicy, signPolicyId, signPolicyHashAlgorithm,
		signPolicyVal, commitmentType, depth,
		strInClause, isDetached, xmlHashExtraData, isDigest);
    }

    /**
     * Uses the key store in WebSignerAppletImpl's static keyStoreManager field rather than
     * anything from this instance. The result therefore depends on whatever store that field holds
     * when the call is made; the Vector from verifyXades is returned as is.
     */
    public Vector verifyDataXADES(String xml, boolean autofirma, boolean checkCertificateStatus, String pathDocs) {
        return XadesSigner.verifyXades(xml, autofirma, WebSignerAppletImpl.keyStoreManager, checkCertificateStatus, pathDocs);
    }

}
