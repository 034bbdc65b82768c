package com.quarenia.tbsutil.logs;

import java.io.InputStream;

/**
 * Every getLog call returns a fresh console Log and ignores its argument; the Log is null if
 * instantiation fails.
 */
public class ConsoleLogGeneratorImpl implements LogGenerator {
	
	private static final String CONSOLE_LOG_CLASS = "com.quarenia.tbsutil.logs.ConsoleLogImpl";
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
		return LogFactory.createLog(CONSOLE_LOG_CLASS);
	}
	/** 
	 * return Log instance for specificate class name. 
	 */
	public Log getLog(String clsName) {
		return LogFactory.createLog(CONSOLE_LOG_CLASS);
	}
}
