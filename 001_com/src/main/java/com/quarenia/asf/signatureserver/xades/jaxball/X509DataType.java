package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

import javax.xml.bind.Element;

/**
 * Items of the raw live list are untyped to the compiler, so each must be tested with instanceof
 * before it is cast.
 */
public interface X509DataType
{
    /**
     * Gets the value of the x509IssuerSerialOrX509SKIOrX509SubjectName property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the x509IssuerSerialOrX509SKIOrX509SubjectName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getX509IssuerSerialOrX509SKIOrX509SubjectName().add(newItem);
     * </pre>
     */
    List getX509IssuerSerialOrX509SKIOrX509SubjectName();

    /**
     * CRL, certificate and SKI values are kept as raw bytes, while the subject name is a String.
     */
    public interface X509CRL extends Element
    {
        public byte[] getValue();
        public void setValue(byte[] value);
    }

    public interface X509Certificate extends Element 
    {
    	public byte[] getValue();
        public void setValue( byte[] value );
    }

    /**
     * Issuer name and serial come from X509IssuerSerialType, and Element lets this stand as its
     * own element.
     */
    public interface X509IssuerSerial extends X509IssuerSerialType, Element 
    {
    }

    public interface X509SKI extends Element
    {
        public byte[] getValue();
        public void setValue(byte[] value);
    }

    public interface X509SubjectName extends Element
    {
        public String getValue();
        public void setValue(String value);
    }
}
