package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType.SPKISexp;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;

public class SPKIDataTypeImpl
    implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SPKISexpAndAny;
    private static Grammar schemaFragment;
    // Class caches shared with the generated helper classes of this package
    static Class jaxbVersionClass;
    static Class spkiDataTypeClass;
    static Class spkiSexpClass;
    static Class spkiSexpImplClass;

    public SPKIDataTypeImpl() {
        super();
        this._SPKISexpAndAny = new ListImpl(new ArrayList());
    }

    // Version of the com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime that is used to generate this class
    public final static Class version = (jaxbVersionClass == null) ? (jaxbVersionClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((spkiDataTypeClass == null) ? (spkiDataTypeClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType")) : spkiDataTypeClass);
    }

    public List getSPKISexpAndAny() {
        return this._SPKISexpAndAny;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    idx++;
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    idx++;
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        return ((spkiDataTypeClass == null) ? (spkiDataTypeClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType")) : spkiDataTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if ( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize(
                 "" );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static class SPKISexpImpl
        implements JAXBObject, RIElement, SPKIDataType.SPKISexp, UnmarshallableObject, ValidatableObject, XMLSerializable {

        protected byte[] _Value;
        private static Grammar schemaFragment;

        public SPKISexpImpl() {
            super();
        }

        public SPKISexpImpl(byte[] value) {
            super();
            this._Value = value;
        }

        // Version of the com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime that is used to generate this class
        public final static Class version = (SPKIDataTypeImpl.jaxbVersionClass == null) ? (SPKIDataTypeImpl.jaxbVersionClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : SPKIDataTypeImpl.jaxbVersionClass;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return ((SPKIDataTypeImpl.spkiSexpClass == null) ? (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp")) : SPKIDataTypeImpl.spkiSexpClass);
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "";
        }

        public byte[] getValue() {
            return this._Value;
        }

        public void setValue(byte[] value) {
            this._Value = value;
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
            serializeBody_1(context);
            context.endElement();
        }

        private void serializeBody_1(XMLSerializer context)
            throws SAXException
        {
            try {
                context.text(Base64BinaryType.save(this._Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        public Class getPrimaryInterface() {
            return ((SPKIDataTypeImpl.spkiSexpClass == null) ? (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp")) : SPKIDataTypeImpl.spkiSexpClass);
        }

        public DocumentDeclaration createRawValidator() {
            if ( schemaFragment == null ) {
                schemaFragment = SchemaDeserializer.deserialize(
                     "" );
            }
            return new REDocumentDeclaration(schemaFragment);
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
                super .state = startState;
            }

            public Object owner() {
                return impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (super .state) {
                    case 0:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            super .context.pushAttributes(__atts, true);
                            super .state = 1;
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super .enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super .state) {
                    case 2:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            super .context.popAttributes();
                            super .state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super .leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super .state) {
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super .enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super .state) {
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super .leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (super .state) {
                        case 1:
                            eatText1(value);
                            super .state = 2;
                            return ;
                        case 3:
                            revertToParentFromText(value);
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
                    impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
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
            super .state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // state 1 hands over to state 2 and re-dispatches the same event
            while (true) {
                switch (super .state) {
                    case 0:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            SPKIDataTypeImpl.SPKISexpImpl child = (SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null) ? (SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")) : SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts);
                            impl._SPKISexpAndAny.add(child);
                            return ;
                        }
                        break;
                    case 1:
                        if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            super .state = 2;
                            continue;
                        } else {
                            Element child;
                            if ((child = spawnWildcard(2, ___uri, ___local, ___qname, __atts)) != null) {
                                impl._SPKISexpAndAny.add(child);
                            }
                            return ;
                        }
                    case 2:
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            SPKIDataTypeImpl.SPKISexpImpl child = (SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null) ? (SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")) : SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts);
                            impl._SPKISexpAndAny.add(child);
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super .enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (super .state) {
                    case 1:
                        super .state = 2;
                        continue;
                    case 2:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super .leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (super .state) {
                    case 1:
                        super .state = 2;
                        continue;
                    case 2:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super .enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (super .state) {
                    case 1:
                        super .state = 2;
                        continue;
                    case 2:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super .leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (super .state) {
                        case 1:
                            super .state = 2;
                            continue;
                        case 2:
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
