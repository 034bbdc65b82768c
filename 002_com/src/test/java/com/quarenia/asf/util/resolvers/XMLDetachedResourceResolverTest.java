/*
 * Signs a detached reference to a document served over HTTPS by a LocalHttpsServer, with
 * XMLDetachedResourceResolver fetching the document. The signature is then checked twice: once
 * with the same content, which must verify, and once after the served content changes, which must
 * fail. The resolver's client settings come from the signature server properties. There, trust and
 * host checks are turned off for the self-signed server, and the finally block removes them again.
 */
package com.quarenia.asf.util.resolvers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.signature.XMLSignature;
import org.junit.Test;
import org.w3c.dom.Document;

import com.quarenia.asf.signatureserver.util.Util;
import com.quarenia.asf.util.LocalHttpsServer;
import com.quarenia.asf.util.StatefulHttpsClientFactory;
import com.quarenia.jmp.Configuration;
import com.sun.net.httpserver.HttpsServer;

/** A detached XML signature whose document is fetched over HTTPS by the resolver. */
public class XMLDetachedResourceResolverTest {

	@Test
	public void detachedDocumentIsFetchedForTheSignature() throws Exception {
		org.apache.xml.security.Init.init();
		// A one-element array lets the handler lambda see content that the test replaces later.
		final String[] content = { "<doc>firmado</doc>" };
		HttpsServer server = LocalHttpsServer.start();
		server.createContext("/doc.xml", ex -> LocalHttpsServer.reply(ex, "text/xml", content[0].getBytes("UTF-8")));
		Configuration props = Util.getPropiedadesSignatureServer();
		props.setProperty(StatefulHttpsClientFactory.VERIFY_TRUSTED_KEY, "false");
		props.setProperty(StatefulHttpsClientFactory.VERIFY_HOST_KEY, "false");
		try {
			String uri = LocalHttpsServer.base(server) + "/doc.xml";
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
			kpg.initialize(1024);
			KeyPair keys = kpg.generateKeyPair();
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().newDocument();
			XMLSignature sig = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1);
			// The signature is the document root, so its only reference is the remote URI.
			doc.appendChild(sig.getElement());
			sig.addResourceResolver(new XMLDetachedResourceResolver());
			sig.addDocument(uri);
			sig.sign(keys.getPrivate());

			// A new XMLSignature is read from the element for each check, with its own resolver,
			// so the document is fetched from the server again.
			XMLSignature read = new XMLSignature(sig.getElement(), "");
			read.addResourceResolver(new XMLDetachedResourceResolver());
			assertTrue(read.checkSignatureValue(keys.getPublic()));
			// Changing the served text after signing makes the fetched digest differ, so the
			// second check must fail.
			content[0] = "<doc>cambiado</doc>";
			read = new XMLSignature(sig.getElement(), "");
			read.addResourceResolver(new XMLDetachedResourceResolver());
			assertFalse(read.checkSignatureValue(keys.getPublic()));
		} finally {
			props.remove(StatefulHttpsClientFactory.VERIFY_TRUSTED_KEY);
			props.remove(StatefulHttpsClientFactory.VERIFY_HOST_KEY);
			server.stop(0);
		}
	}
}
