/*
 * Declares an XML element that wraps a single Calendar value, with a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SigningTime extends javax.xml.bind.Element {

    public java.util.Calendar getValue();

    public void setValue(java.util.Calendar value);

}
