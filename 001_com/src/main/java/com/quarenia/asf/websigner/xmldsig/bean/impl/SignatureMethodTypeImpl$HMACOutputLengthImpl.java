package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength;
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

public class SignatureMethodTypeImpl$HMACOutputLengthImpl implements JAXBObject, RIElement, SignatureMethodType$HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected BigInteger _Value;
    public final static Class version = (SignatureMethodTypeImpl.jaxbVersionClass == null) ? (SignatureMethodTypeImpl.jaxbVersionClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SignatureMethodTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;

    public SignatureMethodTypeImpl$HMACOutputLengthImpl() {
    }

    public SignatureMethodTypeImpl$HMACOutputLengthImpl(BigInteger _Value) {
        this._Value = _Value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
            return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
        } else {
            return SignatureMethodTypeImpl.hmacOutputLengthClass;
        }
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "HMACOutputLength";
    }

    public BigInteger getValue() {
        return _Value;
    }

    public void setValue(BigInteger value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text((DatatypeConverter.printInteger(_Value)), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
            return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
        } else {
            return SignatureMethodTypeImpl.hmacOutputLengthClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
