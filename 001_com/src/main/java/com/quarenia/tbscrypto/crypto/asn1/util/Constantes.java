/*
 * Shared names and codes for the crypto layer: provider names paired with their implementation
 * class names, lookup key strings and the client keystore type, a cipher transformation string,
 * and integer codes for provider kinds, recipient-info kinds and content sources. Each pair of a
 * provider name and class name lets a provider be selected by its registered name or loaded from
 * its class.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

/**
 * This class works as storage of static content accessed for all other
 * classes and programs on the API
 */
public final class Constantes {
    
    /**
     * Equals the name a TBSProvider gets when built with no instance name or an empty one.
     */
    public static final String TBS_PROVIDER = "TBSProvider";
    public static final String TBS_PROVIDER_CLASS_NAME = "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider";

    /**
     * Each name below is paired with the fully qualified class of the same provider in the lines
     * that follow.
     */
    public static final String CRYPTO_PROVIDER_SJCE = "SunJCE";
    public static final String CRYPTO_PROVIDER_CRYP = "CryptixCrypto";
    public static final String CRYPTO_PROVIDER_IAIK = "IAIK";
    public static final String CRYPTO_PROVIDER_CLASS_NAME_SJCE = "com.sun.crypto.provider.SunJCE";
    public static final String CRYPTO_PROVIDER_CLASS_NAME_CRYP = "cryptix.jce.provider.CryptixCrypto";
    public static final String CRYPTO_PROVIDER_CLASS_NAME_IAIK = "iaik.security.provider.IAIK";
    public static final String SECURITY_PROVIDER = "SunJSSE";
    public static final String SECURITY_PROVIDER_CLASS_NAME = "com.sun.net.ssl.internal.ssl.Provider";
    public static final String BOUNCYCASTLE_PROVIDER = "BouncyCastle";
    public static final String BOUNCYCASTLE_PROVIDER_CLASS_NAME = "org.bouncycastle.jce.provider.BouncyCastleProvider";
    
    public static final String CLIENT_KEYSTORE_KEY = "com.quarenia.tbscrypto.crypto.asn1.keystore";
    public static final String CLIENT_KEYSTORE_PASSWORD_KEY = "com.quarenia.tbscrypto.crypto.asn1.keystorePassword";
    /**
     * Keystore format string as accepted by KeyStore.getInstance.
     */
    public static final String CLIENT_KEYSTORE_TYPE = "PKCS12";
    
    /**
     * Triple DES in CBC mode with PKCS#5 padding; CBC needs an initialisation vector for both
     * encryption and decryption.
     */
    public static final String CRYPTO_3DES_INSTANCE = "DESede/CBC/PKCS5Padding";
    public static final String CRYPTO_RSA_INSTANCE = "";

    /**
     * Provider-kind codes separating software providers from hardware security modules.
     */
    public static final int SOFTWARE_CRYPTO_PROVIDER = 1;
    public static final int HSM_CRYPTO_PROVIDER = 2;

    /**
     * Numbered 0 to 4 in the order of the alternatives in the CMS RecipientInfo choice: key
     * transport, key agreement, key-encryption key, password and other.
     */
    public static final int KEYTRANS_RECIPIENT_INFO = 0;
    public static final int KEYAGREE_RECIPIENT_INFO = 1;
    public static final int KEK_RECIPIENT_INFO = 2;
    public static final int PASSWORD_RECIPIENT_INFO = 3;
    public static final int OTHER_RECIPIENT_INFO = 4;

    // where the content comes from
    public static final long FROM_DATA = 5;
    /**
     * As longs with values 5 to 7, these content-source codes don't overlap any of the int codes
     * above.
     */
    public static final long FROM_DIGEST = 6;
    public static final long FROM_PKCS7 = 7;

}
