/*
 * Asks the policy manager, through this module's helper, for application APP1 in a temporary
 * services directory, expecting no error and the same id back.
 */
package com.quarenia.asf.nonrepudiation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.util.AsfServicesSupport;

/** The policy manager access of this module is chosen once, when the class loads (LOCAL in NonRepudiation.properties). */
public class RemoteServiceSharingTest {

	@Test
	public void applicationFromThePolicyManager() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		ApplicationInfo app = RemoteServiceSharing.getApplication("APP1");
		// A null ResultInfo counts as success.
		assertFalse(app.getResultInfo() != null && app.getResultInfo().getError());
		assertEquals("APP1", app.getApplicationId());
	}
}
