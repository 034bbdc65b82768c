package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType.HMACOutputLength;
import java.math.BigInteger;
import javax.xml.bind.DatatypeConverter;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.InterleaveDispatcher;

public class SignatureMethodTypeImpl implements JAXBObject, SignatureMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected String _Algorithm;
    protected ListImpl _Content = new ListImpl(new ArrayList());
    public final static Class version = (SignatureMethodTypeImpl.jaxbVersionClass == null) ? (SignatureMethodTypeImpl.jaxbVersionClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SignatureMethodTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (signatureMethodTypeClass == null) {
            signatureMethodTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType");
            return signatureMethodTypeClass;
        } else {
            return signatureMethodTypeClass;
        }
    }

    public String getAlgorithm() {
        return _Algorithm;
    }

    public void setAlgorithm(String value) {
        _Algorithm = value;
    }

    public List getContent() {
        return _Content;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof java.lang.Object) {
                        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        context.startAttribute("", "Algorithm");
        try {
            context.text(_Algorithm, "Algorithm");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    idx++;
                } else {
                    if (o instanceof java.lang.Object) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Content.size();
        while (idx != len) {
            Object o;
            if ((o = _Content.get(idx)) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    idx++;
                } else {
                    if (o instanceof java.lang.Object) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        if (signatureMethodTypeClass == null) {
            signatureMethodTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType");
            return signatureMethodTypeClass;
        } else {
            return signatureMethodTypeClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\nppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007q\u0000~\u0000\u0011psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Lcom.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType.HMACOutputLengtht\u0000+http://java.sun.com/jaxb/xjc/dummy-elementsq\u0000~\u0000\u001esq\u0000~\u0000\nppsq\u0000~\u0000\u0013q\u0000~\u0000\u0011psq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0015ppq\u0000~\u0000\u0018sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u001bq\u0000~\u0000\u001csr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u001bsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000\u0000sq\u0000~\u0000,t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000,q\u0000~\u0000#q\u0000~\u0000\u001esq\u0000~\u0000\u0015ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000 L\u0000\btypeNameq\u0000~\u0000 L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000 L\u0000\fnamespaceURIq\u0000~\u0000 xpq\u0000~\u0000>q\u0000~\u0000=sq\u0000~\u0000\u001ft\u0000\tAlgorithmq\u0000~\u0000.sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\b\u0001pq\u0000~\u0000\bq\u0000~\u0000\u0012q\u0000~\u0000$q\u0000~\u0000\tq\u0000~\u0000\u000bq\u0000~\u0000\u0014q\u0000~\u0000\u0005q\u0000~\u0000%x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    // Lazily resolved class references shared by the generated classes of this type
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class signatureMethodTypeClass;
    static java.lang.Class hmacOutputLengthClass;
    static java.lang.Class hmacOutputLengthImplClass;

    public static class HMACOutputLengthImpl implements JAXBObject, RIElement, SignatureMethodType.HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable {

        protected BigInteger _Value;
        public final static Class version = (SignatureMethodTypeImpl.jaxbVersionClass == null) ? (SignatureMethodTypeImpl.jaxbVersionClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SignatureMethodTypeImpl.jaxbVersionClass;
        private static Grammar schemaFragment;

        public HMACOutputLengthImpl() {
        }

        public HMACOutputLengthImpl(BigInteger _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
                return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
            } else {
                return SignatureMethodTypeImpl.hmacOutputLengthClass;
            }
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "HMACOutputLength";
        }

        public BigInteger getValue() {
            return _Value;
        }

        public void setValue(BigInteger value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SignatureMethodTypeImpl.HMACOutputLengthImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text((DatatypeConverter.printInteger(_Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        public Class getPrimaryInterface() {
            if (SignatureMethodTypeImpl.hmacOutputLengthClass == null) {
                return (SignatureMethodTypeImpl.hmacOutputLengthClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength"));
            } else {
                return SignatureMethodTypeImpl.hmacOutputLengthClass;
            }
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000'com.sun.msv.datatype.xsd.FinalComponent\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\nfinalValuexr\u0000\u001ecom.sun.msv.datatype.xsd.Proxy\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bbaseTypet\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0012L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000\"http://www.w3.org/2000/09/xmldsig#t\u0000\u0014HMACOutputLengthTypesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetsq\u0000~\u0000\u0010xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011t\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0007integerq\u0000~\u0000\u0019sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0010L\u0000\fconcreteTypet\u0000'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0012xq\u0000~\u0000\u0011ppq\u0000~\u0000\u0019\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001ft\u0000\u0007decimalq\u0000~\u0000\u0019q\u0000~\u0000't\u0000\u000efractionDigits\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xpq\u0000~\u0000 q\u0000~\u0000\u0015sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000-psq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001ft\u0000\u0005QNameq\u0000~\u0000\u0019q\u0000~\u0000+sq\u0000~\u0000.q\u0000~\u00007q\u0000~\u0000\u001fsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000,\u0001psq\u0000~\u00009t\u0000\u0010HMACOutputLengthq\u0000~\u0000\u0015sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u00001x");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            private final SignatureMethodTypeImpl.HMACOutputLengthImpl impl;

            public Unmarshaller(SignatureMethodTypeImpl.HMACOutputLengthImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            protected Unmarshaller(SignatureMethodTypeImpl.HMACOutputLengthImpl impl, UnmarshallingContext context, int utid) {
                this(impl, context);
                this.state = utid;
            }

            public Object owner() {
                return impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                    throws SAXException {
                switch (state) {
                    case 0:
                        if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (state) {
                    case 2:
                        if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (state) {
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (state) {
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }

            public void handleText(String value)
                    throws SAXException {
                try {
                    switch (state) {
                        case 1:
                            eatText1(value);
                            state = 2;
                            return;
                        case 3:
                            revertToParentFromText(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(final String value)
                    throws SAXException {
                try {
                    impl._Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }
        }
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final SignatureMethodTypeImpl impl;

        public Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context) {
            super(context, "----------");
            this.impl = impl;
        }

        protected Unmarshaller(SignatureMethodTypeImpl impl, UnmarshallingContext context, int utid) {
            this(impl, context);
            this.state = utid;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException {
            int action;
            while (true) {
                switch (state) {
                    case 0:
                        if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                            eatText2(context.eatAttribute(action));
                            state = 3;
                            continue;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 6:
                        if (("HMACOutputLength" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            impl._Content.add((SignatureMethodTypeImpl.HMACOutputLengthImpl)spawnChildFromEnterElement((SignatureMethodTypeImpl.hmacOutputLengthImplClass == null)?(SignatureMethodTypeImpl.hmacOutputLengthImplClass = SignatureMethodTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl")):SignatureMethodTypeImpl.hmacOutputLengthImplClass,7,___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 7;
                        continue;
                    case 7:
                        if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            state = 8;
                            continue;
                        }
                        Element e = spawnWildcard(8, ___uri, ___local, ___qname, attrs);
                        if (e!= null) {
                            impl._Content.add(e);
                        }
                        return;
                    case 3:
                        spawnHandlerFromEnterElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname, attrs);
                        return;
                    case 5:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    case 9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    case 8:
                        if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                            return;
                        }
                        Element e0 = spawnWildcard(8, ___uri, ___local, ___qname, attrs);
                        if (e0!= null) {
                            impl._Content.add(e0);
                        }
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        private void eatText2(final String value)
                throws SAXException {
            try {
                impl._Algorithm = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int action;
            while (true) {
                switch (state) {
                    case 0:
                        if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                            eatText2(context.eatAttribute(action));
                            state = 3;
                            continue;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 3:
                        spawnHandlerFromLeaveElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
                        return;
                    case 5:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 8:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("Algorithm" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 3:
                        spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
                        return;
                    case 5:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int action;
            while (true) {
                switch (state) {
                    case 0:
                        if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                            eatText2(context.eatAttribute(action));
                            state = 3;
                            continue;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 2:
                        if (("Algorithm" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        spawnHandlerFromLeaveAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, ___uri, ___local, ___qname);
                        return;
                    case 5:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }

        public void handleText(String value)
                throws SAXException {
            try {
                int action;
                while (true) {
                    switch (state) {
                        case 0:
                            if ((action = context.getAttribute("", "Algorithm")) >= 0) {
                                eatText2(context.eatAttribute(action));
                                state = 3;
                                continue;
                            }
                            return;
                        case 1:
                            eatText2(value);
                            state = 2;
                            return;
                        case 4:
                            eatText3(value);
                            state = 5;
                            return;
                        case 6:
                            state = 7;
                            continue;
                        case 7:
                            state = 8;
                            continue;
                        case 3:
                            spawnHandlerFromText(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, value);
                            return;
                        case 5:
                            eatText3(value);
                            state = 5;
                            return;
                        case 9:
                            revertToParentFromText(value);
                            return;
                        case 8:
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(final String value)
                throws SAXException {
            try {
                impl._Content.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        // Gives the interleave dispatcher access to the object being unmarshalled
        static SignatureMethodTypeImpl accessImpl(SignatureMethodTypeImpl.Unmarshaller unmarshaller) {
            return unmarshaller.impl;
        }

        static class Interleave1 extends InterleaveDispatcher {

            final private SignatureMethodTypeImpl.Unmarshaller outer;

            private Interleave1(SignatureMethodTypeImpl.Unmarshaller outer) {
                super(outer.context, 2);
                this.outer = outer;
                UnmarshallingEventHandler[] children = {new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessImpl(outer), sites[0], 4), new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessImpl(outer), sites[1], 6), };
                init(children);
            }

            protected int getBranchForElement(String ___uri, String ___local) {
                return 1;
            }

            protected int getBranchForAttribute(String ___uri, String ___local) {
                return -1;
            }

            protected int getBranchForText() {
                return 0;
            }

            Interleave1(SignatureMethodTypeImpl.Unmarshaller outer, SignatureMethodTypeImplMarker marker) {
                this(outer);
            }
        }
    }
}
