package com.quarenia.asf.websigner63.bl.util.integration;

/**
 * The Chrome (NSS) store.
 */
public class ChromePKCS11KeyStoreInfo extends PKCS11KeyStoreInfo {
}
