/*
 * Groups the unsigned and the signed property sets with target and id strings. The two sets are
 * separate types, UnsignedPropertiesType and SignedPropertiesType, so each has its own accessor
 * pair and the interface never combines them.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface QualifyingPropertiesType {

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType getUnsignedProperties();

    public void setUnsignedProperties(com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType getSignedProperties();

    public void setSignedProperties(com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType value);

    public String getTarget();

    public void setTarget(String value);

    public String getId();

    public void setId(String value);

}
