package com.quarenia.asf.websigner63.xmlcipher;

import com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher;

import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Reads an encrypted document from the parser's events and, at its end, writes it decrypted to
 * the output.
 */
public class k extends XMLEncryptHandler {

	/** Encoding of the document. */
	public String b_2;

	public k() {
		super(null);
	}

	public void endDocument() throws SAXException {
		try {
			String document = "<?xml version=\"1.0\" encoding=\"" + b_2 + "\"?>" + text;
			Vector result = new XMLCipher().decryptDataLevelXMLEnc(null, document.getBytes(b_2));
			if (!"-10".equals(result.get(0))) {
				throw new Exception((String) result.get(1));
			}
			out.write(((String) result.get(1)).getBytes(b_2));
		} catch (Exception e) {
			throw new SAXException(e.getMessage(), e);
		}
	}
}
