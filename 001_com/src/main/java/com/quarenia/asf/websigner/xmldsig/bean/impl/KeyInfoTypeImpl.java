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
        return new KeyInfoTypeImpl$Unmarshaller(this, context);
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

}
