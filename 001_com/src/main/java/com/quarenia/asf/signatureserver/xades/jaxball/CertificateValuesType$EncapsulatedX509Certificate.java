package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

/**
 * Element form of EncapsulatedPKIDataType, used as an entry in the certificate values list.
 */
public interface CertificateValuesType$EncapsulatedX509Certificate extends EncapsulatedPKIDataType, Element {
}// end interface CertificateValuesType$EncapsulatedX509Certificate
