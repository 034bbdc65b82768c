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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000'com.sun.msv.datatype.xsd.FinalComponent\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\nfinalValuexr\u0000\u001ecom.sun.msv.datatype.xsd.Proxy\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bbaseTypet\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0012L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000\"http://www.w3.org/2000/09/xmldsig#t\u0000\u000fDigestValueTypesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011t\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binaryq\u0000~\u0000\u0019\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xpq\u0000~\u0000 q\u0000~\u0000\u0015sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000$psq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001ft\u0000\u0005QNameq\u0000~\u0000\u0019q\u0000~\u0000\"sq\u0000~\u0000%q\u0000~\u0000.q\u0000~\u0000\u001fsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000#\u0001psq\u0000~\u00000t\u0000\u000bDigestValueq\u0000~\u0000\u0015sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000(x");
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

        public void handleText(String text) throws org.xml.sax.SAXException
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

        private void eatText1(String text) throws org.xml.sax.SAXException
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
