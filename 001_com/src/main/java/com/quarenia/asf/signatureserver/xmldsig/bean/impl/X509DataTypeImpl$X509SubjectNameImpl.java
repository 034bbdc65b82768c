package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509SubjectName;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class X509DataTypeImpl$X509SubjectNameImpl
    implements X509DataType$X509SubjectName, JAXBObject, RIElement, XMLSerializable, UnmarshallableObject, ValidatableObject
{

    public X509DataTypeImpl$X509SubjectNameImpl() {
    }

    public static final Class version = X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$impl$JAXBVersion == null ? (X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$impl$JAXBVersion = X509DataTypeImpl.class$("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$impl$JAXBVersion;
    private static Grammar schemaFragment;
    protected String _Value;

    public X509DataTypeImpl$X509SubjectNameImpl(String value) {
        _Value = value;
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName == null ? (X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName = X509DataTypeImpl.class$("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509SubjectName")) : X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "X509SubjectName";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509DataTypeImpl$X509SubjectNameImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
    {
    }

    public void serializeURIs(XMLSerializer serializer)
    {
    }

    public Class getPrimaryInterface() {
        return X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName == null ? (X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName = X509DataTypeImpl.class$("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509SubjectName")) : X509DataTypeImpl.class$com$quarenia$asf$signatureserver$xmldsig$bean$X509DataType$X509SubjectName;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
