/*
 * A mutable holder: values are set by name and read with a fallback, and the key store selection
 * travels beside them.
 */
package com.quarenia.asf.websigner63.services.util;

import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;

import java.util.HashMap;

/**
 * Start parameters of the core: named string values and the key stores to load.
 */
public class CoreParameters {

	private HashMap<String, String> parameters = new HashMap<String, String>();

	/**
	 * Null until setInitializationInfo is called.
	 */
	private InitializationInfo initializationInfo;

	public void setParameter(String name, String value) {
		// Setting a name again replaces its earlier value.
		parameters.put(name, value);
	}

	/**
	 * Returns defaultValue when the parameter is unset or set to null.
	 */
	public String getParameter(String name, String defaultValue) {
		String value = parameters.get(name);
		return value != null ? value : defaultValue;
	}

	public InitializationInfo getInitializationInfo() {
		return initializationInfo;
	}

	public void setInitializationInfo(InitializationInfo initializationInfo) {
		this.initializationInfo = initializationInfo;
	}
}
