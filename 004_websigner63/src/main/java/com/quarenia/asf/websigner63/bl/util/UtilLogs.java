package com.quarenia.asf.websigner63.bl.util;

import com.quarenia.asf.websigner63.services.util.Constants;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.LogGeneratorFactory;
import com.quarenia.tbsutil.stream.FileOutputStream;

/**
 * Provee la utilidad para manejar logs
 * 
 * 
 */
public class UtilLogs {
    /**
     * Level values rise with verbosity: ERROR 10, TRACE 20, DEBUG 30. The default level is DEBUG.
     */
    public static final int ERROR = 10;
	public static final int TRACE = 20;
	public static final int DEBUG = 30;

	public static final int FILE_LOG = 0;
	public static final int SYSTEMOUT_LOG = 1;
	public static final int DAILY_FILE_LOG = 2;
	public static final int NO_LOG = -1;
	/**
	 * Starting log type, distinct from every selectable type, so it shows that setLogType has not
	 * been called yet.
	 */
	public static final int INITIAL_LOG = -5;

	public static final int WEBSIGNER_COMPONENT = 1;
	public static final int TBSCRYPTO_COMPONENT = 2;
	public static final int TBSCONNECTION_COMPONENT = 3;
	public static final int TBSCONNECTION_SSL_COMPONENT = 4;
	public static final int XMLCOMPONENT_COMPONENT = 5;
	public static final int ASFXMLSEC_COMPONENT = 6;	

	private static int logLevel = DEBUG;

	/**
	 * Obtiene el nivel establecido para el log
	 * 
	 * @return nivel del log
	 */
	public static int getLogLevel() {
		return logLevel;
	}

	/**
	 * Establece el nivel para el log
	 * 
	 * @param value
	 *            valor del nivel del log
	 */
	public static void setLogLevel(int value) {
		logLevel = value;
	}

	private static String lineSeparator = null;

	/**
	 * Establece el separador de linea para el log
	 * 
	 * @param value
	 *            cadena con el separador de linea
	 */
	public static void setLineSeparator(String value) {
		// Null and empty values are ignored, so once set, the separator cannot be cleared back to
		// null.
		if (value != null
				&& !"".equals(value)) {
			lineSeparator = value;
		}
	}

	/**
	 * Obtiene el separador de linea para el log
	 * 
	 * @return cadena con el separador de linea
	 */
	public static String getLineSeparator() {
		return lineSeparator;
	}

	private static int logType = INITIAL_LOG;

	/**
	 * Obtiene el tipo de log definido para el web signer
	 * 
	 * @return valor del tipo de log definido para el web signer
	 */
	public static int getLogType() {
		return logType;
	}

	/**
	 * Establece el tipo de log para el web signer
	 * 
	 * @param tipo valor del tipo de log
	 */
	public static void setLogType(int tipo) {
		logType = tipo;
	}

	private static FileOutputStream logFOS;

	/**
	 * Obtiene el canal de salida definido para el log
	 * 
	 * @return siempre null
	 */
	public static FileOutputStream getLogFOS() {
		return null;
	}

	private static LogGenerator logGenerator;

	public static void setLogGenerator(LogGenerator logGenerator2) {
		logGenerator = logGenerator2;
	}

	/**
	 * Obtiene la instancia de la clase que maneja el log
	 * 
	 * @param cls
	 *            clase para el log
	 * @return una clase que implementa el log
	 */
	public static Log getLog(Class cls) 
	{
		// Unless a generator was installed, one is created on first use from
		// Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME. Classes that keep the returned Log in a
		// static field, like the beans here, keep it after the generator changes, so install a
		// generator before they load.
		if (logGenerator != null) 
		{
			return logGenerator.getLog(cls);
		}
		
		String clname = Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME;
		logGenerator = LogGeneratorFactory.createLogGeneral(clname);
		return logGenerator.getLog(cls);

	}

	/**
	 * Crea la instancia del generador de log
	 * 
	 * @param clname
	 *            nombre de la clase del generador de log
	 */
	public static void createLogInstance(String clname) 
	{
		logGenerator = LogGeneratorFactory.createLogGeneral(clname);
	}
	
	/**
	 * Establece el generador de log del componente indicado
	 * 
	 * @param component
	 *            identificador del componente
	 * @param logGenerator
	 *            generador de log a usar
	 */
	public static void setComponentLogGenerator (int component, LogGenerator logGenerator)
	{
		// Unknown component ids are ignored without error. WEBSIGNER_COMPONENT sets this class's
		// own generator, and each other id goes to that library's own log utility.
		switch(component)
		{
			case WEBSIGNER_COMPONENT:
				UtilLogs.setLogGenerator(logGenerator);
				break;
			case TBSCRYPTO_COMPONENT:
				com.quarenia.tbscrypto.crypto.asn1.util.Util.setLogGenerator(logGenerator);
				break;
			case TBSCONNECTION_COMPONENT:
				com.quarenia.tbsconnection.Util.setLogGenerator(logGenerator);
				break;
			case TBSCONNECTION_SSL_COMPONENT:
				com.quarenia.tbsconnection.ssl.Util.setLogGenerator(logGenerator);
				break;
			case XMLCOMPONENT_COMPONENT:
				com.quarenia.commoncomponent.util.UtilLogs.setLogGenerator(logGenerator);
				break;
			case ASFXMLSEC_COMPONENT:
				org.apache.xml.security.utils.UtilLogs.setLogGenerator(logGenerator);
				break;
		}
	}
}
