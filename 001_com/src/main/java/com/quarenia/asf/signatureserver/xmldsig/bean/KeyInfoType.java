package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Content is a raw List with no setter; id is the only separately settable property.
 */
public interface KeyInfoType {


    /**
     * List of Strings
     * 
     */
    List getContent();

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
