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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xp\u0005\u00aa\u00e2\u000bpp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004\u0005\u00aa\u00e2\u0000ppsq\u0000~\u0000\u0007\u0003AR4ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0003xq\u0000~\u0000\u0004\u0000w\u00eb\u00c5ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\b\u0000w\u00eb\u00b9ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\f\u0000w\u00eb\u00aesr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0000\u0000w\u00eb\u00abq\u0000~\u0000\u0013p\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004\u0000w\u00eb\u00a0ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\bsq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u001bt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\tq\u0000~\u0000\u0019psq\u0000~\u0000\u0015\u0002\u00c9fjppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004\u0001\u00a7\u00b0\u00cfppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\nq\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u001bt\u0000\tAlgorithmt\u0000\u0000sq\u0000~\u0000\u000e\u0002i\u008f\u00c7ppsq\u0000~\u0000\u0015\u0002i\u008f\u00bcq\u0000~\u0000\u0013psq\u0000~\u0000$\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000)q\u0000~\u0000.t\u0000\u0005QNameq\u0000~\u00002q\u0000~\u00004sq\u0000~\u00005q\u0000~\u0000@q\u0000~\u0000.sq\u0000~\u00007t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\"sq\u0000~\u00007t\u0000\u0016CanonicalizationMethodt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000I[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0006\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfpq\u0000~\u0000;pppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\u0011ppppppppppq\u0000~\u0000\u000fpppppppppppq\u0000~\u0000\rppppppppppppppppppppppppppppq\u0000~\u0000\npppppq\u0000~\u0000\tppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppp");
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
