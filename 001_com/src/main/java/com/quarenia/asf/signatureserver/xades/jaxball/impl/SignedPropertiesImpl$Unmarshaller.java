package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * States: 0 awaits the start tag, 1 has read it, 2 has read the content, 3 has read the end tag.
 */
public class SignedPropertiesImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final SignedPropertiesImpl outer;

    public SignedPropertiesImpl$Unmarshaller(SignedPropertiesImpl o, UnmarshallingContext context) {
        super(context, "----");
        outer = o;
    }

    protected SignedPropertiesImpl$Unmarshaller(SignedPropertiesImpl o, UnmarshallingContext context, int startState) {
        this(o, context);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
            case  0 :
                // Names are compared with ==, so a match needs the very String instances of these
                // literals; equal but distinct strings fall through to the default handling.
                if (("SignedProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                int idx1;
                // An Id attribute is consumed before any child element is handled, and the event
                // is then resent to the current handler, which consuming it may have changed.
                if ((idx1 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(idx1);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("SignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The base type's handler reads the content and hands control back in state 2.
                    spawnHandlerFromEnterElement(new SignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                // State 3 means the end tag was seen, so every further event belongs to the parent
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  1 :
                int idx1;
                if ((idx1 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(idx1);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  2 :
                if (("SignedProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Pops the attributes pushed with the start tag in state 0, keeping the
                    // attribute stack balanced.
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
                if (("Id" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new SignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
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
        switch (state) {
            case  1 :
                int idx1;
                if ((idx1 = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(idx1);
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
        try {
            switch (state) {
                case  1 :
                    int idx1;
                    if ((idx1 = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(idx1);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // A runtime failure while text is handled goes to handleUnexpectedTextException
            // instead of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
