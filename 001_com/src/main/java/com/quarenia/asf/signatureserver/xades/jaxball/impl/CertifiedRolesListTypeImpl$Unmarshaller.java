package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class CertifiedRolesListTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public CertifiedRolesListTypeImpl$Unmarshaller(CertifiedRolesListTypeImpl owner, UnmarshallingContext context) {
        super(context, "----");
        outer = owner;
    }

    /**
     * Lets a handler resume partway through, in the given state, instead of at state 0.
     */
    protected CertifiedRolesListTypeImpl$Unmarshaller(CertifiedRolesListTypeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return (outer);
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        switch (state) {
            case  1 :
                // In state 1, an Encoding or Id attribute still waiting is consumed first, so the
                // child exists before the event is sent on to the now-current handler.
                if (((attIdx = context.getAttribute("", "Encoding"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            // State 0 has no way back to the parent, so at least one CertifiedRole must appear
            // before this list can end.
            case  0 :
                // Names are compared by reference with ==, so this only matches when the parser
                // hands over the same interned strings as these literals.
                if ((("CertifiedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            // State 3 follows a closed CertifiedRole: another CertifiedRole starts the next entry,
            // and any other event ends the list and goes back to the parent.
            case  3 :
                if ((("CertifiedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case  1 :
                if (((attIdx = context.getAttribute("", "Encoding"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                // Only the closing CertifiedRole tag pops the attributes pushed on entry, keeping
                // pushes and pops paired.
                if ((("CertifiedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  1 :
                if (("Encoding" == ___local)&&("" == ___uri)) {
                    // Each CertifiedRole becomes one EncapsulatedPKIDataTypeImpl added to the
                    // owner's list. This handler resumes in state 2 when the child hands back.
                    outer._getCertifiedRole().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImplClass == null)?(EncapsulatedPKIDataTypeImplClass = class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl")):EncapsulatedPKIDataTypeImplClass, 2, ___uri, ___local, ___qname)));
                    return ;
                }
                if (("Id" == ___local)&&("" == ___uri)) {
                    outer._getCertifiedRole().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImplClass == null)?(EncapsulatedPKIDataTypeImplClass = class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl")):EncapsulatedPKIDataTypeImplClass, 2, ___uri, ___local, ___qname)));
                    return ;
                }
                break;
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
                if (((attIdx = context.getAttribute("", "Encoding"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        int attIdx;
        try {
            switch (state) {
                case  1 :
                    if (((attIdx = context.getAttribute("", "Encoding"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With neither attribute present, the text content alone starts the child
                    // entry.
                    outer._getCertifiedRole().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromText((EncapsulatedPKIDataTypeImplClass == null)?(EncapsulatedPKIDataTypeImplClass = class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl")):EncapsulatedPKIDataTypeImplClass, 2, value)));
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime errors from text handling, such as a failed conversion, go to the context's
            // handler instead of propagating.
            handleUnexpectedTextException(value, e);
        }
    }
    final CertifiedRolesListTypeImpl outer;

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no checked
     * exception.
     */
    private static Class class$(String name) {
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
    /**
     * Filled on first use by class$ and reused after that.
     */
    static Class EncapsulatedPKIDataTypeImplClass;

}
