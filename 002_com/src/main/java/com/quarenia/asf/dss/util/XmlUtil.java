package com.quarenia.asf.dss.util;

import com.sun.xml.bind.StringInputStream;
import com.quarenia.asf.dss.jaxb.ASFNamespacePrefixMapper;
import com.quarenia.asf.util.xml.XMLUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * XML helpers for the DSS proxy: JAXB marshalling and unmarshalling, DOM serialization, parsing,
 * canonicalization and transforms.
 */
public class XmlUtil {

    static {
        // Apache XML Security must be initialized before Canonicalizer or Transforms are used;
        // this runs once when the class loads.
        org.apache.xml.security.Init.init();
    }
    /**
     * Filled on first use from Util.getEncoding. Every marshaller and serializer in this class
     * declares this charset.
     */
    private static String encoding = null;

    private static String getEncoding() {
        if (XmlUtil.encoding == null) {
            XmlUtil.encoding = Util.getEncoding();
        }
        return XmlUtil.encoding;
    }

    /**
     * Overrides the cached charset for all later calls. Passing null makes the next call read it
     * from the properties again.
     */
    public static void setEnconding(String encoding) {
        XmlUtil.encoding = encoding;
    }

    /**
     * Gets the Xml representation of object in a byte array
     * @param jaxbO the object
     * @return The Xml representation of object, array of bytes
     * @throws java.lang.Exception
     */
    public static byte[] getXMLtoBytes(Object jaxbO) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //marshall objectFactory
        JAXBContext jaxbContext = JAXBContext.newInstance("com.quarenia.asf.dss.jaxb.dss");
        Marshaller marshaller = jaxbContext.createMarshaller();

        // This key is specific to the JAXB reference implementation, which then takes prefixes
        // from ASFNamespacePrefixMapper. A JAXB implementation that does not know the key rejects
        // it with a PropertyException.
        marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new ASFNamespacePrefixMapper());
        // The bytes are encoded in this charset, and the XML declaration names it.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, getEncoding());

        marshaller.marshal(jaxbO, byteArrayOutputStream);

        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] getXMLtoBytes(Element element) {
        return getXMLtoBytes(element.getOwnerDocument(), element);
    }

    /**
     * Returns null when document is null or serialization throws an IOException. A null element
     * means the document element is written.
     */
    public static byte[] getXMLtoBytes(Document document, Element element) {
        byte[] xml = null;
        if (document == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        OutputFormat format = new OutputFormat(document);
        // Whitespace is kept as it is in the tree, so the bytes match the tree's text content.
        format.setPreserveSpace(true);
        format.setEncoding(getEncoding());
        //serialize Element
        XMLSerializer serializer = new XMLSerializer(byteArrayOutputStream, format);

        if (element == null) {
            element = document.getDocumentElement();
        }
        try {
            serializer.serialize(element);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }

        xml = byteArrayOutputStream.toByteArray();
        return xml;
    }

    /**
     * Gets the Xml representation of object in a string
     * @param jaxbO the Object with a Xml representation.
     * @return the Xml representation, string
     * @throws java.lang.Exception
     */
    public static String getXMLtoString(Object jaxbO) throws Exception {
        StringWriter stringWriter = new StringWriter();
        //marshall objectFactory
        JAXBContext jaxbContext = JAXBContext.newInstance("com.quarenia.asf.dss.jaxb.dss");
        Marshaller marshaller = jaxbContext.createMarshaller();

        marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new ASFNamespacePrefixMapper());
        marshaller.setProperty(Marshaller.JAXB_ENCODING, getEncoding());

        marshaller.marshal(jaxbO, stringWriter);

        return stringWriter.toString();
    }

    public static String getXMLtoString(Element element) {
        return getXMLtoString(element.getOwnerDocument(), element, false);
    }

    /**
     * removeXmlns only controls the XML declaration, which is omitted when it is true; namespace
     * declarations are still written.
     */
    public static String getXMLtoString(Document document, Element element, boolean removeXmlns) {
        String doc = null;

        if (document == null) {
            return null;
        }

        StringWriter writer = new StringWriter();

        OutputFormat format = new OutputFormat(document);
        format.setPreserveSpace(true);
        format.setOmitXMLDeclaration(removeXmlns);
        // Here the encoding only labels the declaration, since the result is a Java string.
        format.setEncoding(getEncoding());

        XMLSerializer serializer = new XMLSerializer(writer, format);

        if (element == null) {
            element = document.getDocumentElement();
        }
        try {
            serializer.serialize(element);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }

        doc = writer.toString();
        return doc;
    }

    /**
     * Gets a Element representation of a JAXB object
     * @param jaxbO The JAXB object
     * @return The Document element Xml disconnected
     */
    public static Element getXmlFromJaxbToElement(Object jaxbO) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets the marshalled elements keep their namespace URIs.
        dbf.setNamespaceAware(true);

        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        Document document = docBuilder.newDocument();

        //marshall objectFactory
        JAXBContext jaxbContext = JAXBContext.newInstance("com.quarenia.asf.dss.jaxb.dss");
        Marshaller marshaller = jaxbContext.createMarshaller();
        // No prefix mapper is set here, so the marshaller chooses the prefixes, unlike in
        // getXMLtoBytes and getXMLtoString.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, getEncoding());

        marshaller.marshal(jaxbO, document);
        return document.getDocumentElement();
    }

    /**
     * Gets the Element representation of the Document element of the bytes. 
     * Calls the parse process with the bytes, 
     * obtains the document's Element representation and disconnects it.
     * @param bytes a byte array with Xml text 
     * @return Element representation of the Document element
     * @throws java.lang.Exception
     */
    public static Element getXmlElementFromBytes(byte[] bytes) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness gives the parsed elements the namespace URIs that the JAXB and
        // canonicalization helpers in this class rely on.
        dbf.setNamespaceAware(true);
        // no resolution of external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        ByteArrayInputStream is = new ByteArrayInputStream(bytes);
        Document document = docBuilder.parse(is);

        // The returned element remains the root of the parsed document, so getOwnerDocument still
        // reaches it.
        return document.getDocumentElement();
    }

    /**
     * Gets the Element representation of the Document element of the string param. 
     * Calls the parse process with the string, obtains the document's Element representation and disconnects it.
     * @param xmlString a string with Xml text 
     * @return Element representation of the Document element
     * @throws java.lang.Exception
     */
    public static Object getXmlFromString(String xmlString) throws Exception {
        return getXmlFromString(xmlString, "dss");
    }

    /**
     * Parses only: the result is the DOM document element, not a JAXB object.
     */
    public static Object getXmlFromString(String xmlString, String module) throws Exception {
        InputSource stringRead = new InputSource(new StringReader(xmlString));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // no resolution of external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        Document document = docBuilder.parse(stringRead);
        return document.getDocumentElement();
    }

    /**
     *
     * @param elt The Element representation
     * @return A JAXB object with all Xml's information
     * @throws java.lang.Exception
     */
    public static Object getXmlFromElementToJaxb(Element elt) throws Exception {
        return getXmlFromElementToJaxb(elt, "dss");
    }

    public static Object getXmlFromElementToJaxb(Element elt, String module) throws Exception {
        // module selects the JAXB package; for example, "dss" gives
        // com.quarenia.asf.dss.jaxb.dss, the same package the marshalling methods use.
        JAXBContext jc = JAXBContext.newInstance("com.quarenia.asf.dss.jaxb." + module);

        //unmarshall from element
        Unmarshaller u = jc.createUnmarshaller();

        return u.unmarshal(elt);
    }

     /**
     * Gets the C14n excl representation of the sub-tree(the element param) in byte array
     * @param elt
     * @return the byte array c14n representation 
     * @throws java.lang.Exception
     */
    public static byte[] getBytesFromC14nExcl(Element elt) throws Exception {
        // Init.init returns at once after the first call, so repeating it before each use costs
        // little.
        org.apache.xml.security.Init.init();
        // Comments are excluded. canonicalizeSubtree works on the DOM node, while canonicalize
        // parses the raw bytes first.
        return Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS).canonicalizeSubtree(elt);
    }

    public static byte[] getBytesFromC14nExcl(byte[] tran) throws Exception {
        org.apache.xml.security.Init.init();
        return Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS).canonicalize(tran);
    }

   /**
     * Gets the C14n representation of the sub-tree(the element param) in byte array
     * @param elt
     * @return the byte array c14n representation 
     * @throws java.lang.Exception
     */
    public static byte[] getBytesFromC14n(Element elt) throws Exception {
        org.apache.xml.security.Init.init();
        // Inclusive canonicalization, also without comments; unlike the exclusive form, it carries
        // in-scope namespace declarations from ancestors into the output.
        return Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(elt);
    }

    public static byte[] getBytesFromC14n(byte[] tran) throws Exception {
        org.apache.xml.security.Init.init();
        return Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalize(tran);
    }

    /**
     * Extracts a node of the element and applies the given transforms to it.
     *
     * @param signResponse the element that contains the node.
     * @param uri the id of the node from which data has to be obtained; if empty the element itself is used.
     * @param transformsUri an Array of transform URIs that will be applied to
     * the node in the stated order.
     * @return An array of byte with the transformed node, or null if the node is not found.
     */
    public static byte[] extractNodeTransformed(Element signResponse, String uri, String[] transformsUri) throws Exception {
        Node n;
        byte[] result = null;

        // A null or empty uri selects signResponse itself. Otherwise the node is looked up by id,
        // and null is returned when no node has that id.
        if (uri == null || uri.equals("")) {
            n = signResponse;
        } else {
            n = XMLUtil.getNodeById(signResponse, uri);
        }

        if (n == null) {
            return null;
        }

        Transforms transforms = new Transforms(signResponse.getOwnerDocument());
        // Transforms run in the order of the array.
        for (int i = 0; i < transformsUri.length; i++) {
            transforms.addTransform(transformsUri[i]);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();


        XMLSignatureInput xmlInput = new XMLSignatureInput(n);
        // The final transform writes its output into baos, and those bytes are what this method
        // returns.
        xmlInput = transforms.performTransforms(xmlInput, baos);

        result = baos.toByteArray();
        return result;
    }

    /**
     * Same as the array form, except that the transform list is read from an existing Transforms
     * element, so each transform keeps the parameters written in that element.
     */
    public static byte[] extractNodeTransformed(Element signResponse, String uri, Element transformsElt) throws Exception {
        Node n;
        byte[] result = null;

        if (uri == null || uri.equals("")) {
            n = signResponse;
        } else {
            n = XMLUtil.getNodeById(signResponse, uri);
        }

        Transforms transforms = new Transforms(transformsElt, "");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        XMLSignatureInput xmlInput = new XMLSignatureInput(n);
        xmlInput = transforms.performTransforms(xmlInput, baos);

        result = baos.toByteArray();
        return result;
    }
}
