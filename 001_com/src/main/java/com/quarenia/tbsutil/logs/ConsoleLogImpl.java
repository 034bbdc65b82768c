package com.quarenia.tbsutil.logs;

public class ConsoleLogImpl implements Log {
	
	/** 
	 * Not used in this Log, Log interface method 
	 */
	public void setClassLog(String name) {
		//nothing todo
	}
	/**
	* Write a line to the output stream. 
	* This Log implementation, show the line in the output console
	* @param type, the type of the trace (DEBUG, TRACE, etc).
	* @param linea, the message to print.
	*/
	public void writeTrace(int type, String linea) {
		// ERROR and FATAL go to standard error; every other type, including unknown values, goes
		// to standard output.
		if((type==LogConstants.ERROR) || (type==LogConstants.FATAL)) {
			System.err.println(linea);
		} else {
			System.out.println(linea);
		}
	}
}
