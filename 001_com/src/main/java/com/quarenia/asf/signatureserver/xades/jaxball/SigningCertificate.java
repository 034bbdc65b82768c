/*
 * Exposes CertIDListType's accessors as an XML element through the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SigningCertificate extends com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType, javax.xml.bind.Element {
}
