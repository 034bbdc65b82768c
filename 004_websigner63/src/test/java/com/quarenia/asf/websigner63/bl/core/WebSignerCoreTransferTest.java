/*
 * Tests the core's upload and download calls against a JDK com.sun.net.httpserver server bound to
 * a free localhost port. Class setup starts the core through CoreFixture and registers two
 * handlers. /upload stores the request's Content-Type and body in the shared field uploaded, and
 * /file answers with the REMOTE bytes. The tests check what the handler captured, what was written
 * to disk, and that a path with no handler fails.
 */
package com.quarenia.asf.websigner63.bl.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.sun.net.httpserver.HttpServer;

/**
 * Upload of a file (multipart POST) and download to a file, through the core, against an HTTP
 * server on localhost.
 */
public class WebSignerCoreTransferTest {

	private static final byte[] REMOTE = "contenido remoto\n".getBytes();

	private static WebsignerServices services;
	private static HttpServer server;
	/**
	 * Written on the server's handler thread and read by the test thread after sendDataToURL
	 * returns, so it is volatile.
	 */
	private static volatile String uploaded;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=Transfer, C=ES");
		// Port 0 makes the OS pick a free port, and url() reads the real port back from
		// getAddress.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/upload", exchange -> {
			uploaded = exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
					+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			// A response length of -1 means no response body is sent.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.createContext("/file", exchange -> {
			exchange.getRequestBody().readAllBytes();
			exchange.sendResponseHeaders(200, REMOTE.length);
			OutputStream out = exchange.getResponseBody();
			out.write(REMOTE);
			exchange.close();
		});
		server.start();
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	private static String url(String path) {
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	@Test
	public void fileIsSentAsAMultipartPart() throws Exception {
		File file = new File(CoreFixture.dir, "factura.xml");
		Files.write(file.toPath(), "<factura>42</factura>".getBytes("UTF-8"));

		services.sendDataToURL(url("/upload"), file.getPath(), false);

		assertTrue(uploaded, uploaded.startsWith("multipart/form-data"));
		assertTrue(uploaded, uploaded.indexOf("filename=\"factura.xml\"") != -1);
		assertTrue(uploaded, uploaded.indexOf("<factura>42</factura>") != -1);
	}

	@Test
	public void resourceIsSavedToTheGivenPath() throws Exception {
		File target = new File(CoreFixture.dir, "descargas/remoto.txt");

		String path = services.saveDataFromURL(url("/file"), target.getPath(), false);

		assertEquals(target.getPath(), path);
		assertArrayEquals(REMOTE, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void serverErrorFailsTheDownload() throws Exception {
		try {
			// No context is registered for /missing, so the built-in server answers 404, and the
			// core's exception message has to carry that code.
			services.saveDataFromURL(url("/missing"), new File(CoreFixture.dir, "x.txt").getPath(), false);
			fail();
		} catch (Exception expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("404") != -1);
		}
	}
}
