/*
 * Makes RetrievalMethodType an XML element by adding the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RetrievalMethod extends com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethodType, javax.xml.bind.Element {
}
