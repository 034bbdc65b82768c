package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class SignaturePropertiesTypeImpl implements JAXBObject, IdentifiableObject, SignaturePropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SignatureProperty;
    protected String _Id;

    public SignaturePropertiesTypeImpl() {
        this._SignatureProperty = new ListImpl(new ArrayList());
    }

    public List getSignatureProperty() {
        return this._SignatureProperty;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsBody((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                target.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
                target.childAsURIs((JAXBObject) this._SignatureProperty.get(idx), "SignatureProperty");
                target.endNamespaceDecls();
                target.childAsAttributes((JAXBObject) this._SignatureProperty.get(idx), "SignatureProperty");
                target.endAttributes();
                target.childAsBody((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
                target.endElement();
            }
        }

    }

    public void serializeAttributes(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        if (this._Id != null) {
            target.startAttribute("", "Id");

            try {
                target.text(target.onID(this, this._Id), "Id");
            }
            catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }

            target.endAttribute();
        }

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsAttributes((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                ++idx;
            }
        }

    }

    public void serializeURIs(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsURIs((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                ++idx;
            }
        }

    }

    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return signaturePropertiesTypeClass == null ? (signaturePropertiesTypeClass = class$("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType")) : signaturePropertiesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00009com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000=com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyTypeq\u0000~\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011SignaturePropertyt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psq\u0000~\u0000,ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0002IDq\u0000~\u0000:\u0000q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Mq\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000\nq\u0000~\u0000*q\u0000~\u0000\u0005q\u0000~\u0000\bq\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000#q\u0000~\u0000Ex");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    static Class jaxbVersionClass;
    static Class signaturePropertiesTypeClass;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class signaturePropertyImplClass;
    static Class signaturePropertyTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return signaturePropertiesTypeClass == null ? (signaturePropertiesTypeClass = class$("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType")) : signaturePropertiesTypeClass;
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        version = jaxbVersionClass == null ? (jaxbVersionClass = class$("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : jaxbVersionClass;
    }

    /**
     * Event-driven unmarshaller for SignaturePropertiesTypeImpl. States: 0 start, 1 and 2 inside and
     * leaving the Id attribute, 3 waiting for the first SignatureProperty, 4 after at least one
     * property, 5 and 6 inside a SignatureProperty read as SignaturePropertyTypeImpl.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final SignaturePropertiesTypeImpl impl;

        public Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context) {
            super(context, "-------");
            this.impl = owner;
        }

        /**
         * Starts at a given state instead of 0, which lets handling resume partway through the
         * element.
         */
        protected Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context, int startState) {
            this(owner, context);
            this.state = startState;
        }

        public Object owner() {
            return this.impl;
        }

        /**
         * Names are compared with ==, so the parser must hand in interned strings. An equal but not
         * interned name falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // Any event arriving in state 0 first takes the Id attribute from the context,
                        // then loops to handle the same event in state 3. Id is therefore set before
                        // any child is read.
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    // State 3 never reverts to the parent, so at least one SignatureProperty must
                    // appear before the element may end.
                    case 3:
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            // The child handler continues at state 4, where further SignatureProperty
                            // elements are appended in document order.
                            this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 5;
                            return;
                        }
                        break;
                    case 4:
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                            return;
                        } else if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 5;
                            return;
                        } else {
                            // Anything other than SignatureProperty in state 4 ends this object and
                            // passes the event back to the parent.
                            this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    case 5:
                        int index;
                        // The element is only handed on once Target is present. Consuming Target can
                        // change the current handler, which is why the event goes to getCurrentHandler
                        // instead of being handled here.
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }

        }

        /**
         * Collapses whitespace before the value goes into the ID table, so " sig-1 " is stored as
         * "sig-1". A conversion failure is reported through handleParseConversionException rather than
         * thrown from here.
         */
        private void eatText1(String value) throws SAXException {

            try {
                this.impl._Id = this.context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }

        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    // An end tag in state 4 closes this element, and control returns to the parent.
                    case 4:
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 5:
                        int index;
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 6:
                        // Closing a SignatureProperty pops the attributes pushed on entry, keeping the
                        // attribute stack balanced. State goes back to 4 for the next sibling.
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.popAttributes();
                            this.state = 4;
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // In state 0, any attribute other than Id skips straight to state 3 and is
                        // handled there.
                        if ("Id" == ___local && "" == ___uri) {
                            this.state = 1;
                            return;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case 4:
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        if ("Target" == ___local && "" == ___uri) {
                            // The Target attribute starts a SignaturePropertyTypeImpl child that
                            // resumes this handler in state 6, and the new child is appended to the
                            // same list.
                            this.impl._SignatureProperty.add((SignaturePropertyTypeImpl) this.spawnChildFromEnterAttribute(SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl")) : SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case 2:
                        if ("Id" == ___local && "" == ___uri) {
                            this.state = 3;
                            return;
                        }
                        break;
                    case 4:
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        int index;
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (this.state) {
                        case 0:
                            int ____jaxb_a_ = this.context.getAttribute("", "Id");
                            if (____jaxb_a_ >= 0) {
                                this.eatText1(this.context.eatAttribute(____jaxb_a_));
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        // Text inside the Id attribute becomes the Id. State 2 then waits for that
                        // attribute to close.
                        case 1:
                            this.eatText1(value);
                            this.state = 2;
                            return;
                        case 4:
                            this.revertToParentFromText(value);
                            return;
                        case 5:
                            int index;
                            if ((index = this.context.getAttribute("", "Target")) >= 0) {
                                this.context.consumeAttribute(index);
                                this.context.getCurrentHandler().text(value);
                                return;
                            }

                            // In state 5 without Target, text is dropped. In other unlisted states it
                            // is ignored as well, not passed to super.
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending value.
                this.handleUnexpectedTextException(value, e);
            }

        }
    }
}
