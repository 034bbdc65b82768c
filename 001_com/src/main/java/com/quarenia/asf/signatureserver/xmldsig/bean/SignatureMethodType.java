package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Content is an untyped List with no setter; algorithm is a String.
 */
public interface SignatureMethodType {


    /**
     * referencia al algoritmo
     * 
     */
    String getAlgorithm();

    /**
     * referencia al algoritmo
     * 
     */
    void setAlgorithm(String value);

    /**
     * List of Strings
     * 
     */
    List getContent();

}
