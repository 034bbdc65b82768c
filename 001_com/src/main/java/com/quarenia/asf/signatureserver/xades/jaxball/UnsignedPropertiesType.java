/*
 * Declares getter and setter pairs for two nested property groups and a string identifier, with no
 * validation or call order imposed here.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface UnsignedPropertiesType
{
    UnsignedSignaturePropertiesType getUnsignedSignatureProperties();
    void setUnsignedSignatureProperties(UnsignedSignaturePropertiesType unsignedSignatureProperties);

    UnsignedDataObjectPropertiesType getUnsignedDataObjectProperties();
    void setUnsignedDataObjectProperties(UnsignedDataObjectPropertiesType unsignedDataObjectProperties);

    String getId();
    void setId(String id);
}
