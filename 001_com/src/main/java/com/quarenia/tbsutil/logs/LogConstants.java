package com.quarenia.tbsutil.logs;

/**
 * Lower values are more severe: DEBUG 30, TRACE 20, WARN 15, ERROR 10, FATAL 5.
 */
public class LogConstants {
	/** 
	 * DEBUG type
	 */
	public static final int DEBUG = 30;	
	/** 
	 * TRACE type
	 */	
	public static final int TRACE = DEBUG - 10;
	/** 
	 * WARNING type
	 */		
	public static final int WARN = TRACE - 5;
	/** 
	 * ERROR type
	 */		
	public static final int ERROR = WARN - 5;
	/** 
	 * FATAL type
	 */	
	public static final int FATAL = ERROR - 5;
	/** 
	 * System line separator
	 */	
	public static final String LS = System.getProperty("line.separator");
}
