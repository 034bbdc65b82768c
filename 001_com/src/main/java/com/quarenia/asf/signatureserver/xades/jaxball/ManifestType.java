/*
 * Holds a list of references under an Id string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface ManifestType {
    List getReference();

    String getId();

    void setId(String string);
}// end interface ManifestType
