/*
 * Marks SignedInfoType as an XML element through javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedInfo extends com.quarenia.asf.signatureserver.xades.jaxball.SignedInfoType, javax.xml.bind.Element {
}
