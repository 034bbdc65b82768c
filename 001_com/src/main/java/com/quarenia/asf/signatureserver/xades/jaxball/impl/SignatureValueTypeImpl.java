package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType;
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

public class SignatureValueTypeImpl
    implements JAXBObject, IdentifiableObject, SignatureValueType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected byte _Value[];
    protected java.lang.String _Id;
    public static final Class version;

    public SignatureValueTypeImpl()
    {
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(primaryInterfaceClass != null)
            return primaryInterfaceClass;
        try
        {
            return primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType");
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public byte[] getValue()
    {
        return _Value;
    }

    public void setValue(byte value[])
    {
        _Value = value;
    }

    public java.lang.String getId()
    {
        return _Id;
    }

    public void setId(java.lang.String value)
    {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new SignatureValueTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try
        {
            context.text(Base64BinaryType.save(_Value), "Value");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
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
    }

    public void serializeURIs(XMLSerializer xmlserializer)
    {
    }

    public java.lang.String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        if(primaryInterfaceClass != null)
            return primaryInterfaceClass;
        try
        {
            return primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType");
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public DocumentDeclaration createRawValidator()
    {
        // The serialized schema grammar is deserialized once and cached
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u000fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u000fL\u0000\fnamespaceURIq\u0000~\u0000\u000fxpq\u0000~\u0000\u0013q\u0000~\u0000\u0012sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003q\u0000~\u0000\u001apsq\u0000~\u0000\u0006ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\fq\u0000~\u0000\u0012t\u0000\u0002IDq\u0000~\u0000\u0016\u0000q\u0000~\u0000\u0018sq\u0000~\u0000\u001bq\u0000~\u0000(q\u0000~\u0000\u0012sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u000fL\u0000\fnamespaceURIq\u0000~\u0000\u000fxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0002Idt\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0019\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\u001eq\u0000~\u0000\u0005x");
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    static Class versionClass;
    static Class primaryInterfaceClass;

    static 
    {
        Class clazz = versionClass;
        if(clazz == null)
            try
            {
                clazz = versionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        version = clazz;
    }

    /*
     * States: 0 start, 1 inside the Id attribute, 2 Id value read,
     * 3 expecting the base64 text, 4 done.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts a fresh handler in state 0 and ties it to the object it fills.
         */
        public Unmarshaller(SignatureValueTypeImpl impl, UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "-----");
            target = impl;
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(SignatureValueTypeImpl impl, UnmarshallingContext unmarshallingcontext, int i)
        {
            this(impl, unmarshallingcontext);
            state = i;
        }

        public Object owner()
        {
            return target;
        }

        public void enterElement(String uri, String localName, String qName, Attributes attributes) throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    int attributeIndex;
                    // The Id attribute is optional; when present it is taken from the context here, so
                    // it is read only once.
                    if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                    {
                        java.lang.String value = context.eatAttribute(attributeIndex);
                        // The state moves to 3 before conversion, so a failed Id conversion still
                        // leaves the handler waiting for the base64 text.
                        state = 3;
                        eatText1(value);
                        // Rerunning the loop hands this same event to state 3, which passes it to the
                        // base handler.
                        continue;
                    }
                    state = 3;
                    continue;

                case 4:
                    // Once the value is read, any further event belongs to the parent handler.
                    revertToParentFromEnterElement(uri, localName, qName, attributes);
                    return;

                default:
                    super.enterElement(uri, localName, qName, attributes);
                    return;
                }
            }
        }

        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException
        {
            try
            {
                // Whitespace is collapsed before the Id goes into the context's ID table; if
                // conversion fails, _Id keeps its previous value.
                target._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception exception)
            {
                handleParseConversionException(exception);
            }
        }

        public void leaveElement(String uri, String localName, String qName) throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    int attributeIndex;
                    if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                    {
                        java.lang.String value = context.eatAttribute(attributeIndex);
                        state = 3;
                        eatText1(value);
                        continue;
                    }
                    state = 3;
                    continue;

                case 4:
                    revertToParentFromLeaveElement(uri, localName, qName);
                    return;

                default:
                    super.leaveElement(uri, localName, qName);
                    return;
                }
            }
        }

        public void enterAttribute(String uri, String localName, String qName) throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    // Only an unqualified Id attribute opens state 1; any other attribute skips ahead
                    // to state 3.
                    if(localName == "Id" && uri == "")
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 4:
                    revertToParentFromEnterAttribute(uri, localName, qName);
                    return;

                default:
                    super.enterAttribute(uri, localName, qName);
                    return;
                }
            }
        }

        public void leaveAttribute(String uri, String localName, String qName) throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    int attributeIndex;
                    if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                    {
                        java.lang.String value = context.eatAttribute(attributeIndex);
                        state = 3;
                        eatText1(value);
                        continue;
                    }
                    state = 3;
                    continue;

                // Closes the Id attribute whose text was read in state 1.
                case 2:
                    if(localName == "Id" && uri == "")
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 4:
                    revertToParentFromLeaveAttribute(uri, localName, qName);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(uri, localName, qName);
                return;
            }
        }

        public void handleText(String text) throws org.xml.sax.SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    // This text is the Id attribute value seen as an attribute event.
                    case 1:
                        state = 2;
                        eatText1(text);
                        return;

                    case 4:
                        revertToParentFromText(text);
                        return;

                    case 0:
                        int attributeIndex;
                        if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                        {
                            java.lang.String value = context.eatAttribute(attributeIndex);
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        state = 3;
                        continue;

                    // Only the first text event in state 3 is decoded as the element's content.
                    case 3:
                        state = 4;
                        eatText2(text);
                        return;

                    // Text arriving in state 2 is ignored.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException runtimeexception)
            {
                handleUnexpectedTextException(text, runtimeexception);
            }
        }

        private void eatText2(java.lang.String value) throws org.xml.sax.SAXException
        {
            try
            {
                // A failed base64 decode leaves _Value unchanged and is reported through the context.
                target._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception exception)
            {
                handleParseConversionException(exception);
            }
        }

        final SignatureValueTypeImpl target;
    }
}
