/*
 * Marks ObjectIdentifierType as an XML element by also extending javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface ObjectIdentifier extends com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType, javax.xml.bind.Element {
}
