/*
 * Checks that SpringLocator serves the authentication, authorization, sequences and
 * request-context beans defined in beanRefContext.xml. The request part creates a context,
 * attaches the static application session and nests a second context. It then expects the
 * factory's current context to see the stored profile and the nested context to list the outer id
 * first.
 */
package com.quarenia.jmp.services.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarenia.jmp.dal.seq.Sequences;
import com.quarenia.jmp.services.auth.UserProfile;
import com.quarenia.jmp.services.rampart.common.request.RequestContext;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;
import com.quarenia.jmp.services.rampart.common.session.StaticApplicationSessionHolder;

import org.junit.Test;

/**
 * The beans of beanRefContext.xml, as the program reaches them.
 */
public class SpringLocatorTest {

	@Test
	public void shippedContextServesTheFrameworkBeans() {
		UserProfile profile = SpringLocator.getAuthentication().authenticateLogin("ana", "secret");
		assertEquals("ana", profile.getId());
		// The grant name is made up by the test, so passing shows the shipped authorization bean
		// accepts any grant.
		assertTrue(SpringLocator.getAuthorizacion().check(profile, "ANY_GRANT"));
		assertTrue(SpringLocator.getSequences() instanceof Sequences);

		RequestContextFactory factory = SpringLocator.getRequestContextFactory();
		RequestContext request = factory.create();
		request.setApplicationSession(StaticApplicationSessionHolder.getApplicationSession());
		request.getApplicationSession().setAttribute("UserProfile", profile);
		RequestContext nested = factory.create(request);
		assertSame(profile, factory.getRequestContext().getApplicationSession().getAttribute("UserProfile"));
		assertEquals(request.getId(), nested.getIds()[0]);
		// After two create calls, a single delete leaves the factory with no current context.
		factory.delete();
		assertNull(factory.getRequestContext());
	}
}
