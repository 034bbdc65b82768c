package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.DigestValue;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class DigestValueImpl 
    implements JAXBObject, RIElement, DigestValue, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected byte[] _Value;
    public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.jaxbVersionClass == null?(com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.jaxbVersionClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.jaxbVersionClass);
    /** used during validation */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class digestValueClass;

    public DigestValueImpl() {
    }

    public DigestValueImpl(byte[] _Value) {
        this._Value = _Value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.digestValueClass == null) {
            com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.digestValueClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.DigestValue");
        }
        return com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.digestValueClass;
    }

    /**
     * {@inheritDoc}
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    /**
     * {@inheritDoc}
     */
    public String ____jaxb_ri____getLocalName() {
        return "DigestValue";
    }

    /**
     * {@inheritDoc}
     */
    public byte[] getValue() {
        return DigestValueImpl.this._Value;
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(byte[] value) {
        DigestValueImpl.this._Value = value;
    }

    /**
     * {@inheritDoc}
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DigestValueUnmarshaller(this, context);
    }

    /**
     * {@inheritDoc}
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(Base64BinaryType.save(((byte[]) DigestValueImpl.this._Value)), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * {@inheritDoc}
     */
    public void serializeAttributes(XMLSerializer context) {
    }

    /**
     * {@inheritDoc}
     */
    public void serializeURIs(XMLSerializer context) {
    }

    /**
     * {@inheritDoc}
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * {@inheritDoc}
     */
    public DocumentDeclaration createRawValidator() {
        if (com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.schemaFragment == null) {
            com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl.schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
