/*
 * Turns SPKIDataType into an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SPKIData extends com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType, javax.xml.bind.Element {
}
