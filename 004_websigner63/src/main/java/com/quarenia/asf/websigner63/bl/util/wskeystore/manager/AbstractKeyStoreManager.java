/*
 * Wraps one AbstractKeyStore and passes init, certificate listing and reload straight through to
 * it. KeyStoreManagerFactory builds such wrappers as anonymous subclasses.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;

import java.util.Vector;

/**
 * Loads one source of certificates for WSKeyStoreManager. This base class serves a single key
 * store; managers of several stores override the three operations.
 */
public abstract class AbstractKeyStoreManager {

	/**
	 * Left null by the no-argument constructor, so a subclass using that constructor has to
	 * override all three operations, which otherwise dereference it.
	 */
	protected AbstractKeyStore keyStore;

	protected AbstractKeyStoreManager() {
	}

	protected AbstractKeyStoreManager(AbstractKeyStore keyStore) {
		this.keyStore = keyStore;
	}

	/**
	 * @return false when the store could not be loaded
	 */
	public boolean init(String loadType) throws WSKeyStoreException {
		return keyStore.init(loadType);
	}

	/**
	 * StructureCertificates of the loaded store, or null before a load.
	 */
	public Vector getAllCertificates() {
		return keyStore.getAllCertificates();
	}

	public boolean reloadKeyStore() throws WSKeyStoreException {
		return keyStore.reloadKeyStore();
	}
}
