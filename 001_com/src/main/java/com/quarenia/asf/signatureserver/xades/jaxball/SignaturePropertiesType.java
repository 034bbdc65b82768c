/*
 * Collects signature property entries in a raw List, alongside a gettable and settable id string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignaturePropertiesType {

    public java.util.List getSignatureProperty();

    public java.lang.String getId();

    public void setId(java.lang.String value);

}
