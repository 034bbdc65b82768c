package com.quarenia.tbsutil.logs;

public abstract class LogFactory {
	/** 
	 * Create an instance of a Log class.
	 * @param loggerClassName, class name of class to instantiate
	 * @return a Log
	 */
	public static Log createLog(String loggerClassName) {
		// Returns null when the class is missing, cannot be instantiated or is not a Log.
		Log log = null;
		try {
			Class clase = Class.forName(loggerClassName);
			log = (Log) clase.newInstance();
		} catch (Exception ex) {
			System.err.println("No se puede encontrar la clase para instanciar el Log");
		}
		return log;
	}
}
