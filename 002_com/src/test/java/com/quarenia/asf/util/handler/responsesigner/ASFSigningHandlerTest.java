/*
 * Runs the response-signing handler on a fixed SOAP response and checks its output with Apache XML
 * Security. The output must hold exactly one XML signature, placed in the SOAP security namespace.
 * The signature's certificate must be the first of the "server" chain, and its value must verify.
 * Signing is turned on through the shared validator properties, and finally sets it back to
 * "false" so later tests get unsigned responses.
 */
package com.quarenia.asf.util.handler.responsesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.server.AxisServer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.IdResolver;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.x509validator.util.Util;

public class ASFSigningHandlerTest {

	@Test
	public void responseGoesOutWithASignedBody() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		// The signing switch and the signer alias go into the shared validator properties, so they
		// must be set before the handler is invoked.
		Util.getPropiedadesValidaX509().setProperty("com.quarenia.asf.x509validator.signresponses", "true");
		Util.getPropiedadesValidaX509().setProperty("com.quarenia.asf.x509validator.responsesignercertalias", "server");
		try {
			MessageContext context = new MessageContext(new AxisServer());
			SOAPService service = new SOAPService();
			service.setName("X509Validator");
			context.setService(service);
			// The body carries a state of 6 so that, after signing, the test can tell the original
			// content survived.
			context.setResponseMessage(new Message("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<soapenv:Body><validateSResponse><state>6</state></validateSResponse></soapenv:Body></soapenv:Envelope>"));

			new ASFSigningHandler().invoke(context);

			String signed = context.getCurrentMessage().getSOAPPartAsString();
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
			NodeList sigs = doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature");
			// The signed text is the assertion message, so a failure prints what the handler
			// produced.
			assertEquals(signed, 1, sigs.getLength());
			// The parent's namespace shows where the handler put the signature, not only that one
			// exists.
			assertEquals("http://schemas.xmlsoap.org/soap/security/2000-12", sigs.item(0).getParentNode().getNamespaceURI());
			Element body = (Element) doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
			assertTrue(body.getTextContent().contains("6"));
			// A namespace-aware parse gives no attribute ID status, so the body is registered
			// under "Body" for a same-document reference to resolve during the check.
			IdResolver.registerElementById(body, "Body");
			XMLSignature sig = new XMLSignature((Element) sigs.item(0), "");
			X509Certificate cert = sig.getKeyInfo().getX509Certificate();
			// The KeyInfo certificate must equal the chain head for alias "server", tying the
			// signature to the configured signer.
			assertEquals(Services.chain("server")[0], cert);
			assertTrue(sig.checkSignatureValue(cert));
		} finally {
			Util.getPropiedadesValidaX509().setProperty("com.quarenia.asf.x509validator.signresponses", "false");
		}
	}
}
