package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.net.URL;
import java.util.Vector;

/**
 * Public cosigning, nested signing, verifying, ciphering and decrypting entry points that build
 * an info bean and delegate to the core implementation, plus the applet info and parameter setter.
 */
public class WebSignerApplet extends java.applet.Applet implements WebSignerServicesIface, 
    WebsignerAppletIface, WebSignerInitializeIface {

  /**
   * Every entry point delegates to this field without a null check, so it must be assigned before
   * any call. While it is null, each method fails with a NullPointerException. It is public, so it
   * can be set from outside the class.
   */
  public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
  /**
   * This field is set only through setImplementationParameters.
   */
  private CoreParameters parameters;

  public void doWork() {
  }
  
  /**
   * Cosign File To File One Step by Index
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsCertSeleccionado
   * @param java.lang.String jsDetached
   * @param java.lang.String jsPathDataDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIndexOneStep(String sPathDocument, 
                                               String jsCertSeleccionado,
                                               String jsDetached, 
                                               String jsPathDataDetached,
                                               String tipo, String algoritmo, 
                                               String idCert,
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
                                               String sPathFileToReturn,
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
                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The null start is required because the assignment happens inside the try. Without it the
    // compiler would not treat signInfo as definitely assigned at the return.
    WSSignInfo signInfo = null;
    try {
      // Certificate selection here is by index. The issuer and serial slots are null and
      // jsCertSeleccionado fills the index slot. For cosigning, jsPathDataDetached is passed and
      // the slot that nested signing uses for internalPKCS7size is null. The leading false, true,
      // null and the literal "false" after signingCertificateAndKeyInfoCombination are the same
      // for every one-step signing call in this class.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, null, null, 
                              jsCertSeleccionado, jsDetached, null, 
                              jsPathDataDetached, tipo, algoritmo, idCert, 
                              enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, 
                              encoding, sPathFileToReturn, null, 
                              signingCertificateAndKeyInfoCombination, 
                              "false", attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The check runs on the fully built bean and still inside the try, so a bad parameter set is
      // handled here before the bean is handed to the core.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Only building and checking the bean go through throwException. The core call after the
      // catch is outside the try, so exceptions thrown by the core reach the caller directly.
      throwException(t);
    }

    // This line dereferences objWebSignerCoreIfaceImpl and hands over the checked bean. The result
    // string comes from the core unchanged.
    return objWebSignerCoreIfaceImpl.cosignFileToFileByIndexOneStep(signInfo);
  }

  /**
   * Cosign File To File One Step by Issuer and Serial Number, using the postal addresses
   * collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                               String bIncludeSigningCertificate,
                                                               String encoding,
                                                               String sPathFileToReturn,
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
                                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The shared arrPostalAddresses vector is copied into a new array sized from its length at
    // this moment, keeping the same order. For example, two stored entries give an array of length
    // 2, and an empty vector gives a zero-length array, never null.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // Passing sPostalAddresses as the extra argument is what makes this call resolve to the
    // overload that takes the array. Without it the call would match this method again and recurse
    // until a StackOverflowError.
    return cosignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument, jsIssuer, 
                              jsSerialNumber, jsDetached, jsPathDataDetached, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Cosign File To File One Step by Issuer and Serial Number
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String jsDetached
   * @param java.lang.String jsPathDataDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                               String bIncludeSigningCertificate,
                                                               String encoding,
                                                               String sPathFileToReturn,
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
                                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // Selection here is by issuer and serial. jsIssuer and jsSerialNumber fill the two slots the
      // by-index variant leaves null, and the index slot is null instead. Exactly one selector is
      // set, which is what separates the two variants that share one builder.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, jsIssuer, 
                              jsSerialNumber, null, jsDetached, null, 
                              jsPathDataDetached, tipo, algoritmo, idCert, 
                              enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, null, 
                              signingCertificateAndKeyInfoCombination, "false", 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The bean is checked after it is fully built and before delegation, so the core is only
      // called once this check has returned normally.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Failures from createSignInfo and from the check are both routed here. Anything raised
      // later by the core call bypasses this handler.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
  }

  /**
   * Add NestedSign File To File One Step by Index, using the postal addresses
   * collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, 
                                                      String jsCertSeleccionado,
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
                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The copy is a snapshot of arrPostalAddresses. Entries added to the vector afterwards do not
    // reach this call, and the callee gets its own array rather than the vector.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // As in the cosigning variant, the trailing array argument selects the array overload.
    // Removing it would turn this call into endless self-recursion.
    return addNestedSignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado, 
                              jsDetached, tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Add NestedSign File To File One Step by Index
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsCertSeleccionado
   * @param java.lang.String jsDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String internalPKCS7size
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, 
                                                      String jsCertSeleccionado,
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
                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // For nested signing, both the slot after jsDetached and the detached-data path slot are
      // null, since no detached data path is accepted. internalPKCS7size fills the slot that
      // cosigning leaves null.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, null, null, 
                              jsCertSeleccionado, jsDetached, null, null, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              "false", attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The check on the fully assembled bean happens before delegation and inside the try,
      // keeping validation failures on the throwException path.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Only bean creation and ckeckParameters are covered by this handler. The core call below is
      // not.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIndexOneStep(signInfo);
  }

  /**
   * Add NestedSign File To File One Step by Issuer and Serial Number, using the postal
   * addresses collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // This uses the same snapshot copy as the other no-array overloads: length taken from the
    // vector, order kept, and an empty vector gives an empty array.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // The sPostalAddresses argument is what routes this call to the array overload rather than
    // back into this method. Keep it in the list when parameters change.
    return addNestedSignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument, jsIssuer, 
                              jsSerialNumber, jsDetached, tipo, algoritmo, 
                              idCert, enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Add NestedSign File To File One Step by Issuer and Serial Number
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String jsDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String internalPKCS7size
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // This combines issuer-and-serial selection with nested signing. The index slot and both
      // detached-data slots are null, and internalPKCS7size is passed where cosigning passes null.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, jsIssuer, 
                              jsSerialNumber, null, jsDetached, null, null, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, "false", 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // Validation runs before the core call, on the bean exactly as the core will receive it.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // This handler covers bean construction and the check only. The core invocation after it is
      // outside the try.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
  }

  /**
   * Verify File One Step
   * @param java.lang.String sPathOfDataToVerify
   * @param java.lang.String sPathOfDetachedData
   * @param java.lang.String tipo
   * @param java.lang.String verifyCertChain
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String encoding
   * @param java.lang.String checkIntegrity
   * @param java.lang.String checkCertValidity
   * @return java.lang.String[]
   * @throws java.lang.Throwable
   */
  public String[] verifyFileOneStep(String sPathOfDataToVerify, 
                                    String sPathOfDetachedData, 
                                    String tipo,
                                    String verifyCertChain, 
                                    String sPolicyIdentifier, 
                                    String encoding, 
                                    String checkIntegrity,
                                    String checkCertValidity) throws java.lang.Throwable {

    // Unlike the signing entry points, this bean is built outside any try block and no parameter
    // check is called. Any exception from createVerifyInfo or from the core propagates unchanged.
    // The two selector slots before tipo are null and a literal "false" follows sPolicyIdentifier.
    WSVerifyInfo verifyInfo =
      createVerifyInfo(false, null, null, tipo, verifyCertChain,
    	                 sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, 
    	                 sPathOfDetachedData, checkIntegrity, checkCertValidity);
    
    // The array returned by the core is passed back as is; this method adds no post-processing.
    return objWebSignerCoreIfaceImpl.verifyFileOneStep(verifyInfo);
  }

  /**
   * Cipher File To File One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String[] jsCertSeleccionado
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipher_FileToFileOneStep(String sPathOfDataToCipher, 
                                    String[] jsCertSeleccionado,
                                    String tipo, String algoritmo, 
                                    String idCert, 
                                    String tipoTransClave,
                                    String[] idsToReplace, 
                                    String encryptOnlyContent,
                                    String encoding, 
                                    String sPathFileToReturn) throws java.lang.Throwable {

    // The selected certificate array goes into the first of the two array slots, and the issuer
    // and serial slots are null. cipherFileToFileByCertOneStep uses the second array slot instead,
    // so each cipher variant fills exactly one recipient selector.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, null, null,
                         jsCertSeleccionado, null, tipo, algoritmo, idCert,
                         tipoTransClave, idsToReplace, encryptOnlyContent,
                         encoding, sPathFileToReturn);

    // Like verification, ciphering builds the bean without a try block or a check call. Exceptions
    // from the builder or the core reach the caller unchanged.
    return objWebSignerCoreIfaceImpl.cipher_FileToFileOneStep(cipherInfo);
  }

  /**
   * Cipher File To File By Issuer And Serial Number One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipherFileToFileByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher, 
                                                String jsIssuer,
                                                String jsSerialNumber,
                                                String tipo, 
                                                String algoritmo, 
                                                String idCert,
                                                String tipoTransClave,
                                                String[] idsToReplace, 
                                                String encryptOnlyContent,
                                                String encoding,
                                                String sPathFileToReturn) throws java.lang.Throwable {

    // Here the recipient is given by issuer and serial, so both certificate array slots are null.
    // The leading true and null, and the remaining argument order, match the other cipher
    // variants.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, jsIssuer,
                         jsSerialNumber, null, null, tipo, algoritmo, idCert,
                         tipoTransClave, idsToReplace, encryptOnlyContent,
                         encoding, sPathFileToReturn);

    return objWebSignerCoreIfaceImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(cipherInfo);
  }

  /**
   * Cipher File To File By Cert One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String[] jsArrayCerts
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipherFileToFileByCertOneStep(String sPathOfDataToCipher, 
                                    String[] jsArrayCerts, 
                                    String tipo,
                                    String algoritmo, 
                                    String idCert, 
                                    String tipoTransClave,
                                    String[] idsToReplace, 
                                    String encryptOnlyContent, 
                                    String encoding,
                                    String sPathFileToReturn) throws java.lang.Throwable {

    // jsArrayCerts goes into the second array slot, the one cipher_FileToFileOneStep leaves null,
    // and the issuer and serial slots stay null. Swapping the two array slots would change which
    // selector the bean carries.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, null, null, null,
                         jsArrayCerts, tipo, algoritmo, idCert, tipoTransClave,
                         idsToReplace, encryptOnlyContent, encoding,
                         sPathFileToReturn);

    return objWebSignerCoreIfaceImpl.cipherFileToFileByCertOneStep(cipherInfo);
  }

  /**
   * Decrypt File To File One Step.
   * @param java.lang.String sPathOfDataToDecrypt
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String[]
   * @throws java.lang.Throwable
   */
  public String[] decryptFileToFileOneStep(String sPathOfDataToDecrypt, 
                                           String encoding,
                                           String sPathFileToReturn) throws java.lang.Throwable {

    // Decryption needs no recipient selector; only the input path, encoding and output path vary
    // between calls. The leading true and null are fixed.
    WSDecryptInfo decryptInfo =
        createDecryptInfo(true, null, sPathOfDataToDecrypt, encoding,
                          sPathFileToReturn);

    // The core's result array is returned unchanged.
    return objWebSignerCoreIfaceImpl.decryptFileToFileOneStep(decryptInfo);
  }

  /**
   * Set the file data (on base64) with the name targetFileName.
   * @param java.lang.String frameTitle
   * @param java.lang.String b64Content. File data on base64.
   * @param java.lang.String targetFileName
   * @param java.lang.String encoding
   * @return java.lang.String
   */
  public String setFile(String frameTitle, String b64Content, String targetFileName, String encoding) throws Exception {
    // This is pure delegation. frameTitle, content, name and encoding are forwarded in the same
    // order the core method declares.
    return objWebSignerCoreIfaceImpl.setFile(frameTitle, b64Content, targetFileName, encoding);
  }

  /**
   * Obtiene la ruta de un fichero
   * @param java.lang.String frameTitle
   * @return java.lang.String
   */
  public String getPathFile(String frameTitle) throws Exception {
    // This is pure delegation to the core and requires objWebSignerCoreIfaceImpl to be set.
    return objWebSignerCoreIfaceImpl.getPathFile(frameTitle);
  }

  /**
   * @param java.lang.ClassLoader cl
   * @param java.lang.String jarName
   * @param java.net.URL jar
   * @throws java.lang.Throwable
   */
  public void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable {
    // The class loader, jar name and jar URL are forwarded unchanged. Nothing is loaded or checked
    // at this level.
    objWebSignerCoreIfaceImpl.createInstances(cl, jarName, jar);
  }
  
  /**
   * This field is initialised when the instance is created, before any method runs, so the
   * overloads that copy from it never see it null.
   */
  private Vector<String> arrPostalAddresses = new Vector<String>();
  
  @Override
  public String getAppletInfo() {
    // This is fixed text that includes no runtime values.
    return "\nASF v2 (NetScape Compatible)\n\nCopyright (C) 2001-2002 by Example Vendor <info@vendor.example>. All Rights Reserved.\n";
  }
    public void setImplementationParameters(CoreParameters parameters) {
        // Stores the given reference as is; passing null clears it.
        this.parameters = parameters;
      }
}
