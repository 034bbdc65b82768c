package com.quarenia.asf.websigner.xmldsig.bean.impl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class SignaturePropertyImpl
    extends SignaturePropertyTypeImpl
    implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.quarenia.asf.websigner.xmldsig.bean.SignatureProperty, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
{

    public final static java.lang.Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.websigner.xmldsig.bean.SignatureProperty.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "SignatureProperty";
    }

    public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.websigner.xmldsig.bean.SignatureProperty.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl owner, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
            this.impl = owner;
        }

        protected Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl owner, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
            this(owner, context);
            this.state = startState;
        }

        private final com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl impl;

        public Object owner() {
            return impl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            outer: do {
                inner: do {
                    switch (state) {
                        case  0 :
                            if ((("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                            break inner;
                        case  2 :
                            break outer;
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  1 :
                            if ((__attIdx = context.getAttribute("", "Target"))>= 0) {
                                context.consumeAttribute(__attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break inner;
                    }
                } while (false);
                break;
            } while (false);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            outer: do {
                inner: do {
                    switch (state) {
                        case  1 :
                            if ((__attIdx = context.getAttribute("", "Target"))>= 0) {
                                context.consumeAttribute(__attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break inner;
                        case  2 :
                            if ((("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break inner;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                } while (false);
                break;
            } while (false);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: do {
                inner: do {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  1 :
                            if ((("Target" == ___local)&&("" == ___uri))) {
                                spawnHandlerFromEnterAttribute(new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl.Unmarshaller(impl, context), 2, ___uri, ___local, ___qname);
                                return ;
                            }
                            break ;
                    }
                } while (false);
                break;
            } while (false);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            outer: do {
                inner: do {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  1 :
                            if ((__attIdx = context.getAttribute("", "Target"))>= 0) {
                                context.consumeAttribute(__attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break inner;
                    }
                } while (false);
                break;
            } while (false);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int __attIdx;
                inner: do {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            if ((__attIdx = context.getAttribute("", "Target"))>= 0) {
                                context.consumeAttribute(__attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break inner;
                    }
                } while (false);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
