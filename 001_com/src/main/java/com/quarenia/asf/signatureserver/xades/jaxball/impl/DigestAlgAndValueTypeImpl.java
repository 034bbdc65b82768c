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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\txq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0010\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0016psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxq\ufffd\ufffd~\ufffd\ufffd\u0018t\ufffd\ufffd>com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\bpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\bpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd\u0011psq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011pq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffdBcom.quarenia.asf.signatureserver.xades.jaxball.DigestMethodTypeq\ufffd\ufffd~\ufffd\ufffd sq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxpq\ufffd\ufffd~\ufffd\ufffd6q\ufffd\ufffd~\ufffd\ufffd5sq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\fDigestMethodt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\bpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd+ppsr\ufffd\ufffd'com.sun.msv.datatype.xsd.FinalComponent\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001I\ufffd\ufffd\nfinalValuexr\ufffd\ufffd\u001ecom.sun.msv.datatype.xsd.Proxy\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bbaseTypet\ufffd\ufffd)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\ufffd\ufffd~\ufffd\ufffd2q\ufffd\ufffd~\ufffd\ufffdCt\ufffd\ufffd\u000fDigestValueTypeq\ufffd\ufffd~\ufffd\ufffd9sr\ufffd\ufffd)com.sun.msv.datatype.xsd.Base64BinaryType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd0q\ufffd\ufffd~\ufffd\ufffd5t\ufffd\ufffd\fbase64Binaryq\ufffd\ufffd~\ufffd\ufffd9\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd;sq\ufffd\ufffd~\ufffd\ufffd<q\ufffd\ufffd~\ufffd\ufffdOq\ufffd\ufffd~\ufffd\ufffdCsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011pq\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd>q\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\u000bDigestValueq\ufffd\ufffd~\ufffd\ufffdCsr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\n\u0001pq\ufffd\ufffd~\ufffd\ufffdEq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd%q\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd$q\ufffd\ufffd~\ufffd\ufffd)q\ufffd\ufffd~\ufffd\ufffdQq\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd\u0007x");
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
