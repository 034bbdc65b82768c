package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestValue;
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
import org.xml.sax.Attributes;

public class DigestValueImpl implements JAXBObject, RIElement, DigestValue, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected byte[] _Value;
    public static final Class version;
    private static Grammar schemaFragment;
    // Lazily resolved class references
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    public DigestValueImpl()
    {
        return;
    }

    public DigestValueImpl(byte value[])
    {
        _Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "DigestValue";
    }

    public byte[] getValue()
    {
        return _Value;
    }

    public void setValue(byte value[])
    {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new DigestValueImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
        serializer.endNamespaceDecls();
        serializer.endAttributes();
        try
        {
            serializer.text(Base64BinaryType.save(_Value), "Value");
        }
        catch(Exception exception)
        {
            Util.handlePrintConversionException(this, exception, serializer);
        }
        serializer.endElement();
    }

    public void serializeAttributes(XMLSerializer serializer)
    {
    }

    public void serializeURIs(XMLSerializer serializer)
    {
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(primaryInterfaceClass != null)
            return primaryInterfaceClass;
        Class interfaceClass;
        try
        {
            interfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DigestValue");
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return primaryInterfaceClass = interfaceClass;
    }

    public Class getPrimaryInterface()
    {
        if(primaryInterfaceClass != null)
            return primaryInterfaceClass;
        Class interfaceClass;
        try
        {
            interfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DigestValue");
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return primaryInterfaceClass = interfaceClass;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Serialized MSV grammar fragment for the DigestValue element
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xppp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd'com.sun.msv.datatype.xsd.FinalComponent\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001I\ufffd\ufffd\nfinalValuexr\ufffd\ufffd\u001ecom.sun.msv.datatype.xsd.Proxy\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bbaseTypet\ufffd\ufffd)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#t\ufffd\ufffd\u000fDigestValueTypesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd)com.sun.msv.datatype.xsd.Base64BinaryType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0011t\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\fbase64Binaryq\ufffd\ufffd~\ufffd\ufffd\u0019\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xpq\ufffd\ufffd~\ufffd\ufffd q\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\bppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd$psq\ufffd\ufffd~\ufffd\ufffd\nppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\"sq\ufffd\ufffd~\ufffd\ufffd%q\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd\u001fsr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sq\ufffd\ufffd~\ufffd\ufffd#\u0001psq\ufffd\ufffd~\ufffd\ufffd0t\ufffd\ufffd\u000bDigestValueq\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\u0001pq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd(x");
        return new REDocumentDeclaration(schemaFragment);
    }

    static 
    {
        Class versionClass = jaxbVersionClass;
        if(versionClass == null)
        {
            try
            {
                versionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = versionClass;
        }
        version = versionClass;
    }

    // States: 0 = before element, 1 = element opened, 2 = text read, 3 = element closed
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
        final DigestValueImpl impl;

        public Unmarshaller(DigestValueImpl digestValue, UnmarshallingContext context)
        {
            super(context, "----");
            impl = digestValue;
        }

        protected Unmarshaller(DigestValueImpl digestValue, UnmarshallingContext context, int state)
        {
            this(digestValue, context);
            // Lets a caller resume unmarshalling from a given state instead of 0.
            this.state = state;
        }

        public Object owner()
        {
            return impl;
        }

        public void enterElement(String namespaceUri, String localName, String qname, Attributes attributes) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 0: // '\0'
                // Names are interned by the unmarshalling context, so identity comparison is used
                if(localName == "DigestValue" && namespaceUri == "http://www.w3.org/2000/09/xmldsig#")
                {
                    context.pushAttributes(attributes, true);
                    state = 1;
                    return;
                }
                break;

            case 3: // '\003'
                // State 3 means the element is complete, so every later event is handed back to the
                // parent handler.
                revertToParentFromEnterElement(namespaceUri, localName, qname, attributes);
                return;
            }
            super.enterElement(namespaceUri, localName, qname, attributes);
        }

        public void leaveElement(String namespaceUri, String localName, String qname) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            // Only state 2 accepts the closing tag: an end tag arriving straight after the start tag
            // in state 1 goes to the base class instead.
            case 2: // '\002'
                if(localName == "DigestValue" && namespaceUri == "http://www.w3.org/2000/09/xmldsig#")
                {
                    // Pops the attribute frame pushed when the element opened, keeping the context's
                    // stack balanced.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                revertToParentFromLeaveElement(namespaceUri, localName, qname);
                return;
            }
            super.leaveElement(namespaceUri, localName, qname);
        }

        public void enterAttribute(String namespaceUri, String localName, String qname) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 3: // '\003'
                revertToParentFromEnterAttribute(namespaceUri, localName, qname);
                return;
            }
            super.enterAttribute(namespaceUri, localName, qname);
        }

        public void leaveAttribute(String namespaceUri, String localName, String qname) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 3: // '\003'
                revertToParentFromLeaveAttribute(namespaceUri, localName, qname);
                return;
            }
            super.leaveAttribute(namespaceUri, localName, qname);
        }

        public void handleText(String text)
        {
            try
            {
                switch(state)
                {
                case 1: // '\001'
                    // The state moves to 2 before decoding, so a failed conversion still leaves this
                    // handler waiting for the closing tag rather than taking more text.
                    state = 2;
                    eatText1(text);
                    return;

                case 3: // '\003'
                    revertToParentFromText(text);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(text, e);
            }
        }

        private void eatText1(String text)
        {
            try
            {
                // Whitespace is collapsed before Base64 decoding, and the decoded bytes replace any
                // earlier value.
                impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(text));
                return;
            }
            catch(Exception exception)
            {
                handleParseConversionException(exception);
            }
        }
    }
}
