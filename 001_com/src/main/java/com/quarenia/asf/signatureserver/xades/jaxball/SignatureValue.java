/*
 * Declares SignatureValueType as an XML element via the javax.xml.bind.Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureValue extends com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType, javax.xml.bind.Element {
}
