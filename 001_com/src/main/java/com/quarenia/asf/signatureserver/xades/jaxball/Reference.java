/*
 * Marks ReferenceType as an XML element by also extending javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface Reference extends com.quarenia.asf.signatureserver.xades.jaxball.ReferenceType, javax.xml.bind.Element {
}
