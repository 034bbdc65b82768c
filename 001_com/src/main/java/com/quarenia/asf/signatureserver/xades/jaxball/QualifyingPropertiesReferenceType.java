/*
 * Points to qualifying properties by a URI string, with a TransformsType and an id string. Each
 * value has a getter and a setter of the same type.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface QualifyingPropertiesReferenceType {

    public String getURI();

    public void setURI(String value);

    public com.quarenia.asf.signatureserver.xades.jaxball.TransformsType getTransforms();

    public void setTransforms(com.quarenia.asf.signatureserver.xades.jaxball.TransformsType value);

    public String getId();

    public void setId(String value);

}
