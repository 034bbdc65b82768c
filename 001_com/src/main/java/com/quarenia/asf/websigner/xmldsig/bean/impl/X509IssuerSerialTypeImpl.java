package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.websigner.xmldsig.bean.X509IssuerSerialType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class X509IssuerSerialTypeImpl implements JAXBObject, X509IssuerSerialType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    public static final Class version = com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.jaxbVersionClass == null
            ? (com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.jaxbVersionClass = com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.classForName("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion"))
            : com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.jaxbVersionClass;
    protected BigInteger _X509SerialNumber;
    protected String _X509IssuerName;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class primaryInterfaceClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.classForName("com.quarenia.asf.websigner.xmldsig.bean.X509IssuerSerialType");
        }
        return primaryInterfaceClass;
    }

    public BigInteger getX509SerialNumber() {
        return _X509SerialNumber;
    }

    public void setX509SerialNumber(BigInteger value) {
        _X509SerialNumber = value;
    }

    public String getX509IssuerName() {
        return _X509IssuerName;
    }

    public void setX509IssuerName(String value) {
        _X509IssuerName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509IssuerSerialTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509IssuerName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_X509IssuerName, "X509IssuerName");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SerialNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(_X509SerialNumber), "X509SerialNumber");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl.classForName("com.quarenia.asf.websigner.xmldsig.bean.X509IssuerSerialType");
        }
        return primaryInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(X509IssuerSerialTypeImpl impl, UnmarshallingContext context) {
            super(context, "-------");
            _impl = impl;

        }

        protected Unmarshaller(X509IssuerSerialTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return _impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case  0 :
                    if (("X509IssuerName"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    if (("X509SerialNumber"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  2 :
                    if (("X509IssuerName"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  5 :
                    if (("X509SerialNumber"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
                throws SAXException {
            try {
                switch (state) {
                    case  4 :
                        eatText1(value);
                        state = 5;
                        break;
                    case  1 :
                        eatText2(value);
                        state = 2;
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                _impl._X509SerialNumber = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _impl._X509IssuerName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        private final X509IssuerSerialTypeImpl _impl;
    }
}
