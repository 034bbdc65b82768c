/*
 * Holds mixed key information content in an untyped list, with an Id string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface KeyInfoType {
    List getContent();

    String getId();

    void setId(String string);
}// end interface KeyInfoType
