/*
 * Serves as the JAXB context and bean factory for the XML signature element interfaces in this
 * package, pairing each interface with its implementation in the impl package. Class
 * initialization builds two static tables. defaultImplementations is keyed by interface Class,
 * with the implementation's binary class name as the value. rootTagMap is keyed by qualified
 * element name, all in one namespace, with the interface Class as the value. Both tables and this
 * class's own Class are handed to a GrammarInfoImpl, and each constructor passes that shared
 * grammarInfo to DefaultJAXBContextImpl. The create methods skip the tables and construct
 * implementation objects directly, some with an initial value.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.CanonicalizationMethodImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.CanonicalizationMethodTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestMethodImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestMethodTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestValueImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyInfoImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyInfoTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyNameImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyValueImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyValueTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.MgmtDataImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.PGPDataImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.PGPDataTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.RetrievalMethodImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.RetrievalMethodTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl.SPKISexpImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl.HMACOutputLengthImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignedInfoImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignedInfoTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl.XPathImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509CRLImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509CertificateImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509IssuerSerialImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509SKIImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509SubjectNameImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509IssuerSerialTypeImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.DefaultJAXBContextImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.GrammarInfo;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.GrammarInfoImpl;

import java.math.BigInteger;
import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Instances hold no state of their own in this class; every ObjectFactory is configured by the one
 * static grammarInfo built during class initialization, so two factories always see the same
 * tables.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{
    /**
     * Maps each bean interface Class to the binary name of its implementation as a String, not a
     * Class, so the static block never calls classForName on implementation names. It receives 54
     * entries after grammarInfo is created; a second put for an interface already present would
     * silently replace the earlier name.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Maps a QName to the bean interface for that element, all using the same namespace URI. Only
     * 24 element interfaces are entered. None of the ...Type interfaces or nested member
     * interfaces such as X509DataType.X509SubjectName appear here, although each of those has an
     * entry in defaultImplementations. QName equality compares namespace URI and local part only,
     * so the prefix plays no part in a lookup.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Built once in the static block from both maps and this class's Class object. The constructor
     * passes it to the superclass, so it must be assigned before any instance exists, which class
     * initialization guarantees.
     */
    public final static GrammarInfo grammarInfo;
    /**
     * Holds the JAXBVersion Class from the impl package, resolved while this class initializes; if
     * that class cannot be loaded, initialization of ObjectFactory itself fails.
     */
    public final static Class version;
    /**
     * Static Class caches used by the ternaries in the static block: each starts null, and the
     * first use stores the result of classForName so later expressions on the same field reuse it
     * instead of loading again.
     */
    static Class objectFactoryClass;
    /**
     * Cache behind version. Its ternary takes the lookup branch on first evaluation because the
     * field is still null when class initialization starts.
     */
    static Class jaxbVersionClass;
    /**
     * Caches for nested member interfaces, like this one, are filled from binary names that
     * contain '$' rather than a dot.
     */
    static Class x509DataTypeX509SubjectNameClass;
    static Class transformsTypeClass;
    static Class rsaKeyValueTypeClass;
    static Class signaturePropertiesTypeClass;
    static Class signedInfoTypeClass;
    static Class keyNameClass;
    static Class keyValueTypeClass;
    static Class signaturePropertiesClass;
    static Class transformClass;
    static Class transformsClass;
    static Class x509DataTypeX509CertificateClass;
    static Class referenceClass;
    static Class signatureClass;
    static Class keyInfoClass;
    static Class spkiDataTypeClass;
    static Class x509DataTypeX509IssuerSerialClass;
    static Class manifestTypeClass;
    static Class digestMethodTypeClass;
    static Class spkiDataTypeSpkiSexpClass;
    static Class dsaKeyValueClass;
    static Class pgpDataClass;
    static Class signaturePropertyClass;
    static Class dsaKeyValueTypeClass;
    static Class digestValueClass;
    static Class rsaKeyValueClass;
    static Class x509DataTypeX509CrlClass;
    static Class signatureMethodTypeClass;
    static Class signatureMethodTypeHmacOutputLengthClass;
    static Class keyValueClass;
    static Class signedInfoClass;
    static Class retrievalMethodClass;
    static Class spkiDataClass;
    static Class canonicalizationMethodTypeClass;
    static Class x509DataClass;
    static Class keyInfoTypeClass;
    static Class mgmtDataClass;
    static Class objectTypeClass;
    static Class transformTypeXPathClass;
    static Class signaturePropertyTypeClass;
    static Class canonicalizationMethodClass;
    static Class referenceTypeClass;
    static Class signatureValueClass;
    static Class transformTypeClass;
    static Class signatureTypeClass;
    static Class signatureMethodClass;
    static Class digestMethodClass;
    static Class x509IssuerSerialTypeClass;
    /**
     * Refers to this package's Object bean interface, not java.lang.Object; it is both a
     * defaultImplementations key and the rootTagMap value for the Object element.
     */
    static Class objectClass;
    static Class manifestClass;
    static Class x509DataTypeClass;
    static Class retrievalMethodTypeClass;
    static Class signatureValueTypeClass;
    static Class pgpDataTypeClass;
    static Class x509DataTypeX509SkiClass;

    /**
     * Each instance hands the same static grammarInfo to DefaultJAXBContextImpl; by the time this
     * runs, the static block has finished filling both maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * The return type spells out java.lang.Object because this package defines its own type named
     * Object, which would otherwise shadow java.lang.Object throughout this file. The body only
     * delegates, so what is accepted and thrown is decided by DefaultJAXBContextImpl.
     */
    public java.lang.Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Pure delegation to the superclass, with the fully qualified return type for the same
     * shadowing reason; any PropertyException comes from DefaultJAXBContextImpl.
     */
    public java.lang.Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Passes straight through; value is typed java.lang.Object, so any Java object may be supplied
     * here and checking is left to the superclass.
     */
    public void setProperty(String name, java.lang.Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * The create methods from here on never consult defaultImplementations; each names its
     * implementation class directly. Changing a map entry therefore does not change what these
     * methods return, and the two places must be kept in step by hand.
     */
    public X509DataType.X509SubjectName createX509DataTypeX509SubjectName() {
        return new X509SubjectNameImpl();
    }

    /**
     * Value overloads like this one pass their argument unchanged to the implementation's
     * one-argument constructor. This factory does no checking, so how null or empty input is
     * handled is up to that constructor.
     */
    public X509DataType.X509SubjectName createX509DataTypeX509SubjectName(String value) {
        return new X509SubjectNameImpl(value);
    }

    /**
     * TransformsType has a defaultImplementations entry but no rootTagMap entry, unlike
     * Transforms, which createTransforms builds.
     */
    public TransformsType createTransformsType() {
        return new TransformsTypeImpl();
    }

    public RSAKeyValueType createRSAKeyValueType() {
        return new RSAKeyValueTypeImpl();
    }

    /**
     * Type form of SignatureProperties; only the SignatureProperties interface from
     * createSignatureProperties is registered as an element in rootTagMap.
     */
    public SignaturePropertiesType createSignaturePropertiesType() {
        return new SignaturePropertiesTypeImpl();
    }

    /**
     * SignedInfoType is the unregistered type form; the SignedInfo interface from createSignedInfo
     * is the one listed in rootTagMap.
     */
    public SignedInfoType createSignedInfoType() {
        return new SignedInfoTypeImpl();
    }

    /**
     * KeyName is one of the 24 interfaces in rootTagMap, registered under the local name KeyName.
     */
    public KeyName createKeyName() {
        return new KeyNameImpl();
    }

    public KeyName createKeyName(String value) {
        return new KeyNameImpl(value);
    }

    /**
     * KeyValueType has no root entry; createKeyValue yields the KeyValue element interface that
     * does.
     */
    public KeyValueType createKeyValueType() {
        return new KeyValueTypeImpl();
    }

    public SignatureProperties createSignatureProperties() {
        return new SignaturePropertiesImpl();
    }

    public Transform createTransform() {
        return new TransformImpl();
    }

    public Transforms createTransforms() {
        return new TransformsImpl();
    }

    public X509DataType.X509Certificate createX509DataTypeX509Certificate() {
        return new X509CertificateImpl();
    }

    /**
     * The array is handed to X509CertificateImpl exactly as received; this method makes no copy
     * before passing it on.
     */
    public X509DataType.X509Certificate createX509DataTypeX509Certificate(byte[] value) {
        return new X509CertificateImpl(value);
    }

    /**
     * Reference is a root-tag interface; createReferenceType builds the ReferenceType form, which
     * is not in rootTagMap.
     */
    public Reference createReference() {
        return new ReferenceImpl();
    }

    /**
     * Signature is the root-tag interface for the Signature element; createSignatureType further
     * down builds the SignatureType form, which is not in rootTagMap.
     */
    public Signature createSignature() {
        return new SignatureImpl();
    }

    /**
     * KeyInfo is registered in rootTagMap; createKeyInfoType gives the type form, which is keyed
     * only in defaultImplementations.
     */
    public KeyInfo createKeyInfo() {
        return new KeyInfoImpl();
    }

    /**
     * SPKIDataType is the type form; its nested SPKISexp is built separately by
     * createSPKIDataTypeSPKISexp.
     */
    public SPKIDataType createSPKIDataType() {
        return new SPKIDataTypeImpl();
    }

    /**
     * This is the member interface of X509DataType, distinct from the top-level
     * X509IssuerSerialType made by createX509IssuerSerialType; each has its own
     * defaultImplementations entry.
     */
    public X509DataType.X509IssuerSerial createX509DataTypeX509IssuerSerial() {
        return new X509IssuerSerialImpl();
    }

    public ManifestType createManifestType() {
        return new ManifestTypeImpl();
    }

    public DigestMethodType createDigestMethodType() {
        return new DigestMethodTypeImpl();
    }

    /**
     * SPKISexpImpl is a nested class of SPKIDataTypeImpl, matching the '$' name stored for it in
     * defaultImplementations.
     */
    public SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp() {
        return new SPKISexpImpl();
    }

    /**
     * The byte array goes to SPKISexpImpl as given, with no copy made here.
     */
    public SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp(byte[] value) {
        return new SPKISexpImpl(value);
    }

    /**
     * DSAKeyValue is a root-tag interface; DSAKeyValueType is its unregistered type form.
     */
    public DSAKeyValue createDSAKeyValue() {
        return new DSAKeyValueImpl();
    }

    /**
     * PGPData appears in rootTagMap; createPGPDataType returns the type form, which does not.
     */
    public PGPData createPGPData() {
        return new PGPDataImpl();
    }

    public SignatureProperty createSignatureProperty() {
        return new SignaturePropertyImpl();
    }

    public DSAKeyValueType createDSAKeyValueType() {
        return new DSAKeyValueTypeImpl();
    }

    public DigestValue createDigestValue() {
        return new DigestValueImpl();
    }

    /**
     * Forwards the byte array unchanged to DigestValueImpl; nothing here checks its length or
     * contents.
     */
    public DigestValue createDigestValue(byte[] value) {
        return new DigestValueImpl(value);
    }

    public RSAKeyValue createRSAKeyValue() {
        return new RSAKeyValueImpl();
    }

    /**
     * Nested CRL member of X509DataType, keyed in defaultImplementations by X509DataType$X509CRL.
     */
    public X509DataType.X509CRL createX509DataTypeX509CRL() {
        return new X509CRLImpl();
    }

    /**
     * Like the other byte-array overloads, the argument reaches X509CRLImpl without a copy or
     * check.
     */
    public X509DataType.X509CRL createX509DataTypeX509CRL(byte[] value) {
        return new X509CRLImpl(value);
    }

    public SignatureMethodType createSignatureMethodType() {
        return new SignatureMethodTypeImpl();
    }

    /**
     * HMACOutputLength is a member interface of SignatureMethodType and has its own
     * defaultImplementations entry separate from its enclosing type.
     */
    public SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength() {
        return new HMACOutputLengthImpl();
    }

    /**
     * The BigInteger is forwarded as is; this method places no range or sign limit on it.
     */
    public SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength(BigInteger value) {
        return new HMACOutputLengthImpl(value);
    }

    public KeyValue createKeyValue() {
        return new KeyValueImpl();
    }

    /**
     * SignedInfo is a root-tag interface, keyed in rootTagMap under the local name SignedInfo.
     */
    public SignedInfo createSignedInfo() {
        return new SignedInfoImpl();
    }

    public RetrievalMethod createRetrievalMethod() {
        return new RetrievalMethodImpl();
    }

    public SPKIData createSPKIData() {
        return new SPKIDataImpl();
    }

    /**
     * Type form only; createCanonicalizationMethod supplies the element interface that rootTagMap
     * lists.
     */
    public CanonicalizationMethodType createCanonicalizationMethodType() {
        return new CanonicalizationMethodTypeImpl();
    }

    /**
     * X509Data is a root-tag interface; its nested members (subject name, certificate, issuer
     * serial, CRL, SKI) each have their own create methods.
     */
    public X509Data createX509Data() {
        return new X509DataImpl();
    }

    public KeyInfoType createKeyInfoType() {
        return new KeyInfoTypeImpl();
    }

    public MgmtData createMgmtData() {
        return new MgmtDataImpl();
    }

    /**
     * The String reaches MgmtDataImpl unchanged; MgmtData is also a root-tag interface.
     */
    public MgmtData createMgmtData(String value) {
        return new MgmtDataImpl(value);
    }

    public ObjectType createObjectType() {
        return new ObjectTypeImpl();
    }

    /**
     * XPath is a member interface of TransformType, built by the nested XPathImpl class of
     * TransformTypeImpl.
     */
    public TransformType.XPath createTransformTypeXPath() {
        return new XPathImpl();
    }

    /**
     * The expression string is passed to XPathImpl without parsing or validation here.
     */
    public TransformType.XPath createTransformTypeXPath(String value) {
        return new XPathImpl(value);
    }

    public SignaturePropertyType createSignaturePropertyType() {
        return new SignaturePropertyTypeImpl();
    }

    public CanonicalizationMethod createCanonicalizationMethod() {
        return new CanonicalizationMethodImpl();
    }

    public ReferenceType createReferenceType() {
        return new ReferenceTypeImpl();
    }

    public SignatureValue createSignatureValue() {
        return new SignatureValueImpl();
    }

    public TransformType createTransformType() {
        return new TransformTypeImpl();
    }

    /**
     * SignatureType is the unregistered type form, as opposed to the Signature element interface
     * from createSignature.
     */
    public SignatureType createSignatureType() {
        return new SignatureTypeImpl();
    }

    public SignatureMethod createSignatureMethod() {
        return new SignatureMethodImpl();
    }

    public DigestMethod createDigestMethod() {
        return new DigestMethodImpl();
    }

    /**
     * Top-level X509IssuerSerialType, not the nested X509DataType.X509IssuerSerial built by
     * createX509DataTypeX509IssuerSerial.
     */
    public X509IssuerSerialType createX509IssuerSerialType() {
        return new X509IssuerSerialTypeImpl();
    }

    /**
     * Returns this package's Object bean, written fully qualified so the signature is not read as
     * java.lang.Object; ObjectImpl is also the name recorded for it in defaultImplementations.
     */
    public com.quarenia.asf.signatureserver.xmldsig.bean.Object createObject() {
        return new ObjectImpl();
    }

    public Manifest createManifest() {
        return new ManifestImpl();
    }

    /**
     * Type form of X509Data; its member interfaces are built by the createX509DataType... methods
     * rather than through this object.
     */
    public X509DataType createX509DataType() {
        return new X509DataTypeImpl();
    }

    public RetrievalMethodType createRetrievalMethodType() {
        return new RetrievalMethodTypeImpl();
    }

    public SignatureValueType createSignatureValueType() {
        return new SignatureValueTypeImpl();
    }

    public PGPDataType createPGPDataType() {
        return new PGPDataTypeImpl();
    }

    public X509DataType.X509SKI createX509DataTypeX509SKI() {
        return new X509SKIImpl();
    }

    /**
     * The SKI bytes are handed to X509SKIImpl unchanged, with no copy made by this factory.
     */
    public X509DataType.X509SKI createX509DataTypeX509SKI(byte[] value) {
        return new X509SKIImpl(value);
    }

    static {
        // Creates grammarInfo before either map has any entries. The puts below run within the
        // same class initialization, so both maps are filled before any constructor reads
        // grammarInfo, and another thread touching ObjectFactory waits until this block completes.
        grammarInfo = new GrammarInfoImpl(ObjectFactory.rootTagMap, ObjectFactory.defaultImplementations, ((ObjectFactory.objectFactoryClass == null)?(ObjectFactory.objectFactoryClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.ObjectFactory")):ObjectFactory.objectFactoryClass));
        // A missing JAXBVersion surfaces as NoClassDefFoundError from classForName. Because that
        // is an Error, the static initializer propagates it unwrapped and ObjectFactory is left
        // uninitialized, so later uses of the class also fail.
        version = ((ObjectFactory.jaxbVersionClass == null)?(ObjectFactory.jaxbVersionClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")):ObjectFactory.jaxbVersionClass);
        // Each put resolves the interface through its cache field and stores the implementation's
        // name. Nested interfaces and classes use the binary form with '$', as Class.forName
        // requires; writing X509DataType.X509SubjectName with a dot would make the lookup fail
        // with NoClassDefFoundError during initialization.
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeX509SubjectNameClass == null)?(ObjectFactory.x509DataTypeX509SubjectNameClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509SubjectName")):ObjectFactory.x509DataTypeX509SubjectNameClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl$X509SubjectNameImpl");
        // Example: transformsTypeClass is still null when this line first runs, so classForName
        // loads TransformsType, stores it in the field, and the put maps it to the
        // TransformsTypeImpl name.
        ObjectFactory.defaultImplementations.put(((ObjectFactory.transformsTypeClass == null)?(ObjectFactory.transformsTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.TransformsType")):ObjectFactory.transformsTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.rsaKeyValueTypeClass == null)?(ObjectFactory.rsaKeyValueTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RSAKeyValueType")):ObjectFactory.rsaKeyValueTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signaturePropertiesTypeClass == null)?(ObjectFactory.signaturePropertiesTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertiesType")):ObjectFactory.signaturePropertiesTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signedInfoTypeClass == null)?(ObjectFactory.signedInfoTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignedInfoType")):ObjectFactory.signedInfoTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignedInfoTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.keyNameClass == null)?(ObjectFactory.keyNameClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyName")):ObjectFactory.keyNameClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyNameImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.keyValueTypeClass == null)?(ObjectFactory.keyValueTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyValueType")):ObjectFactory.keyValueTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyValueTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signaturePropertiesClass == null)?(ObjectFactory.signaturePropertiesClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureProperties")):ObjectFactory.signaturePropertiesClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.transformClass == null)?(ObjectFactory.transformClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Transform")):ObjectFactory.transformClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.transformsClass == null)?(ObjectFactory.transformsClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Transforms")):ObjectFactory.transformsClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformsImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeX509CertificateClass == null)?(ObjectFactory.x509DataTypeX509CertificateClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509Certificate")):ObjectFactory.x509DataTypeX509CertificateClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl$X509CertificateImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.referenceClass == null)?(ObjectFactory.referenceClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Reference")):ObjectFactory.referenceClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureClass == null)?(ObjectFactory.signatureClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Signature")):ObjectFactory.signatureClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.keyInfoClass == null)?(ObjectFactory.keyInfoClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfo")):ObjectFactory.keyInfoClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyInfoImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.spkiDataTypeClass == null)?(ObjectFactory.spkiDataTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType")):ObjectFactory.spkiDataTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeX509IssuerSerialClass == null)?(ObjectFactory.x509DataTypeX509IssuerSerialClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509IssuerSerial")):ObjectFactory.x509DataTypeX509IssuerSerialClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl$X509IssuerSerialImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.manifestTypeClass == null)?(ObjectFactory.manifestTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.ManifestType")):ObjectFactory.manifestTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.digestMethodTypeClass == null)?(ObjectFactory.digestMethodTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DigestMethodType")):ObjectFactory.digestMethodTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestMethodTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.spkiDataTypeSpkiSexpClass == null)?(ObjectFactory.spkiDataTypeSpkiSexpClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType$SPKISexp")):ObjectFactory.spkiDataTypeSpkiSexpClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.dsaKeyValueClass == null)?(ObjectFactory.dsaKeyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValue")):ObjectFactory.dsaKeyValueClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.pgpDataClass == null)?(ObjectFactory.pgpDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.PGPData")):ObjectFactory.pgpDataClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.PGPDataImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signaturePropertyClass == null)?(ObjectFactory.signaturePropertyClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureProperty")):ObjectFactory.signaturePropertyClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.dsaKeyValueTypeClass == null)?(ObjectFactory.dsaKeyValueTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValueType")):ObjectFactory.dsaKeyValueTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.digestValueClass == null)?(ObjectFactory.digestValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DigestValue")):ObjectFactory.digestValueClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestValueImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.rsaKeyValueClass == null)?(ObjectFactory.rsaKeyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RSAKeyValue")):ObjectFactory.rsaKeyValueClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeX509CrlClass == null)?(ObjectFactory.x509DataTypeX509CrlClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509CRL")):ObjectFactory.x509DataTypeX509CrlClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl$X509CRLImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureMethodTypeClass == null)?(ObjectFactory.signatureMethodTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethodType")):ObjectFactory.signatureMethodTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl");
        // SignatureMethodType and its nested HMACOutputLength get separate entries; the nested one
        // is keyed by SignatureMethodType$HMACOutputLength and mapped to
        // SignatureMethodTypeImpl$HMACOutputLengthImpl.
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureMethodTypeHmacOutputLengthClass == null)?(ObjectFactory.signatureMethodTypeHmacOutputLengthClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethodType$HMACOutputLength")):ObjectFactory.signatureMethodTypeHmacOutputLengthClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.keyValueClass == null)?(ObjectFactory.keyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyValue")):ObjectFactory.keyValueClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyValueImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signedInfoClass == null)?(ObjectFactory.signedInfoClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignedInfo")):ObjectFactory.signedInfoClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignedInfoImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.retrievalMethodClass == null)?(ObjectFactory.retrievalMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethod")):ObjectFactory.retrievalMethodClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.RetrievalMethodImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.spkiDataClass == null)?(ObjectFactory.spkiDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIData")):ObjectFactory.spkiDataClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.canonicalizationMethodTypeClass == null)?(ObjectFactory.canonicalizationMethodTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethodType")):ObjectFactory.canonicalizationMethodTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.CanonicalizationMethodTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataClass == null)?(ObjectFactory.x509DataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509Data")):ObjectFactory.x509DataClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.keyInfoTypeClass == null)?(ObjectFactory.keyInfoTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfoType")):ObjectFactory.keyInfoTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyInfoTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.mgmtDataClass == null)?(ObjectFactory.mgmtDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.MgmtData")):ObjectFactory.mgmtDataClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.MgmtDataImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.objectTypeClass == null)?(ObjectFactory.objectTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.ObjectType")):ObjectFactory.objectTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.transformTypeXPathClass == null)?(ObjectFactory.transformTypeXPathClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.TransformType$XPath")):ObjectFactory.transformTypeXPathClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl$XPathImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signaturePropertyTypeClass == null)?(ObjectFactory.signaturePropertyTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyType")):ObjectFactory.signaturePropertyTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.canonicalizationMethodClass == null)?(ObjectFactory.canonicalizationMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethod")):ObjectFactory.canonicalizationMethodClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.CanonicalizationMethodImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.referenceTypeClass == null)?(ObjectFactory.referenceTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.ReferenceType")):ObjectFactory.referenceTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ReferenceTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureValueClass == null)?(ObjectFactory.signatureValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureValue")):ObjectFactory.signatureValueClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.transformTypeClass == null)?(ObjectFactory.transformTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.TransformType")):ObjectFactory.transformTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureTypeClass == null)?(ObjectFactory.signatureTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureType")):ObjectFactory.signatureTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureMethodClass == null)?(ObjectFactory.signatureMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethod")):ObjectFactory.signatureMethodClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.digestMethodClass == null)?(ObjectFactory.digestMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DigestMethod")):ObjectFactory.digestMethodClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.DigestMethodImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509IssuerSerialTypeClass == null)?(ObjectFactory.x509IssuerSerialTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509IssuerSerialType")):ObjectFactory.x509IssuerSerialTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509IssuerSerialTypeImpl");
        // objectClass is filled here and read again by the Object entry at the start of the
        // rootTagMap block, which then skips the lookup.
        ObjectFactory.defaultImplementations.put(((ObjectFactory.objectClass == null)?(ObjectFactory.objectClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Object")):ObjectFactory.objectClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.manifestClass == null)?(ObjectFactory.manifestClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Manifest")):ObjectFactory.manifestClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.ManifestImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeClass == null)?(ObjectFactory.x509DataTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType")):ObjectFactory.x509DataTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.retrievalMethodTypeClass == null)?(ObjectFactory.retrievalMethodTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethodType")):ObjectFactory.retrievalMethodTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.RetrievalMethodTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.signatureValueTypeClass == null)?(ObjectFactory.signatureValueTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureValueType")):ObjectFactory.signatureValueTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureValueTypeImpl");
        ObjectFactory.defaultImplementations.put(((ObjectFactory.pgpDataTypeClass == null)?(ObjectFactory.pgpDataTypeClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.PGPDataType")):ObjectFactory.pgpDataTypeClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.PGPDataTypeImpl");
        // Last of the 54 implementation entries. A new bean interface needs a put here and, if it
        // has a create method, a matching constructor call in that method as well.
        ObjectFactory.defaultImplementations.put(((ObjectFactory.x509DataTypeX509SkiClass == null)?(ObjectFactory.x509DataTypeX509SkiClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType$X509SKI")):ObjectFactory.x509DataTypeX509SkiClass), "com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl$X509SKIImpl");
        // Each root entry builds a QName from the shared namespace URI and a local name equal to
        // the interface's simple name, then maps it to that interface. Every cache field read in
        // this block was already filled by the defaultImplementations puts above, so these
        // ternaries all take the cached branch.
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Object"), ((ObjectFactory.objectClass == null)?(ObjectFactory.objectClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Object")):ObjectFactory.objectClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SPKIData"), ((ObjectFactory.spkiDataClass == null)?(ObjectFactory.spkiDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIData")):ObjectFactory.spkiDataClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod"), ((ObjectFactory.signatureMethodClass == null)?(ObjectFactory.signatureMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethod")):ObjectFactory.signatureMethodClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue"), ((ObjectFactory.rsaKeyValueClass == null)?(ObjectFactory.rsaKeyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RSAKeyValue")):ObjectFactory.rsaKeyValueClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod"), ((ObjectFactory.retrievalMethodClass == null)?(ObjectFactory.retrievalMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.RetrievalMethod")):ObjectFactory.retrievalMethodClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureValue"), ((ObjectFactory.signatureValueClass == null)?(ObjectFactory.signatureValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureValue")):ObjectFactory.signatureValueClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyName"), ((ObjectFactory.keyNameClass == null)?(ObjectFactory.keyNameClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyName")):ObjectFactory.keyNameClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue"), ((ObjectFactory.dsaKeyValueClass == null)?(ObjectFactory.dsaKeyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValue")):ObjectFactory.dsaKeyValueClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestMethod"), ((ObjectFactory.digestMethodClass == null)?(ObjectFactory.digestMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DigestMethod")):ObjectFactory.digestMethodClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyValue"), ((ObjectFactory.keyValueClass == null)?(ObjectFactory.keyValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyValue")):ObjectFactory.keyValueClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms"), ((ObjectFactory.transformsClass == null)?(ObjectFactory.transformsClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Transforms")):ObjectFactory.transformsClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "X509Data"), ((ObjectFactory.x509DataClass == null)?(ObjectFactory.x509DataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.X509Data")):ObjectFactory.x509DataClass));
        // Example: a QName with the shared namespace and local part Signature maps to the
        // Signature interface, whose implementation name in defaultImplementations is
        // SignatureImpl.
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Signature"), ((ObjectFactory.signatureClass == null)?(ObjectFactory.signatureClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Signature")):ObjectFactory.signatureClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Manifest"), ((ObjectFactory.manifestClass == null)?(ObjectFactory.manifestClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Manifest")):ObjectFactory.manifestClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo"), ((ObjectFactory.keyInfoClass == null)?(ObjectFactory.keyInfoClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyInfo")):ObjectFactory.keyInfoClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignedInfo"), ((ObjectFactory.signedInfoClass == null)?(ObjectFactory.signedInfoClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignedInfo")):ObjectFactory.signedInfoClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "PGPData"), ((ObjectFactory.pgpDataClass == null)?(ObjectFactory.pgpDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.PGPData")):ObjectFactory.pgpDataClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperties"), ((ObjectFactory.signaturePropertiesClass == null)?(ObjectFactory.signaturePropertiesClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureProperties")):ObjectFactory.signaturePropertiesClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Reference"), ((ObjectFactory.referenceClass == null)?(ObjectFactory.referenceClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Reference")):ObjectFactory.referenceClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty"), ((ObjectFactory.signaturePropertyClass == null)?(ObjectFactory.signaturePropertyClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SignatureProperty")):ObjectFactory.signaturePropertyClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestValue"), ((ObjectFactory.digestValueClass == null)?(ObjectFactory.digestValueClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.DigestValue")):ObjectFactory.digestValueClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "MgmtData"), ((ObjectFactory.mgmtDataClass == null)?(ObjectFactory.mgmtDataClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.MgmtData")):ObjectFactory.mgmtDataClass));
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transform"), ((ObjectFactory.transformClass == null)?(ObjectFactory.transformClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.Transform")):ObjectFactory.transformClass));
        // Last of the 24 root entries; an element added to the table needs a distinct local name,
        // since a repeated QName would replace the earlier interface.
        ObjectFactory.rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod"), ((ObjectFactory.canonicalizationMethodClass == null)?(ObjectFactory.canonicalizationMethodClass = ObjectFactory.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethod")):ObjectFactory.canonicalizationMethodClass));
    }

    /**
     * Lets the static initializer load classes by name without a checked exception. Any failure is
     * rethrown as an Error, which aborts class initialization.
     */
    static Class classForName(String className) {
        try {
            // Class.forName with one argument uses ObjectFactory's defining class loader and
            // initializes the named class, so every interface listed above must be visible to that
            // loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError only takes a message, so the ClassNotFoundException itself is
            // not attached as a cause; only its message text survives.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
