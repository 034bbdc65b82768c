/*
 * Exposes a key value's child content through a single untyped List getter that has no setter.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

public interface KeyValueType {


    /**
     * List of Elements
     * 
     */
    List getContent();

}
