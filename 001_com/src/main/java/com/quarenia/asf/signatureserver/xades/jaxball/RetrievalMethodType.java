/*
 * Describes how to fetch data: a URI and a type string, plus a TransformsType. Each is exposed as
 * a getter and a matching setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RetrievalMethodType {

    public String getType();

    public void setType(String value);

    public String getURI();

    public void setURI(String value);

    public com.quarenia.asf.signatureserver.xades.jaxball.TransformsType getTransforms();

    public void setTransforms(com.quarenia.asf.signatureserver.xades.jaxball.TransformsType value);

}
