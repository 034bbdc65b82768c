package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SignaturePolicyIdentifierTypeImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    // the object being populated by this unmarshaller
    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl target;

    public SignaturePolicyIdentifierTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "------");
        target = impl;
    }

    /**
     * Lets a handler start mid-content instead of at state 0.
     */
    protected SignaturePolicyIdentifierTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return target;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    {
        // The loop body runs once; every path either returns or breaks to the super handler, which
        // deals with events no state accepts.
        do {
            // State map: 0 expects either choice element, 4 expects SigPolicyId, 5 waits for the
            // SignaturePolicyId end tag, 1 hands everything to an AnyTypeImpl child, 2 waits for
            // the SignaturePolicyImplied end tag, and 3 means done.
            switch (state) {
                case  0 :
                    // Both names are matched with ==, so a match needs the parser to pass the same
                    // interned String instances as these literals; an equal but separate String
                    // falls through to the super handler.
                    if (("SignaturePolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    if (("SignaturePolicyImplied" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Whatever event arrives first inside SignaturePolicyImplied, whether element,
                    // attribute or text, starts the AnyTypeImpl child. That child resumes this
                    // handler in state 2, so the same call sits in every handler.
                    target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                case  3 :
                    // The choice is complete, so the event belongs to the enclosing element and is
                    // passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  4 :
                    if (("SigPolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The child resumes this handler in state 5 once SigPolicyId is consumed.
                        target._SignaturePolicyId = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            break;
        } while(true);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        do {
            switch (state) {
                case  1 :
                    target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    return ;
                case  2 :
                    if (("SignaturePolicyImplied" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // This pops the attributes pushed on entry to this element, keeping the
                        // context's attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    if (("SignaturePolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            break;
        } while(true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        do {
            switch (state) {
                case  1 :
                    target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        } while(true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        do {
            switch (state) {
                case  1 :
                    target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        } while(true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            do {
                switch (state) {
                    case  1 :
                        target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, value));
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                break;
            } while(true);
        } catch (java.lang.RuntimeException e) {
            // A RuntimeException raised while processing text is handed to the runtime's
            // unexpected-text handling instead of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
