/*
 * Holds unsigned data object property entries in a raw List, plus a gettable and settable id.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface UnsignedDataObjectPropertiesType {

    public java.util.List getUnsignedDataObjectProperty();

    public String getId();

    public void setId(String value);

}
