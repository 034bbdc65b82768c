package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethodType$HMACOutputLength;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

public class SignatureMethodTypeImpl$HMACOutputLengthImpl
    implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, SignatureMethodType$HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected java.math.BigInteger _Value;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public SignatureMethodTypeImpl$HMACOutputLengthImpl() {
    }

    public SignatureMethodTypeImpl$HMACOutputLengthImpl(java.math.BigInteger value) {
        _Value = value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SignatureMethodType$HMACOutputLength.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "HMACOutputLength";
    }

    public java.math.BigInteger getValue() {
        return _Value;
    }

    public void setValue(java.math.BigInteger value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_Value), "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
    {
    }

    public void serializeURIs(XMLSerializer context)
    {
    }

    public Class getPrimaryInterface() {
        return SignatureMethodType$HMACOutputLength.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
