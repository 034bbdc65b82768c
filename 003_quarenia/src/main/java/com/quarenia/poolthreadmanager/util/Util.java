package com.quarenia.poolthreadmanager.util;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;

/**
 * Log comun del pool de hilos.
 */
public class Util {
	private static LogGenerator logGenerator = null;

	public static void setLogGenerator(LogGenerator generator) {
		logGenerator = generator;
	}

	/** Escribe una traza en el log de la clase si hay generador de log. */
	public static void trace(Class cls, int type, String line) {
		LogGenerator generator = logGenerator;
		Log log = generator == null ? null : generator.getLog(cls);
		if (log != null)
			log.writeTrace(type, line);
	}
}
