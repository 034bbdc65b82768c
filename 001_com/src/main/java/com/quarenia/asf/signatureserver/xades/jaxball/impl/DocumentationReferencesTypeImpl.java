package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReference;
import com.sun.xml.bind.WhiteSpaceProcessor;
import org.xml.sax.Attributes;

public class DocumentationReferencesTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType,
        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected com.sun.xml.bind.util.ListImpl _DocumentationReference;

    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    static java.lang.Class primaryInterfaceClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if (primaryInterfaceClass == null)
        {
            try
            {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    protected com.sun.xml.bind.util.ListImpl _getDocumentationReference()
    {
        if (_DocumentationReference == null)
        {
            _DocumentationReference = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DocumentationReference;
    }

    public java.util.List getDocumentationReference()
    {
        return ((java.util.List) _getDocumentationReference());
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException, com.sun.xml.bind.serializer.AbortSerializationException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public java.lang.Class getPrimaryInterface()
    {
        if (primaryInterfaceClass == null)
        {
            try
            {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000e\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0014psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001bxq\u0000~\u0000\u0016t\u0000acom.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReferencet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000\rq\u0000~\u0000\fq\u0000~\u0000\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public static class DocumentationReferenceImpl implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, DocumentationReferencesType.DocumentationReference,
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject,
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject,
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
    {

        protected String _Value;

        public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

        private static com.sun.msv.grammar.Grammar schemaFragment;

        static java.lang.Class primaryInterfaceClass;

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            if (primaryInterfaceClass == null) {
                try {
                    primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType$DocumentationReference");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return primaryInterfaceClass;
        }

        /** Default no-arg constructor */
        public DocumentationReferenceImpl() {
            super();
        }

        /**
         * Constructor accepting the initial value
         *
         */
        public DocumentationReferenceImpl(String value) {
            super();
            this._Value = value;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://uri.etsi.org/01903/v1.2.2#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "DocumentationReference";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
                throws org.xml.sax.SAXException
        {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "DocumentationReference");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public java.lang.Class getPrimaryInterface() {
            if (primaryInterfaceClass == null) {
                try {
                    primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType$DocumentationReference");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return primaryInterfaceClass;
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0012L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xpq\u0000~\u0000\u0016q\u0000~\u0000\u0015sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u001dpsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000fq\u0000~\u0000\u0015t\u0000\u0005QNameq\u0000~\u0000\u0019q\u0000~\u0000\u001bsq\u0000~\u0000\u001eq\u0000~\u0000'q\u0000~\u0000\u0015sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u001c\u0001psq\u0000~\u0000)t\u0000\u0016DocumentationReferencet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000!x");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Parses the text of a single DocumentationReference element. State 0 waits for the start tag, 1
         * expects its text, 2 expects the end tag, and 3 hands every later event back to the parent
         * handler.
         */
        public static class Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {

            final com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl outer;

            public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
                outer = owner;
            }

            protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
                this(owner, context);
                // Lets the runtime resume this handler at a given state instead of state 0.
                this.state = state;
            }

            public Object owner() {
                return outer;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  0 :
                        // The == tests match only when the runtime passes interned strings, because the
                        // literals here are interned.
                        if (((("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                            // The attributes stay pushed until the matching end tag pops them in state 2,
                            // so the pushes and pops stay balanced.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // Once the element is closed, the next event belongs to the parent, so it is forwarded
                    // along with control.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  2 :
                        if (((("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }

            public void handleText(java.lang.String value) throws org.xml.sax.SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            state = 2;
                            // The state changes before the text is stored, so a failed conversion still
                            // leaves the handler expecting the end tag.
                            eatText1(value);
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // Text in state 0 or 2 is dropped without an error.
                        default:
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(java.lang.String value) throws org.xml.sax.SAXException
            {
                try {
                    // Leading and trailing whitespace is stripped and inner runs are collapsed, so "  a
                    // b " becomes "a b".
                    outer._Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }

    /**
     * Collects DocumentationReference children into the owner's list. State 0 requires the first
     * child, and state 1 accepts more children or hands control back to the parent.
     */
    public static class Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        final com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl outer;

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl owner,
                                                       com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "--");
            outer = owner;
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl owner,
                                                          com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
            this(owner, context);
            this.state = state;
        }

        public Object owner() {
            return outer;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            switch (state) {
                case 0:
                    // In state 0, any other element goes to the base handler, so at least one
                    // DocumentationReference must come first.
                    if (((("DocumentationReference" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 1:
                    if (((("DocumentationReference" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                        break;
                    }
                    // In state 1, an element other than DocumentationReference ends this list and is
                    // replayed to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // The child handler is spawned with 1 as the state to return to. Each element found,
            // whether the first or a later one, is appended in document order.
            outer._getDocumentationReference().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl)
                    spawnChildFromEnterElement(((documentationReferenceImplClass == null) ?
                                    (documentationReferenceImplClass = (classForName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl"))) :
                                    documentationReferenceImplClass),
                            1, ___uri, ___local, ___qname, __atts)));
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action1 = 0;
            switch (state) {
                // Only state 1 may end this element. An end tag in state 0, before any child, goes to
                // the base handler.
                case 1:
                    action1 = 1;
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action1) {
                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                int action2 = 0;
                switch (state) {
                    // Text after at least one child belongs to the parent. In any other state the text
                    // is ignored.
                    case 1:
                        action2 = 0;
                        break;
                    default:
                        return;
                }
                switch (action2) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        static Class documentationReferenceImplClass;

        static Class classForName(String className) {
            Class clazz;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing generated class becomes an Error, so callers never see a checked
                // exception.
                throw new NoClassDefFoundError(e.getMessage());
            }
            return clazz;
        }

    }
}
