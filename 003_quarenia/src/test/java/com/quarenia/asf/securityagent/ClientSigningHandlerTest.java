/*
 * Tests the client-side Axis handler that signs outgoing SOAP requests, driven by the
 * SecurityAgentProperties placed in the message context. With signing on, a PKCS12 key store
 * holding a freshly issued certificate is written to disk and the handler runs. The message is
 * then serialized and must hold exactly one XML-DSig Signature that verifies with that
 * certificate. With signing off, the envelope object must stay untouched. An unreadable key store
 * must raise a RuntimeException.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.xml.security.signature.XMLSignature;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ClientSigningHandlerTest {

	/**
	 * Builds a client context from the wsdd configuration with a fixed getApplicationS request;
	 * the handler finds its settings under the context property name set here.
	 */
	private static MessageContext request(SecurityAgentProperties properties) throws Exception {
		MessageContext context = new MessageContext(new AxisClient(new FileProvider("propertyFiles/asf_securityagent_client.wsdd")));
		context.setRequestMessage(new Message("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soapenv:Body><getApplicationS><applicationId>APP1</applicationId></getApplicationS></soapenv:Body>"
				+ "</soapenv:Envelope>"));
		context.setProperty("SecurityAgent.propeties.Message.context", properties);
		return context;
	}

	@Test
	public void signsTheRequestWhenWebServicesAreSigned() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		X509Certificate cert = AgentTestSupport.issue("Agente", keys);
		// load(null, null) initializes an empty key store, which must happen before entries can be
		// added.
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setKeyEntry("agente", keys.getPrivate(), "clave".toCharArray(), new Certificate[] { cert });
		File file = File.createTempFile("agente", ".p12");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		ks.store(out, "clave".toCharArray());
		out.close();

		SecurityAgentProperties properties = new SecurityAgentProperties();
		properties.setProperty("com.quarenia.asf.securityagent.wservices", "true");
		properties.setProperty("com.quarenia.asf.securityagent.keystoreFile", file.getPath());
		properties.setProperty("com.quarenia.asf.securityagent.keystoreType", "PKCS12");
		properties.setProperty("com.quarenia.asf.securityagent.keystorePass", "clave");
		properties.setProperty("com.quarenia.asf.securityagent.certificateAlias", "agente");
		MessageContext context = request(properties);
		new ClientSigningHandler().invoke(context);

		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		// Writes the message as it would go on the wire and reparses it namespace-aware, so the
		// checks see the serialized signature rather than in-memory objects.
		context.getCurrentMessage().writeTo(wire);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(wire.toByteArray()));
		NodeList sigs = doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature");
		assertEquals(1, sigs.getLength());
		Element body = (Element) doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
		// Registers the Body element under the id Body, so a signature reference to that id can be
		// resolved when the value is checked.
		org.apache.xml.security.utils.IdResolver.registerElementById(body, "Body");
		assertTrue(new XMLSignature((Element) sigs.item(0), "").checkSignatureValue(cert));
	}

	@Test
	public void leavesTheRequestUnsignedOtherwise() throws Exception {
		SecurityAgentProperties properties = new SecurityAgentProperties();
		properties.setProperty("com.quarenia.asf.securityagent.wservices", "false");
		MessageContext context = request(properties);
		SOAPEnvelope before = context.getRequestMessage().getSOAPEnvelope();
		new ClientSigningHandler().invoke(context);
		// This is an identity comparison: the envelope must be the very same object, not a rebuilt
		// copy.
		assertTrue(before == context.getCurrentMessage().getSOAPEnvelope());
	}

	@Test(expected = RuntimeException.class)
	public void failedSigningStopsTheRequest() throws Exception {
		SecurityAgentProperties properties = new SecurityAgentProperties();
		properties.setProperty("com.quarenia.asf.securityagent.wservices", "true");
		// Signing is on, but the key store path points to a missing file, so the handler must
		// throw rather than let the request go on.
		properties.setProperty("com.quarenia.asf.securityagent.keystoreFile", new File("no-existe.p12").getPath());
		new ClientSigningHandler().invoke(request(properties));
	}
}
