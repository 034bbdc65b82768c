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
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl.Unmarshaller(this, context);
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

    // Attributes and content of ObjectType are delegated to ObjectTypeImpl's unmarshaller (state 2).
    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        protected Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
            this(owner, context);
            state = startState;
        }

        public Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
            objectImpl = owner;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                case  0:
                    if (("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child0 = objectImpl;
                    spawnHandlerFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child0).new Unmarshaller(context), 2, ___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1:
                    if (("Encoding" == ___local)&&("" == ___uri)) {
                        com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                        spawnHandlerFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("MimeType" == ___local)&&("" == ___uri)) {
                        com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                        spawnHandlerFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___local)&&("" == ___uri)) {
                        com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                        spawnHandlerFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2:
                    if (("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1:
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child0 = objectImpl;
                    spawnHandlerFromLeaveElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child0).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1:
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromLeaveAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "")) >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                        spawnHandlerFromText(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl) __child1).new Unmarshaller(context), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public Object owner() {
            return objectImpl;
        }

        private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl objectImpl;

    }
}
