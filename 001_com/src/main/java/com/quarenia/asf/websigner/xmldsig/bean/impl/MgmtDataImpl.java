package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.MgmtData;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class MgmtDataImpl implements JAXBObject, RIElement, MgmtData, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected String _Value;

    public MgmtDataImpl() {

    }

    public MgmtDataImpl( String _Value) { 
        this._Value = _Value; 
    }

    public static final Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

    private static final Class PRIMARY_INTERFACE_CLASS() { return (com.quarenia.asf.websigner.xmldsig.bean.MgmtData.class); }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "";
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MgmtDataImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("http://www.w3.org/2000/09/xmldsig#", "");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(((String) _Value), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    public void serializeAttributes(XMLSerializer target) {    }

    public void serializeURIs(XMLSerializer target) {    }

    public Class getPrimaryInterface() {
        return (com.quarenia.asf.websigner.xmldsig.bean.MgmtData.class);
    }

    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
