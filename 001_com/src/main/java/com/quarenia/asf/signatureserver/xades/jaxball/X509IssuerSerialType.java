package com.quarenia.asf.signatureserver.xades.jaxball;

import java.math.BigInteger;

/**
 * The serial number is a BigInteger because X.509 serial numbers can be longer than a long can
 * hold. The issuer name stays a plain String.
 */
public interface X509IssuerSerialType
{
    /**
     * Gets the value of the x509SerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigInteger }
     *     
     */
    BigInteger getX509SerialNumber();

    /**
     * Sets the value of the x509SerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigInteger }
     *     
     */
    void setX509SerialNumber(BigInteger value);

    /**
     * Gets the value of the x509IssuerName property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    String getX509IssuerName();

    /**
     * Sets the value of the x509IssuerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    void setX509IssuerName(String value);
}
