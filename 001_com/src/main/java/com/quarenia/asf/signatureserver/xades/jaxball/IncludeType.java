/*
 * Refers to data by URI with a referenced-data flag; Main sets both.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface IncludeType {
    String getURI();

    void setURI(String string);

    boolean isReferencedData();

    void setReferencedData(boolean b);
}// end interface IncludeType
