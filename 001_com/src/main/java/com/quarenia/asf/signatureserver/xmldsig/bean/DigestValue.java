package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Unlike most elements here it has no separate Type interface; its single value is bytes.
 */
public interface DigestValue
    extends Element
{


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

}
