package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.KeyValue;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeyValueImpl extends KeyValueTypeImpl implements JAXBObject, RIElement, KeyValue, UnmarshallableObject, ValidatableObject, XMLSerializable {


    public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {return (KeyValue.class);
    }
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";

    }

    public String ____jaxb_ri____getLocalName() {
        return "KeyValue";

    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);

    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "KeyValue");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();

    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        return (KeyValue.class);

    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for the KeyValue element: 0 = before the start tag,
     * 1 = inside the element (content is handed to the KeyValueType unmarshaller),
     * 2 = content done, 3 = after the end tag.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final KeyValueImpl keyValue;

        public Unmarshaller(KeyValueImpl keyValue, UnmarshallingContext context) {
            super(context, "----");
            this.keyValue = keyValue;
        }

        protected Unmarshaller(KeyValueImpl keyValue, UnmarshallingContext context, int startState) {
            this(keyValue, context);
            state = startState;
        }

        public Object owner() {
            return keyValue;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 : 
                        if (("KeyValue" == (___local))&&("http://www.w3.org/2000/09/xmldsig#" == (___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break outer;
                    case  1 : 
                        if (("DSAKeyValue" == (___local))&&("http://www.w3.org/2000/09/xmldsig#" == (___uri))) {
                            spawnHandlerFromEnterElement((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("RSAKeyValue" == (___local))&&("http://www.w3.org/2000/09/xmldsig#" == (___uri))) {
                            spawnHandlerFromEnterElement((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("" != (___uri))&&("http://www.w3.org/2000/09/xmldsig#" != (___uri))) {
                            spawnHandlerFromEnterElement((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 : 
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break outer;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  1 : 
                        spawnHandlerFromLeaveElement((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 : 
                        if (("KeyValue" == (___local))&&("http://www.w3.org/2000/09/xmldsig#" == (___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break outer;
                    case  3 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break outer;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  1 : 
                        spawnHandlerFromEnterAttribute((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break outer;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  1 : 
                        spawnHandlerFromLeaveAttribute((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break outer;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                outer: while (true) {
                    switch (state) {
                        case  1 : 
                            spawnHandlerFromText((new KeyValueTypeImpl.Unmarshaller(((KeyValueTypeImpl) keyValue), context)), 2, value);
                            return ;
                        case  3 : 
                            revertToParentFromText(value);
                            break;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
