/*
 * Static helpers for XML signing and encryption code. They parse bytes or text into DOM documents
 * and fragments, splice parsed fragments into existing documents, find elements by id attribute or
 * by name, and serialize nodes back to text. They also read the encoding and declaration from raw
 * XML, map algorithm URIs to short names and numeric ids to URIs, and verify an XML signature.
 * Parsing through getDocumentFromData and parseXmlDocumentFragment shares one static
 * DocumentBuilder that initDocBuilder rebuilds on every call, so those paths rebuild and parse
 * inside one XMLUtil.class lock. getDOMParser, getSAXParser and verifySignature instead use a
 * fresh parser each time, with external entities and XInclude switched off.
 */
package com.quarenia.asf.util.xml;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.resolvers.XMLDetachedResourceResolver;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.IgnoreAllErrorHandler;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class XMLUtil {

    /**
     * Shared parser, replaced on every initDocBuilder call. Read it only while holding the
     * XMLUtil.class monitor, as parseXmlDocumentFragment and getDocumentFromData do; otherwise
     * another thread may swap it between configuration and parse.
     */
    private static DocumentBuilder docBuilder = null;
    private static Log log = Util.getLog();

    /**
     * Namespace URIs of two XAdES versions. Each SignedProperties variant is its namespace
     * followed by SignedProperties, the Type value XAdES gives to references that point at the
     * signed properties.
     */
    private static String xadesV122Namespace  = "http://uri.etsi.org/01903/v1.2.2#";
    private static String xadesV122SignedProperties  = "http://uri.etsi.org/01903/v1.2.2#SignedProperties";
    private static String xadesV132Namespace  = "http://uri.etsi.org/01903/v1.3.2#";
    private static String xadesV132SignedProperties  = "http://uri.etsi.org/01903/v1.3.2#SignedProperties";
	/**
	 * Configuration key whose value picks the XAdES version in both getters below.
	 */
	private static String xadesVersionPropertyKey = "com.quarenia.asf.signatureserver.xadesVersion";

	/**
	 * Returns the v1.3.2 namespace only when the property equals 1.3.2, ignoring case. A missing
	 * (null) value, any other value, or an exception from the property lookup falls back to
	 * v1.2.2, and only the exception case is logged. For example, a value of 1.3.1 yields the
	 * v1.2.2 URI.
	 */
	public static String getXAdESEtsiNamespace(){
        try{
            String xadesVersion = com.quarenia.asf.signatureserver.util.Util.getPropertyAsString(xadesVersionPropertyKey);
            if(xadesVersion!=null && xadesVersion.equalsIgnoreCase("1.3.2")){
                return xadesV132Namespace;
            }
        }catch (Exception e){
            log.writeTrace(30,"XMLUtil","getXAdESEtsiNamespace","No se encontro la propiedad "+xadesVersionPropertyKey);
            log.writeTrace(30,"XMLUtil","getXAdESEtsiNamespace","Se utilizará la versión por defecto del estandar XAdES ETSI");
        }
		return xadesV122Namespace;
	}

	/**
	 * Same selection as getXAdESEtsiNamespace, but returns the SignedProperties type URI of the
	 * chosen version, so the two getters agree while the property stays unchanged.
	 */
	public static String getXAdESSPEtsiNamespace(){
        try{
            String xadesVersion = com.quarenia.asf.signatureserver.util.Util.getPropertyAsString(xadesVersionPropertyKey);
            if(xadesVersion!=null && xadesVersion.equalsIgnoreCase("1.3.2")){
                return xadesV132SignedProperties;
            }
        }catch (Exception e){
            log.writeTrace(30,"XMLUtil","getXAdESEtsiNamespace","No se encontro la propiedad "+xadesVersionPropertyKey);
            log.writeTrace(30,"XMLUtil","getXAdESEtsiNamespace","Se utilizará la versión por defecto del estandar XAdES ETSI");
        }
		return xadesV122SignedProperties;
	}




    /**
     * Reemplaza un nodo hijo por otro
     *
     * @param document Documento xml
     * @param newNode Nuevo nodo
     * @param oldNodeId Identificador del nodo viejo
     * @return Nodo sustiruido
     * @throws TransformerException
     */
    public static Node replaceNodeById( Document document, Node newNode, String oldNodeId ) throws TransformerException {
        // Deep-imports newNode first so that a node from another document can be inserted. The
        // copy is made even when no target is found, and it is then left unattached.
        Node newEl = document.importNode(newNode, true);

        // The lookup runs over the whole document through getNodeById, trying id, Id and ID
        // attributes in that order.
        Node oldEl = getNodeById(document, oldNodeId);
        if ( oldEl != null ) {
            Node parentEl = oldEl.getParentNode();
            // replaceChild returns the removed node, so callers get the old element back, not the
            // inserted copy; null means no element carried the id.
            return parentEl.replaceChild(newEl,oldEl);
        }
        
    	return null;
    }


    /**
     * Reemplaza los hijos de un nodo hijo por otro nodo
     *
     * @param document Documento xml
     * @param newNode Nuevo nodo
     * @param oldNodeId Identificador del nodo viejo
     * @return Nodo aniadido
     * @throws TransformerException
     */
    public static Node replaceNodeContentById( Document document, Node newNode, String oldNodeId ) throws TransformerException {
        // The imported copy is what gets appended and returned.
        Node newEl = document.importNode(newNode, true);

        Node oldEl = getNodeById(document, oldNodeId);

        if (oldEl != null) {
            NodeList nodes = oldEl.getChildNodes();
            int i=0;
            // i is decremented and incremented back, so it stays 0. Each pass removes the current
            // first child of the live NodeList until the list is empty, and then the copy becomes
            // the only child.
            while(i<nodes.getLength()){
                oldEl.removeChild(nodes.item(i));
                i--;
                i++;
            }
            return oldEl.appendChild(newEl);
        }
        return null;
    }

    /**
     * Deep-imports newNode and puts the copy in oldNode's place. oldNode must have a parent, and
     * nothing is returned.
     */
    public static void replaceNodeByNode(Document document, Node newNode, Node oldNode){

        Node importedNode = document.importNode(newNode,true);
        oldNode.getParentNode().replaceChild(importedNode,oldNode);
    }

    /**
     * Reemplaza los hijos de un nodo hijo por un nodo de un documento distinto
     *
     * @param document Documento, donde reemplazaremos el nuevo nodo
     * @param oldNode Nodo a reemplazar
     * @param fragmentData Fragmento de datos a reemplazar en el nodo
     * @throws Exception
     */
    public static void replaceNodeContentByFragment(Document document, Node oldNode, byte[] fragmentData) throws Exception{

        // Clears oldNode with the same live-list loop: i stays 0, so item(0) is removed until no
        // children remain.
        NodeList nodes = oldNode.getChildNodes();
        int i=0;
        while(i<nodes.getLength()){
            oldNode.removeChild(nodes.item(i));
            i--;
            i++;
        }
        // new String(byte[]) decodes fragmentData with the platform default charset, so the bytes
        // must be in that charset or non-ASCII text may change.
        DocumentFragment newFragment = parseXmlDocumentFragment(document, new String(fragmentData));
        i=0;
        // appendChild moves each node out of the fragment and shrinks its child list while i stays
        // 0, so the loop transfers every child in order.
        while(i<newFragment.getChildNodes().getLength()){
            oldNode.appendChild(newFragment.getChildNodes().item(i));
            i--;
            i++;
        }
    }


    /**
     * Appends the xml fragment to destNode
     *
     * @param document Documento xml donde aniadiremos el fragmento
     * @param destNode Nodo donde aniadiremos el fragmento
     * @param xmlResponse Respuesta que aniadiremos
     * @return El documento xml
     * @throws Exception
     */
    public static Document appendFragmentToNode( Document document, Node destNode, String xmlResponse) throws Exception {
        // Deserialize the recieved response
        DocumentFragment fragment = parseXmlDocumentFragment(document, xmlResponse);
        // Appending a DocumentFragment moves all of its children under destNode and leaves the
        // fragment empty; the same document is returned for chaining.
        destNode.appendChild(fragment);
        return document;
    }


    /**
     * Inserts the xml fragment at the start of destNode
     *
     * @param document Documento xml donde aniadiremos el fragmento
     * @param destNode Nodo donde aniadiremos el fragmento
     * @param xmlResponse Respuesta que aniadiremos
     * @return El documento xml
     * @throws Exception
     */
    public static Document insertFragmentToNode( Document document, Node destNode, String xmlResponse) throws Exception {
        // Deserialize the recieved response
        DocumentFragment fragment = parseXmlDocumentFragment(document, xmlResponse);
        // With an empty destNode, getFirstChild is null and insertBefore then appends, so the
        // fragment content ends up first either way.
        destNode.insertBefore(fragment, destNode.getFirstChild());
        return document;
    }


        /**
     * Para documentos XML (no SOAP) obtiene un Nodo a partir de su identificador
     *
     * @param nodeId Identificador del nodo (Se considera "Id" o "id" o "ID" como identificador)
     * @return Nodo encontrado. Si no lo encuentra devuelve null.
     */
     public static Node getNodeById(Node rootNode, String nodeId) throws TransformerException
    {
        // Because the path starts with //, XPath searches the whole document that rootNode belongs
        // to, not only its subtree. The first match in document order is returned, and a lowercase
        // id match is preferred over Id and then ID, even if those occur earlier in the document.
        Element result = (Element) XPathAPI.selectSingleNode(rootNode,"//*[@id='"+nodeId+"']");
        if (result==null) {
            result = (Element) XPathAPI.selectSingleNode(rootNode,"//*[@Id='"+nodeId+"']");
            if (result==null)
                result = (Element) XPathAPI.selectSingleNode(rootNode,"//*[@ID='"+nodeId+"']");
        }
        return result;
    }


    /**
     * Para documentos XML (no SOAP) obtiene un Nodo a partir de su identificador
     *
     * @param nodeId Identificador del nodo (Se considera "Id" o "id" o "ID" como identificador)
     * @return Nodo encontrado. Si no lo encuentra devuelve null.
     */
     public static Node getNodeById( Document doc, String nodeId) throws TransformerException
    {
        // Delegates from the document element, which, given the absolute path above, covers every
        // element of the document.
        return getNodeById(doc.getDocumentElement(), nodeId);
    }


    /**
     * Regresa el contenido (childs) del nodo
     *
     * @param node Nodo del cual se desean obtener los child s como cadena de texto
     * @return Cadena con el contenido del nodo (No incluye el nodo!!!!)
     */
    public static String nodeContentToString(Node node) throws java.io.IOException{
        // Only direct children are visited. Text and CDATA are appended verbatim unless they are
        // whitespace only, elements go through nodeToString with its indentation, and comments or
        // processing instructions are dropped. For example, <a> x <b/></a> yields ' x ' followed
        // by the serialized <b/>.
        StringBuffer temp = new StringBuffer();
        Node child = node.getFirstChild();
        while ( child != null ) {
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                if (!child.getNodeValue().trim().equals("")) {
                    temp.append(child.getNodeValue());
                }
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                temp.append( nodeToString((Element) child) );
            }
            child = child.getNextSibling();
        }
        return temp.toString();
    }

    /**
     * Transforma un Nodo en una cadena de texto (incluye al nodo como tal)
     *
     * @param node Nodo que se desea obtener como cadena de texto
     * @return Cadena con el Nodo
     */
    public static String nodeToString(Node node) throws java.io.IOException{
       // Serializes with indentation and without preserving spaces.
       return nodeToString(node,false);
    }
    public static String nodeToString(Node node, boolean preserverSpaces) throws java.io.IOException{
        // Pretty-printing output: xml method, three-space indent, and no line wrapping because the
        // width is 0.
        OutputFormat    format  = new OutputFormat();

        format.setLineSeparator(System.getProperty("line.separator"));
        format.setMethod("xml");
        format.setIndenting(true);
        format.setIndent(3);
        format.setLineWidth(0);
        format.setPreserveSpace(preserverSpaces);

        StringWriter out = new StringWriter();

        XMLSerializer serializer = new XMLSerializer(out,format);
        serializer.asDOMSerializer();
        // node must be an Element; any other node type makes this cast throw ClassCastException.
        serializer.serialize( (Element) node );
        String aux = out.toString();
        // The serializer starts its output with an XML declaration line. Cutting after the first
        // newline drops it, and this still works when line.separator is \r\n because that contains
        // \n.
        return aux.substring(aux.indexOf("\n")+1,aux.length());
    }


    public static byte[] nodeToBytesExactly(Node node, String encoding) throws java.io.IOException {
        // Bytes of the unindented serialization in the given encoding. An unknown encoding name
        // throws UnsupportedEncodingException, an IOException subtype. The declaration line is
        // removed, so the bytes do not state their encoding.
        return nodeToStringExactly(node).getBytes(encoding);
    }
    public static String nodeToStringExactly(Node node) throws java.io.IOException{
        // Unlike nodeToString, indenting is left at the OutputFormat default and whitespace is
        // preserved, so text and spacing are written as they are. The same Element cast and
        // first-line removal apply.
        OutputFormat    format  = new OutputFormat();

        format.setLineSeparator(System.getProperty("line.separator"));
        format.setPreserveSpace(true);

        StringWriter out = new StringWriter();

        XMLSerializer serializer = new XMLSerializer(out,format);
        serializer.asDOMSerializer();
        serializer.serialize( (Element) node );
        String aux = out.toString();
        return aux.substring(aux.indexOf("\n")+1,aux.length());
    }


    /**
     * Verifica si el nodo recibido es el que se espera
     *
     * @param node Nodo a inspeccionar
     * @param nodeName Nombre que debe cumplir el nodo para considerarlo válido
     * @return valido. Regresa true si el nodo inspeccionado es válido
     */
    public static boolean isNode(Node node, String nodeName) {
        // Compares only the part after the first colon, so ds:Signature and Signature both match
        // Signature; the namespace URI is never checked.
        String metaInfName = node.getNodeName();
        int indexSeparator = node.getNodeName().indexOf(":");
        if (indexSeparator>=0) {
            metaInfName = metaInfName.substring(indexSeparator+1,metaInfName.length());
        }
        if (metaInfName.equals(nodeName)) {
            return true;
        }
        return false;
    }
    
    /**
     * Verifica si el nodo recibido es de datos cifrados
     *
     * @param node Nodo a inspeccionar
     * @return valido. Regresa true si el nodo inspeccionado es válido
     */
    public static boolean isNodeEncryptedData(Node node) {
        // Only the prefix xenc or no prefix is recognized; the same element under another prefix
        // returns false.
        if ( node.getNodeName().equals("xenc:EncryptedData") || node.getNodeName().equals("EncryptedData") ) {
             return true;
        }
        return false;
    }
    
    /**
     * Verifica si el nodo recibido es de llave cifrada
     *
     * @param node Nodo a inspeccionar
     * @return valido. Regresa true si el nodo inspeccionado es válido
     */
    public static boolean isNodeEncryptedKey(Node node) {
        // Same prefix rule as isNodeEncryptedData.
        if ( node.getNodeName().equals("xenc:EncryptedKey") || node.getNodeName().equals("EncryptedKey") ) {
             return true;
        }
        return false;
    }

    
    
    
    /**
     * Parses a String into a DocumentFragment of the given document
     *
     * @param xmlContent
     * @return DocumentFragment
     */
    public static DocumentFragment parseXmlDocumentFragment(Document doc, String xmlContent) throws Exception{
        
        String auxXmlContent;
        org.w3c.dom.Document temDocument;
        org.w3c.dom.DocumentFragment result;
        // Wrapping in a single element lets content with several top-level nodes, or bare text,
        // parse as one well-formed document; the wrapper itself never reaches the result.
        auxXmlContent = "<fragmentTemp>"+xmlContent+"</fragmentTemp>";
        Node temNode = null;
        // initDocBuilder replaces the shared builder, so configuration and parse happen under one
        // XMLUtil.class lock, which the static synchronized initDocBuilder takes again
        // reentrantly. The builder is namespace aware, non-validating and uses NullEntityResolver.
        synchronized (XMLUtil.class) {
            initDocBuilder(false,true);
            temDocument = docBuilder.parse( new org.xml.sax.InputSource( new java.io.StringReader(auxXmlContent) ) );
        }
        
        // Nodes parsed into the temporary document must be imported before they can join doc; the
        // deep import copies the whole wrapper.
        temNode = doc.importNode(temDocument.getDocumentElement(),true);        
        
        result = doc.createDocumentFragment();

        // removeChild detaches each first child and appendChild moves it into the fragment, so the
        // loop ends when the imported wrapper is empty, and the children keep their order.
        while( temNode.hasChildNodes() ){
            result.appendChild( temNode.removeChild(temNode.getFirstChild()) );
        }
            
        return result;
    }    
    

    /**
     * @param schemaValidation Boolean value indicating if the schema validator  must be enabled or disabled
     * @param entityResolverDisabled Boolean value indicating if the default EntityResolver  must be set to an empty resolver
     */
    public static synchronized void initDocBuilder(boolean schemaValidation, boolean entityResolverDisabled, boolean namespaceAware) throws ParserConfigurationException {

        // fullSchemaChecking follows schemaValidation, while external DTD loading and
        // duplicate-attribute warnings are off.
        DocumentBuilderFactory docFactory = XMLUtil.getDOMFactory(schemaValidation,false,schemaValidation,false,namespaceAware);
        if (schemaValidation) {
            // If the parser rejects the schema-language attribute, the IllegalArgumentException is
            // only logged and the builder is still created without that attribute.
            try {
                docFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
            } catch (IllegalArgumentException e) {
                log.writeTrace(10, "XMLUtil", "initDocBuilder", "Argumento ilegal: " + e.getMessage());
            }
        }

        // A new builder replaces the shared one on every call, even with identical arguments.
        docBuilder = docFactory.newDocumentBuilder();
        docBuilder.setErrorHandler(new XMLErrorHandler());
        // NullEntityResolver is installed only when entityResolverDisabled is true; otherwise the
        // parser's own resolution applies, subject to the entity features turned off in
        // getDOMFactory.
        if (entityResolverDisabled) {
            docBuilder.setEntityResolver(new NullEntityResolver());
        }
    }


    /**
     * @param schemaValidation Boolean value indicating if the schema validator  must be enabled or disabled
     * @param entityResolverDisabled Boolean value indicating if the default EntityResolver  must be set to an empty resolver
     */
    public static void initDocBuilder(boolean schemaValidation, boolean entityResolverDisabled) throws ParserConfigurationException {
        // Defaults to a namespace-aware builder.
        initDocBuilder(schemaValidation,entityResolverDisabled,true);
    }

    
    /**
     * Parses a byte array into an XML document
     *
     * @param xmlData An array of bytes containing data to parse
     * @param schemaValidation Boolean value indicating if the schema validator  must be enabled or disabled
     * @param entityResolverDisabled Boolean value indicating if the default EntityResolver  must be set to an empty resolver
     * @return Document
     */
    public static Document getDocumentFromData(byte[] xmlData, boolean schemaValidation, boolean entityResolverDisabled) throws Exception {

        // Namespace-aware variant.
        return getDocumentFromData( xmlData, schemaValidation, entityResolverDisabled, true );
    }



    /**
     * Parses a byte array into an XML document
     *
     * @param xmlData An array of bytes containing data to parse
     * @param schemaValidation Boolean value indicating if the schema validator  must be enabled or disabled
     * @param entityResolverDisabled Boolean value indicating if the default EntityResolver  must be set to an empty resolver
     * @param namespaceAware Boolean value indicating if the DocumentBuilderFactory  must be namespaceAware or not
     * @return Document
     */
    public static Document getDocumentFromData(byte[] xmlData, boolean schemaValidation, boolean entityResolverDisabled, boolean namespaceAware) throws Exception {

        // Holding the class lock across init and parse keeps another thread from replacing
        // docBuilder in between. The parser detects the character encoding from the bytes
        // themselves, through a byte order mark or the declaration.
        synchronized (XMLUtil.class) {
            initDocBuilder(schemaValidation, entityResolverDisabled, namespaceAware);

            return docBuilder.parse(new ByteArrayInputStream(xmlData));
        }
    }

    /**
     * Exact, case-sensitive match of a W3C algorithm URI to a short name, for example
     * rsa-oaep-mgf1p gives RSA/OAEP. Unknown URIs and null return null, since equals is called on
     * the literal.
     */
    public static String getAlgorithmNameByNameSpace( String nameSpace ) {

        if ( "http://www.w3.org/2001/04/xmlenc#aes128-cbc".equals(nameSpace)  ) {
            return "AES/128";

        }else if ( "http://www.w3.org/2001/04/xmlenc#aes192-cbc".equals(nameSpace)  ) {
            return "AES/192";

        }else if ( "http://www.w3.org/2001/04/xmlenc#aes256-cbc".equals(nameSpace)  ) {
            return "AES/256";

        }else if ( "http://www.w3.org/2001/04/xmlenc#tripledes-cbc".equals(nameSpace)  ) {
            return "3DES/CBC";

        } else if ( "http://www.w3.org/2001/04/xmlenc#rsa-1_5".equals(nameSpace) ) {
            return "RSA";

        } else if ( "http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p".equals(nameSpace) ) {
            return "RSA/OAEP";

        } else if ( "http://www.w3.org/2000/09/xmldsig#sha1".equals(nameSpace) ) {
            return "SHA-1";

        } else if ( "http://www.w3.org/2001/04/xmlenc#sha256".equals(nameSpace) ) {
            return "SHA-256";

        } else if ( "http://www.w3.org/2001/04/xmldsig-more#md5".equals(nameSpace) ) {
            return "MD5";

        } else if ( "http://www.w3.org/2000/09/xmldsig#rsa-sha1".equals(nameSpace) ) {
            return "SHA1withRSA";

        } else if ( "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256".equals(nameSpace) ) {
            return "SHA256withRSA";

        } else if ( "http://www.w3.org/2001/04/xmldsig-more#rsa-md5".equals(nameSpace) ) {
            return "MD5withRSA";

        }else{
            return null;
        }

    }

    /**
     * Reverse lookup by substring after upper-casing; name must not be null. AES is checked first
     * and defaults to 128 bits when no size appears, so aes gives aes128-cbc. For SHA only the
     * ending counts: SHA-256 or SHA2 gives sha256, and SHA1 or SHA-128 gives sha1. SHA-384,
     * SHA1withRSA and any name not covered return null.
     */
    public static String getAlgorithmNameSpaceByName( String name ) {

        name = name.toUpperCase();
        
        if ( name.indexOf("AES")>=0 ) {

            if ( name.indexOf("128")>=0 ) {
                return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
            }else if ( name.indexOf("192")>=0 ) {
                return "http://www.w3.org/2001/04/xmlenc#aes192-cbc";
            }else if ( name.indexOf("256")>=0 ) {
                return "http://www.w3.org/2001/04/xmlenc#aes256-cbc";
            }else{
                return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
            }

        }else if ( (name.indexOf("3DES")>=0) || (name.indexOf("DES3")>=0) ) {
           return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";

        }else if ( name.indexOf("SHA")>=0 ) {
            if ( (name.endsWith("2")) || (name.endsWith("256")) ) {
                return "http://www.w3.org/2001/04/xmlenc#sha256";
            }else if ( (name.endsWith("1")) || (name.endsWith("128")) ) {
                return "http://www.w3.org/2000/09/xmldsig#sha1";
            }
        }else if ( (name.indexOf("MD5")>=0) || (name.indexOf("MD-5")>=0) ) {
                return "http://www.w3.org/2001/04/xmldsig-more#md5";
        }
        return null;
    }
    /**
     * Maps numeric ids to encryption, key-transport or digest URIs; several ids share the
     * triple-DES URI, and any id not listed returns null.
     */
    public static String getAlgorithmNameSpaceByIdForXMLEnc( long id ) {
        if ( id==5L ) {
            return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
        }else if ( id==5L ) {
            return "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
        }else if ( id==17L ) {
            return "http://www.w3.org/2001/04/xmlenc#aes192-cbc";
        }else if ( id==14L ) {
            return "http://www.w3.org/2001/04/xmlenc#aes256-cbc";
        }
        else if ( id==3L ) {
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        }else if ( id==4L ) {
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        }else if ( id==4L ) {
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        }else if ( id==4L ) {
            return "http://www.w3.org/2001/04/xmlenc#tripledes-cbc";
        }
        else if ( id==16L ) {
            return "http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p";
        }else if ( id==7L ) {
            return "http://www.w3.org/2001/04/xmlenc#rsa-1_5";
        }
        else if ( id==1L ) {
            return "http://www.w3.org/2000/09/xmldsig#sha1";
        }
        else {
            return null;
        }
    }
 

    /**
     * Decodes the raw bytes with docEncoding and returns everything before the first occurrence of
     * '<' plus the root's qualified tag name, that is the declaration, comments and doctype. For
     * <?xml version="1.0"?> then a newline then <p:Doc>, with root p:Doc, the result is the
     * declaration and the newline. No occurrence gives an empty string, and an unknown encoding
     * name throws.
     */
    public static String getHeaders(Document doc, byte[] xmlData,String docEncoding) throws UnsupportedEncodingException{
        
        String docTagName = doc.getDocumentElement().getTagName();
        String xmlDataStr = new String (xmlData,docEncoding);
        int headerLen = xmlDataStr.indexOf("<"+docTagName);
        if (headerLen<0) return "";
        return xmlDataStr.substring(0,headerLen);
    }
    
    public static String getXmlDefinition(String data){
         String xmlDefinition;
        try{
            // Returns the text from the first <?xml through the first ?>, inclusive and matching
            // either case. When <?xml is absent, substring throws and the catch turns that into a
            // logged null.
            xmlDefinition = data.substring( data.toLowerCase().indexOf("<?xml"), data.toLowerCase().indexOf("?>")+2 );
        }catch(Throwable th){
            log.writeTrace(30, "XMLUtil", "getXmlDefinition", "XMLDefinition no encontrado");
            xmlDefinition = null;
        }

        return xmlDefinition;
    }

    public static String getXmlDefinition(InputStream xmlDataInputStream){
        String XMLDefinition = "";

        // The stream is read through a BufferedInputStream and must begin with exactly <?xml;
        // otherwise an empty string is returned.
        byte[] data = new byte[5];
        int ch;
        BufferedInputStream bis = new BufferedInputStream (xmlDataInputStream);

        try{
            ch = bis.read(data,0,5);
            
            // A short first read of fewer than five bytes cannot equal <?xml and also yields the
            // empty string; bytes are decoded as ISO-8859-1, one char per byte.
            if(ch<0 || !"<?xml".equals(new String(data,0,ch,"ISO-8859-1"))) return XMLDefinition;

            // Collects the declaration body after <?xml up to ?>, excluding both markers; for
            // <?xml version="1.0"?> the result is ' version="1.0"'. A ? not followed by > is
            // dropped while the next byte is kept, and end of stream returns what was read so far.
            while(true){
                ch = bis.read();
                if(ch < 0) break;
                if(ch == '?'){
                    ch = bis.read();
                    if(ch == '>'){
                        break;
                    }else{
                        XMLDefinition += (char) ch;
                    }
                }else{
                    XMLDefinition += (char) ch;
                }
            }
        }catch(IOException th){
        }finally{
            // Any IOException from reset or from reading is ignored; a read error returns the text
            // gathered up to that point.
            try{
                bis.reset();
            }catch(IOException th){
            }
        }
        return XMLDefinition;
    }

    public static String getEncoding(byte[] data){
        // No default is given, so a missing or unreadable declaration yields null.
        return getEncoding(data,null);
    }

    /**
     * Obtiene la codificacion de un xml pasado como un array de bytes.
     * La obtencion se realiza pasando a String el array de bytes con la codificacion ISO-8859-1.
     *
     * @param data xml cuyo encoding se desea obtener
     * @param defaultEncoding encoding por defecto para situaciones donde la obtencion falle
     * @return devuelve el encoding del xml o el encoding por defecto indicado
     */
    public static String getEncoding(byte[] data, String defaultEncoding){
        String encoding = defaultEncoding;
        try{
            // ISO-8859-1 maps every byte to one char, so decoding cannot fail on content, and the
            // declaration reads back unchanged for ASCII-compatible encodings such as UTF-8. Any
            // error leaves the default.
            encoding = getEncoding(new String(data,"ISO-8859-1"),encoding);
        }catch(Throwable th){
        }
        return encoding;
    }

    
    public static String getEncoding(String xmlDefinition, String defaultEncoding){
        String temp = xmlDefinition;
        int xmlStartTagPosition;
        int xmlEndTagPosition;
        int encodingTagPosition;
        
        int encodingStartTagPosition;
        int encodingEndTagPosition;
        
        String encoding = defaultEncoding;
        
        try{
            //Comprobamos en la definicion del documento si se específica el encoding.
            temp = xmlDefinition;
            // Cuts temp to the text from the first <?xml up to, but not including, the first ?>.
            // If either marker is missing, substring receives -1 and throws, and the catch below
            // returns defaultEncoding.
            xmlStartTagPosition = temp.toLowerCase().indexOf("<?xml");

            xmlEndTagPosition = temp.toLowerCase().indexOf("?>");

            temp = temp.substring(xmlStartTagPosition, xmlEndTagPosition);

            encodingTagPosition = temp.toLowerCase().indexOf("encoding");


            if(xmlStartTagPosition==-1 || encodingTagPosition==-1 || encodingTagPosition<=xmlStartTagPosition){
                //No existe en el documento la especificación del encoding.
            }else{
                //El documento especifica en su definicion el encoding.
                encodingStartTagPosition = temp.indexOf("\"", encodingTagPosition+"encoding".length());
                // Looks for a double-quoted value after the word encoding. For <?xml version="1.0"
                // encoding="UTF-8"?>, the opening quote follows encoding= and the next quote
                // closes UTF-8, which is returned.
                encodingEndTagPosition = temp.indexOf("\"", encodingStartTagPosition+1);
                // Falls back to a single-quoted value, as in encoding='ISO-8859-1', when no
                // double-quoted pair follows the word.
                if(encodingStartTagPosition==-1 || encodingEndTagPosition==-1 || encodingStartTagPosition > encodingEndTagPosition) {
                    //En el caso de que el encoding no esté entre comillas dobles(")
                    //puede estar entre comillas simples(').
                    encodingStartTagPosition = temp.indexOf("'", encodingTagPosition+"encoding".length());
                    encodingEndTagPosition = temp.indexOf("'", encodingStartTagPosition+1);
                    encoding = temp.substring(encodingStartTagPosition+1, encodingEndTagPosition);
                }else{
                    encoding = temp.substring(encodingStartTagPosition+1, encodingEndTagPosition);
                    
                }
            }
            
        }catch(Throwable th){
        }
       return encoding;
    }
    
    /**
     * Obtiene todos los elementos EncryptedData del Documento.
     * Soporta tanto EncryptedData como xenc:EncryptedData como prefijo tagName.
     *
     * @param doc Documento xml donde se encuentran todos los elementos EncryptedData
     * @return Lista de elementos EncryptedData
     */
    public static NodeList getEncryptedDataElements(Document doc){
        // Tries the xenc-prefixed name first and returns the unprefixed list only when that is
        // empty; elements under any other prefix are not found. The returned NodeList is live, as
        // getElementsByTagName defines.
        NodeList list = null;
        list = doc.getElementsByTagName("xenc:EncryptedData");
        if(list==null || list.getLength()==0)
        {
            list = doc.getElementsByTagName("EncryptedData");
        }
        return list;
    }

    //Filtra los childs de un elemento devolviendo solo los que coincidan con el tagName indicado
    public static Vector getChildElementsByTagName(Node node, String tagName){

        
        // Checks direct children only, comparing the full node name including any prefix. The raw
        // Vector holds Node objects and is empty, never null, when nothing matches.
        NodeList children = node.getChildNodes();
        Vector result = new Vector();
        for(int i=0;i<children.getLength();i++){
            Node child = children.item(i);
            if(child.getNodeName().equals(tagName)){
                result.add(child);
            }
        }
        return result;
    }

    /**
     * Comprueba si un nodo está contenido en otro o igual que otro
     */
    public static boolean isNodeContained(Node containedNode, Node containerNode){
        // True when containedNode is containerNode itself or any descendant, compared by identity.
        // The search is a depth-first recursion over the whole container subtree, so its cost
        // grows with the subtree size and its stack depth with the subtree height.
        if(containerNode==containedNode)return true;
        Node temp = containerNode;

        NodeList children = temp.getChildNodes();
        temp = null;
        for(int i=0;i<children.getLength();i++){
            temp = children.item(i);
            if(temp==containedNode)return true;
            if(isNodeContained(containedNode,temp)){
                return true;
            }
        }
        return false;
    }


    public static Hashtable getHierachyNamespaces(Document doc,Node tarjectNode){
        
        Hashtable nameSpaceList = new Hashtable();

        // With a null target, only the document element's own prefix and namespace URI are
        // returned, keyed by the prefix or by an empty string when it has none; nothing is
        // returned if the element has no namespace.
        if (tarjectNode==null) {
            String rootPrefix = doc.getDocumentElement().getPrefix();
            String rootNamespace = doc.getDocumentElement().getNamespaceURI();
            if (rootNamespace != null) {
                nameSpaceList.put(rootPrefix == null ? "" : rootPrefix, rootNamespace);
            }
            
        }else{

            // Walks from the target, which must be an element, up through the document element and
            // stops once the current node is the Document. Declarations are read from xmlns and
            // xmlns:p attributes and keyed by p, or by an empty string for the default namespace.
            // An existing key is never overwritten, so the declaration nearest the target wins.
            do
            {
                String thisAttName;
                String prefix;
                String thisAttValue;

                log.writeTrace(20,"XMLUtil","getHierachyNamespaces","tarjectNode.getPrefix() = "+ tarjectNode.getPrefix());
                Node ns;
                NamedNodeMap nsnnm = tarjectNode.getAttributes();
                for( int li=0;li<nsnnm.getLength();li++){
                    prefix = "";
                    ns = nsnnm.item(li);
                    thisAttName = ns.getNodeName();
                                
                    log.writeTrace(30,"XMLUtil","getHierachyNamespaces","thisAttName = "+thisAttName);
                    if (thisAttName.startsWith("xmlns")) {
                        int pos = thisAttName.indexOf(":");
                        if (pos > 0) {
                            prefix = thisAttName.substring( pos + 1 );
                            }
                        thisAttValue = ns.getNodeValue();
                        log.writeTrace(30,"XMLUtil","getHierachyNamespaces","thisAttValue = "+thisAttValue);
                        if (nameSpaceList.get(prefix)==null) {
                            nameSpaceList.put(prefix,thisAttValue);
                        }
                    }
                }

                tarjectNode = tarjectNode.getParentNode();
            }while (tarjectNode.getParentNode()!= null);
        }
        return nameSpaceList;
    }


    /**
     * Unlike the two-argument form, only the target and those ancestors that carry a prefix have
     * their xmlns attributes read, and later puts overwrite earlier ones. So when a prefix is
     * declared at several levels, the declaration farthest from the target wins. The walk covers
     * every node with a parent, up to and including the document element; a null target gives an
     * empty table.
     */
    public static Hashtable getHierachyNamespaces(Node tarjectNode){
        Hashtable nameSpaceList = new Hashtable();

        if(tarjectNode==null)return nameSpaceList;
        
        Node temp = tarjectNode;
        while(temp.getParentNode()!=null){

            if(temp.getPrefix()!=null){
                
                String thisAttName;
                String prefix;
                
                NamedNodeMap nsnnm = temp.getAttributes();
                for( int li=0;li<nsnnm.getLength();li++){
                    prefix = "";
                    Node ns = nsnnm.item(li);
                    thisAttName = ns.getNodeName();
                    
                    log.writeTrace(30,"XMLUtil","getHierachyNamespaces","thisAttName = "+thisAttName);
                    if (thisAttName.startsWith("xmlns")) {
                            int pos = thisAttName.indexOf(":");
                            if (pos > 0) {
                                prefix = thisAttName.substring( pos + 1 );
                            }
                            nameSpaceList.put(prefix, ns.getNodeValue());
                    }
                }
            }
            temp = temp.getParentNode();
        }
        return nameSpaceList;
    }
    
    /**
     * Only three ids are mapped, to the SHA-1, SHA-256 and MD5 digest URIs. Id 1 matches the SHA-1
     * mapping of getAlgorithmNameSpaceByIdForXMLEnc, and any other id returns null.
     */
    public static String getDigestAlgorithmNameSpaceByAsfConstantId(long constantId) {
        if(constantId == 1L){
            return "http://www.w3.org/2000/09/xmldsig#sha1";
        }else if(constantId == 15L){
            return "http://www.w3.org/2001/04/xmlenc#sha256";
        }else if(constantId == 2L){
            return "http://www.w3.org/2001/04/xmldsig-more#md5";
        }else{
            return null;
        }
    }



    /**
     * Builds a new factory on each call. The string feature ids are Apache Xerces features, and
     * setFeature throws ParserConfigurationException if the JAXP implementation does not support
     * one, which propagates to every caller.
     */
    public static DocumentBuilderFactory getDOMFactory(boolean schemaValidation, boolean loadExternalDtd, boolean fullSchemaChecking, boolean warnOnDuplicateAttdef, boolean namespaceAware) throws ParserConfigurationException{
        DocumentBuilderFactory documentBuilderFactory = null;

        String SCHEMA_FULL_CHECKING_FEATURE_ID = "http://apache.org/xml/features/validation/schema-full-checking";
        String LOAD_EXTERNAL_DTD_FEATURE_ID = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        String SCHEMA_VALIDATION =  "http://apache.org/xml/features/validation/schema";
        String WARN_ON_DUPLICATE_ATTDEF = "http://apache.org/xml/features/validation/warn-on-duplicate-attdef";
                            
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(namespaceAware);
        documentBuilderFactory.setFeature(LOAD_EXTERNAL_DTD_FEATURE_ID,loadExternalDtd);

        documentBuilderFactory.setFeature(SCHEMA_VALIDATION,schemaValidation);
        documentBuilderFactory.setFeature(SCHEMA_FULL_CHECKING_FEATURE_ID,fullSchemaChecking);

        documentBuilderFactory.setFeature(WARN_ON_DUPLICATE_ATTDEF,warnOnDuplicateAttdef);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/namespaces",true);
        // External general and parameter entities, XInclude and entity-reference expansion are
        // always off whatever the arguments, so entity references stay in the tree as reference
        // nodes instead of being replaced by their text.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities",false);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
        documentBuilderFactory.setXIncludeAware(false);
        documentBuilderFactory.setExpandEntityReferences(false);
        
        return documentBuilderFactory;

    }

    /**
     * Returns a fresh, namespace-aware builder on each call, not the shared docBuilder, so callers
     * need no lock; no error handler or entity resolver is set here.
     */
    public static DocumentBuilder getDOMParser(boolean schemaValidation, boolean loadExternalDtd, boolean fullSchemaChecking, boolean warnOnDuplicateAttdef) throws ParserConfigurationException{
        
        DocumentBuilderFactory documentBuilderFactory = null;
        DocumentBuilder documentBuilder = null;
        documentBuilderFactory = XMLUtil.getDOMFactory(schemaValidation,loadExternalDtd,fullSchemaChecking,warnOnDuplicateAttdef,true);
        
        documentBuilder = null;
        documentBuilder = documentBuilderFactory.newDocumentBuilder();

       return documentBuilder;

    }

    /**
     * All optional checks are off: no schema validation, no external DTD, no full checking, no
     * duplicate warnings.
     */
    public static DocumentBuilder getDOMParser() throws ParserConfigurationException{
        return getDOMParser(false, false, false, false);
    }

    /**
     * SAX counterpart of getDOMFactory, with the same Xerces feature ids and the same entity and
     * XInclude settings; an unsupported feature throws SAXNotRecognizedException or
     * SAXNotSupportedException.
     */
    public static SAXParserFactory getSAXFactory(boolean namespaceAware, boolean schemaValidation, boolean loadExternalDtd, boolean fullSchemaChecking, boolean warnOnDuplicateAttdef) throws SAXNotSupportedException, SAXNotRecognizedException, ParserConfigurationException{

        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(namespaceAware);

        String SCHEMA_FULL_CHECKING_FEATURE_ID = "http://apache.org/xml/features/validation/schema-full-checking";
        String LOAD_EXTERNAL_DTD_FEATURE_ID = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        String SCHEMA_VALIDATION =  "http://apache.org/xml/features/validation/schema";
        String WARN_ON_DUPLICATE_ATTDEF = "http://apache.org/xml/features/validation/warn-on-duplicate-attdef";

        saxParserFactory.setFeature(LOAD_EXTERNAL_DTD_FEATURE_ID,loadExternalDtd);
        saxParserFactory.setFeature(SCHEMA_VALIDATION,schemaValidation);
        saxParserFactory.setFeature(SCHEMA_FULL_CHECKING_FEATURE_ID,fullSchemaChecking);
        saxParserFactory.setFeature(WARN_ON_DUPLICATE_ATTDEF,warnOnDuplicateAttdef);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities",false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
        saxParserFactory.setXIncludeAware(false);

        return saxParserFactory;
    }

    public static javax.xml.parsers.SAXParser getSAXParser() throws org.xml.sax.SAXException, SAXNotSupportedException, SAXNotRecognizedException, ParserConfigurationException{

        // Non-namespace-aware parser with validation and external DTD loading off.
        SAXParserFactory saxParserFactory = XMLUtil.getSAXFactory(false,false,false,false,false);
        return saxParserFactory.newSAXParser();


    }

    /**
     * An identity Transformer, created without a stylesheet, copies the DOM to text, including an
     * XML declaration. The method never throws: on failure it returns a message text with the
     * stack trace instead of XML.
     */
    public static String transformDocumentoToString(Document doc) {
        
        try {

            // Instantiate the Factory
            Transformer transformer = null;
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            transformer = transformerFactory.newTransformer();

            DOMSource source = new DOMSource(doc);

            StringWriter sw = new StringWriter();
        
            StreamResult result = new StreamResult(sw);
            transformer.transform(source, result);
            return sw.toString();

        } catch (Exception ex) {

            return "Se produjo la siguiente excepcion transformando a cadena el documento XML: "+JFactoryException.getStackTrace(ex);
        }
        
    }
    
    /**
     * Verifica la firma XML contenida en el stream
     *
     * @param in Documento firmado
     * @param elmDocSignature Identificador del elemento de firma; si es null se busca el elemento ds:Signature
     * @return true si la firma es valida
     */
    private static boolean verifySignature( InputStream in, String elmDocSignature) {
        
        boolean result = false;
        Document doc = null;
        try{
            //Obtenemos el document a partir de los bytes.
            DocumentBuilder documentBuilder  = XMLUtil.getDOMParser();
            documentBuilder.setErrorHandler(new IgnoreAllErrorHandler()); 
            documentBuilder.setEntityResolver(new NullEntityResolver());
            doc = documentBuilder.parse(in);
            Element elmSig = null;
            //Buscamos el elemento con el id recibido
            if(elmDocSignature!=null){
                   elmSig =  (Element) XPathAPI.selectSingleNode(doc,"//*[@id='"+elmDocSignature+"']");
                   if (elmSig==null) {
                       elmSig = (Element) XPathAPI.selectSingleNode(doc,"//*[@Id='"+elmDocSignature+"']");
                       if (elmSig==null) {
                           elmSig = (Element) XPathAPI.selectSingleNode(doc,"//*[@ID='"+elmDocSignature+"']");
                       }
                   }
            }else{
               //Buscar por node con namespaceURI="http://www.w3.org/2000/09/xmldsig#" y localName="Signature"
               elmSig =  (Element) XPathAPI.selectSingleNode(doc,"//*[namespace-uri()='http://www.w3.org/2000/09/xmldsig#' and local-name()='Signature']");
            }
            //Creamos el objeto XMLSignature
            XMLSignature xmlSig = new XMLSignature(elmSig, "");
            // Signature references can also be resolved through XMLDetachedResourceResolver.
            xmlSig.addResourceResolver(new XMLDetachedResourceResolver());

            //Obtenemos el certificado de la firma.
            if (xmlSig.getKeyInfo()!=null) {
                // The certificate comes from the signature's own KeyInfo, and the value is checked
                // against that certificate alone; without KeyInfo the result stays false.
                X509Certificate sigCert = xmlSig.getKeyInfo().getX509Certificate();
                //Comprobamos la firma.
                result = xmlSig.checkSignatureValue(sigCert);
            }

        }catch(Exception e){
            // Every exception is logged and reported as false, so callers see the same result for
            // an invalid signature and for a failure.
            log.writeTrace(10, "XMLUtil", "testVerifySignature", "Se produjo una excepcion: "+e.getMessage());
        }
        
        return result;
    }

     /**
     * Verifica la firma con distintas codificaciones y traza el resultado de cada una.
     *
     * @param signedDocument Documento firmado
     * @param elmDocSignature Identificador del elemento de firma
     */
    public static void testVerifySignatureEncodings(String signedDocument, String elmDocSignature){

        boolean result = false;
        
        try{
            // Encodes the same text with five charsets and verifies each byte form independently,
            // logging true or false for each one; nothing is returned.
            result = XMLUtil.verifySignature(new ByteArrayInputStream(signedDocument.getBytes("UTF-8")),elmDocSignature);
            log.writeTrace(10,"XMLUtil", "testVerifySignatureEncodings", "Firma valida con codificacion UTF-8: "+result);

            result = XMLUtil.verifySignature(new ByteArrayInputStream(signedDocument.getBytes("ISO-8859-1")),elmDocSignature);
            log.writeTrace(10,"XMLUtil", "testVerifySignatureEncodings", "Firma valida con codificacion ISO-8859-1: "+result);

            result = XMLUtil.verifySignature(new ByteArrayInputStream(signedDocument.getBytes("ISO-8859-15")),elmDocSignature);
            log.writeTrace(10,"XMLUtil", "testVerifySignatureEncodings", "Firma valida con codificacion ISO-8859-15: "+result);

            // file.encoding names the JVM's default charset. If this or any other charset name is
            // unsupported, getBytes throws and the remaining checks are skipped.
            String defaultEncoding = System.getProperty("file.encoding");
            result = XMLUtil.verifySignature(new ByteArrayInputStream(signedDocument.getBytes(defaultEncoding)),elmDocSignature);
            log.writeTrace(10,"XMLUtil", "testVerifySignatureEncodings", "Firma valida con codificacion por defecto de la JVM("+defaultEncoding+"): "+result);

            result = XMLUtil.verifySignature(new ByteArrayInputStream(signedDocument.getBytes("cp1252")),elmDocSignature);
            log.writeTrace(10,"XMLUtil", "testVerifySignatureEncodings", "Firma valida con codificacion cp1252: "+result);

        }catch(Exception e){
            log.writeTrace(20, "XMLUtil", "testVerifySignatureEncodings", "Se produjo un error realizando test de verificacion de firma");
            log.writeTrace(20, "XMLUtil", "testVerifySignatureEncodings", "Esta excepcion no debe considerarse un error ya solo es un test interno para establecer la codificacion de ficheros de firma");
        }
    }

    /**
     * Obtiene el primer childNode valido del Documento.
     * Se salta todos aquellos childs que no son elementos.
     *
     * @param doc Documento xml
     * @return Primer elemento hijo del documento
     */
    public static Node getFirstChildValid(Document doc){

        // Skips leading comments, processing instructions and the doctype to reach the document
        // element. The document must have an element child; otherwise startNode becomes null and
        // getNodeType throws NullPointerException.
        Node startNode = doc.getFirstChild();
        while(startNode.getNodeType()!=Node.ELEMENT_NODE){
            startNode = startNode.getNextSibling();
        }
        return startNode;
    }

    /**
     * Obtiene el primer childNode valido del Nodo.
     * Se salta todos aquellos childs que no son elementos.
     *
     * @param node Nodo del xml donde se buscara el child valido
     * @return Primer elemento hijo del nodo
     */
    public static Node getFirstChildValid(Node node){

        // Same skip over non-element children; node must have at least one element child for the
        // same reason.
        Node startNode = node.getFirstChild();
        while(startNode.getNodeType()!=Node.ELEMENT_NODE){
            startNode = startNode.getNextSibling();
        }
        return startNode;
    }

    /*
     * obtiene el elemento del documento que tenga el id especificado
     * recorriendo el arbol a mano.
     */
    public static Element getElementById(Document doc, String id){
        // Manual depth-first search starting at the document element, independent of XPath and of
        // any DTD or schema ID declarations.
        return (Element) getElementByIdR(getFirstChildValid(doc),id);
    }



    /*
     * obtiene el elemento del documento que tenga el id especificado
     *
     */
    public static Node getElementByIdR(Node node, String id){

        if (node == null) {
            return null;
        }

        NamedNodeMap attrs = node.getAttributes();

        if (attrs!=null){
            for (int i = 0; i < attrs.getLength(); i++) {
                // Attributes are matched on their local name ignoring case, so id, Id, ID and
                // prefixed forms such as wsu:Id all count, while the value must equal id exactly.
                // The local name must be set, as it is after namespace-aware parsing.
                // getAttributes is null for non-element nodes, which are only descended into.
                String attr = attrs.item(i).getLocalName().toLowerCase();
                if (attr.equals("id") && attrs.item(i).getNodeValue().equals(id)) {
                    log.writeTrace(30,"XMLUtil", "getElementByIdR", "Nodo con id "+id+" encontrado");
                    return node;
                }
            }
        }

        if(node.getFirstChild()==null){
            return null;

        }else{

            // Children are searched in order, each subtree completely before the next sibling, so
            // the first match in document order is returned; recursion depth equals the tree
            // height.
            Node nodoHijo = node.getFirstChild();
            Node thisNode = null;
            while(nodoHijo!=null){
                thisNode = getElementByIdR(nodoHijo, id);
                if(thisNode!=null){
                    return thisNode;
                }
                nodoHijo = nodoHijo.getNextSibling();
            }
        }
        return null;
    }


   /* Retorna los nodos que coincidan con el local-name con independencia del namespace*/
   public static NodeList getElementsByTagName(Document doc, String localName){
        // The * wildcard matches any namespace, including none, so ds:Signature and an unprefixed
        // Signature are both returned; only nodes that have a local name, as after namespace-aware
        // parsing, can match.
        return doc.getElementsByTagNameNS("*",localName);
   }

}
