/*
 * Builds a Log from two application properties: the level, 10 when absent or blank, and an
 * optional file. With a file it appends through an autoflushing PrintStream that the Log owns;
 * without one it writes to System.err, which the Log only flushes when closed. Null properties
 * give the defaults.
 */
package jfactory.util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import jfactory.jbean.PropApplication;

/**
 * Crea el log con la configuracion de la aplicacion:
 * <UL>
 * <LI>jfactory.util.Log.level: nivel de las trazas que se escriben (10 errores, 20 trazas, 30 depuracion; 0 ninguna). Por defecto 10.</LI>
 * <LI>jfactory.util.Log.file: fichero al que se anaden las trazas. Sin el, la salida de errores.</LI>
 * </UL>
 */
public class LogFactory {
	public static final String LEVEL_KEY = "jfactory.util.Log.level";
	public static final String FILE_KEY = "jfactory.util.Log.file";
	private static final int DEFAULT_LEVEL = 10;

	private final Properties properties;

	/** Con las propiedades de la aplicacion (PropApplication). */
	public LogFactory() {
		this(PropApplication.getPropiedades());
	}

	public LogFactory(Properties properties) {
		this.properties = properties;
	}

	public Log createLog() {
		int level = DEFAULT_LEVEL;
		String value = properties == null ? null : properties.getProperty(LEVEL_KEY);
		if (value != null && value.trim().length() > 0) {
			// A value of " 20 " gives level 20; text that is not a number makes parseInt throw
			// NumberFormatException.
			level = Integer.parseInt(value.trim());
		}
		String file = properties == null ? null : properties.getProperty(FILE_KEY);
		if (file != null && file.trim().length() > 0) {
			try {
				return new Log(level, new PrintStream(new FileOutputStream(file.trim(), true), true), true);
			} catch (FileNotFoundException e) {
				// A file that cannot be opened fails creation instead of falling back to
				// System.err.
				throw new IllegalStateException("No se puede abrir el fichero de trazas " + file + ": " + e.getMessage());
			}
		}
		return new Log(level, System.err, false);
	}
}
