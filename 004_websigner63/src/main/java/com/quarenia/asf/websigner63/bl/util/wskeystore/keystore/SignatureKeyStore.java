/*
 * Supplies signature objects from the default provider with no key store behind them: init and
 * reloadKeyStore both report failure, and the cipher, digest and key generator factories return
 * null.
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

public class SignatureKeyStore extends AbstractKeyStore {

    @Override
    public Signature getSignature(String oidName) throws NoSuchAlgorithmException {
       
        return AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();

    }

    @Override
    public boolean init(String password) throws WSKeyStoreException {

        // Returns false without reading the password, so callers see no loaded store.
        return false;
        
    }

    @Override
    public Cipher getCipher(AlgorithmID oid) throws NoSuchAlgorithmException {
        
        // Callers get null instead of an exception, so any use of the result must check it first.
        return null;
        
    }

    @Override
    public KeyGenerator getKeyGeneratorInstance(String oidName) throws NoSuchAlgorithmException {
        
        return null;
        
    }

    @Override
    public MessageDigest getMessageDigest(String oidName) throws NoSuchAlgorithmException {
        
        return null;
        
    }

    @Override
    public Cipher getRSACipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        
        return null;
        
    }

    @Override
    public Signature getSignatureInstance(String oidName) throws NoSuchAlgorithmException {
        
        return AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();
        
    }

    @Override
    public Signature getSignatureInstance(String oidName, boolean useDefaultProvider) throws NoSuchAlgorithmException {
        
        // useDefaultProvider is ignored; the default provider is used either way.
        return AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();
        
    }

    @Override
    public boolean reloadKeyStore() throws WSKeyStoreException {
        
        // Always false, since this class has no store to reload.
        return false;
        
    }
    
}
