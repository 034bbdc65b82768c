package com.quarenia.asf.websigner63.bl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * Pages may read and write local files, but not WebSigner's own folder under the user home.
 */
public class WebSignerSecurityManagerTest {

	@Test
	public void filesOfWebSignersOwnFolderAreOutOfReach() {
		String systemLibs = Constants.USER_HOME_WITHOUT_VERSION + File.separator + Constants.VERSION + File.separator + "SystemLibs"
				+ File.separator + "libnss3.so";
		assertFalse(WebSignerSecurityManager.checkWriteFilePrivilege(systemLibs));
		assertFalse(WebSignerSecurityManager.checkReadFilePrivilege(Constants.USER_HOME_WITHOUT_VERSION));
		// a path that only climbs back into the folder is caught too
		assertFalse(WebSignerSecurityManager.checkWriteFilePrivilege(Constants.USER_HOME + File.separator + "docs" + File.separator + ".."
				+ File.separator + ".WebSigner" + File.separator + "x"));
	}

	@Test
	public void otherFilesAreAllowed() {
		String document = Constants.USER_HOME + File.separator + ".WebSignerData" + File.separator + "signed.p7s";
		assertTrue(WebSignerSecurityManager.checkWriteFilePrivilege(document));
		assertTrue(WebSignerSecurityManager.checkReadFilePrivilege(document));
	}
}
