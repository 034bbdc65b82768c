package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * State machine for the SignatureMethod element: 0 waits for the start tag, 1 waits for the
 * Algorithm attribute, 2 waits for the end tag, and 3 hands every later event back to the parent.
 */
public class SignatureMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
	final SignatureMethodImpl impl;    
	
    public SignatureMethodImpl$Unmarshaller(SignatureMethodImpl i, UnmarshallingContext context) {
        super(context, "----");
        impl = i;
    }

    /**
     * Lets a caller resume parsing at a given state instead of 0.
     */
    protected SignatureMethodImpl$Unmarshaller(SignatureMethodImpl i, UnmarshallingContext context, int startState) {
        this(i, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        switch (state) {
            case 0:
                // Names are compared with ==, so this matches only when the context passes the
                // same interned string instances as these literals.
                if (("SignatureMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Attributes pushed here must be popped at the matching end tag in state 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case 1:
                // A pending Algorithm attribute is consumed first, and the same event is then
                // replayed to the current handler so it is not lost.
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case 1:
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 2:
                if (("SignatureMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 1:
                if (("Algorithm" == ___local)&&("" == ___uri)) {                	
                	// The inherited type's handler fills the same impl and returns control here in
                	// state 2.
                	spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname);                	
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case 1:
                if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        int attIdx;
        try {
            switch (state) {
                case 1:
                    if ((attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        break;
                    }
                    break;
                case 3:
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
