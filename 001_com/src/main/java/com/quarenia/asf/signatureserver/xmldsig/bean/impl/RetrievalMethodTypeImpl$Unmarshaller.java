package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RetrievalMethodTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    public RetrievalMethodTypeImpl$Unmarshaller(RetrievalMethodTypeImpl impl, UnmarshallingContext context) {
        super(context, "----------");
        this.impl = impl;
    }

    protected RetrievalMethodTypeImpl$Unmarshaller(RetrievalMethodTypeImpl impl, UnmarshallingContext context, int state) {
        this(impl, context);
        this.state = state;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
        int attIdx;
        while (true) {
            switch (state) {
                case 0:
                    if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                    } else {
                        state = 3;
                    }
                    continue;
                case 3:
                    if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 6;
                    } else {
                        state = 6;
                    }
                    continue;
                case 6:
                    if ((("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        impl._Transforms = (TransformsImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsImplClass == null ? (RetrievalMethodTypeImpl.transformsImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsImpl")) : RetrievalMethodTypeImpl.transformsImplClass, 9, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if ((("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;
                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 7:
                    if ((("Transform" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        impl._Transforms = (TransformsTypeImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsTypeImplClass == null ? (RetrievalMethodTypeImpl.transformsTypeImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl")) : RetrievalMethodTypeImpl.transformsTypeImplClass, 8, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if ((("Transform" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        impl._Transforms = (TransformsTypeImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsTypeImplClass == null ? (RetrievalMethodTypeImpl.transformsTypeImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl")) : RetrievalMethodTypeImpl.transformsTypeImplClass, 8, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            impl._URI = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatText2(String value)
        throws SAXException
    {
        try {
            impl._Type = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        while (true) {
            switch (state) {
                case 9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 8:
                    if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;
                case 6:
                    state = 9;
                    continue;
                case 3:
                    if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 6;
                    } else {
                        state = 6;
                    }
                    continue;
                case 0:
                    if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                    } else {
                        state = 3;
                    }
                    continue;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        while (true) {
            switch (state) {
                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 6:
                    state = 9;
                    continue;
                case 3:
                    if ((("Type" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    state = 6;
                    continue;
                case 0:
                    if ((("URI" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        while (true) {
            switch (state) {
                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 6:
                    state = 9;
                    continue;
                case 5:
                    if ((("Type" == ___local)&&("" == ___uri))) {
                        state = 6;
                        return ;
                    }
                    break;
                case 3:
                    if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 6;
                    } else {
                        state = 6;
                    }
                    continue;
                case 2:
                    if ((("URI" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return ;
                    }
                    break;
                case 0:
                    if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                    } else {
                        state = 3;
                    }
                    continue;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromText(value);
                        return;
                    case 6:
                        state = 9;
                        continue;
                    case 4:
                        eatText2(value);
                        state = 5;
                        return ;
                    case 3:
                        if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 1:
                        eatText1(value);
                        state = 2;
                        return ;
                    case 0:
                        if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    default:
                        return;
                }
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private final RetrievalMethodTypeImpl impl;
}
