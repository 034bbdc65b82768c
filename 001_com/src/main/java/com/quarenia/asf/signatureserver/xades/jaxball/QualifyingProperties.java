/*
 * Declares QualifyingPropertiesType's accessors as an XML element through javax.xml.bind.Element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface QualifyingProperties extends com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesType, javax.xml.bind.Element {
}
