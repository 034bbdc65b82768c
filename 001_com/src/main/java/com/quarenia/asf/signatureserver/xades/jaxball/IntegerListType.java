/*
 * Holds the getInt list, which callers fill by adding to it directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface IntegerListType {
    List getInt();
}// end interface IntegerListType
