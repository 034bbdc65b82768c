package com.quarenia.asf.signatureserver.xmldsig.bean;

/**
 * Type, URI and transforms are independent properties. Transforms is held as TransformsType, so
 * the setter accepts any implementation, not only the Transforms element.
 */
public interface RetrievalMethodType {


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

}
