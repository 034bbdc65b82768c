package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * SignedInfo, KeyInfo and SignatureValue are held by their Type interfaces, so the setters take
 * any implementation. The objects List is raw and has no setter, so entries are added through the
 * returned list and must be cast when read. Nothing here prevents an absent SignedInfo or value.
 */
public interface SignatureType {


    /**
     * Gets the value of the signedInfo property.
     * 
     * @return
     *     possible object is
     *     SignedInfoType
     */
    SignedInfoType getSignedInfo();

    /**
     * Sets the value of the signedInfo property.
     * 
     * @param value
     *     allowed object is
     *     SignedInfoType
     */
    void setSignedInfo(SignedInfoType value);

    /**
     * Gets the value of the keyInfo property.
     * 
     * @return
     *     possible object is
     *     KeyInfoType
     */
    KeyInfoType getKeyInfo();

    /**
     * Sets the value of the keyInfo property.
     * 
     * @param value
     *     allowed object is
     *     KeyInfoType
     */
    void setKeyInfo(KeyInfoType value);

    /**
     * Gets the value of the signatureValue property.
     * 
     * @return
     *     possible object is
     *     SignatureValueType
     */
    SignatureValueType getSignatureValue();

    /**
     * Sets the value of the signatureValue property.
     * 
     * @param value
     *     allowed object is
     *     SignatureValueType
     */
    void setSignatureValue(SignatureValueType value);

    /**
     * 0 or more repetition
     * 
     */
    List getObject();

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
