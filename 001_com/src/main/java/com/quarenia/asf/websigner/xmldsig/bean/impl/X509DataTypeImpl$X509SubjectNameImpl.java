package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509SubjectName;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;

public class X509DataTypeImpl$X509SubjectNameImpl
implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, X509DataType$X509SubjectName, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
{

    protected String _Value;
    public final static java.lang.Class version = com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class;

    public X509DataTypeImpl$X509SubjectNameImpl() {
        super();
    }

    public X509DataTypeImpl$X509SubjectNameImpl(final String Value) {
        super();
        this._Value = Value;
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (X509DataType$X509SubjectName.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return ("http://www.w3.org/2000/09/xmldsig#");
    }

    public String ____jaxb_ri____getLocalName() {
        return ("X509SubjectName");
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(final String _Value) {
        this._Value = _Value;
    }

    public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(final com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        return new X509DataTypeImpl$X509SubjectNameImpl$Unmarshaller(this, context);
    }

    public void serializeBody(final com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
    throws org.xml.sax.SAXException {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(final com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(final com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        return (X509DataType$X509SubjectName.class);
    }

    private static Grammar schemaFragment = null;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
             schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
