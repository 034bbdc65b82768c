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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u0005W\u00cb2ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\u0003\u0081\u00ea[ppsr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00b0\u0018ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\b\u0001\ufffd\ufffd\u00b0\fppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00b0\tpp\ufffd\ufffdsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00af\u00feppsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\u0001psr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIt\ufffd\ufffd\u0012Ljava/lang/String;xq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u0010\u0002\u0081:>ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\u00a7\u00b0\u00cfppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nsq\ufffd\ufffd~\ufffd\ufffd\u0014\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd0sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\u0006Targetq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001\u0001\u00d5\u00e0\u00d2ppsq\ufffd\ufffd~\ufffd\ufffd\u0010\u0001\u00d5\u00e0\u00c7q\ufffd\ufffd~\ufffd\ufffd7psq\ufffd\ufffd~\ufffd\ufffd&\ufffd\ufffd\b;+ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd+q\ufffd\ufffd~\ufffd\ufffd0t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd4\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd8q\ufffd\ufffd~\ufffd\ufffdFq\ufffd\ufffd~\ufffd\ufffd0sq\ufffd\ufffd~\ufffd\ufffd:t\ufffd\ufffd\u0002Idq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0015psr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdM[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0006pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u000bpppq\ufffd\ufffd~\ufffd\ufffd>pppppppq\ufffd\ufffd~\ufffd\ufffd\tppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0005ppppppp");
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
