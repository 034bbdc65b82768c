/*
 * Declares SignaturePolicyIdentifierType as an XML element through javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignaturePolicyIdentifier extends com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType, javax.xml.bind.Element {
}
