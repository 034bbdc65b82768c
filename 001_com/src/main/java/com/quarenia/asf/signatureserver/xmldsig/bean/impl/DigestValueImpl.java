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
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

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
        return new DigestValueImpl.Unmarshaller(this, context);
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

    /** Implements an unmarshaller of an element. */
    public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {
        public Unmarshaller(
                final DigestValueImpl impl,
                final UnmarshallingContext _ctxt) {
            super(_ctxt, "----");
            this.impl = impl;
        }

        protected Unmarshaller(
                final DigestValueImpl impl,
                final UnmarshallingContext _ctxt,
                final int startState) {
            this(impl, _ctxt);
            state = startState;
        }

        public java.lang.Object owner() {
            return impl;
        }

        public void enterElement(final java.lang.String ___uri, final java.lang.String ___local,
                                 final java.lang.String ___qname, final org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 0:
                    if (("DigestValue" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 2:
                    if (("DigestValue" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local,
                                   final java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local,
                                   final java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        eatText1(value);
                        state = 2;
                        return;
                }
            } catch (final java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                impl._Value = ((byte[]) Base64BinaryType.load(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (final java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private final DigestValueImpl impl;

    }
}
