/*
 * Runs each proxied call inside AccessController.doPrivileged. Any Throwable is caught inside the
 * action and rethrown afterward, and its text is recorded for the page to fetch.
 */
package com.quarenia.asf.websigner63.services.util.handler;

import com.quarenia.asf.websigner63.bl.util.handler.ProxyHandler;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * ProxyHandler whose calls run with the applet's own privileges, so page script calls may reach
 * the key stores and the local disk. Keeps the message of the last failed call.
 */
public class PrivillegedProxyHandler extends ProxyHandler {

	public String lastErrorString;

	public PrivillegedProxyHandler(Object target) {
		super(target);
	}

	public String getLastErrorString() {
		return lastErrorString;
	}

	public Object invoke(final Object proxy, final Method m, final Object[] args) throws Throwable {
		// PrivilegedAction.run cannot throw checked exceptions, so the failure is carried out in
		// this one-element array.
		final Throwable[] error = new Throwable[1];
		Object result = AccessController.doPrivileged(new PrivilegedAction<Object>() {
			public Object run() {
				try {
					return PrivillegedProxyHandler.super.invoke(proxy, m, args);
				} catch (Throwable t) {
					error[0] = t;
					return null;
				}
			}
		});
		if (error[0] != null) {
			// Falls back to toString when the throwable has no message; the original throwable is
			// still thrown.
			lastErrorString = error[0].getMessage() != null ? error[0].getMessage() : error[0].toString();
			throw error[0];
		}
		// Cleared on success, so the field describes only the latest call.
		lastErrorString = null;
		return result;
	}
}
