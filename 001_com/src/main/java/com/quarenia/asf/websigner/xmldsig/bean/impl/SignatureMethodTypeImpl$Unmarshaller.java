package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureMethodTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final SignatureMethodTypeImpl impl;

    public SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context) {
        super(context, "----------");
        this.impl = impl;
    }

    protected SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context, int utid) {
        this(impl, context);
        this.state = utid;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException {
        int action;
        while (true) {
            switch (state) {
                case 0:
                    if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                        eatText2(context.eatAttribute(action));
                        state = 3;
                        continue;
                    }
                    break;
                case 4:
                    state = 5;
                    continue;
                case 6:
                    if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._Content.add((SignatureMethodTypeImpl$HMACOutputLengthImpl)spawnChildFromEnterElement((SignatureMethodTypeImpl.hmacOutputLengthImplClass == null)?(SignatureMethodTypeImpl.hmacOutputLengthImplClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl")):SignatureMethodTypeImpl.hmacOutputLengthImplClass,7,___uri, ___local, ___qname, attrs));
                        return;
                    }
                    state = 7;
                    continue;
                case 7:
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        state = 8;
                        continue;
                    }
                    Element e = spawnWildcard(8, ___uri, ___local, ___qname, attrs);
                    if (e!= null) {
                        impl._Content.add(e);
                    }
                    return;
                case 3:
                    spawnHandlerFromEnterElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, ___uri, ___local, ___qname, attrs);
                    return;
                case 5:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;
                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;
                case 8:
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    }
                    Element e0 = spawnWildcard(8, ___uri, ___local, ___qname, attrs);
                    if (e0!= null) {
                        impl._Content.add(e0);
                    }
                    return;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    private void eatText2(final String value)
            throws SAXException {
        try {
            impl._Algorithm = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int action;
        while (true) {
            switch (state) {
                case 0:
                    if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                        eatText2(context.eatAttribute(action));
                        state = 3;
                        continue;
                    }
                    break;
                case 4:
                    state = 5;
                    continue;
                case 6:
                    state = 7;
                    continue;
                case 7:
                    state = 8;
                    continue;
                case 3:
                    spawnHandlerFromLeaveElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, ___uri, ___local, ___qname);
                    return;
                case 5:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 8:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        while (true) {
            switch (state) {
                case 0:
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case 4:
                    state = 5;
                    continue;
                case 6:
                    state = 7;
                    continue;
                case 7:
                    state = 8;
                    continue;
                case 3:
                    spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, ___uri, ___local, ___qname);
                    return;
                case 5:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 8:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
        return;
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int action;
        while (true) {
            switch (state) {
                case 0:
                    if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                        eatText2(context.eatAttribute(action));
                        state = 3;
                        continue;
                    }
                    break;
                case 4:
                    state = 5;
                    continue;
                case 6:
                    state = 7;
                    continue;
                case 7:
                    state = 8;
                    continue;
                case 2:
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    spawnHandlerFromLeaveAttribute(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, ___uri, ___local, ___qname);
                    return;
                case 5:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 8:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
        return;
    }

    public void handleText(String value)
            throws SAXException {
        try {
            int action;
            while (true) {
                switch (state) {
                    case 0:
                        if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                            eatText2(context.eatAttribute(action));
                            state = 3;
                            continue;
                        }
                        return;
                    case 1:
                        eatText2(value);
                        state = 2;
                        return;
                    case 4:
                        eatText3(value);
                        state = 5;
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 3:
                        spawnHandlerFromText(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, value);
                        return;
                    case 5:
                        eatText3(value);
                        state = 5;
                        return;
                    case 9:
                        revertToParentFromText(value);
                        return;
                    case 8:
                        revertToParentFromText(value);
                        return;
                }
                break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText3(final String value)
            throws SAXException {
        try {
            impl._Content.add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    // Gives the interleave dispatcher access to the object being unmarshalled
    static SignatureMethodTypeImpl accessImpl(SignatureMethodTypeImpl$Unmarshaller unmarshaller) {
        return unmarshaller.impl;
    }
}
