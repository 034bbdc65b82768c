/*
 * Decrypts the text gathered by the inherited SAX callbacks at endDocument.
 */
package com.quarenia.asf.websigner63.xmlcipher;

import com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher;

import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Reads an encrypted document from the parser's events and, at its end, writes it decrypted to
 * the output.
 */
public class XMLDecryptHandler extends XMLEncryptHandler {

	/** Encoding of the document. */
	public String inputEncoding;

	public XMLDecryptHandler() {
		super(null);
	}

	public void endDocument() throws SAXException {
		try {
			// inputEncoding must be set before the document ends. Both the rebuilt declaration and
			// the byte conversion use it, so the cipher reads the text as it is encoded.
			String document = "<?xml version=\"1.0\" encoding=\"" + inputEncoding + "\"?>" + text;
			Vector result = new XMLCipher().decryptDataLevelXMLEnc(null, document.getBytes(inputEncoding));
			// Any first element other than the string "-10" is a failure whose message is the
			// second element.
			if (!"-10".equals(result.get(0))) {
				throw new Exception((String) result.get(1));
			}
			out.write(((String) result.get(1)).getBytes(inputEncoding));
		} catch (Exception e) {
			throw new SAXException(e.getMessage(), e);
		}
	}
}
