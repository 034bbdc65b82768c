package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

/**
 * One mixed raw List holds every X509 child kind; readers check each entry's type.
 */
public interface X509DataType {


    /**
     * 1 or more repetitions:
     * 
     */
    List getX509IssuerSerialOrX509SKIOrX509SubjectName();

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
    public interface X509CRL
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
    public interface X509Certificate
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

    /**
     * Element form of X509IssuerSerialType; it declares nothing beyond the inherited properties.
     */
    public interface X509IssuerSerial
        extends X509IssuerSerialType,
            Element
    {


    }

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
    public interface X509SKI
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
    public interface X509SubjectName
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
