package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValue;

public class DSAKeyValueImpl
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl
    implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValue, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable
{

    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "DSAKeyValue";
    }

    public com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl$Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");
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

    public Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Raw implementation of the validation code.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (DSAKeyValue.class);
    }

}
