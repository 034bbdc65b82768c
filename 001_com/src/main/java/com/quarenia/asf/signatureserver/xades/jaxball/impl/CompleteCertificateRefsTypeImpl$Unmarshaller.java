package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

/**
 * Event-driven unmarshaller for CompleteCertificateRefsType. States: 0 start, 1 inside Id, 2 Id
 * text read, 3 expecting CertRefs, 4 inside CertRefs, 5 CertRefs child done, 6 finished.
 */
public class CompleteCertificateRefsTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final CompleteCertificateRefsTypeImpl impl;

    public CompleteCertificateRefsTypeImpl$Unmarshaller(CompleteCertificateRefsTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------");
        this.impl = impl;
    }

    protected CompleteCertificateRefsTypeImpl$Unmarshaller(CompleteCertificateRefsTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        // Lets unmarshalling resume at a given state rather than at state 0.
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    // Any event in state 0 first takes an Id attribute from the context, moves to
                    // state 3, and the continue replays the same event there.
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  3 :
                    // == compares references, so this matches only when the caller passes interned
                    // name strings.
                    if ((("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        // This push is paired with the popAttributes when CertRefs closes. Keep
                        // both, or the context's attribute stack goes out of step.
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    if ((("Cert" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        // Only a Cert start builds the child list, resuming here in state 5. An
                        // empty CertRefs reaches leaveElement in state 4, which this handler does
                        // not accept.
                        impl._CertRefs = ((CertIDListTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  6 :
                    // In state 6 this object is complete, and every further event belongs to the
                    // parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            break;
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            // Whitespace is collapsed before the value goes into the ID table. A conversion
            // failure is reported through the handler rather than thrown.
            impl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  5 :
                    if ((("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
            break;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        while (true) {
            switch (state) {
                case  0 :
                    // Other attributes skip to state 3 and are re-dispatched there.
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  2 :
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void handleText(java.lang.String value) {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                }
                // Text arriving in states 2 to 5 is dropped without error.
                break;
            }
        } catch (java.lang.RuntimeException e) {
            // A runtime failure while handling text is reported as unexpected text.
            handleUnexpectedTextException(value, e);
        }
    }

}
