/*
 * Pairs a CRL identifier with a digest algorithm and value; MainCRL sets both before adding it to
 * a CRLRefsType list.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface CRLRefType {
    CRLIdentifierType getCRLIdentifier();

    void setCRLIdentifier(CRLIdentifierType crlIdentifierType);

    DigestAlgAndValueType getDigestAlgAndValue();

    void setDigestAlgAndValue(DigestAlgAndValueType digestAlgAndValueType);
}// end interface CRLRefType
