package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class SPKIDataTypeImpl$SPKISexpImpl
    implements JAXBObject, RIElement, SPKIDataType$SPKISexp, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected byte[] _Value;
    private static Grammar schemaFragment;

    public SPKIDataTypeImpl$SPKISexpImpl() {
        super();
    }

    public SPKIDataTypeImpl$SPKISexpImpl(byte[] value) {
        super();
        this._Value = value;
    }

    // Version of the com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime that is used to generate this class
    public final static Class version = (SPKIDataTypeImpl.jaxbVersionClass == null) ? (SPKIDataTypeImpl.jaxbVersionClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : SPKIDataTypeImpl.jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((SPKIDataTypeImpl.spkiSexpClass == null) ? (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp")) : SPKIDataTypeImpl.spkiSexpClass);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "";
    }

    public byte[] getValue() {
        return this._Value;
    }

    public void setValue(byte[] value) {
        this._Value = value;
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
        serializeBody_1(context);
        context.endElement();
    }

    private void serializeBody_1(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(Base64BinaryType.save(this._Value), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        return ((SPKIDataTypeImpl.spkiSexpClass == null) ? (SPKIDataTypeImpl.spkiSexpClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp")) : SPKIDataTypeImpl.spkiSexpClass);
    }

    public DocumentDeclaration createRawValidator() {
        if ( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize(
                 "" );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
