/*
 * Describes a PKCS#11 token by its provider, its name, the message for an absent token and whether
 * it is the Mozilla internal token. The constructor fixes the type code and the defaults, and
 * StructureCertificates.setModule takes the module name from getName.
 */
package com.quarenia.asf.websigner.util;

/**
 * PKCS11 keystore info extracted from the initiation 
 *
 */
public class PKCS11KeyStoreInfo extends KeyStoreInfo{
  
    private String provider;
	private String name;
	/**
	 * Replaced by any later setPKCS11NotPresentMessage call, including one with null.
	 */
	private String pkcs11NotPresentMessage;
	private boolean internalTokenMozilla;
	
	/**
	 * Defaults: type PKCS11_KEYSTORE_TYPE, message "No token present", both default-password
	 * attempts off and the internal-token flag false.
	 */
	public PKCS11KeyStoreInfo() {
        setType(PKCS11_KEYSTORE_TYPE);
        setPKCS11NotPresentMessage("No token present");                
        setTryGetKeyWithDefaultPassword(false);
        setTryTokenLoginWithDefaultPassword(false);
        setInternalTokenMozilla(false);
	}
    
    public String getProvider() {
        return provider;
    }
    
    public void setProvider(String provider) {
        this.provider = provider;
    }
    
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPKCS11NotPresentMessage() {
		return this.pkcs11NotPresentMessage;
	}

	public void setPKCS11NotPresentMessage(String pkcs11NotPresentMessage) {
		this.pkcs11NotPresentMessage = pkcs11NotPresentMessage;
	}

	/**
	 * @return the internalTokenMozilla
	 */
	public boolean isInternalTokenMozilla() {
		return this.internalTokenMozilla;
	}

	/**
	 * @param internalTokenMozilla the internalTokenMozilla to set
	 */
	public void setInternalTokenMozilla(boolean internalTokenMozilla) {
		this.internalTokenMozilla = internalTokenMozilla;
	}
}
