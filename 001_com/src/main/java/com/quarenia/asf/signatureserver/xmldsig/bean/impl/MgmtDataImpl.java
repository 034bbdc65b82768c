package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.MgmtData;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class MgmtDataImpl implements JAXBObject, RIElement, MgmtData, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected String _Value;
    public final static Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);

    public MgmtDataImpl() {
        super();
    }

    public MgmtDataImpl(final String _Value) {
        super();
        this._Value = _Value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (mgmtDataClass == null) {
            mgmtDataClass = (classForName("com.quarenia.asf.signatureserver.xmldsig.bean.MgmtData"));
        }

        return mgmtDataClass;

    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "";
    }

    public String getValue() {
        return this._Value;
    }

    public void setValue(final String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new MgmtDataImpl.Unmarshaller(this, context);
    }

    public void serializeBody(final XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Value, "Value");
        } catch (final Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(final XMLSerializer context) {
    }

    public void serializeURIs(final XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        if (mgmtDataClass == null) {
            return mgmtDataClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.MgmtData");
        } else {
            return mgmtDataClass;
        }
    }

    private static Grammar schemaFragment;
    static Class mgmtDataClass;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = before the element, 1 = expecting text, 2 = expecting the end tag, 3 = done.
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final MgmtDataImpl impl;

        public Unmarshaller(final MgmtDataImpl impl, final UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(final MgmtDataImpl impl, final UnmarshallingContext context, final int restoreState) {
            this(impl, context);
            state = restoreState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
                throws SAXException {
            switch (state) {
                case 0:
                    if (("" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            switch (state) {
                case 2:
                    if (("" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(final String value)
                throws SAXException {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        eatText1(value);
                        state = 2;
                        return;
                    default:
                        return;
                }
            } catch (final RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(final String value)
                throws SAXException {
            try {
                this.impl._Value = value;
            } catch (final Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
