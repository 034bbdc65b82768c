/*
 * Pairs a digest method with the digest bytes; MainCRL fills one for a CRL reference.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface DigestAlgAndValueType {
    DigestMethodType getDigestMethod();

    void setDigestMethod(DigestMethodType digestMethodType);

    byte[] getDigestValue();

    void setDigestValue(byte[] bytes);
}// end interface DigestAlgAndValueType
