/*
 * Maps either a list of KeyStoreInfo descriptions or a browser identification to managers. Each
 * description is matched by type. It becomes either a plain wrapper around one AbstractKeyStore,
 * built by single, or a multi-token manager such as FirefoxUnificatedKeyStoreManager or
 * PKCS11KeyStoreManager. The browser path always yields exactly one manager, chosen by browser
 * token first and by operating system second.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.ChromePKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.JavaKeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.JKSKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.MacOSKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.NSS4KeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.OperaDATKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.P12KeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.WindowsKeyStore;
import com.quarenia.asf.websigner63.services.util.Constants;

import com.quarenia.tbsutil.logs.Log;

/**
 * Builds the managers of the key stores to load: those named by the caller's
 * InitializationInfo, or else those of the browser the page runs in.
 */
public class KeyStoreManagerFactory {

	private static Log log = UtilLogs.getLog(KeyStoreManagerFactory.class);

	public static AbstractKeyStoreManager[] getInstance(KeyStoreInfo[] keyStoreInfos) throws WSKeyStoreException {
		// The result has one manager per info, in the same order. An empty input gives an empty
		// array, and one unsupported type aborts the whole call.
		AbstractKeyStoreManager[] managers = new AbstractKeyStoreManager[keyStoreInfos.length];
		for (int i = 0; i < keyStoreInfos.length; i++) {
			managers[i] = getInstance(keyStoreInfos[i]);
		}
		return managers;
	}

	/**
	 * @param navigatorInfo the browser's name or user agent; unknown browsers get the system's
	 *        store (Windows, macOS Keychain, or Firefox's NSS store elsewhere)
	 */
	public static AbstractKeyStoreManager[] getInstance(String navigatorInfo) throws WSKeyStoreException {
		// A null text becomes empty, matches no browser token and so falls through to the
		// operating system checks.
		String navigator = navigatorInfo == null ? "" : navigatorInfo.toUpperCase();
		log.writeTrace(20, "Almacenes para el navegador: " + navigator);
		AbstractKeyStoreManager manager;
		// The tests run in this order and the first hit wins, so a text holding both the Opera and
		// Chrome tokens gets the Opera store.
		if (navigator.indexOf(Constants.OPERA_S) != -1) {
			manager = single(new OperaDATKeyStore());
		} else if (navigator.indexOf(Constants.FIREFOX_S) != -1) {
			manager = new FirefoxUnificatedKeyStoreManager();
		} else if (navigator.indexOf(Constants.CHROME_S) != -1 && Constants.getOS().equals(Constants.LINUX_OS)) {
			manager = single(new NSS4KeyStore(new ChromePKCS11KeyStoreInfo()));
		} else if (Constants.getOS().equals(Constants.WINDOWS_OS)) {
			manager = single(new WindowsKeyStore());
		} else if (Constants.getOS().equals(Constants.MAC_OS)) {
			manager = single(new MacOSKeyStore());
		} else {
			// On a system that is neither Windows nor macOS, the Firefox NSS manager is the
			// default.
			manager = new FirefoxUnificatedKeyStoreManager();
		}
		return new AbstractKeyStoreManager[] { manager };
	}

	/**
	 * The specific PKCS#11 info classes are tested before PKCS11KeyStoreInfo, so an instance of
	 * such a subclass takes its own branch rather than the generic token manager.
	 */
	private static AbstractKeyStoreManager getInstance(KeyStoreInfo info) throws WSKeyStoreException {
		if (info instanceof P12KeyStoreInfo) {
			return single(new P12KeyStore((P12KeyStoreInfo) info));
		} else if (info instanceof JavaKeyStoreInfo) {
			return single(new JKSKeyStore((JavaKeyStoreInfo) info));
		} else if (info instanceof FirefoxPKCS11KeyStoreInfo) {
			return new FirefoxUnificatedKeyStoreManager((FirefoxPKCS11KeyStoreInfo) info);
		} else if (info instanceof ChromePKCS11KeyStoreInfo) {
			return single(new NSS4KeyStore((ChromePKCS11KeyStoreInfo) info));
		} else if (info instanceof PKCS11KeyStoreInfo) {
			return new PKCS11KeyStoreManager(info);
		} else if (info.getType() == KeyStoreInfo.WINDOWS_KEYSTORE_TYPE) {
			return single(new WindowsKeyStore(info));
		}
		throw new WSKeyStoreException("KeyStore type not supported: " + info.getClass().getName());
	}

	/**
	 * The anonymous subclass exists only because the base class is abstract; it keeps the base
	 * behaviour of delegating every call to the one store.
	 */
	private static AbstractKeyStoreManager single(AbstractKeyStore keyStore) {
		return new AbstractKeyStoreManager(keyStore) {
		};
	}
}
