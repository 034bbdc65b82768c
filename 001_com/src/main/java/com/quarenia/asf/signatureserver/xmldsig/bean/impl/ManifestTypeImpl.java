package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class ManifestTypeImpl implements JAXBObject, IdentifiableObject, ManifestType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Reference = new ListImpl(new ArrayList());
    protected String _Id;
    /** <code>version is bound to Impl class instead of Interface.</code>*/
    public final static Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass == null) ? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")): com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class manifestTypeClass;
    static Class referenceImplClass;
    static Class referenceTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (manifestTypeClass == null) {
            manifestTypeClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType");
        }
        return manifestTypeClass;
    }

    public List getReference() {
        return _Reference;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ManifestTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Reference");
                context.childAsURIs(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Reference.size();
        while (idx != len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        if (manifestTypeClass == null) {
            manifestTypeClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType");
        }
        return manifestTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final ManifestTypeImpl manifest;

        public Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context) {
            super(context, "-------");
            this.manifest = manifest;
        }

        protected Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context, int startState) {
            this(manifest, context);
            state = startState;
        }

        public Object owner() {
            return manifest;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            // state 0 reads the optional attribute, then the event is handled again in state 3
            while (true) {
                switch (state) {
                    case  3:
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  0:
                        if ((idx = context.getAttribute("", "")) >= 0) {
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  4:
                        if ((idx = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            if ((idx = context.getAttribute("", "")) >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                if ((idx = context.getAttribute("", "URI")) >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    break;
                                }
                            }
                        }
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6:
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl) spawnChildFromEnterElement(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                manifest._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  5:
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0:
                        if ((idx = context.getAttribute("", "")) >= 0) {
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  4:
                        if ((idx = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            if ((idx = context.getAttribute("", "")) >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                if ((idx = context.getAttribute("", "URI")) >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    break;
                                }
                            }
                        }
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  4:
                        if (("Type" == ___local)&&("" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("URI" == ___local)&&("" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        if ((idx = context.getAttribute("", "")) >= 0) {
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4:
                        if ((idx = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            if ((idx = context.getAttribute("", "")) >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                if ((idx = context.getAttribute("", "URI")) >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    break;
                                }
                            }
                        }
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int idx;
            try {
                while (true) {
                    switch (state) {
                        case  4:
                            if ((idx = context.getAttribute("", "Type")) >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                if ((idx = context.getAttribute("", "")) >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    if ((idx = context.getAttribute("", "URI")) >= 0) {
                                        context.consumeAttribute(idx);
                                    } else {
                                        return ;
                                    }
                                }
                            }
                            context.getCurrentHandler().text(value);
                            return ;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        case  0:
                            if ((idx = context.getAttribute("", "")) >= 0) {
                                eatText1(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
