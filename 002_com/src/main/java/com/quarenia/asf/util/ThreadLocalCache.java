/*
 * Hands each thread a LocalCache kept in one static Hashtable keyed by the thread's name, created
 * on the first get and replaced by actualizeMyCache. Because the key is the name, threads that
 * share a name share a cache, and entries are never removed.
 */
package com.quarenia.asf.util;

import java.util.Hashtable;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Keeps a LocalCache for each thread, indexed by the thread name.
 *
 */
public class ThreadLocalCache {
	private static Hashtable cachesByThread = new Hashtable();

	private static Log log = Util.getLog();

	/**
	 * Gets the local cache
	 * @return the local cache
	 */
	public LocalCache get() {

		log.writeTrace(20,"ThreadLocalCache","get()", "Entrando en get()");

		// The table is static, so every ThreadLocalCache instance returns the same cache for a
		// given thread name.
		String username = Thread.currentThread().getName();
		try {
			LocalCache localCache = (LocalCache)cachesByThread.get(username);
			if (localCache != null) {
				log.writeTrace(30, "ThreadLocalCache", "get()",
					"Local cache ya definida para el thread " + username + ". La obtenemos de nuestra tabla de caches.");
				return localCache;
			}

			//Miramos si ya existe una cache en la tabla
			//si es así la cogemos pero si no la creamos y la guardamos
			log.writeTrace(30, "ThreadLocalCache", "get()",
				"Definimos una nueva cache local para el thread " + username);
			localCache = new LocalCache();
			cachesByThread.put(username, localCache);
			return localCache;
		}
		catch (Throwable cause) {
			log.writeTrace(10, "ThreadLocalCache", "get()",
				"Error creando la LocalCache para el thread " + username
				+ ". Error: " + JFactoryException.getStackTrace(cause));
			// Callers receive null when creation fails and must handle it.
			return null;
		}
	} // end get

	/**
	 * Reobtain a new cache for the current thread (if there is any that one will be lost before)
	 */
	public static void actualizeMyCache() {

		log.writeTrace(20,"ThreadLocalCache","actualizeMyCache()", "Entrando en actualizeMyCache()");

		String username = Thread.currentThread().getName();
		try {	

			// Replaces any existing cache unconditionally; the old one is dropped from the table.
			LocalCache localCache = new LocalCache();
			cachesByThread.put(username, localCache);
		}
		catch (Throwable cause) {
			log.writeTrace(10, "ThreadLocalCache", "actualizeMyCache()",
				"Error creando la LocalCache para el thread " + username
				+ ". Error: " + JFactoryException.getStackTrace(cause));
			return;
		}
	} // end actualizeMyCache

}
