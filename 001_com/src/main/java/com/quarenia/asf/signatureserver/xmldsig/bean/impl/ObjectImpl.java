package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;

public class ObjectImpl
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl
    implements com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xmldsig.bean.Object, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject
{

    private static Grammar schemaFragment;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
    static Class objectInterfaceClass;

    public com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl$Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "Object");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (objectInterfaceClass == null) {
            objectInterfaceClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.Object");
        }
        return objectInterfaceClass;
    }

    public java.lang.Class getPrimaryInterface() {
        if (objectInterfaceClass == null) {
            objectInterfaceClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.Object");
        }
        return objectInterfaceClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Object";
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
