package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethodType;
import com.quarenia.asf.signatureserver.xmldsig.bean.TransformsType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;

/**
 * Implementation of http://www.w3.org/2000/09/xmldsig#:RetrievalMethodType.
 *
 */
public class RetrievalMethodTypeImpl implements JAXBObject, RetrievalMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable {


    protected String _Type;

    protected String _URI;

    protected TransformsType _Transforms;

    public final static Class version = RetrievalMethodTypeImpl.jaxbVersionClass == null ? (RetrievalMethodTypeImpl.jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : RetrievalMethodTypeImpl.jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return retrievalMethodTypeClass == null ? (retrievalMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethodType")) : retrievalMethodTypeClass;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getURI() {
        return _URI;
    }

    public void setURI(String value) {
        _URI = value;
    }

    public TransformsType getTransforms() {
        return _Transforms;
    }

    public void setTransforms(TransformsType value) {
        _Transforms = value;
    }

    /**
     * Creates a new instance of {@link RetrievalMethodTypeImpl$Unmarshaller}.
     *
     * @param context the context
     * @return the unmarshaller event handler
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RetrievalMethodTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        if (_Transforms != null) {
            if (_Transforms instanceof Element) {
                context.childAsBody(((JAXBObject) _Transforms), "Transforms");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Transforms");
                context.childAsURIs(((JAXBObject) _Transforms), "Transforms");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Transforms), "Transforms");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Transforms), "Transforms");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        if (_URI != null) {
            context.startAttribute("", "URI");
            try {
                context.text(_URI, "URI");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type != null) {
            context.startAttribute("", "Type");
            try {
                context.text(_Type, "Type");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Transforms != null) && (_Transforms instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Transforms), "Transforms");
        }
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
        if ((_Transforms != null) && (_Transforms instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Transforms), "Transforms");
        }
    }

    public Class getPrimaryInterface() {
        return retrievalMethodTypeClass == null ? (retrievalMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethodType")) : retrievalMethodTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class retrievalMethodTypeClass;
    static Class transformsImplClass;
    static Class transformsTypeImplClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
