package com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Beans write their body, attributes and namespace URIs through the serializer in separate calls.
 */
public interface XMLSerializable {
   void serializeBody(XMLSerializer serializer) throws SAXException;

   void serializeAttributes(XMLSerializer serializer) throws SAXException;

   void serializeURIs(XMLSerializer serializer) throws SAXException;
}
