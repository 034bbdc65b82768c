package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import org.xml.sax.Attributes;

public class SignaturePropertyTypeImpl implements JAXBObject, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyType, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject, XMLSerializable
{

    public java.util.List getContent()
    {
        return _Content;
    }

    public java.lang.String getTarget()
    {
        return _Target;
    }

    public void setTarget(java.lang.String _Target)
    {
        this._Target = _Target;
    }

    public java.lang.String getId()
    {
        return _Id;
    }

    public void setId(java.lang.String _Id)
    {
        this._Id = _Id;
    }

    public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
    {
        return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Content.size();
        do
        {
            if(idx == len)
                return;
            Object obj;
            if((obj = _Content.get(idx)) instanceof String)
            {
                try
                {
                    context.text((String)_Content.get(idx++), "Content");
                }
                catch(Exception e)
                {
                    com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                continue;
            }
            if(!(obj instanceof Object))
                break;
            context.childAsBody((JAXBObject)_Content.get(idx++), "Content");
        } while(true);
        throw new SAXException("type mismatch error");
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Content.size();
        context.startAttribute("", "Target");
        try
        {
            context.text(_Target, "Target");
        }
        catch(Exception e)
        {
            com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_Id != null)
        {
            context.startAttribute("", "Id");
            try
            {
                context.text(context.onID(this, _Id), "Id");
            }
            catch(Exception e)
            {
                com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // content has no attributes; only its item types are checked
        do
        {
            if(idx == len)
                return;
            Object obj;
            if((obj = _Content.get(idx)) instanceof String)
            {
                idx++;
                continue;
            }
            if(!(obj instanceof Object))
                break;
            idx++;
        } while(true);
        throw new SAXException("type mismatch error");
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Content.size();
        // content declares no namespace URIs; only its item types are checked
        do
        {
            if(idx == len)
                return;
            Object obj;
            if((obj = _Content.get(idx)) instanceof String)
            {
                idx++;
                continue;
            }
            if(!(obj instanceof Object))
                break;
            idx++;
        } while(true);
        throw new SAXException("type mismatch error");
    }

    public java.lang.String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return (com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        // schema grammar is kept in serialized form and deserialized on first use
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0005W\u00cb2ppsq\u0000~\u0000\u0000\u0003\u0081\u00ea[ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u0000\u00b0\u0018ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\b\u0001\u0000\u00b0\fppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u0000\u00b0\tpp\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003\u0001\u0000\u00af\u00feppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0001psr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u0017sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u0017t\u0000\u0000sq\u0000~\u0000\u001dt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\u001dt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0010\u0002\u0081:>ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003\u0001\u00a7\u00b0\u00cfppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\nsq\u0000~\u0000\u0014\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00001q\u0000~\u00000sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0017t\u0000\u0006Targetq\u0000~\u0000 sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001\u0001\u00d5\u00e0\u00d2ppsq\u0000~\u0000\u0010\u0001\u00d5\u00e0\u00c7q\u0000~\u00007psq\u0000~\u0000&\u0000\b;+ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000+q\u0000~\u00000t\u0000\u0002IDq\u0000~\u00004\u0000q\u0000~\u00006sq\u0000~\u00008q\u0000~\u0000Fq\u0000~\u00000sq\u0000~\u0000:t\u0000\u0002Idq\u0000~\u0000 sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0015psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000M[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0005\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppq\u0000~\u0000\u0006pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\u000bpppq\u0000~\u0000>pppppppq\u0000~\u0000\tppppppppppppppppppppq\u0000~\u0000\u0005ppppppp");
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(class$com$quarenia$asf$websigner$xmldsig$bean$SignaturePropertyType == null)
        {
            return class$com$quarenia$asf$websigner$xmldsig$bean$SignaturePropertyType = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyType");
        }
        else
        {
            return class$com$quarenia$asf$websigner$xmldsig$bean$SignaturePropertyType;
        }
    }

    protected ListImpl _Content = new ListImpl(new ArrayList());
    static Class class$com$quarenia$asf$websigner$xmldsig$bean$SignaturePropertyType;
    protected java.lang.String _Target;
    protected java.lang.String _Id;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class class$com$quarenia$asf$websigner$xmldsig$bean$impl$JAXBVersion;

    static 
    {
        version = (class$com$quarenia$asf$websigner$xmldsig$bean$impl$JAXBVersion == null ? (class$com$quarenia$asf$websigner$xmldsig$bean$impl$JAXBVersion = classForName("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : class$com$quarenia$asf$websigner$xmldsig$bean$impl$JAXBVersion);
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return (impl);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    int __cookie__;
                    // Target is required. If it is still pending in the attribute set, it is consumed
                    // here and the switch runs again in state 3. If it is absent, control falls
                    // through to the superclass handler.
                    if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                    {
                        eatText1(context.eatAttribute(__cookie__));
                        state = 3;
                        continue;
                    } else
                    {
                        break;
                    }

                case 3: // '\003'
                    if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                    {
                        eatText2(context.eatAttribute(__cookie__));
                        state = 6;
                        continue;
                    }
                    // Id is optional, so if it is absent the state still moves on to the content state
                    // 6.
                    state = 6;
                    continue;

                case 6: // '\006'
                    // Compares by reference, so this matches only when the context passes interned
                    // strings. An element in no namespace or the xmldsig namespace ends this object
                    // and goes back to the parent; any other element is read as a wildcard child.
                    if("" == ___uri || "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    } else
                    {
                        Object __wc__;
                        // A null from spawnWildcard adds nothing to the content list.
                        if((__wc__ = spawnWildcard(6, ___uri, ___local, ___qname, __atts)) != null)
                            impl._Content.add(__wc__);
                        return;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                // Whitespace is collapsed before storing, so " a  b " becomes "a b".
                impl._Target = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                // The collapsed value is registered in the ID table, and the returned string is stored
                // as the Id.
                impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    int __cookie__;
                    if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                    {
                        // Same pending-attribute consumption as in enterElement. This lets an empty
                        // element still read Target and Id before it closes.
                        eatText1(context.eatAttribute(__cookie__));
                        state = 3;
                        continue;
                    } else
                    {
                        break;
                    }

                case 3: // '\003'
                    if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                    {
                        eatText2(context.eatAttribute(__cookie__));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 6: // '\006'
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    if("Target" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    break;

                case 3: // '\003'
                    if("Id" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    // An attribute other than Id in state 3 moves to state 6 and loops, so the parent
                    // receives it through the revert.
                    state = 6;
                    continue;

                case 6: // '\006'
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    int __cookie__;
                    if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                    {
                        eatText1(context.eatAttribute(__cookie__));
                        state = 3;
                        continue;
                    } else
                    {
                        break;
                    }

                case 2: // '\002'
                    if("Target" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3: // '\003'
                    if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                    {
                        eatText2(context.eatAttribute(__cookie__));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 5: // '\005'
                    if("Id" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6: // '\006'
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    case 0: // '\0'
                        int __cookie__;
                        if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                        {
                            eatText1(context.eatAttribute(__cookie__));
                            state = 3;
                            continue;
                        } else
                        {
                            // If Target is missing, the text is dropped rather than stored.
                            return;
                        }

                    case 1: // '\001'
                        // State 1 is inside the Target attribute. State 2 then waits for its
                        // leaveAttribute.
                        eatText1(value);
                        state = 2;
                        return;

                    case 4: // '\004'
                        // State 4 is inside the Id attribute. State 5 then waits for its
                        // leaveAttribute.
                        eatText2(value);
                        state = 5;
                        return;

                    case 3: // '\003'
                        if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                        {
                            eatText2(context.eatAttribute(__cookie__));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;

                    case 6: // '\006'
                        // Text in the content state is appended as a String among the wildcard
                        // children, keeping document order. The serializer relies on this order.
                        eatText3(value);
                        state = 6;
                        return;

                    // In states 2 and 5, text is ignored.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures while taking text are reported through this handler instead of
                // propagating.
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                impl._Content.add(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        protected Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState)
        {
            this(impl, context);
            // Set after the delegating constructor so that parsing resumes at the given state rather
            // than state 0.
            state = startState;
        }

        public Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
        {
            super(context, "-------");
            this.impl = impl;
        }

        private final SignaturePropertyTypeImpl impl;
    }
}
