package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import iaik.security.cipher.RC2WrapParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Key Encryption Key recipient info.
 */
public class KEKRecipientInfo extends RecipientInfo {

  /**
   * The Version
   */
  public BigInteger version;
  /**
   * The KEK Identifier
   */
  private KEKIdentifier kekid;
  /**
   * The key-encryption algorithm
   */
  private AlgorithmID keyEncryptionAlgorithm;
  /**
   * The encrypted key value.
   */
  private byte encryptedKey[];
  /**
   * Object for managing logs.
   */
  public static Log log = Util.getLog(KEKRecipientInfo.class);

  /**
   * Constructs a new instace of this class
   */
  public KEKRecipientInfo(KEKIdentifier kekid, AlgorithmID keyEncAlg, ProviderInfoSet providers) {
    log.writeTrace(20, "Entrando en KEKRecipientInfo(KEKIdentifier kekidentifier, AlgorithmID keyEncryptionAlgorithm, ProviderInfoSet providers)...");

    // Version 4 is fixed for a recipient built this way; the other constructor takes whatever
    // version it is given.
    version = new BigInteger("4");
    this.kekid = kekid;
    // Cloned because wrapKey stores cipher parameters into this algorithm; without the copy, the
    // caller's AlgorithmID would be changed.
    keyEncryptionAlgorithm = (AlgorithmID)keyEncAlg.clone();

    log.writeTrace(30, "Saliendo de KEKRecipientInfo");
  }

  /**
   * Constructs a new instance of this class
   */
  public KEKRecipientInfo(BigInteger var, KEKIdentifier kekid, AlgorithmID kea, byte ek[]) {
    log.writeTrace(20, "Entrando en KEKRecipientInfo(BigInteger version, KEKIdentifier kekid, AlgorithmID keyEncryptionAlgorithm, byte[] encryptedKey)...");

    this.version = var;
    this.kekid = kekid;
    this.keyEncryptionAlgorithm = kea;
    this.encryptedKey = ek;

    log.writeTrace(20, "Saliendo de KEKRecipientInfo(BigInteger version, KEKIdentifier kekid, AlgorithmID keyEncryptionAlgorithm, byte[] encryptedKey)...");
  }

  /**
   * Retrieves the version.
   *
   * @return the version.
   */
  public BigInteger getVersion() {
    return version;
  }

  /**
   * Retrieves the KEKIdentifier.
   *
   * @return the KEKIdentifier.
   */
  public KEKIdentifier getKekid() {
    return kekid;
  }

  /**
   * Retrieves the AlgorithmID
   *
   * @return the AlgorithmID.
   */
  public AlgorithmID getKeyEncryptionAlgorithm() {
    return keyEncryptionAlgorithm;
  }

  /**
   * Returns a byte array representation of the encrypted key from the recipient info.
   *
   * @return a byte buffer containing the encrypted key.
   */
  public byte[] getEncryptedKey() {
    return encryptedKey;
  }

  /**
   * Sets the version.
   *
   * @param var the version.
   */
  public void setVersion(BigInteger var) {
    version = var;
  }

  /**
   * Sets the kekIdentifier.
   *
   * @param kekid the KEKIdentifier.
   */
  public void setKekid(KEKIdentifier kekid) {
    this.kekid = kekid;
  }

  /**
   * Sets the keyEncryptionAlgorithm.
   *
   * @param kea the AlgorithmID.
   */
  public void setKeyEncryptionAlgorithm(AlgorithmID kea) {
    keyEncryptionAlgorithm = kea;
  }

  /**
   * Sets the encrypted key value.
   *
   * @param ek a byte buffer containing the encrypted key.
   */
  public void setEncryptedKey(byte ek[]) {
    encryptedKey = ek;
  }

  /**
   * Returns the DER encoding of this KEKRecipientInfo object.
   *
   * @return the DER encoding of this KEKRecipientInfo object.
   */
  public byte[] getEncoded() throws IOException {
    BAOSInvertido baos = new BAOSInvertido();

    encode(baos);

    return baos.toByteArray();
  }

  /**
   * Encrypts a content-encryption key with the supplied key-encryption key, using the key-encryption algorithm
   * of this recipient info.
   *
   * @param skey   the content-encryption key to be encrypted.
   * @param kek    the key-encryption key.
   * @param pinset the provider information set that should be used.
   */
  public void encryptKey(SecretKey skey, Key kek, ProviderInfoSet pinset) {
    log.writeTrace(20, "Entrando en encryptKey...");

    // These null checks only log, and execution continues, so any failure shows up inside wrapKey.
    if (keyEncryptionAlgorithm == null)
      log.writeTrace(10, "Incapaz de cifrar una clave simétrica. El algoritmo de cifrado del contenido es nulo!");
    if (kek == null)
      log.writeTrace(10, "Incapaz de cifrar una clave simétrica. La clave de cifrado de clave es nula!");
    if (skey == null)
      log.writeTrace(10, "No se puede cifrar una clave nula!");

    try {
      // wrapKey throws on any failure; the error is logged and passed on to the caller.
      encryptedKey = wrapKey(skey, keyEncryptionAlgorithm, kek, pinset);

      log.writeTrace(30, "Saliendo de encryptKey...");
      return;
    } catch (Exception gse) {
      log.writeTrace(10, "Error durante encryptKey: " + TBSException.getStackTrace(gse));
      throw new IllegalStateException("Error durante encryptKey", gse);
    }
  }

  /**
   * Wraps the specified key with the key-encryption key, using the specified algorithm, and returns the wrapped key.
   *
   * @return the wrapped key.
   */
  private byte[] wrapKey(SecretKey key, AlgorithmID cipherAlg, Key keyEncryptionKey, ProviderInfoSet pinset) {
    final int cipherMode = Cipher.WRAP_MODE;
    Cipher cryptCipher;
    byte wrappedKey[];

    try {
      log.writeTrace(20, "Entrando en wrapKey...");

      cryptCipher = getCipher(cipherAlg, cipherMode, keyEncryptionKey, pinset);

      wrappedKey = cryptCipher.wrap(key);

      // Read after wrapping so that an IV the cipher generated during init is stored in the
      // algorithm and encoded with this recipient info.
      AlgorithmParameters params = cryptCipher.getParameters();

      if (params != null) {
        cipherAlg.setAlgorithmParameters(params);
      }

      return wrappedKey;
    } catch (Throwable th) {
      log.writeTrace(10, "Error durante wrapKey: " + TBSException.getStackTrace(th));

      throw new IllegalStateException("Error durante wrapKey", th);
    }
  }

  /**
   * Get the cipher from the algorithm.
   *
   * @param cipherAlg the algorithm.
   * @param mode      the cipher mode.
   * @param key       the key for the cipher.
   * @param pinset    the provider information set that should be used.
   * @return the cipher, or <code>null</code> if it could not be initialized.
   */
  private Cipher getCipher(AlgorithmID cipherAlg, int mode, Key key, ProviderInfoSet pinset) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
    Cipher cryptCipher;
    AlgorithmParameters cryptParam;
    byte iv[];

    try {
      cryptCipher = cipherAlg.getCipherInstance(pinset);
      cryptParam = cipherAlg.getAlgorithmParameters(pinset);

      // Given parameters are used only when the algorithm carries non-empty raw parameters;
      // otherwise the cipher is keyed from the raw key bytes under the raw implementation name and
      // picks its own parameters.
      if (cryptParam != null && (cipherAlg.getRawParameters() != null) && (cipherAlg.getRawParameters().length > 0)) {
        cryptCipher.init(mode, key, cryptParam);
        AlgorithmParameters param = cryptCipher.getParameters();

        log.writeTrace(10, "Parámetros de cifrado: " + param);

        if (param != null) {
          cipherAlg.setAlgorithmParameters(param);
        } else {
          if (cryptParam == null) {
            iv = cryptCipher.getIV();

            if (iv != null) {
              try {
                BAOSInvertido baos = new BAOSInvertido();

                baos.write(iv);
                DerCoder.encodeOCT(iv.length, baos);

                cipherAlg.setAlgorithmParameters(baos.toByteArray());
              } catch (Exception en) {
                log.writeTrace(10, "Excepción comprobando parámetros de dominio: " + en.getMessage());
              }
            }
          }
        }
      } else {
        byte keyBytes[] = normalizeKey(key, cipherAlg);

        cryptCipher.init(mode, new SecretKeySpec(keyBytes, cipherAlg.getRawImplementationName()));
      }
      return cryptCipher;
    } catch (Throwable th) {

      // Any failure returns null despite the declared exceptions; wrapKey then fails on wrap and
      // throws.
      log.writeTrace(10, "Error durante getCipher: " + TBSException.getStackTrace(th));
    }

    return null;
  }

  /**
   * Returns the encoded bytes of the key as a key for the raw implementation of the algorithm.
   *
   * @param key       the key that should be normalized.
   * @param cipherAlg the algorithm.
   * @return the normalized key.
   */
  private byte[] normalizeKey(Key key, AlgorithmID cipherAlg) throws Exception {
    byte keyBytes[] = null;

    try {
      String n = cipherAlg.getRawImplementationName();

      // A null key, or a null or empty encoding, makes this or the SecretKeySpec below throw; the
      // exception is logged and rethrown.
      keyBytes = key.getEncoded();

      SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, n);

      return skeySpec.getEncoded();
    } catch (Exception e) {
      log.writeTrace(10, "Excepción : " + TBSException.getStackTrace(e));
      throw e;
    }
  }

  /**
   * Decrypts the encrypted key with the supplied key-encryption key, using the key-encryption algorithm
   * of this recipient info.
   *
   * @param kek       the key-encryption key.
   * @param pinset    the provider information set that should be used.
   * @return the symmetric key.
   */
  public byte[] decryptKey(Key kek, ProviderInfoSet pinset) throws Exception {
    // This is only logged; a key that is not a SecretKey still goes on to unwrapping.
    if (!(kek instanceof SecretKey))
      log.writeTrace(10, "Need a secret key for decrypting the content encryption key!");

    String keyAlg = null;

    try {
      if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_3DES_wrap))
        keyAlg = "DESede";
      else if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_rc2_wrap))
        keyAlg = "RC2";
      else if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_idea_wrap))
        keyAlg = "IDEA";
      else {
        // For other wrap algorithms, the key algorithm is the raw name before "Wrap", so "AESWrap"
        // gives "AES". Without "Wrap", keyAlg stays null and building the SecretKeySpec in
        // unwrapKey throws.
        String n = this.keyEncryptionAlgorithm.getRawImplementationName();

        int index = n.indexOf("Wrap");

        if (index != -1) {
          if (index < n.length())
            keyAlg = n.substring(0, index);
        }
      }

      return unwrapKey(kek, this.keyEncryptionAlgorithm, keyAlg, pinset);
    } catch (Exception e) {
      // Only the message of the cause is kept.
      throw new Exception("Unable to decrypt encrypted content-encryption key: " + e.getMessage());
    }
  }

  /**
   * Unwraps a specified wrapped key.
   *
   * @param kek       the key-encryption key
   * @param keyAlg    the key-encryption algorithm
   * @param keyAlgRaw the symmetric key algorithm
   * @param pinset    the provider information set that should be used.
   * @return the key
   */
  private byte[] unwrapKey(Key kek, AlgorithmID keyAlg, String keyAlgRaw, ProviderInfoSet pinset) throws Exception {
    log.writeTrace(20, "Entering unwrapKey...");

    final int cipherMode = Cipher.UNWRAP_MODE;
    Cipher cryptCipher;
    AlgorithmParameters params = null;

    byte unwrappedKey[];
    AlgorithmID wrapAlg = keyAlg;

    log.writeTrace(30, "The Wrap Algorithm is: " + wrapAlg.toString());

    cryptCipher = wrapAlg.getCipherInstance(pinset);

    if (cryptCipher == null) {
      log.writeTrace(10, "It did not find instance for the algorithm: " + wrapAlg.toString());
      // Callers get null here rather than an exception.
      return null;
    }

    byte keyBytes[] = normalizeKey(kek, wrapAlg);

    SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, keyAlgRaw);

    if (skeySpec != null) {
      log.writeTrace(30, "the skeySpec is not null");
    }

    try {
      // With no provider set, the default parameter lookup is used; a missing algorithm only means
      // the cipher is initialized without parameters.
      if (pinset != null)
        params = wrapAlg.getAlgorithmParameters(null, pinset);
      else {
        params = wrapAlg.getAlgorithmParameters();
      }

    } catch (NoSuchAlgorithmException e) {
      params = null;
    }
    AlgorithmParameterSpec paramSpec = null;
    try {
      if (params != null && (wrapAlg.getRawParameters()!= null) && (wrapAlg.getRawParameters().length > 0)) {
        byte rawPar[] = wrapAlg.getRawParameters();

        log.writeTrace(30, "cipherAlg.getRawParameters(): " + wrapAlg.getRawParameters());

        //The algorithm is RC2-WRAP
        if (wrapAlg.getImplementationName().toUpperCase().indexOf("RC2") >= 0) {
          log.writeTrace(30, "RC2-WRAP");
          ByteArrayInputStream buffer = new ByteArrayInputStream(rawPar);
          com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler derParser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(buffer);

          BigInteger version = derParser.entero();
          log.writeTrace(30, "The version is: " + version.intValue());
          int effKeyBits = 0;
          // 58, 120 and 160 lie inside the 32..256 range, so they must be tested before that range
          // or they would be taken as literal bit counts. Any value outside the range returns
          // null.
          if (version.equals(new BigInteger("58"))) {
            effKeyBits = 128;
          } else if (version.equals(new BigInteger("120"))) {
            effKeyBits = 64;
          } else if (version.equals(new BigInteger("160"))) {
            effKeyBits = 40;
          } else if (version.compareTo(new BigInteger("32")) >= 0 && version.compareTo(new BigInteger("256")) <= 0) {
            effKeyBits = version.intValue();
          } else {
            log.writeTrace(10, "Incorrect effective Key Bits");
            return null;
          }
          log.writeTrace(30, "Effective key bits: " + effKeyBits);
          paramSpec = new RC2WrapParameterSpec(effKeyBits);
        } else {
          // This assumes the raw parameters are a DER OCTET STRING with a one-byte length, and
          // skips the tag and length bytes. For 04 08 followed by 8 bytes, the IV is those 8
          // bytes. It only holds for IVs under 128 bytes.
          paramSpec = new IvParameterSpec(rawPar, 2, rawPar.length - 2);
        }
        if (paramSpec != null) {
          log.writeTrace(30, "AlgorithmParameterSpec not null (generated correctly)!!.");

          if (kek != null) {
            log.writeTrace(30, "Key not null!!.");
            cryptCipher.init(cipherMode, kek, paramSpec);
          } else {
            log.writeTrace(30, "Initializing cipher without keyEncryptionKey.");
            cryptCipher.init(cipherMode, skeySpec, paramSpec);
          }
        } else {
          log.writeTrace(30, "AlgorithmParameterSpec null.");

          if (kek != null) {
            log.writeTrace(30, "Key not null!!.");
            cryptCipher.init(cipherMode, kek);
          } else {
            log.writeTrace(30, "Initializing cipher without keyEncryptionKey.");
            cryptCipher.init(cipherMode, skeySpec);
          }
        }
      } else {
        if (kek != null) {
          log.writeTrace(30, "Key not null!!.");
          cryptCipher.init(cipherMode, kek);
        } else {
          cryptCipher.init(cipherMode, skeySpec);
        }
      }
    } catch (Throwable th) {
      // An init failure is only logged; the unwrap below then runs on an uninitialized cipher and
      // throws IllegalStateException, which decryptKey rewraps.
      log.writeTrace(30, "Error initialitation cipher: " + TBSException.getStackTrace(th));
    }
    // The unwrapped key is reduced to its encoded bytes through normalizeKey.
    unwrappedKey = normalizeKey(cryptCipher.unwrap(this.encryptedKey, keyAlgRaw, Cipher.SECRET_KEY), keyAlg);

    log.writeTrace(30, "The Bytes From Key is : " + unwrappedKey);

    return unwrappedKey;
  }

  /**
   * Encodes the KEKRecipientInfo object in DER.
   *
   * @param os the OutputStream to encode the KEKRecipientInfo object in
   */
  public void encode(OutputStream os) throws IOException {
    // The size is taken first so that the length written below counts only this structure's bytes;
    // os must be a BAOSInvertido or the cast throws ClassCastException.
    int length = ((BAOSInvertido)os).size();

    if (encryptedKey == null)
      log.writeTrace(30, "The encrypted key is null");

    // The buffer is built back to front: each value is written before its length and tag, and the
    // fields go in reverse order, so the result reads version, kekid, algorithm, encrypted key. A
    // null encryptedKey is only logged, and encoding then fails.
    os.write(encryptedKey);
    DerCoder.encodeOCT(encryptedKey.length, os);

    keyEncryptionAlgorithm.encode(os);

    kekid.encode(os);

    DerCoder.encodeInt(version, os);

    DerCoder.longitud((((BAOSInvertido)os).size() - length), os);

    // 0xA2 is the context-specific constructed tag [2] that marks this choice among recipient
    // infos.
    os.write(0xA2);
  }
}
