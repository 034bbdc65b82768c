/*
 * Loads SecurityAgentProperties again through a class loader that sees the test class path but
 * returns null for any resource ending in JBean.properties. The test expects the constructor to
 * fail.
 */
package com.quarenia.asf.securityagent.util;

import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class SecurityAgentPropertiesTest {

	@Test
	public void aMissingPropertiesFileIsReported() throws Exception {
		String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[path.length];
		for (int i = 0; i < path.length; i++)
			urls[i] = new File(path[i]).toURI().toURL();
		// The same class path, without JBean.properties
		ClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()) {
			public URL getResource(String name) {
				return name.endsWith("JBean.properties") ? null : super.getResource(name);
			}
		};
		try {
			// Reflection wraps any exception the constructor throws in InvocationTargetException;
			// if construction succeeds, fail() ends the test.
			loader.loadClass(SecurityAgentProperties.class.getName()).getConstructor().newInstance();
			fail();
		} catch (InvocationTargetException e) {
			// the failure reaches the caller
		}
	}
}
