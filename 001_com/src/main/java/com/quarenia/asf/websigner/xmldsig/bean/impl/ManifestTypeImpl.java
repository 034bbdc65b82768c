package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.websigner.xmldsig.bean.ManifestType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class ManifestTypeImpl implements JAXBObject, IdentifiableObject, ManifestType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Reference = new ListImpl(new ArrayList());
    protected String _Id;
    /** <code>version is bound to Impl class instead of Interface.</code>*/
    public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass == null) ? (com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")): com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class manifestTypeClass;
    static Class referenceImplClass;
    static Class referenceTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (manifestTypeClass == null) {
            manifestTypeClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.ManifestType");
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
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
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
            manifestTypeClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.ManifestType");
        }
        return manifestTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00001com.quarenia.asf.websigner.xmldsig.bean.Referencet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u00005com.quarenia.asf.websigner.xmldsig.bean.ReferenceTypeq\u0000~\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\tReferencet\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psq\u0000~\u0000,ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0002IDq\u0000~\u0000:\u0000q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Mq\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000\nq\u0000~\u0000*q\u0000~\u0000\u0005q\u0000~\u0000Eq\u0000~\u0000\bq\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000#x");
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
                            manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  0:
                        if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                            if ((idx = context.getAttribute("", "Id")) >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                if ((idx = context.getAttribute("", "URI")) >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                        manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname, __atts)));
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
                            manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl) spawnChildFromEnterElement(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceImplClass), 6, ___uri, ___local, ___qname, __atts)));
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
                        if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                            if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                            manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("Id" == ___local)&&("" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("URI" == ___local)&&("" == ___uri)) {
                            manifest._Reference.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl) spawnChildFromEnterAttribute(((com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass == null)?(com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass = com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl")):com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl.referenceTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0:
                        if (("Id" == ___local)&&("" == ___uri)) {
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
                        if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4:
                        if ((idx = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                                if ((idx = context.getAttribute("", "Id")) >= 0) {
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
                            if ((idx = context.getAttribute("", "Id")) >= 0) {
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
