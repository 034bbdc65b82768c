package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;
import java.math.BigInteger;
import javax.xml.bind.Element;

/**
 * Content is an untyped List with no setter; algorithm is a String.
 */
public interface SignatureMethodType {


    /**
     * referencia al algoritmo
     * 
     */
    String getAlgorithm();

    /**
     * referencia al algoritmo
     * 
     */
    void setAlgorithm(String value);

    /**
     * List of Strings
     * 
     */
    List getContent();

    /**
     * A Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>integer">
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    public interface HMACOutputLength
        extends Element
    {


        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     BigInteger
         */
        BigInteger getValue();

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     BigInteger
         */
        void setValue(BigInteger value);

    }
}
