/*
 * Turns a Throwable's stack trace, causes included, into one String so that it fits in a single
 * log trace.
 */
package com.quarenia.tbsutil.logs;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TBSException {
	/** 
	 * Return the stack trace of a Throwable as text, as printStackTrace writes it
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
}
