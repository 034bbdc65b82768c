/*
 * Names a canonicalization algorithm and keeps any child content in an untyped list.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CanonicalizationMethodType {
    String getAlgorithm();

    void setAlgorithm(String string);

    List getContent();
}// end interface CanonicalizationMethodType
