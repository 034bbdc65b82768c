package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType.HMACOutputLength;
import java.math.BigInteger;
import javax.xml.bind.DatatypeConverter;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.InterleaveDispatcher;

public class SignatureMethodTypeImpl implements JAXBObject, SignatureMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected java.lang.String _Algorithm;
    protected ListImpl _Content;
    public final static java.lang.Class version;
    private static Grammar schemaFragment;
    // lazily resolved class references
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class primaryInterfaceClass;

    static {
        java.lang.Class versionClass = jaxbVersionClass;
        if (versionClass == null) {
            try {
                versionClass = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = versionClass;
        }
        version = versionClass;
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class cached = primaryInterfaceClass;
        if (cached == null) {
            java.lang.Class loaded;
            try {
                loaded = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = loaded;
            return loaded;
        }
        return cached;
    }

    public java.lang.String getAlgorithm() {
        return _Algorithm;
    }
    public void setAlgorithm(java.lang.String value) {
        _Algorithm = value;
    }
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return _getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Content == null) ? 0 : _Content.size();
        while (idx!= len) {
            Object obj;
            if ((_Content.get(idx)) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if ((_Content.get(idx)) instanceof String) {
                    try {
                        context.text(((java.lang.String) _Content.get(idx++)), "Content");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((_Content.get(idx)) instanceof Object) {
                        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        obj = _Content.get(idx);
                        Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Content == null) ? 0 : _Content.size();
        context.startAttribute("", "Algorithm");
        try {
            context.text(_Algorithm, "Algorithm");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            Object obj;
            if ((_Content.get(idx)) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if ((_Content.get(idx)) instanceof String) {
                    idx += 1;
                } else {
                    if ((_Content.get(idx)) instanceof Object) {
                        idx += 1;
                    } else {
                        obj = _Content.get(idx);
                        Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException, AbortSerializationException
    {
        int idx = 0;
        int len = (_Content == null) ? 0 : _Content.size();
        while (idx!= len) {
            Object obj;
            if ((_Content.get(idx)) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if ((_Content.get(idx)) instanceof String) {
                    idx += 1;
                } else {
                    if ((_Content.get(idx)) instanceof Object) {
                        idx += 1;
                    } else {
                        obj = _Content.get(idx);
                        Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        java.lang.Class cached = primaryInterfaceClass;
        if (cached == null) {
            java.lang.Class loaded;
            try {
                loaded = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = loaded;
            return loaded;
        }
        return cached;
    }

    public DocumentDeclaration createRawValidator() {
        if (SignatureMethodTypeImpl.schemaFragment == null) {
            SignatureMethodTypeImpl.schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\nppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007q\u0000~\u0000\u0011psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Scom.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType.HMACOutputLengtht\u0000+http://java.sun.com/jaxb/xjc/dummy-elementsq\u0000~\u0000\u001esq\u0000~\u0000\nppsq\u0000~\u0000\u0013q\u0000~\u0000\u0011psq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0015ppq\u0000~\u0000\u0018sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u001bq\u0000~\u0000\u001csr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u001bsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000\u0000sq\u0000~\u0000,t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000,q\u0000~\u0000#q\u0000~\u0000\u001esq\u0000~\u0000\u0015ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000 L\u0000\btypeNameq\u0000~\u0000 L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000 L\u0000\fnamespaceURIq\u0000~\u0000 xpq\u0000~\u0000>q\u0000~\u0000=sq\u0000~\u0000\u001ft\u0000\tAlgorithmq\u0000~\u0000.sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\b\u0001pq\u0000~\u0000%q\u0000~\u0000$q\u0000~\u0000\u0005q\u0000~\u0000\u0014q\u0000~\u0000\u0012q\u0000~\u0000\tq\u0000~\u0000\u000bq\u0000~\u0000\bx");
        }
        return new REDocumentDeclaration(SignatureMethodTypeImpl.schemaFragment);
    }


    public static class HMACOutputLengthImpl implements JAXBObject, RIElement, SignatureMethodType.HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable
    {
        protected BigInteger _Value;
        public static final Class version;
        private static Grammar schemaFragment;
        // lazily resolved class references
        static Class jaxbVersionClass;
        static Class primaryInterfaceClass;
    
        static {
            Class versionClass = jaxbVersionClass;
            if (versionClass == null) {
                try {
                    versionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                jaxbVersionClass = versionClass;
            }
            version = versionClass;
        }
    
        public HMACOutputLengthImpl() {
        }
    
        public HMACOutputLengthImpl(final BigInteger value) {
            this._Value = value;
        }
    
        private static final Class PRIMARY_INTERFACE_CLASS() {
            final Class cached = primaryInterfaceClass;
            if (cached == null) {
                final Class loaded;
                try {
                    loaded = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType$HMACOutputLength");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                primaryInterfaceClass = loaded;
                return loaded;
            }
            return cached;
        }
    
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }
    
        public String ____jaxb_ri____getLocalName() {
            return "HMACOutputLength";
        }
    
        public BigInteger getValue() {
            return this._Value;
        }
    
        public void setValue(final BigInteger value) {
            this._Value = value;
        }
    
        public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext unmarshallingContext) {
            return new SignatureMethodTypeImpl.HMACOutputLengthImpl.Unmarshaller(this, unmarshallingContext);
        }
    
        public void serializeBody(final XMLSerializer xmlSerializer) throws SAXException {
            xmlSerializer.startElement("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLength");
            xmlSerializer.endNamespaceDecls();
            xmlSerializer.endAttributes();
            try {
                xmlSerializer.text(DatatypeConverter.printInteger(this._Value), "Value");
            }
            catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, xmlSerializer);
            }
            xmlSerializer.endElement();
        }
    
        public void serializeAttributes(final XMLSerializer xmlSerializer) {
        }
    
        public void serializeURIs(final XMLSerializer xmlSerializer) {
        }
    
        public Class getPrimaryInterface() {
            final Class cached = primaryInterfaceClass;
            if (cached == null) {
                final Class loaded;
                try {
                    loaded = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType$HMACOutputLength");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                primaryInterfaceClass = loaded;
                return loaded;
            }
            return cached;
        }
    
        public DocumentDeclaration createRawValidator() {
            if (SignatureMethodTypeImpl.HMACOutputLengthImpl.schemaFragment == null) {
                SignatureMethodTypeImpl.HMACOutputLengthImpl.schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000'com.sun.msv.datatype.xsd.FinalComponent\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\nfinalValuexr\u0000\u001ecom.sun.msv.datatype.xsd.Proxy\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bbaseTypet\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0012L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000\"http://www.w3.org/2000/09/xmldsig#t\u0000\u0014HMACOutputLengthTypesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetsq\u0000~\u0000\u0010xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011t\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0007integerq\u0000~\u0000\u0019sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0010L\u0000\fconcreteTypet\u0000'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0012xq\u0000~\u0000\u0011ppq\u0000~\u0000\u0019\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001ft\u0000\u0007decimalq\u0000~\u0000\u0019q\u0000~\u0000't\u0000\u000efractionDigits\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xpq\u0000~\u0000 q\u0000~\u0000\u0015sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000-psq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001ft\u0000\u0005QNameq\u0000~\u0000\u0019q\u0000~\u0000+sq\u0000~\u0000.q\u0000~\u00007q\u0000~\u0000\u001fsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0012L\u0000\fnamespaceURIq\u0000~\u0000\u0012xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000,\u0001psq\u0000~\u00009t\u0000\u0010HMACOutputLengthq\u0000~\u0000\u0015sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u00001x");
            }
            return new REDocumentDeclaration(SignatureMethodTypeImpl.HMACOutputLengthImpl.schemaFragment);
        }

        /**
         * States for one HMACOutputLength element: 0 waits for its start tag, 1 for its text, 2 for its
         * end tag, and 3 hands every later event back to the parent.
         */
        public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {
            final SignatureMethodTypeImpl.HMACOutputLengthImpl hmacOutputLength;
    
            public Unmarshaller(final SignatureMethodTypeImpl.HMACOutputLengthImpl hmacOutputLength, final UnmarshallingContext unmarshallingContext) {
                super(unmarshallingContext, "----");
                this.hmacOutputLength = hmacOutputLength;
            }
    
            protected Unmarshaller(final SignatureMethodTypeImpl.HMACOutputLengthImpl hmacOutputLength, final UnmarshallingContext unmarshallingContext, final int state) {
                this(hmacOutputLength, unmarshallingContext);
                // The state is set after delegating, so it replaces whatever the other constructor left.
                super.state = state;
            }
    
            @Override
            public Object owner() {
                return this.hmacOutputLength;
            }
    
            @Override
            public void enterElement(final String s, final String s2, final String s3, final Attributes attributes) throws org.xml.sax.SAXException {
                switch (super.state) {
                    case 3: {
                        this.revertToParentFromEnterElement(s, s2, s3, attributes);
                        return;
                    }
                    case 0: {
                        // Names are compared with ==, so they match only when the parser hands over
                        // interned strings.
                        if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                            // These attributes are popped again when the matching end tag arrives in state
                            // 2.
                            super.context.pushAttributes(attributes, true);
                            super.state = 1;
                            return;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                super.enterElement(s, s2, s3, attributes);
            }
    
            @Override
            public void leaveElement(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
                switch (super.state) {
                    case 3: {
                        this.revertToParentFromLeaveElement(s, s2, s3);
                        return;
                    }
                    case 2: {
                        if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                            super.context.popAttributes();
                            super.state = 3;
                            return;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveElement(s, s2, s3);
            }
    
            @Override
            public void enterAttribute(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
                switch (super.state) {
                    case 3: {
                        this.revertToParentFromEnterAttribute(s, s2, s3);
                        return;
                    }
                    default: {
                        super.enterAttribute(s, s2, s3);
                        return;
                    }
                }
            }
    
            @Override
            public void leaveAttribute(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
                switch (super.state) {
                    case 3: {
                        this.revertToParentFromLeaveAttribute(s, s2, s3);
                        return;
                    }
                    default: {
                        super.leaveAttribute(s, s2, s3);
                        return;
                    }
                }
            }
    
            @Override
            public void handleText(final String s)  throws org.xml.sax.SAXException {
                try {
                    switch (super.state) {
                        case 1: {
                            // The state advances before parsing, so the end tag is still accepted when the
                            // number is malformed.
                            super.state = 2;
                            this.eatText1(s);
                            return;
                        }
                        case 3: {
                            this.revertToParentFromText(s);
                            break;
                        }
                        default: {
                            // Text in states 0 and 2 is dropped without error.
                            return;
                        }
                    }
                }
                catch (RuntimeException ex) {
                    this.handleUnexpectedTextException(s, ex);
                }
            }
    
            private void eatText1(final String s)  throws org.xml.sax.SAXException {
                try {
                    // Whitespace is collapsed first, so " 128\n" parses as 128.
                    this.hmacOutputLength._Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(s));
                }
                catch (Exception ex) {
                    // On failure _Value keeps its previous value and the error goes to the context's
                    // handler.
                    this.handleParseConversionException(ex);
                }
            }
        }
    }

    /**
     * States: 0 looks for Algorithm among the pushed attributes, 1 and 2 read it as an attribute
     * event, 3 starts the interleave, 4 and 5 collect text, 6 to 8 collect child elements, 9 hands
     * events back to the parent.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
        final SignatureMethodTypeImpl signatureMethodType;
        // lazily resolved class of the HMACOutputLength element implementation
        static Class hmacOutputLengthImplClass;
    
        public Unmarshaller(final SignatureMethodTypeImpl signatureMethodType, final UnmarshallingContext unmarshallingContext) {
            super(unmarshallingContext, "----------");
            this.signatureMethodType = signatureMethodType;
        }
    
        protected Unmarshaller(final SignatureMethodTypeImpl signatureMethodType, final UnmarshallingContext unmarshallingContext, final int state) {
            this(signatureMethodType, unmarshallingContext);
            super.state = state;
        }
    
        @Override
        public Object owner() {
            return this.signatureMethodType;
        }
    
        @Override
        public void enterElement(final String s, final String s2, final String s3, final Attributes attributes) throws org.xml.sax.SAXException {
            // states that only advance are re-dispatched with the same event
            while (true) {
                switch (super.state) {
                    case 0: {
                        final int attribute;
                        // Algorithm is taken before anything else; if it is absent, the state stays 0
                        // and the event goes to the base handler.
                        if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                            final String attribute2 = super.context.eatAttribute(attribute);
                            super.state = 3;
                            // The state becomes 3 before the value is stored, and continue
                            // re-dispatches the same event in state 3.
                            this.eatText2(attribute2);
                            continue;
                        }
                        break;
                    }
                    case 3: {
                        // All three branches do the same thing, so any element start in state 3 opens
                        // the interleave, with 9 passed as the follow-up state.
                        if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                            this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3, attributes);
                            return;
                        }
                        if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                            this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3, attributes);
                            return;
                        }
                        this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3, attributes);
                        return;
                    }
                    case 4: {
                        // A non-text event ends the text branch; state 5 then hands the event to the
                        // parent.
                        super.state = 5;
                        continue;
                    }
                    case 5: {
                        this.revertToParentFromEnterElement(s, s2, s3, attributes);
                        return;
                    }
                    case 6: {
                        if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                            // Children are appended in document order, mixed with text strings and
                            // wildcard elements, to the one list both branches share.
                            final ListImpl content = this.signatureMethodType._getContent();
                            // The class is resolved once and cached in a static field; concurrent
                            // first calls each store the same Class object.
                            Class implClass = hmacOutputLengthImplClass;
                            if (implClass == null) {
                                try {
                                    implClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl");
                                }
                                catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                hmacOutputLengthImplClass = implClass;
                            }
                            // The child resumes this handler in state 7, so a second HMACOutputLength
                            // reaches state 8 and ends this handler.
                            content.add((SignatureMethodTypeImpl.HMACOutputLengthImpl)this.spawnChildFromEnterElement(implClass, 7, s, s2, s3, attributes));
                            return;
                        }
                        // Any other element means HMACOutputLength is absent; the same event is
                        // retried as a possible wildcard.
                        super.state = 7;
                        continue;
                    }
                    case 7: {
                        // Only elements outside the empty and xmldsig namespaces are kept; != compares
                        // references, so the namespace strings must be interned.
                        if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                            final Element element;
                            // When spawnWildcard returns null nothing is added, but the event still
                            // counts as handled.
                            if ((element = this.spawnWildcard(8, s, s2, s3, attributes)) != null) {
                                this.signatureMethodType._getContent().add(element);
                            }
                            return;
                        }
                        // An element in the empty or xmldsig namespace ends the child sequence.
                        super.state = 8;
                        continue;
                    }
                    case 8: {
                        if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                            final Element element;
                            if ((element = this.spawnWildcard(8, s, s2, s3, attributes)) != null) {
                                this.signatureMethodType._getContent().add(element);
                            }
                            return;
                        }
                        this.revertToParentFromEnterElement(s, s2, s3, attributes);
                        return;
                    }
                    case 9: {
                        this.revertToParentFromEnterElement(s, s2, s3, attributes);
                        return;
                    }
                    default: {
                        break;
                    }
                }
                super.enterElement(s, s2, s3, attributes);
                return;
            }
        }
    
        private void eatText2(final String s)  throws org.xml.sax.SAXException {
            try {
                // Whitespace is collapsed, e.g. "  a   b " is stored as "a b".
                this.signatureMethodType._Algorithm = WhiteSpaceProcessor.collapse(s);
            }
            catch (Exception ex) {
                // On failure _Algorithm keeps its previous value and the error goes to the context's
                // handler.
                this.handleParseConversionException(ex);
            }
        }
    
        @Override
        public void leaveElement(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
            while (true) {
                switch (super.state) {
                    case 0: {
                        final int attribute;
                        if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                            final String attribute2 = super.context.eatAttribute(attribute);
                            super.state = 3;
                            this.eatText2(attribute2);
                            continue;
                        }
                        break;
                    }
                    case 3: {
                        this.spawnHandlerFromLeaveElement(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3);
                        return;
                    }
                    case 4: {
                        super.state = 5;
                        continue;
                    }
                    case 5: {
                        this.revertToParentFromLeaveElement(s, s2, s3);
                        return;
                    }
                    case 6: {
                        super.state = 7;
                        continue;
                    }
                    case 7: {
                        super.state = 8;
                        continue;
                    }
                    case 8: {
                        this.revertToParentFromLeaveElement(s, s2, s3);
                        return;
                    }
                    case 9: {
                        this.revertToParentFromLeaveElement(s, s2, s3);
                        return;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveElement(s, s2, s3);
                return;
            }
        }
    
        @Override
        public void enterAttribute(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
            while (true) {
                switch (super.state) {
                    case 0: {
                        // When Algorithm arrives as an attribute event, its start moves to 1, its text
                        // to 2 and its end to 3.
                        if ("Algorithm" == s2 && "" == s) {
                            super.state = 1;
                            return;
                        }
                        break;
                    }
                    case 3: {
                        this.spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3);
                        return;
                    }
                    case 4: {
                        super.state = 5;
                        continue;
                    }
                    case 5: {
                        this.revertToParentFromEnterAttribute(s, s2, s3);
                        return;
                    }
                    case 6: {
                        super.state = 7;
                        continue;
                    }
                    case 7: {
                        super.state = 8;
                        continue;
                    }
                    case 8: {
                        this.revertToParentFromEnterAttribute(s, s2, s3);
                        return;
                    }
                    case 9: {
                        this.revertToParentFromEnterAttribute(s, s2, s3);
                        return;
                    }
                    default: {
                        break;
                    }
                }
                super.enterAttribute(s, s2, s3);
                return;
            }
        }
    
        @Override
        public void leaveAttribute(final String s, final String s2, final String s3) throws org.xml.sax.SAXException {
            while (true) {
                switch (super.state) {
                    case 0: {
                        final int attribute;
                        if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                            final String attribute2 = super.context.eatAttribute(attribute);
                            super.state = 3;
                            this.eatText2(attribute2);
                            continue;
                        }
                        break;
                    }
                    case 2: {
                        // The end of any other attribute falls through to the base handler.
                        if ("Algorithm" == s2 && "" == s) {
                            super.state = 3;
                            return;
                        }
                        break;
                    }
                    case 3: {
                        this.spawnHandlerFromLeaveAttribute(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s, s2, s3);
                        return;
                    }
                    case 4: {
                        super.state = 5;
                        continue;
                    }
                    case 5: {
                        this.revertToParentFromLeaveAttribute(s, s2, s3);
                        return;
                    }
                    case 6: {
                        super.state = 7;
                        continue;
                    }
                    case 7: {
                        super.state = 8;
                        continue;
                    }
                    case 8: {
                        this.revertToParentFromLeaveAttribute(s, s2, s3);
                        return;
                    }
                    case 9: {
                        this.revertToParentFromLeaveAttribute(s, s2, s3);
                        return;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveAttribute(s, s2, s3);
                return;
            }
        }
    
        @Override
        public void handleText(final String s)  throws org.xml.sax.SAXException {
            try {
                while (true) {
                    switch (super.state) {
                        case 0: {
                            final int attribute;
                            if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                                final String attribute2 = super.context.eatAttribute(attribute);
                                super.state = 3;
                                this.eatText2(attribute2);
                                continue;
                            }
                            // Text before Algorithm has been found is dropped.
                            return;
                        }
                        case 1: {
                            super.state = 2;
                            this.eatText2(s);
                            return;
                        }
                        case 3: {
                            this.spawnHandlerFromText(new SignatureMethodTypeImpl.Unmarshaller.Interleave1(this, null), 9, s);
                            return;
                        }
                        case 4: {
                            super.state = 5;
                            // Each text event becomes a separate String entry, and the state stays 5
                            // so later text is appended too.
                            this.eatText3(s);
                            return;
                        }
                        case 5: {
                            super.state = 5;
                            this.eatText3(s);
                            return;
                        }
                        case 6: {
                            super.state = 7;
                            continue;
                        }
                        case 7: {
                            super.state = 8;
                            continue;
                        }
                        case 8: {
                            this.revertToParentFromText(s);
                            return;
                        }
                        case 9: {
                            this.revertToParentFromText(s);
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                }
            }
            catch (RuntimeException ex) {
                this.handleUnexpectedTextException(s, ex);
            }
        }
    
        private void eatText3(final String s)  throws org.xml.sax.SAXException {
            try {
                this.signatureMethodType._getContent().add(s);
            }
            catch (Exception ex) {
                this.handleParseConversionException(ex);
            }
        }
    
        /**
         * Interleave1 uses this to give both branch handlers the same owner, so text and elements land
         * in a single content list.
         */
        static SignatureMethodTypeImpl accessOwner(final SignatureMethodTypeImpl.Unmarshaller unmarshaller) {
            return unmarshaller.signatureMethodType;
        }

        /**
         * Splits the body of a SignatureMethod into two parallel handlers for the same owner: branch 0
         * takes mixed text, branch 1 takes child elements.
         */
        static class Interleave1 extends InterleaveDispatcher
        {
            final SignatureMethodTypeImpl.Unmarshaller unmarshaller;
    
            private Interleave1(final SignatureMethodTypeImpl.Unmarshaller unmarshaller) {
                super(unmarshaller.context, 2);
                this.unmarshaller = unmarshaller;
                // branch 0 handles mixed text, branch 1 handles child elements
                this.init(new UnmarshallingEventHandler[] { new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessOwner(unmarshaller), super.sites[0], 4), new Unmarshaller(SignatureMethodTypeImpl.Unmarshaller.accessOwner(unmarshaller), super.sites[1], 6) });
            }
    
            @Override
            protected int getBranchForElement(final String s, final String s2) {
                // Every element, whatever its namespace, goes to the element branch.
                return 1;
            }
    
            @Override
            protected int getBranchForAttribute(final String s, final String s2) {
                // -1 means no branch accepts attributes here.
                return -1;
            }
    
            @Override
            protected int getBranchForText() {
                return 0;
            }
    
            // entry point for the owning unmarshaller; the second argument is ignored
            Interleave1(final SignatureMethodTypeImpl.Unmarshaller unmarshaller, final SignatureMethodTypeImpl.Unmarshaller.Interleave1 interleave) {
                this(unmarshaller);
            }
        }
    }
}
