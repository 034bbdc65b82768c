/*
 * Turns SignedSignaturePropertiesType into an XML element by also extending
 * javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedSignatureProperties extends com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType, javax.xml.bind.Element {
}
