package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Applet-side facade. Each operation either fills in defaults from the vectors below or forwards
 * to objWebSignerCoreIfaceImpl. All signing, hashing and file handling happens in that
 * implementation.
 */
public class WebSignerApplet extends Applet implements
                                            WebSignerServicesIface,
                                            WebsignerAppletIface,
                                            WebSignerInitializeIface {
    /**
     * Each short signing overload copies this vector into a fresh String array before forwarding
     * to its full form.
     */
    private Vector<String> arrPostalAddresses = new Vector<String>();
    /**
     * The three-argument prepareForXmlHash copies this vector and transformsParams into arrays on
     * each call.
     */
    private Vector<String> transforms = new Vector<String>();
    private Vector<String> transformsParams = new Vector<String>();
    /**
     * This must be assigned before any method in this class is called. Every public path ends in a
     * call on it, so a null value fails with a NullPointerException.
     */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

    /**
     * Short form of prepareForXmlHash. It takes the transforms and their parameters from the two
     * vectors held by this applet. Empty vectors give zero-length arrays, not null.
     */
    public void prepareForXmlHash(String sRefUri,
                                  String sRefType,
                                  String sRefId) {
        // The array is sized once from transforms.size(). The loop copies elements in order, so
        // position x in the array matches position x in the vector.
        String[] arrTransforms = new String[transforms.size()];
        for (int x = 0; x < transforms.size(); x++) {
            arrTransforms[x] = transforms.get(x);
        }
        // This array is copied separately from arrTransforms. Their lengths are not compared here,
        // so any rule pairing transforms with parameters is left to the core implementation.
        String[] arrTransformsParams = new String[transformsParams.size()];
        for (int y = 0; y < transformsParams.size(); y++) {
            arrTransformsParams[y] = transformsParams.get(y);
        }
        // Passes the snapshots on, so later changes to the vectors do not affect this call.
        prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
    }

    /**
     * Full form of prepareForXmlHash. The arrays are forwarded as given; no null or length checks
     * are made here.
     */
    public void prepareForXmlHash(String sRefUri,
                                  String sRefType,
                                  String sRefId,
                                  String[] arrTransforms,
                                  String[] arrTransformsParams) {
        objWebSignerCoreIfaceImpl.prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms,
                                                    arrTransformsParams);
    }

    /**
     * The core's result is returned unchanged and its exceptions propagate as thrown.
     */
    public String setFile(String b64Content, String targetFileName,
                          String encoding) throws Exception {
        return objWebSignerCoreIfaceImpl.setFile(b64Content, targetFileName, encoding);
    }

    public String setFile(String b64Content, String encoding) throws Exception {
        // When no target name is given, "datos" is used as the target file name.
        return setFile(b64Content, "datos", encoding);
    }

    // ------------------------------------------------------------------------
    // Signing
    public String signByIndex(String jsDatosAFirmar,
                              String jsCertSeleccionado, String jsDetached,
                              String tipo,
                              String algoritmo, String idCert, String inner,
                              String enveloped, String elementToSign,
                              String parentElement, String signDate,
                              String sPolicyIdentifier, String sRole,
                              String signType,
                              String dataObjectFormat, String byHash,
                              String sOverrideUri,
                              String bIncludeSigningCertificate,
                              String encoding,
                              String internalPKCS7size,
                              String signingCertificateAndKeyInfoCombination,
                              String avoidXPathTransform,
                              String attachedCertPathLength,
                              String sContentHintsContentTypeOID,
                              String sContentHintsContentDescription,
                              String precalculatedPolicyHash,
                              String precalculatedPolicyHashAlgorithm,
                              String policyURI, String sPolicyDescription,
                              String sCountryName, String sLocalityName,
                              String sPostalCode, String sStateOrProvince,
                              String sSelectedCommitmentTypeOID,
                              String sSelectedCommitmentTypeURL,
                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Takes a snapshot of arrPostalAddresses at call time. Changes made to the vector
        // afterwards do not alter the array passed on. An empty vector gives a zero-length array,
        // not null.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Forwards to the full form with the snapshot in the postal-address position. All other
        // arguments pass through unchanged.
        return signByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert,
                           inner, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier,
                           sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                           bIncludeSigningCertificate, encoding, internalPKCS7size,
                           signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                           attachedCertPathLength, sContentHintsContentTypeOID,
                           sContentHintsContentDescription, precalculatedPolicyHash,
                           precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                           sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                           sPostalAddresses,
                           sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                           sSelectedCommitmentTypeDescription);
    }

    /**
     * This is the full form, with postal addresses given as an array. It builds a WSSignInfo and
     * runs ckeckParameters on it before the core sees it. The certificate is chosen by index
     * through jsCertSeleccionado.
     */
    public String signByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                              String jsDetached,
                              String tipo, String algoritmo, String idCert,
                              String inner, String enveloped,
                              String elementToSign, String parentElement,
                              String signDate, String sPolicyIdentifier,
                              String sRole, String signType,
                              String dataObjectFormat, String byHash,
                              String sOverrideUri,
                              String bIncludeSigningCertificate,
                              String encoding,
                              String internalPKCS7size,
                              String signingCertificateAndKeyInfoCombination,
                              String avoidXPathTransform,
                              String attachedCertPathLength,
                              String sContentHintsContentTypeOID,
                              String sContentHintsContentDescription,
                              String precalculatedPolicyHash,
                              String precalculatedPolicyHashAlgorithm,
                              String policyURI, String sPolicyDescription,
                              String sCountryName, String sLocalityName,
                              String sPostalCode, String sStateOrProvince,
                              String[] sPostalAddresses,
                              String sSelectedCommitmentTypeOID,
                              String sSelectedCommitmentTypeURL,
                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // All arguments after the two flags are positional Strings, so a swapped pair still
            // compiles. In this call the data goes in slot 3, the certificate selection in slot 7,
            // and slots 4 to 6 stay null. Slot 4 is the document path and slots 5 and 6 are the
            // issuer and serial number. Slots 9, 10 and 26 are null in every call in this class.
            signInfo =
                    createSignInfo(false, false, jsDatosAFirmar, null, null, null, jsCertSeleccionado,
                                   jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                   elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                   signType, dataObjectFormat, byHash, sOverrideUri,
                                   bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                   signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                   attachedCertPathLength, sContentHintsContentTypeOID,
                                   sContentHintsContentDescription, precalculatedPolicyHash,
                                   precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                   sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                   sPostalAddresses,
                                   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                   sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Any Throwable from building or checking signInfo is handed to throwException,
            // including runtime errors and failures inside ckeckParameters.
            throwException(t);
        }
        // The delegation sits outside the try block, so exceptions raised by the core
        // implementation reach the caller directly and are not passed through throwException.
        return objWebSignerCoreIfaceImpl.signByIndex(signInfo);
    }

    /**
     * Short form: postal addresses come from arrPostalAddresses. The certificate is chosen by
     * issuer and serial number rather than by index.
     */
    public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
                                              String jsIssuer,
                                              String jsSerialNumber,
                                              String jsDetached,
                                              String tipo,
                                              String algoritmo, String idCert,
                                              String inner,
                                              String enveloped,
                                              String elementToSign,
                                              String parentElement,
                                              String signDate,
                                              String sPolicyIdentifier,
                                              String sRole, String signType,
                                              String dataObjectFormat,
                                              String byHash,
                                              String sOverrideUri,
                                              String bIncludeSigningCertificate,
                                              String encoding,
                                              String internalPKCS7size,
                                              String signingCertificateAndKeyInfoCombination,
                                              String avoidXPathTransform,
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
                                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber, jsDetached, tipo,
                                           algoritmo, idCert, inner, enveloped, elementToSign,
                                           parentElement, signDate, sPolicyIdentifier, sRole,
                                           signType, dataObjectFormat, byHash, sOverrideUri,
                                           bIncludeSigningCertificate, encoding, internalPKCS7size,
                                           signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                           attachedCertPathLength, sContentHintsContentTypeOID,
                                           sContentHintsContentDescription,
                                           precalculatedPolicyHash,
                                           precalculatedPolicyHashAlgorithm, policyURI,
                                           sPolicyDescription, sCountryName, sLocalityName,
                                           sPostalCode, sStateOrProvince, sPostalAddresses,
                                           sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                           sSelectedCommitmentTypeDescription);
    }

    /**
     * This is the full form, with postal addresses given as an array. The certificate is
     * identified by issuer and serial number, which go in slots 5 and 6. Slot 7, the certificate
     * selection, stays null.
     */
    public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
                                              String jsIssuer,
                                              String jsSerialNumber,
                                              String jsDetached,
                                              String tipo,
                                              String algoritmo, String idCert,
                                              String inner,
                                              String enveloped,
                                              String elementToSign,
                                              String parentElement,
                                              String signDate,
                                              String sPolicyIdentifier,
                                              String sRole, String signType,
                                              String dataObjectFormat,
                                              String byHash,
                                              String sOverrideUri,
                                              String bIncludeSigningCertificate,
                                              String encoding,
                                              String internalPKCS7size,
                                              String signingCertificateAndKeyInfoCombination,
                                              String avoidXPathTransform,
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
                                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // The issuer and serial number fill slots 5 and 6, and slot 7 is left null. Apart from
            // this, the arguments match signByIndex exactly.
            signInfo =
                    createSignInfo(false, false, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null,
                                   jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                   elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                   signType, dataObjectFormat, byHash, sOverrideUri,
                                   bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                   signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                   attachedCertPathLength, sContentHintsContentTypeOID,
                                   sContentHintsContentDescription, precalculatedPolicyHash,
                                   precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                   sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                   sPostalAddresses,
                                   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                   sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from the issuer and serial number, after the parameter
        // check.
        return objWebSignerCoreIfaceImpl.signByIssuerAndSerialNumber(signInfo);
    }

    /**
     * Short form for signing supplied content as a file. Postal addresses come from
     * arrPostalAddresses.
     */
    public String signFileByIndex(String sContent, String jsCertSeleccionado,
                                  String jsDetached,
                                  String tipo,
                                  String algoritmo, String idCert,
                                  String inner, String enveloped,
                                  String elementToSign, String parentElement,
                                  String signDate, String sPolicyIdentifier,
                                  String sRole, String signType,
                                  String dataObjectFormat, String byHash,
                                  String sOverrideUri,
                                  String bIncludeSigningCertificate,
                                  String encoding,
                                  String internalPKCS7size,
                                  String signingCertificateAndKeyInfoCombination,
                                  String avoidXPathTransform,
                                  String attachedCertPathLength,
                                  String sContentHintsContentTypeOID,
                                  String sContentHintsContentDescription,
                                  String precalculatedPolicyHash,
                                  String precalculatedPolicyHashAlgorithm,
                                  String policyURI, String sPolicyDescription,
                                  String sCountryName, String sLocalityName,
                                  String sPostalCode, String sStateOrProvince,
                                  String sSelectedCommitmentTypeOID,
                                  String sSelectedCommitmentTypeURL,
                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIndex(sContent, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert,
                               inner, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier,
                               sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                               bIncludeSigningCertificate, encoding, internalPKCS7size,
                               signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                               attachedCertPathLength, sContentHintsContentTypeOID,
                               sContentHintsContentDescription, precalculatedPolicyHash,
                               precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                               sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                               sPostalAddresses,
                               sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                               sSelectedCommitmentTypeDescription);
    }

    /**
     * Full form of file signing by index, with postal addresses given as an array. Parameters are
     * checked before the core is called.
     */
    public String signFileByIndex(String sContent, String jsCertSeleccionado,
                                  String jsDetached,
                                  String tipo,
                                  String algoritmo,
                                  String idCert, String inner,
                                  String enveloped,
                                  String elementToSign,
                                  String parentElement, String signDate,
                                  String sPolicyIdentifier, String sRole,
                                  String signType,
                                  String dataObjectFormat, String byHash,
                                  String sOverrideUri,
                                  String bIncludeSigningCertificate,
                                  String encoding,
                                  String internalPKCS7size,
                                  String signingCertificateAndKeyInfoCombination,
                                  String avoidXPathTransform,
                                  String attachedCertPathLength,
                                  String sContentHintsContentTypeOID,
                                  String sContentHintsContentDescription,
                                  String precalculatedPolicyHash,
                                  String precalculatedPolicyHashAlgorithm,
                                  String policyURI, String sPolicyDescription,
                                  String sCountryName, String sLocalityName,
                                  String sPostalCode, String sStateOrProvince,
                                  String[] sPostalAddresses,
                                  String sSelectedCommitmentTypeOID,
                                  String sSelectedCommitmentTypeURL,
                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // The first flag is true here and in the other file variants, and false in the data
            // variants. sContent takes the data slot where jsDatosAFirmar goes for plain data.
            signInfo = createSignInfo(true, false, sContent, null, null, null, jsCertSeleccionado,
                                      jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                      elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                      signType, dataObjectFormat, byHash, sOverrideUri,
                                      bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                      signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                      attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash,
                                      precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from sContent, after the parameter check.
        return objWebSignerCoreIfaceImpl.signFileByIndex(signInfo);
    }

    /**
     * Short form for one-step file signing. The document is named by sPathDocument instead of
     * being passed as content, and postal addresses come from arrPostalAddresses.
     */
    public String signFileByIndexOneStep(String jsCertSeleccionado,
                                         String jsDetached,
                                         String tipo,
                                         String algoritmo, String idCert,
                                         String inner,
                                         String enveloped,
                                         String elementToSign,
                                         String parentElement,
                                         String signDate,
                                         String sPathDocument,
                                         String sPolicyIdentifier,
                                         String sRole, String signType,
                                         String dataObjectFormat,
                                         String byHash,
                                         String sOverrideUri,
                                         String bIncludeSigningCertificate,
                                         String encoding,
                                         String internalPKCS7size,
                                         String signingCertificateAndKeyInfoCombination,
                                         String avoidXPathTransform,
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
                                         String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner,
                                      enveloped, elementToSign, parentElement, signDate, sPathDocument,
                                      sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding,
                                      internalPKCS7size, signingCertificateAndKeyInfoCombination,
                                      avoidXPathTransform, attachedCertPathLength,
                                      sContentHintsContentTypeOID, sContentHintsContentDescription,
                                      precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                                      policyURI, sPolicyDescription, sCountryName, sLocalityName,
                                      sPostalCode, sStateOrProvince, sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
    }

    /**
     * Full form of one-step file signing, with postal addresses given as an array. Parameters are
     * checked before the core is called.
     */
    public String signFileByIndexOneStep(String jsCertSeleccionado,
                                         String jsDetached,
                                         String tipo,
                                         String algoritmo, String idCert,
                                         String inner,
                                         String enveloped,
                                         String elementToSign,
                                         String parentElement,
                                         String signDate,
                                         String sPathDocument,
                                         String sPolicyIdentifier,
                                         String sRole, String signType,
                                         String dataObjectFormat,
                                         String byHash,
                                         String sOverrideUri,
                                         String bIncludeSigningCertificate,
                                         String encoding,
                                         String internalPKCS7size,
                                         String signingCertificateAndKeyInfoCombination,
                                         String avoidXPathTransform,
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
                                         String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // There is no in-memory content here. Slot 3 is null and sPathDocument fills slot 4,
            // so the data comes from the path. The first flag is true, as in the other file
            // variants.
            signInfo = createSignInfo(true, false, null, sPathDocument, null, null, jsCertSeleccionado,
                                      jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                      elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                      signType, dataObjectFormat, byHash, sOverrideUri,
                                      bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                      signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                      attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash,
                                      precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from the document path, after the parameter check.
        return objWebSignerCoreIfaceImpl.signFileByIndexOneStep(signInfo);
    }

    /**
     * Short form for signing supplied content as a file, with the certificate chosen by issuer and
     * serial number. Postal addresses come from arrPostalAddresses.
     */
    public String signFileByIssuerAndSerialNumber(String sContent,
                                                  String jsIssuer,
                                                  String jsSerialNumber,
                                                  String jsDetached,
                                                  String tipo,
                                                  String algoritmo,
                                                  String idCert, String inner,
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
                                                  String internalPKCS7size,
                                                  String signingCertificateAndKeyInfoCombination,
                                                  String avoidXPathTransform,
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
                                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIssuerAndSerialNumber(sContent, jsIssuer, jsSerialNumber, jsDetached, tipo,
                                               algoritmo, idCert, inner, enveloped, elementToSign,
                                               parentElement, signDate, sPolicyIdentifier, sRole,
                                               signType, dataObjectFormat, byHash, sOverrideUri,
                                               bIncludeSigningCertificate, encoding, internalPKCS7size,
                                               signingCertificateAndKeyInfoCombination,
                                               avoidXPathTransform, attachedCertPathLength,
                                               sContentHintsContentTypeOID,
                                               sContentHintsContentDescription,
                                               precalculatedPolicyHash,
                                               precalculatedPolicyHashAlgorithm, policyURI,
                                               sPolicyDescription, sCountryName, sLocalityName,
                                               sPostalCode, sStateOrProvince, sPostalAddresses,
                                               sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                               sSelectedCommitmentTypeDescription);
    }
}
