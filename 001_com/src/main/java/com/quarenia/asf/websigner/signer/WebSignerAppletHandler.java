/*
 * Sits behind a dynamic proxy of IWebSignerApplet and forwards each call by reflection to the real
 * implementation. It records the message of any exception thrown, so the applet can report it
 * later. lastError is cleared at the start of every call, so it only ever describes the most
 * recent one.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Manejador del proxy del applet: pasa cada llamada de la interfaz IWebSignerApplet a la implementación real
 * y guarda el error de la última llamada, que el applet devuelve en getLastErrorString.
 */
public class WebSignerAppletHandler implements InvocationHandler {

	private IWebSignerApplet impl;

	/** Error de la última llamada, null si terminó bien. */
	private String lastError;

	public WebSignerAppletHandler(IWebSignerApplet impl) {
		this.impl = impl;
	}

	/**
	 * Error de la última llamada a la implementación, o null.
	 */
	public String getLastError() {
		return lastError;
	}

	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		lastError = null;
		try {
			return m.invoke(impl, args);
		} catch (InvocationTargetException e) {
			// Reflection wraps the implementation's exception, so the cause is rethrown unwrapped
			// and callers see its original type. When the cause has no message, its toString is
			// stored instead.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			lastError = cause.getMessage() != null ? cause.getMessage() : cause.toString();
			Util.log(Util.ERROR, "WebSignerAppletHandler", m.getName(), Util.getStackTrace(cause));
			throw cause;
		}
	}
}
