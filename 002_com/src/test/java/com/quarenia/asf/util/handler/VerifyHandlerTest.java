/*
 * Runs VerifyHandler on SOAP requests to the X509Validator service and checks whether it sets its
 * ERROR property. Class setup issues a client certificate from the services' CA and writes its
 * serial and issuer into the access restriction of application APP1 in the policy data from
 * Services. It also switches on web service handling in the validator properties; @AfterClass
 * undoes all three. Each request is signed with an enveloped XML signature holding that
 * certificate, wrapped in an Axis MessageContext with a fake servlet request, and passed to the
 * handler. A properly signed request must leave no error, while an altered or unsigned one must
 * give VERIFY_ERROR.
 */
package com.quarenia.asf.util.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.x509validator.util.Util;

/**
 * Requests to the X509Validator module whose access restriction (application APP1 of the replacement policy data) asks for
 * a signature by one certificate.
 */
public class VerifyHandlerTest {
	/**
	 * The request names APP1, the application whose access restriction setup points at the test
	 * certificate.
	 */
	private static final String SOAP = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
			+ "<soapenv:Header/><soapenv:Body><validateS><invokingApp>APP1</invokingApp><certString>MIIB</certString>"
			+ "</validateS></soapenv:Body></soapenv:Envelope>";
	private static KeyPair keys;
	private static X509Certificate cert;

	@BeforeClass
	public static void restrictAccessToOneSigner() throws Exception {
		// Apache XML Security must be initialised before XMLSignature or Transforms objects are
		// built.
		org.apache.xml.security.Init.init();
		keys = AsfServicesSupport.keyPair();
		cert = AsfServicesSupport.issue("cliente", keys);
		String serial = cert.getSerialNumber().toString(16);
		Properties policy = Services.policy();
		// The serial is stored as lower-case hex with an even number of digits, adding a leading
		// zero when needed; a serial of 0xABC is stored as 0abc.
		policy.setProperty("accessRestriction.1.serialNumber", serial.length() % 2 == 1 ? "0" + serial : serial);
		// getName returns the issuer DN in RFC 2253 form.
		policy.setProperty("accessRestriction.1.issuer", cert.getIssuerX500Principal().getName());
		Util.getPropiedadesValidaX509().setProperty("com.quarenia.asf.x509validator.wservices", "true");
	}

	@AfterClass
	public static void restore() throws Exception {
		Services.policy().remove("accessRestriction.1.serialNumber");
		Services.policy().remove("accessRestriction.1.issuer");
		Util.getPropiedadesValidaX509().setProperty("com.quarenia.asf.x509validator.wservices", "false");
	}

	private static String signed(String soap) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(soap.getBytes("UTF-8")));
		// The empty base URI pairs with the reference added below, whose empty URI means the whole
		// document.
		XMLSignature sig = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1);
		((Element) doc.getDocumentElement().getFirstChild()).appendChild(sig.getElement());
		Transforms transforms = new Transforms(doc);
		// The enveloped transform leaves the signature out of what is digested, and the document
		// is then canonicalised without comments.
		transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
		transforms.addTransform(Transforms.TRANSFORM_C14N_OMIT_COMMENTS);
		sig.addDocument("", transforms);
		sig.addKeyInfo(cert);
		sig.sign(keys.getPrivate());
		StringWriter out = new StringWriter();
		// Turned back into text because the handler is given the request as a Message built from a
		// string.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}

	private static Object invoke(String soap) throws Exception {
		MessageContext context = new MessageContext(new AxisServer());
		SOAPService service = new SOAPService();
		service.setName("X509Validator");
		context.setService(service);
		context.setRequestMessage(new Message(soap));
		context.setProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST, Proxy.newProxyInstance(VerifyHandlerTest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (p, m, a) -> "getRemoteAddr".equals(m.getName()) ? "127.0.0.1" : null));
		new VerifyHandler().invoke(context);
		// Null means the handler accepted the request; the tests expect VERIFY_ERROR when it
		// refuses.
		return context.getProperty(VerifyHandler.ERROR);
	}

	@Test
	public void requestWithABadSignatureIsRefused() throws Exception {
		String soap = signed(SOAP);
		assertNull(invoke(soap));
		// Replacing MIIB with MIIC changes signed content after signing, so the digest no longer
		// matches.
		assertEquals(Integer.valueOf(VerifyHandler.VERIFY_ERROR), invoke(soap.replace("MIIB", "MIIC")));
		// The same request with no signature at all is refused as well.
		assertEquals(Integer.valueOf(VerifyHandler.VERIFY_ERROR), invoke(SOAP));
	}
}
