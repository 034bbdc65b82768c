package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Standalone element with one String value and no separate Type interface to implement.
 */
public interface KeyName
    extends Element
{


    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getValue();

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setValue(String value);

}
