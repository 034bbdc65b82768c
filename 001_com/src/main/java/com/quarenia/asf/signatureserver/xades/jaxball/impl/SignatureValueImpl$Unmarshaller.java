package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SignatureValueImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{
    // element object being filled by this handler
    final SignatureValueImpl signatureValue;

    public SignatureValueImpl$Unmarshaller(SignatureValueImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        signatureValue = impl;
    }

    protected SignatureValueImpl$Unmarshaller(SignatureValueImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int start) {
        this(impl, context);
        state = start;
    }

    public Object owner() {
        return (signatureValue);
    }

    /**
     * States: 0 waits for the SignatureValue start tag, 1 is inside it with attributes pushed, 2
     * is after the inherited type's handler returns, and 3 is done, so every event goes back to
     * the parent.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    {
        switch (state) {
            case  1 :
                {
                    int ___idx;
                    // A pending Id attribute is consumed and the same event is re-sent to the
                    // current handler. This way Id is read before any child element or text.
                    if (((___idx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
                break;
            case  0 :
                // Names are compared by identity, so the uri and local name passed in must be
                // interned strings.
                if ((("SignatureValue"  == ___local)&&("http://www.w3.org/2000/09/xmldsig#"  == ___uri))) {
                    // These attributes stay pushed until the matching end tag pops them in state
                    // 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  2 :
                // Only the SignatureValue end tag leaves state 2. Any other event falls to the
                // superclass.
                if ((("SignatureValue"  == ___local)&&("http://www.w3.org/2000/09/xmldsig#"  == ___uri))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
            case  1 :
                {
                    int ___idx;
                    if (((___idx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            case  1 :
                if ((("Id"  == ___local)&&(""  == ___uri))) {
                    // The Id attribute is read by the base type's handler, which fills this same
                    // object and returns control in state 2.
                    spawnHandlerFromEnterAttribute((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl$Unmarshaller(((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl) signatureValue), context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            case  1 :
                {
                    int ___idx;
                    if (((___idx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String ___value)
    {
        try {
            switch (state) {
                case  1 :
                    {
                        int ___idx;
                        if (((___idx = context.getAttribute("", "Id"))>= 0)) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(___value);
                            return ;
                        }
                        // Text with no Id attribute present still goes to the base type's handler,
                        // which resumes this handler in state 2.
                        spawnHandlerFromText((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl$Unmarshaller(((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl) signatureValue), context)), 2, ___value);
                        return ;
                    }
                case  3 :
                    {
                        revertToParentFromText(___value);
                        return ;
                    }
            }
        } catch (RuntimeException e) {
            // A runtime failure while reading text is passed to handleUnexpectedTextException
            // instead of being thrown from this method.
            handleUnexpectedTextException(___value, e);
        }
    }

}
