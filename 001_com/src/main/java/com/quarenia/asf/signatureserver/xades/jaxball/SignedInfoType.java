/*
 * Combines a signature method, a canonicalization method and a raw List of references with an id
 * string. The two method types each have a getter and setter pair. The references have only a
 * getter, so this interface offers no way to replace that list.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedInfoType {

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType getSignatureMethod();

    public void setSignatureMethod(com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType getCanonicalizationMethod();

    public void setCanonicalizationMethod(com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType value);

    public java.util.List getReference();

    public String getId();

    public void setId(String value);

}
