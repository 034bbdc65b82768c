package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshaller for the CounterSignature element. State 0 waits for the start tag, 1 is inside it
 * with its attributes pushed, 2 follows the type's content, and 3 hands every further event back
 * to the parent handler.
 */
public class CounterSignatureImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final CounterSignatureImpl outer;

    public CounterSignatureImpl$Unmarshaller(CounterSignatureImpl CounterSignatureImplArg, UnmarshallingContext contextArg) {
        super(contextArg, "----");
        outer = CounterSignatureImplArg;
    }

    /**
     * Starts in the given state rather than 0.
     */
    protected CounterSignatureImpl$Unmarshaller(CounterSignatureImpl CounterSignatureImplArg, UnmarshallingContext contextArg, int stateArg) {
        this(CounterSignatureImplArg, contextArg);
        this.state = stateArg;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        switch (this.state) {
            default:
                break;
            case  0 :
                if ((("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  1 :
                // The Id attribute is consumed before any child element is matched. The same event
                // is then re-sent to the current handler rather than to this one, because
                // consuming the attribute can move control to another handler.
                attIdx = context.getAttribute("", "Id");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    // The element's content belongs to the type, so it is read by the type's
                    // unmarshaller into the same outer object. Control returns here in state 2.
                    spawnHandlerFromEnterElement(new CounterSignatureTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    spawnHandlerFromEnterElement(new CounterSignatureTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch (this.state) {
            default:
                break;
            case  2 :
                if ((("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                    // Pairs with the pushAttributes done on entering state 1.
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  1 :
                attIdx = context.getAttribute("", "Id");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (this.state) {
            default:
                break;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                if ((("Id" == ___local)&&("" == ___uri))) {
                    // The Id attribute is also part of the type's content, so it starts the type's
                    // unmarshaller too.
                    spawnHandlerFromEnterAttribute(new CounterSignatureTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch (this.state) {
            default:
                break;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                attIdx = context.getAttribute("", "Id");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
            switch (this.state) {
                default:
                    // Text in states other than 1 and 3 is dropped without reaching super.
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    int attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    break;
            }
        } catch (RuntimeException e) {
            // Runtime errors raised while text is processed are reported through this call and are
            // not rethrown here.
            handleUnexpectedTextException(value, e);
        }
    }

}
