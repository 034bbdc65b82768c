package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType$HMACOutputLength;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.SAXException;

public class SignatureMethodTypeImpl$HMACOutputLengthImpl implements JAXBObject, RIElement, SignatureMethodType$HMACOutputLength, UnmarshallableObject, ValidatableObject, XMLSerializable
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
    
    public SignatureMethodTypeImpl$HMACOutputLengthImpl() {
    }
    
    public SignatureMethodTypeImpl$HMACOutputLengthImpl(final BigInteger value) {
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
        return new SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(this, unmarshallingContext);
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
        if (SignatureMethodTypeImpl$HMACOutputLengthImpl.schemaFragment == null) {
            SignatureMethodTypeImpl$HMACOutputLengthImpl.schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xppp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd'com.sun.msv.datatype.xsd.FinalComponent\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001I\ufffd\ufffd\nfinalValuexr\ufffd\ufffd\u001ecom.sun.msv.datatype.xsd.Proxy\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bbaseTypet\ufffd\ufffd)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#t\ufffd\ufffd\u0014HMACOutputLengthTypesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd$com.sun.msv.datatype.xsd.IntegerType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\nbaseFacetsq\ufffd\ufffd~\ufffd\ufffd\u0010xr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0011t\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0007integerq\ufffd\ufffd~\ufffd\ufffd\u0019sr\ufffd\ufffd,com.sun.msv.datatype.xsd.FractionDigitsFacet\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001I\ufffd\ufffd\u0005scalexr\ufffd\ufffd;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.DataTypeWithFacet\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0005Z\ufffd\ufffd\fisFacetFixedZ\ufffd\ufffd\u0012needValueCheckFlagL\ufffd\ufffd\bbaseTypeq\ufffd\ufffd~\ufffd\ufffd\u0010L\ufffd\ufffd\fconcreteTypet\ufffd\ufffd'Lcom/sun/msv/datatype/xsd/ConcreteType;L\ufffd\ufffd\tfacetNameq\ufffd\ufffd~\ufffd\ufffd\u0012xq\ufffd\ufffd~\ufffd\ufffd\u0011ppq\ufffd\ufffd~\ufffd\ufffd\u0019\u0001\ufffd\ufffdsr\ufffd\ufffd#com.sun.msv.datatype.xsd.NumberType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u0007decimalq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd't\ufffd\ufffd\u000efractionDigits\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xpq\ufffd\ufffd~\ufffd\ufffd q\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\bppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd-psq\ufffd\ufffd~\ufffd\ufffd\nppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd+sq\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd\u001fsr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0012L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0012xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sq\ufffd\ufffd~\ufffd\ufffd,\u0001psq\ufffd\ufffd~\ufffd\ufffd9t\ufffd\ufffd\u0010HMACOutputLengthq\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\u0001pq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd1x");
        }
        return new REDocumentDeclaration(SignatureMethodTypeImpl$HMACOutputLengthImpl.schemaFragment);
    }
}
