/*
 * Maps namespace prefixes to URIs for XPath evaluation over one parsed document. The constructor
 * presets "ds" to the XML signature namespace, then scans every node, attribute and namespace node
 * and records each xmlns declaration. A later declaration of the same prefix, including "ds",
 * overwrites the earlier one. Lookups ignore the context node.
 */
package com.quarenia.asf.signatureserver.xades.factory;

import java.util.Hashtable;

import javax.xml.transform.TransformerException;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Resolutor de prefijos para las expresiones XPath de la canonicalizacion
 */
class MyPrefixResolver implements PrefixResolver {
    Hashtable prefix = new Hashtable();

    public MyPrefixResolver(Document doc) throws TransformerException {
        prefix.put("ds", "http://www.w3.org/2000/09/xmldsig#");

        NodeList nodeList = XPathAPI.selectNodeList(doc.getDocumentElement(),
                "(//. | //@* | //namespace::*) ");

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);

            if (node.getNodeName().startsWith("xmlns")) {
                String name = node.getNodeName();
                // "xmlns:ds" gives key "ds"; a bare "xmlns" gives "" for the default namespace.
                String key = name.startsWith("xmlns:") ? name.substring(6) : "";
                prefix.put(key, node.getNodeValue());
            }

        }
    }

    public String getBaseIdentifier() {
        // Null when no default namespace was declared.
        return getNamespaceForPrefix("");
    }

    public String getNamespaceForPrefix(String str) {
        // Undeclared prefixes return null.
        return (String) prefix.get(str);
    }

    public String getNamespaceForPrefix(String str, Node node) {
        return getNamespaceForPrefix(str);
    }

    public boolean handlesNullPrefixes() {
        return false;
    }

}
