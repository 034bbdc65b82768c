package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class SignaturePropertiesTypeImpl implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _SignatureProperty = new ListImpl(new java.util.ArrayList());
    protected java.lang.String _Id;
    public final static java.lang.Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class signaturePropertiesTypeClass;
    static java.lang.Class signaturePropertyImplClass;
    static java.lang.Class signaturePropertyTypeImplClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if ((signaturePropertiesTypeClass == null)) {
            signaturePropertiesTypeClass = load("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType");
        }
        return signaturePropertiesTypeClass;
    }

    public java.util.List getSignatureProperty() {
        return _SignatureProperty;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureProperty .get(idx1++)), "SignatureProperty");
                } else {
                    context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1)), "SignatureProperty");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1)), "SignatureProperty");
                    context.endAttributes();
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                    context.endElement();
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                } else {
                    idx1++;
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int len1 = _SignatureProperty.size();
        int idx1 = 0;
        while (idx1!= len1) {
            {
                if (_SignatureProperty.get(idx1)instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureProperty.get(idx1++)), "SignatureProperty");
                } else {
                    idx1++;
                }
            }
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        if ((signaturePropertiesTypeClass == null)) {
            signaturePropertiesTypeClass = load("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType");
        }
        return signaturePropertiesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u00041s@ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0003\u00bf\u00d44ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001\u0003\u00bf\u00d41ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00a3sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\fxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffdBcom.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u000b\u0003G\u00e8vpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\u0003G\u00e8kppsq\ufffd\ufffd~\ufffd\ufffd\u000b\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd\u0013\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffdFcom.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyTypeq\ufffd\ufffd~\ufffd\ufffd!sq\ufffd\ufffd~\ufffd\ufffd\t\u0002\u00cf\u00fc\u00adppsq\ufffd\ufffd~\ufffd\ufffd\u0013\u0002\u00cf\u00fc\u00a2q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0011SignaturePropertyt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdq\u009f\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0013\ufffd\ufffdq\u009e\u00fcq\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd,\ufffd\ufffd\b;+ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd6t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd:\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd<sq\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffdMq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0002Idt\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u001csr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdS[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\n\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd&pppppppppq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd%ppppq\ufffd\ufffd~\ufffd\ufffd*ppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd#pppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0005pppppppppppppq\ufffd\ufffd~\ufffd\ufffdEppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\nppq\ufffd\ufffd~\ufffd\ufffd\bpppppppppppppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class load(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl;

        public Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context) {
            super(context, "-------");
            this.impl = impl;
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public java.lang.Object owner() {
            return impl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            // States: 0 start, 1 inside the Id attribute, 2 after its text, 3 expecting the first
            // SignatureProperty, 4 after one or more, 5 inside a SignatureProperty opened here, 6
            // after its typed child.
            STATE:
            while (true) {
                switch (state) {
                    // Every handler opens with this case, so the Id attribute is read from the
                    // attribute stack before the first event is handled.
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            // Re-runs the same event in state 3 rather than dropping it.
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    // State 3 has no revert to the parent, so at least one SignatureProperty must come
                    // before this object can end.
                    case  3 :
                        // The names are compared with ==, so a match needs the same String instances
                        // as these literals, which are interned.
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // The class is looked up once and cached in a static field; the child
                            // resumes this handler in state 4 so more siblings can follow.
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // This push is balanced by the popAttributes in state 6.
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        // Any other element ends the list: this object is done and the parent takes
                        // the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // After the Target attribute is consumed, the event is re-sent to whichever
                        // handler is now current, not handled here.
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The value is whitespace-collapsed before it enters the ID table; conversion failures go to
         * the context rather than out of this method.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                impl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Closing the SignatureProperty opened in state 5 restores the attribute stack and
                    // allows more siblings.
                    case  6 :
                        if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue STATE;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("Target" == ___local)&&("" == ___uri)) {
                            // The typed child is spawned on the Target attribute and hands back in
                            // state 6, where the closing tag is expected.
                            impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___attIdx;
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    // Closing the Id attribute moves to the child elements; any other attribute end
                    // falls through to super.
                    case  2 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                int ___attIdx;
                STATE:
                while (true) {
                    switch (state) {
                        case  0 :
                            ___attIdx = context.getAttribute("", "Id");
                            if (___attIdx >= 0) {
                                eatText1(context.eatAttribute(___attIdx));
                                state = 3;
                                continue STATE;
                            }
                            state = 3;
                            continue STATE;
                        case  1 :
                            // The Id text comes in as character data while in state 1, and state 2
                            // then waits for the attribute to close.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            ___attIdx = context.getAttribute("", "Target");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no Target attribute the text is dropped here.
                            return ;
                        // Text in any other state, such as whitespace between elements, is ignored.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
