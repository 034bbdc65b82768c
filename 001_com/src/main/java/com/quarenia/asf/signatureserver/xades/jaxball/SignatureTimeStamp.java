/*
 * Reuses TimeStampType's accessors as an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureTimeStamp extends com.quarenia.asf.signatureserver.xades.jaxball.TimeStampType, javax.xml.bind.Element {
}
