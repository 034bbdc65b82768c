/*
 * Describes an identifier as three parts: a plain-text description, a DocumentationReferencesType
 * and an IdentifierType. Each part is read and written through its own getter and setter of the
 * same type.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface ObjectIdentifierType {

    public String getDescription();

    public void setDescription(String value);

    public com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType getDocumentationReferences();

    public void setDocumentationReferences(com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType getIdentifier();

    public void setIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType value);

}
