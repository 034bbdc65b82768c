package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * One mixed raw List holds SPKISexp entries and any other elements.
 */
public interface SPKIDataType {


    /**
     * @see SPKIDataType$SPKISexp for primitive type 
     * 
     * 
     * 1 or more occurrences
     * 
     */
    List getSPKISexpAndAny();

}
