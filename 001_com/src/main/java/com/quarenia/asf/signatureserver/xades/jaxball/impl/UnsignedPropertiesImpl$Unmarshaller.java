package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Reads an UnsignedProperties element. In state 0 it waits for the start tag, in 1 it takes
 * attributes and content, in 2 it waits for the end tag, and in 3 it is done.
 */
public class UnsignedPropertiesImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final UnsignedPropertiesImpl outer;

    public UnsignedPropertiesImpl$Unmarshaller(UnsignedPropertiesImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        outer = impl;
    }

    /**
     * Lets a caller resume parsing from a given state instead of 0.
     */
    protected UnsignedPropertiesImpl$Unmarshaller(UnsignedPropertiesImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return outer;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
    {
        int attIdx;
        switch (state) {
            case  0 :
                // Literal strings are compared with ==, so a match depends on the parser passing
                // interned names for the element and namespace.
                if (("UnsignedProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The attributes pushed here must be popped when UnsignedProperties closes,
                    // before state 3.
                    context.pushAttributes(attrs, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                // An Id attribute still on the stack is consumed first, and the same event is sent
                // to the current handler instead of being handled here.
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return ;
                }
                if (("UnsignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, attrs);
                    return ;
                }
                if (("UnsignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, attrs);
                    return ;
                }
                // Every element in state 1 goes to the type unmarshaller, which resumes this
                // handler in state 2, so the two name checks above do not change the outcome.
                spawnHandlerFromEnterElement(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, attrs);
                return ;
            case  3 :
                // Once the element has closed, any later event belongs to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        switch (state) {
            case  1 :
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromLeaveElement(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  2 :
                // In state 2 only the closing UnsignedProperties tag is accepted; any other event
                // falls through to the base handler.
                if (("UnsignedProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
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
    {
        switch (state) {
            case  1 :
                if (("Id" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromEnterAttribute(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        switch (state) {
            case  1 :
                if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                spawnHandlerFromLeaveAttribute(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
    {
        try {
            int attIdx;
            switch (state) {
                case  1 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    spawnHandlerFromText(new UnsignedPropertiesTypeImpl$Unmarshaller(outer, context), 2, value);
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (java.lang.RuntimeException e) {
            // A runtime exception thrown while handling text goes to handleUnexpectedTextException
            // and does not leave this method.
            handleUnexpectedTextException(value, e);
        }
    }

}
