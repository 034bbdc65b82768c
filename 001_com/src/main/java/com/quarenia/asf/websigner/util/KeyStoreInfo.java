/*
 * Carries the settings shared by every keystore description: a numeric type code, a password and
 * two flags about trying a default password. Subclasses set the type in their constructors, and
 * the constants below name the codes 0 to 3.
 */
package com.quarenia.asf.websigner.util;

public class KeyStoreInfo {
    
    public final static int JAVA_KEYSTORE_TYPE = 0;
    public final static int MOZILLA_KEYSTORE_TYPE = 1;
    public final static int PKCS11_KEYSTORE_TYPE = 2;
    public final static int WINDOWS_KEYSTORE_TYPE = 3;
    
    /**
     * Meant to hold one of the four constants above, though setType accepts any int.
     */
    private int type;
    private String keyStorePassword;
    /**
     * Both flags start false here, and the shown subclass constructors also set them to false
     * explicitly.
     */
    private boolean tryGetKeyWithDefaultPassword;
    private boolean tryTokenLoginWithDefaultPassword;
    
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    
    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public void setKeyStorePassword(String keyStorePassword) {
        this.keyStorePassword = keyStorePassword;
    }

    public boolean isTryGetKeyWithDefaultPassword() {
        return tryGetKeyWithDefaultPassword;
    }

    public void setTryGetKeyWithDefaultPassword(boolean tryGetKeyWithDefaultPassword) {
        this.tryGetKeyWithDefaultPassword = tryGetKeyWithDefaultPassword;
    }

    public boolean isTryTokenLoginWithDefaultPassword() {
        return tryTokenLoginWithDefaultPassword;
    }

    public void setTryTokenLoginWithDefaultPassword(boolean tryTokenLoginWithDefaultPassword) {
        this.tryTokenLoginWithDefaultPassword = tryTokenLoginWithDefaultPassword;
    }
    
}
