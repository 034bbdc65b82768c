package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.math.BigInteger;

/**
 * The serial number is a BigInteger, so values wider than a long keep their full precision. The
 * issuer name is a plain String with no format check here.
 */
public interface X509IssuerSerialType {


    /**
     * Gets the value of the x509SerialNumber property.
     * 
     * @return
     *     possible object is
     *     BigInteger
     */
    BigInteger getX509SerialNumber();

    /**
     * Sets the value of the x509SerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     BigInteger
     */
    void setX509SerialNumber(BigInteger value);

    /**
     * Gets the value of the x509IssuerName property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getX509IssuerName();

    /**
     * Sets the value of the x509IssuerName property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setX509IssuerName(String value);

}
