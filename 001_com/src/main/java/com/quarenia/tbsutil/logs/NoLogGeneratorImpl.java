package com.quarenia.tbsutil.logs;

import java.io.InputStream;

public class NoLogGeneratorImpl implements LogGenerator {
	
	private static final String NO_LOG_CLASS = "com.quarenia.tbsutil.logs.NoLogImpl";
	
	/** 
	 * init Log generator
	 */
	public void init(InputStream configStream) {
		//nothing to do
	}
	
	/** 
	 * return Log instance for specificate Class. 
	 */
	public Log getLog(Class cls) {
		// Every call creates a new no-op Log; the class or name argument is ignored.
		return LogFactory.createLog(NO_LOG_CLASS);
	}

	/** 
	 * return Log instance for specificate class name. 
	 */
	public Log getLog(String clsName) {
		return LogFactory.createLog(NO_LOG_CLASS);
	}
}
