/*
 * Binds TimeStampType to a standalone XML element through the JAXB Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface AllDataObjectsTimeStamp extends TimeStampType, Element {
}// end interface AllDataObjectsTimeStamp
