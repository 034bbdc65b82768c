/*
 * Holds key value content in one untyped list with no typed accessors.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface KeyValueType {
    List getContent();
}// end interface KeyValueType
