/*
 * Starts a Jetty server whose /app context loads the Spring web context from jmpContext.xml and
 * the JSF configuration through two listeners, then drives a JSFController subclass over real
 * HTTP. ControllerServlet builds a FacesContext for each request, so the controller's bean,
 * session and message helpers run inside a live request, and it releases that context afterwards.
 * The test's three GETs share one JVM-wide cookie store, so the session opened by the login
 * request carries the stored profile into the third request. All container and cookie setup
 * happens once, in startContainer, and must be done before any request is sent.
 */
package com.quarenia.jmp.cnt.jsf;

import static org.junit.Assert.assertEquals;

import com.quarenia.jmp.services.auth.IAuthentication;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.util.Iterator;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.ContextLoaderListener;

import com.sun.faces.config.ConfigureListener;

/**
 * A controller inside Jetty, with the JSF implementation and the Spring web context of the
 * application (jmpContext.xml).
 */
public class JSFControllerTest {

	/** The controller a page would use: logs the user in and reports who is in the session. */
	public static class LoginController extends JSFController {
		/**
		 * Looks up the "Authentication" bean and stores the profile it returns under
		 * "UserProfile". It then queues one info message and counts the messages the current
		 * FacesContext holds. The answer is the profile id, read back through getUserProfile,
		 * followed by that count, so an id followed by 1 shows that the session write and the
		 * single message both reached the same request.
		 */
		String login(String id) {
			IAuthentication auth = (IAuthentication) getBean("Authentication");
			setSessionAttribute("UserProfile", auth.authenticateLogin(id, "secret"));
			addInfoMessage("welcome " + id);
			int messages = 0;
			for (Iterator it = getFacesContext().getMessages(); it.hasNext(); it.next()) messages++;
			return getUserProfile().getId() + " " + messages;
		}
		/**
		 * Answers "nobody" while the session holds no profile, which is the state before any login
		 * request.
		 */
		String who() {
			return getUserProfile() == null ? "nobody" : getUserProfile().getId();
		}
	}

	/** Serves each request through a FacesContext of the container's JSF implementation. */
	public static class ControllerServlet extends HttpServlet {
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			// Both factories come from the JSF configuration that ConfigureListener sets up at
			// context start. Creating the FacesContext from them binds it to this request and
			// response and makes it the current instance for this thread.
			FacesContextFactory contexts = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
			Lifecycle lifecycle = ((LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY))
					.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE);
			FacesContext faces = contexts.getFacesContext(getServletContext(), req, resp, lifecycle);
			try {
				LoginController controller = new LoginController();
				// A request without a "login" parameter only reads the session.
				String id = req.getParameter("login");
				resp.getWriter().print(id != null ? controller.login(id) : controller.who());
			} finally {
				// Releasing in finally clears the per-thread context even when the controller
				// throws, so a pooled container thread does not carry it into a later request.
				faces.release();
			}
		}
	}

	private static Server server;
	private static String base;

	@BeforeClass
	public static void startContainer() throws Exception {
		// A JSP factory is set only when none is registered, so one already installed in this JVM
		// is kept.
		if (JspFactory.getDefaultFactory() == null) JspFactory.setDefaultFactory(new JspFactoryImpl());
		server = new Server();
		// The connector is given no port, so Jetty binds a free one; getLocalPort reads it after
		// start.
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("localhost");
		server.addConnector(connector);
		// SESSIONS gives the context a session handler; without it the stored profile could not
		// outlive its request.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/app");
		context.setInitParameter("contextConfigLocation", "classpath:jmpContext.xml");
		// ContextLoaderListener loads the file named by contextConfigLocation, and
		// ConfigureListener initialises JSF. Both must be registered before start for the
		// servlet's FactoryFinder lookups to succeed.
		context.addEventListener(new ContextLoaderListener());
		context.addEventListener(new ConfigureListener());
		context.addServlet(new ServletHolder(new ControllerServlet()), "/controller");
		server.setHandler(context);
		server.start();
		base = "http://localhost:" + connector.getLocalPort() + "/app/controller";
		// A default CookieManager makes URL connections return the session cookie, which is how
		// the third GET reaches the same session as the login.
		CookieHandler.setDefault(new CookieManager());
	}

	@AfterClass
	public static void stopContainer() throws Exception {
		// Clearing the JVM-wide handler keeps this session's cookies from leaking into other
		// tests.
		CookieHandler.setDefault(null);
		server.stop();
	}

	private static String get(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		try {
			return new String(in.readAllBytes(), "UTF-8");
		} finally {
			in.close();
		}
	}

	@Test
	public void profileStoredByTheControllerStaysInTheSession() throws Exception {
		// Before login the session is empty. The login answers the id and one message, and a plain
		// GET afterwards still finds the id in the session.
		assertEquals("nobody", get(base));
		assertEquals("ana 1", get(base + "?login=ana"));
		assertEquals("ana", get(base));
	}
}
