package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event-driven unmarshaller for OCSPValuesType: state 0 expects the first EncapsulatedOCSPValue, 1
 * is inside its start tag, 2 waits for its end tag, 3 allows another or ends.
 */
public class OCSPValuesTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


    public OCSPValuesTypeImpl$Unmarshaller(OCSPValuesTypeImpl target, UnmarshallingContext context) {
        super(context, "----");
        this.implementation = target;
    }

    protected OCSPValuesTypeImpl$Unmarshaller(OCSPValuesTypeImpl target, UnmarshallingContext context, int startState) {
        this(target, context);
        // Resumes at a given state instead of state 0.
        state = startState;
    }

    public java.lang.Object owner() {
        return implementation;

    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        switch (state) {
            case  0 :
                // Names are compared with ==, so a match needs the caller to pass interned strings
                // equal to these literals; an equal but non-interned string falls through.
                if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Attributes pushed here are popped when the matching end tag arrives in state
                    // 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                // A further EncapsulatedOCSPValue repeats the cycle; anything else means the
                // sequence is over and control goes back to the parent.
                if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  6 :
                break ;
            case  4 :
                break ;
            case  2 :
                break ;
            case  5 :
                break ;
            case  1 :
                // A pending Encoding or Id attribute is consumed before forwarding, so the event
                // reaches the current handler with that attribute already handled.
                if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case  0 :
                break ;
            case  1 :
                if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break ;
            case  2 :
                // Only the closing EncapsulatedOCSPValue tag leaves state 2; it undoes the push
                // made on entry.
                if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                // In state 3 every event type is handed to the parent, since the list may end
                // after any element.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  1 :
                if (("Encoding" == ___local)&&("" == ___uri)) {
                    // Encoding or Id starts a new EncapsulatedPKIDataTypeImpl, appended in
                    // document order; 2 is the state to resume in once that child is done.
                    implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImpl.class), 2, ___uri, ___local, ___qname)));
                    return ;
                }
                if (("Id" == ___local)&&("" == ___uri)) {
                    implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImpl.class), 2, ___uri, ___local, ___qname)));
                    return ;
                }
                break ;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case  1 :
                if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break ;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  6 :
                    break ;
                case  4 :
                    break ;
                case  2 :
                    break ;
                case  5 :
                    break ;
                case  1 :
                    if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With neither attribute present, text alone starts the child, so an element
                    // without attributes still yields a list entry.
                    implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromText((EncapsulatedPKIDataTypeImpl.class), 2, value)));
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime failures while converting text go to the context rather than propagating.
            handleUnexpectedTextException(value, e);
        }
    }

    final OCSPValuesTypeImpl implementation;

}
