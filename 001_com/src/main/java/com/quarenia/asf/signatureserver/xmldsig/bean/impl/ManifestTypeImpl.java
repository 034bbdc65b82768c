package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType;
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

public class ManifestTypeImpl implements JAXBObject, IdentifiableObject, ManifestType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Reference = new ListImpl(new ArrayList());
    protected String _Id;
    /** <code>version is bound to Impl class instead of Interface.</code>*/
    public final static Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass == null) ? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")): com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class manifestTypeClass;
    static Class referenceImplClass;
    static Class referenceTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (manifestTypeClass == null) {
            manifestTypeClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType");
        }
        return manifestTypeClass;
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
        return new ManifestTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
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
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        if (manifestTypeClass == null) {
            manifestTypeClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType");
        }
        return manifestTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
