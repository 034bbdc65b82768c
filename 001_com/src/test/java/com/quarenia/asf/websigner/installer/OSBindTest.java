/*
 * Builds a code base folder holding the data jar with one library entry. OSBind is then asked to
 * check and to install from that folder, and its results are read as status constants.
 */
package com.quarenia.asf.websigner.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;

import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * The native helper libraries come from the data jar at the page's code base, once.
 */
public class OSBindTest {

	@Test
	public void librariesAreInstalledFromTheCodeBaseOnce() throws Exception {
		// createTempFile only reserves a unique name; deleting the file and making a directory
		// turns that name into the code base folder.
		File codebase = File.createTempFile("codebase", "");
		codebase.delete();
		codebase.mkdirs();
		JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(codebase, Constants.WEBSIGNERDATA_JAR_NAME)));
		jar.putNextEntry(new JarEntry("lib/libhelper.so"));
		jar.write(new byte[] { 1, 2, 3 });
		jar.close();
		OSBind osBind = new OSBind();
		// user.home is a scratch folder: start from nothing installed
		new File(new File(Constants.USER_HOME_WITHOUT_VERSION, Constants.VERSION), "installed.version").delete();

		// Without the installed.version marker, ONLY_TEST reports COMPONENT_NOT_INSTALLED.
		// FULL_INIT then extracts the jar's entries under the versioned folder.
		assertEquals(Constants.COMPONENT_NOT_INSTALLED, osBind.installFromURL(codebase.toURI().toString(), false, Constants.ONLY_TEST));
		assertEquals(Constants.SUCCESSFULL_TEST, osBind.installFromURL(codebase.toURI().toString(), false, Constants.FULL_INIT));

		File installed = new File(new File(Constants.USER_HOME_WITHOUT_VERSION, Constants.VERSION), "lib/libhelper.so");
		assertTrue(installed.isFile());
		// Once installed, a check against a URL that holds nothing still succeeds, so the check
		// relies on the local install and does not fetch again.
		assertEquals(Constants.SUCCESSFULL_TEST, osBind.installFromURL("file:/nonexistent/", false, Constants.ONLY_TEST));
	}
}
