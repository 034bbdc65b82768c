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
import org.xml.sax.Attributes;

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
        return new MgmtDataImpl.Unmarshaller(this, context);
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

    public static class Unmarshaller
        extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(MgmtDataImpl _owner, UnmarshallingContext context) {
            super(context, "----");
            this._owner = _owner;
        }

        protected Unmarshaller(MgmtDataImpl _owner, UnmarshallingContext context, int startState) {
            this(_owner, context);
            state = startState;
        }

        public Object owner() {
            return _owner;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _owner._Value = value;
                return ;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private MgmtDataImpl _owner;

    }
}
