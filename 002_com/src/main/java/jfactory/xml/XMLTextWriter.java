/*
 * Serializes a DOM node and its whole subtree to a String, without an XML declaration.
 */
package jfactory.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Escritura de nodos DOM como texto XML.
 */
public class XMLTextWriter {

	/** Texto XML del nodo y sus hijos, sin declaracion XML. */
	public static String toString(Node node) throws Exception {
		// A Transformer made without a stylesheet copies the node unchanged, so only the output
		// properties shape the text.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(writer));
		return writer.toString();
	}
}
