package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Algorithm is a plain String; content is an untyped List with no setter.
 */
public interface CanonicalizationMethodType {


    /**
     * URI identifying the method.
     * 
     */
    String getAlgorithm();

    /**
     * URI identifying the method.
     * 
     */
    void setAlgorithm(String value);

    /**
     * List of Elements
     * 
     */
    List getContent();

}
