package com.quarenia.tbsutil.logs;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Log4j generator, using a previously configurated log4j instance (via classpath 
 * or Application Server)
 *
 */
public class Log4JConfiguredLogGeneratorImpl implements LogGenerator {

	private static Log currentLog;
	
	/**
	 * One Log per class name, created on first request and reused afterwards.
	 */
	private static HashMap loggers = new HashMap();

	/** 
	 * Constructor
	 */
	public Log4JConfiguredLogGeneratorImpl() {
		//nothing to do
	}


	public Log getLog(Class cls) {
		return getLog(cls.getName());
	}

	public Log getLog(String clsName) {
		if (loggers.get(clsName) != null) {
			return (Log) loggers.get(clsName);
		} else {
			// Log4j is not configured here; the Log relies on whatever configuration is already
			// loaded.
			currentLog = LogFactory.createLog("com.quarenia.tbsutil.logs.Log4JLogImpl");		
			currentLog.setClassLog(clsName);
			loggers.put(clsName, currentLog);
			return currentLog;
		}
	}

	public void init(InputStream configStream) {
		//nothing to do
	}
	
}
