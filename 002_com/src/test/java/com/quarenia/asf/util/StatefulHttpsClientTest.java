/*
 * Runs StatefulHttpsClient against a LocalHttpsServer with two handlers. /echo reports the method,
 * the query or body, and the Cookie header it received. /ocsp returns the request bytes reversed.
 * The single test turns off trust and host checks and relies on call order: the first GET carries
 * no cookie and receives SESSION=s1, and every later call must send that cookie back. This shows
 * the client keeps session state between requests.
 */
package com.quarenia.asf.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.jmp.Configuration;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

public class StatefulHttpsClientTest {

	private static HttpsServer server;
	private static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		server = LocalHttpsServer.start();
		server.createContext("/echo", StatefulHttpsClientTest::echo);
		server.createContext("/ocsp", StatefulHttpsClientTest::ocsp);
		base = LocalHttpsServer.base(server);
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/** Answers method, query or body, and the session cookie it got; the first request gets the cookie. */
	private static void echo(HttpExchange ex) throws java.io.IOException {
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		// Only a request with no Cookie header gets Set-Cookie, so a client that keeps its session
		// sees the same cookie on every call after the first.
		if (cookie == null) ex.getResponseHeaders().add("Set-Cookie", "SESSION=s1; Path=/");
		// A GET carries its data in the raw query; other methods carry it in the body. The body is
		// decoded as ISO-8859-1 so each byte maps to one character.
		String request = "GET".equals(ex.getRequestMethod()) ? ex.getRequestURI().getRawQuery()
				: new String(LocalHttpsServer.body(ex), "ISO-8859-1");
		LocalHttpsServer.reply(ex, "text/plain", (ex.getRequestMethod() + " " + request + " cookie=" + cookie).getBytes("ISO-8859-1"));
	}

	/** An OCSP responder stand-in: the response is the request reversed. */
	private static void ocsp(HttpExchange ex) throws java.io.IOException {
		byte[] request = LocalHttpsServer.body(ex);
		byte[] response = new byte[request.length];
		// Reversing makes the reply differ from the request, so the test can tell the client
		// returned the response and not its own input: {1,2,3} comes back as {3,2,1}.
		for (int i = 0; i < request.length; i++) response[i] = request[request.length - 1 - i];
		LocalHttpsServer.reply(ex, "application/ocsp-response", response);
	}

	@Test
	public void requestsOverHttpsKeepTheSessionCookie() throws Exception {
		Configuration props = new Configuration();
		props.setProperty(StatefulHttpsClientFactory.VERIFY_TRUSTED_KEY, "false");
		props.setProperty(StatefulHttpsClientFactory.VERIFY_HOST_KEY, "false");
		StatefulHttpsClient client = new StatefulHttpsClientFactory(props, Util.getLog()).createInstance();

		assertEquals("GET a=1 cookie=null", client.doGet(base + "/echo", "a=1"));
		// The expected &b=2 shows doPost sends its parameters after a leading ampersand, and
		// cookie=SESSION=s1 shows the cookie from the GET was sent back.
		assertEquals("POST &b=2 cookie=SESSION=s1", client.doPost(base + "/echo", "b=2"));
		assertEquals(200, client.getLastResponseCode());

		HashMap parts = new HashMap();
		parts.put("campo", "valor");
		String multipart = client.doMultipartPost(base + "/echo", parts);
		// Only the part name and value are checked, because the multipart boundary is not fixed.
		assertTrue(multipart, multipart.startsWith("POST ") && multipart.contains("name=\"campo\"") && multipart.contains("valor"));

		assertArrayEquals(new byte[] { 3, 2, 1 }, client.doOCSPPost(base + "/ocsp", new byte[] { 1, 2, 3 }));
	}
}
