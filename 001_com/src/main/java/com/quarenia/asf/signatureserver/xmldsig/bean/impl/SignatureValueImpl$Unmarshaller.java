package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureValueImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final SignatureValueImpl signatureValue;

    public SignatureValueImpl$Unmarshaller(SignatureValueImpl p, UnmarshallingContext context) {
        super(context, "----");
        signatureValue = p;
    }

    protected SignatureValueImpl$Unmarshaller(SignatureValueImpl p, UnmarshallingContext context, int startState) {
        this(p, context);
        // Lets a caller resume at a given state instead of expecting the start tag.
        this.state = startState;
    }

    public Object owner() {
        return signatureValue;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  0 :
                // Names are compared by reference, so the parser must hand in the same interned
                // strings as these literals, or the element will not be recognised.
                if (("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  1 :
                // If the Id attribute is still pending, consuming it can change the current
                // handler, so the event is re-sent to whatever handler is current instead of being
                // handled here.
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                if (("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Pops the attributes pushed at the start tag; every push needs this matching
                    // pop.
                    context.popAttributes();
                    // State 3 means the element is done, and every later event is passed back to
                    // the parent handler.
                    state = 3;
                    return ;
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if (("Id" == ___local)&&("" == ___uri)) {
                    // The type unmarshaller reads the Id attribute and content; when it finishes,
                    // control returns here in state 2.
                    spawnHandlerFromEnterAttribute(new SignatureValueTypeImpl$Unmarshaller(signatureValue, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With no Id attribute, text opens the type content directly and the same
                    // child handler takes over.
                    spawnHandlerFromText(new SignatureValueTypeImpl$Unmarshaller(signatureValue, context), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported through this call.
            handleUnexpectedTextException(value, e);
        }
    }

}
