/*
 * Starts an HTTP server on a free localhost port that serves /doc.xml. It then loads the XML
 * component's properties from the classpath, overrides the CA-chain validation property, and asks
 * ResourceFetcherFactory for a fetcher. The tests check that the factory returns a
 * TBSConnectionXMLResourceFetcher, that it reads the same bytes over http and from a file URL, and
 * that a missing resource surfaces as an exception mentioning 404.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util.fetchers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.commoncomponent.iface.ResourceFetcherIface;
import com.quarenia.commoncomponent.iface.factory.ResourceFetcherFactory;
import com.sun.net.httpserver.HttpServer;

/**
 * The fetcher the XML component's properties name reads the documents of detached references:
 * from a localhost HTTP server and from a local file.
 */
public class TBSConnectionXMLResourceFetcherTest {

	private static final byte[] DOCUMENT = "<doc>remoto</doc>".getBytes();

	private static HttpServer server;
	private static ResourceFetcherIface fetcher;

	@BeforeClass
	public static void start() throws Throwable {
		// Port 0 lets the operating system pick a free port, and the tests read it back through
		// getAddress().getPort().
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/doc.xml", exchange -> {
			// The announced length matches the bytes written, so the response is sent with a fixed
			// length and not chunked.
			exchange.sendResponseHeaders(200, DOCUMENT.length);
			OutputStream out = exchange.getResponseBody();
			out.write(DOCUMENT);
			exchange.close();
		});
		server.start();
		Properties properties = new Properties();
		InputStream in = TBSConnectionXMLResourceFetcherTest.class.getResourceAsStream(
				"/com/quarenia/asf/websigner63/bl/core/XMLComponent.properties");
		properties.load(in);
		in.close();
		// Set after load so it overrides any value from the file.
		properties.setProperty(TBSConnectionXMLResourceFetcher.PROPERTY_SECURE_VALIDATE_SSL_CERT_CA_CHAIN, "NO_NEED_TRUST");
		fetcher = ResourceFetcherFactory.createResourceFetcher(properties);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void documentIsReadFromItsUrl() throws Throwable {
		assertTrue(fetcher instanceof TBSConnectionXMLResourceFetcher);
		assertArrayEquals(DOCUMENT, fetcher.getResource("http://localhost:" + server.getAddress().getPort() + "/doc.xml"));
	}

	@Test
	public void documentIsReadFromAFile() throws Throwable {
		File file = File.createTempFile("fetched", ".xml");
		Files.write(file.toPath(), DOCUMENT);
		assertArrayEquals(DOCUMENT, fetcher.getResource("file://" + file.getAbsolutePath()));
		file.delete();
	}

	@Test
	public void serverErrorIsAnError() throws Throwable {
		try {
			// No context is registered for /missing.xml, so the JDK server answers 404, which the
			// test expects to appear in the message.
			fetcher.getResource("http://localhost:" + server.getAddress().getPort() + "/missing.xml");
			fail();
		} catch (Exception expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("404") != -1);
		}
	}
}
