package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * References sit in a raw List without a setter; callers cast entries when reading them.
 */
public interface ManifestType {


    /**
     * List of References
     * 
     */
    List getReference();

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
