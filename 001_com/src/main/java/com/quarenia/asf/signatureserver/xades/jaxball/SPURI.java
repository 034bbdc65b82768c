/*
 * Declares an XML element that carries a single String value, with a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SPURI extends javax.xml.bind.Element {

    public String getValue();

    public void setValue(String value);

}
