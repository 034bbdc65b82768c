/*
 * Keeps the component's properties in one static Properties object shared across the process. The
 * setter swaps in a whole new object, so references obtained earlier from the getter still point
 * at the old one.
 */
package com.quarenia.xmlcomponent.util;

import java.util.Properties;

/**
 * The properties of the XML component, as the last XMLComponent made loaded them from its
 * properties file.
 */
public class XMLUtilProperties {

	private static Properties xmlComponentProperties = new Properties();

	public static Properties getXMLComponentProperties() {
		return xmlComponentProperties;
	}

	public static void setXMLComponentProperties(Properties properties) {
		xmlComponentProperties = properties;
	}
}
