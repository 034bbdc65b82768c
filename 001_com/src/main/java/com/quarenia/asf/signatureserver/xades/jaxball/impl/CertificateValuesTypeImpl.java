package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.EncapsulatedX509Certificate;
import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;

public class CertificateValuesTypeImpl
    implements JAXBObject, IdentifiableObject, CertificateValuesType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected String _Id;
    protected ListImpl _EncapsulatedX509CertificateOrOtherCertificate;
    public final static java.lang.Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    // Lazily resolved class objects
    static java.lang.Class versionClassCache;
    static java.lang.Class primaryInterfaceClassCache;

    static {
        if (versionClassCache == null) {
            try {
                versionClassCache = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        version = versionClassCache;
    }

    private static final java.lang.Class primaryInterfaceClass() {
        if (primaryInterfaceClassCache == null) {
            try {
                primaryInterfaceClassCache = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClassCache;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    protected ListImpl _getEncapsulatedX509CertificateOrOtherCertificate() {
        if (_EncapsulatedX509CertificateOrOtherCertificate == null) {
            _EncapsulatedX509CertificateOrOtherCertificate = new ListImpl(new ArrayList());
        }
        return ((ListImpl) _EncapsulatedX509CertificateOrOtherCertificate);
    }

    public List getEncapsulatedX509CertificateOrOtherCertificate() {
        return this._getEncapsulatedX509CertificateOrOtherCertificate();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CertificateValuesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_EncapsulatedX509CertificateOrOtherCertificate) == null)?0:_EncapsulatedX509CertificateOrOtherCertificate.size();
        if (idx!=len) {
            do {
                context.childAsBody(((JAXBObject)(_EncapsulatedX509CertificateOrOtherCertificate.get(idx++))), "EncapsulatedX509CertificateOrOtherCertificate");
            } while (idx!= len);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_EncapsulatedX509CertificateOrOtherCertificate) == null)?0:_EncapsulatedX509CertificateOrOtherCertificate.size();
        java.lang.String value$_Id;
        value$_Id = _Id;
        if (value$_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, value$_Id), "Id");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (idx!=len) {
            do {
                context.childAsAttributes(((JAXBObject)(_EncapsulatedX509CertificateOrOtherCertificate.get(idx++))), "EncapsulatedX509CertificateOrOtherCertificate");
            } while (idx!= len);
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException, com.sun.xml.bind.serializer.AbortSerializationException
    {
        int idx = 0;
        int len = ((_EncapsulatedX509CertificateOrOtherCertificate) == null)?0:_EncapsulatedX509CertificateOrOtherCertificate.size();
        if (idx!=len) {
            do {
                context.childAsURIs(((JAXBObject)(_EncapsulatedX509CertificateOrOtherCertificate.get(idx++))), "EncapsulatedX509CertificateOrOtherCertificate");
            } while (idx!= len);
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClassCache == null) {
            try {
                primaryInterfaceClassCache = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClassCache;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0006q\u0000~\u0000\fpsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\fp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000fxq\u0000~\u0000\u0003q\u0000~\u0000\fpsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000b\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000`com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.EncapsulatedX509Certificatet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eq\u0000~\u0000\fp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpsq\u0000~\u0000\u0014q\u0000~\u0000\fpq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000Ucom.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.OtherCertificateq\u0000~\u0000\"q\u0000~\u0000\u001dsq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0014q\u0000~\u0000\fpsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0002IDsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\fpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00009q\u0000~\u00008sq\u0000~\u0000\u001et\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000\u0005q\u0000~\u0000\u0007q\u0000~\u0000\u0013q\u0000~\u0000%q\u0000~\u0000\u0012q\u0000~\u0000$q\u0000~\u0000\rq\u0000~\u0000\nq\u0000~\u0000)x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public static class EncapsulatedX509CertificateImpl
        extends EncapsulatedPKIDataTypeImpl
        implements JAXBObject, CertificateValuesType.EncapsulatedX509Certificate, UnmarshallableObject, XMLSerializable, ValidatableObject, RIElement
    {

        public final static Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (CertificateValuesType.EncapsulatedX509Certificate.class);
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://uri.etsi.org/01903/v1.2.2#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "EncapsulatedX509Certificate";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "EncapsulatedX509Certificate");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        public Class getPrimaryInterface() {
            return (CertificateValuesType.EncapsulatedX509Certificate.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0007ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000 psq\u0000~\u0000\fppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000~\u0000\u0018t\u0000\u0006anyURIq\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000!q\u0000~\u0000*q\u0000~\u0000\u0018sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\bEncodingt\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u001f\u0001psq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000 psq\u0000~\u0000\fppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\u0012q\u0000~\u0000\u0018t\u0000\u0002IDq\u0000~\u0000\u001c\u0000q\u0000~\u0000\u001esq\u0000~\u0000!q\u0000~\u0000<q\u0000~\u0000\u0018sq\u0000~\u0000,t\u0000\u0002Idq\u0000~\u00000q\u0000~\u00002sq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000 psq\u0000~\u0000\fppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000~\u0000\u0018t\u0000\u0005QNameq\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000!q\u0000~\u0000Eq\u0000~\u0000\u0018sq\u0000~\u0000,t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u00002sq\u0000~\u0000,t\u0000\u001bEncapsulatedX509Certificatet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0006\u0001pq\u0000~\u00004q\u0000~\u0000\tq\u0000~\u0000$q\u0000~\u0000@q\u0000~\u0000\u000bq\u0000~\u0000\nx");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static Grammar schemaFragment;

        /**
         * Event handler for one EncapsulatedX509Certificate element. State 0 awaits the start tag, 1 is
         * inside it, 2 follows the content handled by the EncapsulatedPKIDataType handler, and 3 returns
         * each further event to the parent.
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        { 


            public Unmarshaller(CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl owner, UnmarshallingContext context) {
                super(context, "----");
                outer = owner;
            }

            /**
             * Starts at a given state instead of 0, so the handler can resume partway through the element.
             */
            protected Unmarshaller(CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl owner, UnmarshallingContext context, int startState) {
                this(owner, context);
                state = startState;
            }

            public Object owner() {
                return outer;
            }

            final CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl outer;

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
        switch (state) {
        case  ((int) 0 ):
            // Names are compared by reference, so the context must supply interned strings. An equal but
            // distinct String would not match and would fall through to super.
            if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                // Pairs with popAttributes when the element closes in state 2.
                context.pushAttributes(__atts, true);
                state = ((int) 1 );
                return ;
            }
            break;
        case  ((int) 3 ):
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
        case  ((int) 1 ):
            {
                int $elementIndex;
                // A pending Encoding or Id attribute is consumed before the event itself is handled. The
                // same event then goes to whichever handler is current after that, so attributes are read
                // before content.
                if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
        switch (state) {
        case  ((int) 3 ):
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
        case  ((int) 2 ):
            if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                context.popAttributes();
                state = ((int) 3 );
                return ;
            }
            break;
        case  ((int) 1 ):
            {
                int $elementIndex;
                if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
        switch (state) {
        case  ((int) 3 ):
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        case  ((int) 1 ):
            if (("Encoding" == ___local)&&("" == ___uri)) {
                // Encoding, Id and plain text all hand the same outer object to one
                // EncapsulatedPKIDataType handler, which returns control here in state 2.
                spawnHandlerFromEnterAttribute((new EncapsulatedPKIDataTypeImpl.Unmarshaller(outer, context)), ((int) 2 ), ___uri, ___local, ___qname);
                return ;
            }
            if (("Id" == ___local)&&("" == ___uri)) {
                spawnHandlerFromEnterAttribute((new EncapsulatedPKIDataTypeImpl.Unmarshaller(outer, context)), ((int) 2 ), ___uri, ___local, ___qname);
                return ;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
        switch (state) {
        case  ((int) 3 ):
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        case  ((int) 1 ):
            {
                int $elementIndex;
                if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)  throws org.xml.sax.SAXException {
        try
                {
        switch (state) {
        case  ((int) 3 ):
            revertToParentFromText(value);
            return ;
        case  ((int) 1 ):
            {
                int $elementIndex;
                if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute($elementIndex);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                spawnHandlerFromText((new EncapsulatedPKIDataTypeImpl.Unmarshaller(outer, context)), ((int) 2 ), value);
                return ;
            }
        }
                }
                catch (java.lang.RuntimeException e) {
                    // Any RuntimeException raised while handling text goes to
                    // handleUnexpectedTextException with the offending value.
                    handleUnexpectedTextException(value, e);
                }
            }

        }
    }

    /**
     * Fills one CertificateValuesTypeImpl from parse events. States: 0 = Id attribute not yet handled,
     * 1 = inside Id and awaiting its text, 2 = awaiting the end of Id, 3 = Id done, 4 = accepting
     * certificates. Any other event in state 4 hands control back to the parent.
     */
    public static class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(CertificateValuesTypeImpl _valuesType, UnmarshallingContext context) {
            super(context,"-----");
            valuesType = _valuesType;
        }

        protected Unmarshaller(CertificateValuesTypeImpl _valuesType, UnmarshallingContext context, int startState) {
            this(_valuesType, context);
            state = startState;
        }

        public Object owner() {
            return valuesType;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // Names are compared with ==, by reference. A match happens only when the
                        // caller passes strings identical to these interned literals, not merely equal
                        // ones.
                        if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                            // The class is looked up by name on first use and cached in a static field
                            // shared by all instances.
                            Class c = ((encapsulatedX509CertificateClass == null)?(encapsulatedX509CertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl")):encapsulatedX509CertificateClass);
                            // The child resumes this handler in state 4, so more certificates may
                            // follow. Both kinds go into one list, kept in document order.
                            l.add(((CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                            Class c = ((otherCertificateClass == null)?(otherCertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$OtherCertificateImpl")):otherCertificateClass);
                            l.add(((CertificateValuesTypeImpl.OtherCertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        // Any other element is retried in state 4. There it is either accepted as a
                        // certificate or ends this content.
                        state = 4;
                        continue;
                    case  4 :
                        if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                            Class c = ((encapsulatedX509CertificateClass == null)?(encapsulatedX509CertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl")):encapsulatedX509CertificateClass);
                            l.add(((CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                            Class c = ((otherCertificateClass == null)?(otherCertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$OtherCertificateImpl")):otherCertificateClass);
                            l.add(((CertificateValuesTypeImpl.OtherCertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        // An element that is not a certificate closes CertificateValues, and the
                        // parent gets the same start event.
                        revertToParentFromEnterElement(___uri,___local,___qname,__atts);
                        return ;
                    case  0 :
                        // Id is taken from the pending attributes, and eatAttribute consumes it so it
                        // is read only once. The state moves to 3 before the conversion, so the
                        // attribute is not checked again.
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                        } else {
                            state = 3;
                        }
                        continue;
                }
                // States 1 and 2 accept no element, so the event goes to the base class.
                super.enterElement(___uri,___local,___qname,__atts);
                return ;
            }
        }

        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                // Whitespace is collapsed before the value is registered, so " a  b " becomes "a b".
                // Any failure, including from the id table, goes to handleParseConversionException
                // instead of propagating.
                valuesType._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveElement(___uri,___local,___qname);
                        return ;
                    case  0 :
                        // Every event repeats the state-0 Id check. The attribute is therefore handled
                        // whichever event comes first, for example the end of an empty element.
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                        } else {
                            state = 3;
                        }
                        continue;
                }
                super.leaveElement(___uri,___local,___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // In state 1 the handler waits for the Id text in handleText. State 2 then
                        // waits for the Id attribute to close.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri,___local,___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  2 :
                        // Only the end of the Id attribute leaves state 2. Any other attribute end
                        // goes to the base class.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri,___local,___qname);
                return ;
            }
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  0 :
                            if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                                String value_0 = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(value_0);
                            } else {
                                state = 3;
                            }
                            continue;
                    }
                    // Text arriving in any other state, such as state 2, is ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Loads a child handler class by name; a missing class is reported as NoClassDefFoundError.
        static Class lookupClass(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        final CertificateValuesTypeImpl valuesType;
        static Class encapsulatedX509CertificateClass;
        static Class otherCertificateClass;
    }

        public static class OtherCertificateImpl
            extends com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl
            implements com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.OtherCertificate, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject
        {

            public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
            private static com.sun.msv.grammar.Grammar schemaFragment;

            private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
                return (com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.OtherCertificate.class);
            }

            public java.lang.String ____jaxb_ri____getNamespaceURI() {
                return "http://uri.etsi.org/01903/v1.2.2#";
            }

            public java.lang.String ____jaxb_ri____getLocalName() {
                return "OtherCertificate";
            }

            public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
                return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl.OtherCertificateImpl.Unmarshaller(this, context);
            }

            public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
                context.startElement("http://uri.etsi.org/01903/v1.2.2#", "OtherCertificate");
                super.serializeURIs(context);
                context.endNamespaceDecls();
                super.serializeAttributes(context);
                context.endAttributes();
                super.serializeBody(context);
                context.endElement();
            }

            public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
            {
            }

            public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
            {
            }

            public java.lang.Class getPrimaryInterface() {
                return (com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.OtherCertificate.class);
            }

            public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0000q\u0000~\u0000\u0012p\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u001at\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0018psq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001dL\u0000\btypeNameq\u0000~\u0000\u001dL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq\u0000~\u0000\u001dxpq\u0000~\u0000/q\u0000~\u0000.sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq\u0000~\u0000\u001dxq\u0000~\u0000\u001at\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000!sq\u0000~\u00007t\u0000\u0010OtherCertificatet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\"q\u0000~\u0000\tq\u0000~\u0000\u0010q\u0000~\u0000\fq\u0000~\u0000\u000ex");
                }
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
            }


    

        /**
         * Reads an OtherCertificate element. State 0 waits for the start tag, 1 is just inside it, 2
         * follows the content handled by the any-type handler, and 3 follows the end tag, where every
         * event is passed back to the parent.
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(CertificateValuesTypeImpl.OtherCertificateImpl outerImpl, UnmarshallingContext context) {
                super(context, "----");
                this.outerImpl = outerImpl;
            }

            /**
             * Lets a caller resume partway through; a startState above 0 skips the start-tag match.
             */
            protected Unmarshaller(CertificateValuesTypeImpl.OtherCertificateImpl outerImpl, UnmarshallingContext context, int startState) {
                this(outerImpl, context);
                state = startState;
            }

            public Object owner() {
                return outerImpl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
            {
                    // The loop body runs once. Any state and event pair not matched here falls through to
                    // the superclass.
                    do {
                        switch (state) {
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            case  1 :
                                // Dereferencing outerImpl makes a null owner fail here, before a child
                                // handler is built.
                                outerImpl.getClass();
                                // Element content of any kind is handed to a child handler, and this one
                                // resumes in state 2 when it returns.
                                spawnHandlerFromEnterElement((((AnyTypeImpl) outerImpl).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                return ;
                            case  0 :
                                // Only this local name in the ETSI XAdES namespace is accepted; any other
                                // element in state 0 goes to the superclass.
                                if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                    // Pushed here and popped at the matching end tag in state 2, so the
                                    // two must stay paired.
                                    context.pushAttributes(__atts, true);
                                    state = 1;
                                    return ;
                                }
                                break ;
                        }
                        break ;
                    } while(true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                    do {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            case  1 :
                                outerImpl.getClass();
                                // An end tag straight after the start tag still goes through the any-type
                                // handler, so empty content also reaches state 2.
                                spawnHandlerFromLeaveElement((((AnyTypeImpl) outerImpl).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            case  2 :
                                if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break ;
                        }
                        break ;
                    } while(true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                    do {
                        switch (state) {
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                            case  1 :
                                outerImpl.getClass();
                                spawnHandlerFromEnterAttribute((((AnyTypeImpl) outerImpl).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                        }
                        break ;
                    } while(true);
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
            {
                    do {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                            case  1 :
                                outerImpl.getClass();
                                spawnHandlerFromLeaveAttribute((((AnyTypeImpl) outerImpl).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                        }
                        break ;
                    } while(true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in states 0 and 2 matches no case and is dropped without error.
             */
            public void handleText(String value)  throws org.xml.sax.SAXException {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            outerImpl.getClass();
                            spawnHandlerFromText((((AnyTypeImpl) outerImpl).new Unmarshaller(context)), 2, value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    // Runtime errors from text handling go to handleUnexpectedTextException instead of
                    // propagating.
                    handleUnexpectedTextException(value, e);
                }
            }

            final CertificateValuesTypeImpl.OtherCertificateImpl outerImpl;
        }
    }
}
