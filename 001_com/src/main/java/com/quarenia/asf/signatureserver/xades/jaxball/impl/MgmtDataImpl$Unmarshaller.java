package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Clases con helper methods que permite hacer el parsear el Schema MgmtData.
 *
 */
public class MgmtDataImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    private final MgmtDataImpl impl;

    public MgmtDataImpl$Unmarshaller(MgmtDataImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected MgmtDataImpl$Unmarshaller(MgmtDataImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
    {
        // State 0 awaits the MgmtData start tag, 1 its text, 2 its end tag; 3 means finished, and
        // every event goes back to the parent.
        while (true) {
            switch (state) {
                case  0 :
                    // == compares references, so this matches only names passed as the same
                    // interned strings; an equal but distinct String falls through to the
                    // superclass.
                    if ((("MgmtData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // These attributes stay pushed until the matching pop at the end tag in
                        // state 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        while (true) {
            switch (state) {
                case  2 :
                    // Without a text event the state stays 1, so the end tag goes to the
                    // superclass instead.
                    if ((("MgmtData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        while (true) {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        while (true) {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
    {
        try {
            while (true) {
                switch (state) {
                    case  1 :
                        // The state advances before storing, so a failed store still leaves the
                        // handler awaiting the end tag.
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                break;
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            // The text is kept as delivered, without trimming or conversion.
            impl._Value = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

}
