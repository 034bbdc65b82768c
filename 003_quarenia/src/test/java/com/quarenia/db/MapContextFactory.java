/*
 * Returns a proxy that answers every Context call through one handler backed by the static BOUND
 * map. Tests bind objects under names there, and code doing a JNDI lookup receives them.
 */
package com.quarenia.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/**
 * Test naming service: a map of names bound by the tests; only lookup(String) is served.
 * Enabled with System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapContextFactory.class.getName()).
 */
public class MapContextFactory implements InitialContextFactory {

	/**
	 * Static and never cleared by this class, so a binding made by one test stays visible to later
	 * ones.
	 */
	public static final Map BOUND = new HashMap();

	public Context getInitialContext(Hashtable env) {
		return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
						if (method.getName().equals("lookup") && args[0] instanceof String) {
							Object o = BOUND.get(args[0]);
							// A name with no binding throws NameNotFoundException rather than
							// returning null.
							if (o == null) throw new NameNotFoundException((String) args[0]);
							return o;
						}
						// close is answered as a no-op so callers that close their context don't
						// fail; any other method throws.
						if (method.getName().equals("close")) return null;
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}
}
