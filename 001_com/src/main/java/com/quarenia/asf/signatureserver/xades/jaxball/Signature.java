/*
 * Marks SignatureType as an XML element by also extending javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface Signature extends com.quarenia.asf.signatureserver.xades.jaxball.SignatureType, javax.xml.bind.Element {
}
