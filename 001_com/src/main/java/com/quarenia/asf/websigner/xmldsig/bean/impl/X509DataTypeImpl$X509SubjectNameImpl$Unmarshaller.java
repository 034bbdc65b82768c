package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class X509DataTypeImpl$X509SubjectNameImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    /**
     * Same four states as the X509SKI handler: 0 start tag, 1 text, 2 end tag, 3 return control to
     * the parent.
     */
    public X509DataTypeImpl$X509SubjectNameImpl$Unmarshaller(X509DataTypeImpl$X509SubjectNameImpl impl, UnmarshallingContext context) {
        super(context, "----");
        _this = impl;
    }

    protected X509DataTypeImpl$X509SubjectNameImpl$Unmarshaller(X509DataTypeImpl$X509SubjectNameImpl impl, UnmarshallingContext context, int startState) {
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
                // Reference comparison: a match needs the very String instances used as these
                // literals.
                if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Balanced by popAttributes when the closing tag is accepted in state 2.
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
                // The end tag is accepted only after handleText has run and moved the state to 2.
                if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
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
                // Only the first text event after the start tag is stored; any text in other
                // states is discarded.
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
            // The text is kept exactly as received, with no whitespace collapsing, so leading and
            // trailing spaces stay in the value.
            _this._Value = ((java.lang.String) value);
            return;
        } catch (Exception e) {
            handleParseConversionException(e);
            return;
        }
    }

    private final X509DataTypeImpl$X509SubjectNameImpl _this;

}
