/*
 * Assembles a signature from three parts, signed info, key info and a signature value, each a
 * separate type with its own getter and setter. It also holds an id string and a list of attached
 * objects.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureType {

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedInfoType getSignedInfo();

    public void setSignedInfo(com.quarenia.asf.signatureserver.xades.jaxball.SignedInfoType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.KeyInfoType getKeyInfo();

    public void setKeyInfo(com.quarenia.asf.signatureserver.xades.jaxball.KeyInfoType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType getSignatureValue();

    public void setSignatureValue(com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType value);

    /**
     * Attached objects come back as a raw List, and this interface declares no setter or other way
     * to change them.
     */
    public java.util.List getObject();

    public String getId();

    public void setId(String value);

}
