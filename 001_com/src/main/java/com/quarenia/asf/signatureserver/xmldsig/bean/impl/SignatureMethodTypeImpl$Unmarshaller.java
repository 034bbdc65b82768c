package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

public class SignatureMethodTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    public SignatureMethodTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl impl, UnmarshallingContext context) {
        super(context, "----------");
        this.impl = impl;
    }

    protected SignatureMethodTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        BEFORE_VALIDATION:
        while (true) {
            switch (state) {
            case  3 :
                if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                    spawnHandlerFromEnterElement((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                spawnHandlerFromEnterElement((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname, __atts);
                return ;
            case  9 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  0 :
                {
                    int action0_ = context.getAttribute("", "Algorithm");
                    if (action0_ >= 0) {
                        eatText2(context.eatAttribute(action0_));
                        state = 3;
                        continue BEFORE_VALIDATION;
                    }
                }
                break BEFORE_VALIDATION;
            case  6 :
                if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._Content.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl) spawnChildFromEnterElement(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                state = 7;
                continue;
            case  4 :
                state = 5;
                continue;
            case  5 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  7 :
                if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                    java.lang.Object o = spawnWildcard(8, ___uri, ___local, ___qname, __atts);
                    if (o!= null) {
                        impl._Content.add(o);
                    }
                    return ;
                }
                state = 8;
                continue;
            case  8 :
                if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                {
                    java.lang.Object o = spawnWildcard(8, ___uri, ___local, ___qname, __atts);
                    if (o!= null) {
                        impl._Content.add(o);
                    }
                }
                return ;
            default:
                break BEFORE_VALIDATION;
            }
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void eatText2(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            impl._Algorithm = WhiteSpaceProcessor.collapse(value);
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        BEFORE_VALIDATION:
        while (true) {
            switch (state) {
            case  9 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  4 :
                state = 5;
                continue;
            case  5 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  3 :
                spawnHandlerFromLeaveElement((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname);
                return ;
            case  0 :
                {
                    int action1_ = context.getAttribute("", "Algorithm");
                    if (action1_ >= 0) {
                        eatText2(context.eatAttribute(action1_));
                        state = 3;
                        continue BEFORE_VALIDATION;
                    }
                }
                break BEFORE_VALIDATION;
            case  6 :
                state = 7;
                continue;
            case  7 :
                state = 8;
                continue;
            case  8 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break BEFORE_VALIDATION;
            }
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        BEFORE_VALIDATION:
        while (true) {
            switch (state) {
            case  0 :
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    state = 1;
                    return ;
                }
                break BEFORE_VALIDATION;
            case  3 :
                spawnHandlerFromEnterAttribute((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname);
                return ;
            case  9 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  6 :
                state = 7;
                continue;
            case  7 :
                state = 8;
                continue;
            case  8 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  4 :
                state = 5;
                continue;
            case  5 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break BEFORE_VALIDATION;
            }
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        BEFORE_VALIDATION:
        while (true) {
            switch (state) {
            case  3 :
                spawnHandlerFromLeaveAttribute((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, ___uri, ___local, ___qname);
                return ;
            case  9 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    state = 3;
                    return ;
                }
                break BEFORE_VALIDATION;
            case  0 :
                {
                    int action2_ = context.getAttribute("", "Algorithm");
                    if (action2_ >= 0) {
                        eatText2(context.eatAttribute(action2_));
                        state = 3;
                        continue BEFORE_VALIDATION;
                    }
                }
                break BEFORE_VALIDATION;
            case  6 :
                state = 7;
                continue;
            case  7 :
                state = 8;
                continue;
            case  8 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  4 :
                state = 5;
                continue;
            case  5 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break BEFORE_VALIDATION;
            }
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            BEFORE_VALIDATION:
            while (true) {
                switch (state) {
                case  3 :
                    spawnHandlerFromText((new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this)), 9, value);
                    return ;
                case  9 :
                    revertToParentFromText(value);
                    return ;
                case  0 :
                    {
                        int action3_ = context.getAttribute("", "Algorithm");
                        if (action3_ >= 0) {
                            eatText2(context.eatAttribute(action3_));
                            state = 3;
                            continue BEFORE_VALIDATION;
                        }
                    }
                    break BEFORE_VALIDATION;
                case  7 :
                    state = 8;
                    continue;
                case  8 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    eatText2(value);
                    state = 2;
                    return ;
                case  5 :
                    eatText3(value);
                    state = 5;
                    return ;
                case  4 :
                    eatText3(value);
                    state = 5;
                    return ;
                case  6 :
                    state = 7;
                    continue;
                default:
                    return ;
                }
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText3(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            impl._Content.add(value);
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl impl;

}
