/*
 * Checks that the XML resource fetcher, built by the factory from a configuration, returns an
 * HTTPS resource byte for byte. A local HTTPS server serves a fixed array, the fetcher downloads
 * it, and the arrays are compared.
 */
package com.quarenia.asf.util.fetchers;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.quarenia.asf.util.LocalHttpsServer;
import com.quarenia.asf.util.StatefulHttpsClientFactory;
import com.quarenia.jmp.Configuration;
import com.sun.net.httpserver.HttpsServer;

/** A resource fetched over HTTPS by the default XML fetcher. */
public class TBSStateFullHttpsClientXMLResourceFetcherTest {

	@Test
	public void resourceBytesComeAsServed() throws Throwable {
		// A one-byte Latin-1 character makes the bytes differ from their UTF-8 form, so any
		// decoding and re-encoding of the text on the way would break the array comparison.
		final byte[] latin1 = "<doc>a\u00f1o</doc>".getBytes("ISO-8859-1");
		HttpsServer server = LocalHttpsServer.start();
		server.createContext("/doc.xml", ex -> LocalHttpsServer.reply(ex, "text/xml", latin1));
		Configuration props = new Configuration();
		// Both verification properties are set before the factory call, because the fetcher is
		// built from this configuration.
		props.setProperty(StatefulHttpsClientFactory.VERIFY_TRUSTED_KEY, "false");
		props.setProperty(StatefulHttpsClientFactory.VERIFY_HOST_KEY, "false");
		try {
			assertArrayEquals(latin1, ResourceFetcherFactory.getXMLResourceFetcher(props).getResource(LocalHttpsServer.base(server) + "/doc.xml"));
		} finally {
			// stop(0) shuts the server without a grace period; it sits in finally so the port is
			// freed even when the assertion fails.
			server.stop(0);
		}
	}
}
