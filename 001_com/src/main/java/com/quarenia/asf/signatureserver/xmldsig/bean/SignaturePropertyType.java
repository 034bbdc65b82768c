package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Target and id are plain Strings, and nothing here checks that the target matches a Signature id.
 * Content is an untyped List without a setter.
 */
public interface SignaturePropertyType {


    /**
     * List of Elements in a choice
     * 
     */
    List getContent();

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getTarget();

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setTarget(String value);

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
