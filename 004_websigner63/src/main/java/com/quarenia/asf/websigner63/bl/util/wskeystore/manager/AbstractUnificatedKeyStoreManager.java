/*
 * Aggregates several PKCS11KeyStoreManager instances into one manager. init and reload run on
 * every token and AND the results, and the certificate list joins each token's list in array
 * order. StoreManagers starts empty and is protected, for a subclass to fill. The abstract methods
 * leave finding, configuring and loading the NSS modules to the subclass.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Manager of the tokens behind one NSS installation (the internal token and the external
 * modules of secmod.db): the subclass finds the modules, one PKCS11KeyStoreManager per module
 * does the loading.
 */
public abstract class AbstractUnificatedKeyStoreManager extends AbstractKeyStoreManager {

	/** Token settings by module id. */
	private Hashtable modules;

	/**
	 * With the initial empty array, init and reloadKeyStore return true and getAllCertificates
	 * returns an empty Vector.
	 */
	protected PKCS11KeyStoreManager[] StoreManagers = new PKCS11KeyStoreManager[0];

	public abstract void prepareInfo() throws WSKeyStoreException;

	public abstract String createPKCS11NSSConfigFile();

	public abstract String loadNSS();

	public abstract void initExternalToken(String moduleId, String libPath);

	public abstract void initInternalToken() throws WSKeyStoreException;

	public Hashtable getModules() {
		return modules;
	}

	public void setModules(Hashtable modules) {
		this.modules = modules;
	}

	public int getModulesSize() {
		return modules == null ? 0 : modules.size();
	}

	public void addModule(String moduleId, KeyStoreInfo info) {
		// setModules must have been called first; Hashtable also rejects a null id or info with
		// NullPointerException.
		modules.put(moduleId, info);
	}

	public void removeModule(String moduleId) {
		modules.remove(moduleId);
	}

	/**
	 * @return false when a token could not be loaded; the others are still loaded
	 */
	public boolean init(String loadType) throws WSKeyStoreException {
		boolean ok = true;
		// A token returning false does not stop the loop, so every token is still tried; an
		// exception from one token does stop it.
		for (int i = 0; i < StoreManagers.length; i++) {
			if (!StoreManagers[i].init(loadType)) {
				ok = false;
			}
		}
		return ok;
	}

	public Vector getAllCertificates() {
		Vector all = new Vector();
		for (int i = 0; i < StoreManagers.length; i++) {
			// A token whose list is null, such as one not yet loaded, contributes nothing.
			if (StoreManagers[i].getAllCertificates() != null) {
				all.addAll(StoreManagers[i].getAllCertificates());
			}
		}
		return all;
	}

	public boolean reloadKeyStore() throws WSKeyStoreException {
		boolean ok = true;
		for (int i = 0; i < StoreManagers.length; i++) {
			if (!StoreManagers[i].reloadKeyStore()) {
				ok = false;
			}
		}
		return ok;
	}
}
