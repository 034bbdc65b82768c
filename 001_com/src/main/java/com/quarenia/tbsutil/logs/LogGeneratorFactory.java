package com.quarenia.tbsutil.logs;

public class LogGeneratorFactory {
	/** 
	 * Create an configured instance of a Log generator class.
	 * @param loggerGeneralClassName, class name of the generator class to instantiate
	 * @return a loggerGenerator
	 */
	public static LogGenerator createLogGeneral(String loggerGeneralClassName) {
		// Catches Throwable, so any failure, including class initialization errors, yields null
		// after a stderr message.
		LogGenerator logGenerator = null;
		try {
			Class clase = Class.forName(loggerGeneralClassName);
			logGenerator = (LogGenerator) clase.newInstance();
		} catch (Throwable ex) {
			System.err.println("No se puede encontrar la clase para instanciar el generador de Log: " + " " + TBSException.getStackTrace(ex));
		}
		return logGenerator;
	}
}
