/*
 * Gathers the parts of one XML signature element and arranges several such signatures into nesting
 * trees. The constructor reads the signature's id, resolves each SignedInfo/Reference URI to an
 * element of the same document, and then finds the SignatureValue and its id. isParentOf compares
 * those resolved elements with another signature, and buildTree uses it to link signatures through
 * their nestedSign vectors and return only the top-level ones.
 */
package com.quarenia.asf.util.xml;

import com.quarenia.asf.util.Util;

import java.util.Vector;

import jfactory.util.Log;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Informacion de las firmas XML
 */
public class XmlDSigInfo {
    private static Log log = Util.getLog();

    /**
     * The Signature element given to the constructor; references are resolved against its owner
     * document.
     */
    public Element signature;
    public Element value;
    public String sigId;
    public String valueId;
    /**
     * secureIds and secureNodes are filled together, so index i of each describes the same
     * Reference; a node may be null when XMLUtil.getNodeById finds no match.
     */
    public Vector secureIds = new Vector();
    public Vector secureNodes = new Vector();
    /**
     * Child signatures; only buildTree adds to it.
     */
    public Vector nestedSign = new Vector();

    /**
     * Newvo
     */
    public XmlDSigInfo(Element firma) throws Exception {
        this.signature = firma;

        //Busco los Atributos ID
        this.sigId = this.signature.getAttribute("id");
        // The id attribute is tried as "id", "Id", "ID" and then "iD", stopping at the first
        // non-empty value, so an element with none of them ends with an empty id.
        if (this.sigId == null || "".equals(this.sigId)) {
            this.sigId = this.signature.getAttribute("Id");
        }
        if (this.sigId == null || "".equals(this.sigId)) {
            this.sigId = this.signature.getAttribute("ID");
        }
        if (this.sigId == null || "".equals(this.sigId)) {
            this.sigId = this.signature.getAttribute("iD");
        }
        if (this.sigId == null) {
            this.sigId = "";
        }
        log.writeTrace(30, "XmlDSigInfo", "XmlDSigInfo", "Firma con ID: " + this.sigId);

        //Busco las Referencias
        NodeList refs = XPathAPI.selectNodeList(signature, "SignedInfo/Reference");
        log.writeTrace(30, "XmlDSigInfo", "XmlDSigInfo", "Numero de refs: " + refs.getLength());
        for (int i = 0; i < refs.getLength(); i++) {
            Element refElement = (Element) refs.item(i);
            String theId = refElement.getAttribute("URI");
            log.writeTrace(30, "XmlDSigInfo", "XmlDSigInfo", "Referencia encontrada: " + theId);
            Element refNode = null;
            if (!"".equals(theId)) {
                // Drops the first character of the URI, so "#obj1" is looked up as the id "obj1".
                theId = theId.substring(1);
                refNode = (Element) XMLUtil.getNodeById(signature.getOwnerDocument(), theId);
            } else {
                // An empty URI stands for the whole document, so the root element is recorded and
                // the stored id stays empty.
                refNode = signature.getOwnerDocument().getDocumentElement();
            }
            this.secureIds.add(theId);
            this.secureNodes.add(refNode);
        }

        //Busco el SignatureValue
        this.value = (Element) XPathAPI.selectSingleNode(signature, "SignatureValue");
        if (this.value == null) {
            log.writeTrace(10, "XmlDSigInfo", "XmlDSigInfo", "SignatureValue No encontrado");
        }
        this.valueId = this.value.getAttribute("id");
        if (this.valueId == null || "".equals(this.valueId)) {
            this.valueId = this.value.getAttribute("Id");
        }
        if (this.valueId == null || "".equals(this.valueId)) {
            this.valueId = this.value.getAttribute("ID");
        }
        if (this.valueId == null || "".equals(this.valueId)) {
            this.valueId = this.value.getAttribute("iD");
        }
        if (this.valueId == null) {
            this.valueId = "";
        }
    }

    /**
     * Representa a la firma en una String
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("Id " + this.sigId + "\n");
        buf.append(this.secureIds + "\n");
        buf.append(this.valueId + "\n");
        return (buf.toString());
    }

    /**
     * <code>true</code> si la firma anidada.
     */
    public boolean isParentOf(XmlDSigInfo other) {
        // Walks this signature's resolved reference nodes in order, skipping null ones, and for
        // each asks XMLUtil.isNodeContained about the other signature's Signature element and then
        // its SignatureValue; the first match returns true.
        Element them = other.getSignature();
        Element theirVal = other.getValue();

        //revisamos las referencias
        for (int j = 0; j < this.secureNodes.size(); j++) {
            Element myRef = (Element) this.secureNodes.get(j);
            if (myRef != null) {
                //la hacen las referencias?
                if (XMLUtil.isNodeContained(them, myRef)) {
                    return (true);
                }
                //o, lo hace el valor de las firmas?
                if (XMLUtil.isNodeContained(theirVal, myRef)) {
                    return (true);
                }
            }
        }
        return (false);
    }

    /**
     * Organiza las firmas en un arbol de firmas anidadas.
     */
    public static Vector buildTree(XmlDSigInfo[] sigs) {
        // roots holds signatures with no known parent so far; leaves holds those attached under a
        // parent by the second or third loop below.
        Vector roots = new Vector();
        Vector leaves = new Vector();

        for (int i = 0; i < sigs.length; i++) {
            //es una superfirma?
            boolean root = true;

            // First pass: the current signature adopts every root it is parent of; j-- keeps the
            // index on the element that slid into the removed slot.
            for (int j = 0; j < roots.size(); j++) {
                XmlDSigInfo twig = (XmlDSigInfo) roots.get(j);
                if (sigs[i].isParentOf(twig)) {
                    sigs[i].getNestedSign().add(twig);
                    roots.remove(twig);
                    j--;
                }
            }

            // Second pass: the first root that is parent of the current signature takes it as a
            // child, and the loop stops there.
            for (int j = 0; j < roots.size(); j++) {
                XmlDSigInfo twig = (XmlDSigInfo) roots.get(j);
                if (twig.isParentOf(sigs[i])) {
                    twig.getNestedSign().add(sigs[i]);
                    leaves.add(sigs[i]);
                    root = false;
                    break;
                }
            }

            // Third pass runs only if no root claimed the signature, and searches the already
            // attached leaves instead.
            for (int j = 0; root && j < leaves.size(); j++) {
                XmlDSigInfo twig = (XmlDSigInfo) leaves.get(j);
                if (twig.isParentOf(sigs[i])) {
                    twig.getNestedSign().add(sigs[i]);
                    leaves.add(sigs[i]);
                    root = false;
                    break;
                }
            }

            // Example: with A covering B, A becomes a root at i=0; at i=1 B adopts no root, A
            // claims it, so A.nestedSign is [B] and the result is [A].
            if (root) {
                roots.add(sigs[i]);
            }
        }
        return (roots);
    }

    /**
     * Obtiene las firmas anidadas.
     */
    public Vector getNestedSign() {
        // Returns the vector itself, which buildTree adds children to through this getter.
        return nestedSign;
    }

    /**
     * Obtiene los ids de seguridad.
     */
    public Vector getSecureIds() {
        return secureIds;
    }

    /**
     * Obtiene los nodos de seguridad.
     */
    public Vector getSecureNodes() {
        return secureNodes;
    }

    /**
     * Obtiene el Id de la firma.
     */
    public String getSigId() {
        return sigId;
    }

    /**
     * Obtiene la firma
     */
    public Element getSignature() {
        return signature;
    }

    /**
     * Obtiene el valor de la firma
     */
    public Element getValue() {
        return value;
    }

    /**
     * Obtiene el id del valor de la firma
     */
    public String getValueId() {
        return valueId;
    }
}//XmlDSigInfo
