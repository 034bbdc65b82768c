/*
 * Serves an XML document from an HTTP server on a free localhost port and signs a reference to its
 * URL with a fresh RSA key. It then checks that the signature verifies while the served bytes stay
 * the same and fails once they change. The class setup initialises the XML security library,
 * starts the server and sets the XML component's fetcher class property before any resolver runs.
 * The test swaps the served bytes between the two checks.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util.resolvers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import com.quarenia.commoncomponent.iface.factory.ResourceFetcherFactory;
import com.quarenia.xmlcomponent.util.XMLUtilProperties;
import com.sun.net.httpserver.HttpServer;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

/**
 * A detached XML signature of a document on a localhost HTTP server, checked with the resolver,
 * which fetches the document through the configured fetcher (the native connector's).
 */
public class XMLDetachedResourceResolverTest {

	private static HttpServer server;
	/**
	 * The field is volatile because the server's handler thread reads the array that the test
	 * thread replaces before the second check.
	 */
	private static volatile byte[] served = "<doc>servido</doc>".getBytes();

	@BeforeClass
	public static void start() throws Exception {
		// Init.init registers the library's algorithms and resolvers, so it must run before any
		// XMLSignature is built.
		Init.init();
		// Port 0 lets the system pick a free port; the test reads the real port back from the
		// server address.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/doc.xml", exchange -> {
			// The length sent in the headers comes from the current array, so the handler writes
			// exactly that many bytes.
			exchange.sendResponseHeaders(200, served.length);
			OutputStream out = exchange.getResponseBody();
			out.write(served);
			exchange.close();
		});
		server.start();
		Properties properties = new Properties();
		properties.setProperty(ResourceFetcherFactory.FETCHER_CLASS_KEY,
				"com.quarenia.asf.websigner63.bl.sign.xml.util.fetchers.NativeConnectorXMLResourceFetcher");
		XMLUtilProperties.setXMLComponentProperties(properties);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void detachedReferenceIsFetchedFromItsUrl() throws Exception {
		String url = "http://localhost:" + server.getAddress().getPort() + "/doc.xml";
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		XMLSignature signature = new XMLSignature(document, null, XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA256);
		document.appendChild(signature.getElement());
		// The resolver is added before addDocument and sign, so the reference digest at signing
		// time is computed over bytes fetched from the server.
		signature.addResourceResolver(new XMLDetachedResourceResolver());
		signature.addDocument(url, null, Constants.ALGO_ID_DIGEST_SHA1);
		signature.sign(keys.getPrivate());

		// A new XMLSignature read from the signed element recomputes the reference digest by
		// fetching the URL again instead of reusing the signing state.
		XMLSignature read = new XMLSignature(signature.getElement(), null);
		read.addResourceResolver(new XMLDetachedResourceResolver());
		assertTrue(read.checkSignatureValue(keys.getPublic()));

		// After this swap the next fetch returns different bytes, so the digest no longer matches
		// and checkSignatureValue returns false.
		served = "<doc>cambiado</doc>".getBytes();
		XMLSignature changed = new XMLSignature(signature.getElement(), null);
		changed.addResourceResolver(new XMLDetachedResourceResolver());
		assertFalse(changed.checkSignatureValue(keys.getPublic()));
	}
}
