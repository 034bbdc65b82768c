package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xmldsig.bean.DigestValue;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

@SuppressWarnings("all")
public class DigestValueImpl implements JAXBObject, RIElement, DigestValue, UnmarshallableObject, ValidatableObject, XMLSerializable {

    //Valores del Propiedades
    protected byte[] _Value;

    /**
     * The class identifying the RI version this class was generated with.
     *
     */
    public static final java.lang.Class version;

    /** Cached schema fragment used by the raw validator. */
    private static Grammar schemaFragment;

    static {
        version = DigestValueImpl.jaxbVersionClass == null ? (DigestValueImpl.jaxbVersionClass = classForName(
                "com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : DigestValueImpl.jaxbVersionClass;
    }

    /** No-arg constructor */
    public DigestValueImpl() {
        super();
    }

    /** Constructor taking all the properties but the derived ones. */
    public DigestValueImpl(final byte[] _Value) {
        super();
        this._Value = _Value;
    }

    /** Returns the DigestValue interface class implemented by this class. */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return digestValueClass == null ? (digestValueClass = classForName(
                "com.quarenia.asf.signatureserver.xmldsig.bean.DigestValue")) : digestValueClass;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "DigestValue";
    }

    public byte[] getValue() {
        return this._Value;
    }

    public void setValue(final byte[] _value) {
        this._Value = _value;
    }

    /** Returns an unmarshaller that fills this object. */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new DigestValueImpl$Unmarshaller(this, context);
    }

    public void serializeBody(final XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(Base64BinaryType.save(this._Value), "Value");
        } catch (final Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
    }

    public void serializeAttributes(final XMLSerializer context) {
        // no attributes
    }

    public void serializeURIs(final XMLSerializer context) {
        // no URIs
    }

    public java.lang.Class getPrimaryInterface() {
        return digestValueClass == null ? (digestValueClass = classForName(
                "com.quarenia.asf.signatureserver.xmldsig.bean.DigestValue")) : digestValueClass;
    }

    /** Creates a raw validator from the cached schema fragment. */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
                    .deserialize(""
                    );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
                schemaFragment);
    }

    /* Loads a class by name, turning a missing class into a NoClassDefFoundError */
    static java.lang.Class classForName(final java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (final java.lang.ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /* Cached class lookups */
    static java.lang.Class jaxbVersionClass;

    static java.lang.Class digestValueClass;

}
