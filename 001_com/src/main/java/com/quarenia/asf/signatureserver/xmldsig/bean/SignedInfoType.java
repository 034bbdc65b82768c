package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Signature and canonicalization methods are held as Type interfaces, so the setters accept any
 * implementation. References are a raw List without a setter; the interface does not enforce the
 * one-or-more count its comment states.
 */
public interface SignedInfoType {


    /**
     * Gets the value of the signatureMethod property.
     * 
     * @return
     *     possible object is
     *     SignatureMethodType
     */
    SignatureMethodType getSignatureMethod();

    /**
     * Sets the value of the signatureMethod property.
     * 
     * @param value
     *     allowed object is
     *     SignatureMethodType
     */
    void setSignatureMethod(SignatureMethodType value);

    /**
     * Gets the value of the canonicalizationMethod property.
     * 
     * @return
     *     possible object is
     *     CanonicalizationMethodType
     */
    CanonicalizationMethodType getCanonicalizationMethod();

    /**
     * Sets the value of the canonicalizationMethod property.
     * 
     * @param value
     *     allowed object is
     *     CanonicalizationMethodType
     */
    void setCanonicalizationMethod(CanonicalizationMethodType value);

    /**
     * 1 or more repetition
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
