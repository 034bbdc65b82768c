package com.quarenia.tbsconnection;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.NoLogGeneratorImpl;

/**
 * Log of the HTTP connection library: silent until a caller routes it to its own generator.
 */
public class Util {

	private static LogGenerator logGenerator;

	public static void setLogGenerator(LogGenerator lg) {
		logGenerator = lg;
	}

	static Log getLog(Class clazz) {
		if (logGenerator == null) {
			logGenerator = new NoLogGeneratorImpl();
		}
		return logGenerator.getLog(clazz);
	}
}
