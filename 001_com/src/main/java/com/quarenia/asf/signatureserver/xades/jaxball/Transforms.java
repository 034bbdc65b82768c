/*
 * Declares TransformsType as an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface Transforms extends com.quarenia.asf.signatureserver.xades.jaxball.TransformsType, javax.xml.bind.Element {
}
