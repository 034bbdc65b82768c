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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0001psr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u0017sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u0017t\u0000\u0000sq\u0000~\u0000\u001dt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\u001dt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0010sq\u0000~\u0000\u0014\u0000psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0002IDsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000(psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0017t\u0000\u0002Idq\u0000~\u0000 sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0015psq\u0000~\u0000\u0010ppsq\u0000~\u0000)ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00001q\u0000~\u00006t\u0000\u0006anyURIq\u0000~\u0000:q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Hq\u0000~\u00006sq\u0000~\u0000?t\u0000\u0006Targetq\u0000~\u0000 sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\u0005q\u0000~\u0000&q\u0000~\u0000\u0006q\u0000~\u0000\u000bq\u0000~\u0000\tx");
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
