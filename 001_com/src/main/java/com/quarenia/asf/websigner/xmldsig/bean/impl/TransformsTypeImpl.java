package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.TransformsType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class TransformsTypeImpl implements JAXBObject, TransformsType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Transform = new ListImpl(new ArrayList<>());

    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class transformsTypeClass;
    static java.lang.Class transformImplClass;
    static java.lang.Class transformTypeImplClass;

    public static final java.lang.Class version = (jaxbVersionClass == null)?(jaxbVersionClass = _loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):jaxbVersionClass;

    public List getTransform() {
        return this._Transform;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TransformsTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._Transform.size();
        while (idx!=len) {
            // Element items serialize themselves; other items are wrapped in a <Transform> element
            if( this._Transform.get(idx) instanceof Element ) {
                context.childAsBody(((JAXBObject) this._Transform.get((idx++))), "Transform");
                continue;
            }
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "Transform");
            context.childAsURIs(((JAXBObject) this._Transform.get(idx)), "Transform");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Transform.get(idx)), "Transform");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Transform.get((idx++))), "Transform");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._Transform.size();
        while (idx!=len) {
            if( this._Transform.get(idx) instanceof Element )
                context.childAsAttributes(((JAXBObject) this._Transform.get((idx++))), "Transform");
            else
                ++idx;
        }
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._Transform.size();
        while (idx!=len) {
            if( this._Transform.get(idx) instanceof Element )
                context.childAsURIs(((JAXBObject) this._Transform.get((idx++))), "Transform");
            else
                ++idx;
        }
    }

    @Override
    public Class getPrimaryInterface() {
        return (transformsTypeClass == null)?(transformsTypeClass = _loadClass("com.quarenia.asf.websigner.xmldsig.bean.TransformsType")):transformsTypeClass;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0003A\u00a0\u00a3ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0003A\u00a0\u00a0ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0010psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u000f\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0015psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001cxq\u0000~\u0000\u0017t\u00001com.quarenia.asf.websigner.xmldsig.bean.Transformt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\t\u0002\u00c9\u00b4\u00e5pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007\u0002\u00c9\u00b4\u00dappsq\u0000~\u0000\t\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0010psq\u0000~\u0000\u0011\u0000w\u00eb\u00a0q\u0000~\u0000\u0010pq\u0000~\u0000\u0014q\u0000~\u0000\u0018q\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u00005com.quarenia.asf.websigner.xmldsig.bean.TransformTypeq\u0000~\u0000\u001fsq\u0000~\u0000\u0006\u0002Q\u00c9\u001cppsq\u0000~\u0000\u0011\u0002Q\u00c9\u0011q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001cL\u0000\btypeNameq\u0000~\u0000\u001cL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\nq\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxpq\u0000~\u00006q\u0000~\u00005sq\u0000~\u0000\u001bt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u0000\tTransformt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000E[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\b\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppppppppq\u0000~\u0000\u000eq\u0000~\u0000%pppppppppq\u0000~\u0000\rq\u0000~\u0000$ppppppq\u0000~\u0000\"ppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\bppq\u0000~\u0000\u0005pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000)ppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (transformsTypeClass == null)?(transformsTypeClass = _loadClass("com.quarenia.asf.websigner.xmldsig.bean.TransformsType")):transformsTypeClass;
    }

    static java.lang.Class _loadClass(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Event-driven state machine that fills impl._Transform from one or more xmldsig Transform
     * elements. State 0 expects the first Transform and state 1 waits for its Algorithm attribute.
     * State 2 waits for its end tag, and state 3 accepts another Transform or hands control back to
     * the parent.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final TransformsTypeImpl impl;

        public Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        /**
         * Lets a caller resume parsing at a given state instead of the first one.
         */
        protected Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            this.state = startState;
        }

        @Override
        public Object owner() {
            return impl;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException {
            int ___state = this.state;
            switch (___state) {
                case 0:
                    // == compares identity, so these tests match only when the context passes interned
                    // name and namespace strings.
                    if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                        // The spawned TransformImpl takes over the whole element and is appended to
                        // the list, keeping document order.
                        this.impl._Transform.add(((TransformImpl) spawnChildFromEnterElement(((TransformsTypeImpl.transformImplClass == null) ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass), 3, ___uri, ___local, ___qname, attrs)));
                        return;
                    }
                    if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                        // These attributes stay pushed until the matching end tag in state 2 pops
                        // them, so pushes and pops must stay paired.
                        context.pushAttributes(attrs, true);
                        this.state = 1;
                        return;
                    }
                    break;
                case 1: {
                    int attIdx;
                    // Without Algorithm the event falls through to the base handler. Consuming the
                    // attribute may change the current handler, so the event is replayed to that
                    // handler instead of being handled here.
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return;
                    }
                    break;
                }
                case 3:
                    if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                        this.impl._Transform.add(((TransformImpl) spawnChildFromEnterElement(((TransformsTypeImpl.transformImplClass == null) ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass), 3, ___uri, ___local, ___qname, attrs)));
                        return;
                    }
                    if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                        context.pushAttributes(attrs, true);
                        this.state = 1;
                        return;
                    }
                    // Anything other than another Transform ends the list. State 0 has no such branch,
                    // so an empty list is never accepted.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ___state = this.state;
            switch (___state) {
                case 1: {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }
                case 2:
                    if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ___state = this.state;
            switch (___state) {
                case 1:
                    if (___local == "Algorithm" && ___uri == "") {
                        // Algorithm must be in no namespace. The TransformTypeImpl child is appended,
                        // and this handler continues in state 2.
                        this.impl._Transform.add(((TransformTypeImpl) spawnChildFromEnterAttribute(((TransformsTypeImpl.transformTypeImplClass == null) ? (TransformsTypeImpl.transformTypeImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl")) : TransformsTypeImpl.transformTypeImplClass), 2, ___uri, ___local, ___qname)));
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ___state = this.state;
            switch (___state) {
                case 1: {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
                throws SAXException {
            try {
                int ___state = this.state;
                // Text arriving in states 0 and 2 is dropped without error.
                if (___state!=1) {
                    if (___state!=3) {
                        return;
                    } else {
                        revertToParentFromText(value);
                    }
                } else {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported as unexpected text, not thrown as
                // they are.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
