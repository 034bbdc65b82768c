package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfoType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class KeyInfoTypeImpl
    implements JAXBObject, IdentifiableObject, KeyInfoType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Content = new ListImpl(new ArrayList());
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

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (keyInfoTypeClass == null) {
            keyInfoTypeClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfoType");
        }
        return keyInfoTypeClass;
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
        int idx = 0;
        int len = _Content.size();

        while (idx!= len) {
            Object obj;
            if (_Content.get(idx) instanceof JAXBObject) {
                JAXBObject _value = ((JAXBObject) _Content.get(idx));
                context.childAsBody(_value, "Content");
                idx += 1;
            } else {
                if (_Content.get(idx) instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx ++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (((obj = _Content.get(idx)) instanceof java.lang.Object)&&(obj!= null)) {
                        context.childAsBody(((JAXBObject) _Content.get(idx)), "Content");
                        idx += 1;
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
        int idx = 0;
        int len = _Content.size();

        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, ((String) _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            Object obj;
            if (_Content.get(idx) instanceof JAXBObject) {
                JAXBObject _value = ((JAXBObject) _Content.get(idx));
                context.childAsAttributes(_value, "Content");
                idx += 1;
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (((obj = _Content.get(idx)) instanceof java.lang.Object)&&(obj!= null)) {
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
        int idx = 0;
        int len = _Content.size();

        while (idx!= len) {
            Object obj;
            if (_Content.get(idx) instanceof JAXBObject) {
                JAXBObject _value = ((JAXBObject) _Content.get(idx));
                context.childAsURIs(_value, "Content");
                idx += 1;
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (((obj = _Content.get(idx)) instanceof java.lang.Object)&&(obj!= null)) {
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

    /**
     * Returns the Class object that represents the primary interface of this JAXBObject.
     */
    public Class getPrimaryInterface() {
        if (keyInfoTypeClass == null) {
            keyInfoTypeClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfoType");
        }
        return keyInfoTypeClass;
    }

    static {
        if (KeyInfoTypeImpl.jaxbVersionClass == null) {
            jaxbVersionClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion");
        }
        version = KeyInfoTypeImpl.jaxbVersionClass;
    }

    /**
     * Returns an object that can validate this object, built from the
     * lazily deserialized schema fragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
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
