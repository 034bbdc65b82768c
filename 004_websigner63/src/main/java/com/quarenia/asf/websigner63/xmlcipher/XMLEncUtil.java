/*
 * Static helpers shared by the XML encryption code. DOM parsing runs with external entities off
 * and with errors made fatal. Elements are found by Id attribute and serialized to text. The
 * replace methods swap an element or its content for an imported node and put decrypted nodes
 * back. The algorithm methods translate between cipher names and XML Encryption URIs.
 */
package com.quarenia.asf.websigner63.xmlcipher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML helpers of the XML Encryption module: algorithm URIs, parsing, serialization and the
 * replacement of elements by their EncryptedData and back.
 */
public class XMLEncUtil {

	/**
	 * Namespace of the xenc elements and prefix of every algorithm URI below.
	 */
	static final String XMLENC = "http://www.w3.org/2001/04/xmlenc#";

	/**
	 * Matches a declaration at the very start, after optional whitespace, and captures the quoted
	 * name with either quote kind; encoding='UTF-8' gives UTF-8.
	 */
	private static final Pattern ENCODING = Pattern.compile("^\\s*<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)[\"']");

	/**
	 * The XML Encryption URI of a cipher named as Util.oid2naturalName names it; null when XML
	 * Encryption has none for it.
	 */
	public static String xmlEncAlgorithmUri(String algName) {
		// Round trip: "DES3_CBC" becomes XMLENC + "tripledes-cbc", which cipherName turns into
		// "DESede/CBC", so the two methods use different name sets. Unlisted names, null included,
		// give null.
		if ("AES_128_CBC".equals(algName)) {
			return XMLENC + "aes128-cbc";
		} else if ("AES_192_CBC".equals(algName)) {
			return XMLENC + "aes192-cbc";
		} else if ("AES_256_CBC".equals(algName)) {
			return XMLENC + "aes256-cbc";
		} else if ("DES3_CBC".equals(algName)) {
			return XMLENC + "tripledes-cbc";
		}
		return null;
	}

	/**
	 * The cipher name AlgorithmID.getAlgOIDByName knows for an XML Encryption URI.
	 */
	public static String cipherName(String algURI) {
		if ((XMLENC + "aes128-cbc").equals(algURI)) {
			return "AES128/CBC";
		} else if ((XMLENC + "aes192-cbc").equals(algURI)) {
			return "AES192/CBC";
		} else if ((XMLENC + "aes256-cbc").equals(algURI)) {
			return "AES256/CBC";
		} else if ((XMLENC + "tripledes-cbc").equals(algURI)) {
			return "DESede/CBC";
		}
		return null;
	}

	/**
	 * The encoding the XML declaration of the data names, defaultEncoding without one.
	 */
	public static String declaredEncoding(byte[] data, String defaultEncoding) throws Exception {
		// Only the first 200 bytes are read, as ISO-8859-1, so each byte maps to one char and an
		// ASCII-compatible declaration stays readable. UTF-16 data or a declaration that is not at
		// the start is not found, and defaultEncoding is returned.
		Matcher matcher = ENCODING.matcher(new String(data, 0, Math.min(data.length, 200), "ISO-8859-1"));
		return matcher.find() ? matcher.group(1) : defaultEncoding;
	}

	public static Document parse(byte[] data, boolean validating, boolean namespaceAware, String encoding) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validating);
		factory.setNamespaceAware(namespaceAware);
		// External entities and the external DTD are not loaded, so parsing reads nothing beyond
		// the bytes given.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// DefaultHandler ignores recoverable errors; rethrowing them makes validation errors abort
		// the parse like fatal ones, while warnings are still ignored.
		builder.setErrorHandler(new DefaultHandler() {
			public void error(SAXParseException e) throws SAXParseException {
				throw e;
			}
		});
		InputSource source = new InputSource(new ByteArrayInputStream(data));
		// A null encoding leaves the choice to the parser's own detection.
		source.setEncoding(encoding);
		return builder.parse(source);
	}

	/**
	 * The element of the document whose Id (or id, ID) attribute is id; null if none.
	 */
	public static Node findById(Document doc, String id) {
		return byId(doc.getDocumentElement(), id);
	}

	private static Element byId(Element element, String id) {
		// Each element is checked for Id, then id, then ID before its children, so the search is
		// depth-first in document order and the first match wins.
		if (id.equals(element.getAttribute("Id")) || id.equals(element.getAttribute("id")) || id.equals(element.getAttribute("ID"))) {
			return element;
		}
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element found = byId((Element) n, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * The text of the content of the element.
	 */
	public static String contentText(Element element) throws Exception {
		StringBuilder content = new StringBuilder();
		// Each child is serialized separately without a declaration and then joined, so the
		// element's own tags are left out.
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			content.append(serialize(n));
		}
		return content.toString();
	}

	/**
	 * The text of the element; with inheritedNamespaces, it also declares the namespaces it
	 * inherits from its ancestors, so that it can be read on its own.
	 */
	public static String elementText(Element element, boolean inheritedNamespaces) throws Exception {
		Element copy = element;
		if (inheritedNamespaces) {
			// A deep clone keeps the document unchanged while declarations are added to the copy.
			copy = (Element) element.cloneNode(true);
			// Ancestors are visited nearest first, and a name already present is never
			// overwritten, so the closest binding wins. If the parent binds xmlns:a to u1 and the
			// grandparent to u2, the copy gets u1. The walk stops at the Document node.
			for (Node p = element.getParentNode(); p instanceof Element; p = p.getParentNode()) {
				NamedNodeMap attributes = p.getAttributes();
				for (int i = 0; i < attributes.getLength(); i++) {
					Node attribute = attributes.item(i);
					String name = attribute.getNodeName();
					if ((name.equals("xmlns") || name.startsWith("xmlns:")) && !copy.hasAttribute(name)) {
						copy.setAttributeNS("http://www.w3.org/2000/xmlns/", name, attribute.getNodeValue());
					}
				}
			}
		}
		return serialize(copy);
	}

	/**
	 * Puts newNode in place of the content of the element id.
	 */
	public static void replaceContent(Document doc, Node newNode, String id) {
		// id must name an element of doc; otherwise findById returns null and the call fails with
		// NullPointerException.
		Node element = findById(doc, id);
		while (element.getFirstChild() != null) {
			element.removeChild(element.getFirstChild());
		}
		// importNode copies newNode into doc, so the node may come from another document and is
		// left as it was.
		element.appendChild(doc.importNode(newNode, true));
	}

	/**
	 * Puts newNode in place of the element id.
	 */
	public static void replaceElement(Document doc, Node newNode, String id) {
		Node element = findById(doc, id);
		element.getParentNode().replaceChild(doc.importNode(newNode, true), element);
	}

	/**
	 * The text of the original document before its root element (XML declaration, comments,
	 * document type).
	 */
	public static String prolog(Document doc, byte[] original, String encoding) throws Exception {
		String text = new String(original, encoding);
		Matcher root = Pattern.compile("<" + Pattern.quote(doc.getDocumentElement().getTagName()) + "[\\s/>]").matcher(text);
		return root.find() ? text.substring(0, root.start()) : "";
	}

	/**
	 * Whether the element is an xenc:EncryptedData (the whole document was encrypted).
	 */
	public static boolean isEncryptedData(Element element) {
		// The local name is null for nodes from parsing that is not namespace-aware, so such
		// elements always give false.
		return XMLENC.equals(element.getNamespaceURI()) && "EncryptedData".equals(element.getLocalName());
	}

	/**
	 * The EncryptedData elements of the document, as a live list.
	 */
	public static NodeList encryptedDataElements(Document doc) {
		// The list is live: each replaceEncryptedData removes an entry at once, so a loop has to
		// read item(0) again or walk backwards.
		return doc.getElementsByTagNameNS(XMLENC, "EncryptedData");
	}

	/**
	 * Puts the decrypted element in place of its EncryptedData.
	 */
	public static void replaceEncryptedData(Document doc, Element decrypted, Node encryptedData) {
		encryptedData.getParentNode().replaceChild(doc.importNode(decrypted, true), encryptedData);
	}

	/**
	 * Puts decrypted content that is no single element (text, or several nodes) in place of the
	 * EncryptedData child of parent.
	 */
	public static void replaceEncryptedDataContent(Document doc, Node parent, byte[] data, String encoding) throws Exception {
		Node encryptedData = null;
		// Only the first EncryptedData child is replaced; parent must have one, or the removal
		// below fails.
		for (Node n = parent.getFirstChild(); n != null && encryptedData == null; n = n.getNextSibling()) {
			if (n instanceof Element && isEncryptedData((Element) n)) {
				encryptedData = n;
			}
		}
		try {
			// Wrapping in <w> lets bare text or several sibling nodes parse as one UTF-8 document.
			// "x<b>y</b>z" yields text x, element b and text z, inserted in that order before the
			// EncryptedData.
			Document wrapped = parse(("<w>" + new String(data, encoding) + "</w>").getBytes("UTF-8"), false, false, "UTF-8");
			for (Node n = wrapped.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
				parent.insertBefore(doc.importNode(n, true), encryptedData);
			}
		} catch (SAXParseException e) {
			parent.insertBefore(doc.createTextNode(new String(data, encoding)), encryptedData);
		}
		parent.removeChild(encryptedData);
	}

	public static SAXParser newSAXParser() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Needed for handlers to receive namespace URIs and local names.
		factory.setNamespaceAware(true);
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newSAXParser();
	}

	public static void saxParse(SAXParser parser, InputStream in, String encoding, DefaultHandler handler) throws Exception {
		InputSource source = new InputSource(in);
		source.setEncoding(encoding);
		parser.parse(source, handler);
	}

	private static String serialize(Node node) throws Exception {
		// A new identity transformer is made per call. Omitting the declaration lets fragments be
		// joined, as contentText does.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}
}
