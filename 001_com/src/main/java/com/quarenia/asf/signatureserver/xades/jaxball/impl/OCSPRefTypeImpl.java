package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType;
import com.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierType;
import com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class OCSPRefTypeImpl implements JAXBObject, OCSPRefType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected DigestAlgAndValueType _DigestAlgAndValue;
    protected OCSPIdentifierType _OCSPIdentifier;
    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefType.class;
    }

    public DigestAlgAndValueType getDigestAlgAndValue()
    {
        return _DigestAlgAndValue;
    }

    public void setDigestAlgAndValue(DigestAlgAndValueType newDigestAlgAndValue)
    {
        _DigestAlgAndValue = newDigestAlgAndValue;
    }

    public OCSPIdentifierType getOCSPIdentifier()
    {
        return _OCSPIdentifier;
    }

    public void setOCSPIdentifier(OCSPIdentifierType newOCSPIdentifier)
    {
        _OCSPIdentifier = newOCSPIdentifier;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new OCSPRefTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "OCSPIdentifier");
        context.childAsURIs((JAXBObject)_OCSPIdentifier, "OCSPIdentifier");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_OCSPIdentifier, "OCSPIdentifier");
        context.endAttributes();
        context.childAsBody((JAXBObject)_OCSPIdentifier, "OCSPIdentifier");
        context.endElement();
        if(_DigestAlgAndValue != null)
        {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "DigestAlgAndValue");
            context.childAsURIs((JAXBObject)_DigestAlgAndValue, "DigestAlgAndValue");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject)_DigestAlgAndValue, "DigestAlgAndValue");
            context.endAttributes();
            context.childAsBody((JAXBObject)_DigestAlgAndValue, "DigestAlgAndValue");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
    {
    }

    public void serializeURIs(XMLSerializer context)
    {
    }

    public Class getPrimaryInterface()
    {
        return com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefType.class;
    }

    // The schema fragment is deserialized once and cached for all validators.
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000Acom.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\fppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u000eOCSPIdentifiert\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\fppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueTypeq\u0000~\u0000!sq\u0000~\u0000\fppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000'q\u0000~\u00007q\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011DigestAlgAndValueq\u0000~\u0000<q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000=q\u0000~\u0000\nq\u0000~\u0000?q\u0000~\u0000\u0010q\u0000~\u0000Bq\u0000~\u0000\rq\u0000~\u0000Aq\u0000~\u0000\"q\u0000~\u0000Fq\u0000~\u0000\u0005x");
        return new REDocumentDeclaration(schemaFragment);
    }

    static 
    {
        Class theClass = com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefTypeImpl.jaxbVersionClass;
        if(theClass == null)
            try
            {
                theClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
                com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefTypeImpl.jaxbVersionClass = theClass;
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        version = theClass;
    }

    /**
     * Event-driven state machine that fills one OCSPRefTypeImpl: 0 expects OCSPIdentifier, 3 the
     * optional DigestAlgAndValue, and 6 means done.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        final OCSPRefTypeImpl impl;

        public Unmarshaller(OCSPRefTypeImpl impl, UnmarshallingContext ctx)
        {
            super(ctx, "-------");
            this.impl = impl;
        }

        protected Unmarshaller(OCSPRefTypeImpl impl, UnmarshallingContext ctx, int startState)
        {
            this(impl, ctx);
            // This overrides the state set by the other constructor, so a handler can resume partway
            // through the element.
            state = startState;
        }

        public Object owner()
        {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            int __context__ = state;
            switch(__context__)
            {
            case 0: // '\0'
                // Names are compared by reference, so these branches match only when the parser passes
                // interned strings.
                if("OCSPIdentifier" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
                {
                    // The attributes pushed here are popped when OCSPIdentifier ends in state 2, so
                    // every push must keep a matching pop.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;

            case 1: // '\001'
                // If the element carries a URI attribute, consuming it fires the attribute events that
                // spawn the child handler, and this same start event is then passed to whichever
                // handler is now current.
                if((attIdx = context.getAttribute("", "URI")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                if("ResponderID" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
                {
                    // The implementation class is looked up by name on first use and cached in a
                    // static field; if it is absent, a NoClassDefFoundError is thrown.
                    Class authoritativeClass = ocspIdentifierTypeImplClass;
                    if(authoritativeClass == null)
                        try
                        {
                            authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl");
                            ocspIdentifierTypeImplClass = authoritativeClass;
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    // The 2 is the state this handler resumes in once the spawned child hands control
                    // back, which is where the end of OCSPIdentifier is awaited.
                    impl._OCSPIdentifier = (OCSPIdentifierTypeImpl)spawnChildFromEnterElement(authoritativeClass, 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                break;

            case 3: // '\003'
                if("DigestAlgAndValue" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
                {
                    // Paired with the popAttributes call made when DigestAlgAndValue ends in state 5.
                    context.pushAttributes(__atts, false);
                    state = 4;
                    return;
                }
                // DigestAlgAndValue is optional, as in serializeBody, so any other element ends this
                // object and the event is passed to the parent.
                state = 6;
                // fall through

            case 6: // '\006'
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;

            case 4: // '\004'
                if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    Class authoritativeClass = digestAlgAndValueTypeImplClass;
                    if(authoritativeClass == null)
                        try
                        {
                            authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                            digestAlgAndValueTypeImplClass = authoritativeClass;
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    // The child resumes this handler in state 5, where the end of DigestAlgAndValue is
                    // expected.
                    impl._DigestAlgAndValue = (DigestAlgAndValueTypeImpl)spawnChildFromEnterElement(authoritativeClass, 5, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    Class authoritativeClass = digestAlgAndValueTypeImplClass;
                    if(authoritativeClass == null)
                        try
                        {
                            authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                            digestAlgAndValueTypeImplClass = authoritativeClass;
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    impl._DigestAlgAndValue = (DigestAlgAndValueTypeImpl)spawnChildFromEnterElement(authoritativeClass, 5, ___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            int __context__ = state;
            switch(__context__)
            {
            case 1: // '\001'
                if((attIdx = context.getAttribute("", "URI")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;

            case 2: // '\002'
                if("OCSPIdentifier" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                // With OCSPIdentifier closed and no DigestAlgAndValue, any end tag belongs to the
                // parent, so this object is finished.
                state = 6;
                // fall through

            case 6: // '\006'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            case 5: // '\005'
                if("DigestAlgAndValue" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int __context__ = state;
            switch(__context__)
            {
            case 1: // '\001'
                if("URI" == ___local && "" == ___uri)
                {
                    Class authoritativeClass = ocspIdentifierTypeImplClass;
                    if(authoritativeClass == null)
                        try
                        {
                            authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl");
                            ocspIdentifierTypeImplClass = authoritativeClass;
                        }
                        catch(ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    impl._OCSPIdentifier = (OCSPIdentifierTypeImpl)spawnChildFromEnterAttribute(authoritativeClass, 2, ___uri, ___local, ___qname);
                    return;
                }
                break;

            case 3: // '\003'
                state = 6;
                // fall through

            case 6: // '\006'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            int __context__ = state;
            switch(__context__)
            {
            case 3: // '\003'
                state = 6;
                // fall through

            case 6: // '\006'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
                if((attIdx = context.getAttribute("", "URI")) >= 0)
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
            try
            {
                int attIdx;
                int __context__ = state;
                switch(__context__)
                {
                case 3: // '\003'
                    state = 6;
                    // fall through

                case 6: // '\006'
                    revertToParentFromText(value);
                    return;

                case 1: // '\001'
                    if((attIdx = context.getAttribute("", "URI")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;
                }
                // Text in any other state is dropped without error instead of going to the superclass.
                return;
            }
            catch(RuntimeException e)
            {
                // Runtime errors raised while handling text are passed to the text error handler
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        static Class digestAlgAndValueTypeImplClass = null;
        static Class ocspIdentifierTypeImplClass = null;

    }
}
