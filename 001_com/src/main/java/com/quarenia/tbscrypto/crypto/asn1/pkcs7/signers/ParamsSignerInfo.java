/*
 * Holds the parameters for one signer while a PKCS#7 signature is built: the digest algorithm and
 * computed digest, the private key, the target signed-data container, the providers, the
 * certificate's issuer-and-serial, optional content hints, a key identifier, a hash algorithm name
 * and a numeric source. It has no logic. Each field is read and written through accessors, and
 * each has a second get/set pair with an Object suffix that reads and writes the same field.
 * Arrays and objects are stored and returned by reference, so a caller that later changes a passed
 * array changes what this object holds.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.security.PrivateKey;

/**
 * Estructura de datos con la información del firmante
 */
public class ParamsSignerInfo {

   /*Digest generado*/
   private byte[] digestValue;


   // Atributos de la clase
   /*Algoritmo de digest del firmante*/
   private String digestAlgorithm;

   /*Clave privada de firma del firmante*/
   private PrivateKey privateKey;

   /*Contenedor donde incorporar la firma(PKCS7SignedData)*/
   private PKCS7SignedData containerRef;

   /*Proveedores*/
   private ProviderInfoSet providers;

   /*ISN del certificado*/
   private IssuerAndSerialNumber isnCert;

   /*Content-Hints*/
   private ContentHints contentHints = null;

 /**
  * Raw key identifier bytes, kept apart from isnCert; nothing here checks that either of the two
  * is set.
  */
 private byte[] keyIdentifier;
 /**
  * Hash algorithm name, a field separate from digestAlgorithm; setting one never changes the
  * other.
  */
 private String hashAlg;

    /**
     * Primitive, so it reads as 0 until it is set.
     */
    private long source;

    public ContentHints getContentHints() {
        return contentHints;
    }

    public void setContentHints(ContentHints contentHints) {
        this.contentHints = contentHints;
    }

    public String getDigestAlgorithm(){return digestAlgorithm;}

    public void setDigestAlgorithm(String digestAlgorithm){this.digestAlgorithm = digestAlgorithm;}

    /**
     * Reads the same field as getDigestAlgorithm; every Object-suffixed pair below follows this
     * pattern.
     */
    public String getDigestAlgorithmObject(){return digestAlgorithm;}

    public void setDigestAlgorithmObject(String digestAlgorithm){this.digestAlgorithm = digestAlgorithm;}

    public PrivateKey getPrivateKey(){return privateKey;}

    public void setPrivateKey(PrivateKey privateKey){this.privateKey = privateKey;}

    public PrivateKey getPrivateKeyObject(){return privateKey;}

    public void setPrivateKeyObject(PrivateKey privateKey){this.privateKey = privateKey;}

    public PKCS7SignedData getContainerRef(){return containerRef;}

    public void setContainerRef(PKCS7SignedData containerRef){this.containerRef = containerRef;}

    public PKCS7SignedData getContainerRefObject(){return containerRef;}

    public void setContainerRefObject(PKCS7SignedData containerRef){this.containerRef = containerRef;}

    public byte[] getDigestValue(){return digestValue;}

    public void setDigestValue(byte[] digestValue){this.digestValue = digestValue;}

    public byte[] getDigestValueObject(){return digestValue;}

    public void setDigestValueObject(byte[] digestValue){this.digestValue = digestValue;}

    public String getHashAlg(){return hashAlg;}

    public void setHashAlg(String hashAlg){this.hashAlg = hashAlg;}

    public String getHashAlgObject(){return hashAlg;}

    public void setHashAlgObject(String hashAlg){this.hashAlg = hashAlg;}

    public IssuerAndSerialNumber getISNCert(){return isnCert;}

    public void setISNCert(IssuerAndSerialNumber isnCert){this.isnCert = isnCert;}

    public IssuerAndSerialNumber getISNCertObject(){return isnCert;}

    public void setISNCertObject(IssuerAndSerialNumber isnCert){this.isnCert = isnCert;}

    public ProviderInfoSet getProviders(){return providers;}

    public void setProviders(ProviderInfoSet providers){this.providers = providers;}

    public ProviderInfoSet getProvidersObject(){return providers;}

    public void setProvidersObject(ProviderInfoSet providers){this.providers = providers;}

    public long getSource(){return source;}

    public void setSource(long source){this.source = source;}

    /**
     * Boxes the primitive source on each call, so the result is never null.
     */
    public Long getSourceObject(){return new Long(this.source);}

    /**
     * Unboxes the argument, so a null Long throws NullPointerException and leaves source
     * unchanged.
     */
    public void setSourceObject(Long source){this.source = source.longValue();}

    public byte[] getKeyIdentifier(){return keyIdentifier;}

    public void setKeyIdentifier(byte[] keyIdentifier ){this.keyIdentifier = keyIdentifier;}

    public byte[] getKeyIdentifierObject(){return keyIdentifier;}

    public void setKeyIdentifierObject(byte[] keyIdentifier){this.keyIdentifier = keyIdentifier;}

   }
