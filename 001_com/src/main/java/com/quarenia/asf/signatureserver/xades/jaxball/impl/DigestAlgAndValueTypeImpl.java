package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class DigestAlgAndValueTypeImpl implements JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType _DigestMethod;
    protected byte[] _DigestValue;
    public static final Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class primaryInterfaceClass;

    public DigestAlgAndValueTypeImpl()
    {
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType getDigestMethod()
    {
        return _DigestMethod;
    }

    public void setDigestMethod(com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType value)
    {
        _DigestMethod = value;
    }

    public byte[] getDigestValue()
    {
        return _DigestValue;
    }

    public void setDigestValue(byte[] value)
    {
        _DigestValue = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new DigestAlgAndValueTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if(_DigestMethod instanceof javax.xml.bind.Element)
        {
            context.childAsBody((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
        } else
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
            context.childAsURIs((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
            context.endNamespaceDecls();
            context.childAsAttributes((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
            context.endAttributes();
            context.childAsBody((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
            context.endElement();
        }
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(Base64BinaryType.save(_DigestValue), "DigestValue");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(_DigestMethod instanceof javax.xml.bind.Element)
            context.childAsAttributes((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException, AbortSerializationException
    {
        if(_DigestMethod instanceof javax.xml.bind.Element)
            context.childAsURIs((com.sun.xml.bind.JAXBObject)_DigestMethod, "DigestMethod");
    }

    public Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0006ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\txq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0016psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001dxq\u0000~\u0000\u0018t\u0000;com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\rq\u0000~\u0000\u0011psq\u0000~\u0000\u0012q\u0000~\u0000\u0011pq\u0000~\u0000\u0015q\u0000~\u0000\u0019q\u0000~\u0000\u001bsq\u0000~\u0000\u001ct\u0000?com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodTypeq\u0000~\u0000 sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001dL\u0000\btypeNameq\u0000~\u0000\u001dL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq\u0000~\u0000\u001dxpq\u0000~\u00006q\u0000~\u00005sq\u0000~\u0000\u001ct\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001bsq\u0000~\u0000\u001ct\u0000\fDigestMethodt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000+ppsr\u0000'com.sun.msv.datatype.xsd.FinalComponent\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\nfinalValuexr\u0000\u001ecom.sun.msv.datatype.xsd.Proxy\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bbaseTypet\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u00002q\u0000~\u0000Ct\u0000\u000fDigestValueTypeq\u0000~\u00009sr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xq\u0000~\u00000q\u0000~\u00005t\u0000\fbase64Binaryq\u0000~\u00009\u0000\u0000\u0000\u0000q\u0000~\u0000;sq\u0000~\u0000<q\u0000~\u0000Oq\u0000~\u0000Csq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0011pq\u0000~\u0000.q\u0000~\u0000>q\u0000~\u0000\u001bsq\u0000~\u0000\u001ct\u0000\u000bDigestValueq\u0000~\u0000Csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000Eq\u0000~\u0000\"q\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000\fq\u0000~\u0000$q\u0000~\u0000)q\u0000~\u0000Qq\u0000~\u0000\u0005q\u0000~\u0000\u0007x");
        return new REDocumentDeclaration(schemaFragment);
    }

    static 
    {
        java.lang.Class g;
        try{
            if((g = jaxbVersionClass) == null)
                g = jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
        version = g;
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        java.lang.Class g;
        try{
            if((g = primaryInterfaceClass) == null)
                g = primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType");
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
        return g;
    }

    /**
     * Event-driven reader for a DigestAlgAndValueType. States run 0 (expect DigestMethod), 3 (expect
     * DigestValue), 4 (expect its text), 5 (expect its end tag) and 6 (done, events go back to the
     * parent handler). States 1 and 2 cover a DigestMethod read through its type.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;

            case 1: // '\001'
                // While Algorithm is still pending, consuming it replays it as an attribute event,
                // which starts the child. The current event is then forwarded to whichever handler is
                // current.
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;

            case 0: // '\0'
                // Names are compared by identity, so this only matches when the parser supplies
                // interned strings.
                if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    // The child handler takes over the DigestMethod element and returns control here
                    // in state 3.
                    impl._DigestMethod = (DigestMethodImpl)spawnChildFromEnterElement((digestMethodImplClass==null?(digestMethodImplClass=DigestAlgAndValueTypeImpl.Unmarshaller.loadClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodImpl")):digestMethodImplClass), 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;

            case 3: // '\003'
                if("DigestValue" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;

            case 5: // '\005'
                if("DigestValue" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    // This pairs with the pushAttributes made when DigestValue was entered.
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 2: // '\002'
                if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    // This pairs with the pushAttributes made in state 0.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public Unmarshaller(DigestAlgAndValueTypeImpl impl, UnmarshallingContext context)
        {
            super(context, "-------");
            this.impl = impl;
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
                if("Algorithm" == ___local && "" == ___uri)
                {
                    // The Algorithm attribute starts a DigestMethodTypeImpl child, which hands back in
                    // state 2 to wait for the DigestMethod end tag.
                    impl._DigestMethod = (com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl)spawnChildFromEnterAttribute((digestMethodTypeImplClass==null?(digestMethodTypeImplClass=DigestAlgAndValueTypeImpl.Unmarshaller.loadClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl")):digestMethodTypeImplClass), 2, ___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            case 1: // '\001'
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

        public void handleText(java.lang.String value) throws org.xml.sax.SAXException
        {
            try
            {
                int attIdx;
                switch(state)
                {
                case 6: // '\006'
                    revertToParentFromText(value);
                    break;

                case 1: // '\001'
                    if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;

                case 4: // '\004'
                    // The state moves on before decoding, so a conversion failure still leaves the
                    // reader waiting for the DigestValue end tag rather than for more text.
                    state = 5;
                    eatText1(value);
                    return;
                }
                // Text in any other state is ignored.
                return;
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        public Object owner()
        {
            return impl;
        }

        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException
        {
            try
            {
                // Whitespace is collapsed first, so line breaks inside the base64 text do not reach
                // the decoder.
                impl._DigestValue = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        // Resolves a child handler class by name; the result is cached in the static fields below.
        static java.lang.Class loadClass(java.lang.String className)
        {
            try
            {
                return java.lang.Class.forName(className);
            }
            catch(java.lang.ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }

        /**
         * Lets a handler resume partway through the element at the given state.
         */
        protected Unmarshaller(DigestAlgAndValueTypeImpl impl, UnmarshallingContext context, int state)
        {
            this(impl, context);
            this.state = state;
        }

        final DigestAlgAndValueTypeImpl impl;
        static java.lang.Class digestMethodImplClass;
        static java.lang.Class digestMethodTypeImplClass;
    }
}
