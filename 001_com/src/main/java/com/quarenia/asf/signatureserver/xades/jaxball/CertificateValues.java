/*
 * Binds CertificateValuesType to its own XML element through the JAXB marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface CertificateValues extends CertificateValuesType, Element {
}// end interface CertificateValues
