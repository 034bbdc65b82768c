package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler for one X509SKI element: state 0 awaits the start tag, 1 its text, 2 the end tag, and 3
 * hands every later event back to the parent.
 */
public class X509DataTypeImpl$X509SKIImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    public X509DataTypeImpl$X509SKIImpl$Unmarshaller(X509DataTypeImpl$X509SKIImpl impl, UnmarshallingContext context) {
        super(context, "----");
        _this = impl;
    }

    /**
     * Lets a caller begin at a state other than 0.
     */
    protected X509DataTypeImpl$X509SKIImpl$Unmarshaller(X509DataTypeImpl$X509SKIImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return _this;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case  0 :
                // The == test matches only when the parser passes the same String instances as
                // these literals.
                if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Popped again when the closing tag matches in state 2, keeping the attribute
                    // stack balanced.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case  2 :
                if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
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
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return;
                // Text arriving in states 0 and 2 is dropped. The state moves to 2 even after a
                // conversion error has been handled.
                case  1 :
                    eatText1(value);
                    state = 2;
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            // Whitespace is collapsed before base64 decoding, so line-wrapped content decodes.
            _this._Value = ((byte[]) Base64BinaryType.load(WhiteSpaceProcessor.collapse(value)));
            return;
        } catch (Exception e) {
            handleParseConversionException(e);
            return;
        }
    }

    private final X509DataTypeImpl$X509SKIImpl _this;

}
