package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class SignaturePropertiesTypeImpl implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _SignatureProperty = new ListImpl(new java.util.ArrayList());
    protected java.lang.String _Id;
    public final static java.lang.Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class signaturePropertiesTypeClass;
    static java.lang.Class signaturePropertyImplClass;
    static java.lang.Class signaturePropertyTypeImplClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if ((signaturePropertiesTypeClass == null)) {
            signaturePropertiesTypeClass = load("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType");
        }
        return signaturePropertiesTypeClass;
    }

    public java.util.List getSignatureProperty() {
        return _SignatureProperty;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureProperty .get(idx1++)), "SignatureProperty");
                } else {
                    context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1)), "SignatureProperty");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1)), "SignatureProperty");
                    context.endAttributes();
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                    context.endElement();
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                } else {
                    idx1++;
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                } else {
                    idx1++;
                }
            }
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        if ((signaturePropertiesTypeClass == null)) {
            signaturePropertiesTypeClass = load("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType");
        }
        return signaturePropertiesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u00041s@ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0003\u00bf\u00d44ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001\u0003\u00bf\u00d41ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\t\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0006\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000?com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000b\u0003G\u00e8vpp\u0000sq\u0000~\u0000\u0000\u0003G\u00e8kppsq\u0000~\u0000\u000b\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\t\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0006\u0000w\u00eb\u00a3q\u0000~\u0000\u0012psq\u0000~\u0000\u0013\u0000w\u00eb\u00a0q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000Ccom.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyTypeq\u0000~\u0000!sq\u0000~\u0000\t\u0002\u00cf\u00fc\u00adppsq\u0000~\u0000\u0013\u0002\u00cf\u00fc\u00a2q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\nq\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011SignaturePropertyt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\t\u0000q\u009f\u0007ppsq\u0000~\u0000\u0013\u0000q\u009e\u00fcq\u0000~\u0000\u0012psq\u0000~\u0000,\u0000\b;+ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0002IDq\u0000~\u0000:\u0000q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Mq\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000S[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\n\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppppppppq\u0000~\u0000\u0010q\u0000~\u0000&pppppppppq\u0000~\u0000\u000fq\u0000~\u0000%ppppq\u0000~\u0000*ppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000#pppppppppppppppppppppppppq\u0000~\u0000\u0005pppppppppppppq\u0000~\u0000Eppppppppppppppppppppppppq\u0000~\u0000\nppq\u0000~\u0000\bpppppppppppppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class load(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl;

        public Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context) {
            super(context, "-------");
            this.impl = impl;
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public java.lang.Object owner() {
            return impl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            // States: 0 start, 1 inside the Id attribute, 2 after its text, 3 expecting the first
            // SignatureProperty, 4 after one or more, 5 inside a SignatureProperty opened here, 6
            // after its typed child.
            STATE:
            while (true) {
                switch (state) {
                    // Every handler opens with this case, so the Id attribute is read from the
                    // attribute stack before the first event is handled.
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            // Re-runs the same event in state 3 rather than dropping it.
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    // State 3 has no revert to the parent, so at least one SignatureProperty must come
                    // before this object can end.
                    case  3 :
                        // The names are compared with ==, so a match needs the same String instances
                        // as these literals, which are interned.
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // The class is looked up once and cached in a static field; the child
                            // resumes this handler in state 4 so more siblings can follow.
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // This push is balanced by the popAttributes in state 6.
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        // Any other element ends the list: this object is done and the parent takes
                        // the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // After the Target attribute is consumed, the event is re-sent to whichever
                        // handler is now current, not handled here.
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The value is whitespace-collapsed before it enters the ID table; conversion failures go to
         * the context rather than out of this method.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                impl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Closing the SignatureProperty opened in state 5 restores the attribute stack and
                    // allows more siblings.
                    case  6 :
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue STATE;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("Target" == ___local)&&("" == ___uri)) {
                            // The typed child is spawned on the Target attribute and hands back in
                            // state 6, where the closing tag is expected.
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    // Closing the Id attribute moves to the child elements; any other attribute end
                    // falls through to super.
                    case  2 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                int ___attIdx;
                STATE:
                while (true) {
                    switch (state) {
                        case  0 :
                            ___attIdx = context.getAttribute("", "Id");
                            if (___attIdx >= 0) {
                                eatText1(context.eatAttribute(___attIdx));
                                state = 3;
                                continue STATE;
                            }
                            state = 3;
                            continue STATE;
                        case  1 :
                            // The Id text comes in as character data while in state 1, and state 2
                            // then waits for the attribute to close.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            ___attIdx = context.getAttribute("", "Target");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no Target attribute the text is dropped here.
                            return ;
                        // Text in any other state, such as whitespace between elements, is ignored.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
