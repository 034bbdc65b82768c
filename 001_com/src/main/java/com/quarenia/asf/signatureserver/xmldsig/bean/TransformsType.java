/*
 * Exposes the transforms as a single untyped, ordered List that has no setter.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

public interface TransformsType {


    /**
     * 1+ repetitions:
     * 
     */
    List getTransform();

}
