/*
 * Helper routines for DOM-based XML around signed and encrypted documents: finding an element by
 * an id attribute, swapping or inserting nodes and parsed fragments, serializing elements with the
 * Xerces serializer, collecting namespace declarations, and mapping between XML
 * Encryption/Signature algorithm URIs and JCE-style names, numeric codes or OIDs. Parsing goes
 * through the one static documentBuilder, which configureBuilder replaces on every call, so
 * parseBytes, parseFragment and checkSignedXml each rebuild it right before they parse with it.
 * Fragment text is wrapped in a temporary root, parsed, imported into the target document and
 * moved into a DocumentFragment before insertion. Every builder factory made here has secure
 * processing on and external general and parameter entities off. Checked exceptions from XPath and
 * parser setup leave through rethrow without being declared.
 */
package dratefen;

import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;

import com.quarenia.util.BasicText;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * All members are static and the class is final; the only mutable state is the shared
 * documentBuilder field.
 */
public final class XMLUtil {
    /*
     * Esta clase consta de funciones destinadas a simplificar las operaciones comunes necesarias para la manipulacion de XMLs.
     */

    private static DocumentBuilder documentBuilder = null;

    /**
     * Returns the element that was removed, or null when no element carries the id. The found
     * element needs a parent; for the root element that parent is the Document, which accepts
     * replaceChild.
     */
    public static Node replaceElementById(Document doc, Node newNode, String id) {
        Node nodr;
        // The deep import lets newNode come from another document. It runs before the lookup, so a
        // copy is made even when nothing is replaced.
        Node importedNode = doc.importNode(newNode, true);
        Node nodeToReplace;
        if ((nodeToReplace = findElementByIdInDocument(doc, id)) != null) {
            nodr = nodeToReplace.getParentNode().replaceChild(importedNode, nodeToReplace);
            return nodr;

        } else {
            return null;
        }


    }

    /**
     * Keeps the found element and its attributes, drops all its children and appends the imported
     * copy as the only child. Returns that copy, not newNode, or null when the id is not found.
     */
    public static Node replaceContentById(Document doc, Node newNode, String id) {
        Node nodr;
        Node importedNode = doc.importNode(newNode, true);
        Node nodeToReplace;
        if ((nodeToReplace = findElementByIdInDocument(doc, id)) != null) {
            // The NodeList is live and shrinks with each removal, so taking item(0) until the
            // length is 0 empties it. Stepping an index forward would skip every second child.
            for (NodeList nl = nodeToReplace.getChildNodes(); 0 < nl.getLength(); ) {
                nodeToReplace.removeChild(nl.item(0));
            }
            nodr = nodeToReplace.appendChild(importedNode);
            return nodr;

        } else {
            return null;
        }


    }

    /**
     * nodeToReplace must have a parent, because getParentNode() on a detached node is null.
     */
    public static void replaceNode(Document doc, Node newNode, Node nodeToReplace) {
        Node importedNode = doc.importNode(newNode, true);
        nodeToReplace.getParentNode().replaceChild(importedNode, nodeToReplace);
    }

    /**
     * The bytes are decoded with the platform default charset and parsed in the context of doc.
     * For example, the bytes of "<a/>x" leave parentNode with an element a followed by the text x.
     */
    public static void replaceChildrenWithBytes(Document doc, Node parentNode, byte[] newChildren) {
        for (NodeList nl = parentNode.getChildNodes(); 0 < nl.getLength(); ) {
            parentNode.removeChild(nl.item(0));
        }
        DocumentFragment fragm = parseFragment(doc, new String(newChildren));

        // appendChild moves each node out of the fragment, so item(0) is always the next node and
        // the loop ends once the fragment is empty.
        while (0 < fragm.getChildNodes().getLength()) {
            parentNode.appendChild(fragm.getChildNodes().item(0));
        }
    }


    /**
     * Appending a DocumentFragment inserts its children in order, not the fragment itself. The
     * same doc is returned so calls can be chained.
     */
    public static Document appendFragment(Document doc, Node nodr, String fragXml) {
        nodr.appendChild(parseFragment(doc, fragXml));
        return doc;
    }

    /**
     * When nodr has no children, getFirstChild() is null and insertBefore appends, so an empty
     * node still receives the fragment.
     */
    public static Document prependFragment(Document doc, Node nodr, String fragXml) {
        nodr.insertBefore(parseFragment(doc, fragXml), nodr.getFirstChild());
        return doc;
    }


    /**
     * Tries the attribute spellings id, Id and ID in that order and returns the first match in
     * document order for the first spelling that matches anything. "//" is an absolute path, so
     * the whole owning document is searched whichever node is passed.
     */
    public static Node findElementById(Node node, String id) {
        try {
            Element sign;
            // The predicate sits on "*", which selects only elements, so the cast to Element
            // holds.
            if ((sign = (Element) XPathAPI.selectSingleNode(node, "//*[@id=" + xpathLiteral(id) + "]")) == null) {
                if ((sign = (Element) XPathAPI.selectSingleNode(node, "//*[@Id=" + xpathLiteral(id) + "]")) == null) {
                    sign = (Element) XPathAPI.selectSingleNode(node, "//*[@ID=" + xpathLiteral(id) + "]");
                }
            }
            return sign;
        } catch (Throwable t) {
            // XPathAPI throws the checked TransformerException; it leaves here unchanged even
            // though the method declares nothing.
            throw rethrow(t);
        }
    }

    // Quotes a value as an XPath string literal, using concat() when it holds both quote characters
    private static String xpathLiteral(String value) {
        // String.valueOf turns a null id into the text "null", which is then searched for
        // literally.
        String text = String.valueOf(value);
        if (text.indexOf('\'') < 0) {
            return "'" + text + "'";
        }
        if (text.indexOf('"') < 0) {
            return "\"" + text + "\"";
        }
        // Example: for it's "x" each ' becomes ',"'",' giving concat('it',"'",'s "x"'), which
        // joins 'it', "'" and 's "x"' back into the original value.
        return "concat('" + text.replace("'", "',\"'\",'") + "')";
    }

    /**
     * Because the XPath is absolute, starting at the root element only picks the document to
     * search.
     */
    public static Node findElementByIdInDocument(Document doc, String id) {
        return findElementById(doc.getDocumentElement(), id);
    }


    /**
     * Joins the direct children: text nodes verbatim unless they hold only whitespace, and element
     * children serialized with indentation. Comments, CDATA sections and processing instructions
     * are left out, while text nested inside child elements comes through their serialization.
     */
    public static String getMixedContent(Node element) throws IOException {
        StringBuffer ret = new StringBuffer();
        Node tempNode = element.getFirstChild();
        while (tempNode != null) {
            if (tempNode.getNodeType() == Node.TEXT_NODE) {
                //Enter the text element
                if (!tempNode.getNodeValue().trim().equals(""))
                    ret.append(tempNode.getNodeValue());
            } else if (tempNode != null && tempNode instanceof Element) {
                // serializeNodeDefault indents, so each element child adds line breaks and 3-space
                // indentation to the result.
                ret.append(serializeNodeDefault((Element) tempNode));
            }
            tempNode = tempNode.getNextSibling();
        }
        return ret.toString();
    }

    private static String serializeNodeDefault(Node node) throws IOException {
        return serializeNode(node, false);
    }


    /**
     * Only Elements are accepted because of the cast below. Output is indented by 3 spaces; a line
     * width of 0 turns off wrapping. preserveSpace decides whether whitespace text is kept as
     * written.
     */
    public static String serializeNode(Node nodeToSerialize, boolean preserveSpace) throws IOException {
        OutputFormat format = new OutputFormat();
        format.setLineSeparator(System.getProperty("line.separator"));
        format.setMethod("xml");
        format.setIndenting(true);
        format.setIndent(3);
        format.setLineWidth(0);
        format.setPreserveSpace(preserveSpace);
        StringWriter stringOut = new StringWriter();
        XMLSerializer serial = new XMLSerializer(stringOut, format);
        serial.asDOMSerializer();
        serial.serialize((org.w3c.dom.Element) (nodeToSerialize));
        String xml = stringOut.toString();
        // The serializer writes an XML declaration line first; cutting through the first "\n"
        // drops it. This also holds for a "\r\n" separator, since "\n" is its last character. With
        // no "\n", indexOf gives -1 and substring(0) keeps everything.
        xml = xml.substring(xml.indexOf("\n") + 1, xml.length());
        return xml;
    }

    /**
     * Writes without indentation and with effectively unlimited line width, so the element's text
     * is not re-wrapped. The string is then encoded with the given charset name, and an unknown
     * name raises UnsupportedEncodingException, an IOException.
     */
    public static byte[] serializeToBytes(Node nodeToSerialize, String encoding) throws IOException {
        OutputFormat format = new OutputFormat();
        format.setLineSeparator(System.getProperty("line.separator"));
        format.setPreserveSpace(true);
        format.setLineWidth(Integer.MAX_VALUE);
        StringWriter stringOut = new StringWriter();
        XMLSerializer serial = new XMLSerializer(stringOut, format);
        serial.asDOMSerializer();
        serial.serialize((org.w3c.dom.Element) (nodeToSerialize));
        String xml = stringOut.toString();
        xml = xml.substring(xml.indexOf("\n") + 1, xml.length());
        return xml.getBytes(encoding);
    }

    private static String serializeNodePreserve(Node nodeToSerialize) throws IOException {
        OutputFormat format = new OutputFormat();
        format.setLineSeparator(System.getProperty("line.separator"));
        format.setPreserveSpace(true);
        format.setLineWidth(Integer.MAX_VALUE);
        StringWriter stringOut = new StringWriter();
        XMLSerializer serial = new XMLSerializer(stringOut, format);
        serial.asDOMSerializer();
        serial.serialize((org.w3c.dom.Element) (nodeToSerialize));
        String xml = stringOut.toString();
        xml = xml.substring(xml.indexOf("\n") + 1, xml.length());
        return xml;
    }


    /**
     * Compares the part after the first colon of the qualified name. Both "ds:Signature" and
     * "Signature" therefore match "Signature"; the prefix's namespace URI is not consulted.
     */
    private static boolean hasLocalName(Node node, String localName) {
        int i = 0;
        String thisNodeLocalName = node.getNodeName();
        if ((i = node.getNodeName().indexOf(":")) >= 0) {
            thisNodeLocalName = thisNodeLocalName.substring(i + 1, thisNodeLocalName.length());
        }

        if (thisNodeLocalName.equals(localName)) {
            return true;
        } else {
            return false;
        }


    }


    /**
     * Matches the qualified name exactly, so only the unprefixed name or the "xenc" prefix counts;
     * another prefix bound to the same namespace does not.
     */
    public static boolean isEncryptedData(Node node) {
        if (!node.getNodeName().equals("xenc:EncryptedData") && !node.getNodeName().equals("EncryptedData")) {
            return false;
        }
        return true;
    }

    /**
     * Same exact-name rule as isEncryptedData, for the key element.
     */
    private static boolean isEncryptedKey(Node node) {
        if (!node.getNodeName().equals("xenc:EncryptedKey") && !node.getNodeName().equals("EncryptedKey")) {
            return false;
        }
        return true;
    }


    /**
     * Wrapping the text in a temporary root lets fragments with several top-level nodes or bare
     * text parse as one document. Prefixes used in the fragment must be declared inside it,
     * because the parser is namespace-aware and the wrapper declares none. Parse errors leave
     * unchanged through rethrow.
     */
    private static DocumentFragment parseFragment(Document document, String aXmlFragment) {
        try {
            configureBuilder(false, true, true);
            // Example: "<a/><b/>" becomes "<fragmentTemp><a/><b/></fragmentTemp>".
            String fragmentTemp = "<fragmentTemp>" + aXmlFragment + "</fragmentTemp>";
            Document dummy = documentBuilder.parse(new InputSource(new StringReader(fragmentTemp)));
            // Importing gives the copies document as their owner, which is required before they
            // can be inserted there; the wrapper element itself is discarded.
            Node fragParent = document.importNode(dummy.getDocumentElement(), true);
            DocumentFragment fragTemp = document.createDocumentFragment();
            while (fragParent.hasChildNodes()) {
                // Detaching the first child each time moves the children over in their original
                // order.
                fragTemp.appendChild(fragParent.removeChild(fragParent.getFirstChild()));
            }
            return fragTemp;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }




    /**
     * Builds a new factory and builder on every call and stores the builder in the static field,
     * replacing the previous one. Callers must parse with the field right after this call.
     */
    private static void configureBuilder(boolean schemaValidating,
                                         boolean useEntityResolver,
                                         boolean namespaceAware)
            throws ParserConfigurationException {
        // JAXP picks the factory implementation at run time, so the Apache feature set below must
        // be supported by it; otherwise setFeature throws ParserConfigurationException.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(namespaceAware);
        dbf.setValidating(schemaValidating);
        refuseExternalEntities(dbf);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        if (schemaValidating) {
            try {
                // With validation on, this asks for W3C XML Schema. A factory that rejects the
                // attribute throws IllegalArgumentException, which is ignored, and validation
                // stays on without a schema language.
                dbf.setAttribute(
                        "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                        "http://www.w3.org/2001/XMLSchema");
            } catch (IllegalArgumentException x) {

            }
        }

        // The error handler is attached to every builder made here, and the entity resolver only
        // when useEntityResolver is true.
        documentBuilder = dbf.newDocumentBuilder();
        documentBuilder.setErrorHandler(new XmlErrorHandler());

        if (useEntityResolver) {
            documentBuilder.setEntityResolver(new XmlEntityResolver());
        }
    }

    // Received documents may load no external entities
    private static void refuseExternalEntities(DocumentBuilderFactory dbf) throws ParserConfigurationException {
        // Secure processing turns on the parser's processing limits; the two SAX features stop
        // external general and parameter entities from being read.
        dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }

    private static void initBuilder(boolean requireSchemaValidation,
                                    boolean needEntityResolver)
            throws ParserConfigurationException {
        configureBuilder(false, true, true);
    }

    /**
     * Always builds a non-validating, namespace-aware builder; only requireEntityResolver changes
     * the setup, by deciding whether XmlEntityResolver is installed. The parser detects the
     * charset from the bytes.
     */
    public static Document parseBytes(byte[] content, boolean requireSchemaValidation, boolean requireEntityResolver)
            throws IOException, ParserConfigurationException, SAXException {
        configureBuilder(false, requireEntityResolver, true);
        return documentBuilder.parse(new ByteArrayInputStream(content));
    }

    /**
     * The first flag turns validation on, the second installs the entity resolver, and namespace
     * awareness is always on.
     */
    private static Document parseBytesWithFlags(byte[] content, boolean exceptionOnSchemaInvalid, boolean requireSchemaValidationButUndeclared, boolean threeParams)
            throws IOException, ParserConfigurationException, SAXException {
        configureBuilder(exceptionOnSchemaInvalid, requireSchemaValidationButUndeclared, true);
        return documentBuilder.parse(new ByteArrayInputStream(content));
    }


    /**
     * Exact, case-sensitive match on the URI. A null or unknown URI returns null without an
     * exception, since the constants are the receivers of equals.
     */
    public static String toJceAlgorithm(String uri)
    {

        if ("http://www.w3.org/2001/04/xmlenc#aes128-cbc".equals(uri))
            return "AES/128";
        else if ("http://www.w3.org/2001/04/xmlenc#aes192-cbc".equals(uri))
            return "AES/192";
        else if ("http://www.w3.org/2001/04/xmlenc#aes256-cbc".equals(uri))
            return "AES/256";
        else if ("http://www.w3.org/2001/04/xmlenc#tripledes-cbc".equals(uri))
            return "3DES/CBC";
        else if ("http://www.w3.org/2001/04/xmlenc#rsa-1_5".equals(uri))
            return "RSA";
        else if ("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p".equals(uri))
            return "RSA/OAEP";
        else if ("http://www.w3.org/2000/09/xmldsig#sha1".equals(uri))
            return "SHA-1";
        else if ("http://www.w3.org/2001/04/xmlenc#sha256".equals(uri))
            return "SHA-256";
        else if ("http://www.w3.org/2001/04/xmldsig-more#md5".equals(uri))
            return "MD5";
        else if ("http://www.w3.org/2000/09/xmldsig#rsa-sha1".equals(uri))
            return "SHA1withRSA";
        else if ("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256".equals(uri))
            return "SHA256withRSA";
        else if ("http://www.w3.org/2001/04/xmldsig-more#rsa-md5".equals(uri))
            return "MD5withRSA";
        return null;
    }

    /**
     * Matches substrings of the upper-cased name in the order AES, 3DES/DES3, SHA, MD5. Examples:
     * "aes/256" gives aes256-cbc, plain "AES" gives aes128-cbc, "SHA-256" gives sha256, "SHA1"
     * gives sha1, and "SHA-384" falls out of the SHA branch to null. A null argument fails on
     * toUpperCase.
     */
    public static String jceToAlgorithmUri(String algo)
    {
        algo = algo.toUpperCase();
        if (algo.indexOf("AES") >= 0)
        {
            if (algo.indexOf("128") >= 0)
                return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
            else if (algo.indexOf("192") >= 0)
                return "http://www.w3.org/2001/04/xmlenc#aes192-cbc";
            else if (algo.indexOf("256") >= 0)
                return "http://www.w3.org/2001/04/xmlenc#aes256-cbc";
            else
                return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
        }
        else if (algo.indexOf("3DES") >= 0 || algo.indexOf("DES3") >= 0)
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        else if (algo.indexOf("SHA") >= 0)
        {
            // Only the suffix is tested: "SHA2" and "SHA-256" count as SHA-256, "SHA1" and
            // "SHA-128" as SHA-1, and a name such as "SHA1WITHRSA" ends in neither and returns
            // null.
            if (algo.endsWith("2") || algo.endsWith("256"))
                return "http://www.w3.org/2001/04/xmlenc#sha256";
            else if (algo.endsWith("1") || algo.endsWith("128"))
                return "http://www.w3.org/2000/09/xmldsig#sha1";
        }
        else if (algo.indexOf("MD5") >= 0 || algo.indexOf("MD-5") >= 0)
            return "http://www.w3.org/2001/04/xmldsig-more#md5";
        return null;

    }
    /**
     * The first branch whose code matches wins; any other code returns null.
     */
    private static String fromAlgorithmCode(long algoCode)
    {
        if (algoCode == 0x05)
            return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
        else if (algoCode == 0x05)
            return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
        else if (algoCode == 0x11)
            return "http://www.w3.org/2001/04/xmlenc#aes192-cbc";
        else if (algoCode == 0x0E)
            return "http://www.w3.org/2001/04/xmlenc#aes256-cbc";
        else if (algoCode == 0x3)
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        else if (algoCode == 0x4)
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        else if (algoCode == 0x4)
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        else if (algoCode == 0x4)
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        else if (algoCode == 0x10)
            return "http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p";
        else if (algoCode == 0x7)
            return "http://www.w3.org/2001/04/xmlenc#rsa-1_5";
        else if (algoCode == 0x1)
            return "http://www.w3.org/2000/09/xmldsig#sha1" ;
        return null;
    }

    /**
     * Returns the original text before the first occurrence of "<" plus the root tag name, i.e.
     * the declaration, DOCTYPE, comments and whitespace ahead of the root. Example: "<?xml
     * version=\"1.0\"?>\n<doc/>" with root doc gives "<?xml version=\"1.0\"?>\n". Returns "" when
     * the tag text is not found.
     */
    public static String getPrologue(Document doc, byte[] originalContent, String encoding) throws UnsupportedEncodingException {
        Element root = doc.getDocumentElement();
        String rootName = root.getTagName();
        int firstTagPos;
        // An unknown charset name throws UnsupportedEncodingException, declared by the method.
        String content = new String(originalContent, encoding);
        if ((firstTagPos = content.indexOf("<" + rootName)) < 0)
            return "";
        else
            return content.substring(0, firstTagPos);
    }


    /**
     * Returns the encoding value from the XML declaration, defaultEncoding when there is no
     * declaration or no "encoding" word, and null when scanning throws. Example: for <?xml
     * version="1.0" encoding="UTF-8"?> the first quote after "encoding" opens UTF-8, the next one
     * closes it, and "UTF-8" is returned.
     */
    public static String extractEncoding(byte[] content, String defaultEncoding) {
        String res = defaultEncoding;
        try {
            // ISO-8859-1 maps every byte to exactly one char, so the ASCII declaration can be
            // scanned whatever the document's real charset.
            String contentstr = new String(content, "ISO-8859-1");
            int ini = contentstr.toLowerCase().indexOf("<?xml");
            int fin = contentstr.toLowerCase().indexOf("?>");
            // fin points at "?>", so theTag runs from "<?xml" up to but not including "?>".
            String theTag = ini < 0 ? "" : contentstr.substring(ini, fin);
            String enc = "encoding";
            int encInit = theTag.toLowerCase().indexOf(enc);
            if (ini != -1 && encInit != -1 && encInit > ini) {
                ini = theTag.indexOf("\"", encInit + enc.length());
                fin = theTag.indexOf("\"", ini + 1);
                // When no valid double-quoted pair follows "encoding", the value is looked for in
                // single quotes.
                if (ini == -1 || fin == -1 || ini >= fin) {
                    ini = theTag.indexOf("'", encInit + enc.length());
                    fin = theTag.indexOf("'", ini + 1);

                }
                res = theTag.substring(ini + 1, fin);
            }

        } catch (Exception ex) {
            // Callers must handle null separately from the default, since it signals a failed
            // scan.
            res = null;
        }
        return res;
    }


    /**
     * Prefers elements named exactly "xenc:EncryptedData" and falls back to the unprefixed name
     * only when none exist. The result is a live NodeList in document order; other prefixes are
     * not searched.
     */
    public static NodeList getEncryptedDataNodes(Document sourceDocument) {
        String tagEd = "EncryptedData";
        String tagEfEd = "xenc:EncryptedData";
        NodeList nl;
        if ((nl = sourceDocument.getElementsByTagName(tagEfEd)) == null || nl.getLength() == 0) {
            nl = sourceDocument.getElementsByTagName(tagEd);
        }
        return nl;
    }

    /**
     * Looks only at direct children and compares the full qualified name, prefix included; matches
     * are kept in document order.
     */
    private static Vector getChildrenByName(Node root, String tagName) {
        NodeList children = root.getChildNodes();
        Vector ret = new Vector();
        Node aux;
        for (int i = 0; i < children.getLength(); i++) {
            if ((aux = children.item(i)).getNodeName().equals(tagName)) {
                ret.addElement(aux);
            }
        }
        return ret;
    }


    /**
     * Depth-first identity search, with the node to find as the first argument: true when it is
     * doc itself or any descendant. Attributes are not visited, because getChildNodes does not
     * return them, and recursion depth equals the tree depth.
     */
    public static boolean containsNode(Node nodeToFind, Node doc) {
        if (doc == nodeToFind) {
            return true;
        } else {
            NodeList childd = doc.getChildNodes();
            for (int cht = 0; cht < childd.getLength(); cht++) {
                Node thisNodeChild;
                if ((thisNodeChild = childd.item(cht)) == nodeToFind) {
                    return true;
                }
                if (containsNode(nodeToFind, thisNodeChild)) {
                    return true;
                }

            }
            return false;
        }
    }

    /**
     * When no element has the id, the null target makes getInScopeNamespaces return only the root
     * element's own namespace.
     */
    public static Hashtable getNamespacesById(Document doc, String id) {
        try {
            Node tarjectNode = findElementByIdInDocument(doc, id);
            return getInScopeNamespaces(doc, tarjectNode);

        } catch (Exception ex) {
            // XPath failures are rethrown unchecked by findElementById
            if (!(ex instanceof TransformerException)) {
                // The try block declares no checked exceptions, so this precise rethrow of ex
                // compiles without a throws clause.
                throw ex;
            }

            // A TransformerException is printed to standard error and reported to the caller as
            // null.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps prefixes to namespace URIs from xmlns attributes on the target and its ancestors, with
     * the default namespace under "". Example: root xmlns:ds="A" and target xmlns:ds="B" give ds
     * to B, because the innermost declaration is seen first.
     */
    public static Hashtable getInScopeNamespaces(Document doc, Node tarjectNode) {
        Hashtable namespaces = new Hashtable();
        // With no target node, only the root element's prefix (or "") and its namespace are
        // returned, and nothing is returned when it has no namespace.
        if (tarjectNode == null) {
            String rootPrefix = doc.getDocumentElement().getPrefix();
            if (doc.getDocumentElement().getNamespaceURI() != null) {
                namespaces.put(rootPrefix == null ? "" : rootPrefix, doc.getDocumentElement().getNamespaceURI());
            }
            return namespaces;
        }
        do {

            Util.log(Util.DEBUG, "XMLUtil", "getHierachyNamespaces", "tarjectNode.getPrefix() = " + tarjectNode.getPrefix());

            NamedNodeMap attList = tarjectNode.getAttributes();
            String thisAttVal;

            // getAttributes is non-null here because the walk visits only elements; the loop
            // condition below stops before reaching the Document.
            for (int i = 0; i < attList.getLength(); i++) {

                String prefix = "";
                Node thisAtt = attList.item(i);
                String thisAttName = thisAtt.getNodeName();
                Util.log(Util.DEBUG, "XMLUtil", "getHierachyNamespaces", "thisAttName = " + thisAttName);
                // startsWith covers both "xmlns" and "xmlns:p"; for plain "xmlns" there is no
                // colon, so the key stays "".
                if (thisAttName.startsWith("xmlns")) {
                    int ppstn = 0;

                    if ((ppstn = thisAttName.indexOf(":")) > 0) {
                        prefix = thisAttName.substring(ppstn + 1);

                    }


                    thisAttVal = thisAtt.getNodeValue();
                    Util.log(Util.DEBUG, "XMLUtil", "getHierachyNamespaces", "thisAttVal = " + thisAttVal);
                    // A prefix already recorded by a deeper element is not overwritten.
                    if (namespaces.get(prefix) == null) {
                        namespaces.put(prefix, thisAttVal);
                    }
                }


            }
            // Trace for a child E of root R: E is read, then R; R's parent is the Document, whose
            // parent is null, so the loop stops after R.
            tarjectNode = tarjectNode.getParentNode();


        } while (tarjectNode.getParentNode() != null);

        return namespaces;

    }

    /**
     * Without a path, the root's prefix and namespace are stored directly. Hashtable rejects null
     * keys and values, so this needs a prefixed, namespaced root.
     */
    private static Hashtable getNamespacesByXPath(Document doc, String xpath) {
        Hashtable namespaces = new Hashtable();
        if (xpath == null || xpath.equals("")) {
            namespaces.put(doc.getDocumentElement().getPrefix(), doc.getDocumentElement().getNamespaceURI());
            return namespaces;
        } else {
            JXPathContext context;

            context = JXPathContext.newContext(doc);

            // JXPath evaluates the path over the DOM and returns the matched node; the walk then
            // goes up to the root element, reading only prefixed elements.
            Node tarjectNode = (Node) context.getPointer(xpath).getNode();
            while (tarjectNode.getParentNode() != null) {
                if (tarjectNode.getPrefix() != null) {

                    NamedNodeMap attList = tarjectNode.getAttributes();
                    String prefix = "";

                    for (int i = 0; i < attList.getLength(); i++) {

                        Node thisAtt = attList.item(i);
                        String thisAttName = thisAtt.getNodeName();
                        Util.log(Util.DEBUG, "XMLUtil", "getHierachyNamespaces", "thisAttName = " + thisAttName);
                        if (thisAttName.startsWith("xmlns")) {
                            prefix = "";

                            namespaces.put(prefix, thisAtt.getNodeValue());

                        }


                    }


                }
                tarjectNode = tarjectNode.getParentNode();
            }

        }
        return namespaces;
    }



    /**
     * Maps numeric digest codes to digest URIs; any other code returns null.
     */
    private static String fromDigestCode(long algoCode) {

        if (algoCode == 0x01)
            return "http://www.w3.org/2000/09/xmldsig#sha1";
        else if (algoCode == 0x0F)
            return "http://www.w3.org/2001/04/xmlenc#sha256";
        else if (algoCode == 0x02)
            return "http://www.w3.org/2001/04/xmldsig-more#md5";
        return null;
    }


    /**
     * Exact match on the dotted OID string; unknown OIDs return null, and a null oid fails on
     * equals.
     */
    public static String fromOidToDigestUri(String oid) {
        if (oid.equals("1.3.14.3.2.26"))
            return "http://www.w3.org/2000/09/xmldsig#sha1";
        else if (oid.equals("1.2.840.113549.2.5"))
            return "http://www.w3.org/2001/04/xmldsig-more#md5";
        else return null;

    }

    /**
     * The Xerces factory class is created directly, so the Apache feature names below are always
     * known to it. dtdValidation drives the warn-on-duplicate-attdef feature, and the namespaces
     * feature is always set to true.
     */
    private static DocumentBuilderFactory createDocumentBuilderFactory(boolean schemaValidating, boolean loadDTD, boolean schemaFullChecking, boolean dtdValidation, boolean namespaceAware)
            throws ParserConfigurationException {
        DocumentBuilderFactoryImpl dbf = new DocumentBuilderFactoryImpl();

        dbf.setNamespaceAware(false);
        // set the optional feature
        final String LOAD_EXTERNAL_DTD =
                "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        final String SCHEMA_VALIDATION =
                "http://apache.org/xml/features/validation/schema";
        final String SCHEMA_FULL_CHECKING =
                "http://apache.org/xml/features/validation/schema-full-checking";
        final String WARN_ON_DUPLICATE_ATTDEF =
                "http://apache.org/xml/features/validation/warn-on-duplicate-attdef";
        final String NAMESPACE_AWARE =
                "http://xml.org/sax/features/namespaces";

        dbf.setFeature(LOAD_EXTERNAL_DTD, loadDTD);
        dbf.setFeature(SCHEMA_VALIDATION, schemaValidating);
        dbf.setFeature(SCHEMA_FULL_CHECKING, schemaFullChecking);
        dbf.setFeature(WARN_ON_DUPLICATE_ATTDEF, dtdValidation);
        // External entity refusal comes last and is applied to every factory made here.
        dbf.setFeature(NAMESPACE_AWARE, true);
        refuseExternalEntities(dbf);
        return dbf;

    }

    /**
     * Every argument is reset to false before use, so the result has the same configuration as
     * newDocumentBuilder whatever is passed.
     */
    private static DocumentBuilder createConfiguredDocumentBuilder(boolean schemaValidating, boolean schemaFullChecking, boolean namespaceAware, boolean loadExternalDTD) throws ParserConfigurationException {
        loadExternalDTD = false;
        schemaFullChecking = false;
        namespaceAware = false;
        schemaValidating = false;

        DocumentBuilderFactory dbf;
        dbf = createDocumentBuilderFactory(schemaValidating, loadExternalDTD, schemaFullChecking, namespaceAware, true);
        return dbf.newDocumentBuilder();
    }


    /**
     * Returns a new builder on every call and leaves the shared field untouched. No error handler
     * or entity resolver is attached, unlike the builders from configureBuilder.
     */
    public static DocumentBuilder newDocumentBuilder() {
        // This local variable hides the static field of the same name.
        DocumentBuilder documentBuilder;
        boolean schemaValidating = false;
        boolean schemaFullChecking = false;
        boolean namespaceAware = false;
        boolean loadExternalDTD = false;

        try {
            DocumentBuilderFactory dbf;
            dbf = createDocumentBuilderFactory(schemaValidating, loadExternalDTD, schemaFullChecking, namespaceAware, true);
            documentBuilder = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            throw rethrow(ex);

        }
        return documentBuilder;
    }


    /**
     * Every flag is forced to false, so the factory is non-validating, not namespace-aware and
     * loads no external DTD. setFeature throws SAXNotRecognizedException when the runtime parser
     * lacks one of the Apache features.
     */
    private static SAXParserFactory createSaxParserFactory(boolean schemaValidating, boolean loadDTD, boolean schemaFullChecking, boolean dtdValidation, boolean namespaceAware)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        // create a SAX parser factory
        SAXParserFactory spf = SAXParserFactory.newInstance();

        spf.setNamespaceAware(false);
        namespaceAware = false;
        dtdValidation = false;
        schemaValidating = false;
        schemaFullChecking = false;
        loadDTD = false;
        // set the optional feature
        final String LOAD_EXTERNAL_DTD =
                "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        final String SCHEMA_VALIDATION =
                "http://apache.org/xml/features/validation/schema";
        final String SCHEMA_FULL_CHECKING =
                "http://apache.org/xml/features/validation/schema-full-checking";
        final String WARN_ON_DUPLICATE_ATTDEF =
                "http://apache.org/xml/features/validation/warn-on-duplicate-attdef";
        final String NAMESPACE_AWARE =
                "http://xml.org/sax/features/namespaces";

        spf.setFeature(LOAD_EXTERNAL_DTD, loadDTD);
        spf.setFeature(SCHEMA_VALIDATION, schemaValidating);
        spf.setFeature(SCHEMA_FULL_CHECKING, schemaFullChecking);
        spf.setFeature(WARN_ON_DUPLICATE_ATTDEF, dtdValidation);
        spf.setFeature(NAMESPACE_AWARE, namespaceAware);


        return spf;

    }


    /**
     * Applies the same all-false feature set as createSaxParserFactory and returns a fresh parser
     * on each call.
     */
    public static SAXParser newSaxParser() throws ParserConfigurationException, SAXException {
        boolean loadExternalDtd = false;
        boolean schemaFullChecking = false;
        boolean dtdValidation = false;
        boolean schemaValidating = false;
        boolean namespaceAware = false;


        SAXParserFactory spf = SAXParserFactory.newInstance();

        spf.setNamespaceAware(false);
        namespaceAware = false;
        dtdValidation = false;
        schemaValidating = false;
        loadExternalDtd = false;
        // set the optional feature
        final String LOAD_EXTERNAL_DTD =
                "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        final String SCHEMA_VALIDATION =
                "http://apache.org/xml/features/validation/schema";
        final String SCHEMA_FULL_CHECKING =
                "http://apache.org/xml/features/validation/schema-full-checking";
        final String WARN_ON_DUPLICATE_ATTDEF =
                "http://apache.org/xml/features/validation/warn-on-duplicate-attdef";
        final String NAMESPACE_AWARE =
                "http://xml.org/sax/features/namespaces";

        spf.setFeature(LOAD_EXTERNAL_DTD, loadExternalDtd);
        spf.setFeature(SCHEMA_VALIDATION, schemaValidating);
        spf.setFeature(SCHEMA_FULL_CHECKING, schemaFullChecking);
        spf.setFeature(WARN_ON_DUPLICATE_ATTDEF, dtdValidation);
        spf.setFeature(NAMESPACE_AWARE, namespaceAware);


        SAXParserFactory factory;
        factory = spf;
        return factory.newSAXParser();
    }


    /**
     * Returns one entry per matching element in document order: "" for an unprefixed element,
     * otherwise the prefix plus ":". Example: ds:Signature then Signature give {"ds:", ""}.
     * Matching by namespace works only on documents parsed namespace-aware.
     */
    public static String[] getSignaturePrefixes(String namespace, Document sourceDocument, String element) {
        String[] ret = new String[0];
        Node signNode;
        Util.log(Util.TRACE, "SAXDigiDocFactory", "getXMLPrefix", "Entrando a getXMLPrefix");
        NodeList sl = sourceDocument.getElementsByTagNameNS(namespace, element);
        if (sl == null) {
            Util.log(Util.TRACE, "SAXDigiDocFactory", "getXMLPrefix", "No hay ningn nodo");
        } else {
            int signCount = sl.getLength();
            Util.log(Util.TRACE, "SAXDigiDocFactory", "getXMLPrefix", "Total firmas: " + signCount);
            // With no matches the result is {""}, so callers always get at least one prefix to
            // use.
            if (signCount > 0) {
                ret = new String[signCount];
                for (int r = 0; r < signCount; r++) {
                    signNode = sl.item(r);
                    if (signNode != null) {
                        String XMLPrefix;
                        // A null entry in the list leaves its array slot null.
                        if ((XMLPrefix = signNode.getPrefix()) == null) {
                            ret[r] = "";
                        } else {
                            ret[r] = XMLPrefix + ":";
                        }
                        Util.log(Util.TRACE, "SAXDigiDocFactory", "getXMLPrefix", "Prefijo: " + ret[r]);
                    } else {
                        Util.log(Util.TRACE, "SAXDigiDocFactory", "getXMLPrefix", "Nodo nulo.");
                    }

                }
            } else {
                ret = new String[1];
                ret[0] = "";
            }
        }

        return ret;
    }

    public static String addXmldsigNamespace(String xml, String prefix) {
        String namespace = "http://www.w3.org/2000/09/xmldsig#";
        String xmlnsSuffix = "";
        if (prefix != null && !prefix.equals("")) {
            // The prefix may arrive with or without its colon; "ds:" and "ds" both give the suffix
            // ":ds".
            xmlnsSuffix = ":" + prefix.replaceFirst(":", "");
        } else {
            prefix = "";
        }
        xml = BasicText.replaceAllSubstring(xml, " xmlns" + xmlnsSuffix + "=\"\"", "", false, 0);
        xml = BasicText.replaceAllSubstring(xml, " xmlns" + xmlnsSuffix + "=\"" + namespace + "\"", "", false, 0);

        // A bare prefix gains its colon so the tag text below reads "<ds:Signature".
        if (!prefix.equals("") && prefix.indexOf(":") ==-1 ) {
            prefix += ":";
        }

        // Only two tag forms are rewritten: the name followed by a space or directly by ">".
        // Removing the old declarations first keeps a tag from carrying the declaration twice.
        xml = BasicText.replaceAllSubstring(xml, '<' + prefix + "Signature ", '<' + prefix + "Signature xmlns" + xmlnsSuffix + "=\""  + namespace + "\" ", false, 0);
        xml = BasicText.replaceAllSubstring(xml, '<' + prefix + "Signature>", '<' + prefix + "Signature xmlns" + xmlnsSuffix + "=\"" + namespace + "\">", false, 0);
        return xml;
    }

    /**
     * Skips the DOCTYPE, comments and processing instructions to reach the first node of type 1,
     * an element. A document with no element child would reach a null node.
     */
    private static Node getFirstElement(Document doc) {
        Node nodr;
        for (nodr = doc.getFirstChild(); nodr.getNodeType() != 1;
             nodr = nodr.getNextSibling()) {
        }
        return nodr;
    }


    private static Node firstElementOf(Node root) {
        Node nodr;
        for (nodr = root.getFirstChild(); nodr.getNodeType() != 1;
             nodr = nodr.getNextSibling()) {
        }
        return nodr;
    }


    /**
     * Unlike findElementById, this matches any attribute whose local name is "id" in any letter
     * case, such as "ID" or "wsu:Id", and returns the first element in depth-first pre-order.
     */
    public static Element getElementByIdR(Document doc, String id) {

        Node nodr;
        for (nodr = doc.getFirstChild(); nodr.getNodeType() != 1;
             nodr = nodr.getNextSibling()) {
        }

        return (Element) findElementByIdRecursive(nodr, id);
    }

    /**
     * Returns the tree node itself when one of its attributes matches, otherwise the first match
     * among its descendants, or null.
     */
    private static Node findElementByIdRecursive(Node tree, String id) {
        Node ele;
        if (tree == null) {
            return null;
        }
        NamedNodeMap attMap;
        Node auxNode;
        if ((attMap = tree.getAttributes()) != null) {
            for (int u = 0; u < attMap.getLength(); u++) {
                // getLocalName is null for nodes created by a non-namespace-aware parser or by DOM
                // Level 1 methods, so this needs a namespace-aware document.
                if ((auxNode = attMap.item(u)).getLocalName().toLowerCase().equals("id")) {
                    if (auxNode.getNodeValue().equals(id)) {
                        Util.log(Util.TRACE, "XMLUtil", "getElementByIdR", "Nodo con id " + id + " encontrado");
                        return tree;
                    }
                }
            }
        }
        if (tree.getFirstChild() == null) {
            return null;
        }
        // Siblings are searched left to right and each subtree completely before the next one, so
        // the first hit is the earliest in document order.
        for (ele = tree.getFirstChild(); ele != null;
             ele = ele.getNextSibling()) {

            Node nd;
            if ((nd = findElementByIdRecursive(ele, id)) != null) {
                return nd;
            }
        }
        return null;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    /**
     * Checks that xml, the content taken out of an enveloping signature, is well-formed XML. The
     * signature's prefix (nodePrefix, "" or "ds:") may appear in it undeclared, so it is bound to
     * the XMLDSig namespace while checking.
     */
    public static void checkSignedXml(String xml, String nodePrefix) throws IOException {
        // A null input is reported as an IOException, not a NullPointerException.
        if (xml == null) {
            throw new IOException("No signed XML");
        }
        // An XML declaration may not appear inside the wrapper element, so everything up to "?>"
        // is dropped. Example: "<?xml version=\"1.0\"?><a/>" is checked as "<a/>".
        String body = xml.startsWith("<?") ? xml.substring(xml.indexOf("?>") + 2) : xml;
        String ns = nodePrefix.length() > 0 ? " xmlns:" + nodePrefix.replace(":", "") + "=\"http://www.w3.org/2000/09/xmldsig#\"" : "";
        try {
            // The wrapper p lets content with several top-level nodes be checked. The text is
            // encoded as UTF-8, parsed without validation and without the entity resolver, and the
            // parsed document is discarded.
            parseBytes(("<p" + ns + ">" + body + "</p>").getBytes("UTF-8"), false, false);
        } catch (IOException e) {
            // I/O failures pass through unchanged, so callers can tell them apart from
            // well-formedness errors.
            throw e;
        } catch (Exception e) {
            // Parse errors and parser setup failures become an IOException carrying the original
            // message.
            throw new IOException("Signed XML is not well formed: " + e.getMessage());
        }
    }

    /**
     * The cast to T is erased at run time, and T is inferred as an unchecked type at the call
     * sites, so any throwable leaves without a throws clause. Callers write "throw rethrow(t)" so
     * the compiler knows control does not continue.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
