package com.quarenia.asf.signatureserver.xmldsig.bean;

/**
 * Exponent and modulus are separate byte arrays. Nothing here ties one to the other, so set both
 * together.
 */
public interface RSAKeyValueType {


    /**
     * Gets the value of the exponent property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getExponent();

    /**
     * Sets the value of the exponent property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setExponent(byte[] value);

    /**
     * Gets the value of the modulus property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getModulus();

    /**
     * Sets the value of the modulus property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setModulus(byte[] value);

}
