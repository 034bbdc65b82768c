package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

/**
 * Holds arbitrary content as a raw List, with no setter for replacing the whole list.
 */
public interface AnyType {
    List getContent();
}// end interface AnyType
