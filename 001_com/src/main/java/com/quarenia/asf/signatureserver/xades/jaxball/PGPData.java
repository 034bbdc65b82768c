/*
 * Turns PGPDataType into an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface PGPData extends com.quarenia.asf.signatureserver.xades.jaxball.PGPDataType, javax.xml.bind.Element {
}
