/*
 * Splits the signed properties into a data-object part and a signature part, each its own type,
 * plus an id string. All three have paired getters and setters. The data-object part holds lists
 * of timestamps, formats and commitments, while the signature part holds the policy, time, role,
 * certificate and place.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedPropertiesType {

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType getSignedDataObjectProperties();

    public void setSignedDataObjectProperties(com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType getSignedSignatureProperties();

    public void setSignedSignatureProperties(com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType value);

    public String getId();

    public void setId(String value);

}
