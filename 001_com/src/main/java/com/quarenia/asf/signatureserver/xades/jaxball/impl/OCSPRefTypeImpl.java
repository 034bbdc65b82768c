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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffdDcom.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd/q\ufffd\ufffd~\ufffd\ufffd.sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u000eOCSPIdentifiert\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0006q\ufffd\ufffd~\ufffd\ufffd\u0012p\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffdGcom.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueTypeq\ufffd\ufffd~\ufffd\ufffd!sq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd'q\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0011DigestAlgAndValueq\ufffd\ufffd~\ufffd\ufffd<q\ufffd\ufffd~\ufffd\ufffd\u001csr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\n\u0001pq\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd?q\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffdBq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffdAq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffdFq\ufffd\ufffd~\ufffd\ufffd\u0005x");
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
