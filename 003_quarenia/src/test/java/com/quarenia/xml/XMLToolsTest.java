/*
 * Exercises the XML helpers on one small order document: XPath selection and number reading, an
 * XSLT transform to text, schema validation, and the serializer's round trip of arrays, lists,
 * nulls and special characters. Where a helper takes files, temporary files carry the input, the
 * stylesheet and the schema.
 */
package com.quarenia.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.services.log.ILog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;

public class XMLToolsTest {

	private static final ILog LOG = ConfigurationManager.getLog();

	private static final String XML = "<order><line price=\"1.234,5\">pen</line><line price=\"2\">ink</line></order>";

	/**
	 * Writes the contents as ISO-8859-1 to a new temporary file that the JVM deletes on exit, so
	 * the tests leave no files behind.
	 */
	private static File file(String suffix, String contents) throws Exception {
		File f = File.createTempFile("xmltools", suffix);
		f.deleteOnExit();
		FileOutputStream out = new FileOutputStream(f);
		out.write(contents.getBytes("ISO-8859-1"));
		out.close();
		return f;
	}

	@Test
	public void selectReadsNodesAndSpanishNumbers() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(XML)));
		NodeIterator lines = XMLSelect.selectNodes(LOG, doc, "/order/line");
		int count = 0;
		while (lines.nextNode() != null) count++;
		assertEquals(2, count);
		assertEquals("ink", XMLSelect.getString(LOG, doc, "/order/line[2]"));
		// The price "1.234,5" uses a dot for thousands and a comma for decimals, so it must read
		// as 1234.5. The absolute path resolves even though the root element is the context.
		assertEquals(1234.5, XMLSelect.getDouble(LOG, doc.getDocumentElement(), "/order/line[1]/@price"), 0);
	}

	@Test
	public void transformAppliesTheStylesheet() throws Exception {
		String xslt = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
				+ "<xsl:output method=\"text\"/><xsl:template match=\"/\">"
				+ "<xsl:for-each select=\"order/line\"><xsl:value-of select=\".\"/>;</xsl:for-each>"
				+ "</xsl:template></xsl:stylesheet>";
		// The text-output stylesheet writes each line's text followed by a semicolon, which gives
		// "pen;ink;".
		assertEquals("pen;ink;", new XMLTransform().transforma(LOG, file(".xml", XML), file(".xsl", xslt)));
	}

	@Test
	public void validateChecksAgainstTheSchema() throws Exception {
		File xsd = file(".xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<xs:element name=\"order\"><xs:complexType><xs:sequence>"
				+ "<xs:element name=\"line\" maxOccurs=\"unbounded\"><xs:complexType><xs:simpleContent>"
				+ "<xs:extension base=\"xs:string\"><xs:attribute name=\"price\" type=\"xs:string\"/></xs:extension>"
				+ "</xs:simpleContent></xs:complexType></xs:element>"
				+ "</xs:sequence></xs:complexType></xs:element></xs:schema>");
		XMLValidate validate = new XMLValidate();
		assertTrue(validate.validate(LOG, XML, xsd));
		// An item element breaks the schema and an unclosed document is not well formed; both must
		// give false rather than throw.
		assertFalse(validate.validate(LOG, "<order><item/></order>", xsd));
		assertFalse(validate.validate(LOG, "<order><line>", xsd));
	}

	@Test
	public void serializerRoundTripsValues() {
		Date date = new Date(1234567890L);
		// The string holds characters that XML must escape, while the date and the integer check
		// that their types survive the round trip.
		Object[] values = { "a <b> & c", date, Integer.valueOf(7) };
		Object[] back = (Object[]) XMLSerializer.xmlToObject(XMLSerializer.objectToXML(values));
		assertArrayEquals(values, back);
		// As a signed byte, 255 is -1, so the negative range is covered too.
		byte[] bytes = { 0, 1, 2, (byte) 255 };
		assertArrayEquals(bytes, (byte[]) XMLSerializer.xmlToObject(XMLSerializer.objectToXML(bytes)));
	}

	@Test
	public void serializerKeepsNullElements() {
		Object[] values = { "a", null, "b" };
		assertArrayEquals(values, (Object[]) XMLSerializer.xmlToObject(XMLSerializer.objectToXML(values)));
		// A raw ArrayList checks that collections, not only arrays, keep their null slot.
		List list = new ArrayList(Arrays.asList(values));
		assertEquals(list, XMLSerializer.xmlToObject(XMLSerializer.objectToXML(list)));
	}
}
