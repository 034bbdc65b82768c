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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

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
     * Creates a new instance of {@link RetrievalMethodTypeImpl.Unmarshaller}.
     *
     * @param context the context
     * @return the unmarshaller event handler
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RetrievalMethodTypeImpl.Unmarshaller(this, context);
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

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(RetrievalMethodTypeImpl impl, UnmarshallingContext context) {
            super(context, "----------");
            this.impl = impl;
        }

        protected Unmarshaller(RetrievalMethodTypeImpl impl, UnmarshallingContext context, int state) {
            this(impl, context);
            this.state = state;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        if ((("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            impl._Transforms = (TransformsImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsImplClass == null ? (RetrievalMethodTypeImpl.transformsImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsImpl")) : RetrievalMethodTypeImpl.transformsImplClass, 9, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ((("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case 9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 7:
                        if ((("Transform" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            impl._Transforms = (TransformsTypeImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsTypeImplClass == null ? (RetrievalMethodTypeImpl.transformsTypeImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl")) : RetrievalMethodTypeImpl.transformsTypeImplClass, 8, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ((("Transform" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            impl._Transforms = (TransformsTypeImpl) spawnChildFromEnterElement(RetrievalMethodTypeImpl.transformsTypeImplClass == null ? (RetrievalMethodTypeImpl.transformsTypeImplClass = RetrievalMethodTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl")) : RetrievalMethodTypeImpl.transformsTypeImplClass, 8, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                impl._URI = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                impl._Type = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 8:
                        if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case 6:
                        state = 9;
                        continue;
                    case 3:
                        if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 0:
                        if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 6:
                        state = 9;
                        continue;
                    case 3:
                        if ((("Type" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case 0:
                        if ((("URI" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 6:
                        state = 9;
                        continue;
                    case 5:
                        if ((("Type" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 3:
                        if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 2:
                        if ((("URI" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 0:
                        if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 9:
                            revertToParentFromText(value);
                            return;
                        case 6:
                            state = 9;
                            continue;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case 3:
                            if (((attIdx = context.getAttribute("", "Type")) >= 0)) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case 1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case 0:
                            if (((attIdx = context.getAttribute("", "URI")) >= 0)) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private final RetrievalMethodTypeImpl impl;
    }
}
