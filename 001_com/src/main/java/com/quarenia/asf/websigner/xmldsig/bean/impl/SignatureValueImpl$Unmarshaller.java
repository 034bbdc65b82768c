package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureValueImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final SignatureValueImpl signatureValue;

    public SignatureValueImpl$Unmarshaller(SignatureValueImpl owner, UnmarshallingContext context) {
        super(context, "----");
        signatureValue = owner;
    }

    /**
     * Lets a handler start at a given state rather than at 0.
     */
    protected SignatureValueImpl$Unmarshaller(SignatureValueImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return signatureValue;
    }

    /**
     * States: 0 awaits the start tag, 1 is inside it with attributes pending, 2 follows the type
     * unmarshaller's return, and 3 hands every further event back to the parent.
     */
    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  0 :
                // Names are compared by reference, so this matches only when the parser supplies
                // interned strings.
                if (("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // The attributes stay on the context until the matching end tag pops them, so
                    // state 1 can still look up Id.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                // A pending Id is consumed first, which hands control to the type unmarshaller.
                // The same event is then forwarded to whatever handler is current.
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  1 :
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if (("Id" == ___local)&&("" == ___uri)) {
                    // The type unmarshaller reads the Id and the content. When it returns, this
                    // handler resumes in state 2.
                    spawnHandlerFromEnterAttribute(new SignatureValueTypeImpl$Unmarshaller(signatureValue, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
        throws SAXException
    {
        int attIdx;
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With no Id present, the text goes straight to the type unmarshaller as the
                    // element's value.
                    spawnHandlerFromText(new SignatureValueTypeImpl$Unmarshaller(signatureValue, context), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime errors from converting the text are reported through the context instead of
            // escaping the SAX callback.
            handleUnexpectedTextException(value, e);
        }
    }

}
