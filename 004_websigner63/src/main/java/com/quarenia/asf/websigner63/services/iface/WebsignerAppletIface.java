/*
 * Declares how a page starts the core, optionally in another mode, and reads the outcome and the
 * last error text.
 */
package com.quarenia.asf.websigner63.services.iface;

/**
 * Calls a page makes on the applet itself: start of the core and the result of that start.
 */
public interface WebsignerAppletIface {

	void initWebSigner();

	void initWebSigner(String newInitMode);

	String getTestResult();

	String getLastErrorString();
}
