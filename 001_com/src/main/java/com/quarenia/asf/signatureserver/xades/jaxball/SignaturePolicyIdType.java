/*
 * Identifies a signature policy through four parts: an ObjectIdentifierType policy id, a
 * DigestAlgAndValueType policy hash, a TransformsType and a qualifiers list. Each part sits behind
 * its own getter and setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignaturePolicyIdType {

    /**
     * The policy id reuses ObjectIdentifierType, which carries a description, documentation
     * references and an identifier.
     */
    public com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType getSigPolicyId();

    public void setSigPolicyId(com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType getSigPolicyHash();

    public void setSigPolicyHash(com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.TransformsType getTransforms();

    public void setTransforms(com.quarenia.asf.signatureserver.xades.jaxball.TransformsType value);

    /**
     * Qualifiers sit in a SigPolicyQualifiersListType wrapper, whose entries come back as a raw
     * List.
     */
    public com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType getSigPolicyQualifiers();

    public void setSigPolicyQualifiers(com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType value);

}
