package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// States: 0 = expecting <DigestMethod>, 1 = inside element, expecting Algorithm,
// 2 = expecting </DigestMethod>, 3 = done, hand control back to the parent.
@SuppressWarnings({"deprecation"})
public class DigestMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final DigestMethodImpl impl;

    public DigestMethodImpl$Unmarshaller(DigestMethodImpl impl , UnmarshallingContext ctxt) {
        super(ctxt, "----");
        this.impl = impl;
    }

    protected DigestMethodImpl$Unmarshaller(DigestMethodImpl impl, UnmarshallingContext ctxt, int state) {
        this(impl, ctxt);
        this.state = state;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            // Once done, every event goes back to the parent handler.
            case  3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  0:
                // The == tests match only when the context passes the same interned String
                // instances as these literals; equal but distinct strings fall through to the base
                // handler.
                if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Attributes are pushed so state 1 can look up Algorithm with getAttribute;
                    // popAttributes on the closing tag balances this.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  1:
                // If Algorithm is still unconsumed, consume it first and pass this same event to
                // whichever handler is now current, so the attribute is handled before anything
                // else in the element.
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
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
            case  3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  1:
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2:
                if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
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
            case  1:
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    // The DigestMethodType unmarshaller reads the attribute and content; this
                    // handler resumes in state 2, waiting for the closing tag.
                    spawnHandlerFromEnterAttribute((new DigestMethodTypeImpl$Unmarshaller(impl, context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        switch (state) {
            case  1:
                attIdx = context.getAttribute("", "Algorithm");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (state) {
                case  3:
                    revertToParentFromText(value);
                    return ;
                case  1:
                    int attIdx = context.getAttribute("", "Algorithm");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    break;
                // Text in states 0 and 2 is dropped here and never reaches the base class, unlike
                // the other events.
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text go to handleUnexpectedTextException instead of
            // propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
