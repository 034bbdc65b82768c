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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u0003A\u00a0\u00a3ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0003A\u00a0\u00a0ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\nxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\u000f\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0015psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001cxq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd:com.quarenia.asf.signatureserver.xmldsig.bean.Transformt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\t\u0002\u00c9\u00b4\u00e5pp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0007\u0002\u00c9\u00b4\u00dappsq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0010psq\ufffd\ufffd~\ufffd\ufffd\u0011\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0010pq\ufffd\ufffd~\ufffd\ufffd\u0014q\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001asq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd>com.quarenia.asf.signatureserver.xmldsig.bean.TransformTypeq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd\u0006\u0002Q\u00c9\u001cppsq\ufffd\ufffd~\ufffd\ufffd\u0011\u0002Q\u00c9\u0011q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001cxpq\ufffd\ufffd~\ufffd\ufffd6q\ufffd\ufffd~\ufffd\ufffd5sq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001asq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd\tTransformt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdE[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd%pppppppppq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd$ppppppq\ufffd\ufffd~\ufffd\ufffd\"ppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\bppq\ufffd\ufffd~\ufffd\ufffd\u0005pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd)ppppppp");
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
