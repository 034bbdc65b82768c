package com.quarenia.asf.websigner.util;

import be.cardon.cryptoapi.CAPIStore;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * This class Class is to provide a common API to access certificates<p>
 *
 * <p>Each implementation must care of obtain the certificates and its
 * respective keys clearly according the type of keyStore.
 *
 */

public interface GenericKeyStore {


    //////////////////
    //   Methods    //
    /////////////////

    /**
     * Initializes a GenericKeyStore instance in a specific slot the keystore
     * which it is associated.  Note: Calling twice will perform no
     * effect, the keystore will be initialized only one time.
     *
     * @param slot - the slot number where the keystore is in.
     *
     * @param keyStoreInfo - Specific Information about the keystore, see
     * JavaKeyStoreInfo, MozillaKeyStoreInfo, PKCS11KeyStoreInfo and WindowsKeyStoreInfo
     *
     * @return a boolean value indicating if it was initialized
     *
     * @throws Exception
     *
     */
    public boolean init(String slot, KeyStoreInfo keyStoreInfo)
        throws Exception;


    /**
     * Initializes a GenericKeyStore instance in a specific slot the keystore
     * which it is associated. A java.security.KeyStore has the method to
     * load a KeyStore, but in a GenericKeyStore instance it is unknown what type
     * of keystore is. So this method is the equivalent to the loadKeyStore of a
     * KeyStore. Some keystores need to realease their resources in order to
     * access to their contents, this method reinitializes the recource.
     *
     * Note: Calling this method with forceReset in a GenericKeyStore whose
     * keystore has not been reset, will cause a new reset of it.
     *
     * @param forceReset - a boolean value indicating if force the reset, or only
     * try to reset it if did not had been done yet. If force reset is false, and
     * the keystore has not been reset yet, the reset will be made same as by
     * forcing it.
     *
     * @return a boolean value where a true shows that the keystore has been
     * reseted.
     *
     * @throws Exception
     *
     */
    public boolean reloadKeyStore(boolean forceReset)
        throws Exception;

    /**
     * Get a java.util.Vector which contains all the certificates under a
     * keystore.
     *
     * @return a java.util.Vector with all the certificates of the keystore
     * contained or a java.util.Vector of Strings with aliases of such certificates
     * wherein the key is not available. On error NULL.
     *
     * @throws Exception
     *
     */
  public Vector getAllCertificates()
      throws Exception;

    /**
     * Digest a String with the algorithm especified.
     *
     * @param structCert - StructureCertificates containing the certificate and
     * its respective
     *
     * @param digestAlgorithm - String containing the algorithm (java format)
     * Eg. SHA1, MD5
     *
     * @param data - the content of the array to digest
     *
     * @return a byte array a digested array, NULL if the operation has failed.
     *
     * @throws Exception
     *
     */
  public byte[] digest(StructureCertificates structCert, String digestAlgorithm, byte[] data)
      throws Exception;

    /**
     * Do the decrypting of the content passed, its algorithm, encrypted symmetric
     * key (for decrypting purposes), vi (initial vector) and the private key
     * of the destinatary.
     *
     * @param algorithm -The AlgoritmuID (java) of the ciphered content
     *
     * @param encrData -The encrypted content array to decrypt
     *
     * @param encryptedKey - The asymetric encrypted key
     *
     * @param prk - The private key of the destinatary
     *
     * @param vi - Initial vector asociated to the encryption
     *
     * @return a Decrypted data byte array
     *
     * @throws Exception
     *
     * @see AlgorithmID
     *
     * @see java.security.PrivateKey
     *
     */
    public byte[] decrypt(AlgorithmID algorithm,
                          byte[] encrData,
                          byte[] encryptedKey,
                          PrivateKey prk,
                          byte[] vi)

        throws Exception;

  /**
   * Method to sign a byte array content.
   *
   * @param structCert The keystore info concatenated with the certificate (with chain)
   *
   * @param prk Private key of the certificate
   *
   * @param digestAlg The digest algorithm id of the signature
   *
   * @param content The byte array content to sign
   *
   * @return a SignerInfo of the signature asociated to the parameters
   *
   * @throws Exception
   *
   * @see com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SignerInfo
   *
   */
  public byte[] sign(StructureCertificates structCert, PrivateKey prk, String digestAlg,
                     byte[] content) throws Exception;


  /**
   * Method to sign a hashed byte array content.
   *
   * @param structCert The keystore info concatenated with the certificate (with chain)
   *
   * @param prk Private key of the certificate
   *
   * @param digestAlg The digest algorithm id of the hash
   *
   * @param content The byte array content already hashed using the digest algorithm id
   *
   * @return a SignerInfo of the signature asociated to the parameters
   *
   * @throws Exception
   *
   * @see com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SignerInfo
   *
   */
  public byte[] signHash(StructureCertificates structCert, PrivateKey prk, String digestAlg,
                     byte[] content) throws Exception ;


  /**
   * Method to verify a SignerInfo object
   *
   * @param structCert The keystore info concatenated with the certificate (with chain)
   *
   * @param content The byte[] content of the signature (original content)
   *
   * @param signerInfo The signer info
   *
   * @param checkChain Indicates if the chain must be verified
   *
   * @param logErrors Show error messages or not
   *
   * @return VERIFY_OK other kind of errors defined in Constants.java
   *
   * @throws Exception
   *
   */
  public int verify(StructureCertificates structCert, byte[] content,
                     Object signerInfo, boolean checkChain, boolean logErrors
                    ) throws Exception;

	/**
	 * Gets a private key by using internal key store info and a certi from
	 * a CAPIStore object
	 *
	 * @param baseKeyStore the CAPIStore object defining the init store
	 *
	 * @param cert the x509 certificate to search the key
	 *
	 *  @return the private key if exists
	 *
	 *  @throws Exception
	 */
	 public PrivateKey getKeyFromCAPIStore(CAPIStore baseKeyStore, X509Certificate cert)
	 	throws Exception;

  /**
   * Gets a key by using its alias of entry
   *
   *  @param aliasName the alias of searching entry
   *
   *  @return the key if the alias exists otherwise error
   *
   *  @throws Exception
   */
   public Key getKey(String aliasName) throws Exception;
  
  /**
   * Unlike every other method here, this one declares no exception. An implementation therefore
   * cannot throw a checked exception and must report its outcome through the boolean. The chain is
   * a raw Vector, so the compiler does not check its element type.
   */
  public boolean findCertChain(Vector chain, X509Certificate cert);
}
