package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class CanonicalizationMethodImpl extends CanonicalizationMethodTypeImpl implements JAXBObject, RIElement, CanonicalizationMethod, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    static 
    {
        Class class1;
        if(jaxbVersionClass == null)
        {
            try
            {
                class1 = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            jaxbVersionClass = class1;
        } else
        {
            class1 = jaxbVersionClass;
        }
        version = class1;
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class class1;
        if(primaryInterfaceClass == null)
        {
            try
            {
                class1 = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            primaryInterfaceClass = class1;
        } else
        {
            class1 = primaryInterfaceClass;
        }
        return class1;
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "CanonicalizationMethod";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new CanonicalizationMethodImpl.Unmarshaller(this, unmarshallingcontext);
    }

    public void serializeBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        xmlserializer.startElement("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
        super.serializeURIs(xmlserializer);
        xmlserializer.endNamespaceDecls();
        super.serializeAttributes(xmlserializer);
        xmlserializer.endAttributes();
        super.serializeBody(xmlserializer);
        xmlserializer.endElement();
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
    {
    }

    public void serializeURIs(XMLSerializer xmlserializer)
    {
    }

    public Class getPrimaryInterface()
    {
        Class class1;
        if(primaryInterfaceClass == null)
        {
            try
            {
                class1 = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            primaryInterfaceClass = class1;
        } else
        {
            class1 = primaryInterfaceClass;
        }
        return class1;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Schema fragment is deserialized lazily and cached
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsq\u0000~\u0000\u0007ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\fsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0000q\u0000~\u0000\u0013p\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u001bt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0019psq\u0000~\u0000\u0015ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u001bt\u0000\tAlgorithmt\u0000\u0000sq\u0000~\u0000\u000eppsq\u0000~\u0000\u0015q\u0000~\u0000\u0013psq\u0000~\u0000$ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000)q\u0000~\u0000.t\u0000\u0005QNameq\u0000~\u00002q\u0000~\u00004sq\u0000~\u00005q\u0000~\u0000@q\u0000~\u0000.sq\u0000~\u00007t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\"sq\u0000~\u00007t\u0000\u0016CanonicalizationMethodt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0006\u0001pq\u0000~\u0000\tq\u0000~\u0000\nq\u0000~\u0000\u000fq\u0000~\u0000\u0011q\u0000~\u0000\rq\u0000~\u0000;x");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser for the CanonicalizationMethod element. States: 0 before the start tag, 1
     * inside it with attributes pushed, 2 after the type handler returns, 3 after the end tag. In
     * state 3 every event goes back to the parent.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        final CanonicalizationMethodImpl impl;

        public Unmarshaller(CanonicalizationMethodImpl impl1, UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "----");
            impl = impl1;
        }

    protected Unmarshaller(CanonicalizationMethodImpl impl1, UnmarshallingContext unmarshallingcontext, int i)
        {
            this(impl1, unmarshallingcontext);
            // Starts the handler at a given state instead of 0.
            state = i;
        }

        public Object owner()
        {
            return impl;
        }

        public void enterElement(String s, String s1, String s2, Attributes attributes) throws org.xml.sax.SAXException
        {
            int j = -1;
            switch(state)
            {
            case 0:
                // Names are compared by identity, so the arguments must be the same String instances
                // as these literals, not just equal text.
                if("CanonicalizationMethod" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
                {
                    // Pushed attributes are popped when the end tag is seen in state 2.
                    context.pushAttributes(attributes, true);
                    state = 1;
                    return;
                }
                break;

            case 1:
                // If Algorithm is still pending, it is consumed and this event is replayed on the
                // current handler.
                if((j = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(j);
                    context.getCurrentHandler().enterElement(s, s1, s2, attributes);
                    return;
                }
                break;

            case 3:
                revertToParentFromEnterElement(s, s1, s2, attributes);
                return;
            }
            super.enterElement(s, s1, s2, attributes);
        }

        public void leaveElement(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            int j = -1;
            switch(state)
            {
            case 1:
                if((j = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(j);
                    context.getCurrentHandler().leaveElement(s, s1, s2);
                    return;
                }
                break;

            case 2:
                if("CanonicalizationMethod" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(s, s1, s2);
                return;
            }
            super.leaveElement(s, s1, s2);
        }

        public void enterAttribute(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            switch(state)
            {
            case 1:
                if("Algorithm" == s1 && "" == s)
                {
                    // Control passes to the type's handler. When it returns, this handler resumes in
                    // state 2.
                    spawnHandlerFromEnterAttribute(((CanonicalizationMethodTypeImpl) impl).new Unmarshaller(context), 2, s, s1, s2);
                    return;
                }
                break;

            case 3:
                revertToParentFromEnterAttribute(s, s1, s2);
                return;
            }
            super.enterAttribute(s, s1, s2);
        }

        public void leaveAttribute(String s, String s1, String s2) throws org.xml.sax.SAXException
        {
            int j = -1;
            switch(state)
            {
            case 1:
                if((j = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(j);
                    context.getCurrentHandler().leaveAttribute(s, s1, s2);
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveAttribute(s, s1, s2);
                return;
            }
            super.leaveAttribute(s, s1, s2);
        }

        public void handleText(String s) throws org.xml.sax.SAXException
        {
            try
            {
                int j = -1;
                switch(state)
                {
                case 1:
                    if((j = context.getAttribute("", "Algorithm")) >= 0)
                    {
                        context.consumeAttribute(j);
                        context.getCurrentHandler().text(s);
                        break;
                    }
                    // Text in state 1 without a pending Algorithm is dropped, not rejected.
                    return;

                case 3:
                    revertToParentFromText(s);
                    return;

                default:
                    return;
                }
            }
            catch(RuntimeException runtimeexception)
            {
                // Runtime failures while handling text are reported here instead of propagating.
                handleUnexpectedTextException(s, runtimeexception);
            }
        }
    }
}
