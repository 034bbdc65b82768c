package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Unmarshals one EncapsulatedPKIData element as a state machine: 0 waits for the start tag, 1 is
 * inside it with attributes or content still pending, 2 waits for the end tag, and 3 means done,
 * so every later event goes back to the parent handler.
 */
public class EncapsulatedPKIDataImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public EncapsulatedPKIDataImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets a caller resume at a given state instead of 0.
     */
    protected EncapsulatedPKIDataImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
    {
        int action0 = -1;
        switch(state) {
        case  0 :
            // Names are compared with ==, so only interned strings equal to these literals match;
            // anything else reaches the base class.
            if (("EncapsulatedPKIData" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                // Keeps the attributes so state 1 can consume Encoding and Id; popped again when
                // the end tag arrives.
                context.pushAttributes(__atts, true);
                state = 1;
                return ;
            }
            break;
        case  1 :
            // This loop runs at most once and only allows early returns.
            while (true) {
                if ((action0 = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(action0);
                    // Consuming the attribute replays it through enterAttribute, which spawns the
                    // type unmarshaller; this event is then forwarded to whichever handler is now
                    // current.
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((action0 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(action0);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            }
            break;
        case  3 :
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int action1 = -1;
        switch(state) {
        case  2 :
            if (("EncapsulatedPKIData" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                // Balances the pushAttributes done on the start tag.
                context.popAttributes();
                state = 3;
                return ;
            }
            break;
        case  3 :
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
        case  1 :
            while (true) {
                if ((action1 = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(action1);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if ((action1 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(action1);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        switch(state) {
        case  3 :
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        case  1 :
            if (("Encoding" == ___local)&&("" == ___uri)) {
                // The spawned handler fills the same impl and returns control here in state 2,
                // where only the closing tag is accepted.
                spawnHandlerFromEnterAttribute((new com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl$Unmarshaller(impl, context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (("Id" == ___local)&&("" == ___uri)) {
                spawnHandlerFromEnterAttribute((new com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl$Unmarshaller(impl, context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int action3 = -1;
        switch(state) {
        case  3 :
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        case  1 :
            while (true) {
                if ((action3 = context.getAttribute("", "Encoding"))>= 0) {
                    context.consumeAttribute(action3);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if ((action3 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(action3);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
    {
        int action4 = -1;
        try {
            switch(state) {
            case  3 :
                revertToParentFromText(value);
                return ;
            // In states 0 and 2, text takes no action.
            case  1 :
                while (true) {
                    if ((action4 = context.getAttribute("", "Encoding"))>= 0) {
                        context.consumeAttribute(action4);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if ((action4 = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(action4);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With no attribute left to consume, the text is element content and goes to
                    // the type unmarshaller.
                    spawnHandlerFromText((new com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl$Unmarshaller(impl, context)), 2, value);
                    break;
                }
                break;
            }
        } catch (java.lang.RuntimeException e) {
            // A runtime failure while handling text is passed on here instead of being thrown to
            // the caller.
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * The object being filled, also returned by owner().
     */
    final com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataImpl impl;

}
