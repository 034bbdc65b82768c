package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

// States: 0 = start (optional Id attribute), 1/2 = inside the Id attribute, 3 = expecting the base64 value text, 4 = done
public class SignatureValueTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueTypeImpl target;

    public SignatureValueTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueTypeImpl target, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        super(context, "-----");
        this.target = target;
    }

    protected SignatureValueTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueTypeImpl target, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
        this(target, context);
        // A caller can start the handler at a later state instead of state 0.
        state = startState;
    }

    public java.lang.Object owner() {
        return target;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        while (true) {
            switch (state) {
                case 0:
                    // State 0 is left on whatever event comes first. A pending Id attribute is
                    // consumed here, and with no Id the handler still moves to state 3 because the
                    // attribute is optional.
                    if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case 4:
                    // State 4 means the value text has been read, so any further event belongs to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            // The collapsed Id is registered in the context's ID table, and the value that call
            // returns is what gets stored.
            target._Id = ((java.lang.String) context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        while (true) {
            switch (state) {
                case 0:
                    if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case 4:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            break;
        }
        // State 3 has no case here, so closing the element before any value text reaches the
        // superclass handler.
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        while (true) {
            switch (state) {
                case 0:
                    // The names are compared by identity, so this matches only when the context
                    // passes the same string instances as these literals. Any other attribute
                    // moves on to state 3 and is retried there.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;
                case 4:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        int attIdx;
        while (true) {
            switch (state) {
                case 0:
                    if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case 4:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  2 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            while (true) {
                switch (state) {
                    case 0:
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 1:
                        // Text inside the Id attribute is stored, then state 2 waits for the
                        // matching leaveAttribute.
                        eatText1(value);
                        state = 2;
                        return ;
                    case 3:
                        eatText2(value);
                        state = 4;
                        return ;
                    case 4:
                        revertToParentFromText(value);
                        return ;
                }
                // Text in any state not handled above, such as state 2, is dropped.
                return ;
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime errors raised while handling text are reported together with the offending
            // text.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText2(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            // Whitespace is collapsed before base64 decoding. A decoding failure goes to
            // handleParseConversionException and leaves _Value unset.
            target._Value = ((byte[]) com.sun.msv.datatype.xsd.Base64BinaryType.load(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

}
