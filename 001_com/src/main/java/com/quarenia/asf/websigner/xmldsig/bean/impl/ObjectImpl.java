package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class ObjectImpl extends com.quarenia.asf.websigner.xmldsig.bean.impl.ObjectTypeImpl implements JAXBObject, RIElement, com.quarenia.asf.websigner.xmldsig.bean.Object, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    private static Class jaxbVersionClass = null;
    private static Class objectClass = null;
    public final static Class version = (jaxbVersionClass == null)?(jaxbVersionClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):jaxbVersionClass;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (objectClass == null) {
            objectClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Object");
        }
        return objectClass;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Object";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ObjectImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "Object");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        if (objectClass == null) {
            objectClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Object");
        }
        return objectClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
