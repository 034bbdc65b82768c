/*
 * Holds SPKI S-expressions mixed with other elements in one raw List. The nested SPKISexp element
 * wraps a single byte array.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SPKIDataType {

    /**
     * Get the value of spkiSexpAndAny.
     * 
     */
    public java.util.List getSPKISexpAndAny();

    public interface SPKISexp extends javax.xml.bind.Element {

        public byte[] getValue();

        public void setValue(byte[] value);

    }

}
