package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Applet entry point for signing and ciphering calls. Each public method only packs its loose
 * string arguments into a WSSignInfo or WSCipherInfo and hands that object to
 * objWebSignerCoreIfaceImpl. No signing or encryption happens in this class itself.
 */
public class WebSignerApplet extends Applet implements WebSignerServicesIface, 
                                                       WebsignerAppletIface,
                                                       WebSignerInitializeIface {
    
    /**
     * Postal addresses are held by the applet rather than passed with each call. The string-only
     * signing overloads copy this vector into an array at call time, so later changes to the
     * vector do not reach a call already under way.
     */
    private Vector<String> arrPostalAddresses = new Vector<String>(); 
    
    /**
     * Every public operation below delegates to this field. It must be assigned before any of them
     * is called. If it is null, each method fails with NullPointerException at the final hand-off,
     * after its parameters have already been built.
     */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
    
    // <editor-fold defaultstate="collapsed" desc="1" >
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                         String jsIssuer, 
                                                                         String jsSerialNumber, 
                                                                         String jsDetached, 
                                                                         String tipo, 
                                                                         String algoritmo, 
                                                                         String idCert, 
                                                                         String enveloped, 
                                                                         String elementToSign, 
                                                                         String parentElement, 
                                                                         String signDate, 
                                                                         String sPolicyIdentifier, 
                                                                         String sRole, 
                                                                         String signType, 
                                                                         String dataObjectFormat, 
                                                                         String byHash, 
                                                                         String sOverrideUri, 
                                                                         String bIncludeSigningCertificate, 
                                                                         String encoding, 
                                                                         String sPathFileToReturn, 
                                                                         String internalPKCS7size, 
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
        // Snapshot of arrPostalAddresses in its current order. An empty vector yields a
        // zero-length array, not null, so the array overload always receives a non-null
        // sPostalAddresses from here.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        
        // The extra String[] argument after sStateOrProvince is what selects the array overload.
        // Dropping it would call this same method again.
        return addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(sPathDocument, 
                                                                      jsIssuer, 
                                                                      jsSerialNumber, 
                                                                      jsDetached, 
                                                                      tipo, 
                                                                      algoritmo, 
                                                                      idCert, 
                                                                      enveloped, 
                                                                      elementToSign, 
                                                                      parentElement, 
                                                                      signDate, 
                                                                      sPolicyIdentifier, 
                                                                      sRole, 
                                                                      signType, 
                                                                      dataObjectFormat, 
                                                                      byHash, 
                                                                      sOverrideUri, 
                                                                      bIncludeSigningCertificate, 
                                                                      encoding, 
                                                                      sPathFileToReturn, 
                                                                      internalPKCS7size, 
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

    /**
     * Overload that takes the postal addresses explicitly. It builds the sign info for a
     * certificate named by issuer and serial number, checks it, then delegates. No detached-data
     * path is passed on this route, unlike the cosign methods.
     */
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                         String jsIssuer, 
                                                                         String jsSerialNumber, 
                                                                         String jsDetached, 
                                                                         String tipo, 
                                                                         String algoritmo, 
                                                                         String idCert, 
                                                                         String enveloped, 
                                                                         String elementToSign, 
                                                                         String parentElement, 
                                                                         String signDate, 
                                                                         String sPolicyIdentifier, 
                                                                         String sRole, 
                                                                         String signType, 
                                                                         String dataObjectFormat, 
                                                                         String byHash, 
                                                                         String sOverrideUri, 
                                                                         String bIncludeSigningCertificate, 
                                                                         String encoding, 
                                                                         String sPathFileToReturn, 
                                                                         String internalPKCS7size, 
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
        // Declared outside the try so that the delegation after the catch can use it.
        WSSignInfo signInfo = null;
        try {
            // This is a positional call, so every slot must line up. The certificate is identified
            // by jsIssuer and jsSerialNumber, while the selected-certificate slot and the
            // detached-data-path slot get null. This is the only builder call here that forwards
            // internalPKCS7size; the cosign paths put null in that slot. The literal "false" goes
            // in the same slot in all three sign builders.
            signInfo = createSignInfo(false,
                                      true,
                                      null,
                                      sPathDocument,
                                      jsIssuer,
                                      jsSerialNumber,
                                      null,
                                      jsDetached,
                                      null,
                                      null,
                                      tipo,
                                      algoritmo,
                                      idCert,
                                      enveloped,
                                      elementToSign,
                                      parentElement,
                                      signDate,
                                      sPolicyIdentifier,
                                      sRole,
                                      signType,
                                      dataObjectFormat,
                                      byHash,
                                      sOverrideUri,
                                      bIncludeSigningCertificate,
                                      encoding,
                                      sPathFileToReturn,
                                      internalPKCS7size,
                                      signingCertificateAndKeyInfoCombination,
                                      "false",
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
            // Parameters are checked before anything reaches objWebSignerCoreIfaceImpl, so
            // argument errors surface here rather than after delegation has started.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            // Every Throwable from building or checking the sign info, Errors included, is routed
            // through throwException. Callers therefore see whatever that method produces.
            throwException(t);
        }
        // Reached only when the try block completed or throwException returned normally. The
        // core's string result is returned unchanged.
        return objWebSignerCoreIfaceImpl.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="6" >
    public String cipherFileByBlockByCertOneStep(String sPathOfDataToCipher, 
                                                 String[] jsCertSeleccionado, 
                                                 String tipo, 
                                                 String algoritmo, 
                                                 String idCert, 
                                                 String tipoTransClave, 
                                                 String[] idsToReplace, 
                                                 String encryptOnlyContent, 
                                                 String encoding, 
                                                 String sPathFileToReturn) throws Throwable {
        // isFileFunction is true and the in-memory data slot is null, so sPathOfDataToCipher is
        // the only data source set. Recipients come from jsCertSeleccionado, while the issuer,
        // serial number and jsArrayCerts slots are null. There is no try/catch or parameter check
        // on the cipher paths, so exceptions from createCipherInfo propagate directly. One example
        // is the NullPointerException raised for an unsupported tipo.
        WSCipherInfo cipherInfo = createCipherInfo(true, 
                                                   null, 
                                                   sPathOfDataToCipher, 
                                                   null, 
                                                   null, 
                                                   jsCertSeleccionado,
                                                   null, 
                                                   tipo, 
                                                   algoritmo, 
                                                   idCert, 
                                                   tipoTransClave, 
                                                   idsToReplace, 
                                                   encryptOnlyContent, 
                                                   encoding, 
                                                   sPathFileToReturn);
        // The cipher info goes to the core without any further check at this level.
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByCertOneStep(cipherInfo);
    }
    
    public String cipherFileByBlockByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher, 
                                                                  String issuer, 
                                                                  String serialNumber, 
                                                                  String tipo, 
                                                                  String algoritmo, 
                                                                  String idCert, 
                                                                  String tipoTransClave, 
                                                                  String[] idsToReplace, 
                                                                  String encryptOnlyContent, 
                                                                  String encoding, 
                                                                  String sPathFileToReturn) throws Throwable {
        // Issuer and serial number take the place of the certificate array. Everything else
        // matches cipherFileByBlockByCertOneStep, including the lack of a parameter check.
        WSCipherInfo cipherInfo = createCipherInfo(true, 
                                                   null, 
                                                   sPathOfDataToCipher, 
                                                   issuer, 
                                                   serialNumber, 
                                                   null,
                                                   null, 
                                                   tipo, 
                                                   algoritmo, 
                                                   idCert, 
                                                   tipoTransClave, 
                                                   idsToReplace, 
                                                   encryptOnlyContent, 
                                                   encoding, 
                                                   sPathFileToReturn);
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByIssuerAndSerialNumberOneStep(cipherInfo);
    }
    
    /**
     * String-only cosign overload that selects the certificate by jsCertSeleccionado. It fills in
     * the applet's stored postal addresses and forwards to the array overload. It declares both
     * Exception and Throwable, which is the same for callers as Throwable alone.
     */
    public String cosignFileByBlockByIndexOneStep(String sPathDocument, 
                                                  String jsCertSeleccionado, 
                                                  String jsDetached, 
                                                  String jsPathDataDetached, 
                                                  String tipo, 
                                                  String algoritmo, 
                                                  String idCert, 
                                                  String enveloped, 
                                                  String elementToSign, 
                                                  String parentElement, 
                                                  String signDate, 
                                                  String sPolicyIdentifier, 
                                                  String sRole, 
                                                  String signType, 
                                                  String dataObjectFormat, 
                                                  String byHash, 
                                                  String sOverrideUri, 
                                                  String sIncludeSigningCertificate, 
                                                  String encoding, 
                                                  String pathFileToReturn, 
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
                                                  String sSelectedCommitmentTypeDescription) throws Exception, Throwable {
        // Same snapshot as in the nested-sign overload: an empty vector gives an empty array, not
        // null.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The postal-address array sits after sStateOrProvince, which routes this call to the
        // String[] overload.
        return cosignFileByBlockByIndexOneStep(sPathDocument, 
                                               jsCertSeleccionado, 
                                               jsDetached, 
                                               jsPathDataDetached, 
                                               tipo, 
                                               algoritmo, 
                                               idCert, 
                                               enveloped, 
                                               elementToSign, 
                                               parentElement, 
                                               signDate, 
                                               sPolicyIdentifier, 
                                               sRole, 
                                               signType, 
                                               dataObjectFormat, 
                                               byHash, 
                                               sOverrideUri, 
                                               sIncludeSigningCertificate, 
                                               encoding, 
                                               pathFileToReturn, 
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
    
    /**
     * Cosign by certificate index with explicit postal addresses. Unlike the nested-sign path, it
     * forwards jsPathDataDetached and has no internalPKCS7size parameter.
     */
    public String cosignFileByBlockByIndexOneStep(String sPathDocument, 
                                                  String jsCertSeleccionado, 
                                                  String jsDetached, 
                                                  String jsPathDataDetached, 
                                                  String tipo, 
                                                  String algoritmo, 
                                                  String idCert, 
                                                  String enveloped, 
                                                  String elementToSign, 
                                                  String parentElement, 
                                                  String signDate, 
                                                  String sPolicyIdentifier, 
                                                  String sRole, 
                                                  String signType, 
                                                  String dataObjectFormat, 
                                                  String byHash, 
                                                  String sOverrideUri, 
                                                  String sIncludeSigningCertificate, 
                                                  String encoding, 
                                                  String pathFileToReturn, 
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
                                                  String sSelectedCommitmentTypeDescription) throws Exception, Throwable {
        WSSignInfo signInfo = null;
        try {
        // jsCertSeleccionado fills the selected-certificate slot while issuer and serial number
        // are null. The internalPKCS7size slot is null because this entry point does not accept
        // that value.
        signInfo = createSignInfo(false,
                                  true,
                                  null,
                                  sPathDocument,
                                  null,
                                  null,
                                  jsCertSeleccionado,
                                  jsDetached,
                                  null,
                                  jsPathDataDetached,
                                  tipo,
                                  algoritmo,
                                  idCert,
                                  enveloped,
                                  elementToSign,
                                  parentElement,
                                  signDate,
                                  sPolicyIdentifier,
                                  sRole,
                                  signType,
                                  dataObjectFormat,
                                  byHash,
                                  sOverrideUri,
                                  sIncludeSigningCertificate,
                                  encoding,
                                  pathFileToReturn,
                                  null,
                                  signingCertificateAndKeyInfoCombination,
                                  "false",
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
            // Checked before delegation; failures take the same throwException route as the
            // nested-sign method.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByBlockByIndexOneStep(signInfo);
    }

    /**
     * String-only cosign overload that identifies the certificate by issuer and serial number. It
     * copies the stored postal addresses and forwards to the array overload.
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                  String jsIssuer, 
                                                                  String jsSerialNumber, 
                                                                  String jsDetached, 
                                                                  String jsPathDataDetached, 
                                                                  String tipo, 
                                                                  String algoritmo, 
                                                                  String idCert, 
                                                                  String enveloped, 
                                                                  String elementToSign, 
                                                                  String parentElement, 
                                                                  String signDate, 
                                                                  String sPolicyIdentifier, 
                                                                  String sRole, 
                                                                  String signType, 
                                                                  String dataObjectFormat, 
                                                                  String byHash, 
                                                                  String sOverrideUri, 
                                                                  String sIncludeSigningCertificate, 
                                                                  String encoding, 
                                                                  String pathFileToReturn, 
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
        // Snapshot of the stored postal addresses; an empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Passing sPostalAddresses after sStateOrProvince is what selects the array overload
        // instead of this method.
        return cosignFileByBlockByIssuerAndSerialNumberOneStep(sPathDocument, 
                                                               jsIssuer, 
                                                               jsSerialNumber, 
                                                               jsDetached, 
                                                               jsPathDataDetached, 
                                                               tipo, 
                                                               algoritmo, 
                                                               idCert, 
                                                               enveloped, 
                                                               elementToSign, 
                                                               parentElement, 
                                                               signDate, 
                                                               sPolicyIdentifier, 
                                                               sRole, 
                                                               signType, 
                                                               dataObjectFormat, 
                                                               byHash, 
                                                               sOverrideUri, 
                                                               sIncludeSigningCertificate, 
                                                               encoding, 
                                                               pathFileToReturn, 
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
    
    /**
     * Cosign by issuer and serial number with explicit postal addresses. It differs from the index
     * variant only in which certificate slots are filled.
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                  String jsIssuer, 
                                                                  String jsSerialNumber, 
                                                                  String jsDetached, 
                                                                  String jsPathDataDetached, 
                                                                  String tipo, 
                                                                  String algoritmo, 
                                                                  String idCert, 
                                                                  String enveloped, 
                                                                  String elementToSign, 
                                                                  String parentElement, 
                                                                  String signDate, 
                                                                  String sPolicyIdentifier, 
                                                                  String sRole, 
                                                                  String signType, 
                                                                  String dataObjectFormat, 
                                                                  String byHash, 
                                                                  String sOverrideUri, 
                                                                  String sIncludeSigningCertificate, 
                                                                  String encoding, 
                                                                  String pathFileToReturn, 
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
        // Issuer and serial number go in their slots, the selected-certificate slot is null, the
        // detached data path is forwarded, and the internalPKCS7size slot is null.
        signInfo = createSignInfo(false,
                                  true,
                                  null,
                                  sPathDocument,
                                  jsIssuer,
                                  jsSerialNumber,
                                  null,
                                  jsDetached,
                                  null,
                                  jsPathDataDetached,
                                  tipo,
                                  algoritmo,
                                  idCert,
                                  enveloped,
                                  elementToSign,
                                  parentElement,
                                  signDate,
                                  sPolicyIdentifier,
                                  sRole,
                                  signType,
                                  dataObjectFormat,
                                  byHash,
                                  sOverrideUri,
                                  sIncludeSigningCertificate,
                                  encoding,
                                  pathFileToReturn,
                                  null,
                                  signingCertificateAndKeyInfoCombination,
                                  "false",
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
            // Same check-then-delegate order as the other sign paths.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }
    //</editor-fold>
    
    //Additional methods
    private WSCipherInfo createCipherInfo(boolean isFileFunction, String jsDatosACifrar, String sPathOfDataToCipher, 
                                            String jsIssuer, String jsSerialNumber, 
                                            String[] jsCertSeleccionado, 
                                            String[] jsArrayCerts, String tipo, String algoritmo, 
                                            String idCert, String tipoTransClave, String[] idsToReplace, 
                                            String encryptOnlyContent, String encoding, 
                                            String sPathFileToReturn) {
        // Builds the tipo-specific cipher info. First, each string argument that arrives as the
        // text "null" or "undefined", in any letter case, is turned into a real null. This makes
        // those words count the same as a missing value, so they are never stored. The array
        // arguments are not normalized. This step must stay ahead of the checks below, which test
        // only for null and empty.
        if("null".equalsIgnoreCase(jsDatosACifrar) || "undefined".equalsIgnoreCase(jsDatosACifrar)) { jsDatosACifrar = null; }
        if("null".equalsIgnoreCase(sPathOfDataToCipher) || "undefined".equalsIgnoreCase(sPathOfDataToCipher)) { sPathOfDataToCipher = null; }
        if("null".equalsIgnoreCase(jsIssuer) || "undefined".equalsIgnoreCase(jsIssuer)) { jsIssuer = null; }
        if("null".equalsIgnoreCase(jsSerialNumber) || "undefined".equalsIgnoreCase(jsSerialNumber)) { jsSerialNumber = null; }
        if("null".equalsIgnoreCase(tipo) || "undefined".equalsIgnoreCase(tipo)) { tipo = null; }
        if("null".equalsIgnoreCase(algoritmo) || "undefined".equalsIgnoreCase(algoritmo)) { algoritmo = null; }
        if("null".equalsIgnoreCase(idCert) || "undefined".equalsIgnoreCase(idCert)) { idCert = null; }
        if("null".equalsIgnoreCase(tipoTransClave) || "undefined".equalsIgnoreCase(tipoTransClave)) { tipoTransClave = null; }
        if("null".equalsIgnoreCase(encryptOnlyContent) || "undefined".equalsIgnoreCase(encryptOnlyContent)) { encryptOnlyContent = null; }
        if("null".equalsIgnoreCase(encoding) || "undefined".equalsIgnoreCase(encoding)) { encoding = null; }
        if("null".equalsIgnoreCase(sPathFileToReturn) || "undefined".equalsIgnoreCase(sPathFileToReturn)) { sPathFileToReturn = null; }
        Object o = null;
        // tipo picks the concrete class: "1" for PKCS7, "3" for CMS and "6" for XML. The
        // comparison is exact, so a null tipo or text such as " 3" matches nothing. In that case o
        // stays null and the first setter call below throws NullPointerException.
        if("1".equals(tipo)) {
            o = new WSPKCS7CipherInfo();
        } else if("3".equals(tipo)) {
            o = new WSCMSCipherInfo();
        } else if("6".equals(tipo)) {
            o = new WSXMLCipherInfo();
        }
        // For the common fields, an empty string is stored as null just like a missing one, so
        // these setters never receive "".
        if(encoding != null && !encoding.equals("")) {
            ((WSCipherInfo)o).setEncoding(encoding);
        } else { ((WSCipherInfo)o).setEncoding(null); }
        // With isFileFunction true the text goes to setDataB64, otherwise to setData. When the
        // text is absent or empty, only setData(null) is called, and dataB64 keeps whatever the
        // new object started with.
        if(jsDatosACifrar != null && !jsDatosACifrar.equals("")) {
            if(isFileFunction) {
                ((WSCipherInfo)o).setDataB64(jsDatosACifrar);
            } else {
                ((WSCipherInfo)o).setData(jsDatosACifrar);
            }
        } else { ((WSCipherInfo)o).setData(null); }
        if(sPathOfDataToCipher != null && !sPathOfDataToCipher.equals("")) {
            ((WSCipherInfo)o).setPathOfDataToCipher(sPathOfDataToCipher);
        } else { ((WSCipherInfo)o).setPathOfDataToCipher(null); }
        if(jsIssuer != null && !jsIssuer.equals("")) {
            ((WSCipherInfo)o).setIssuer(jsIssuer);
        } else { ((WSCipherInfo)o).setIssuer(null); }
        if(jsSerialNumber != null && !jsSerialNumber.equals("")) {
            ((WSCipherInfo)o).setSerialNumber(jsSerialNumber);
        } else { ((WSCipherInfo)o).setSerialNumber(null); }
        // Certificate arrays are stored as given, with no check for empty arrays or null elements.
        // Both branches end up setting the same value.
        if(jsCertSeleccionado != null) {
            ((WSCipherInfo)o).setCertSeleccionado(jsCertSeleccionado);
        } else { ((WSCipherInfo)o).setCertSeleccionado(null); }
        if(jsArrayCerts != null) {
            ((WSCipherInfo)o).setArrayCerts(jsArrayCerts);
        } else { ((WSCipherInfo)o).setArrayCerts(null); }
        if(algoritmo != null && !algoritmo.equals("")) {
            ((WSCipherInfo)o).setAlgoritmo(algoritmo);
        } else { ((WSCipherInfo)o).setAlgoritmo(null); }
        if(sPathFileToReturn != null && !sPathFileToReturn.equals("")) {
            ((WSCipherInfo)o).setPathFileToReturn(sPathFileToReturn);
        } else { ((WSCipherInfo)o).setPathFileToReturn(null); }
        // The casts below are guarded by the same tipo tests that chose the class, so they always
        // match the object built above. PKCS7 ("1") gets only the common fields, and the
        // type-specific arguments are ignored for it.
        if("3".equals(tipo)) {
            // For CMS, an absent or empty idCert defaults to "1". Any other text is stored as is,
            // without checking that it is numeric. The other types ignore idCert.
            if(idCert != null && !idCert.equalsIgnoreCase("")) {
                ((WSCMSCipherInfo)o).setIdCert(idCert);
            } else {
                ((WSCMSCipherInfo)o).setIdCert("1");
            }
            // For CMS, an empty key-transport type is stored as null, the same as a missing one.
            // The other types ignore tipoTransClave.
            if(tipoTransClave != null && !tipoTransClave.equals("")) {
                ((WSCMSCipherInfo)o).setTipoTransClave(tipoTransClave);
            } else { ((WSCMSCipherInfo)o).setTipoTransClave(null); }
        } else if("6".equals(tipo)) {
            // idsToReplace is stored as given and only for XML; an empty array is kept rather than
            // turned into null.
            if(idsToReplace != null) {
                ((WSXMLCipherInfo)o).setIdsToReplace(idsToReplace);
            } else { ((WSXMLCipherInfo)o).setIdsToReplace(null); }
            // new Boolean(String) is true only for "true" in any letter case. So "TRUE" gives
            // true, while "yes" or "1" give false, and an absent or empty value also becomes
            // false.
            if(encryptOnlyContent != null && !encryptOnlyContent.equalsIgnoreCase("")) {
                ((WSXMLCipherInfo)o).setEncryptOnlyContent(new Boolean(encryptOnlyContent));
            } else {
                ((WSXMLCipherInfo)o).setEncryptOnlyContent(false);
            }
        }
        
        // For tipo "1", "3" or "6" the result is never null, since any other tipo has already
        // failed at the encoding setter.
        return (WSCipherInfo)o;
    }
}
