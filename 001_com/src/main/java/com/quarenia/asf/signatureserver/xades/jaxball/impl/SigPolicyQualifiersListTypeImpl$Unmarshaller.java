package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

// States: 0 = before the first qualifier, 1 = inside a qualifier start tag,
// 2 = qualifier content handled by a child, 3 = after a qualifier
public class SigPolicyQualifiersListTypeImpl$Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl {

    public SigPolicyQualifiersListTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent, UnmarshallingContext context) {
        super((context), "----");
        this.parent = parent;
    }

    /**
     * Lets a caller resume the sequence in any state instead of starting at 0.
     */
    protected SigPolicyQualifiersListTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent, UnmarshallingContext context, int startState) {
        this(parent, context);
        this.state = startState;
    }

    public java.lang.Object owner() {
        return (parent);
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) {
        switch (this.state) {
            case (0):
                // Names are compared by reference, so this only matches when the context passes
                // interned strings; an equal but separately built name falls through to the
                // superclass.
                if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case (1):
                // Any event inside a qualifier start tag hands the content to a new AnyTypeImpl
                // child, and this handler resumes in state 2 once the child finishes.
                com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                // The child is added to the list as soon as it is created, before its content has
                // been read.
                parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                return;
            case (3):
                // Another qualifier in state 3 repeats the cycle, so any number of qualifiers
                // after the first are collected in document order.
                if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                // Any other element ends the list and is passed back to the enclosing handler to
                // process.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (this.state) {
            case (1):
                com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                return;
            case (2):
                if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    // This pops the attributes pushed when the qualifier start tag was seen,
                    // keeping the push and pop counts balanced.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case (3):
                // In state 3 an end tag belongs to the enclosing element, so control returns to
                // the parent.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (this.state) {
            case (1):
                com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                return;
            case (3):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (this.state) {
            case (1):
                com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                return;
            case (3):
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value) {
        try {
            // Text in states 0 and 2 matches no case and is dropped without error.
            switch (this.state) {
                case (1):
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                    _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, value));
                    parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                    return;
                case (3):
                    revertToParentFromText(value);
                    return;
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime failures while spawning a child from text are reported here instead of being
            // thrown to the caller.
            handleUnexpectedTextException(value, e);
        }
    }

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent;
}
