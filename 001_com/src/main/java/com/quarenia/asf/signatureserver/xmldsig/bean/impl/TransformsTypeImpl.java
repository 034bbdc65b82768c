package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.TransformsType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class TransformsTypeImpl implements JAXBObject, TransformsType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Transform = new ListImpl(new ArrayList());
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class transformsTypeClass;
    static Class transformImplClass;
    static Class transformTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(transformsTypeClass == null)
            return transformsTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.TransformsType");
        else
            return transformsTypeClass;
    }

    public List getTransform()
    {
        return _Transform;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context1)
    {
        return new TransformsTypeImpl.Unmarshaller(this, context1);
    }

    public void serializeBody(XMLSerializer context1)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Transform.size();
        do
        {
            if(idx1 == len1)
                break;
            if(_Transform.get(idx1) instanceof Element)
                context1.childAsBody((JAXBObject)_Transform.get(idx1++), "Transform");
            else
            {
                context1.startElement("http://www.w3.org/2000/09/xmldsig#", "Transform");
                context1.childAsURIs((JAXBObject)_Transform.get(idx1), "Transform");
                context1.endNamespaceDecls();
                context1.childAsAttributes((JAXBObject)_Transform.get(idx1), "Transform");
                context1.endAttributes();
                context1.childAsBody((JAXBObject)_Transform.get(idx1++), "Transform");
                context1.endElement();
            }
        } while(true);
    }

    public void serializeAttributes(XMLSerializer context1)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Transform.size();
        do
        {
            if(idx1 == len1)
                break;
            if(_Transform.get(idx1) instanceof Element)
                context1.childAsAttributes((JAXBObject)_Transform.get(idx1++), "Transform");
            else
                idx1++;
        } while(true);
    }

    public void serializeURIs(XMLSerializer context1)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Transform.size();
        do
        {
            if(idx1 == len1)
                break;
            if(_Transform.get(idx1) instanceof Element)
                context1.childAsURIs((JAXBObject)_Transform.get(idx1++), "Transform");
            else
                idx1++;
        } while(true);
    }

    public Class getPrimaryInterface()
    {
        if(transformsTypeClass == null)
            return transformsTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.TransformsType");
        else
            return transformsTypeClass;
    }

    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0003A\u00a0\u00a3ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0003A\u00a0\u00a0ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0010psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u000f\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0015psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001cxq\u0000~\u0000\u0017t\u00007com.quarenia.asf.signatureserver.xmldsig.bean.Transformt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\t\u0002\u00c9\u00b4\u00e5pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007\u0002\u00c9\u00b4\u00dappsq\u0000~\u0000\t\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0010psq\u0000~\u0000\u0011\u0000w\u00eb\u00a0q\u0000~\u0000\u0010pq\u0000~\u0000\u0014q\u0000~\u0000\u0018q\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u0000;com.quarenia.asf.signatureserver.xmldsig.bean.TransformTypeq\u0000~\u0000\u001fsq\u0000~\u0000\u0006\u0002Q\u00c9\u001cppsq\u0000~\u0000\u0011\u0002Q\u00c9\u0011q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001cL\u0000\btypeNameq\u0000~\u0000\u001cL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\nq\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxpq\u0000~\u00006q\u0000~\u00005sq\u0000~\u0000\u001bt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u0000\tTransformt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000E[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\b\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppppppppq\u0000~\u0000\u000eq\u0000~\u0000%pppppppppq\u0000~\u0000\rq\u0000~\u0000$ppppppq\u0000~\u0000\"ppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\bppq\u0000~\u0000\u0005pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000)ppppppp");
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static
    {
        Class _clazz;
        if(jaxbVersionClass == null)
            _clazz = jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion");
        else
            _clazz = jaxbVersionClass;
        version = _clazz;
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context)
        {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context, int state)
        {
            this(impl, context);
            this.state = state;
        }

        public Object owner()
        {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs1)
            throws SAXException
        {
            switch(this.state)
            {
            default:
                break;

            case 0: // '\0'
                // Names are compared with ==, so only String instances identical to these interned
                // literals match. An equal but separate string falls through to the superclass
                // handler.
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    impl._Transform.add((TransformImpl)spawnChildFromEnterElement(TransformsTypeImpl.transformImplClass == null ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass, 3, ___uri, ___local, ___qname, attrs1));
                    return;
                }
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(attrs1, true);
                    state = 1;
                    return;
                }
                // State 0 never hands control back to the parent, so an element other than Transform
                // before the first Transform goes to the superclass.
                break;

            case 3: // '\003'
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    impl._Transform.add((TransformImpl)spawnChildFromEnterElement(TransformsTypeImpl.transformImplClass == null ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass, 3, ___uri, ___local, ___qname, attrs1));
                    return;
                }
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(attrs1, true);
                    state = 1;
                    return;
                }
                // State 3 is reached only after at least one Transform. Any element other than another
                // Transform ends the list and goes to the parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs1);
                return;

            case 1: // '\001'
                int idx0;
                // In state 1 the pushed Algorithm attribute must be consumed before this event is
                // processed. Consuming it can change the current handler, so the event is re-sent
                // through getCurrentHandler rather than handled here.
                if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(idx0);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs1);
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs1);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(this.state)
            {
            default:
                break;

            case 2: // '\002'
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    // This pops the attributes pushed on entering state 1. The attribute stack stays
                    // balanced only if every such push is matched here.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
                int idx0;
                if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(idx0);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(this.state)
            {
            default:
                break;

            case 1: // '\001'
                if("Algorithm" == ___local && "" == ___uri)
                {
                    // The child built from the Algorithm attribute is a TransformTypeImpl. It goes
                    // into the same list as TransformImpl children, so the list can hold both kinds.
                    impl._Transform.add((TransformTypeImpl)spawnChildFromEnterAttribute(TransformsTypeImpl.transformTypeImplClass == null ? (TransformsTypeImpl.transformTypeImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl")) : TransformsTypeImpl.transformTypeImplClass, 2, ___uri, ___local, ___qname));
                    return;
                }
                break;

            case 3: // '\003'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(this.state)
            {
            default:
                break;

            case 3: // '\003'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
                int idx0;
                if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(idx0);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(this.state)
                {
                default:
                    // Text in any state other than 1 or 3 is dropped without error.
                    return;

                case 3: // '\003'
                    revertToParentFromText(value);
                    break;

                case 1: // '\001'
                    int idx0;
                    if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
                    {
                        context.consumeAttribute(idx0);
                        context.getCurrentHandler().text(value);
                    }
                    break;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException thrown while handling text is passed to
                // handleUnexpectedTextException and does not escape this callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * owner() returns this object, and every parsed Transform is appended to its list.
         */
        private final TransformsTypeImpl impl;
    }
}
