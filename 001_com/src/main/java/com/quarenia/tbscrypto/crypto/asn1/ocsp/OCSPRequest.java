/*
 * Holds an OCSP request: a to-be-signed part plus an optional signature with its algorithm and
 * certificates. It can sign or verify that part and serialize the whole request to DER. The
 * unsigned flag is the shared state that ties these together. The mutators here that change the
 * to-be-signed part or the certificates set it, while sign, setSignature and the four-argument
 * constructor clear it. encode reads it to decide whether to emit the signature block, and verify
 * refuses to run while it is set, so content must be final before signing. Signing and
 * verification both re-encode the to-be-signed part through getTBSRequestEncoded.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AcceptableResponses;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ServiceLocator;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

public class OCSPRequest {
  /**
   * Created when the class is initialised, through class$; a failure to resolve the name surfaces
   * as NoClassDefFoundError.
   */
  private static Log logger = Util.getLog(class$(
      "com.quarenia.tbscrypto.crypto.asn1.ocsp.OCSPRequest"));
  private TBSRequest tbsRequest;
  private AlgorithmID signatureAlgorithm;
  private byte signature[];
  private X509Certificate certificates[];
  /**
   * When true, encode leaves the signature block out and verify(PublicKey, ProviderInfoSet)
   * throws; it starts true and is cleared only by sign, setSignature, or the four-argument
   * constructor when given both an algorithm and a signature.
   */
  private boolean unsigned;
  /**
   * invokingIP and originalRequest are only stored and returned; encode and verify never read
   * them, so verification works on re-encoded content, not on originalRequest.
   */
  private String invokingIP;
  private byte[] originalRequest;

  public void writeTo(OutputStream outputStream) throws IOException {
    logger.writeTrace(20, "Entrando en el procedimiento.");
    // Any failure, including the IOException from getEncoded, is rethrown as a new IOException
    // carrying only the message, so the cause and its type are lost.
    try {
      outputStream.write(getEncoded());
    }
    catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

  public void verify(PublicKey publicKey, ProviderInfoSet providers) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException {
    logger.writeTrace(20, "Entrando en el procedimiento.");
    Signature sig = null;
    // A mutation after signing sets unsigned again, so the request must be signed (or given
    // setSignature) once more before it can be verified.
    if (unsigned) {
      throw new RuntimeException(
          "NO se puede verificar la peticion. Primero debe ser firmada.");
    }
    if (signatureAlgorithm == null) {
      throw new NoSuchAlgorithmException(
          "NO se puede verificar la peticion! No se definio el algoritmo de firma.");
    }
    // Any algorithm whose implementation name contains sha1withrsa, in any letter case, is
    // verified with the shared sha1WithRSAEncryption_ instance instead of its own; all others use
    // the stored algorithm.
    if (signatureAlgorithm.getImplementationName().toLowerCase().indexOf(
        "sha1withrsa") >= 0) {
      logger.writeTrace(20, "Usando algoritmo sha1withrsa (más general).");
      sig = AlgorithmID.sha1WithRSAEncryption_.getSignatureInstance(providers);
    }
    else {
      sig = signatureAlgorithm.getSignatureInstance(providers);
    }
    // Exceptions from initVerify and update, including an InvalidKeyException for an unsuitable
    // key, come out as SignatureException with the original's text.
    try {
      sig.initVerify(publicKey);
      sig.update(getTBSRequestEncoded());
    }
    catch (Exception e) {
      throw new SignatureException(e.toString());
    }
    // A mismatch throws; returning normally means the signature matched the current encoding.
    if (!sig.verify(signature)) {
      throw new SignatureException("Error verificando la firma!");
    }
  }

  /**
   * Builds a one-entry provider set only when providerName names a provider registered in
   * Security; a null or unregistered name passes null on, leaving the choice to
   * getSignatureInstance.
   */
  public void verify(PublicKey publicKey, String providerName) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException {
    ProviderInfoSet providers = null;
    Provider obj = null;
    if (providerName != null) {
      if ( (obj = Security.getProvider(providerName)) != null) {
        ProviderInfo providerInfo = new ProviderInfo();
        providerInfo.setProviderName(providerName);
        providerInfo.setProviderClassName(obj.getClass().getName());
        ArrayList provs =
            new ArrayList();
        provs.add(providerInfo);
        providers = new ProviderInfoSet(provs);
      }
    }
    verify(publicKey, providers);
  }

  public void verify(PublicKey publicKey) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException {
    verify(publicKey, (String) null);
  }

  /**
   * Picks the signer's key from the attached certificates and returns the certificate that
   * verified. If Util.arrangeCertificateChain yields a non-empty chain, only chain[0] is tried and
   * its errors propagate.
   */
  public X509Certificate verify(ProviderInfoSet providers) throws Exception,
      SignatureException, InvalidKeyException, NoSuchAlgorithmException {
    logger.writeTrace(20, "Entrando en verify.");
    X509Certificate[] chain = null;
    if ( (certificates != null) && (certificates.length > 0)) {
      chain = Util.arrangeCertificateChain(certificates, false);
      if ( (chain != null) && (chain.length > 0)) {
        logger.writeTrace(30,
                          "Se puede contruir una cadena de certificacion a partir de los certs incluidos en la misma.");
        verify(chain[0].getPublicKey(), providers);
        return chain[0];
      }
      else {
        logger.writeTrace(20,
                          "No se puede verificar la respuesta. No se peude contruir una cadena de certificacion a partir de los certs incluidos en la misma.");
        // With no chain, each certificate is tried in array order and any exception, a null
        // entry's included, is ignored; e.g. with {A, B}, A failing and B verifying returns B, and
        // both failing throws a generic Exception.
        for (int certIndx = 0; certIndx < certificates.length; certIndx++) {
          try {
            verify(certificates[certIndx].getPublicKey(), providers);
            return certificates[certIndx];
          }
          catch (Exception ex) {}
        }
        throw new Exception("Error verificando firma.");
      }
    }
    else {
      // A null or empty certificate array makes this overload fail even when a signature is
      // present; pass a key to the other overloads instead.
      throw new Exception(
          "NO se puede verificar la peticion. No se incluyeron certificados.");
    }
  }

  public X509Certificate verify() throws Exception, SignatureException,
      InvalidKeyException, NoSuchAlgorithmException {
    return verify( (ProviderInfoSet) null);
  }

  /**
   * Requires tbsRequest. The no-argument constructor starts it empty, at version 0; the
   * four-argument constructor keeps the one given, so a null there throws NullPointerException here
   * and in every method delegating to tbsRequest.
   */
  public String toString(boolean tbsOnly) {
    // Only the certificate count is shown, not the certificates; tbsOnly is passed straight to the
    // to-be-signed part.
    StringBuffer result = new StringBuffer();
    result.append(tbsRequest.toString(tbsOnly));
    if (signatureAlgorithm != null) {
      result.append("Algoritmo de firma: ");
      result.append(signatureAlgorithm);
    }
    if (certificates != null) {
      result.append("\ncertificados: ");
      result.append(certificates.length);
    }
    return result.toString();
  }

  public String toString() {
    return toString(false);
  }

  /**
   * Signs a fresh encoding of the to-be-signed part and clears unsigned. The algorithm is stored
   * before the Signature is obtained, so if getSignatureInstance, initSign or update throws, the
   * new algorithm stays with the previous signature and flag.
   */
  public void sign(AlgorithmID signatureAlgorithm, PrivateKey privateKey,
                   ProviderInfoSet providers)
      throws NoSuchAlgorithmException,
      InvalidKeyException, SignatureException, IOException {
    logger.writeTrace(20, "Entrando en el procedimiento.");
    if (signatureAlgorithm == null) {
      throw new NoSuchAlgorithmException(
          "NO se puede firmar la peticion! No se especifico algoritmo de firma!");
    }
    this.signatureAlgorithm = signatureAlgorithm;
    Signature sig = this.signatureAlgorithm.getSignatureInstance(providers);
    sig.initSign(privateKey);
    sig.update(getTBSRequestEncoded());
    signature = sig.sign();
    unsigned = false;
  }

  public void sign(AlgorithmID signatureAlgorithm, PrivateKey privateKey,
                   String providerName) throws NoSuchAlgorithmException,
      InvalidKeyException, SignatureException, IOException {
    ProviderInfoSet providers = null;
    Provider obj = null;
    if (providerName != null) {
      if ( (obj = Security.getProvider(providerName)) != null) {
        ProviderInfo providerInfo = new ProviderInfo();
        providerInfo.setProviderName(providerName);
        providerInfo.setProviderClassName(obj.getClass().getName());
        ArrayList provs =
            new ArrayList();
        provs.add(providerInfo);
        providers = new ProviderInfoSet(provs);
      }
    }
    sign(signatureAlgorithm, privateKey, providers);
  }

  public void sign(AlgorithmID signatureAlgorithm, PrivateKey privateKey) throws
      NoSuchAlgorithmException, InvalidKeyException, SignatureException,
      IOException {
    sign(signatureAlgorithm, privateKey, (String) null);
  }

  /**
   * Accepts a signature produced elsewhere without checking it against the content. A null
   * algorithm, or a null or zero-length signature, is rejected before any field changes. The array
   * is stored as given, so later changes by the caller show in encode.
   */
  public void setSignature(AlgorithmID signatureAlgorithm, byte signature[]) throws
      Exception {
    if (signatureAlgorithm == null) {
      throw new Exception(
          "NO se puede firmar la peticion! No se especifico algoritmo de firma!");
    }
    else if (signature == null) {
      throw new Exception(
          "No se puede asignar a la firma un array vacio!");
    }
    else if (signature.length == 0) {
      throw new Exception(
          "No se puede asignar a la firma un array vacio!");
    }
    this.signatureAlgorithm = signatureAlgorithm;
    this.signature = signature;
    unsigned = false;
  }

  public void setRequestorName(GeneralName requestorName) {
    tbsRequest.setRequestorName(requestorName);
    unsigned = true;
  }

  public void setRequestList(Request requestList[]) {
    tbsRequest.setRequestList(requestList);
    unsigned = true;
  }

  /**
   * Goes through addExtension, so a nonce set after signing also sets unsigned; the same holds for
   * the acceptable response types and the service locator.
   */
  public void setNonce(byte[] nonce) {
    addExtension(new Nonce(nonce));
  }

  /**
   * Setting certificates, even to null, sets unsigned, so they have to be set before sign or
   * setSignature; a null value makes encode skip the certificate block.
   */
  public void setCertificates(X509Certificate certificates[]) {
    this.certificates = certificates;
    unsigned = true;
  }

  public void setAcceptableResponseTypes(String types[]) {
    addExtension(new AcceptableResponses(types));
  }

  public void setServiceLocator(Name issuer) {
    setServiceLocator(issuer, null);
  }

  /**
   * With a null locator only the issuer is set on the extension; either way it is added through
   * addExtension.
   */
  public void setServiceLocator(Name issuer, AccessDescription[] locator) { 
    ServiceLocator serviceLocator = new ServiceLocator(issuer);
    if (locator != null) {
    	serviceLocator.setLocator(locator);
    }
    addExtension(serviceLocator);
  }
  
  public void setInvokingIP(String invokingIP) {
	  this.invokingIP = invokingIP;
  }
  
  public void setOriginalRequest(byte[] requestOCSP) {
    this.originalRequest = requestOCSP;
}

  /**
   * unsigned is set only when tbsRequest reports that an extension with this oid was removed; an
   * oid that is not present leaves the flag as it was.
   */
  public boolean removeExtension(String oid) {
    boolean result = tbsRequest.removeExtension(oid);
    if (result) {
      unsigned = true;
    }
    return result;
  }

  public void removeAllExtensions() {
    tbsRequest.removeAllExtensions();
    unsigned = true;
  }

  public Enumeration listExtensions() {
    return tbsRequest.listExtensions();
  }

  public boolean hasUnsupportedCriticalExtension() {
    return tbsRequest.hasUnsupportedCriticalExtension();
  }

  public boolean hasExtensions() {
    return tbsRequest.hasExtensions();
  }

  public int getVersion() {
    // Round-trips the version through its string form, so a value whose toString is not a plain
    // decimal int throws NumberFormatException.
    return new Integer(tbsRequest.getVersion().toString()).intValue();
  }

  /**
   * Builds a new buffer on each call; these bytes are exactly what sign and verify process, so
   * they change whenever the to-be-signed part changes.
   */
  public byte[] getTBSRequestEncoded() throws IOException {
    BAOSInvertido baos = new BAOSInvertido();
    tbsRequest.encode(baos);
    return baos.toByteArray();
  }

  public TBSRequest getTBSRequest() {
    return tbsRequest;
  }

  public AlgorithmID getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public byte[] getSignature() {
    return signature;
  }

  public GeneralName getRequestorName() {
    return tbsRequest.getRequestorName();
  }

  public Request[] getRequestList() {
    return tbsRequest.getRequestList();
  }

  public byte[] getNonce() {
    return tbsRequest.getNonce();
  }

  public V3Extension getExtension(String oid) {
    return tbsRequest.getExtension(oid);
  }

  /**
   * Whether the signature block appears depends on unsigned, not on containsSignature.
   */
  public byte[] getEncoded() throws IOException {
    BAOSInvertido baos = new BAOSInvertido();
    encode(baos);
    return baos.toByteArray();
  }

  public X509Certificate[] getCertifcates() {
    return certificates;
  }

  /**
   * Looks the extension up by AcceptableResponses.oid and casts it; returns null when the request
   * has no such extension.
   */
  public String[] getAcceptableResponseTypes() {
    AcceptableResponses acceptableResponses
        = (AcceptableResponses) getExtension(AcceptableResponses.oid);
    return acceptableResponses == null
        ? null
        : acceptableResponses.getAcceptableResponseTypes();
  }

  public ServiceLocator getServiceLocator() {
    return (ServiceLocator) getExtension(ServiceLocator.oid);
  }

  public String getInvokingIP() {
	  return invokingIP;
  }
  
  public byte[] getOriginalRequest(){
    return originalRequest;
	}
  
  public int countRequests() {
    return tbsRequest.countRequests();
  }

  public int countExtensions() {
    return tbsRequest.countExtensions();
  }

  /**
   * Checks only the field: after a mutation the old signature is still held, so this can be true
   * while unsigned is set and encode leaves the signature out.
   */
  public boolean containsSignature() {
    if (signature == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * An empty array counts as no certificates, the same as null.
   */
  public boolean containsCertificates() {
    if ( (certificates == null) || (certificates.length <= 0)) {
      return false;
    }
    else {
      return true;
    }
  }

  public void addExtension(V3Extension extension) {
    tbsRequest.addExtension(extension);
    unsigned = true;
  }

  /**
   * Signature, algorithm and certificates are kept only when both signatureAlgorithm and signature
   * are non-null; otherwise all three are dropped and the request starts unsigned. The signature
   * length is not checked here, unlike in setSignature.
   */
  public OCSPRequest(TBSRequest tbsRequest, AlgorithmID signatureAlgorithm,
                     byte signature[], X509Certificate certificates[]) {
    logger.writeTrace(20, "Entrando en el constructor.");
    unsigned = true;
    this.tbsRequest = tbsRequest;
    if ( (signatureAlgorithm != null) && (signature != null)) {
      this.signatureAlgorithm = signatureAlgorithm;
      this.signature = signature;
      unsigned = false;
      if (certificates != null) {
        this.certificates = certificates;
      }
    }
  }

  /**
   * Starts with an empty to-be-signed part and no signature, algorithm or certificates.
   */
  public OCSPRequest() {
    unsigned = true;
    tbsRequest = new TBSRequest();
  }

  /**
   * The stream must be a BAOSInvertido, since every size read casts to it; any other stream throws
   * ClassCastException. Parts are written last to first, each content before its header: optional
   * certificates, signature, algorithm, then the to-be-signed part.
   */
  public void encode(OutputStream outStream) throws IOException {
    logger.writeTrace(20, "Entrando en encode de OCSPRequest.");
    // Each wrapper is sized as size() minus lenBefore, so lengths count only what this call wrote
    // even if the stream already held data.
    int lenBefore = ( (BAOSInvertido) outStream).size();
    if (unsigned == false) {
      logger.writeTrace(20, "la petición esta firmada.");
      if (certificates != null) {
        logger.writeTrace(20,
                          new StringBuffer().append("hay ").append(
            certificates.length).append(" certifiados a codificar.").toString());
        try {
          // Certificates go in from the last index down so that, with content written ahead of its
          // header, they end up in array order; null entries are skipped with a trace.
          int certIndx = certificates.length - 1;
          for (; certIndx >= 0; certIndx--) {
            if (certificates[certIndx] != null) {
              logger.writeTrace(20,
                                new StringBuffer().append(
                  "antes de codificar el certificado: ").append(
                  certificates[certIndx].getSubjectDN().getName()).toString());
              outStream.write(certificates[certIndx].getEncoded());
            }
            else {
              logger.writeTrace(20,
                                "certificado de la petición es NULO");
            }
          }
        }
        catch (CertificateEncodingException e) {
          logger.writeTrace(10,
                            new StringBuffer().append(
              "No se pudieron añadir 1 o más certificados, excepcion: ").append(
              e.getMessage()).toString());
        }
        logger.writeTrace(20, "antes de codificar la cabecera de los certifiados.");
        // Wraps the certificates in a SEQUENCE, then adds a length and the 0xA0 context [0] tag;
        // e.g. 500 bytes of certificates give a SEQUENCE sized 500, and the [0] length counts
        // those 500 plus the SEQUENCE header.
        DerCoder.encodeSEQ( ( (BAOSInvertido) outStream).size() - lenBefore,
                           outStream);
        DerCoder.longitud( ( (BAOSInvertido) outStream).size() - lenBefore,
                          outStream);
        outStream.write(0xA0);
      }
      logger.writeTrace(30, new StringBuffer().append(
          "Antes de codificar la firma (signature es nula): ").append(
          (signature == null) ? "si" : "no").toString());
      if (signature != null) {
        DerCoder.encodeBitString(signature, 0, outStream);
      }
      else {
        // A signed request without signature bytes fails here with IOException after any
        // certificate block was already written; a missing algorithm fails the same way below.
        throw new IOException("Encontrada firma nula");
      }
      if (signatureAlgorithm != null) {
        signatureAlgorithm.encode(outStream);
      }
      else {
        throw new IOException("Encontrado signatureAlgorithm nulo");
      }
      // This SEQUENCE covers algorithm, signature and the certificate block, all written after
      // lenBefore; the length and 0xA0 then make it the [0] optional signature field.
      DerCoder.encodeSEQ( ( (BAOSInvertido) outStream).size() - lenBefore,
                         outStream);
      DerCoder.longitud( ( (BAOSInvertido) outStream).size() - lenBefore,
                        outStream);
      outStream.write(0xA0);
    }
    logger.writeTrace(20, "antes de codificar el tbsRequest.");
    // The to-be-signed part is written last, so the outer SEQUENCE, sized over everything since
    // lenBefore, puts it before the signature; an unsigned request yields just a SEQUENCE around
    // the to-be-signed part.
    tbsRequest.encode(outStream);
    DerCoder.encodeSEQ( ( (BAOSInvertido) outStream).size() - lenBefore,
                       outStream);
    logger.writeTrace(30, "Saliendo de encode de OCSPRequest");
  }

  /**
   * Resolves a class by name for the static logger; a missing class becomes NoClassDefFoundError,
   * which fails class initialisation.
   */
  static Class class$(String className) {
    Class _class;
    try {
      _class = Class.forName(className);
    }
    catch (ClassNotFoundException _ex) {
      throw new NoClassDefFoundError(_ex.getMessage());
    }
    return _class;
  }

}
