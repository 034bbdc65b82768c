/*
 * Maps the component's numeric digest ids to XML-DSig URIs and JCA names, and gives the one
 * supported XAdES namespace. It builds namespace-aware DOM parsers with external entities and DTD
 * loading off. It also works on raw XML bytes to read the declared encoding or add namespace
 * declarations to the first element.
 */
package com.quarenia.xmlcomponent.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML helpers of the signature component. Digest algorithms are named by the component's ids:
 * 1 SHA-1, 2 MD5, 15 SHA-256, 18 SHA-512.
 */
public class XMLUtil {

	public static final long DIGEST_SHA1 = 1L;
	public static final long DIGEST_MD5 = 2L;
	public static final long DIGEST_SHA256 = 15L;
	public static final long DIGEST_SHA512 = 18L;

	/** XAdES 1.3.2, the version the component writes. */
	public static final long XADES_132 = 10L;

	private static final String XADES_132_NAMESPACE = "http://uri.etsi.org/01903/v1.3.2#";

	/**
	 * The XML-DSig URI of a digest algorithm, or null for an unknown id.
	 */
	public static String getDigestAlgorithmNameSpaceByAsfConstantId(Long id) {
		if (id == null) {
			return null;
		}
		// For example, 15 gives the xmlenc#sha256 URI; ids other than 1, 2, 15 and 18 give null.
		switch (id.intValue()) {
		case 1:
			return "http://www.w3.org/2000/09/xmldsig#sha1";
		case 2:
			return "http://www.w3.org/2001/04/xmldsig-more#md5";
		case 15:
			return "http://www.w3.org/2001/04/xmlenc#sha256";
		case 18:
			return "http://www.w3.org/2001/04/xmlenc#sha512";
		default:
			return null;
		}
	}

	/**
	 * The JCA name of a digest algorithm, or null for an unknown id.
	 */
	public static String getDigestAlgorithmName(Long id) {
		if (id == null) {
			return null;
		}
		switch (id.intValue()) {
		case 1:
			return "SHA-1";
		case 2:
			return "MD5";
		case 15:
			return "SHA-256";
		case 18:
			return "SHA-512";
		default:
			return null;
		}
	}

	public static String getXAdESEtsiNamespace(long version) {
		// Any version other than XADES_132 (10) throws IllegalArgumentException.
		if (version != XADES_132) {
			throw new IllegalArgumentException("XAdES version not supported: " + version);
		}
		return XADES_132_NAMESPACE;
	}

	/**
	 * A namespace-aware DOM parser.
	 */
	public static DocumentBuilder getDOMParser() throws ParserConfigurationException {
		// A new factory is made on every call, so callers never share a builder.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This is an Apache parser feature; a DocumentBuilderFactory that does not support it
		// makes setFeature throw ParserConfigurationException.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		return factory.newDocumentBuilder();
	}

	public static Document doInputSourceParse(DocumentBuilder parser, InputStream in, String encoding) throws SAXException, IOException {
		InputSource source = new InputSource(in);
		// A non-null encoding overrides what the parser would detect from the bytes; null leaves
		// detection to the parser.
		source.setEncoding(encoding);
		return parser.parse(source);
	}

	/**
	 * Declares the namespaces (prefix to URI) on the first element of the XML, so a fragment that
	 * uses those prefixes without declaring them can be parsed. Prefixes already declared there
	 * are left alone.
	 */
	public static byte[] setNamespaces(byte[] xml, Map namespaces, String encoding) throws UnsupportedEncodingException {
		String text = new String(xml, encoding);
		int start = text.indexOf('<');
		// Passes over the XML declaration, comments and DOCTYPE, which begin with "<?" or "<!".
		while (start != -1 && (text.startsWith("<?", start) || text.startsWith("<!", start))) {
			start = text.indexOf('<', start + 1);
		}
		// When no element start is found, the input array itself is returned.
		if (start == -1) {
			return xml;
		}
		int nameEnd = start + 1;
		// The element name ends at the first space, tab, line break, '/' or '>'.
		while (nameEnd < text.length() && " \t\r\n/>".indexOf(text.charAt(nameEnd)) == -1) {
			nameEnd++;
		}
		int tagEnd = text.indexOf('>', start);
		String tag = tagEnd == -1 ? text.substring(start) : text.substring(start, tagEnd);
		StringBuilder declarations = new StringBuilder();
		for (Iterator it = namespaces.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Only the start tag, up to its first '>', is checked for an existing declaration of
			// the prefix.
			if (tag.indexOf("xmlns:" + entry.getKey() + "=") == -1) {
				declarations.append(" xmlns:").append(entry.getKey()).append("=\"").append(entry.getValue()).append('"');
			}
		}
		// Declarations go right after the name: <ds:A Id="x"> with ds mapped to u becomes <ds:A
		// xmlns:ds="u" Id="x">.
		return (text.substring(0, nameEnd) + declarations + text.substring(nameEnd)).getBytes(encoding);
	}

	/**
	 * The encoding of the XML declaration of the document, UTF-8 when it names none.
	 */
	public static String getEncoding(byte[] xml) throws UnsupportedEncodingException {
		String defaultEncoding = "UTF-8";
		// ISO-8859-1 maps each byte to one char, so the ASCII declaration reads the same under any
		// ASCII-based encoding; only the first 200 bytes are looked at.
		String head = new String(xml, 0, Math.min(xml.length, 200), "ISO-8859-1");
		int end = head.indexOf("?>");
		int enc = head.indexOf("encoding");
		// The bytes must start exactly with "<?xml", and "encoding" must come before the first
		// "?>".
		if (!head.startsWith("<?xml") || end == -1 || enc == -1 || enc > end) {
			return defaultEncoding;
		}
		int q1 = enc + "encoding".length();
		while (q1 < end && head.charAt(q1) != '"' && head.charAt(q1) != '\'') {
			q1++;
		}
		// For example, <?xml version="1.0" encoding="ISO-8859-1"?> gives ISO-8859-1. With no quote
		// before "?>", q1 stops on its '?', the next '?' is absent or past end, and UTF-8 is
		// returned.
		int q2 = head.indexOf(head.charAt(q1), q1 + 1);
		return q2 == -1 || q2 > end ? defaultEncoding : head.substring(q1 + 1, q2);
	}
}
