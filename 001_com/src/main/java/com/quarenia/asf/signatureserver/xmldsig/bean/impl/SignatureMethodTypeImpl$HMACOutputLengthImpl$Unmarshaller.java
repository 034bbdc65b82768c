package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

public class SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    public SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(SignatureMethodTypeImpl$HMACOutputLengthImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(SignatureMethodTypeImpl$HMACOutputLengthImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  0 :
            if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                context.pushAttributes(__atts, true);
                state = 1;
                return ;
            }
            break;
        case  3 :
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  2 :
            if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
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
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  3 :
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  3 :
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            switch (state) {
            case  3 :
                revertToParentFromText(value);
                return ;
            case  1 :
                eatText1(value);
                state = 2;
                return ;
            default:
                return ;
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            impl._Value = javax.xml.bind.DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    private com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl impl;

}
