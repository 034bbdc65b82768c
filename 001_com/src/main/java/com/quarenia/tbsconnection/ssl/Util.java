package com.quarenia.tbsconnection.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.NoLogGeneratorImpl;

/**
 * Key stores and log of the SSL part of the connection library.
 */
public class Util {

	private static LogGenerator logGenerator;

	public static void setLogGenerator(LogGenerator lg) {
		logGenerator = lg;
	}

	static Log getLog(Class clazz) {
		if (logGenerator == null) {
			logGenerator = new NoLogGeneratorImpl();
		}
		return logGenerator.getLog(clazz);
	}

	/**
	 * An empty key store of the given type, not yet loaded.
	 */
	public static KeyStore getKeyStore(String type) throws KeyStoreException {
		return KeyStore.getInstance(type);
	}
}
