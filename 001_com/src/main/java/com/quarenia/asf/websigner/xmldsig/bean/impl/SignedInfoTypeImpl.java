package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.SignedInfoType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;

public class SignedInfoTypeImpl implements JAXBObject, IdentifiableObject, SignedInfoType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected SignatureMethodType _SignatureMethod;
    protected CanonicalizationMethodType _CanonicalizationMethod;
    protected ListImpl _Reference = new ListImpl(new ArrayList());
    protected String _Id;
    public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SignedInfoType.class);
    }

    public SignatureMethodType getSignatureMethod() {
        return _SignatureMethod;
    }

    public void setSignatureMethod(SignatureMethodType value) {
        _SignatureMethod = value;
    }

    public CanonicalizationMethodType getCanonicalizationMethod() {
        return _CanonicalizationMethod;
    }

    public void setCanonicalizationMethod(CanonicalizationMethodType value) {
        _CanonicalizationMethod = value;
    }

    public List getReference() {
        return _Reference;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignedInfoTypeUnmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsBody(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
            context.childAsURIs(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endElement();
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsBody(((JAXBObject) _SignatureMethod), "SignatureMethod");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
            context.childAsURIs(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endElement();
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Reference");
                context.childAsURIs(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsAttributes(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsAttributes(((JAXBObject) _SignatureMethod), "SignatureMethod");
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx++;
            }
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsURIs(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsURIs(((JAXBObject) _SignatureMethod), "SignatureMethod");
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx++;
            }
        } while (true);
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (SignedInfoType.class);
    }
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
