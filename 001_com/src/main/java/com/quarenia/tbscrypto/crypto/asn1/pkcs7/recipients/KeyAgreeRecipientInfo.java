/*
 * Builds and reads the key-agreement recipient entry of enveloped data. On the sending side it
 * holds one Diffie-Hellman key pair: either the sender's certificate key with its private key, or
 * a one-time pair made for the first recipient. It agrees a key with each recipient's public key
 * and stores that recipient's wrapped content-encryption key. On the receiving side it finds the
 * entry matching a recipient and unwraps it. A creator constructor must run first, then
 * addRecipient once per recipient; encode then writes version, originator, optional ukm, algorithm
 * and the entries, while the parsing constructor takes decoded parts and derives the wrap
 * algorithm from the key-encryption parameters.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Vector;

import javax.crypto.SecretKey;
import javax.crypto.interfaces.DHPublicKey;

/**
 KeyAgreeRecipientInfo :: = SEQUENCE {
 version INTEGER, -- always set to 3
 originator [0] EXPLICIT OriginatorIdentifierOrKey,
 ukm [1] EXPLICIT OCTET STRING OPTIONAL,
 keyEncryptionAlgorithm AlgorithmIdentifier,
 recipientEncryptedKeys RecipientEncryptedKeys }
 */

public class KeyAgreeRecipientInfo
    extends RecipientInfo {
  /**
   * Always 3 from both creator constructors; the parsing constructor keeps whatever was decoded.
   * encode writes it as an INTEGER after every other field.
   */
  public BigInteger version;
  private OriginatorIdentifierOrKey originator;
  /**
   * User keying material, passed to each encryptKey and to the identifier overload of decryptKey.
   * encode writes it as explicit [1] only when it is non-null, and the parsing constructor leaves
   * it null.
   */
  private byte[] ukm;
  private AlgorithmID keyEncryptionAlgorithm = null;
  /**
   * Holds RecipientEncryptedKey entries, one per added recipient, in the order they were added;
   * encode keeps that order.
   */
  private Vector recipientEncryptedKeys = new Vector();
  /**
   * Scratch reference to the entry last built, matched or encoded; it carries no meaning between
   * calls.
   */
  private RecipientEncryptedKey currentRecipientKey = null;
  /**
   * Algorithm that wraps the content-encryption key with the agreed secret. It is null when
   * neither the caller nor the key-encryption parameters supplied one.
   */
  private AlgorithmID wrapAlgorithm;
  /**
   * Compared with PublicKey.getAlgorithm() of certificates, and used to look up the fallback wrap
   * algorithm.
   */
  private static final String ESDH_ALGORITHM_NAME =
      "ESDH";

  /**
   * The originator's own key pair for agreement: the sender certificate's key with its private
   * key, or the pair made by makeOneTimeKey.
   */
  private PublicKey publicKey;
  private PrivateKey privateKey;
  private int selectedIndex;

  // Constructor used to created EnvelopedData at creator side

  public KeyAgreeRecipientInfo(X509Certificate sourceCertificate,
                               PrivateKey privatekey, boolean useSubjectPKId,
                               AlgorithmID algorithmEncryption,
                               AlgorithmID algorithmWrap, byte[] ukm) {

    // Every failure here, including a null argument, is logged and swallowed, so the object may be
    // returned with originator, keys and algorithms still null.
    try {
      log.writeTrace(20,
                     "Entrando en KeyAgreeRecipientInfo(X509Certificate sourceCertificate, PrivateKey privatekey, boolean useSubjectPKId, AlgorithmID algorithmEncryption, AlgorithmID algorithmWrap, byte[] ukm)...");

      this.version = new BigInteger("3");
      this.recipientEncryptedKeys = new Vector();
      this.selectedIndex = -1;

      // Index 4 of the key usage bits is keyAgreement. A certificate whose key usage is present
      // with that bit cleared only gets a trace, and none of the fields below are set.
      boolean[] aryKeyUsage = sourceCertificate.getKeyUsage();
      if (aryKeyUsage != null && aryKeyUsage.length > 0 &&
          !aryKeyUsage[4] /* keyAgreement */ ) {
        log.writeTrace(30,
                       "Certificado no válido para firma digital.");
      }
      // Checking parameters used at Encrypting algorithm
      else if (!sourceCertificate.getPublicKey().getAlgorithm().equals(ESDH_ALGORITHM_NAME)) {
        log.writeTrace(30,
                       "Certificate no tiene un algoritmo de cifrado DH");
      }
      else if (checkDomainParameters(privatekey,
                                     sourceCertificate.getPublicKey())) {
        this.privateKey = privatekey;
        this.publicKey = sourceCertificate.getPublicKey();

        // useSubjectPKId false identifies the originator by the issuer and serial number of the
        // sender certificate; true identifies it by the subject key identifier.
        if (!useSubjectPKId) { // use the issuer and serial No. of senders'
                               // certificate
          this.originator = new OriginatorIdentifierOrKey(new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.
              X509Certificate.getIssuerFromX509Name(sourceCertificate),
              sourceCertificate.
              getSerialNumber()));
          this.originator.getIssuerAndSerialNumber().setExplicit(true);
        }
        else if (useSubjectPKId) {
          this.originator = new OriginatorIdentifierOrKey(com.quarenia.tbscrypto.crypto.asn1.x509.
              X509Certificate.
              getSubjectKeyIdentifier(sourceCertificate));
        }
        else {
          log.writeTrace(10,
                         "No se puede crear un recipiente de tipo KeyAgreeRecipientInfo: Tipo ilegal de identificador de originator");

        }

        if (!algorithmEncryption.equals(AlgorithmID.esdhKeyAgreement)) {
          log.writeTrace(10,
                         "No se puede crear un recipiente de tipo KeyAgreeRecipientInfo: Tipo ilegal de identificador de originator");

          this.keyEncryptionAlgorithm = AlgorithmID.esdhKeyAgreement;
        }
        this.keyEncryptionAlgorithm = (AlgorithmID) algorithmEncryption.
            clone();
        this.wrapAlgorithm = (AlgorithmID) algorithmWrap.clone();
        // Stored as given, not copied, and shared by every recipient added later.
        this.ukm = ukm;
      }
      log.writeTrace(30,
                     "Saliendo de KeyAgreeRecipientInfo...");

    }
    catch (Throwable e) {

      log.writeTrace(10,
                     "Error durante KeyAgreeRecipientInfo: " +
                     TBSException.getStackTrace(e));

    }

  }

  /**
   * Creator constructor for a one-time originator key: only the algorithms are set here, and the
   * key pair and originator wait for the first addRecipient. An algorithm other than
   * esdhKeyAgreement leaves keyEncryptionAlgorithm null, so no recipient can later trigger
   * makeOneTimeKey.
   */
  public KeyAgreeRecipientInfo(AlgorithmID keyEncryptionAlgorithm,
                               ProviderInfoSet providers) {
    try {
      log.writeTrace(20,
                     "Entrando en KeyAgreeRecipientInfo(AlgorithmID keyEncryptionAlgorithm, ProviderInfoSet providers)...");

      this.version = new BigInteger("3");
      if (keyEncryptionAlgorithm.equals(AlgorithmID.esdhKeyAgreement)) {
        this.keyEncryptionAlgorithm = (AlgorithmID) keyEncryptionAlgorithm.
            clone();
        // Set wrapAlgorithm
        byte[] rawParams = this.keyEncryptionAlgorithm.getRawParameters();
        // The wrap algorithm travels as the parameters of the key-encryption AlgorithmIdentifier,
        // so those raw bytes are parsed as a second AlgorithmIdentifier. With absent or empty
        // parameters, wrapAlgorithm stays null.
        if (rawParams != null && rawParams.length > 0) {
          log.writeTrace(30,
                         "definiendo el algoritmo de wrap (conteniendo dentro la keyEncryptionAlgorithm (DH))");
          try {
            ByteArrayInputStream bais = new ByteArrayInputStream(rawParams);
            Compiler compiler = new Compiler(bais);
            this.wrapAlgorithm = compiler.AlgorithmIdentifier();
          }
          catch (Throwable ex) {
            log.writeTrace(10,
                           "Error construyendo el identificador del algoritmo de wrapper: " +
                           ex.getMessage());
            // If the parameters cannot be parsed, the algorithm found under the name ESDH is used
            // instead.
            this.wrapAlgorithm = AlgorithmID.getAlgOIDByName(
                ESDH_ALGORITHM_NAME);
          }
        }
        else {
          log.writeTrace(30,
                         "algoritmo de wrap no se encuentra dentro de keyEncryptionAlgorithm (DH)");

        }
        // The one-time key pair is made when the first recipient is added (makeOneTimeKey).
      }
      else {
        log.writeTrace(10,
                       "El keyEncryptionAlgorithm no es un algoritmo válido");
      }
      log.writeTrace(30,
                     "Saliendo de KeyAgreeRecipientInfo...");

    }
    catch (Throwable e) {

      log.writeTrace(10,
                     "Error durante KeyAgreeRecipientInfo: " +
                     TBSException.getStackTrace(e));

    }

  }

  /**
   * Makes the one-time key pair of KeyAgreeRecipientInfo(AlgorithmID, ProviderInfoSet) in the
   * group (DH parameters) of the public key of the first recipient added, and the originator
   * from its public key.
   */
  private void makeOneTimeKey(PublicKey recipientPublicKey) throws Exception {
    // The generator comes from the key-encryption algorithm's implementation name and is
    // initialised with the recipient key's DH parameters, so the one-time pair lies in the
    // recipient's group. A recipient key that is not a DHPublicKey throws ClassCastException,
    // which addRecipient turns into IllegalStateException.
    KeyPairGenerator kpairGen = KeyPairGenerator.getInstance(
        keyEncryptionAlgorithm.getImplementationName());
    kpairGen.initialize(((DHPublicKey) recipientPublicKey).getParams());
    KeyPair keyPair = kpairGen.generateKeyPair();
    this.privateKey = keyPair.getPrivate();
    this.publicKey = keyPair.getPublic();
    byte[] encoded_pKey = this.publicKey.getEncoded();
    ByteArrayInputStream bais = new ByteArrayInputStream(encoded_pKey);
    Compiler compiler = new Compiler(bais);
    // Only the BIT STRING public value is kept from the encoded SubjectPublicKeyInfo. The
    // originator carries that value with the plain esdh identifier.
    BitStream publicKeyValue = compiler.SubjectPublicKeyInfo().getSubjectPublicKey();
    AlgorithmID esdhAlgorithm = (AlgorithmID) AlgorithmID.esdh.clone();
    esdhAlgorithm.encodeAbsentParametersAsNull(false); // When absent
    // parameters
    // the algorithm
    // id will not
    // have NULL
    // terminal in
    // the ASN.1
    // structure
    this.originator = new OriginatorIdentifierOrKey(new
        OriginatorPublicKey(esdhAlgorithm, publicKeyValue));
  }

  /**
   * Checks parameters thar are used at DH algorithm are OK
   * @return true if the parameters are OK
   */
  public boolean checkDomainParameters(PrivateKey senderKey,
                                       PublicKey recipientKey) {
    // Reads the algorithm parameters of the recipient's SubjectPublicKeyInfo and of the sender's
    // encoded private key, then compares them byte for byte. Any parse or encoding failure gives
    // false.
    try {
      byte[] encoded_pKey = recipientKey.getEncoded();
      ByteArrayInputStream bais = new ByteArrayInputStream(encoded_pKey);
      Compiler compiler = new Compiler(bais);
      byte[] parameters1 = compiler.SubjectPublicKeyInfo().getAlgorithm().getRawParameters();
      byte[] encoded_privateKey = senderKey.getEncoded();
      ByteArrayInputStream bais1 = new
          ByteArrayInputStream(encoded_privateKey);
      compiler = new Compiler(bais1);
      // Skips the outer SEQUENCE and the version INTEGER of the private key encoding, the PKCS#8
      // layout, to reach its AlgorithmIdentifier.
      compiler.sequence();
      compiler.entero();
      AlgorithmID algorithm = compiler.AlgorithmIdentifier();
      byte[] parameters2 = algorithm.getRawParameters();
      // If neither side has parameters, Arrays.equals of two nulls is true, so the keys count as
      // matching.
      if (!Arrays.equals(parameters1, parameters2)) {
        return false;
      }
      return true;
    }
    catch (Exception e) {
      log.writeTrace(10,
                     "Exception checking domain parameters: " + e.getMessage());
      return false;
    }
  }

  /**
   * Add a recipient with the public key of the recipient
   * @param rkid KeyAgreeRecipientIdentifier Identifier of the receiver
   * @param recipientPublicKey DH recipientPublicKey The public key of the recipient
   */
  public void addRecipient(KeyAgreeRecipientIdentifier rkid,
                           SecretKey contentEncryptionKey,
                           PublicKey recipientPublicKey,
                           ProviderInfoSet providers
      ) {
    // Build a new RecipientEncryptedKey object with the corresponding
    // encryptedKey
    try {
      // One of the creator constructors must already have set privateKey, keyEncryptionAlgorithm
      // and wrapAlgorithm. If encryptKey fails, it leaves no encrypted key; the entry is not
      // added, though currentRecipientKey already points to it, and the failure is thrown.
      log.writeTrace(20,
                     "Entering addRecipient...");

      // Only the first recipient added to an instance with no originator makes the one-time key.
      // Later recipients agree against that same pair, which was made in the first recipient's
      // group.
      if (originator == null && keyEncryptionAlgorithm != null) {
        makeOneTimeKey(recipientPublicKey);
      }
      // The entry is built before encryption so that encryptKey can fill in its encrypted key in
      // place.
      currentRecipientKey = new RecipientEncryptedKey(rkid);
      currentRecipientKey.encryptKey(contentEncryptionKey,
                                     this.keyEncryptionAlgorithm, privateKey,
                                     recipientPublicKey, wrapAlgorithm, ukm,
                                     providers);
      if (currentRecipientKey.getEncryptedKey() == null)
        throw new IllegalStateException("No se ha podido cifrar la clave para el destinatario");
      recipientEncryptedKeys.addElement(currentRecipientKey);
      log.writeTrace(20,
                     "Ending addRecipient...");

    }
    catch (Exception e) {
      log.writeTrace(10,
                     "Error durante addRecipient: " + e.getMessage());
      throw new IllegalStateException("Error durante addRecipient", e);
    }
  }

  /**
   * Add a recipient with the certificate of the recipient
   * @param recipientCertificate the certificate of the recipient
   * @param useKId boolean if true build the KeyAgreeRecipientIdentifier using the issuer and serial number,
   *               otherwise using the subject key identifier
   */
  public void addRecipient(X509Certificate recipientCertificate, boolean useKId,
                           SecretKey contentEncryptionKey,
                           ProviderInfoSet providers) {
    // Build a new RecipientEncryptedKey object with the corresponding
    // encryptedKey
    try {
      log.writeTrace(20,
                     "Entering addRecipient...");

      // A key usage without keyAgreement only produces a trace; the recipient is still added.
      boolean[] aryKeyUsage = recipientCertificate.getKeyUsage();
      if (aryKeyUsage != null && aryKeyUsage.length > 0) {
        if (!aryKeyUsage[4] /* keyAgreement */ ) {
          log.writeTrace(30,
                         "Certificado not allowed for digital signature.");

        }
      }
      // Checking parameters used at Encrypting algorithm
      if (!recipientCertificate.getPublicKey().getAlgorithm().equals(
          ESDH_ALGORITHM_NAME)) {
        // A recipient whose certificate key is not named "ESDH" is refused, as a failure.
        log.writeTrace(30,
                       "Certificate has not a DH encryption algorithm");
        throw new IllegalStateException("Certificate has not a DH encryption algorithm");

      }
      else {
        KeyAgreeRecipientIdentifier rkid = null;
        // useKId false selects the subject key identifier form; true selects the
        // issuer-and-serial-number form.
        if (!useKId) { // use the subject key identifier
          RecipientKeyIdentifier rkIdentifier =
              new RecipientKeyIdentifier(
              com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.
              getSubjectKeyIdentifier(recipientCertificate));
          rkid = new KeyAgreeRecipientIdentifier(rkIdentifier);
        }
        else {
          IssuerAndSerialNumber idAndNum = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.
              X509Certificate.getIssuerFromX509Name(recipientCertificate),
              recipientCertificate.getSerialNumber());
          // Marked explicit, as the originator's issuer-and-serial form is in the first
          // constructor.
          idAndNum.setExplicit(true);
          rkid = new KeyAgreeRecipientIdentifier(idAndNum);
        }
        // This takes the same path as the other addRecipient, with the same preconditions and the
        // same thrown failure.
        if (originator == null && keyEncryptionAlgorithm != null) {
          makeOneTimeKey(recipientCertificate.getPublicKey());
        }
        currentRecipientKey = new RecipientEncryptedKey(rkid);
        currentRecipientKey.encryptKey(contentEncryptionKey,
                                       this.keyEncryptionAlgorithm, privateKey,
                                       recipientCertificate.getPublicKey(),
                                       this.wrapAlgorithm, ukm, providers);
        if (currentRecipientKey.getEncryptedKey() == null)
          throw new IllegalStateException("No se ha podido cifrar la clave para el destinatario");
        recipientEncryptedKeys.addElement(currentRecipientKey);
      }
      log.writeTrace(20,
                     "Ending addRecipient...");
    }
    catch (Exception e) {
      log.writeTrace(10,
                     "Error durante addRecipient: " + e.getMessage());
      throw new IllegalStateException("Error durante addRecipient", e);
    }
  }

  /**
   * decryptKey
   *
   * @param rkid KeyAgreeRecipientIdentifier is the identifier of the reciver
   * @return byte[] with the contentEncryptionKey
   */

  public byte[] decryptKey(KeyAgreeRecipientIdentifier rkid,
                           PublicKey senderPublicKey, PrivateKey recipientKey,
                           ProviderInfoSet providers) {

    log.writeTrace(20, "Entering decryptKey...");

    // With no sender key given, it is rebuilt from the originator public key stored in this
    // object, using the recipient's private key; originator must be non-null here. An originator
    // that names a certificate instead of carrying a key gives null.
    if (senderPublicKey == null) {
      if (originator.getOriginatorKey() == null) {
        log.writeTrace(10,
                       "It not possible decrypt key, the origin PublicKey is empty");
        return null;
      }
      senderPublicKey = originator.getOriginatorKey().getPublicKeyImplicit(
          recipientKey);
    }
    // When the identifier has an issuer and serial number, only that is compared. Otherwise the
    // subject key identifier bytes are compared, and an identifier with neither matches nothing.
    IssuerAndSerialNumber rkid_word = rkid.getIssuerAndSerialNumber();
    byte[] rkId_kId = null;
    if (rkid.getRKeyId() != null) {
      rkId_kId = rkid.getRKeyId().getSubjectKeyIdentifier();
    }

    // Search the key at the Vector of recipientEncryptedKeys
    for (int i = 0; i < getRecipientEncryptedKeys().size(); i++) {
      KeyAgreeRecipientIdentifier currentrkid = ( (
          RecipientEncryptedKey) getRecipientEncryptedKeys().
                                                 elementAt(i)).getRid();
      if (rkid_word != null) {
        if (currentrkid.getIssuerAndSerialNumber() != null) {
          if (currentrkid.getIssuerAndSerialNumber().equals(rkid_word)) {
            currentRecipientKey = (RecipientEncryptedKey) getRecipientEncryptedKeys().
                elementAt(i);
            return currentRecipientKey.decryptKey(this.keyEncryptionAlgorithm,
                recipientKey, senderPublicKey, this.wrapAlgorithm, this.ukm,
                providers);
          }
        }
      }
      else if (rkId_kId != null) {
        if (currentrkid.getRKeyId() != null &&
            currentrkid.getRKeyId().getSubjectKeyIdentifier() != null) {
          // Subject key identifiers are compared by content, not by reference.
          if (Arrays.equals(currentrkid.getRKeyId().getSubjectKeyIdentifier(), rkId_kId)) {
            currentRecipientKey = (RecipientEncryptedKey) getRecipientEncryptedKeys().
                elementAt(i);
            return currentRecipientKey.decryptKey(this.keyEncryptionAlgorithm,
                recipientKey, senderPublicKey, this.wrapAlgorithm, this.ukm,
                providers);
          }
        }
      }
    }
    return null;

  }

  /**
   * decription key using the certificate instead of the identifier
   * @param recipientCertificate is a reference to the certificate of the recipient of this EnevolopedData
   * @param recipientKey is a reference to the private key of the recipient
   * @param ukm is user keying material to be used in the process of key agreement
   * @return byte[] with the contentEncryptionKey
   */

  public byte[] decryptKey(X509Certificate recipientCertificate,
                           PublicKey senderPublicKey, PrivateKey recipientKey,
                           byte[] ukm, ProviderInfoSet providers) {

    // Unlike the identifier overload, this one uses the ukm argument, and any failure is caught
    // and reported as null.
    try {
      log.writeTrace(20,
                     "Entering decryptKey...");

      if (senderPublicKey == null) {
        senderPublicKey = this.originator.getOriginatorKey().getPublicKeyImplicit(recipientKey);
      }
      // The issuer and serial number built from the recipient certificate are compared with each
      // entry's identifier by equals.
      IssuerAndSerialNumber rkidword = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.
          X509Certificate.getIssuerFromX509Name(recipientCertificate),
          recipientCertificate.
          getSerialNumber());
      byte[] rkidkId = com.quarenia.tbscrypto.crypto.asn1.x509.
          X509Certificate.
          getSubjectKeyIdentifier(recipientCertificate);
      // Search the key at the Vector of recipientEncryptedKeys
      for (int i = 0; i < getRecipientEncryptedKeys().size(); i++) {
        KeyAgreeRecipientIdentifier currentrkid = ( (
            RecipientEncryptedKey) getRecipientEncryptedKeys().
                                                   elementAt(i)).getRid();
        if (rkidword != null) {
          if (currentrkid.getIssuerAndSerialNumber() != null) {
            if (currentrkid.getIssuerAndSerialNumber().equals(rkidword)) {
              currentRecipientKey = (RecipientEncryptedKey)
                  getRecipientEncryptedKeys().
                  elementAt(i);
              return currentRecipientKey.decryptKey(this.
                  keyEncryptionAlgorithm, recipientKey,
                  senderPublicKey,
                  this.wrapAlgorithm,
                  ukm, providers);
            }
          }
        }
        else if ( (rkidkId != null || rkidkId.length <= 0) &&
                 (currentrkid.getRKeyId() != null &&
                  currentrkid.getRKeyId().getSubjectKeyIdentifier() != null)) {
          if (Arrays.equals(currentrkid.getRKeyId().getSubjectKeyIdentifier(), rkidkId)) {
            currentRecipientKey = (RecipientEncryptedKey)
                getRecipientEncryptedKeys().
                elementAt(i);
            return currentRecipientKey.decryptKey(this.
                keyEncryptionAlgorithm, recipientKey,
                senderPublicKey,
                this.wrapAlgorithm,
                ukm, providers);
          }
        }
      }
    }
    catch (Throwable ex) {
      log.writeTrace(10,
                     "Error decrypt key: " + ex.getMessage());
    }
    return null;
  }

  //Constructor used to parsing EnvelopedData
  public KeyAgreeRecipientInfo(BigInteger version,
                               OriginatorIdentifierOrKey originator,
                               AlgorithmID keyEncryptionAlgorithm,
                               Vector recipientEncryptedKeys
      ) {
    log.writeTrace(20,
                   "Entering KeyAgreeRecipientInfo...");

    // The decoded parts are stored as given, not cloned. ukm, the key pair and currentRecipientKey
    // stay null, so a decoded ukm must be set with setUkm.
    this.version = version;
    this.originator = originator;
    this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
    this.recipientEncryptedKeys = recipientEncryptedKeys;

    // Set wrapAlgorithm
    byte[] rawParams = this.keyEncryptionAlgorithm.getRawParameters();
    // Same derivation as the one-time creator constructor: the parameters are parsed as the wrap
    // AlgorithmIdentifier, ESDH is looked up if parsing fails, and wrapAlgorithm stays null when
    // they are absent.
    if (rawParams != null && rawParams.length > 0) {
      log.writeTrace(20,
                     "Wrap algorithm found as parameter of the KeyEncryptionAlgorith (ESDH for generating the secret shared key)");
      try {
        ByteArrayInputStream bais = new ByteArrayInputStream(rawParams);
        Compiler compiler = new Compiler(bais);
        this.wrapAlgorithm = compiler.AlgorithmIdentifier();
        log.writeTrace(20,
                       "Wrap algorithm: " + this.wrapAlgorithm.toString());

      }
      catch (Throwable ex) {
        log.writeTrace(10,
                       "Error constructing the wrapper algorithm identifier: " +
                       ex.getMessage());
        this.wrapAlgorithm = AlgorithmID.getAlgOIDByName(ESDH_ALGORITHM_NAME); // default.
      }
    }
    else {
      log.writeTrace(20,
                     "Wrap algorithm NOT found as parameter.");
    }

  }

  // Getters
  public BigInteger getVersion() {
    return this.version;
  }

  public OriginatorIdentifierOrKey getOriginator() {
    return this.originator;
  }

  public byte[] getUkm() {
    return this.ukm;
  }

  /**
   * The public half of the originator pair. It is null until a creator constructor's checks pass
   * or a one-time key is made.
   */
  public PublicKey getPublicKey() {
    return this.publicKey;
  }

  public AlgorithmID getKeyEncryptionAlgorithm() {
    return this.keyEncryptionAlgorithm;
  }

  public AlgorithmID getWrapAlgorithm() {
    return this.wrapAlgorithm;
  }

  public Vector getRecipientEncryptedKeys() {
    // Returns the live Vector, so changes to it alter what encode writes.
    return this.recipientEncryptedKeys;
  }

  // Setters
  public void setWrapAlgorithm(AlgorithmID wrapAlgorithm) {
    // Setters store references as given, and none of them re-derives wrapAlgorithm.
    this.wrapAlgorithm = wrapAlgorithm;

  }

  public void setVersion(BigInteger version) {
    this.version = version;
  }

  public void setOriginator(OriginatorIdentifierOrKey originator) {
    this.originator = originator;
  }

  public void setUkm(byte[] ukm) {
    this.ukm = ukm;
  }

  public void setKeyEncryptionAlgorithm(AlgorithmID
                                        keyEncryptionAlgorithm) {
    this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
  }

  public void setRecipientEncryptedKeys(Vector recipientEncryptedKeys) {
    this.recipientEncryptedKeys = recipientEncryptedKeys;
  }

  // To Methods
  public byte[] getEncoded() throws IOException {
    // encode only accepts this stream type; toByteArray returns the finished bytes.
    BAOSInvertido baos = new BAOSInvertido();
    encode(baos);
    return baos.toByteArray();
  }

  public void encode(OutputStream out) throws IOException {
    // out must be a BAOSInvertido, or the cast throws ClassCastException. Its size on entry marks
    // where this structure starts, so each length below counts only bytes written by this call.
    // Contents are written before their length and tag, and fields from last to first, which needs
    // a stream that yields bytes in reverse order of writing.
    int sequenceLength = ( (BAOSInvertido) out).size();

    // Encode the tail set of RecipientEncryptedKey
    for (int i = this.recipientEncryptedKeys.size() - 1; i >= 0; i--) {
      // Going from the last entry to the first keeps the added order in the output, and null
      // entries are skipped. This leaves currentRecipientKey set to entry 0.
      currentRecipientKey = (RecipientEncryptedKey) this.recipientEncryptedKeys.
          elementAt(i);
      if (currentRecipientKey != null) {
        currentRecipientKey.encode(out);
      }

    }

    // Encode sequence of the RecipientEncryptedKeys
    DerCoder.encodeSEQ( ( (BAOSInvertido) out).size() - sequenceLength, out);

    // KeyEncryptionAlgorithm
    this.keyEncryptionAlgorithm.encode(out);

    // Generate ukm if is required
    if (this.ukm != null) {
      // ukm goes inside explicit [1]: its contents, then the OCTET STRING header, then the length
      // of both, then tag 0xa1. For an 8-byte ukm whose OCTET STRING header takes two bytes, the
      // explicit length is 10.
      int ukmStart = ( (BAOSInvertido) out).size();
      out.write(this.ukm);
      DerCoder.encodeOCT(this.ukm.length, out);
      DerCoder.longitud( ( (BAOSInvertido) out).size() - ukmStart, out);
      out.write(0xa1);
    }

    // Originator
    int originatorStart = ( (BAOSInvertido) out).size();
    // The originator is wrapped in explicit [0]: its encoding, then its length, then 0xa0.
    this.originator.encode(out);
    DerCoder.longitud( ( (BAOSInvertido) out).size() - originatorStart, out);
    out.write(0xa0);

    // Version
    DerCoder.encodeInt(this.version, out);
    // The final length covers everything written since entry. The tag byte 0xa1 (context-specific
    // [1], constructed) stands where a SEQUENCE tag would, so the output is the tagged form of the
    // structure.
    DerCoder.longitud( ( (BAOSInvertido) out).size() - sequenceLength, out);
    out.write(0xa1);

  }

  /**
   * static fields
   */
  
  public static Log log = Util.getLog(KeyAgreeRecipientInfo.class);

}
