package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles one X509CRL element. States: 0 before the start tag, 1 expecting the base64 text, 2
 * expecting the end tag, 3 done, where any further event is handed back to the parent.
 */
public class X509DataTypeImpl$X509CRLImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final X509DataTypeImpl$X509CRLImpl impl;

    public X509DataTypeImpl$X509CRLImpl$Unmarshaller(X509DataTypeImpl$X509CRLImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected X509DataTypeImpl$X509CRLImpl$Unmarshaller(X509DataTypeImpl$X509CRLImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }

    public Object owner() {
        return this.impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (this.state) {
            case (0):
                if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Attributes pushed here must be popped by the matching end tag in state 2, or
                    // the context's attribute stack stays unbalanced.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case (3):
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (2):
                // An empty X509CRL produces no text event, so its end tag arrives in state 1 and
                // goes to the base handler instead of being matched here.
                if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case (3):
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            default:
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (3):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (3):
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (this.state) {
                case (1):
                    eatText1(value);
                    // The state advances even if conversion was reported as failed, so a second
                    // text event in this element is not accepted here.
                    state = 2;
                    break;
                case (3):
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            // Whitespace is collapsed before decoding, so indented or wrapped content is trimmed
            // and runs become single spaces. For example, "  AAEC\n  AwQ= " becomes "AAEC AwQ=".
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
