package com.quarenia.tbsutil.logs;

/**
 * A trace sink. The trace types are the LogConstants values: the lower the value, the more severe
 * the trace (ERROR 10, TRACE 20, DEBUG 30).
 */
public interface Log {
	/** 
	 * Every trace, debug detail included
	 */
	public static final int TRACE_ALL = LogConstants.DEBUG;
	/** 
	 * Informative traces
	 */
	public static final int TRACE_INFO = LogConstants.TRACE;
	/** 
	 * Error traces
	 */
	public static final int TRACE_ERROR = LogConstants.ERROR;
	/** 
	 * System line separator
	 */
	public static final String LS = LogConstants.LS;

	/** 
	 * Set the class name the traces of this Log belong to
	 */
	public void setClassLog(String name);

	/**
	* Write a line to the log. 
	* @param type, the type of the trace (DEBUG, TRACE, etc).
	* @param linea, the message to print.
	*/
	public void writeTrace(int type, String linea);
}
