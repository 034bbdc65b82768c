/*
 * Holds an implied-policy value typed as AnyType and a SignaturePolicyIdType that carries the
 * policy id, hash, transforms and qualifiers. Each has its own getter and setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignaturePolicyIdentifierType {

    public com.quarenia.asf.signatureserver.xades.jaxball.AnyType getSignaturePolicyImplied();

    public void setSignaturePolicyImplied(com.quarenia.asf.signatureserver.xades.jaxball.AnyType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType getSignaturePolicyId();

    public void setSignaturePolicyId(com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType value);

}
