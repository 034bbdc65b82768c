/*
 * Implements the AbstractKeyStore operations with fixed results and no state of its own: init and
 * reloadKeyStore report failure, and every factory method for ciphers, key generators, digests and
 * signatures returns null.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class OperaDATKeyStore extends AbstractKeyStore
{
  /**
   * Returns false without using the password, so a caller checking the result treats this store as
   * not loaded; reloadKeyStore behaves the same way.
   */
  public boolean init(String password)
    throws WSKeyStoreException
  {
    return false;
  }

  public boolean reloadKeyStore()
    throws WSKeyStoreException
  {
    return false;
  }

  /**
   * This and every factory method below return null whatever the argument, so any caller must
   * check for null before using the result.
   */
  public Cipher getCipher(AlgorithmID cipherOID)
    throws NoSuchAlgorithmException
  {
    return null;
  }

  public KeyGenerator getKeyGeneratorInstance(String keyOID) throws NoSuchAlgorithmException {
	  return null;  
  }
  
  public Cipher getRSACipher()
    throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
  {
    return null;
  }

  public MessageDigest getMessageDigest(String algOID)
  throws NoSuchAlgorithmException
  {
      return null;
  }

  public Signature getSignature(String algOID)
    throws NoSuchAlgorithmException
  {
    return null;
  }

  public Signature getSignatureInstance(String algOID)
    throws NoSuchAlgorithmException
  {
    return null;
  }

  public Signature getSignatureInstance(String signingKeyAlgorithaOID, boolean useDefaultProvider) throws NoSuchAlgorithmException {
	  return null;
  }
}
