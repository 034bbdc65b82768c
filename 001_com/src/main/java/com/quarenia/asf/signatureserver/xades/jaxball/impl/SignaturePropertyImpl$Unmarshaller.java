package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class SignaturePropertyImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final SignaturePropertyImpl impl;

    public SignaturePropertyImpl$Unmarshaller(SignaturePropertyImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Starts the handler in a given state instead of 0.
     */
    protected SignaturePropertyImpl$Unmarshaller(SignaturePropertyImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        switch (state) {
            case  0 :
                // Names are compared with ==, so this only matches when the context passes
                // interned strings; equal but separate string instances fall through to the
                // superclass.
                if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                attIdx = context.getAttribute("", "Id");
                // Id is checked before Target, so when both are present only Id is consumed here.
                // Consuming it lets the attribute handler take over, and the same event is then
                // forwarded to the handler now current so it is not lost.
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                attIdx = context.getAttribute("", "Target");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        switch (state) {
            case  1 :
                attIdx = context.getAttribute("", "Id");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                attIdx = context.getAttribute("", "Target");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                // State 2 expects only the closing tag. Popping here balances the push made in
                // state 0.
                if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            // State 3 means the element is finished, so every later event goes back to the parent
            // handler.
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  1 :
                if (("Id" == ___local)&&("" == ___uri)) {
                    // The element's content is handed to the type's unmarshaller, and control
                    // comes back here in state 2. Either attribute starts the same handler,
                    // because that handler reads both.
                    spawnHandlerFromEnterAttribute(new SignaturePropertyTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("Target" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new SignaturePropertyTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname);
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
                attIdx = context.getAttribute("", "Id");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                attIdx = context.getAttribute("", "Target");
                if (attIdx >= 0) {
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
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    attIdx = context.getAttribute("", "Target");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // In state 1 with neither attribute left, text is dropped without error. Text
                    // is also ignored in states 0 and 2.
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime failures from delegated text handling are reported through the context
            // instead of escaping the SAX callback.
            handleUnexpectedTextException(value, e);
        }
    }

}
