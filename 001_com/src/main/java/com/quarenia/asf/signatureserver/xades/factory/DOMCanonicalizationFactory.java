package com.quarenia.asf.signatureserver.xades.factory;

import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.Util;

import java.util.List;

import com.quarenia.tbsutil.util.BASE64Decoder;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xpath.CachedXPathAPI;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dratefen.XMLUtil;

/**
 * Implementacion DOM para la canonicalizacion de documentos de
 * acuerdo a las especificaciones XMLDSIG.
 */
public class DOMCanonicalizationFactory implements CanonicalizationFactory {

    /**
     * Url de la transformacion xml xpath
     */
    public static final String XPATH_TRANSFORM = "http://www.w3.org/TR/1999/REC-xpath-19991116";

    /**
     * Url de la transformacion base64
     */
    public static final String BASE64_CANONICALIZATION = "http://www.w3.org/2000/09/xmldsig#base64";

    /**
     * Espacio de nombres de las declaraciones xmlns
     */
    private static final String XMLNS = "http://www.w3.org/2000/xmlns/";


    /**
     * Inicializar el canonicalizador.
     * La implementacion de xml-security se inicializa
     * con el metodo estandar.
     */
    public void init() {
        try {
            Init.init();
        } catch (Exception ex) {
            DigiDocException.handleException(ex, 86);
        }
    }

    /**
     * Se canonicaliza el dato recibido por parametro utilizando el metodo adecuado.
     * @param data <code>java.lang.Object</code> que contiene un dato.
     * @param t transformationType xml element
     * @param encoding Codificacion caracteres de entrada
     * @return array de bytes canonicalizado
     */
    public byte[] canonicalize(Object data,
                               Transform t,
                               String encoding) {
        // If a step throws, the failure goes to handleException and, should that return, null
        // comes back.
        byte[] result = null;
        String XMLHEADER = "<?xml version=\"1.0\" encoding=\"";

        try {
            // Inicializar canonicalizador
            Init.init();

            //Obtenemos el algoritmo de canonicalizacion.
            String c14nMethod = t.getAlgorithm();

            //Obtenemos el dato a canonicalizar
            byte[] value = (byte[]) data;

            // DATOS  A CANONICALIZAR
            try {
                // Logging failures are swallowed, so an encoding that cannot decode the bytes for
                // the debug message never stops canonicalization here.
                Util.log(Util.DEBUG, "DOMCanonicalizationFactory", "canonicalize", "datos: " + new String(value, encoding));
            } catch (Exception ex2) {
            }

            // Transformacion XPath
            if (c14nMethod.equals(XPATH_TRANSFORM)) {
                {
                    Util.log(Util.DEBUG, "DOMCanonicalizationFactory", "canonicalize", "Transformacion XPATH");
                    // A declaration naming the given encoding is prepended when the bytes lack
                    // one, so the parser decodes them with that encoding rather than its default.
                    byte[] header = (XMLHEADER + encoding + "\"?>").getBytes();
                    String str = new String(value);
                    if (!str.startsWith("<?xml ")) {
                        value = Util.concatBlock(header, value);
                    }

                    boolean withComments = false;
                    boolean exclusive = false;
                    Document doc = (Document) XMLUtil.parseBytes(value, withComments, exclusive);
                    // Se extraen los xpath a tratar
                    String xpath = "";
                    // With no XPath child the expression stays the empty string.
                    List content = t.getContent();
                    if (content.size() > 0) {

                        //  Obtenemos la transformacion para los XPATH.
                        TransformType.XPath t1 = (TransformType.XPath) content.get(0);
                        xpath = t1.getValue();
                    }
                    // Prefixes in the XPath expression are resolved against the ds prefix and the
                    // namespace declarations found in this document.
                    MyPrefixResolver mpr = new MyPrefixResolver(doc);

                    // Selects every node, attribute and namespace node of the document; each one
                    // is then tested against the transform expression.
                    NodeList nodeList = XPathAPI.selectNodeList(doc.getDocumentElement(),
                            "(//. | //@* | //namespace::*) ");

                    // Se eliminan los nodos que no cumplen la expresion y se vuelve a obtener la lista
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);
                        // Each node is the context node for the expression; a false result means
                        // the node is left out of the output.
                        XObject xobj = XPathAPI.eval(node, xpath, mpr);

                        if (!xobj.bool()) {
                            Node parentnode = node.getParentNode();
                            // Attributes and namespace declarations have no parent: they leave their
                            // element. The document node and the implied xml namespace are in no
                            // element to leave, so they are passed over. The children of a node inside
                            // an element move up into its place, to be tested on their own; child
                            // elements take the namespace declarations that were in scope from it.
                            if (node instanceof Attr && ((Attr) node).getOwnerElement().getAttributeNode(node.getNodeName()) == node)
                                ((Attr) node).getOwnerElement().removeAttributeNode((Attr) node);
                            else if (parentnode != null) {
                                while (parentnode instanceof Element && node.getFirstChild() != null) {
                                    Node child = node.getFirstChild();
                                    for (int j = 0; child instanceof Element && j < node.getAttributes().getLength(); j++) {
                                        Attr ns = (Attr) node.getAttributes().item(j);
                                        if (XMLNS.equals(ns.getNamespaceURI()) && !((Element) child).hasAttributeNS(XMLNS, ns.getLocalName()))
                                            ((Element) child).setAttributeNS(XMLNS, ns.getName(), ns.getValue());
                                    }
                                    parentnode.insertBefore(child, node);
                                }
                                parentnode.removeChild(node);
                            } else
                                continue;
                            // Stepping back makes the next pass test the same index again, because
                            // removing the node shifts the later entries down in the list taken
                            // next.
                            i--;

                            // The list is taken again because the removed node and its attributes are
                            // gone from the tree but would still be in the old list.
                            nodeList = XPathAPI.selectNodeList(doc.getDocumentElement(),
                                    "(//. | //@* | //namespace::*) ");
                        }
                    }
                    result = XMLUtil.serializeToBytes(doc.getDocumentElement(), encoding);
                }

                // Decodificacion base64.
            } else if (c14nMethod.equals(BASE64_CANONICALIZATION)) {

                //Se pasa al string
                String auxStr = new String(value, encoding);
                //Se decodifica el base64
                result = BASE64Decoder.decode(auxStr);

                // Firma envuelta XMLDSIG: se eliminan los elementos Signature
            } else if (c14nMethod.equals("http://www.w3.org/2000/09/xmldsig#enveloped-signature")) {

                // Matches by local name only, so every element named Signature in any namespace is
                // removed, not just the XMLDSIG one.
                String XPATH_SIGNATURE_EXPR = "//*[local-name()='Signature']";
                CachedXPathAPI c = new CachedXPathAPI();

                final boolean WITHCOMMENTS = false;
                final boolean EXCLUSIVETR = false;
                Document doc = (Document) XMLUtil.parseBytes(value, WITHCOMMENTS, EXCLUSIVETR);
                Element e = doc.getDocumentElement();

                // The list is taken once, before removal, from the root element.
                NodeList nl = c.selectNodeList(e, XPATH_SIGNATURE_EXPR);
                for (int i = 0; i < nl.getLength(); i++) {
                    Node n = nl.item(i);
                    n.getParentNode().removeChild(n);
                }
                // Serializes the root element, not the document node.
                result = XMLUtil.serializeToBytes(e, encoding);

            } else {

                // Any other algorithm URI goes to the xml-security canonicalizer, which throws for
                // an unregistered URI.
                Canonicalizer c14niser =
                        Canonicalizer.getInstance(c14nMethod);

                byte[] header = (XMLHEADER + encoding + "\"?>").getBytes();
                String str = new String(value);
                if (!str.startsWith("<?xml ")) {
                    value = Util.concatBlock(header, value);
                }
                result = c14niser.canonicalize(value);
            }
        } catch (Exception ex) {
            DigiDocException.handleException(ex, 87);
        }
        return result;
    }
}
