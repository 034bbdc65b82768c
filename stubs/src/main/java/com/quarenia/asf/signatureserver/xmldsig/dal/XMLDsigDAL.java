/*
 * Replacement: the signature server's XML-DSig data layer, which this tree does not hold. This
 * stand-in works on one xmlsec XMLSignature and gives the members TimeStamper calls.
 */
package com.quarenia.asf.signatureserver.xmldsig.dal;

import com.quarenia.asf.signatureserver.xmldsig.exceptions.XMLSignException;

import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Data layer of one XML signature. */
public class XMLDsigDAL {
	private final XMLSignature signature;

	public XMLDsigDAL(XMLSignature signature) {
		this.signature = signature;
	}

	/** The ds:SignatureValue element of the signature, canonicalized (C14N, without comments). */
	public byte[] getSignatureValueTagCannonicalized() throws XMLSignException {
		try {
			Element value = (Element) signature.getElement()
					.getElementsByTagNameNS(Constants.SignatureSpecNS, Constants._TAG_SIGNATUREVALUE).item(0);
			return Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(value);
		} catch (Exception e) {
			throw new XMLSignException("No se pudo canonicalizar el SignatureValue", e);
		}
	}

	/** Appends content to the signature in a new ds:Object of doc, with this Id unless id is null. */
	public void setObject(Document doc, Element content, String id) throws XMLSignException {
		ObjectContainer object = new ObjectContainer(doc);
		object.appendChild(content);
		if (id != null)
			object.setId(id);
		try {
			signature.appendObject(object);
		} catch (Exception e) {
			throw new XMLSignException("No se pudo añadir el Object a la firma", e);
		}
	}
}
