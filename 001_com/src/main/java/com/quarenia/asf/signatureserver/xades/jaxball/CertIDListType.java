/*
 * Holds certificate identifiers in a list that callers fill directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CertIDListType {
    List getCert();
}// end interface CertIDListType
