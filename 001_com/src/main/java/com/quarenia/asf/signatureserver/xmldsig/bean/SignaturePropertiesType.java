package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Properties sit in a raw List with no setter; the interface does not enforce at least one.
 */
public interface SignaturePropertiesType {


    /**
     * 1 or more repetition but the number is unbounded
     * 
     */
    List getSignatureProperty();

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
