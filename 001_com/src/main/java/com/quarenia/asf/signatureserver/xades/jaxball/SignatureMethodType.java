/*
 * Names a signature algorithm as a string and holds mixed content in a raw List. The nested
 * HMACOutputLength element carries a BigInteger value with a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureMethodType {

    public String getAlgorithm();

    public void setAlgorithm(String value);

    /**
     * Get the value of content.
     * 
     */
    public java.util.List getContent();

    public interface HMACOutputLength extends javax.xml.bind.Element {

        public java.math.BigInteger getValue();

        public void setValue(java.math.BigInteger value);

    }

}
