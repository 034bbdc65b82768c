package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType.HMACOutputLength;
import java.math.BigInteger;
import javax.xml.bind.DatatypeConverter;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.InterleaveDispatcher;

public class SignatureMethodTypeImpl implements JAXBObject, SignatureMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected String _Algorithm;
    protected ListImpl _Content = new ListImpl(new ArrayList());
    public final static Class version = (SignatureMethodTypeImpl.jaxbVersionClass == null) ? (SignatureMethodTypeImpl.jaxbVersionClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SignatureMethodTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (signatureMethodTypeClass == null) {
            signatureMethodTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType");
            return signatureMethodTypeClass;
        } else {
            return signatureMethodTypeClass;
        }
    }

    public String getAlgorithm() {
        return _Algorithm;
    }

    public void setAlgorithm(String value) {
        _Algorithm = value;
    }

    public List getContent() {
        return _Content;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof java.lang.Object) {
                        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        context.startAttribute("", "Algorithm");
        try {
            context.text(_Algorithm, "Algorithm");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    idx++;
                } else {
                    if (o instanceof java.lang.Object) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    idx++;
                } else {
                    if (o instanceof java.lang.Object) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        if (signatureMethodTypeClass == null) {
            signatureMethodTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType");
            return signatureMethodTypeClass;
        } else {
            return signatureMethodTypeClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    // Lazily resolved class references shared by the generated classes of this type
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class signatureMethodTypeClass;
    static java.lang.Class hmacOutputLengthClass;
    static java.lang.Class hmacOutputLengthImplClass;

    public static class HMACOutputLengthImpl implements JAXBObject, RIElement, SignatureMethodType.HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable {

        protected BigInteger _Value;
        public final static Class version = (SignatureMethodTypeImpl.jaxbVersionClass == null) ? (SignatureMethodTypeImpl.jaxbVersionClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SignatureMethodTypeImpl.jaxbVersionClass;
        private static Grammar schemaFragment;

        public HMACOutputLengthImpl() {
        }

        public HMACOutputLengthImpl(BigInteger _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
                return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
            } else {
                return SignatureMethodTypeImpl.hmacOutputLengthClass;
            }
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "HMACOutputLength";
        }

        public BigInteger getValue() {
            return _Value;
        }

        public void setValue(BigInteger value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SignatureMethodTypeImpl.HMACOutputLengthImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text((DatatypeConverter.printInteger(_Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        public Class getPrimaryInterface() {
            if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
                return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
            } else {
                return SignatureMethodTypeImpl.hmacOutputLengthClass;
            }
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            private final SignatureMethodTypeImpl.HMACOutputLengthImpl impl;

            public Unmarshaller(SignatureMethodTypeImpl.HMACOutputLengthImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            protected Unmarshaller(SignatureMethodTypeImpl.HMACOutputLengthImpl impl, UnmarshallingContext context, int utid) {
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
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final SignatureMethodTypeImpl impl;

        public Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context) {
            super(context, "----------");
            this.impl = impl;
        }

        protected Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context, int utid) {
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
                            impl._Content.add((SignatureMethodTypeImpl.HMACOutputLengthImpl)spawnChildFromEnterElement((SignatureMethodTypeImpl.hmacOutputLengthImplClass == null)?(SignatureMethodTypeImpl.hmacOutputLengthImplClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl")):SignatureMethodTypeImpl.hmacOutputLengthImplClass,7,___uri, ___local, ___qname, attrs));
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
                        spawnHandlerFromEnterElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname, attrs);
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
                        spawnHandlerFromLeaveElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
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
                        spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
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
                        spawnHandlerFromLeaveAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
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
                            spawnHandlerFromText(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, value);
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
        static SignatureMethodTypeImpl accessImpl(SignatureMethodTypeImpl.Unmarshaller unmarshaller) {
            return unmarshaller.impl;
        }

        static class Interleave1 extends InterleaveDispatcher {

            final private SignatureMethodTypeImpl.Unmarshaller outer;

            private Interleave1(SignatureMethodTypeImpl.Unmarshaller outer) {
                super(outer.context, 2);
                this.outer = outer;
                UnmarshallingEventHandler[] children = {new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessImpl(outer), sites[0], 4), new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessImpl(outer), sites[1], 6), };
                init(children);
            }

            protected int getBranchForElement(String ___uri, String ___local) {
                return 1;
            }

            protected int getBranchForAttribute(String ___uri, String ___local) {
                return -1;
            }

            protected int getBranchForText() {
                return 0;
            }

            Interleave1(SignatureMethodTypeImpl.Unmarshaller outer, SignatureMethodTypeImplMarker marker) {
                this(outer);
            }
        }
    }
}
