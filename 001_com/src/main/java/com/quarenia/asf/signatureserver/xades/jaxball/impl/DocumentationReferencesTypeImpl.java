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
            throws com.sun.xml.bind.serializer.AbortSerializationException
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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u000fpsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u000e\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0014psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001bxq\ufffd\ufffd~\ufffd\ufffd\u0016t\ufffd\ufffddcom.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReferencet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0003\u0001pq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd\u0005x");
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
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xppp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xpq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\bppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u001dpsq\ufffd\ufffd~\ufffd\ufffd\nppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd\u0015t\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001eq\ufffd\ufffd~\ufffd\ufffd'q\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sq\ufffd\ufffd~\ufffd\ufffd\u001c\u0001psq\ufffd\ufffd~\ufffd\ufffd)t\ufffd\ufffd\u0016DocumentationReferencet\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\u0001pq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd!x");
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

            public void handleText(java.lang.String value)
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

            private void eatText1(java.lang.String value)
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

        public void handleText(java.lang.String value) {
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
