package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

/**
 * A raw list of documentation references, with no setter for the list itself.
 */
public interface DocumentationReferencesType {
    List getDocumentationReference();
}// end interface DocumentationReferencesType
