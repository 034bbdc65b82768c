package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.IncludeType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class IncludeTypeImpl implements JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.IncludeType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected String _URI;
    protected boolean has_ReferencedData;
    protected boolean _ReferencedData;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    static 
    {
        Class cls = jaxbVersionClass;
        if(cls == null)
        {
            try
            {
                cls = jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }
        version = cls;
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class cls = primaryInterfaceClass;
        if(cls == null)
        {
            Class cls1;
            try
            {
                cls1 = primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.IncludeType");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            return cls1;
        } else
        {
            return cls;
        }
    }

    public String getURI()
    {
        return _URI;
    }

    public void setURI(String s)
    {
        _URI = s;
    }

    public boolean isReferencedData()
    {
        return _ReferencedData;
    }

    public void setReferencedData(boolean flag)
    {
        _ReferencedData = flag;
        has_ReferencedData = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new IncludeTypeImpl.Unmarshaller(this, unmarshallingcontext);
    }

    public void serializeBody(XMLSerializer xmlserializer) throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
        xmlserializer.startAttribute("", "URI");
        try
        {
            xmlserializer.text(_URI, "URI");
        }
        catch(Exception exception)
        {
            Util.handlePrintConversionException(this, exception, xmlserializer);
        }
        xmlserializer.endAttribute();
        if(has_ReferencedData)
        {
            xmlserializer.startAttribute("", "referencedData");
            try
            {
                xmlserializer.text(DatatypeConverter.printBoolean(_ReferencedData), "ReferencedData");
            }
            catch(Exception exception1)
            {
                Util.handlePrintConversionException(this, exception1, xmlserializer);
            }
            xmlserializer.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer xmlserializer)
    {
    }

    public Class getPrimaryInterface()
    {
        Class cls = primaryInterfaceClass;
        if(cls == null)
        {
            Class cls1;
            try
            {
                cls1 = primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.IncludeType");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            return cls1;
        } else
        {
            return cls;
        }
    }

    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0011L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0011L\u0000\fnamespaceURIq\u0000~\u0000\u0011xpq\u0000~\u0000\u0015q\u0000~\u0000\u0014sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0011L\u0000\fnamespaceURIq\u0000~\u0000\u0011xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0003URIt\u0000\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0006q\u0000~\u0000\u001cpsq\u0000~\u0000\tppsr\u0000$com.sun.msv.datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000eq\u0000~\u0000\u0014t\u0000\u0007booleanq\u0000~\u0000\u0018q\u0000~\u0000\u001asq\u0000~\u0000\u001dq\u0000~\u0000*q\u0000~\u0000\u0014sq\u0000~\u0000\u001ft\u0000\u000ereferencedDataq\u0000~\u0000#sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u001b\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\u0005q\u0000~\u0000%x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = expect URI, 1/2 = inside URI, 3 = expect referencedData, 4/5 = inside referencedData, 6 = done
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        final IncludeTypeImpl impl;

        public Unmarshaller(IncludeTypeImpl includetypeimpl, UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "-------");
            impl = includetypeimpl;
        }

        protected Unmarshaller(IncludeTypeImpl includetypeimpl, UnmarshallingContext unmarshallingcontext, int i)
        {
            this(includetypeimpl, unmarshallingcontext);
            // Runs after the delegating constructor, so the given state replaces the initial one.
            state = i;
        }

        public Object owner()
        {
            return impl;
        }

        /**
         * Each pass may change state and loop so the same event is handled again in the new state. In
         * state 0, a missing URI attribute hands the event to the base handler.
         */
        public void enterElement(String s, String s1, String s2, Attributes attributes) throws org.xml.sax.SAXException
        {
            int i;
            int j;
            while(true)
            {
                switch(state)
                {
                case 0:
                    if((i = context.getAttribute("", "URI")) >= 0)
                    {
                        String s3 = context.eatAttribute(i);
                        // State moves on before the value is converted, so a failed conversion still
                        // leaves the handler past this attribute.
                        state = 3;
                        eatText1(s3);
                        continue;
                    }
                    break;

                // referencedData is optional: when it is absent the handler still reaches state 6 and
                // passes the event to the parent.
                case 3:
                    if((j = context.getAttribute("", "referencedData")) >= 0)
                    {
                        String s4 = context.eatAttribute(j);
                        state = 6;
                        eatText2(s4);
                        continue;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                // Any element event after both attributes belongs to the enclosing element.
                case 6:
                    revertToParentFromEnterElement(s, s1, s2, attributes);
                    return;
                }
                super.enterElement(s, s1, s2, attributes);
                return;
            }
        }

        private void eatText1(String s) throws org.xml.sax.SAXException
        {
            try
            {
                // The value is whitespace-collapsed first, so " a  b " is stored as "a b".
                impl._URI = WhiteSpaceProcessor.collapse(s);
                return;
            }
            catch(Exception exception)
            {
                handleParseConversionException(exception);
            }
        }

        private void eatText2(String s) throws org.xml.sax.SAXException
        {
            try
            {
                // has_ReferencedData is set only after parsing succeeds. After a failed parse it keeps
                // its old value, which may be false, and then serializeAttributes leaves the attribute
                // out.
                impl._ReferencedData = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(s));
                impl.has_ReferencedData = true;
                return;
            }
            catch(Exception exception)
            {
                handleParseConversionException(exception);
            }
        }

        public void leaveElement(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            int i;
            int j;
            while(true)
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    if((i = context.getAttribute("", "URI")) >= 0)
                    {
                        String s3 = context.eatAttribute(i);
                        state = 3;
                        eatText1(s3);
                        continue;
                    }
                    break;

                case 3:
                    if((j = context.getAttribute("", "referencedData")) >= 0)
                    {
                        String s4 = context.eatAttribute(j);
                        state = 6;
                        eatText2(s4);
                        continue;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    revertToParentFromLeaveElement(s, s1, s2);
                    return;
                }
                super.leaveElement(s, s1, s2);
                return;
            }
        }

        public void enterAttribute(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            while(true)
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    // Names are compared by reference, so a match needs the same String instances as
                    // these literals.
                    if("URI" == s1 && "" == s)
                    {
                        state = 1;
                        return;
                    }
                    break;

                // Any attribute other than referencedData ends this type; state 6 then gives the
                // attribute to the parent.
                case 3:
                    if("referencedData" == s1 && "" == s)
                    {
                        state = 4;
                        return;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    revertToParentFromEnterAttribute(s, s1, s2);
                    return;
                }
                super.enterAttribute(s, s1, s2);
                return;
            }
        }

        public void leaveAttribute(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            int i;
            int j;
            while(true)
            {
                switch(state)
                {
                default:
                    break;

                // State 2 means the URI value has been read. Leaving that attribute moves on to
                // referencedData.
                case 2:
                    if("URI" == s1 && "" == s)
                    {
                        state = 3;
                        return;
                    }
                    break;

                // State 5 means the referencedData value has been read, so this type is finished.
                case 5:
                    if("referencedData" == s1 && "" == s)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 0:
                    if((i = context.getAttribute("", "URI")) >= 0)
                    {
                        String s3 = context.eatAttribute(i);
                        state = 3;
                        eatText1(s3);
                        continue;
                    }
                    break;

                case 3:
                    if((j = context.getAttribute("", "referencedData")) >= 0)
                    {
                        String s4 = context.eatAttribute(j);
                        state = 6;
                        eatText2(s4);
                        continue;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    revertToParentFromLeaveAttribute(s, s1, s2);
                    return;
                }
                super.leaveAttribute(s, s1, s2);
                return;
            }
        }

        public void handleText(String s) throws org.xml.sax.SAXException
        {
            try
            {
                int i;
                int j;
                while(true)
                {
                    switch(state)
                    {
                    // States 2 and 5 drop extra text inside an attribute that has already been read.
                    default:
                        return;

                    // States 1 and 4 take the text as the value of the attribute just entered.
                    case 1:
                        state = 2;
                        eatText1(s);
                        return;

                    case 4:
                        state = 5;
                        eatText2(s);
                        return;

                    case 0:
                        if((i = context.getAttribute("", "URI")) >= 0)
                        {
                            String s1 = context.eatAttribute(i);
                            state = 3;
                            eatText1(s1);
                            continue;
                        }
                        return;

                    case 3:
                        if((j = context.getAttribute("", "referencedData")) >= 0)
                        {
                            String s2 = context.eatAttribute(j);
                            state = 6;
                            eatText2(s2);
                            continue;
                        } else
                        {
                            state = 6;
                        }
                        continue;

                    case 6:
                        revertToParentFromText(s);
                        return;
                    }
                }
            }
            catch(RuntimeException runtimeexception)
            {
                // A runtime error from conversion or from the parent handler is reported against the
                // offending text.
                handleUnexpectedTextException(s, runtimeexception);
                return;
            }
        }
    }
}
