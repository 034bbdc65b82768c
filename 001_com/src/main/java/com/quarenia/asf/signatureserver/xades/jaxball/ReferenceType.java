/*
 * Models one reference: a target URI, its transforms, a digest method and the digest bytes, plus
 * type and id strings, all through getter and setter pairs.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface ReferenceType {

    public java.lang.String getType();

    public void setType(java.lang.String value);

    /**
     * DigestMethodType and TransformsType are named without a package, so they resolve within this
     * same package.
     */
    public DigestMethodType getDigestMethod();

    public void setDigestMethod(DigestMethodType value);

    public byte[] getDigestValue();

    public void setDigestValue(byte[] value);

    public java.lang.String getURI();

    public void setURI(java.lang.String value);

    public TransformsType getTransforms();

    public void setTransforms(TransformsType value);

    public java.lang.String getId();

    public void setId(java.lang.String value);
}
