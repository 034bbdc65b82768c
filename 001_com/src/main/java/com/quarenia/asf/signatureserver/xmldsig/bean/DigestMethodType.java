package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Algorithm is a plain String; content is an untyped List, cast on read.
 */
public interface DigestMethodType {


    /**
     * URI Identifying the method
     * 
     */
    String getAlgorithm();

    /**
     * URI Identifying the method
     * 
     */
    void setAlgorithm(String value);

    /**
     * Anything
     * 
     */
    List getContent();

}
