/*
 * Checks that HttpSessionApplicationSessionHolder creates one ApplicationSession per HTTP session
 * and finds it there on later requests. request builds dynamic proxies, so two distinct request
 * objects backed by one map act as the same HTTP session.
 */
package com.quarenia.jmp.services.rampart.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quarenia.jmp.services.rampart.common.session.ApplicationSession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class HttpSessionApplicationSessionHolderTest {

	/** A request whose HTTP session keeps its attributes in a map. */
	private static HttpServletRequest request(final Map attributes) {
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class[] { HttpSession.class }, new InvocationHandler() {
					// Only getAttribute and setAttribute act on the map, and every other session
					// method returns null, so the holder is exercised through those two calls
					// alone.
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("getAttribute")) return attributes.get(a[0]);
						if (m.getName().equals("setAttribute")) attributes.put(a[0], a[1]);
						return null;
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						// getSession returns the same session proxy whatever its arguments, and
						// every other request method returns null.
						return m.getName().equals("getSession") ? session : null;
					}
				});
	}

	@Test
	public void sessionIsCreatedOnceAndKeptInTheHttpSession() {
		Map attributes = new HashMap();
		ApplicationSession first = HttpSessionApplicationSessionHolder.getApplicationSession(request(attributes));
		first.setAttribute("k", "v");
		// A second request over the same map must yield the same object. The map must still hold
		// one entry, so the "k" attribute lives inside the ApplicationSession rather than in the
		// HTTP session.
		ApplicationSession again = HttpSessionApplicationSessionHolder.getApplicationSession(request(attributes));
		assertSame(first, again);
		assertEquals("v", again.getAttribute("k"));
		assertEquals(1, attributes.size());
	}
}
