/*
 * Replacement: stand-in of the policy manager's data access factory (see
 * com.quarenia.asf.replacement.AsfServer); the data come from the replacement's data file.
 */
package com.quarenia.asf.policymanager.dal;

import java.util.Properties;

/**
 * Makes the policy manager's data access object.
 */
public class PolicyManagerDALFactory {

	/** The data access object of the replacement policy data (the application properties are not needed). */
	public static PolicyManagerDAL createPolicyManagerDAL(Properties applicationProperties) {
		return new PolicyManagerDAL();
	}
}
