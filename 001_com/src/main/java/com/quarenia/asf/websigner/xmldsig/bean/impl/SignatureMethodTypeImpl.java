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
        return new SignatureMethodTypeImpl$Unmarshaller(this, context);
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
}
