/*
 * parse reads an InputSource with a new namespace-aware DocumentBuilder and keeps the result;
 * getDocument returns the last parsed document, or null before any parse.
 */
package jfactory.xml;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Analizador DOM: parse deja el documento leido en getDocument.
 */
public class DOMParser {
	private Document document;

	public void parse(InputSource source) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		document = factory.newDocumentBuilder().parse(source);
	}

	public Document getDocument() {
		return document;
	}
}
