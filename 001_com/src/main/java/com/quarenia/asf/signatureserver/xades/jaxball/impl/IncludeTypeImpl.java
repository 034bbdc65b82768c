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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0011L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0011L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0011xpq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u0014sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0011L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0011xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0003URIt\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsq\ufffd\ufffd~\ufffd\ufffd\u0006q\ufffd\ufffd~\ufffd\ufffd\u001cpsq\ufffd\ufffd~\ufffd\ufffd\tppsr\ufffd\ufffd$com.sun.msv.datatype.xsd.BooleanType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd\u0014t\ufffd\ufffd\u0007booleanq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001asq\ufffd\ufffd~\ufffd\ufffd\u001dq\ufffd\ufffd~\ufffd\ufffd*q\ufffd\ufffd~\ufffd\ufffd\u0014sq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u000ereferencedDataq\ufffd\ufffd~\ufffd\ufffd#sr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u001b\u0001psr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\u0001pq\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd%x");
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
