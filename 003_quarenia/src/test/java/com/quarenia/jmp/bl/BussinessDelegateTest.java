/*
 * Tests the business-layer helpers BussinessDelegate and BLSupport through small subclasses.
 * loginInRequest creates a request context through SpringLocator and stores a UserProfile in its
 * application session, where both helpers then find it. Each test deletes that context in finally
 * so the profile does not reach later tests. The delegate test also binds a do-nothing
 * EJBLocalHome under ejb/Orders in MapContextFactory and points JNDI at it.
 */
package com.quarenia.jmp.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.quarenia.db.MapContextFactory;
import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.services.auth.UserProfile;
import com.quarenia.jmp.services.rampart.common.request.RequestContext;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;
import com.quarenia.jmp.services.rampart.common.session.DefaultApplicationSession;
import com.quarenia.jmp.services.test.SpringLocator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBLocalHome;
import javax.naming.Context;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class BussinessDelegateTest {

	/**
	 * A subclass lets the tests create delegates with a JNDI home name of their choice.
	 */
	static class OrdersDelegate extends BussinessDelegate {
		OrdersDelegate(String jndiHomeName) { super(jndiHomeName); }
	}

	static class OrdersBL extends BLSupport {
	}

	private static UserProfile loginInRequest(String id) {
		UserProfile profile = new UserProfile();
		profile.setId(id);
		RequestContext request = SpringLocator.getRequestContextFactory().create();
		request.setApplicationSession(new DefaultApplicationSession());
		// The profile is stored under the attribute name UserProfile in the new request's
		// application session.
		request.getApplicationSession().setAttribute("UserProfile", profile);
		return profile;
	}

	@Test
	public void delegateFindsHomeAndProfile() throws Exception {
		EJBLocalHome home = (EJBLocalHome) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { EJBLocalHome.class }, new InvocationHandler() {
					// Every call on the home returns null; the test only compares identity, so no
					// home method is needed.
					public Object invoke(Object proxy, Method m, Object[] args) { return null; }
				});
		MapContextFactory.BOUND.put("ejb/Orders", home);
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapContextFactory.class.getName());
		UserProfile profile = loginInRequest("luis");
		try {
			OrdersDelegate delegate = new OrdersDelegate("ejb/Orders");
			// The same object bound in MapContextFactory must come back, and the profile must be
			// the one stored by loginInRequest.
			assertSame(home, delegate.getLocalHome());
			assertSame(profile, delegate.getUserProfile());
			delegate.check("ORDERS_READ");
			try {
				// ejb/Missing has no entry in BOUND, so the failed lookup must reach the caller as
				// a JMPException.
				new OrdersDelegate("ejb/Missing").getLocalHome();
				fail("nothing is bound under ejb/Missing");
			} catch (JMPException e) {
			}
		} finally {
			// Clears the context factory property and deletes the request context, undoing the
			// global state this test set up.
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
			((RequestContextFactory) SpringLocator.getBean("RequestContextFactory")).delete();
		}
	}

	@Test
	public void blSupportReadsProfileThroughItsContext() throws Exception {
		UserProfile profile = loginInRequest("eva");
		try {
			OrdersBL bl = new OrdersBL();
			// Passes the bean factory as the application context, through which BLSupport reaches
			// the current request's profile.
			bl.setApplicationContext((ApplicationContext) SpringLocator.getBeanFactory());
			assertEquals("eva", bl.getUserProfile().getId());
			bl.check(new String[] { "ORDERS_READ", "ORDERS_WRITE" });
		} finally {
			SpringLocator.getRequestContextFactory().delete();
		}
	}
}
