/*
 * Names a transform algorithm and holds its content in a raw List. The nested XPath element wraps
 * a single String with a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface TransformType {

    public String getAlgorithm();

    public void setAlgorithm(String value);

    public java.util.List getContent();

    public interface XPath extends javax.xml.bind.Element {

        public String getValue();

        public void setValue(String value);

    }

}
