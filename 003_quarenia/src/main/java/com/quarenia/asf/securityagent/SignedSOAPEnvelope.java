/*
 * Builds a signed copy of an Axis request envelope. Key store settings come from the
 * SecurityAgentProperties in the message context; the private key and certificate under the alias
 * are loaded from keystoreFile. A Signature header is added to the given envelope, which is then
 * written unindented to text and parsed into a DOM. In that DOM the Body gets an id and is signed
 * with XML Signature, with the certificate placed in KeyInfo. The signed DOM is written out again
 * and parsed into this object.
 */
package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.util.Constants;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.axis.AxisEngine;
import org.apache.axis.MessageContext;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.utils.Mapping;
import org.apache.axis.utils.XMLUtils;
import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.IdResolver;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Envelope de peticion firmado: copia del envelope dado con una firma XML-DSig del Body en la
 * cabecera SOAP-SEC:Signature, hecha con la clave del almacen del SecurityAgent.
 */
public class SignedSOAPEnvelope extends SOAPEnvelope {

	private static final long serialVersionUID = 1L;
	public static final String securityNamespace = "http://schemas.xmlsoap.org/soap/security/2000-12";
	public static final String securityPrefix = "SOAP-SEC";
	private static final String soapNamespace = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String bodyId = "Body";

	static {
		// The XML security library must be initialised before any XMLSignature is built.
		Init.init();
	}

	/**
	 * @param messageContext Contexto del mensaje; lleva las propiedades del SecurityAgent.
	 * @param envelope Envelope a firmar.
	 * @param url Actor de la firma.
	 * @param keystoreFile Almacen con la clave de firma.
	 */
	public SignedSOAPEnvelope(MessageContext messageContext, SOAPEnvelope envelope, String url, String keystoreFile) {
		try {
			// A missing properties object or alias makes a later call fail, which the catch turns
			// into a RuntimeException.
			SecurityAgentProperties properties = (SecurityAgentProperties) messageContext.getProperty(Constants.INTERNAL_MESSAGE_CONTEXT_PROP);
			String type = properties.getProperty(Constants.SECURITY_AGENT_KEYSTORE_TYPE);
			String storePass = properties.getProperty(Constants.SECURITY_AGENT_KEYSTORE_PASSWORD);
			String keyPass = properties.getProperty(Constants.SECURITY_AGENT_KEYSTORE_PRIVATE_KEY);
			String alias = properties.getProperty(Constants.SECURITY_AGENT_KEYSTORE_CERTIFICATE_ALIAS);
			// With no type set, the JVM's default key store type is used.
			KeyStore keyStore = KeyStore.getInstance(type == null ? KeyStore.getDefaultType() : type);
			InputStream in = new FileInputStream(keystoreFile);
			try {
				keyStore.load(in, storePass == null ? null : storePass.toCharArray());
			} finally {
				in.close();
			}
			// The key password falls back to the store password when unset; if both are null, the
			// toCharArray call throws.
			PrivateKey key = (PrivateKey) keyStore.getKey(alias, (keyPass == null ? storePass : keyPass).toCharArray());
			X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);

			// These calls change the caller's envelope, not only this copy.
			envelope.addMapping(new Mapping(securityNamespace, securityPrefix));
			envelope.addAttribute(soapNamespace, "actor", url);
			envelope.addAttribute(soapNamespace, "mustUnderstand", "1");
			envelope.addHeader(new SOAPHeaderElement(XMLUtils.StringToElement(securityNamespace, "Signature", "")));

			StringWriter buf = new StringWriter();
			// Not pretty printed, here and when sent, so the body goes out as it was signed.
			messageContext.setProperty(AxisEngine.PROP_DISABLE_PRETTY_XML, Boolean.TRUE);
			// The envelope is written to text and read into a DOM because the signature is
			// computed over DOM nodes.
			envelope.output(new SerializationContext(buf, messageContext));
			Document doc = XMLUtils.newDocument(new InputSource(new StringReader(buf.toString())));
			Element body = (Element) doc.getElementsByTagNameNS(soapNamespace, "Body").item(0);
			// The id plus its registration let the "#Body" reference below resolve to this
			// element.
			body.setAttribute("id", bodyId);
			IdResolver.registerElementById(body, bodyId);
			Element parent = (Element) doc.getElementsByTagNameNS(securityNamespace, "Signature").item(0);

			// A DSA key picks the DSA method and any other algorithm picks RSA-SHA1; SignedInfo
			// uses exclusive canonicalization without comments.
			XMLSignature signature = new XMLSignature(doc, "",
					"DSA".equals(key.getAlgorithm()) ? XMLSignature.ALGO_ID_SIGNATURE_DSA : XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1,
					Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
			// The signature element is put under the header before signing, so it is part of the
			// signed document.
			parent.appendChild(signature.getElement());
			Transforms transforms = new Transforms(doc);
			transforms.addTransform(Transforms.TRANSFORM_C14N_EXCL_OMIT_COMMENTS);
			// The Body reference is canonicalized the same exclusive way before digesting.
			signature.addDocument("#" + bodyId, transforms);
			signature.addKeyInfo(cert);
			signature.sign(key);

			ByteArrayOutputStream signed = new ByteArrayOutputStream();
			org.apache.xml.security.utils.XMLUtils.outputDOM(doc, signed);
			// Parsing with this as the target fills this envelope with the signed content.
			new DeserializationContext(new InputSource(new ByteArrayInputStream(signed.toByteArray())),
					messageContext, "request", this).parse();
		} catch (Exception e) {
			// Only the exception's string is passed on, not the exception itself.
			throw new RuntimeException(e.toString());
		}
	}
}
