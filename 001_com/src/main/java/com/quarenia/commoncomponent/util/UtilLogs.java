/*
 * Holds one static LogGenerator shared by the whole component. If none is set, getLog installs a
 * NoLogGeneratorImpl on first use, and setLogGenerator(null) makes the next getLog fall back to it
 * again.
 */
package com.quarenia.commoncomponent.util;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.NoLogGeneratorImpl;

/**
 * Log of the XML signature component: silent until a caller routes it to its own generator.
 */
public class UtilLogs {

	private static LogGenerator logGenerator;

	public static void setLogGenerator(LogGenerator lg) {
		logGenerator = lg;
	}

	public static Log getLog(Class clazz) {
		if (logGenerator == null) {
			logGenerator = new NoLogGeneratorImpl();
		}
		return logGenerator.getLog(clazz);
	}
}
