package com.quarenia.asf.signatureserver.xmldsig.bean;

/**
 * Unlike DigestValue this has a Type interface, which pairs the byte array value with an id
 * String.
 */
public interface SignatureValueType {


    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getValue();

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setValue(byte[] value);

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setId(String value);

}
