package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

/**
 * Element form of AnyType, used as the other kind of entry in the certificate values list.
 */
public interface CertificateValuesType$OtherCertificate extends AnyType, Element {
}// end interface CertificateValuesType$OtherCertificate
