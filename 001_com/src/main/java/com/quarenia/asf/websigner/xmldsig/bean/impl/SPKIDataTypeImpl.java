package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType.SPKISexp;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;

public class SPKIDataTypeImpl implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _SPKISexpAndAny;
    public final static Class version = SPKIDataTypeImpl.
        jaxbVersionClass == null ? (SPKIDataTypeImpl.jaxbVersionClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SPKIDataTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class spkiDataTypeClass;
    static java.lang.Class spkiSexpClass;
    static java.lang.Class spkiSexpImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (spkiDataTypeClass == null) {
            spkiDataTypeClass = (spkiDataTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType"));
        }
        return spkiDataTypeClass;
    }

    public SPKIDataTypeImpl() {
        _SPKISexpAndAny = new ListImpl(new ArrayList());
    }

    public List getSPKISexpAndAny() {
        return _SPKISexpAndAny;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                ++ idx0;
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    ++ idx0;
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                ++ idx0;
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    ++ idx0;
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public java.lang.Class getPrimaryInterface() {
        if ((spkiDataTypeClass) == null) {
            spkiDataTypeClass = (spkiDataTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType"));
        }
        return (spkiDataTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class SPKISexpImpl
        implements JAXBObject, RIElement, SPKIDataType.SPKISexp, UnmarshallableObject, ValidatableObject, XMLSerializable
    {

        protected byte[] _Value;
        public final static Class version = SPKIDataTypeImpl.jaxbVersionClass == null?(SPKIDataTypeImpl.jaxbVersionClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):SPKIDataTypeImpl.jaxbVersionClass;
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            if (SPKIDataTypeImpl.spkiSexpClass == null) {
                return (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp"));
            } else {
                return SPKIDataTypeImpl.spkiSexpClass;
            }
        }

        public SPKISexpImpl() {
        }

        public SPKISexpImpl(final byte[] _Value) {
            this._Value = _Value;
        }

        public java.lang.String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public java.lang.String ____jaxb_ri____getLocalName() {
            return "";
        }

        public byte[] getValue() {
            return (_Value);
        }

        public void setValue(final byte[] value) {
            _Value = (value);
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SPKIDataTypeImpl.SPKISexpImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(com.sun.msv.datatype.xsd.Base64BinaryType.save(((byte[]) _Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public java.lang.Class getPrimaryInterface() {
            if (SPKIDataTypeImpl.spkiSexpClass == null) {
                return (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp"));
            } else {
                return SPKIDataTypeImpl.spkiSexpClass;
            }
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {
            private final SPKIDataTypeImpl.SPKISexpImpl impl;

            public Unmarshaller(SPKIDataTypeImpl.SPKISexpImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            protected Unmarshaller(SPKIDataTypeImpl.SPKISexpImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                state = startState;
            }

            public Object owner() {
                return impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3:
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
                        case  3:
                            revertToParentFromText(value);
                            return;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(final String value) throws SAXException {
                try {
                    impl._Value = ((byte[]) com.sun.msv.datatype.xsd.Base64BinaryType.load(WhiteSpaceProcessor.collapse(value)));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        private final SPKIDataTypeImpl impl;

        public Unmarshaller(SPKIDataTypeImpl impl, UnmarshallingContext context) {
            super(context, "---");
            this.impl = impl;
        }

        protected Unmarshaller(SPKIDataTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                            Object wc;
                            if ((wc = spawnWildcard(2, ___uri, ___local, ___qname, __atts)) != null) {
                                impl._SPKISexpAndAny.add(((Element) wc));
                            }
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            impl._SPKISexpAndAny.add(((SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null)?(SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")):SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            impl._SPKISexpAndAny.add(((SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null)?(SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")):SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2:
                            revertToParentFromText(value);
                            return ;
                        case  1:
                            state = 2;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
