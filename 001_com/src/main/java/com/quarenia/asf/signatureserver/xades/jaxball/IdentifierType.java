/*
 * Pairs an identifier string with a qualifier string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface IdentifierType {
    String getValue();

    void setValue(String string);

    String getQualifier();

    void setQualifier(String string);
}// end interface IdentifierType
