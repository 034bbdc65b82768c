package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * MimeType, encoding and id are independent Strings, and nothing here relates them to the content.
 * The content List has no setter and is untyped, so any kind of entry may be added and readers
 * must cast.
 */
public interface ObjectType {


    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getMimeType();

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setMimeType(String value);

    /**
     * Gets the value of the encoding property.
     * 
     * @return
     *     possible object is
     *     String
     */
    String getEncoding();

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    void setEncoding(String value);

    /**
     * Anything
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
