/*
 * Hook that executes a call given a class name, an array of argument objects, a string array and a
 * request context.
 */
package com.quarenia.jmp.services.rampart.common.request;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

public interface RequestContextInterceptor {
	public Object exec(String className, Object[] parametros, String[] sParams, RequestContext requestCtx ) throws RemoteException, InvocationTargetException;
}
