package com.quarenia.asf.websigner.util;

import be.cardon.cryptoapi.CAPIStore;
import be.cardon.cryptoapi.provider.CryptoAPIPrivateKey;
import be.cardon.nativecall.cryptoapi.CryptoAPICalls;
import be.cardon.nativecall.cryptoapi.CryptoAPIException;

import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

/**
 * This class is the encapsulation of a keystore information and its respective
 * Certificate, so, a method that needs all the information can be together in
 * a object rather than complicated parameters.
 *
 */

public class StructureCertificates {


    //////////////////////
    //    Attributes    //
    /////////////////////

    /* X509Certificate info */
    private X509Certificate certificate;

    /* PrivateKey info */
    private PrivateKey privateKey;

    /* Auxiliar variable, used to store alias info */
    private Object aux;

    /* Keystore info */
    private GenericKeyStore keyStore;

    /* If its true, its a Private key, otherwise, is a Public Key */
    private boolean isPrivate;

    /* If its true, is a certificate authority one */
    private boolean isCA;

    /*Modulo Securizicacion del certificado (PKCS11, Java, CryptoAPI) */
    private String module;

    /**
     * Capi type keystore available if this keystore was obtained from
     * CryptoAPI
     */
    private CAPIStore capiStore = null;


    //////////////////////
    //   Constructor    //
    /////////////////////

    /** Constructor
     *
     *
     * @param certificate - the certificate of the keySto object
     *
     * @param privateKey - the private key of the keySto object, it can be NULL,
     * by default its a Public Certificate
     *
     * @param keySto - The keystore implementation is used by the
     * certificate
     *
     */
    public StructureCertificates(X509Certificate certificate, PrivateKey privateKey,
        GenericKeyStore keySto) {

        this.certificate = certificate;
        this.privateKey = privateKey;
        this.keyStore = keySto;
        
        // The module is derived only when the keystore is a JCAGenericKeyStore, from its field keyStoreInfo. Any other
        // keystore, or a null one, leaves module null.
        if (keySto != null && keySto instanceof JCAGenericKeyStore) {
        	setModule(keySto, ((JCAGenericKeyStore) keySto).keyStoreInfo);
        }
        
        // The certificate must not be null. It counts as a CA when it is self-issued or its basic
        // constraints mark it as one, since getBasicConstraints() returns -1 otherwise. Example: a
        // different issuer and -1 give false, while a leaf with issuer equal to subject gives
        // true.
        if (!this.certificate.getIssuerDN().getName().equals
            (this.certificate.getSubjectDN().getName())
                && certificate.getBasicConstraints() == -1) {
            isCA = false;

        } else {
            isCA = true;
        }

        // If this key has not PK, the certificate is public
        if (privateKey == null) {
            isPrivate = false;

        } else {
            isPrivate = true;
        }

    }

    /**
     * Constructor for Cryptoapi keyStores which are mapped to a CAPIStore
     * object
     *
     * @param certificate - the certificate of the keySto object
     *
     * @param privateKey - the private key of the keySto object, it can be NULL,
     * by default its a Public Certificate
     *
     * @param keySto - The keystore implementation is used by the
     * certificate
     * 
     * @param capiStore - Represents the internal store mapped  to the
     * genericKeyStore implementation, here it is CAPIStore
     *
     */
    public StructureCertificates(X509Certificate certificate, PrivateKey privateKey,
        GenericKeyStore keySto, CAPIStore capiStore) {
    	
        // Same as the other constructor, except that a non-null CAPIStore makes getPrivateKey()
        // fetch the key through it instead of by alias.
        this.capiStore = capiStore;
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.keyStore = keySto;
        
        if (keySto != null && keySto instanceof JCAGenericKeyStore) {
        	setModule(keySto, ((JCAGenericKeyStore) keySto).keyStoreInfo);
        }
        
        if (!this.certificate.getIssuerDN().getName().equals
            (this.certificate.getSubjectDN().getName())
                && certificate.getBasicConstraints() == -1) {
            isCA = false;

        } else {
            isCA = true;
        }

        // If this key has not PK, the certificate is public
        if (privateKey == null) {
            isPrivate = false;

        } else {
            isPrivate = true;
        }

    }
    

    //////////////////////
    //     Methods      //
    /////////////////////

    /**
     * Method to get the auxiliar info in this structure
     *
     * @return Object the auxiar object info
     *
     */
    public Object getAux() {
        return aux;

    }


    /**
     * Method to set the auxiliar info in this structure
     *
     * @param aux The aux object
     *
     */
    public void setAux(Object aux) {
        this.aux = aux;
    }


    /**
     * Method to get the Certificate object info in this structure
     *
     * @return X509Certificate the Certificate object
     *
     */
    public X509Certificate getCertificate() {
        return certificate;
    }


    /**
     * Method to set the Certificate object info in this structure
     *
     * @param cert The certificate
     *
     */
    public void setCertificate(X509Certificate cert) {
        this.certificate = cert;
    }

    /**
     * Method to check if a certificate is private
     * @return TRUE is the certificate is private
     */
    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * Method to set if a certificate is private
     */
    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * Method to get a Keystore object
     * @return a GenericKeyStore object
     */
    public GenericKeyStore getKeyStore() {
        return keyStore;
    }

    /**
     * Method to set a keyStore object is this object
     *
     * @see GenericKeyStore
     */
    public void setKeyStore(GenericKeyStore keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Method to get the private key of the certificate
     * @return a PrivateKey object
     * @throws Exception
     */
    public PrivateKey getPrivateKey() throws Exception {
        Util.log(Util.TRACE, "StructureCertificates", "getPrivateKey", "Entrando en getPrivateKey.");
        try {

            // With a CAPIStore, the key is fetched again on every call, even if one is already
            // held. Without one, the alias in aux is used only for a private entry with no key
            // yet, and aux must then be non-null.
            if (capiStore != null) {
                privateKey = keyStore.getKeyFromCAPIStore(capiStore, certificate);
            } else {
                if (isPrivate() && privateKey == null) {
                    privateKey = (PrivateKey) keyStore.getKey(aux.toString());
                }
            }

        } catch (Throwable e) {
            // Every failure, Errors included, is logged and rethrown wrapped in a plain Exception.
            Util.log(Util.ERROR, "StructureCertificates", "getPrivateKey", " "+e.getMessage());
            throw new Exception(e);
        }

        Util.log(Util.TRACE, "StructureCertificates", "getPrivateKey", "Saliendo de getPrivateKey.");
        return privateKey;
    }


    /**
     * Method to set the private key of the certificate
     * @param privKey the private key
     */
    public void setPrivateKey(PrivateKey privKey) {
        this.privateKey = privKey;
    }

    public boolean isCA() {
        return isCA;
    }
    
    public String getModule() {
    	return module;
    }
    
    /**
     * Java and PKCS11 infos give their configured name. A Windows info gives a name only when the
     * applet's provider filter is on, and then oKeyStore must be a JCAGenericKeyStore, whose field keyStore is read.
     * Everything else is "Undefined".
     */
    public void setModule(GenericKeyStore oKeyStore, KeyStoreInfo ksi){
    	
    	if (ksi instanceof PKCS11KeyStoreInfo) {
    		module = ((PKCS11KeyStoreInfo) ksi).getName();
    	}else if (ksi instanceof JavaKeyStoreInfo){
    		module = ((JavaKeyStoreInfo) ksi).getName();
    	}else if (ksi instanceof WindowsKeyStoreInfo && WebSignerAppletImpl.providerFilterEnabled){
    		module = identificateModule(((JCAGenericKeyStore) oKeyStore).keyStore);
    	}else{
    		module = "Undefined";
    	}
    	
    	
    }
    
    
	private String identificateModule(KeyStore keyStore) {
		
		String soType = "Undefined";
		
		try {
			String alias = keyStore.getCertificateAlias(certificate);
			
			// A certificate without a key entry is reported as "Public". Any of the four caught
			// exceptions leaves "Undefined".
			if (!keyStore.isKeyEntry(alias)) {
				
				soType = "Public";
			}else{
				// The key is requested with a null password. Only a CryptoAPI private key yields a
				// provider name; any other key leaves "Undefined".
				Key aux = keyStore.getKey(alias, null);
				
				if (aux != null && aux instanceof be.cardon.cryptoapi.provider.CryptoAPIPrivateKey){
					
					be.cardon.cryptoapi.provider.CryptoAPIPrivateKey pk_aux = (CryptoAPIPrivateKey)aux;
								
					int hCryptProv = pk_aux.getCAPIPrivateKey().hCryptProv();
								
					CryptoAPICalls local = new CryptoAPICalls();
										
					// 4 = PP_NAME: nombre del proveedor CSP
					byte[] providerName = local.CryptGetProvParam(hCryptProv,4,0);
				
					// Decoded with the platform default charset.
					String nombre = new String(providerName);
					
					// Drops the last byte, the terminating zero of the native string. For example,
					// 10 bytes give a 9-character name.
					soType = nombre.substring(0,nombre.length()-1);
				}
							
				
			}
			
			
		} catch (CryptoAPIException e) {
			e.printStackTrace();
		} catch (UnrecoverableKeyException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return soType;
		
	}
}
