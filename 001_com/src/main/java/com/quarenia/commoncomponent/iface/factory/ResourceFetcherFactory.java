/*
 * Builds a fetcher by reflection from a class name in the properties and configures it before
 * returning it.
 */
package com.quarenia.commoncomponent.iface.factory;

import com.quarenia.commoncomponent.iface.ResourceFetcherIface;

import java.util.Properties;

/**
 * Makes the resource fetcher the properties name (FETCHER_CLASS_KEY) and gives it the properties.
 */
public class ResourceFetcherFactory {

	public static final String FETCHER_CLASS_KEY = "com.quarenia.resources.xmlfetcher.class";

	public static ResourceFetcherIface createResourceFetcher(Properties properties) throws Throwable {
		// Null properties and a missing key both lead to the exception below.
		String className = properties != null ? properties.getProperty(FETCHER_CLASS_KEY) : null;
		if (className == null) {
			throw new Exception("No resource fetcher named by " + FETCHER_CLASS_KEY);
		}
		// The name is trimmed, so stray spaces in a properties file do not break Class.forName;
		// the class needs an accessible no-argument constructor and must implement
		// ResourceFetcherIface, or the cast fails.
		ResourceFetcherIface fetcher = (ResourceFetcherIface) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		// The fetcher receives the same Properties object, this key included.
		fetcher.setProperties(properties);
		return fetcher;
	}
}
