/*
 * Declares RevocationValuesType as an XML element through javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RevocationValues extends com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType, javax.xml.bind.Element {
}
