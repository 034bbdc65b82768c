package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformsType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class TransformsTypeImpl
    implements JAXBObject, TransformsType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Transform;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class transformsTypeInterfaceClass;

    static 
    {
        Class c;
        if((c = jaxbVersionClass) == null)
            try
            {
                jaxbVersionClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        version = c;
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class c;
        if((c = transformsTypeInterfaceClass) == null)
            try
            {
                transformsTypeInterfaceClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.TransformsType");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        return c;
    }

    protected ListImpl _getTransform()
    {
        if(_Transform == null)
            _Transform = new ListImpl(new ArrayList());
        return _Transform;
    }

    public List getTransform()
    {
        return _getTransform();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context1)
    {
        return new TransformsTypeImpl.Unmarshaller(this, context1);
    }

    public void serializeBody(XMLSerializer context1)
        throws SAXException
    {
        int idx0 = 0;
        for(int len0 = _Transform == null ? 0 : _Transform.size(); idx0 != len0; idx0++)
            if(_Transform.get(idx0) instanceof Element)
                context1.childAsBody((JAXBObject)_Transform.get(idx0), "Transform");
            else
            {
                // Plain type values need an explicit wrapping Transform element
                context1.startElement("http://www.w3.org/2000/09/xmldsig#", "Transform");
                context1.childAsURIs((JAXBObject)_Transform.get(idx0), "Transform");
                context1.endNamespaceDecls();
                context1.childAsAttributes((JAXBObject)_Transform.get(idx0), "Transform");
                context1.endAttributes();
                context1.childAsBody((JAXBObject)_Transform.get(idx0), "Transform");
                context1.endElement();
            }

    }

    public void serializeAttributes(XMLSerializer context1)
        throws SAXException
    {
        int idx0 = 0;
        for(int len0 = _Transform == null ? 0 : _Transform.size(); idx0 != len0; idx0++)
            if(_Transform.get(idx0) instanceof Element)
                context1.childAsAttributes((JAXBObject)_Transform.get(idx0), "Transform");

    }

    public void serializeURIs(XMLSerializer context1)
        throws org.xml.sax.SAXException, AbortSerializationException
    {
        int idx0 = 0;
        for(int len0 = _Transform == null ? 0 : _Transform.size(); idx0 != len0; idx0++)
            if(_Transform.get(idx0) instanceof Element)
                context1.childAsURIs((JAXBObject)_Transform.get(idx0), "Transform");

    }

    public Class getPrimaryInterface()
    {
        Class c;
        if((c = transformsTypeInterfaceClass) == null)
            try
            {
                transformsTypeInterfaceClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.TransformsType");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        return c;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Lazily deserialize the serialized MSV grammar describing this type's content model
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003q\u0000~\u0000\u0010psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000f\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0015psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001cxq\u0000~\u0000\u0017t\u00008com.quarenia.asf.signatureserver.xades.jaxball.Transformt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\tpp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007ppsq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0000q\u0000~\u0000\u0010psq\u0000~\u0000\u0011q\u0000~\u0000\u0010pq\u0000~\u0000\u0014q\u0000~\u0000\u0018q\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u0000<com.quarenia.asf.signatureserver.xades.jaxball.TransformTypeq\u0000~\u0000\u001fsq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0011q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001cL\u0000\btypeNameq\u0000~\u0000\u001cL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxpq\u0000~\u00006q\u0000~\u00005sq\u0000~\u0000\u001bt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001asq\u0000~\u0000\u001bt\u0000\tTransformt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\b\u0001pq\u0000~\u0000\u0005q\u0000~\u0000\"q\u0000~\u0000\u000eq\u0000~\u0000%q\u0000~\u0000\rq\u0000~\u0000$q\u0000~\u0000)q\u0000~\u0000\bx");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the Transform list of a TransformsTypeImpl. It starts in state 0. State
     * 3 means at least one Transform has been read. States 1 and 2 cover a Transform parsed through
     * its Algorithm attribute.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        final TransformsTypeImpl transformsTypeImpl;
        static Class transformImplClass;
        static Class transformTypeImplClass;

        public Unmarshaller(TransformsTypeImpl objectx, UnmarshallingContext context)
        {
            super(context, "----");
            transformsTypeImpl = objectx;
        }

        /**
         * Lets a parent resume this handler at a given state instead of 0.
         */
        protected Unmarshaller(TransformsTypeImpl objectx, UnmarshallingContext context, int startState)
        {
            this(objectx, context);
            state = startState;
        }

        public Object owner()
        {
            return transformsTypeImpl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            default:
                break;

            case 0:
                // Names are compared with ==, so they match only when the caller passes the same
                // String instance as the literal, as interned names do.
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    ListImpl transforms = transformsTypeImpl._getTransform();
                    Class c;
                    if((c = transformImplClass) == null)
                        try
                        {
                            transformImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl");
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    // The child parses the whole Transform element, then control returns here in state
                    // 3, so each further Transform appends one more entry.
                    transforms.add((TransformImpl)spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                    return;
                }
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                // State 0 never hands control back to the parent, so anything but a Transform before
                // the first one goes to the base handler.
                break;

            case 1:
                // Consuming the pending Algorithm attribute delivers it first. The original event is
                // then re-sent to whichever handler is current afterwards.
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;

            case 3:
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    ListImpl transforms = transformsTypeImpl._getTransform();
                    Class c;
                    if((c = transformImplClass) == null)
                        try
                        {
                            transformImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl");
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    transforms.add((TransformImpl)spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                    return;
                }
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                // Any other element after the list ends it, and the parent receives the event.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            case 1:
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;

            case 2:
                // Closing the Transform pops the attributes pushed on entry. The stack stays balanced
                // only if this runs once per push.
                if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;

            case 1:
                if("Algorithm" == ___local && "" == ___uri)
                {
                    ListImpl transforms = transformsTypeImpl._getTransform();
                    Class c;
                    if((c = transformTypeImplClass) == null)
                        try
                        {
                            transformTypeImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl");
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    // The child returns in state 2, which waits for the closing Transform tag.
                    transforms.add((TransformTypeImpl)spawnChildFromEnterAttribute(c, 2, ___uri, ___local, ___qname));
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            case 1:
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            int attIdx;
            try
            {
                switch(state)
                {
                case 3:
                    revertToParentFromText(value);
                    return;

                case 1:
                    if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures while handling text are reported through the unexpected-text path
                // instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
