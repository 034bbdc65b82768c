package com.quarenia.asf.signatureserver.xmldsig.bean;

/**
 * Digest method and transforms are held by their Type interfaces, so the setters accept any
 * implementation, not only the matching element form. The digest value is a plain byte array here,
 * not the DigestValue element. Setting the digest method does not touch the digest value, so a
 * caller who changes the method must also set a matching value.
 */
public interface ReferenceType {


    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getType();

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setType(String value);

    /**
     * Gets the value of the digestMethod property.
     * 
     * @return
     *     possible object is
     *     DigestMethodType
     */
    DigestMethodType getDigestMethod();

    /**
     * Sets the value of the digestMethod property.
     * 
     * @param value
     *     allowed object is
     *     DigestMethodType
     */
    void setDigestMethod(DigestMethodType value);

    /**
     * Gets the value of the digestValue property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getDigestValue();

    /**
     * Sets the value of the digestValue property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setDigestValue(byte[] value);

    /**
     * Gets the value of the uri property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getURI();

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setURI(String value);

    /**
     * Gets the value of the transforms property.
     * 
     * @return
     *     possible object is
     *     TransformsType
     */
    TransformsType getTransforms();

    /**
     * Sets the value of the transforms property.
     * 
     * @param value
     *     allowed object is
     *     TransformsType
     */
    void setTransforms(TransformsType value);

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
