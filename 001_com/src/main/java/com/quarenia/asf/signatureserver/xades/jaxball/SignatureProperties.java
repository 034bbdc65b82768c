/*
 * Marks SignaturePropertiesType as an XML element via javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureProperties extends com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertiesType, javax.xml.bind.Element {
}
