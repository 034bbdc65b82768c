/*
 * Properties with typed getters that fall back to a default when a key is missing or its text does
 * not parse. A loader searches the classpath before the file system, and entries can be pulled out
 * by key prefix. Every typed getter reads through getProperty and trims the text before parsing
 * it.
 */
package com.quarenia.jmp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Propiedades de configuracion con lectura tipada y valores por defecto.
 */
public class Configuration extends Properties {

	public Configuration() {
		super();
	}

	/**
	 * Carga las propiedades del recurso del classpath con ese nombre o, si no existe, del fichero.
	 */
	public synchronized void load(String name) throws IOException {
		InputStream in = null;
		// Lookup order is the thread's context class loader, then the loader of this class, then
		// name as a file path. A missing file raises FileNotFoundException, which is an
		// IOException.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (cl != null) {
			in = cl.getResourceAsStream(name);
		}
		if (in == null) {
			in = Configuration.class.getClassLoader().getResourceAsStream(name);
		}
		if (in == null) {
			in = new FileInputStream(name);
		}
		try {
			load(in);
		} finally {
			// Closed in finally so the stream is released even when its content fails to parse.
			in.close();
		}
	}

	public String getString(String key) {
		return getProperty(key);
	}

	public String getString(String key, String defaultValue) {
		return getProperty(key, defaultValue);
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		// After trimming, only "true" or "false" in any letter case count. Values such as "yes" or
		// "1" give defaultValue, just like a missing key.
		value = value.trim();
		if ("true".equalsIgnoreCase(value)) {
			return true;
		}
		if ("false".equalsIgnoreCase(value)) {
			return false;
		}
		return defaultValue;
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public int getInt(String key, int defaultValue) {
		String value = getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		try {
			// " 42 " gives 42, while "4x" or a value beyond int range throws NumberFormatException
			// and gives defaultValue.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public long getLong(String key) {
		return getLong(key, 0L);
	}

	public long getLong(String key, long defaultValue) {
		String value = getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void putBoolean(String key, boolean value) {
		setProperty(key, String.valueOf(value));
	}

	/**
	 * Devuelve las propiedades cuya clave empieza por el prefijo dado, con su clave completa.
	 */
	public Properties getSubProperties(String prefix) {
		Properties sub = new Properties();
		for (Iterator it = entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object key = entry.getKey();
			// Keys keep their prefix: with prefix "db.", the entry "db.url" is copied as "db.url".
			// Non-String keys are skipped.
			if (key instanceof String && ((String) key).startsWith(prefix)) {
				sub.put(key, entry.getValue());
			}
		}
		return sub;
	}
}
