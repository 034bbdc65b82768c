/*
 * Keystore type built from ChromePKCS11KeyStoreInfo. It stores the same token settings as the
 * PKCS#11 store but loads nothing: init and reloadKeyStore return false, and every crypto getter
 * returns null, so callers must handle null Cipher, Signature, MessageDigest and KeyGenerator
 * results.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.util.integration.ChromePKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class NSS4KeyStore extends AbstractKeyStore
{
	private NSS4KeyStore()
	{
	}

	/**
	 * Copies name, provider, password, the not-present message and both default-password flags
	 * into inherited fields; no method in this class reads them.
	 */
	public NSS4KeyStore(ChromePKCS11KeyStoreInfo keyStoreInfo)
	{
		this.name                               = keyStoreInfo.getName();
		this.provider                           = keyStoreInfo.getProvider();
		this.KSPassword                         = keyStoreInfo.getKeyStorePassword();
		this.TokenNotPresentMessage             = keyStoreInfo.getPKCS11NotPresentMessage();
		this.isTryTokenLoginWithDefaultPassword = keyStoreInfo.isTryTokenLoginWithDefaultPassword();
		this.isTryGetKeyWithDefaultPassword     = keyStoreInfo.isTryGetKeyWithDefaultPassword();
	}

	/**
	 * Returns false without touching any token, and the PKCS#11 store uses false to mean a load
	 * error.
	 */
	@Override
	public boolean init(String alias)
		throws WSKeyStoreException
	{
		return false;
	}

	@Override
	public boolean reloadKeyStore()
		throws WSKeyStoreException
	{
		return false;
	}

	/**
	 * The getters from here on return null for every input and throw none of their declared
	 * exceptions.
	 */
	@Override
	public Cipher getCipher(AlgorithmID algID)
		throws NoSuchAlgorithmException
	{
		return null;
	}

	@Override
	public KeyGenerator getKeyGeneratorInstance(String algOID)
		throws NoSuchAlgorithmException
	{
		return null;
	}

	@Override
	public Cipher getRSACipher()
		throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
	{
		return null;
	}
	
	@Override
	public MessageDigest getMessageDigest(String algOID)
		throws NoSuchAlgorithmException
	{
		return null;
	}
	
	@Override
	public Signature getSignature(String algOID)
		throws NoSuchAlgorithmException
	{
		return null;
	}
	
	@Override
	public Signature getSignatureInstance(String algOID_FullName)
		throws NoSuchAlgorithmException
	{
		return null;
	}
	
	@Override
	public Signature getSignatureInstance(String algOID_FullName, boolean ultimaOpcion)
		throws NoSuchAlgorithmException
	{
		return null;
	}
}
