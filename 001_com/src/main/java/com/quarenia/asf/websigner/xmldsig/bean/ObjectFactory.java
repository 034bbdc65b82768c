package com.quarenia.asf.websigner.xmldsig.bean;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.GrammarInfoImpl;

import java.math.BigInteger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Shared JAXB context and factory for the bean interfaces of this package. Every instance is built
 * on the one static grammarInfo, which is assembled during class initialization. The lookup tables
 * below are therefore fixed once the class has loaded.
 */
public class ObjectFactory extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.DefaultJAXBContextImpl {
  /**
   * Cache for this class's own Class object. It is always null when grammarInfo is initialized,
   * because static fields start at null and this is their first use. The lookup by name therefore
   * always runs exactly once.
   */
  static Class ObjectFactoryClass;

  /**
   * Same caching pattern, used for the Class object stored in version.
   */
  static Class JAXBVersionClass;

  /**
   * Keys are content interface Class objects; values are implementation class names held as
   * strings. The map must be created before grammarInfo's initializer runs, because that
   * initializer passes it to GrammarInfoImpl.
   */
  private static java.util.HashMap defaultImplementations = new java.util.HashMap();
  /**
   * Keys are QNames of the elements accepted as document roots; values are the content interfaces
   * bound to them. The same ordering rule as for defaultImplementations applies.
   */
  private static java.util.HashMap rootTagMap = new java.util.HashMap();
  /**
   * Built while both maps are still empty. Static initializers run in textual order, and the
   * static block that fills the maps comes later in the source. Whatever the grammar sees of the
   * entries, it can see only through these same map objects. Replacing either map with a new
   * instance inside the static block would leave the grammar without those entries.
   */
  public final static com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.GrammarInfo grammarInfo =
          new GrammarInfoImpl(rootTagMap,
                  defaultImplementations,
                  ObjectFactoryClass == null
                          ? (ObjectFactoryClass =  classForName("com.quarenia.asf.websigner.xmldsig.bean.ObjectFactory"))
                          : ObjectFactoryClass);
  /**
   * Loading JAXBVersion here makes class initialization fail with NoClassDefFoundError when that
   * class is absent. Without it, the failure would come at some later point.
   */
  public final static Class version = JAXBVersionClass == null
          ? (JAXBVersionClass =  classForName("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion"))
          : JAXBVersionClass;
  /** Creates a new instance of the default ObjectFactory */
  public ObjectFactory() {
    // No per-instance grammar exists; every factory passes the same static grammarInfo.
    super(grammarInfo);
  }

  /** Create an instance of the specified Java content interface. */
  public java.lang.Object newInstance( Class javaContentInterface )
          throws JAXBException {
    // Delegates unchanged. Because this package declares its own Object interface (see
    // createObject), a bare Object in this file means that interface, since same-package types
    // take precedence over java.lang. This signature and the property methods therefore have to
    // write java.lang.Object in full.
    return super.newInstance( javaContentInterface );
  }

  /**
   * Get the specified property.
   */
  public java.lang.Object getProperty( String name )
          throws PropertyException {
    // Delegates unchanged; the superclass decides which property names are recognized and when
    // PropertyException is thrown.
    return super.getProperty( name );
  }

  /**
   * Set the value of a specific property.
   */
  public void setProperty( String name, java.lang.Object value )
          throws PropertyException {
    // Delegates unchanged; acceptance of the name and value is decided by the superclass.
    super.setProperty( name, value );
  }
  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509SubjectName createX509DataTypeX509SubjectName() {
    // Each create method returns a new implementation object on every call, and the factory keeps
    // no reference to it.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509SubjectNameImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509SubjectName createX509DataTypeX509SubjectName(String value0) {
    // The one-argument overloads pass value0 unchanged to the implementation constructor. Nothing
    // is checked here, including null.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509SubjectNameImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public TransformsType createTransformsType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public RSAKeyValueType createRSAKeyValueType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignaturePropertiesType createSignaturePropertiesType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertiesTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignedInfoType createSignedInfoType() {
    // This is the type interface. createSignedInfo returns the element interface, which is the one
    // registered for the SignedInfo root tag.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignedInfoTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyName createKeyName() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyName createKeyName(String value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyValueType createKeyValueType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureProperties createSignatureProperties() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertiesImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Transform createTransform() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Transforms createTransforms() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509Certificate createX509DataTypeX509Certificate() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509CertificateImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509Certificate createX509DataTypeX509Certificate(byte[] value0) {
    // The array is passed on as the same reference; this method does no null or length check.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509CertificateImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Reference createReference() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Signature createSignature() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyInfo createKeyInfo() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyInfoImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SPKIDataType createSPKIDataType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509IssuerSerial createX509DataTypeX509IssuerSerial() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509IssuerSerialImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public ManifestType createManifestType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DigestMethodType createDigestMethodType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DigestMethodTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl.SPKISexpImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp(byte[] value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl.SPKISexpImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DSAKeyValue createDSAKeyValue() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public PGPData createPGPData() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureProperty createSignatureProperty() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DSAKeyValueType createDSAKeyValueType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DigestValue createDigestValue() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DigestValue createDigestValue(byte[] value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public RSAKeyValue createRSAKeyValue() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509CRL createX509DataTypeX509CRL() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509CRLImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509CRL createX509DataTypeX509CRL(byte[] value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509CRLImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureMethodType createSignatureMethodType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl.HMACOutputLengthImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength(BigInteger value0) {
    // No range check happens here, so a zero, negative or very large length reaches the
    // implementation constructor as given.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl.HMACOutputLengthImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyValue createKeyValue() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignedInfo createSignedInfo() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignedInfoImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public RetrievalMethod createRetrievalMethod() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SPKIData createSPKIData() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public CanonicalizationMethodType createCanonicalizationMethodType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509Data createX509Data() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public KeyInfoType createKeyInfoType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.KeyInfoTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public MgmtData createMgmtData() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public MgmtData createMgmtData(String value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public ObjectType createObjectType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ObjectTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public TransformType.XPath createTransformTypeXPath() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public TransformType.XPath createTransformTypeXPath(String value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl(value0);
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignaturePropertyType createSignaturePropertyType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public CanonicalizationMethod createCanonicalizationMethod() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public ReferenceType createReferenceType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureValue createSignatureValue() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureValueImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public TransformType createTransformType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureType createSignatureType() {
    // SignatureType has no root tag entry; a Signature document root maps to the Signature
    // interface instead.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureMethod createSignatureMethod() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public DigestMethod createDigestMethod() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.DigestMethodImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509IssuerSerialType createX509IssuerSerialType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Object createObject() {
    // Returns this package's Object interface, not java.lang.Object. This name clash is why other
    // signatures in this class write java.lang.Object in full.
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ObjectImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public Manifest createManifest() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType createX509DataType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public RetrievalMethodType createRetrievalMethodType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public SignatureValueType createSignatureValueType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureValueTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public PGPDataType createPGPDataType() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataTypeImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509SKI createX509DataTypeX509SKI() {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509SKIImpl();
  }

  /** Create an instance of the specified Java content interface.
      @return the newly created object.
      */
  public X509DataType.X509SKI createX509DataTypeX509SKI(byte[] value0) {
    return new com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl.X509SKIImpl(value0);
  }

  /** Loads a class by name, turning a missing class into a NoClassDefFoundError. */
  static Class classForName(String name) {
    try {
      // The one-argument Class.forName resolves through the class loader that defined
      // ObjectFactory and also initializes the class it loads.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error so this method can be called from static
      // initializers, which may not throw checked exceptions. Because it is an Error, it leaves
      // class initialization as is, without an ExceptionInInitializerError wrapper. After that,
      // the JVM refuses any further use of ObjectFactory with NoClassDefFoundError. Only the
      // message is carried over; the ClassNotFoundException is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * One cached Class per content interface, filled by the static block below. Each is null at its
   * first reference, so that null check always loads by name. A field used more than once, such as
   * ObjectClass for both maps, is loaded only on its first use and reused afterwards.
   */
  static Class X509DataTypeX509SubjectNameClass;
  static Class TransformsTypeClass;
  static Class RSAKeyValueTypeClass;
  static Class SignaturePropertiesTypeClass;
  static Class SignedInfoTypeClass;
  static Class KeyNameClass;
  static Class KeyValueTypeClass;
  static Class SignaturePropertiesClass;
  static Class TransformClass;
  static Class TransformsClass;
  static Class X509DataTypeX509CertificateClass;
  static Class ReferenceClass;
  static Class SignatureClass;
  static Class KeyInfoClass;
  static Class SPKIDataTypeClass;
  static Class X509DataTypeX509IssuerSerialClass;
  static Class ManifestTypeClass;
  static Class DigestMethodTypeClass;
  static Class SPKIDataTypeSPKISexpClass;
  static Class DSAKeyValueClass;
  static Class PGPDataClass;
  static Class SignaturePropertyClass;
  static Class DSAKeyValueTypeClass;
  static Class DigestValueClass;
  static Class RSAKeyValueClass;
  static Class X509DataTypeX509CRLClass;
  static Class SignatureMethodTypeClass;
  static Class SignatureMethodTypeHMACOutputLengthClass;
  static Class KeyValueClass;
  static Class SignedInfoClass;
  static Class RetrievalMethodClass;
  static Class SPKIDataClass;
  static Class CanonicalizationMethodTypeClass;
  static Class X509DataClass;
  static Class KeyInfoTypeClass;
  static Class MgmtDataClass;
  static Class ObjectTypeClass;
  static Class TransformTypeXPathClass;
  static Class SignaturePropertyTypeClass;
  static Class CanonicalizationMethodClass;
  static Class ReferenceTypeClass;
  static Class SignatureValueClass;
  static Class TransformTypeClass;
  static Class SignatureTypeClass;
  static Class SignatureMethodClass;
  static Class DigestMethodClass;
  static Class X509IssuerSerialTypeClass;
  static Class ObjectClass;
  static Class ManifestClass;
  static Class X509DataTypeClass;
  static Class RetrievalMethodTypeClass;
  static Class SignatureValueTypeClass;
  static Class PGPDataTypeClass;
  static Class X509DataTypeX509SKIClass;


  // content interfaces to implementation class names, and root element names to content interfaces
  static {
    // Each entry maps an interface to the fully qualified name of its implementation. Class
    // objects compare by identity, so a key only matches the same interface loaded by the same
    // class loader. Each interface is put once; a second put of the same key would silently
    // replace the earlier name.
    defaultImplementations.put((X509DataTypeX509SubjectNameClass == null) ? (X509DataTypeX509SubjectNameClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509SubjectName")) : X509DataTypeX509SubjectNameClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl$X509SubjectNameImpl");
    defaultImplementations.put((TransformsTypeClass == null) ? (TransformsTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformsType")) : TransformsTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl");
    defaultImplementations.put((RSAKeyValueTypeClass == null) ? (RSAKeyValueTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValueType")) : RSAKeyValueTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueTypeImpl");
    defaultImplementations.put((SignaturePropertiesTypeClass == null) ? (SignaturePropertiesTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType")) : SignaturePropertiesTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertiesTypeImpl");
    defaultImplementations.put((SignedInfoTypeClass == null) ? (SignedInfoTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignedInfoType")) : SignedInfoTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignedInfoTypeImpl");
    defaultImplementations.put((KeyNameClass == null) ? (KeyNameClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyName")) : KeyNameClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl");
    defaultImplementations.put((KeyValueTypeClass == null) ? (KeyValueTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyValueType")) : KeyValueTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueTypeImpl");
    defaultImplementations.put((SignaturePropertiesClass == null) ? (SignaturePropertiesClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureProperties")) : SignaturePropertiesClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertiesImpl");
    defaultImplementations.put((TransformClass == null) ? (TransformClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Transform")) : TransformClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl");
    defaultImplementations.put((TransformsClass == null) ? (TransformsClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Transforms")) : TransformsClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsImpl");
    // Nested interfaces are looked up with '$' because Class.forName expects the binary name. The
    // dotted form would raise ClassNotFoundException and therefore a NoClassDefFoundError here.
    // The implementation names on the right are only strings and are written with dots.
    defaultImplementations.put((X509DataTypeX509CertificateClass == null) ? (X509DataTypeX509CertificateClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509Certificate")) : X509DataTypeX509CertificateClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl$X509CertificateImpl");
    defaultImplementations.put((ReferenceClass == null) ? (ReferenceClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Reference")) : ReferenceClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceImpl");
    defaultImplementations.put((SignatureClass == null) ? (SignatureClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Signature")) : SignatureClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureImpl");
    defaultImplementations.put((KeyInfoClass == null) ? (KeyInfoClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyInfo")) : KeyInfoClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.KeyInfoImpl");
    defaultImplementations.put((SPKIDataTypeClass == null) ? (SPKIDataTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType")) : SPKIDataTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl");
    defaultImplementations.put((X509DataTypeX509IssuerSerialClass == null) ? (X509DataTypeX509IssuerSerialClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509IssuerSerial")) : X509DataTypeX509IssuerSerialClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl$X509IssuerSerialImpl");
    defaultImplementations.put((ManifestTypeClass == null) ? (ManifestTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.ManifestType")) : ManifestTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestTypeImpl");
    defaultImplementations.put((DigestMethodTypeClass == null) ? (DigestMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DigestMethodType")) : DigestMethodTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.DigestMethodTypeImpl");
    defaultImplementations.put((SPKIDataTypeSPKISexpClass == null) ? (SPKIDataTypeSPKISexpClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType$SPKISexp")) : SPKIDataTypeSPKISexpClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl");
    defaultImplementations.put((DSAKeyValueClass == null) ? (DSAKeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DSAKeyValue")) : DSAKeyValueClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueImpl");
    defaultImplementations.put((PGPDataClass == null) ? (PGPDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.PGPData")) : PGPDataClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataImpl");
    defaultImplementations.put((SignaturePropertyClass == null) ? (SignaturePropertyClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureProperty")) : SignaturePropertyClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl");
    defaultImplementations.put((DSAKeyValueTypeClass == null) ? (DSAKeyValueTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DSAKeyValueType")) : DSAKeyValueTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueTypeImpl");
    defaultImplementations.put((DigestValueClass == null) ? (DigestValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DigestValue")) : DigestValueClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.DigestValueImpl");
    defaultImplementations.put((RSAKeyValueClass == null) ? (RSAKeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValue")) : RSAKeyValueClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueImpl");
    defaultImplementations.put((X509DataTypeX509CRLClass == null) ? (X509DataTypeX509CRLClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509CRL")) : X509DataTypeX509CRLClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl$X509CRLImpl");
    defaultImplementations.put((SignatureMethodTypeClass == null) ? (SignatureMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType")) : SignatureMethodTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl");
    defaultImplementations.put((SignatureMethodTypeHMACOutputLengthClass == null) ? (SignatureMethodTypeHMACOutputLengthClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType$HMACOutputLength")) : SignatureMethodTypeHMACOutputLengthClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl");
    defaultImplementations.put((KeyValueClass == null) ? (KeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyValue")) : KeyValueClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueImpl");
    defaultImplementations.put((SignedInfoClass == null) ? (SignedInfoClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignedInfo")) : SignedInfoClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignedInfoImpl");
    defaultImplementations.put((RetrievalMethodClass == null) ? (RetrievalMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethod")) : RetrievalMethodClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodImpl");
    defaultImplementations.put((SPKIDataClass == null) ? (SPKIDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SPKIData")) : SPKIDataClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataImpl");
    defaultImplementations.put((CanonicalizationMethodTypeClass == null) ? (CanonicalizationMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType")) : CanonicalizationMethodTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodTypeImpl");
    defaultImplementations.put((X509DataClass == null) ? (X509DataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509Data")) : X509DataClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataImpl");
    defaultImplementations.put((KeyInfoTypeClass == null) ? (KeyInfoTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType")) : KeyInfoTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.KeyInfoTypeImpl");
    defaultImplementations.put((MgmtDataClass == null) ? (MgmtDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.MgmtData")) : MgmtDataClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl");
    defaultImplementations.put((ObjectTypeClass == null) ? (ObjectTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.ObjectType")) : ObjectTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ObjectTypeImpl");
    defaultImplementations.put((TransformTypeXPathClass == null) ? (TransformTypeXPathClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType$XPath")) : TransformTypeXPathClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl");
    defaultImplementations.put((SignaturePropertyTypeClass == null) ? (SignaturePropertyTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyType")) : SignaturePropertyTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl");
    defaultImplementations.put((CanonicalizationMethodClass == null) ? (CanonicalizationMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethod")) : CanonicalizationMethodClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodImpl");
    defaultImplementations.put((ReferenceTypeClass == null) ? (ReferenceTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.ReferenceType")) : ReferenceTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ReferenceTypeImpl");
    defaultImplementations.put((SignatureValueClass == null) ? (SignatureValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureValue")) : SignatureValueClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureValueImpl");
    defaultImplementations.put((TransformTypeClass == null) ? (TransformTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType")) : TransformTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl");
    defaultImplementations.put((SignatureTypeClass == null) ? (SignatureTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureType")) : SignatureTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureTypeImpl");
    defaultImplementations.put((SignatureMethodClass == null) ? (SignatureMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethod")) : SignatureMethodClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodImpl");
    defaultImplementations.put((DigestMethodClass == null) ? (DigestMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DigestMethod")) : DigestMethodClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.DigestMethodImpl");
    defaultImplementations.put((X509IssuerSerialTypeClass == null) ? (X509IssuerSerialTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509IssuerSerialType")) : X509IssuerSerialTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509IssuerSerialTypeImpl");
    // This is the package's own Object interface, not java.lang.Object.
    defaultImplementations.put((ObjectClass == null) ? (ObjectClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Object")) : ObjectClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ObjectImpl");
    defaultImplementations.put((ManifestClass == null) ? (ManifestClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Manifest")) : ManifestClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.ManifestImpl");
    defaultImplementations.put((X509DataTypeClass == null) ? (X509DataTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType")) : X509DataTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl");
    defaultImplementations.put((RetrievalMethodTypeClass == null) ? (RetrievalMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethodType")) : RetrievalMethodTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl");
    defaultImplementations.put((SignatureValueTypeClass == null) ? (SignatureValueTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureValueType")) : SignatureValueTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureValueTypeImpl");
    defaultImplementations.put((PGPDataTypeClass == null) ? (PGPDataTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.PGPDataType")) : PGPDataTypeClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataTypeImpl");
    defaultImplementations.put((X509DataTypeX509SKIClass == null) ? (X509DataTypeX509SKIClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509DataType$X509SKI")) : X509DataTypeX509SKIClass, "com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataTypeImpl$X509SKIImpl");
    // Only the elements registered from here on are root elements. The ...Type interfaces and the
    // nested X509DataType, SPKIDataType, TransformType and SignatureMethodType interfaces have
    // implementations above but no root tag. All entries use the XML Signature namespace URI.
    // QName equality compares namespace URI and local part and ignores any prefix, so an element
    // with the same local name in another namespace finds no entry. ObjectClass was already loaded
    // above, so its null check here just returns the cached value.
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Object"),
            (ObjectClass == null) ? (ObjectClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Object")) : ObjectClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SPKIData"),
            (SPKIDataClass == null) ? (SPKIDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SPKIData")) : SPKIDataClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod"),
            (SignatureMethodClass == null) ? (SignatureMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureMethod")) : SignatureMethodClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue"),
            (RSAKeyValueClass == null) ? (RSAKeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValue")) : RSAKeyValueClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod"),
            (RetrievalMethodClass == null) ? (RetrievalMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethod")) : RetrievalMethodClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureValue"),
            (SignatureValueClass == null) ? (SignatureValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureValue")) : SignatureValueClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyName"),
            (KeyNameClass == null) ? (KeyNameClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyName")) : KeyNameClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue"),
            (DSAKeyValueClass == null) ? (DSAKeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DSAKeyValue")) : DSAKeyValueClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestMethod"),
            (DigestMethodClass == null) ? (DigestMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DigestMethod")) : DigestMethodClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyValue"),
            (KeyValueClass == null) ? (KeyValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyValue")) : KeyValueClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms"),
            (TransformsClass == null) ? (TransformsClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Transforms")) : TransformsClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "X509Data"),
            (X509DataClass == null) ? (X509DataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.X509Data")) : X509DataClass);
    // Signature is the usual outermost element of an XML signature, so this is the entry a whole
    // signature document resolves through.
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Signature"),
            (SignatureClass == null) ? (SignatureClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Signature")) : SignatureClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Manifest"),
            (ManifestClass == null) ? (ManifestClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Manifest")) : ManifestClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo"),
            (KeyInfoClass == null) ? (KeyInfoClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.KeyInfo")) : KeyInfoClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignedInfo"),
            (SignedInfoClass == null) ? (SignedInfoClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignedInfo")) : SignedInfoClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "PGPData"),
            (PGPDataClass == null) ? (PGPDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.PGPData")) : PGPDataClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperties"),
            (SignaturePropertiesClass == null) ? (SignaturePropertiesClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureProperties")) : SignaturePropertiesClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Reference"),
            (ReferenceClass == null) ? (ReferenceClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Reference")) : ReferenceClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty"),
            (SignaturePropertyClass == null) ? (SignaturePropertyClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.SignatureProperty")) : SignaturePropertyClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestValue"),
            (DigestValueClass == null) ? (DigestValueClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.DigestValue")) : DigestValueClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "MgmtData"),
            (MgmtDataClass == null) ? (MgmtDataClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.MgmtData")) : MgmtDataClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transform"),
            (TransformClass == null) ? (TransformClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.Transform")) : TransformClass);
    rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod"),
            (CanonicalizationMethodClass == null) ? (CanonicalizationMethodClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethod")) : CanonicalizationMethodClass);
  }
}
