package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Reads one UnsignedDataObjectProperties element. It checks the start and end tags itself and
 * hands the Id attribute and all child content to the base-type unmarshaller, which runs on the
 * same outer object.
 */
public class UnsignedDataObjectPropertiesImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final UnsignedDataObjectPropertiesImpl outer;

    public UnsignedDataObjectPropertiesImpl$Unmarshaller(UnsignedDataObjectPropertiesImpl p, UnmarshallingContext c) {
        super(c, "----");
        outer = p;
    }

    protected UnsignedDataObjectPropertiesImpl$Unmarshaller(UnsignedDataObjectPropertiesImpl p, UnmarshallingContext c, int startState) {
        this(p, c);
        // Lets a caller resume parsing at a given state instead of 0.
        state = startState;
    }

    public Object owner() {
        return(outer);
    }

    // states: 0 = before the element, 1 = inside its start tag, 2 = content handled, 3 = done
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        // The label only provides a way out to the super call below for events the current state
        // does not accept. It is separate from the field of the same name.
        outer:
        do {
            switch (state) {
                case  0 :
                    // The == comparison matches only when the parser passes the same interned
                    // String instances as these literals.
                    if (("UnsignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // This push must be paired with the pop done at the matching end tag in
                        // state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    } else {
                        break outer;
                    }
                case  1 :
                    // A still-unconsumed Id is consumed before anything else. The event then goes
                    // to whatever handler is current after that, which need not be this one.
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("UnsignedDataObjectProperty" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        spawnHandlerFromEnterElement(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other child element is handed to the same base-type handler, so state 1
                    // never rejects content here.
                    spawnHandlerFromEnterElement(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
        } while (false);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        outer:
        do {
            switch (state) {
                case  1 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveElement(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("UnsignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // This pops the attributes pushed at the start tag. Once in state 3, every
                        // later event is passed back to the parent handler.
                        context.popAttributes();
                        state = 3;
                        return ;
                    } else {
                        break outer;
                    }
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
        } while (false);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  1 :
                if (("Id" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromEnterAttribute(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch (state) {
            case  1 :
                if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromLeaveAttribute(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void handleText(String value)
    {
        int attIdx;
        try {
            // Text that arrives in state 0 or 2 falls through without any action and does not
            // reach super.
            switch (state) {
                case  1 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        break;
                    }
                    spawnHandlerFromText(new UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(outer, context), 2, value);
                    break;
                case  3 :
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported through this call rather than
            // propagated.
            handleUnexpectedTextException(value, e) ;
        }
    }

}
