/*
 * Holds the signature bytes and an id string, each through a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureValueType {

    public byte[] getValue();

    public void setValue(byte[] value);

    public java.lang.String getId();

    public void setId(java.lang.String value);

}
