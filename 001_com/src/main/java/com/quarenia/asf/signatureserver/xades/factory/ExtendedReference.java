package com.quarenia.asf.signatureserver.xades.factory;

import org.apache.xml.security.signature.Manifest;
import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.signature.XMLSignatureException;
import org.apache.xml.security.transforms.Transforms;
import org.w3c.dom.Document;

/**
 * Referencia sobre un Manifest propio, usada para obtener los bytes referenciados por una URI.
 */
class ExtendedReference extends Reference {
    /**
     * An empty base URI and a new Manifest on doc mean the reference belongs to no signature; it
     * serves to resolve str and digest the bytes behind it.
     */
    public ExtendedReference(Document doc, String str, Transforms transforms, String method) throws XMLSignatureException {
        super(doc, "", str, new Manifest(doc), transforms, method);
    }
}
