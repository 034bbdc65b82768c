package com.quarenia.tbsutil.logs;

import org.apache.log4j.Logger;

public class Log4JLogImpl implements Log {

	/** 
	 * Log class name
	 */
	private static String loggerName;
	/** 
	 * Log
	 */
	public Logger log;
	
	/** 
	 * Constructor
	 */
	public Log4JLogImpl() {
		//nothing to do
	}

	/** 
	 * Create a Log instance with a class name, this is called from Log4JLogGeneratorImpl
	 */
	public void setClassLog(String name) {
		Log4JLogImpl.loggerName = name;
		createLogger();
	}
	
	/**
	* intercepta y graba el trace en el fichero de log.
	* @param type, el tipo al que pertenece el trace (DEBUG, TRACE, etc).
	* @param linea, mensaje del trace.
	*/

	public void writeTrace(int type, String linea) {
		// Lazily creates the logger when setClassLog was never called.
		if (log == null) {
			createLogger();
		}		
		
		// Frame 1 is the caller of writeTrace; getLineNumber is negative when line information is
		// unavailable.
		StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
		//obtener el nombre del método
		String met = stackTraceElement.getMethodName();
		//obtener el número de línea
		int line = stackTraceElement.getLineNumber();
		//construir el mensaje con rastro de método y línea desde donde se ejecuta el trace
		String fullMsg = "("+met+":"+line+")";
		// Pads the (method:line) prefix to 50 characters so messages align, e.g. (run:12) is 8
		// chars and gets 42 underscores; longer prefixes stay unpadded.
		if (fullMsg.length() < 50 ) {
			for (int i=fullMsg.length(); i<50; i++) {
				fullMsg += "_";
			}		
		}
	  	fullMsg += linea;
     
	  // TRACE maps to log4j info; a type matching no constant is not logged.
	  if (type == LogConstants.DEBUG) {
		log.debug(fullMsg);	
	  }
	  if (type == LogConstants.TRACE) {
		log.info(fullMsg);	
	  }
	  if (type == LogConstants.WARN) {
		log.warn(fullMsg);
	  }
	  if (type == LogConstants.ERROR) {
		log.error(fullMsg);	
	  }
	  if (type == LogConstants.FATAL) {
		log.fatal(fullMsg);	
	  }
	}

	private void createLogger() {
		log = Logger.getLogger(Log4JLogImpl.loggerName);		
	}
}
