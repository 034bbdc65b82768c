package com.quarenia.tbsutil.logs;

/**
 * Discards every trace and ignores setClassLog, so it can stand in for any Log.
 */
public class NoLogImpl implements Log {
	
	/** 
	 * Not used in this Log, Log interface method 
	 */	
	public void setClassLog(String name) {
		//nothing to do
	}
	
	/**
	* Don't display messages, not show a thing.
	* @param type, the type of the trace (DEBUG, TRACE, etc).
	* @param linea, the message to print.
	*/
	public void writeTrace(int type, String linea) {	
		//nothing to do
	}
}
