package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Manejador del proxy del applet: pasa cada llamada de la interfaz d a la implementación real
 * y guarda el error de la última llamada, que el applet devuelve en getLastErrorString.
 */
public class h implements InvocationHandler {

	private d impl;

	/** Error de la última llamada, null si terminó bien. */
	private String lastError;

	public h(d impl) {
		this.impl = impl;
	}

	/**
	 * Error de la última llamada a la implementación, o null.
	 */
	public String a() {
		return lastError;
	}

	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		lastError = null;
		try {
			return m.invoke(impl, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			lastError = cause.getMessage() != null ? cause.getMessage() : cause.toString();
			Util.log(Util.ERROR, "h", m.getName(), Util.getStackTrace(cause));
			throw cause;
		}
	}
}
