/*
 * Describes a signed data object's format by MIME type, encoding, description and object
 * identifier, and points to the object through a reference string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface DataObjectFormatType {
    String getMimeType();

    void setMimeType(String string);

    String getEncoding();

    void setEncoding(String string);

    String getDescription();

    void setDescription(String string);

    ObjectIdentifierType getObjectIdentifier();

    void setObjectIdentifier(ObjectIdentifierType objectIdentifierType);

    String getObjectReference();

    void setObjectReference(String string);
}// end interface DataObjectFormatType
