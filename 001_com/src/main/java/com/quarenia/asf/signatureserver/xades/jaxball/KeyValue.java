/*
 * Binds KeyValueType to its own XML element through the JAXB marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface KeyValue extends KeyValueType, Element {
}// end interface KeyValue
