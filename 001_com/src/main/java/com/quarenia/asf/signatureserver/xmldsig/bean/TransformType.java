package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * Content is an untyped List; the interface itself does not reject ds:Signature entries.
 */
public interface TransformType {


    /**
     * URI identifying the transform
     * 
     */
    String getAlgorithm();

    /**
     * URI identifying the transform
     * 
     */
    void setAlgorithm(String value);

    /**
     * Parameters of the transformation as an inner XML. Any but should not contain ds:Signature element
     * 
     * 
     */
    List getContent();

}
