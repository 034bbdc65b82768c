package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final SignatureMethodTypeImpl$HMACOutputLengthImpl impl;

    public SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(SignatureMethodTypeImpl$HMACOutputLengthImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(SignatureMethodTypeImpl$HMACOutputLengthImpl impl, UnmarshallingContext context, int utid) {
        this(impl, context);
        this.state = utid;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException {
        switch (state) {
            case 0:
                if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(attrs, true);
                    state = 1;
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case 2:
                if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
        return;
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
        return;
    }

    public void handleText(String value)
            throws SAXException {
        try {
            switch (state) {
                case 1:
                    eatText1(value);
                    state = 2;
                    return;
                case 3:
                    revertToParentFromText(value);
                    return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(final String value)
            throws SAXException {
        try {
            impl._Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
}
