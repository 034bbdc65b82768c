package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class SignaturePropertyTypeImpl implements JAXBObject, IdentifiableObject, SignaturePropertyType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Content;
    protected String _Target;
    protected String _Id;
    public final static Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType.class);
    }

    protected ListImpl _getContent()
    {
        if(_Content == null)
            _Content = new ListImpl(new ArrayList());
        return _Content;
    }

    public List getContent()
    {
        return _getContent();
    }

    public String getTarget()
    {
        return _Target;
    }

    public void setTarget(String _Target)
    {
        this._Target = _Target;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String _Id)
    {
        this._Id = _Id;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new SignaturePropertyTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content != null ? _Content.size() : 0;
        while(idx != len)
        {
            Object obj;
            if((obj = _Content.get(idx)) instanceof String)
            {
                try
                {
                    context.text((String)_Content.get(idx++), "Content");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if((obj instanceof Object))
            {
                context.childAsBody((JAXBObject)_Content.get(idx++), "Content");
            } else
            {
                Util.handleTypeMismatchError(context, this, "Content", obj);
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content != null ? _Content.size() : 0;
        if(_Id != null)
        {
            context.startAttribute("", "Id");
            try
            {
                context.text(context.onID(this, _Id), "Id");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "Target");
        try
        {
            context.text(_Target, "Target");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // content is only type-checked here; it is written by serializeBody
        Object obj;
        while(idx != len)
            if((obj = _Content.get(idx)) instanceof String)
            {
                idx++;
            } else
            if((obj instanceof Object))
                idx++;
            else
                Util.handleTypeMismatchError(context, this, "Content", obj);

    }

    public void serializeURIs(XMLSerializer context)
        throws AbortSerializationException
    {
        int idx = 0;
        int len = _Content != null ? _Content.size() : 0;
        Object obj;
        while(idx != len)
            if((obj = _Content.get(idx)) instanceof String)
            {
                idx++;
            } else
            if((obj instanceof Object))
                idx++;
            else
                Util.handleTypeMismatchError(context, this, "Content", obj);

    }

    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\bppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\u0001psr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIt\ufffd\ufffd\u0012Ljava/lang/String;xq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsq\ufffd\ufffd~\ufffd\ufffd\u0010sq\ufffd\ufffd~\ufffd\ufffd\u0014\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0002IDsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffdsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd(psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd6sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\u0002Idq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0015psq\ufffd\ufffd~\ufffd\ufffd\u0010ppsq\ufffd\ufffd~\ufffd\ufffd)ppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd6t\ufffd\ufffd\u0006anyURIq\ufffd\ufffd~\ufffd\ufffd:q\ufffd\ufffd~\ufffd\ufffd<sq\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffdHq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd?t\ufffd\ufffd\u0006Targetq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\u0001pq\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd&q\ufffd\ufffd~\ufffd\ufffd\u0006q\ufffd\ufffd~\ufffd\ufffd\u000bq\ufffd\ufffd~\ufffd\ufffd\tx");
        return new REDocumentDeclaration(schemaFragment);
    }

    public SignaturePropertyTypeImpl()
    {
    }

    private static Grammar schemaFragment;

    // States: 0 = before Id, 1-2 = inside Id, 3 = before Target, 4-5 = inside Target, 6 = mixed content
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        final SignaturePropertyTypeImpl impl;

        public Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
        {
            super(context, "-------");
            this.impl = impl;
        }

        protected Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState)
        {
            this(impl, context);
            // Resumes at startState instead of 0, skipping the attribute states.
            state = startState;
        }

        public Object owner()
        {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            // States 0 and 3 read attributes from the context rather than from events, then set again
            // so the same event is replayed in the new state. This lets an element with attributes but
            // no content still fill Id and Target.
            int again = 0;
            do
                switch(state)
                {
                case 0:
                    int idAtt;
                    if((idAtt = context.getAttribute("", "Id")) >= 0)
                    {
                        String ___value1 = context.eatAttribute(idAtt);
                        // The state moves past Id before the value is converted, so a conversion error
                        // reported by eatText2 does not leave the handler in state 0.
                        state = 3;
                        eatText2(___value1);
                    } else
                    {
                        state = 3;
                    }
                    // Id is optional: with or without it, go on to state 3 and replay the event.
                    again = 1;
                    break;

                case 3:
                    int targetAtt;
                    if((targetAtt = context.getAttribute("", "Target")) >= 0)
                    {
                        String ___value0 = context.eatAttribute(targetAtt);
                        state = 6;
                        eatText1(___value0);
                        again = 1;
                    } else
                    {
                        // Without Target the loop stops in state 3 and the event falls through to the
                        // base handler. Target is the only attribute this machine cannot skip.
                        again = 0;
                    }
                    break;

                case 6:
                    Element wc;
                    // namespace strings are interned, so identity comparison is used
                    if(___uri != "" && ___uri != "http://www.w3.org/2000/09/xmldsig#")
                    {
                        // Elements from any other namespace are taken as wildcard content. If
                        // spawnWildcard returns null, nothing is added to content.
                        if((wc = spawnWildcard(6, ___uri, ___local, ___qname, __atts)) != null)
                            impl._getContent().add(wc);
                    } else
                    {
                        // An element in no namespace or in the xmldsig namespace ends this object's
                        // content and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    }
                    return;
                }
            while(again != 0);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value) throws org.xml.sax.SAXException
        {
            try
            {
                // Whitespace is collapsed before storing, e.g. "  #a   b " becomes "#a b".
                impl._Target = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value) throws org.xml.sax.SAXException
        {
            try
            {
                // The collapsed Id is registered in the context's ID table, and the value returned by
                // addToIdTable is the one stored.
                impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int again = 0;
            do
                switch(state)
                {
                case 0:
                    int idAtt;
                    if((idAtt = context.getAttribute("", "Id")) >= 0)
                    {
                        String ___value1 = context.eatAttribute(idAtt);
                        state = 3;
                        eatText2(___value1);
                    } else
                    {
                        state = 3;
                    }
                    again = 1;
                    break;

                case 3:
                    int targetAtt;
                    if((targetAtt = context.getAttribute("", "Target")) >= 0)
                    {
                        String ___value0 = context.eatAttribute(targetAtt);
                        state = 6;
                        eatText1(___value0);
                        again = 1;
                    } else
                    {
                        again = 0;
                    }
                    break;

                case 6:
                    // An end tag in state 6 closes this element, and control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
            while(again != 0);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int again = 0;
            do
                switch(state)
                {
                case 0:
                    // An Id attribute moves to state 1 to wait for its text. Any other attribute skips
                    // Id, and the event is replayed in state 3.
                    if(___local == "Id" && ___uri == "")
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    again = 1;
                    break;

                case 3:
                    if(___local == "Target" && ___uri == "")
                    {
                        state = 4;
                        return;
                    }
                    again = 0;
                    break;

                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(again != 0);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int again = 0;
            do
                switch(state)
                {
                case 0:
                    int idAtt;
                    if((idAtt = context.getAttribute("", "Id")) >= 0)
                    {
                        String ___value1 = context.eatAttribute(idAtt);
                        state = 3;
                        eatText2(___value1);
                    } else
                    {
                        state = 3;
                    }
                    again = 1;
                    break;

                case 2:
                    // Only the end of the Id attribute completes state 2.
                    if(___local == "Id" && ___uri == "")
                    {
                        state = 3;
                        return;
                    }
                    again = 0;
                    break;

                case 3:
                    int targetAtt;
                    if((targetAtt = context.getAttribute("", "Target")) >= 0)
                    {
                        String ___value0 = context.eatAttribute(targetAtt);
                        state = 6;
                        eatText1(___value0);
                        again = 1;
                    } else
                    {
                        again = 0;
                    }
                    break;

                case 5:
                    // Only the end of the Target attribute completes state 5, opening mixed content.
                    if(___local == "Target" && ___uri == "")
                    {
                        state = 6;
                        return;
                    }
                    again = 0;
                    break;

                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(again != 0);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try
            {
                int again = 0;
                do
                    switch(state)
                    {
                    case 0:
                        int idAtt;
                        if((idAtt = context.getAttribute("", "Id")) >= 0)
                        {
                            String ___value1 = context.eatAttribute(idAtt);
                            state = 3;
                            eatText2(___value1);
                        } else
                        {
                            state = 3;
                        }
                        again = 1;
                        break;

                    case 1:
                        state = 2;
                        eatText2(value);
                        return;

                    case 3:
                        int targetAtt;
                        if((targetAtt = context.getAttribute("", "Target")) >= 0)
                        {
                            String ___value0 = context.eatAttribute(targetAtt);
                            state = 6;
                            eatText1(___value0);
                            again = 1;
                        } else
                        {
                            again = 0;
                        }
                        break;

                    case 4:
                        state = 5;
                        eatText1(value);
                        return;

                    case 6:
                        // Text in mixed content is appended as a String, so text and child elements
                        // keep their document order in content.
                        state = 6;
                        eatText3(value);
                        return;
                    }
                while(again != 0);
            }
            catch(RuntimeException e)
            {
                // A runtime failure in any state is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value) throws org.xml.sax.SAXException
        {
            try
            {
                impl._getContent().add(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

    }
}
