package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

/**
 * One mixed raw List holds SPKISexp entries and any other elements.
 */
public interface SPKIDataType {


    /**
     * @see SPKIDataType.SPKISexp for primitive type 
     * 
     * 
     * 1 or more occurrences
     * 
     */
    List getSPKISexpAndAny();

    /**
     * A Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>base64Binary">
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    public interface SPKISexp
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
}
