/*
 * Declares SignedPropertiesType as an XML element through the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedProperties extends com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType, javax.xml.bind.Element {
}
