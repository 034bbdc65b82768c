package com.quarenia.asf.websigner.xmldsig.bean.impl.runtime;

import org.xml.sax.SAXException;

import com.sun.xml.bind.JAXBObject;

/**
 * Implemented by content-tree and property classes so that they can be serialized.
 */
public interface XMLSerializable extends JAXBObject {
	/**
	 * Serialize the internal content of this object.
	 */
	void serializeBody( XMLSerializer target ) throws SAXException;

	/**
	 * Serializes attributes.
	 */
	void serializeAttributes( XMLSerializer target ) throws SAXException;

	/**
	 * Serializes the namespace URIs used by this object.
	 */
	void serializeURIs( XMLSerializer target ) throws SAXException;
}
