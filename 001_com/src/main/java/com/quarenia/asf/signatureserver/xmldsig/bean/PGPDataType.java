package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Key packet and key ID are byte arrays held apart from the untyped any List. This interface does
 * not enforce which combinations the existing comment lists as valid.
 */
public interface PGPDataType {


    /**
     * 1 or more occurrences, OpenPGPKeyPacket could be any of,
     *                 1) sequence (PGPKeyID, (PGPKeyPacket)?)
     *                 2) any element
     *                 Application specific data, not in PGP identified by namespace
     * 
     * 
     */
    List getAny();

    /**
     * Gets the value of the pgpKeyPacket property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getPGPKeyPacket();

    /**
     * Sets the value of the pgpKeyPacket property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setPGPKeyPacket(byte[] value);

    /**
     * Gets the value of the pgpKeyID property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    byte[] getPGPKeyID();

    /**
     * Sets the value of the pgpKeyID property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    void setPGPKeyID(byte[] value);

}
