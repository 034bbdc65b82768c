package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethod;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class CanonicalizationMethodImpl extends CanonicalizationMethodTypeImpl
    implements JAXBObject, RIElement, CanonicalizationMethod, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "CanonicalizationMethod";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CanonicalizationMethodImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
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
        return CanonicalizationMethod.class;
    }

    // Serialized MSV grammar of this element, deserialized on first use
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xp\u0005\u00aa\u00e2\u000bpp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0005\u00aa\u00e2\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0007\u0003AR4ppsr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffdw\u00eb\u00c5ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\b\ufffd\ufffdw\u00eb\u00b9ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\f\ufffd\ufffdw\u00eb\u00aesr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00abq\ufffd\ufffd~\ufffd\ufffd\u0013p\ufffd\ufffdsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffdw\u00eb\u00a0ppsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\u0012\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIt\ufffd\ufffd\u0012Ljava/lang/String;xq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0019psq\ufffd\ufffd~\ufffd\ufffd\u0015\u0002\u00c9fjppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0001\u00a7\u00b0\u00cfppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\u0013psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd/q\ufffd\ufffd~\ufffd\ufffd.sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd\tAlgorithmt\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u000e\u0002i\u008f\u00c7ppsq\ufffd\ufffd~\ufffd\ufffd\u0015\u0002i\u008f\u00bcq\ufffd\ufffd~\ufffd\ufffd\u0013psq\ufffd\ufffd~\ufffd\ufffd$\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd)q\ufffd\ufffd~\ufffd\ufffd.t\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd2q\ufffd\ufffd~\ufffd\ufffd4sq\ufffd\ufffd~\ufffd\ufffd5q\ufffd\ufffd~\ufffd\ufffd@q\ufffd\ufffd~\ufffd\ufffd.sq\ufffd\ufffd~\ufffd\ufffd7t\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\"sq\ufffd\ufffd~\ufffd\ufffd7t\ufffd\ufffd\u0016CanonicalizationMethodt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdI[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0006\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfpq\ufffd\ufffd~\ufffd\ufffd;pppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0011ppppppppppq\ufffd\ufffd~\ufffd\ufffd\u000fpppppppppppq\ufffd\ufffd~\ufffd\ufffd\rppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\npppppq\ufffd\ufffd~\ufffd\ufffd\tppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }


    private static Class jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (canonicalizationMethodClass == null) {
            canonicalizationMethodClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethod");
        }
        return canonicalizationMethodClass;
    }

    private static Class canonicalizationMethodClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static final Class version;

    static {
        version = CanonicalizationMethodImpl.jaxbVersionClass == null?(CanonicalizationMethodImpl.jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")):CanonicalizationMethodImpl.jaxbVersionClass;
    }

    /**
     * Unmarshals one CanonicalizationMethod element as a state machine: 0 waits for the start tag, 1
     * has its attributes pushed, 2 has had Algorithm handed to the type's handler, and 3 has seen the
     * end tag and hands events back to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final CanonicalizationMethodImpl impl;

        public Unmarshaller(CanonicalizationMethodImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        /**
         * Lets a handler resume at a given state rather than at 0.
         */
        protected Unmarshaller(CanonicalizationMethodImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String $ns, String $localName, String $qname, Attributes $attrs)
            throws SAXException
        {
            // Every path returns or breaks, so the loop body runs once.
            int $each_state = state;
            while (true) {
                switch ($each_state) {
                    case  0 :
                        // Names are compared with ==, so this only matches when the namespace and
                        // local name passed in are interned strings.
                        if (("CanonicalizationMethod" == $localName)&&("http://www.w3.org/2000/09/xmldsig#" == $ns)) {
                            // The second argument is true here, and the attributes stay pushed until
                            // the matching popAttributes when the end tag arrives in state 2.
                            context.pushAttributes($attrs, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement($ns, $localName, $qname, $attrs);
                        return ;
                    case  1 :
                        int $attIdx;
                        // If Algorithm is still unconsumed, it is consumed before the element event,
                        // and the same event is then replayed to whichever handler is current.
                        if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().enterElement($ns, $localName, $qname, $attrs);
                            return ;
                        }
                        break;
                    default:
                        break ;
                }
                super.enterElement($ns, $localName, $qname, $attrs);
                break;
            }
        }

        public void leaveElement(String $ns, String $localName, String $qname)
            throws SAXException
        {
            int $each_state = state;
            while (true) {
                switch ($each_state) {
                    case  2 :
                        if (("CanonicalizationMethod" == $localName)&&("http://www.w3.org/2000/09/xmldsig#" == $ns)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement($ns, $localName, $qname);
                        return ;
                    case  1 :
                        int $attIdx;
                        if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveElement($ns, $localName, $qname);
                            return ;
                        }
                        break;
                    default:
                        break ;
                }
                super.leaveElement($ns, $localName, $qname);
                break;
            }
        }

        public void enterAttribute(String $ns, String $localName, String $qname)
            throws SAXException
        {
            int $each_state = state;
            while (true) {
                switch ($each_state) {
                    case  3 :
                        revertToParentFromEnterAttribute($ns, $localName, $qname);
                        return ;
                    case  1 :
                        if (("Algorithm" == $localName)&&("" == $ns)) {
                            CanonicalizationMethodImpl $impl = impl;
                            // The spawned handler returns control in state 2, which only accepts the
                            // end tag.
                            spawnHandlerFromEnterAttribute((new CanonicalizationMethodTypeImpl.Unmarshaller($impl, context)), 2, $ns, $localName, $qname);
                            return ;
                        }
                        break;
                    default:
                        break ;
                }
                super.enterAttribute($ns, $localName, $qname);
                break;
            }
        }

        public void leaveAttribute(String $ns, String $localName, String $qname)
            throws SAXException
        {
            int $each_state = state;
            while (true) {
                switch ($each_state) {
                    case  3 :
                        revertToParentFromLeaveAttribute($ns, $localName, $qname);
                        return ;
                    case  1 :
                        int $attIdx;
                        if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute($ns, $localName, $qname);
                            return ;
                        }
                        break;
                    default:
                        break ;
                }
                super.leaveAttribute($ns, $localName, $qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int $each_state = state;
                while (true) {
                    switch ($each_state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            int $attIdx;
                            if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // In state 1, text is dropped when no Algorithm attribute is left; in any
                            // other state except 3, it is always dropped.
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text goes to handleUnexpectedTextException instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
