/*
 * Carries encoded PKI data as bytes with an encoding name and Id; MainCRL stores a CRL's DER bytes
 * here.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface EncapsulatedPKIDataType {
    byte[] getValue();

    void setValue(byte[] bytes);

    String getEncoding();

    void setEncoding(String string);

    String getId();

    void setId(String string);
}// end interface EncapsulatedPKIDataType
