package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Runs a four-state machine over the SAX events of one KeyName element: 0 expects the start tag, 1
 * expects its text, 2 expects the end tag, and 3 means the element is finished.
 */
public class KeyNameImpl$Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

    final KeyNameImpl keyNameImpl;

    public KeyNameImpl$Unmarshaller(KeyNameImpl thisObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.keyNameImpl = thisObject;
    }

    /**
     * Lets a caller resume at a chosen state instead of 0; for example, 3 passes every event
     * straight back to the parent.
     */
    protected KeyNameImpl$Unmarshaller(KeyNameImpl thisObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(thisObject, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return this.keyNameImpl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) {
        int action0 = -1;
        switch (state) {
            // Names are compared by reference, so ___local and ___uri must be the same interned
            // instances as these literals. An equal but distinct string does not match and falls
            // through to super.enterElement.
            case (0) :
                // JUMP TABLE 0
                switch (((___local == ("KeyName"))?1 : 0)) {
                    case (1) :
                        // JUMP TABLE 1
                        switch (((___uri == ("http://www.w3.org/2000/09/xmldsig#"))?1 : 0)) {
                            case (1) :
                                // action 0
                                action0 = 0;
                                break;
                            default:
                                // no action is available
                                break;
                        }
                        // END-OF JUMP TABLE 1
                        break;
                    default:
                        // no action is available
                        break;
                }
                // END-OF JUMP TABLE 0
                break;
            // In state 3 the element is complete, so the event belongs to the parent handler.
            case (3) :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                // action 1
                return ;
            default:
                // no action is available
                break;
        }
        switch (action0) {
            case (0) :
                // ACTION BLOCK 0
                context.pushAttributes(__atts, true);
                // The attributes pushed here are popped in leaveElement, which keeps the context
                // stack balanced.
                state = 1;
                break;
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        int action0 = -1;
        switch (state) {
            // Only state 2 accepts the end tag. An empty KeyName sends no text, stays in state 1,
            // and so reaches super.leaveElement instead.
            case (2) :
                // JUMP TABLE 0
                switch (((___local == ("KeyName"))?1 : 0)) {
                    case (1) :
                        // JUMP TABLE 1
                        switch (((___uri == ("http://www.w3.org/2000/09/xmldsig#"))?1 : 0)) {
                            case (1) :
                                // action 0
                                action0 = 0;
                                break;
                            default:
                                // no action is available
                                break;
                        }
                        // END-OF JUMP TABLE 1
                        break;
                    default:
                        // no action is available
                        break;
                }
                // END-OF JUMP TABLE 0
                break;
            case (3) :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                // action 1
                return ;
            default:
                // no action is available
                break;
        }
        switch (action0) {
            case (0) :
                // ACTION BLOCK 0
                context.popAttributes();
                // From here on, every event is forwarded to the parent.
                state = 3;
                break;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (state) {
            case (3) :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                // action 1
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (state) {
            case (3) :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                // action 1
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    /**
     * Text is taken only in state 1; in states 0 and 2 it is dropped by the return below.
     */
    public void handleText(java.lang.String value) {
        int action0 = -1;
        try {
            switch (state) {
                case (3) :
                    revertToParentFromText(value);
                    // action 1
                    return ;
                default:
                    switch (state) {
                        case (1) :
                            // JUMP TABLE 0
                            // action 0
                            action0 = 0;
                            break;
                        default:
                            // no action is available
                            break;
                    }
                    // END-OF JUMP TABLE 0
                    break;
            }
            switch (action0) {
                case (0) :
                    // ACTION BLOCK 0
                    state = 2;
                    // The state moves to 2 before the value is stored, so any further text event
                    // for this element is dropped instead of overwriting it.
                    eatText1(value);
                    break;
                default:
                    return ;
            }
            // END-OF ACTION BLOCK 0
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            // The string is stored unchanged, with no conversion.
            keyNameImpl._Value = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

}
