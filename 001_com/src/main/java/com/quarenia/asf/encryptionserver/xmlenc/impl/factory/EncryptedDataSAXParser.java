/*
 * Turns an xenc:EncryptedData document into an EncryptedData model through a SAX handler. The
 * handler collects the element text, keeps the EncryptedData attributes until its EncryptionMethod
 * supplies the algorithm, and builds each EncryptedKey while its element is open. Once parsing
 * ends, parse() sets the top-level cipher value as the data and marks the object encrypted.
 * Elements are matched by local name only.
 */
package com.quarenia.asf.encryptionserver.xmlenc.impl.factory;

import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedData;
import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedKey;
import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an xenc:EncryptedData element into an EncryptedData in state STATE_ENCRYPTED: its
 * algorithm, its EncryptedKeys (with the recipient's issuer and serial, or certificate, and the
 * transport key) and its cipher value. Element prefixes are ignored.
 */
public class EncryptedDataSAXParser {

	public EncryptedData parse(final InputSource source) throws Exception {
		final Handler handler = new Handler();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// With this feature the parse fails on any DOCTYPE declaration. setFeature throws if the
		// platform parser does not recognise the feature.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.newSAXParser().parse(source, handler);
		// A document with no EncryptionMethod outside an EncryptedKey never creates the model, so
		// it ends up here.
		if (handler.encryptedData == null) {
			throw new Exception("No EncryptedData element found");
		}
		// cipherValue stays null when no CipherValue was found outside an EncryptedKey, and the
		// null is stored as the data.
		handler.encryptedData.setData(handler.cipherValue);
		handler.encryptedData.setState(EncryptedData.STATE_ENCRYPTED);
		return handler.encryptedData;
	}

	private static class Handler extends DefaultHandler {

		EncryptedData encryptedData;
		byte[] cipherValue;
		private EncryptedKey key;
		private StringBuilder text = new StringBuilder();
		private String pendingAlgorithm;
		private String dataId, dataType, dataMimeType;

		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			// The buffer is cleared at every start tag, so at an end tag it holds only the text of
			// the innermost element.
			text.setLength(0);
			// The EncryptedData attributes are kept in fields because the EncryptedData
			// constructor also needs the algorithm, and that only appears with the later
			// EncryptionMethod. The uri passed there is the namespace URI of the EncryptionMethod
			// element.
			if ("EncryptedData".equals(localName)) {
				dataId = attributes.getValue("Id");
				dataType = attributes.getValue("Type");
				dataMimeType = attributes.getValue("MimeType");
			} else if ("EncryptedKey".equals(localName)) {
				key = new EncryptedKey();
			} else if ("EncryptionMethod".equals(localName)) {
				// An EncryptionMethod inside an open EncryptedKey belongs to that key. The first
				// one outside any key creates the EncryptedData, and any later one is ignored.
				if (key != null) {
					key.setEncryptionMethod(attributes.getValue("Algorithm"));
				} else if (encryptedData == null) {
					encryptedData = new EncryptedData(dataId, dataType, dataMimeType, uri, attributes.getValue("Algorithm"));
				}
			}
		}

		/**
		 * A parser may deliver the text of one element in several chunks, so the chunks are
		 * appended rather than assigned.
		 */
		public void characters(char[] ch, int start, int length) {
			text.append(ch, start, length);
		}

		public void endElement(String uri, String localName, String qName) {
			String value = text.toString().trim();
			// While a key is open, every matched element fills that key; a CipherValue here is the
			// transport key, not the data.
			if (key != null) {
				if ("X509IssuerName".equals(localName)) {
					key.setIssuer(value);
				} else if ("X509SerialNumber".equals(localName)) {
					// Text that is not a decimal number makes BigInteger throw
					// NumberFormatException, which ends the whole parse.
					key.setSerialNumber(new BigInteger(value));
				} else if ("X509Certificate".equals(localName)) {
					try {
						// A certificate that cannot be decoded or parsed is only logged. The key
						// is then kept without a certificate and parsing goes on.
						key.setRecipientsCertificate(Util.X509CertToMozillaCert((X509Certificate) CertificateFactory.getInstance("X.509")
								.generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(value)))));
					} catch (Exception e) {
						Util.log(Util.ERROR, "EncryptedDataSAXParser", "endElement", "Certificado del destinatario no valido: " + e.getMessage());
					}
				} else if ("KeyName".equals(localName)) {
					key.setKeyName(value);
				} else if ("CarriedKeyName".equals(localName)) {
					key.setCarriedKeyName(value);
				} else if ("CipherValue".equals(localName)) {
					key.setTransportKeyData(Base64.getMimeDecoder().decode(value));
				} else if ("EncryptedKey".equals(localName)) {
					// Keys are added to the data in document order as each EncryptedKey element
					// closes, and clearing key sends later CipherValues to the data again.
					encryptedData.addEncryptedKey(key);
					key = null;
				}
			} else if ("CipherValue".equals(localName)) {
				cipherValue = Base64.getMimeDecoder().decode(value);
			}
			text.setLength(0);
		}
	}
}
