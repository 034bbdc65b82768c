/*
 * Lists documentation references, each a nested element holding one string value; entries are
 * added to the returned list.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;
import javax.xml.bind.Element;

public interface DocumentationReferencesType {
    List getDocumentationReference();

    public interface DocumentationReference extends Element {
        String getValue();

        void setValue(String string);
    }// end interface DocumentationReferencesType.DocumentationReference
}// end interface DocumentationReferencesType
