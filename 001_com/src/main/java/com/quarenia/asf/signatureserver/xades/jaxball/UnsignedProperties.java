/*
 * Marks UnsignedPropertiesType as an XML element through the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface UnsignedProperties extends com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType, javax.xml.bind.Element {
}
