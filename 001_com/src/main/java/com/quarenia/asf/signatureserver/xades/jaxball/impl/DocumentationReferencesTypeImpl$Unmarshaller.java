package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import org.xml.sax.Attributes;

/**
 * Collects DocumentationReference children into the owner's list. State 0 requires the first
 * child, and state 1 accepts more children or hands control back to the parent.
 */
public class DocumentationReferencesTypeImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl outer;

    public DocumentationReferencesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl owner,
                                                   com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "--");
        outer = owner;
    }

    protected DocumentationReferencesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl owner,
                                                      com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
        this(owner, context);
        this.state = state;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
            case 0:
                // In state 0, any other element goes to the base handler, so at least one
                // DocumentationReference must come first.
                if (((("DocumentationReference" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            case 1:
                if (((("DocumentationReference" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                    break;
                }
                // In state 1, an element other than DocumentationReference ends this list and is
                // replayed to the parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
        }
        // The child handler is spawned with 1 as the state to return to. Each element found,
        // whether the first or a later one, is appended in document order.
        outer._getDocumentationReference().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl)
                spawnChildFromEnterElement(((documentationReferenceImplClass == null) ?
                                (documentationReferenceImplClass = (classForName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl"))) :
                                documentationReferenceImplClass),
                        1, ___uri, ___local, ___qname, __atts)));
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int action1 = 0;
        switch (state) {
            // Only state 1 may end this element. An end tag in state 0, before any child, goes to
            // the base handler.
            case 1:
                action1 = 1;
                break;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                return;
        }
        switch (action1) {
            case 1:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 1:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 1:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void handleText(java.lang.String value) {
        try {
            int action2 = 0;
            switch (state) {
                // Text after at least one child belongs to the parent. In any other state the text
                // is ignored.
                case 1:
                    action2 = 0;
                    break;
                default:
                    return;
            }
            switch (action2) {
                case 0:
                    revertToParentFromText(value);
                    return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    static Class documentationReferenceImplClass;

    static Class classForName(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing generated class becomes an Error, so callers never see a checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

}
