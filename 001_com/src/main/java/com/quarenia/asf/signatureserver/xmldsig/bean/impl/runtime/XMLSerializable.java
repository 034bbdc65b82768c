/*
 * Declares the callbacks a JAXB bean implements so that an XMLSerializer can write the bean's
 * body, attributes and namespace URIs separately.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime;

import org.xml.sax.SAXException;

import com.sun.xml.bind.JAXBObject;

public interface XMLSerializable extends JAXBObject {
   void serializeBody(XMLSerializer serializer) throws SAXException;

   void serializeAttributes(XMLSerializer serializer) throws SAXException;

   void serializeURIs(XMLSerializer serializer) throws SAXException;
}
