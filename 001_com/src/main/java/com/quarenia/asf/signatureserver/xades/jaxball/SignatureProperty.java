/*
 * Makes SignaturePropertyType an XML element through the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureProperty extends com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType, javax.xml.bind.Element {
}
