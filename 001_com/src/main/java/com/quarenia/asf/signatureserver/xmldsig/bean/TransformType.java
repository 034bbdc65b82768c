package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

/**
 * Content is an untyped List; the interface itself does not reject ds:Signature entries.
 */
public interface TransformType {


    /**
     * URI identifying the transform
     * 
     */
    String getAlgorithm();

    /**
     * URI identifying the transform
     * 
     */
    void setAlgorithm(String value);

    /**
     * Parameters of the transformation as an inner XML. Any but should not contain ds:Signature element
     * 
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
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    public interface XPath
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
}
