/*
 * Supplies a KeyStore load parameter that gets the password by asking the user through a login
 * callback handler, labelled with the keystore name and type.
 */
package com.quarenia.asf.websigner.util;

import java.security.KeyStore;

public class JKSLoadStoreParameter implements KeyStore.LoadStoreParameter {
    
    private String name;
    private String type;
    
    public JKSLoadStoreParameter(String name, String type) {
        this.name = name;
        this.type = type;
    }
    
    /**
     * Builds a new handler on each call; for name "X" and type "Y" the prompt reads "Introduzca el
     * password del Y X".
     */
    public KeyStore.ProtectionParameter getProtectionParameter() {
        String key = "Login for " + name;
        String message = "Introduzca el password del " + type + " " + name;
        
        KeyStore.CallbackHandlerProtection callbackHandlerProtection = 
            new KeyStore.CallbackHandlerProtection(new com.quarenia.asf.websigner.awt.LoginCallbackHandler(key, message));   
        
        return callbackHandlerProtection;
    }
}
