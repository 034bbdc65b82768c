package com.quarenia.asf.websigner63.xmlcipher;

import com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;

import java.io.OutputStream;

import javax.crypto.SecretKey;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

/**
 * Reads the document to encrypt from the parser's events and, at its end, writes it encrypted
 * (whole, or the elements or contents named by their Id) to the output.
 */
public class XMLEncryptHandler extends DefaultHandler {

	/** Output of the encrypted document. */
	public OutputStream out;
	/** Recipients. */
	public StructureCertificates[] recipients;
	/** Cipher algorithm. */
	public AlgorithmID algorithm;
	/** Symmetric key. */
	public SecretKey key;
	/** IV. */
	public byte[] iv;
	/** Ids of the elements to encrypt; none encrypts the whole document. */
	public String[] idsToReplace;
	/** Encrypt only the content of the elements. */
	public boolean encryptOnlyContent;
	/** The encryption request. */
	public WSXMLCipherInfo cipherInfo;
	public boolean isEer;
	/** Encoding of the document. */
	public String encoding;

	private final XMLCipher cipher;

	/** The document read so far. */
	protected final StringBuilder text = new StringBuilder();

	private final StringBuilder namespaces = new StringBuilder();

	public XMLEncryptHandler(XMLCipher cipher) {
		this.cipher = cipher;
	}

	public void startPrefixMapping(String prefix, String uri) {
		namespaces.append(prefix.length() == 0 ? " xmlns" : " xmlns:" + prefix).append("=\"").append(escape(uri)).append('"');
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text.append('<').append(qName).append(namespaces);
		namespaces.setLength(0);
		for (int n = 0; n < attributes.getLength(); n++) {
			text.append(' ').append(attributes.getQName(n)).append("=\"").append(escape(attributes.getValue(n))).append('"');
		}
		text.append('>');
	}

	public void endElement(String uri, String localName, String qName) {
		text.append("</").append(qName).append('>');
	}

	public void characters(char[] ch, int start, int length) {
		text.append(escape(new String(ch, start, length)));
	}

	public void ignorableWhitespace(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void processingInstruction(String target, String data) {
		text.append("<?").append(target).append(' ').append(data).append("?>");
	}

	public void endDocument() throws SAXException {
		try {
			WSXMLCipherInfo document = new WSXMLCipherInfo();
			document.setDataToCipherBytes(("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>" + text).getBytes(encoding));
			document.setIdsToReplace(idsToReplace);
			document.setEncryptOnlyContent(encryptOnlyContent);
			out.write(cipher.cipher_dataXMLEnc(document, recipients, algorithm, key, iv));
		} catch (Throwable t) {
			throw new SAXException(t.getMessage(), t instanceof Exception ? (Exception) t : null);
		}
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
