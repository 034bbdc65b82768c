package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class SPKIDataTypeImpl$SPKISexpImpl
    implements JAXBObject, RIElement, SPKIDataType$SPKISexp, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected byte[] _Value;
    public final static Class version = SPKIDataTypeImpl.jaxbVersionClass == null?(SPKIDataTypeImpl.jaxbVersionClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):SPKIDataTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (SPKIDataTypeImpl.spkiSexpClass == null) {
            return (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp"));
        } else {
            return SPKIDataTypeImpl.spkiSexpClass;
        }
    }

    public SPKIDataTypeImpl$SPKISexpImpl() {
    }

    public SPKIDataTypeImpl$SPKISexpImpl(final byte[] _Value) {
        this._Value = _Value;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "";
    }

    public byte[] getValue() {
        return (_Value);
    }

    public void setValue(final byte[] value) {
        _Value = (value);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(com.sun.msv.datatype.xsd.Base64BinaryType.save(((byte[]) _Value)), "Value");
        } catch (Exception e) {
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

    public java.lang.Class getPrimaryInterface() {
        if (SPKIDataTypeImpl.spkiSexpClass == null) {
            return (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp"));
        } else {
            return SPKIDataTypeImpl.spkiSexpClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
