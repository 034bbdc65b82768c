/*
 * Identifies a certificate by issuer and serial number plus a digest and value, together with a
 * URI string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface CertIDType {
    X509IssuerSerialType getIssuerSerial();

    void setIssuerSerial(X509IssuerSerialType x509IssuerSerialType);

    DigestAlgAndValueType getCertDigest();

    void setCertDigest(DigestAlgAndValueType digestAlgAndValueType);

    String getURI();

    void setURI(String string);
}// end interface CertIDType
