/*
 * Makes QualifyingPropertiesReferenceType an XML element via the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface QualifyingPropertiesReference extends com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReferenceType, javax.xml.bind.Element {
}
