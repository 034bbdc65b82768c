/*
 * Keeps process-wide logging settings in static fields: level, log type, line separator and the
 * output stream. It also holds one shared LogGenerator that produces a Log for each class. getLog
 * builds a default generator from Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME on first use unless
 * setLogGenerator or createLogInstance ran earlier. The bean classes fetch their Log once, in a
 * static initializer, so a generator must be set before those classes load if they are to get
 * their Log from it. setComponentLogGenerator passes a generator to the static setter of one of
 * several components, chosen by an integer code.
 */
package com.quarenia.asf.websigner63.bl.util;

import com.quarenia.asf.websigner63.services.util.Constants;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.LogGeneratorFactory;
import com.quarenia.tbsutil.stream.FileOutputStream;

public class UtilLogs {

	/** Log levels **/
	public static final int ERROR = 10;
	public static final int TRACE = 20;
	public static final int DEBUG = 30;

	/** Different logs types. **/
	public static final int FILE_LOG 			= 0;
	public static final int SYSTEMOUT_LOG 		= 1;
	public static final int DAILY_FILE_LOG 		= 2;
	public static final int NO_LOG				= -1;
	
	public static final int INITIAL_LOG 		= -5;
	
	/** Component codes **/		
	public static final int WEBSIGNER_COMPONENT 				= 1;
	public static final int TBSCRYPTO_COMPONENT 				= 2;
	public static final int TBSCONNECTION_COMPONENT 			= 3;
	public static final int TBSCONNECTION_SSL_COMPONENT 		= 4;
	public static final int XMLCOMPONENT_COMPONENT 				= 5;
	public static final int ASFXMLSEC_COMPONENT 				= 6;
	
	/** Log level to use. Only write log lines for this log level **/
	private static int logLevel = DEBUG;
	public static int getLogLevel() {
		return logLevel;
	}
	public static void setLogLevel(int logLevel) {
		UtilLogs.logLevel = logLevel;
	}
	

	/** Line separator. **/
	private static String lineSeparator = null;
	/**
	 * Null and empty strings are ignored, so the separator stays null until a non-empty value
	 * arrives. Once set, it cannot be cleared back to null through this method.
	 */
	public static void setLineSeparator(String lineSeparator) {
		if ((lineSeparator != null) && 
			(!"".equals(lineSeparator))) {
			UtilLogs.lineSeparator = lineSeparator;
		}
	}
	public static String getLineSeparator() {
		return lineSeparator;
	}
	
	/** Log type. Default = INITIAL_LOG **/
	private static int logType = INITIAL_LOG;
	public static int getLogType() {
		return logType;
	}
	public static void setLogType(int logType) {
		UtilLogs.logType = logType;
	}
	/** Log file **/
	private static FileOutputStream logFOS = null;
	public static FileOutputStream getLogFOS() {
		return logFOS;
	}

	private static LogGenerator logGenerator = null;
	public static void setLogGenerator(LogGenerator generator) {
		logGenerator = generator;
	}
	
	/** Returns a Log implementation for a given  class **/
	public static Log getLog(Class clazz) {
		// The generator built here is cached in logGenerator. Later calls reuse it, and an
		// explicit setLogGenerator or createLogInstance replaces it.
		if (logGenerator != null) 
			return logGenerator.getLog(clazz);
		else {
			String logGeneratorClassName = Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME;
			logGenerator = LogGeneratorFactory.createLogGeneral(logGeneratorClassName);
			return logGenerator.getLog(clazz);
		}
	}

	public static void createLogInstance(String logGeneratorClassName) {
		// Unconditionally replaces the current generator, including one passed to setLogGenerator.
		logGenerator = LogGeneratorFactory.createLogGeneral(logGeneratorClassName);
	}
	
	/**
	 * Establish the component log types
	 * @param componentCodigo
	 * @param newLogGenerator
	 */
	public static void setComponentLogGenerator (int componentCodigo, LogGenerator newLogGenerator){
		
		// Codes outside 1 to 6 match no case, so the call does nothing. Code 1
		// (WEBSIGNER_COMPONENT) sets this class's own generator, the same as setLogGenerator.
		switch (componentCodigo){
			case WEBSIGNER_COMPONENT:
				setLogGenerator (newLogGenerator);
				break;
			case TBSCRYPTO_COMPONENT:
				com.quarenia.tbscrypto.crypto.asn1.util.Util.setLogGenerator (newLogGenerator);
				break;
			case TBSCONNECTION_COMPONENT:
				com.quarenia.tbsconnection.Util.setLogGenerator (
							newLogGenerator);
				break;
			case TBSCONNECTION_SSL_COMPONENT:
				com.quarenia.tbsconnection.ssl.Util.setLogGenerator (
							newLogGenerator);
				break;
			case XMLCOMPONENT_COMPONENT:
				com.quarenia.xmlcomponent.util.UtilLogs.setLogGenerator (newLogGenerator);
				break;
			case ASFXMLSEC_COMPONENT:
				org.apache.xml.security.utils.UtilLogs.setLogGenerator (newLogGenerator);
				break;
		}
		
	}


}
