/*
 * Holds an RSA key's exponent and modulus as raw byte arrays.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RSAKeyValueType {

    public byte[] getExponent();

    public void setExponent(byte[] value);

    public byte[] getModulus();

    public void setModulus(byte[] value);

}
