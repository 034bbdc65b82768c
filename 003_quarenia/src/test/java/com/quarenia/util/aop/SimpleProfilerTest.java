/*
 * Checks that SimpleProfiler.profile passes through the result of the intercepted call and
 * rethrows its failure unchanged. call builds a ProceedingJoinPoint proxy whose proceed returns
 * the given result or throws the given failure. Its toShortString gives a fixed signature, and
 * every other method answers "Orders".
 */
package com.quarenia.util.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.Test;

public class SimpleProfilerTest {

	private static ProceedingJoinPoint call(final Object result, final Throwable failure) {
		return (ProceedingJoinPoint) Proxy.newProxyInstance(SimpleProfilerTest.class.getClassLoader(),
				new Class[] { ProceedingJoinPoint.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						if (m.getName().equals("proceed")) {
							if (failure != null) throw failure;
							return result;
						}
						if (m.getName().equals("toShortString")) return "execution(Orders.find())";
						return "Orders";
					}
				});
	}

	@Test
	public void adviceReturnsTheResultAndRethrowsTheFailure() throws Throwable {
		assertEquals("found", new SimpleProfiler().profile(call("found", null)));
		IllegalStateException boom = new IllegalStateException("boom");
		try {
			new SimpleProfiler().profile(call(null, boom));
			fail("the call failed");
		} catch (IllegalStateException e) {
			// assertSame requires the very exception thrown by proceed, neither wrapped nor
			// replaced.
			assertSame(boom, e);
		}
	}
}
