package com.quarenia.asf.websigner.xmldsig.bean.impl;

/**
 * Unmarshaller for the CanonicalizationMethod element, run as a state machine. State 0 waits for
 * the start tag, 1 is inside the element with the Algorithm attribute still pending, 2 waits for
 * the end tag, and 3 means done, so every later event is handed back to the parent handler.
 */
public class CanonicalizationMethodImpl$Unmarshaller
    extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public CanonicalizationMethodImpl$Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodImpl owner, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.owner = owner;
    }

    /**
     * Lets a caller resume parsing at a given state instead of 0.
     */
    protected CanonicalizationMethodImpl$Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodImpl owner, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return owner;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        switch (state) {
            case  0 :
                // Names are compared with ==, so they match only when the caller passes the same
                // String instances as these literals.
                if (("CanonicalizationMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Pushed here and popped on the matching end tag in state 2; both must stay
                    // paired.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  1 :
                // If Algorithm has not been read yet, it is consumed first. The event is then
                // re-dispatched to the current handler, which the consume may have replaced.
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        switch (state) {
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                if (("CanonicalizationMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    // The type's own unmarshaller reads the attribute, and control comes back in
                    // state 2.
                    spawnHandlerFromEnterAttribute((new com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodTypeImpl$Unmarshaller(owner, context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        switch (state) {
            case  1 :
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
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

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    break;
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime failures while handling text are reported through
            // handleUnexpectedTextException rather than thrown directly.
            handleUnexpectedTextException(value, e);
        }
    }

    private final com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodImpl owner;

}
