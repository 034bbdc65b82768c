/*
 * Pairs RSAKeyValueType's accessors with the Element marker to form an XML element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RSAKeyValue extends com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValueType, javax.xml.bind.Element {
}
