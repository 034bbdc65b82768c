/*
 * Makes SignedDataObjectPropertiesType an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedDataObjectProperties extends com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType, javax.xml.bind.Element {
}
