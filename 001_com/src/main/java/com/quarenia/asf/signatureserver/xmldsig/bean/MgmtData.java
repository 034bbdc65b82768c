package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * 
 *                 This element is maintained for backwards compatibility with the first
 * version of the core schema and is not used by this version.
 *               
 * 
 */
public interface MgmtData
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
