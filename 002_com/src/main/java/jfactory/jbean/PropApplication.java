/*
 * Creates the application configuration and log on first use and keeps them in static fields. Both
 * getters lock the class, so concurrent first calls build each object only once. The log is
 * configured from the same properties.
 */
package jfactory.jbean;

import java.io.InputStream;

import com.quarenia.jmp.Configuration;

import jfactory.util.Log;
import jfactory.util.LogFactory;

/**
 * Propiedades y log de la aplicacion, leidos una vez de /propertyFiles/JBean.properties.
 */
public class PropApplication {
	public static final String PROPERTIES_PATH = "/propertyFiles/JBean.properties";

	private static Configuration propiedades;
	private static Log log;

	/** Propiedades de la aplicacion; vacias si el fichero no esta en el class path. */
	public static synchronized Configuration getPropiedades() {
		if (propiedades == null) {
			Configuration p = new Configuration();
			// A missing resource is not an error: the empty configuration is kept, and the file is
			// never looked for again.
			InputStream in = PropApplication.class.getResourceAsStream(PROPERTIES_PATH);
			if (in != null) {
				try {
					try {
						p.load(in);
					} finally {
						in.close();
					}
				} catch (java.io.IOException e) {
					// A read failure leaves propiedades null, so the next call tries again.
					throw new IllegalStateException("No se puede leer " + PROPERTIES_PATH + ": " + e.getMessage());
				}
			}
			propiedades = p;
		}
		return propiedades;
	}

	public static synchronized Log getLog() {
		if (log == null) {
			log = new LogFactory(getPropiedades()).createLog();
		}
		return log;
	}
}
