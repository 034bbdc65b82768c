package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DigestMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final DigestMethodImpl digestMethod;

    public DigestMethodImpl$Unmarshaller(DigestMethodImpl digestMethod, UnmarshallingContext context) {
        super(context, "----");
        this.digestMethod = digestMethod;
    }

    protected DigestMethodImpl$Unmarshaller(DigestMethodImpl digestMethod, UnmarshallingContext context, int startState) {
        this(digestMethod, context);
        // Lets a caller resume the machine mid-element instead of at state 0.
        state = startState;
    }

    public Object owner() {
        return (Object) digestMethod;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  1 :
                // the pending Algorithm attribute is consumed by the DigestMethodType handler
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                // State 3 means the element is closed, so every later event is handed back to the
                // parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  0 :
                // Strings are compared by reference, so a match needs the very same String
                // instances as these literals; equal but distinct strings fall through to super.
                if ((("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 1;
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
                // As in enterElement, a still-pending Algorithm attribute is consumed before the
                // event is forwarded.
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                if ((("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    // Pops the attribute frame pushed when DigestMethod was entered; the two calls
                    // must stay paired.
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

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((("Algorithm" == ___local)&&("" == ___uri))) {
                    // Passes 2 as the next state, the only state whose leaveElement accepts the
                    // closing DigestMethod tag.
                    spawnHandlerFromEnterAttribute(new DigestMethodTypeImpl$Unmarshaller(digestMethod, context), 2, ___uri, ___local, ___qname);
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
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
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
        try {
            int attIdx;
            // Text in states 0 and 2, or in state 1 with no pending Algorithm attribute, is
            // dropped without calling super.
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "Algorithm");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                    }
                    return ;
            }
        } catch (RuntimeException e) {
            // A RuntimeException from a delegated handler is reported through this call instead of
            // escaping to the SAX parser.
            handleUnexpectedTextException(value, e);
        }
    }

}
