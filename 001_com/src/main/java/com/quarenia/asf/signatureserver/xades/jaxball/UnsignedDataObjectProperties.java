/*
 * Turns UnsignedDataObjectPropertiesType into an XML element via javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface UnsignedDataObjectProperties extends com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesType, javax.xml.bind.Element {
}
