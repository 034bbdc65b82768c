// Replacement for the log hook of the product's own build of Apache XML Security (not available):
// the stock library logs through commons-logging; this keeps the generator the core routes to it.
package org.apache.xml.security.utils;

import com.quarenia.tbsutil.logs.LogGenerator;

public class UtilLogs {

	private static LogGenerator logGenerator;

	public static void setLogGenerator(LogGenerator lg) {
		logGenerator = lg;
	}

	public static LogGenerator getLogGenerator() {
		return logGenerator;
	}
}
