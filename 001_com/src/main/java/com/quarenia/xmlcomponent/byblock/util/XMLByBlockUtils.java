/*
 * Prepares signature-by-blocks data on disk. Whole files are read into memory, XML is parsed with
 * a namespace-aware DOM parser, and chosen elements are canonicalised with Apache Santuario, whose
 * Init.init() must run before a Canonicalizer is requested. Results go to files that later steps
 * read.
 */
package com.quarenia.xmlcomponent.byblock.util;

import com.quarenia.xmlcomponent.common.util.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.utils.Constants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.quarenia.tbsutil.stream.FileInputStream;

/**
 * Helpers of the signatures made by blocks: the data and the signatures are read from and
 * written to files.
 */
public class XMLByBlockUtils {

	/**
	 * The signed document a parallel signature is added to.
	 */
	public static byte[] getSignedDataCosign(File signedDocument, String encoding) throws Exception {
		// Returns the file's bytes unchanged; nothing is parsed.
		return readFile(signedDocument);
	}

	/**
	 * The signed document a nested signature is added to. The canonical form of the value of its
	 * last signature is written to signatureValueFile: a nested XAdES signature signs it.
	 */
	public static byte[] getSignedDataAddNested(boolean isXades, File signedDocument, File signatureValueFile, String encoding)
			throws Exception {
		Init.init();
		byte[] document = readFile(signedDocument);
		// The raw bytes are returned as read; the parse only serves to find SignatureValue
		// elements in the XML-DSig namespace.
		Document parsed = XMLUtil.getDOMParser().parse(new java.io.ByteArrayInputStream(document));
		NodeList values = parsed.getElementsByTagNameNS(Constants.SignatureSpecNS, Constants._TAG_SIGNATUREVALUE);
		if (values.getLength() == 0) {
			throw new Exception("No signature found to add a nested signature to");
		}
		// The last SignatureValue in document order is used (with three signatures, item(2)), in
		// Canonical XML 1.0 without comments.
		byte[] value = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(values.item(values.getLength() - 1));
		OutputStream out = new FileOutputStream(signatureValueFile);
		try {
			out.write(value);
		} finally {
			out.close();
		}
		return document;
	}

	/**
	 * The data a signature covers: the file itself when detached or not enveloped, else the
	 * canonical form of the element with Id elementToSign (the whole document when null).
	 */
	public static FileInputStream getDataToSign(String encoding, int dataType, boolean detached, boolean enveloped,
			String elementToSign, FileInputStream nodeToSign, byte[] extraData) throws Exception {
		// Detached or non-enveloped data comes back as the same open stream, still owned by the
		// caller. Past this point the stream is read to its end and always closed.
		if (detached || !enveloped) {
			return nodeToSign;
		}
		Init.init();
		Document document;
		try {
			document = XMLUtil.doInputSourceParse(XMLUtil.getDOMParser(), nodeToSign, encoding);
		} finally {
			nodeToSign.close();
		}
		// Without elementToSign the root is used; otherwise it is the first element in document
		// order whose Id, id or ID attribute matches.
		Element element = elementToSign == null ? document.getDocumentElement() : findById(document.getDocumentElement(), elementToSign);
		if (element == null) {
			throw new Exception("Element to sign not found: " + elementToSign);
		}
		// The suffix has no dot, giving names like datatosign123xml; deleteOnExit removes the file
		// only on a normal JVM exit.
		File canonical = File.createTempFile("datatosign", "xml");
		canonical.deleteOnExit();
		OutputStream out = new FileOutputStream(canonical);
		try {
			out.write(Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(element));
			// extraData follows the canonical bytes directly, so the returned stream yields both
			// as one sequence.
			if (extraData != null) {
				out.write(extraData);
			}
		} finally {
			out.close();
		}
		return new FileInputStream(canonical);
	}

	/**
	 * UTF-8 for an empty encoding, else the canonical name of the charset.
	 */
	public static String checkEncoding(String encoding) {
		// "undefined" is matched ignoring case. Charset.forName maps aliases to canonical names,
		// for example "utf8" to "UTF-8", and throws for unknown names.
		if (encoding == null || encoding.equals("") || encoding.equalsIgnoreCase("undefined")) {
			return "UTF-8";
		}
		return Charset.forName(encoding).name();
	}

	/**
	 * @param digestAlgorithm a JCA name or a digest OID
	 */
	public static byte[] digest(String digestAlgorithm, InputStream data) throws Exception {
		// The stream is read to its end but not closed; the caller owns it.
		MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
		byte[] buffer = new byte[8192];
		int n;
		while ((n = data.read(buffer)) > 0) {
			md.update(buffer, 0, n);
		}
		return md.digest();
	}

	/**
	 * Pre-order, depth-first search that returns null when nothing matches.
	 */
	private static Element findById(Element element, String id) {
		if (id.equals(element.getAttribute("Id")) || id.equals(element.getAttribute("id")) || id.equals(element.getAttribute("ID"))) {
			return element;
		}
		for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element found = findById((Element) n, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * The stream is closed in finally even when a read fails.
	 */
	private static byte[] readFile(File file) throws Exception {
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
