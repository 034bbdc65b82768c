/*
 * Wraps a certificate identifier list together with an Id string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface CompleteCertificateRefsType {
    CertIDListType getCertRefs();

    void setCertRefs(CertIDListType certIDListType);

    String getId();

    void setId(String string);
}// end interface CompleteCertificateRefsType
