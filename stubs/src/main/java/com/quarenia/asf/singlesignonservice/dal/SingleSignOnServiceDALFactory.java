/*
 * Replacement: stand-in of the single sign-on data access factory (see
 * com.quarenia.asf.replacement.AsfServer).
 */
package com.quarenia.asf.singlesignonservice.dal;

import java.util.Properties;

/**
 * Makes the single sign-on data access object.
 */
public class SingleSignOnServiceDALFactory {

	/** The data access object of the replacement's sessions (the application properties are not needed). */
	public static SingleSignOnServiceDAL createSingleSignOnServiceDAL(Properties properties) {
		return new SingleSignOnServiceDAL();
	}
}
