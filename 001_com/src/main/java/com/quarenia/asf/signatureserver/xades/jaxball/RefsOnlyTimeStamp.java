/*
 * Reuses TimeStampType's accessors as an XML element through the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RefsOnlyTimeStamp extends com.quarenia.asf.signatureserver.xades.jaxball.TimeStampType, javax.xml.bind.Element {
}
