/*
 * Wraps a complete signature as a counter signature with its own Id.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface CounterSignatureType {
    SignatureType getSignature();

    void setSignature(SignatureType signatureType);

    String getId();

    void setId(String string);
}// end interface CounterSignatureType
