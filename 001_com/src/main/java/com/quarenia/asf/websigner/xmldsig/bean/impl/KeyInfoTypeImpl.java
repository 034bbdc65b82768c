package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class KeyInfoTypeImpl
    implements JAXBObject, IdentifiableObject, KeyInfoType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Content;
    protected String _Id;
    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class keyInfoTypeClass;
    static Class keyNameImplClass;
    static Class keyValueImplClass;
    static Class retrievalMethodImplClass;
    static Class x509DataImplClass;
    static Class pgpDataImplClass;
    static Class spkiDataImplClass;
    static Class mgmtDataImplClass;

    static {
        Class versionFor;
        if (jaxbVersionClass == null) {
            versionFor = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion");
            jaxbVersionClass = versionFor;
        } else {
            versionFor = jaxbVersionClass;
        }
        version = versionFor;
    }

    public KeyInfoTypeImpl() {
        _Content = new ListImpl(new ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class primaryInterface;
        if (keyInfoTypeClass == null) {
            primaryInterface = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType");
            keyInfoTypeClass = primaryInterface;
        } else {
            primaryInterface = keyInfoTypeClass;
        }
        return primaryInterface;
    }

    public List getContent() {
        return _Content;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyInfoTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int len = _Content.size();
        int idx = 0;

        while (idx != len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx ++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        context.childAsBody(((JAXBObject) _Content.get(idx ++)), "Content");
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
        int len = _Content.size();
        int idx = 0;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text((context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx != len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        idx += 1;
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
        int len = _Content.size();
        int idx = 0;
        while (idx!= len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        idx += 1;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        Class primaryInterface;
        if (keyInfoTypeClass == null) {
            primaryInterface = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType");
            keyInfoTypeClass = primaryInterface;
        } else {
            primaryInterface = keyInfoTypeClass;
        }
        return primaryInterface;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final KeyInfoTypeImpl impl;

        public Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, Attributes attrs)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        return;

                    case  3:
                        if (("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            KeyNameImpl value = ((KeyNameImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyNameImplClass == null)?(KeyInfoTypeImpl.keyNameImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl")):KeyInfoTypeImpl.keyNameImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            KeyValueImpl value = ((KeyValueImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyValueImplClass == null)?(KeyInfoTypeImpl.keyValueImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueImpl")):KeyInfoTypeImpl.keyValueImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            RetrievalMethodImpl value = ((RetrievalMethodImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.retrievalMethodImplClass == null)?(KeyInfoTypeImpl.retrievalMethodImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodImpl")):KeyInfoTypeImpl.retrievalMethodImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            X509DataImpl value = ((X509DataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.x509DataImplClass == null)?(KeyInfoTypeImpl.x509DataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataImpl")):KeyInfoTypeImpl.x509DataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            PGPDataImpl value = ((PGPDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.pgpDataImplClass == null)?(KeyInfoTypeImpl.pgpDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataImpl")):KeyInfoTypeImpl.pgpDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            SPKIDataImpl value = ((SPKIDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.spkiDataImplClass == null)?(KeyInfoTypeImpl.spkiDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataImpl")):KeyInfoTypeImpl.spkiDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            MgmtDataImpl value = ((MgmtDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.mgmtDataImplClass == null)?(KeyInfoTypeImpl.mgmtDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl")):KeyInfoTypeImpl.mgmtDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                            Element wc;
                            if ((wc = spawnWildcard(3, ___uri, ___local, ___qname, attrs))!= null) {
                                impl._Content.add(wc);
                            }
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;

                    case  0:
                        idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        private void eatIdText(final String value)
            throws SAXException
        {
            try {
                impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    case 0:
                        idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    case 0:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 0:
                        idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                    case 2:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;

                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int idx;
                while (true) {
                    switch (state) {
                        default:
                            return;

                        case 3:
                            eatContentText(value);
                            state = 3;
                            return;

                        case 1:
                            eatIdText(value);
                            state = 2;
                            return;

                        case 0:
                            idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                eatIdText(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;

                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatContentText(final String value)
            throws SAXException
        {
            try {
                impl._Content.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
