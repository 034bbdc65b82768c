package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class X509IssuerSerialTypeImpl$Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl {

    public X509IssuerSerialTypeImpl$Unmarshaller(X509IssuerSerialTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------");
        _impl = impl;

    }

    protected X509IssuerSerialTypeImpl$Unmarshaller(X509IssuerSerialTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return _impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
        switch (state) {
            case  0 :
                if (("X509IssuerName"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case  3 :
                if (("X509SerialNumber"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return;
                }
                break;
            case  6 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case  2 :
                if (("X509IssuerName"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case  5 :
                if (("X509SerialNumber"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            case  6 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case  6 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case  6 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void handleText(String value)
            throws SAXException {
        try {
            switch (state) {
                case  4 :
                    eatText1(value);
                    state = 5;
                    break;
                case  1 :
                    eatText2(value);
                    state = 2;
                    break;
                case  6 :
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
            throws SAXException {
        try {
            _impl._X509SerialNumber = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatText2(String value)
            throws SAXException {
        try {
            _impl._X509IssuerName = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    private final X509IssuerSerialTypeImpl _impl;
}
