/*
 * Makes SignatureMethodType an XML element via the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureMethod extends com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType, javax.xml.bind.Element {
}
