package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshals a RetrievalMethod element. States: 0 before the start tag,
 * 1 inside it (the content goes to the RetrievalMethodType handler),
 * 2 after the content, 3 after the end tag.
 */
public class RetrievalMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    /**
     * The element object that this handler fills; the RetrievalMethodType handlers it spawns write
     * into the same object.
     */
    final RetrievalMethodImpl outer;

    public RetrievalMethodImpl$Unmarshaller(RetrievalMethodImpl owner, UnmarshallingContext context) {
        super(context, "----");
        this.outer = owner;
    }

    /**
     * Lets a caller resume this handler in a given state instead of before the start tag.
     */
    protected RetrievalMethodImpl$Unmarshaller(RetrievalMethodImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        this.state = startState;
    }

    public Object owner() {
        return outer;
    }

    /**
     * Names are compared with ==, so the uri and local name must be interned strings; an equal but
     * non-interned string would not match.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int $ai;
        switch (state) {
            case  1 :
                // Unread Type or URI attributes are consumed first, and the event is then passed
                // to whichever handler is current afterwards, not handled here.
                if (($ai = context.getAttribute("", "Type")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (($ai = context.getAttribute("", "URI")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Every branch in state 1 hands the event to a RetrievalMethodType handler,
                    // which returns control to this one in state 2.
                    spawnHandlerFromEnterElement(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                spawnHandlerFromEnterElement(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            case  0 :
                if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // These attributes stay on the context's stack until the end tag, so the
                    // getAttribute lookups in state 1 can find them.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                // The element is finished, so the event belongs to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int $ai;
        switch (state) {
            case  1 :
                if (($ai = context.getAttribute("", "Type")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if (($ai = context.getAttribute("", "URI")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromLeaveElement(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  2 :
                // Only the matching end tag leaves state 2.
                if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Pops the attributes pushed at the start tag; the push and the pop must stay
                    // paired.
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

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  1 :
                // Type, URI and any other attribute take the same path; the type handler reads
                // them.
                if (("Type" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("URI" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromEnterAttribute(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int $ai;
        switch (state) {
            case  1 :
                if (($ai = context.getAttribute("", "Type")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if (($ai = context.getAttribute("", "URI")) >= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromLeaveAttribute(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    /**
     * Text goes through the same attribute-first dispatch as element events.
     */
    public void handleText(String value) {
        try {
            int $ai;
            switch (state) {
                case  1 :
                    if (($ai = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if (($ai = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    spawnHandlerFromText(new RetrievalMethodTypeImpl$Unmarshaller(outer, context), 2, value);
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // A RuntimeException raised while handling text is passed to the context's error path
            // instead of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
