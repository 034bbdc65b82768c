/*
 * Builds, once per class load, the shared lookup data for the XML-Signature and XAdES interfaces
 * of this package, and creates their implementation objects on demand. The static block first
 * builds one GrammarInfoImpl around the two still-empty maps and the ObjectFactory Class. It then
 * loads every interface by binary name and fills defaultImplementations (interface to impl class
 * name) and rootTagMap (qualified element name to interface). Each constructor call hands that
 * same grammarInfo to the DefaultJAXBContextImpl superclass, and newInstance, getProperty and
 * setProperty forward to it unchanged. The createX methods skip the maps and call the matching
 * impl constructor directly, some of them with an initial value.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.DefaultJAXBContextImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.GrammarInfo;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.GrammarInfoImpl;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Silencing warnings has no runtime effect; the unchecked ones come from the raw, untyped HashMap
 * put calls in the static block.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class ObjectFactory extends DefaultJAXBContextImpl {
    // Maps each interface Class to the binary name of its impl class, held as a String with '$'
    // separating nested names. The static block puts 134 entries. An initial capacity of 180 gives
    // a 256-slot table with a resize threshold of 256 × 0.75 = 192, so all 134 fit without a
    // rehash. Adding more than 58 further entries would trigger one resize, which affects only
    // speed, not results. The map is raw and unsynchronized, and this class writes it only during
    // class initialization.
    private static HashMap defaultImplementations = new HashMap(180, 0.75F);
    // Keys are QNames made of a namespace URI and a local name, and values are element interface
    // Classes. The static block adds 55 entries: 24 in the XML-Signature namespace and 31 in the
    // XAdES one. QName equality ignores the prefix, so any prefix with the same URI and local name
    // finds the entry. Starting from the default capacity of 16, the table doubles after the 13th,
    // 25th and 49th puts and ends with 128 slots.
    private static HashMap rootTagMap = new HashMap();
    // Created in the static block before either map has any entries, and never reassigned. Because
    // it is static and final, every ObjectFactory instance passes this one object to its
    // superclass.
    public static final GrammarInfo grammarInfo;
    // Holds the impl.JAXBVersion Class, looked up by name during class initialization. If
    // JAXBVersion is missing, ObjectFactory itself fails to initialize rather than some later call
    // failing.
    public static final Class version;
    // Cache for ObjectFactory's own Class. It is still null when the static block first reads it,
    // so the by-name lookup runs exactly once, to supply the GrammarInfoImpl argument.
    static Class objectFactoryClass;
    // Cache behind the version field. It is also null on its first read, so its lookup runs
    // exactly once.
    static Class jaxbVersionClass;
    // Each Class field from here down starts null and is filled by the static block's "x == null ?
    // (x = classForName(name)) : x" idiom. Each interface is therefore looked up by name once, and
    // a second map that needs it reads the cached Class. This one, like the other type-level
    // fields that have no rootTagMap entry, serves only as a defaultImplementations key.
    static Class completeCertificateRefsTypeClass;
    static Class transformTypeClass;
    // Read twice: first as a defaultImplementations key, then from this cache as the value of the
    // XML-Signature SignatureValue rootTagMap entry.
    static Class signatureValueClass;
    // Loaded while defaultImplementations is filled, then reused as the value for the XAdES
    // CommitmentTypeIndication element name.
    static Class commitmentTypeIndicationClass;
    // Reused as the rootTagMap value for the XML-Signature DigestMethod element;
    // digestMethodTypeClass is a separate, key-only type-level interface.
    static Class digestMethodClass;
    static Class qualifyingPropertiesTypeClass;
    static Class encapsulatedPKIDataTypeClass;
    static Class spkiDataTypeClass;
    static Class digestAlgAndValueTypeClass;
    static Class canonicalizationMethodTypeClass;
    // Type-level interface; the XML-Signature Signature element name maps to signatureClass, not
    // to this one.
    static Class signatureTypeClass;
    // Besides being a defaultImplementations key, it is the value for the XML-Signature MgmtData
    // element, and its factory has a String-taking overload.
    static Class mgmtDataClass;
    static Class otherCertStatusRefsTypeClass;
    static Class ocspRefsTypeClass;
    static Class objectIdentifierTypeClass;
    // Reused for the XAdES RefsOnlyTimeStamp entry; each time-stamp element interface has its own
    // key and its own element name.
    static Class refsOnlyTimeStampClass;
    // Reused for the XML-Signature RetrievalMethod entry; retrievalMethodTypeClass covers the
    // type-level interface as a key only.
    static Class retrievalMethodClass;
    // Reused for the XAdES EncapsulatedPKIData element name; encapsulatedPKIDataTypeClass is key
    // only.
    static Class encapsulatedPKIDataClass;
    // Reused for the XAdES UnsignedDataObjectProperties element name.
    static Class unsignedDataObjectPropertiesClass;
    // Reused for the XAdES SignaturePolicyIdentifier element name;
    // signaturePolicyIdentifierTypeClass is key only.
    static Class signaturePolicyIdentifierClass;
    static Class identifierTypeClass;
    static Class crlIdentifierTypeClass;
    static Class revocationValuesTypeClass;
    static Class signerRoleTypeClass;
    // Reused for the XAdES CompleteCertificateRefs entry; completeCertificateRefsTypeClass is its
    // type-level counterpart and serves only as a key.
    static Class completeCertificateRefsClass;
    static Class certIDTypeClass;
    static Class signedPropertiesTypeClass;
    static Class signaturePropertiesTypeClass;
    // AnyType has no element interface of its own in this class, so it appears only as a
    // defaultImplementations key.
    static Class anyTypeClass;
    static Class sigPolicyQualifiersListTypeClass;
    // Reused for the XML-Signature CanonicalizationMethod entry, the next-to-last rootTagMap line.
    static Class canonicalizationMethodClass;
    static Class timeStampTypeClass;
    static Class includeTypeClass;
    // Nested interface SPKIDataType.SPKISexp. Its lookup name joins the outer and inner names with
    // '$', the binary-name form that Class.forName requires.
    static Class spkiDataTypeSPKISexpClass;
    static Class qualifyingPropertiesReferenceTypeClass;
    static Class crlValuesTypeClass;
    // Nested X509IssuerSerial inside X509DataType, looked up by its '$' binary name. It is a
    // different Class from the top-level X509IssuerSerialType cached further down.
    static Class x509DataTypeX509IssuerSerialClass;
    // Reused for the XAdES DataObjectFormat entry; dataObjectFormatTypeClass is key only.
    static Class dataObjectFormatClass;
    static Class referenceTypeClass;
    static Class signedDataObjectPropertiesTypeClass;
    // Nested X509CRL inside X509DataType. Like every nested interface here, it is only a
    // defaultImplementations key and never a rootTagMap value.
    static Class x509DataTypeX509CRLClass;
    // Reused for the XML-Signature RSAKeyValue entry; rsaKeyValueTypeClass is key only.
    static Class rsaKeyValueClass;
    static Class digestMethodTypeClass;
    static Class commitmentTypeQualifiersListTypeClass;
    // Reused for the XAdES ArchiveTimeStamp entry.
    static Class archiveTimeStampClass;
    // Reused for the XML-Signature Manifest entry; manifestTypeClass is key only.
    static Class manifestClass;
    // Reused for the XAdES RevocationValues entry; revocationValuesTypeClass is key only.
    static Class revocationValuesClass;
    static Class retrievalMethodTypeClass;
    // Reused for the XML-Signature SignatureProperties entry; signaturePropertyClass covers the
    // singular element.
    static Class signaturePropertiesClass;
    // Reused for the XAdES SignatureTimeStamp entry.
    static Class signatureTimeStampClass;
    static Class certIDListTypeClass;
    // Reused for the XAdES SignedDataObjectProperties entry.
    static Class signedDataObjectPropertiesClass;
    static Class integerListTypeClass;
    static Class spUserNoticeTypeClass;
    // Reused for the XAdES SignedSignatureProperties entry.
    static Class signedSignaturePropertiesClass;
    static Class documentationReferencesTypeClass;
    // Nested DocumentationReference inside DocumentationReferencesType, looked up by its '$'
    // binary name; its factory has a String overload.
    static Class documentationReferencesTypeDocumentationReferenceClass;
    // Reused for the XAdES SPUserNotice entry; spUserNoticeTypeClass is key only.
    static Class spUserNoticeClass;
    // Reused for the XML-Signature Transforms entry; transformClass is the singular Transform
    // element.
    static Class transformsClass;
    // Reused for the XML-Signature Reference entry; referenceTypeClass is key only.
    static Class referenceClass;
    static Class certifiedRolesListTypeClass;
    // Reused for the XAdES SigAndRefsTimeStamp entry.
    static Class sigAndRefsTimeStampClass;
    // Reused for the XML-Signature Signature entry; it is the element-level counterpart of
    // signatureTypeClass.
    static Class signatureClass;
    // Reused for the XML-Signature KeyInfo entry; keyInfoTypeClass is key only.
    static Class keyInfoClass;
    static Class rsaKeyValueTypeClass;
    static Class signatureValueTypeClass;
    static Class certificateValuesTypeClass;
    // Nested X509SubjectName inside X509DataType, looked up with '$'; its factory has a String
    // overload.
    static Class x509DataTypeX509SubjectNameClass;
    // Reused for the XML-Signature Transform entry.
    static Class transformClass;
    // Reused for the XAdES SigningTime entry; its factory overload takes a Calendar.
    static Class signingTimeClass;
    static Class signatureMethodTypeClass;
    // Reused for the XAdES IndividualDataObjectsTimeStamp entry, the second rootTagMap line.
    static Class individualDataObjectsTimeStampClass;
    // Nested HMACOutputLength inside SignatureMethodType, looked up with '$'; its factory overload
    // takes a BigInteger.
    static Class signatureMethodTypeHMACOutputLengthClass;
    // Class of this package's own Object interface, not java.lang.Object. It is reused for the
    // XML-Signature Object element name.
    static Class objectClass;
    // Reused for the XAdES QualifyingPropertiesReference entry;
    // qualifyingPropertiesReferenceTypeClass is key only.
    static Class qualifyingPropertiesReferenceClass;
    static Class keyValueTypeClass;
    // Reused for the XML-Signature DigestValue entry; its factory overload takes a byte array.
    static Class digestValueClass;
    // Reused for the XAdES SignerRole entry; signerRoleTypeClass is key only.
    static Class signerRoleClass;
    static Class transformsTypeClass;
    static Class ocspValuesTypeClass;
    // Reused for the XML-Signature SPKIData entry; spkiDataTypeClass and the nested SPKISexp are
    // keys only.
    static Class spkiDataClass;
    static Class x509DataTypeClass;
    // Loaded late in the defaultImplementations run, then read from the cache for the very first
    // rootTagMap entry, the XML-Signature SignatureMethod element.
    static Class signatureMethodClass;
    static Class signaturePolicyIdTypeClass;
    static Class otherCertStatusValuesTypeClass;
    // Reused for the XML-Signature KeyValue entry; keyValueTypeClass is key only.
    static Class keyValueClass;
    // Reused for the XAdES QualifyingProperties entry; qualifyingPropertiesTypeClass is key only.
    static Class qualifyingPropertiesClass;
    // Reused for the XAdES SignedProperties entry, which is put by the final statement of the
    // static block.
    static Class signedPropertiesClass;
    // Reused for the XAdES SigningCertificate entry; no type-level SigningCertificate field exists
    // in this class.
    static Class signingCertificateClass;
    // Nested EncapsulatedX509Certificate inside CertificateValuesType, looked up with '$'; its
    // factory has only a no-argument form.
    static Class certificateValuesTypeEncapsulatedX509CertificateClass;
    static Class dataObjectFormatTypeClass;
    // Reused for the XML-Signature SignedInfo entry; signedInfoTypeClass is key only.
    static Class signedInfoClass;
    static Class crlRefsTypeClass;
    // Reused for the XAdES SignatureProductionPlace entry; the type-level field just below is key
    // only.
    static Class signatureProductionPlaceClass;
    static Class signatureProductionPlaceTypeClass;
    static Class counterSignatureTypeClass;
    // Reused for the XAdES CounterSignature entry; counterSignatureTypeClass just above is key
    // only.
    static Class counterSignatureClass;
    static Class manifestTypeClass;
    static Class unsignedDataObjectPropertiesTypeClass;
    // Reused for the XAdES UnsignedProperties entry; unsignedPropertiesTypeClass is key only.
    static Class unsignedPropertiesClass;
    static Class objectTypeClass;
    static Class claimedRolesListTypeClass;
    // Nested XPath inside TransformType, looked up with '$'; its factory overload takes a String.
    static Class transformTypeXPathClass;
    // Nested X509Certificate inside X509DataType, looked up with '$'; its factory overload takes a
    // byte array.
    static Class x509DataTypeX509CertificateClass;
    static Class signaturePolicyIdentifierTypeClass;
    static Class keyInfoTypeClass;
    // Reused for the XAdES UnsignedSignatureProperties entry.
    static Class unsignedSignaturePropertiesClass;
    static Class commitmentTypeIndicationTypeClass;
    // Reused for the XAdES CertificateValues entry; certificateValuesTypeClass is key only.
    static Class certificateValuesClass;
    // Reused for the XAdES SPURI entry; its factory overload takes a String.
    static Class spuriClass;
    static Class ocspIdentifierTypeClass;
    // Reused for the XML-Signature PGPData entry; pgpDataTypeClass is key only.
    static Class pgpDataClass;
    static Class unsignedPropertiesTypeClass;
    // Reused for the XAdES ObjectIdentifier entry; objectIdentifierTypeClass is key only.
    static Class objectIdentifierClass;
    static Class noticeReferenceTypeClass;
    static Class completeRevocationRefsTypeClass;
    static Class signedInfoTypeClass;
    // Reused for the XAdES TimeStamp entry; timeStampTypeClass is the key-only type-level
    // interface.
    static Class timeStampClass;
    // Nested OtherCertificate inside CertificateValuesType, looked up with '$'; it is a sibling of
    // the nested EncapsulatedX509Certificate.
    static Class certificateValuesTypeOtherCertificateClass;
    // Reused for the XAdES AllDataObjectsTimeStamp entry.
    static Class allDataObjectsTimeStampClass;
    static Class signedSignaturePropertiesTypeClass;
    // Reused for the XAdES CompleteRevocationRefs entry; completeRevocationRefsTypeClass is key
    // only.
    static Class completeRevocationRefsClass;
    static Class dsaKeyValueTypeClass;
    // Reused for the XML-Signature SignatureProperty entry; signaturePropertyTypeClass is key
    // only.
    static Class signaturePropertyClass;
    // Reused for the XML-Signature KeyName entry; its factory overload takes a String.
    static Class keyNameClass;
    static Class signaturePropertyTypeClass;
    // Top-level X509IssuerSerialType, a different Class from the nested
    // X509DataType.X509IssuerSerial cached above.
    static Class x509IssuerSerialTypeClass;
    // Nested X509SKI inside X509DataType, looked up with '$'; its factory overload takes a byte
    // array.
    static Class x509DataTypeX509SKIClass;
    static Class crlRefTypeClass;
    // Reused for the XML-Signature X509Data entry; x509DataTypeClass and its nested types are keys
    // only.
    static Class x509DataClass;
    static Class pgpDataTypeClass;
    // Reused for the XML-Signature DSAKeyValue entry; dsaKeyValueTypeClass is key only.
    static Class dsaKeyValueClass;
    static Class unsignedSignaturePropertiesTypeClass;
    // Last key added to defaultImplementations; no later statement reads this Class again.
    static Class ocspRefTypeClass;

    // Class initialization runs the static block before any constructor, so grammarInfo is already
    // built here. If that block threw, this constructor is never reached: the first attempt gets
    // the original error, and later attempts get NoClassDefFoundError. Every instance shares the
    // same grammarInfo and therefore the same two maps.
    public ObjectFactory() { super(grammarInfo); }

    // Forwards to the superclass unchanged, and any JAXBException it raises reaches the caller.
    // The return type is spelled java.lang.Object because this package declares its own Object
    // interface, which the simple name would resolve to inside this file.
    public java.lang.Object newInstance( Class javaContentInterface )
        throws JAXBException
    {
        return super.newInstance( javaContentInterface );
    }

    // Pure pass-through to the superclass; which names are accepted, and when PropertyException is
    // thrown, is decided there.
    public java.lang.Object getProperty( String name )
        throws PropertyException
    {
        return super.getProperty( name );
    }

    // Pass-through like getProperty. The value is typed java.lang.Object for the same
    // name-shadowing reason as in newInstance.
    public void setProperty( String name, java.lang.Object value )
        throws PropertyException
    {
        super.setProperty( name, value );
    }

    // Like every createX method, this calls the impl constructor directly instead of consulting
    // defaultImplementations, so editing a map entry does not change what it returns. Each call
    // yields a new, separate object typed as the public interface.
    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType createCompleteCertificateRefsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl();
    }

    // Creates the type-level transform only; its nested XPath objects come from
    // createTransformTypeXPath.
    public com.quarenia.asf.signatureserver.xades.jaxball.TransformType createTransformType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl();
    }

    // Element-level counterpart of createSignatureValueType; only this interface is also a
    // rootTagMap value.
    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureValue createSignatureValue() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueImpl();
    }

    // Element form, whose interface is mapped from the XAdES CommitmentTypeIndication name;
    // createCommitmentTypeIndicationType gives the type-level form.
    public com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeIndication createCommitmentTypeIndication() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeIndicationImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestMethod createDigestMethod() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodImpl();
    }

    // Type-level form; createQualifyingProperties returns the element form mapped in rootTagMap.
    public com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesType createQualifyingPropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataType createEncapsulatedPKIDataType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType createSPKIDataType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType createDigestAlgAndValueType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType createCanonicalizationMethodType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CanonicalizationMethodTypeImpl();
    }

    // Type-level form of Signature; createSignature returns the element form.
    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureType createSignatureType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl();
    }

    // No-argument form; the overload below instead passes a String to the impl's one-argument
    // constructor.
    public com.quarenia.asf.signatureserver.xades.jaxball.MgmtData createMgmtData() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.MgmtDataImpl();
    }

    // Hands value straight to MgmtDataImpl's one-argument constructor; what is stored, and how
    // null is handled, is decided there.
    public com.quarenia.asf.signatureserver.xades.jaxball.MgmtData createMgmtData(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.MgmtDataImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusRefsType createOtherCertStatusRefsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusRefsTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefsType createOCSPRefsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefsTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType createObjectIdentifierType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectIdentifierTypeImpl();
    }

    // One of several distinct time-stamp element interfaces, each with its own factory, map key
    // and XAdES element name.
    public com.quarenia.asf.signatureserver.xades.jaxball.RefsOnlyTimeStamp createRefsOnlyTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RefsOnlyTimeStampImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod createRetrievalMethod() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RetrievalMethodImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIData createEncapsulatedPKIData() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectProperties createUnsignedDataObjectProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier createSignaturePolicyIdentifier() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType createIdentifierType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierType createCRLIdentifierType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType createRevocationValuesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType createSignerRoleType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefs createCompleteCertificateRefs() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertIDType createCertIDType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType createSignedPropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertiesType createSignaturePropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertiesTypeImpl();
    }

    // The only create method for a type that has neither an element form nor a rootTagMap entry in
    // this class.
    public com.quarenia.asf.signatureserver.xades.jaxball.AnyType createAnyType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType createSigPolicyQualifiersListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod createCanonicalizationMethod() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CanonicalizationMethodImpl();
    }

    // Type-level time stamp; createTimeStamp returns the element form mapped from the XAdES
    // TimeStamp name.
    public com.quarenia.asf.signatureserver.xades.jaxball.TimeStampType createTimeStampType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.IncludeType createIncludeType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.IncludeTypeImpl();
    }

    // The qualified new expression has no enclosing instance, so SPKISexpImpl must be a static
    // nested class of SPKIDataTypeImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl.SPKISexpImpl();
    }

    // Passes the array reference unchanged; this method makes no copy, and the content checks, if
    // any, are in SPKISexpImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType.SPKISexp createSPKIDataTypeSPKISexp(byte[] value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl.SPKISexpImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReferenceType createQualifyingPropertiesReferenceType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType createCRLValuesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLValuesTypeImpl();
    }

    // Nested X509DataType.X509IssuerSerial; createX509IssuerSerialType further down returns the
    // unrelated top-level type.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509IssuerSerial createX509DataTypeX509IssuerSerial() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509IssuerSerialImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DataObjectFormat createDataObjectFormat() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DataObjectFormatImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ReferenceType createReferenceType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType createSignedDataObjectPropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl();
    }

    // No-argument form of the nested X509CRL; the overload below takes its content as bytes.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509CRL createX509DataTypeX509CRL() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509CRLImpl();
    }

    // The byte array is handed over by reference, with no copy made in this method.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509CRL createX509DataTypeX509CRL(byte[] value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509CRLImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValue createRSAKeyValue() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType createDigestMethodType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeQualifiersListType createCommitmentTypeQualifiersListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeQualifiersListTypeImpl();
    }

    // Element interface mapped from the XAdES ArchiveTimeStamp name; it has no separate type-level
    // factory here.
    public com.quarenia.asf.signatureserver.xades.jaxball.ArchiveTimeStamp createArchiveTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ArchiveTimeStampImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.Manifest createManifest() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ManifestImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RevocationValues createRevocationValues() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethodType createRetrievalMethodType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RetrievalMethodTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperties createSignatureProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureTimeStamp createSignatureTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTimeStampImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType createCertIDListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectProperties createSignedDataObjectProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType createIntegerListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.IntegerListTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType createSPUserNoticeType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedSignatureProperties createSignedSignatureProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType createDocumentationReferencesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl();
    }

    // Nested DocumentationReference, created through the static nested impl class without an outer
    // DocumentationReferencesTypeImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReference createDocumentationReferencesTypeDocumentationReference() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl();
    }

    // String-valued form; the text goes straight to DocumentationReferenceImpl's constructor.
    public com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReference createDocumentationReferencesTypeDocumentationReference(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.DocumentationReferenceImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SPUserNotice createSPUserNotice() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.Transforms createTransforms() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.Reference createReference() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertifiedRolesListType createCertifiedRolesListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertifiedRolesListTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SigAndRefsTimeStamp createSigAndRefsTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SigAndRefsTimeStampImpl();
    }

    // Element form mapped from the XML-Signature Signature name; createSignatureType returns the
    // type-level interface.
    public com.quarenia.asf.signatureserver.xades.jaxball.Signature createSignature() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.KeyInfo createKeyInfo() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyInfoImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValueType createRSAKeyValueType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType createSignatureValueType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType createCertificateValuesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl();
    }

    // No-argument nested X509SubjectName; the overload below takes the name as a String.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509SubjectName createX509DataTypeX509SubjectName() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509SubjectNameImpl();
    }

    // Passes the String through unchanged to X509SubjectNameImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509SubjectName createX509DataTypeX509SubjectName(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509SubjectNameImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.Transform createTransform() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl();
    }

    // No-argument SigningTime; the overload below supplies the time up front.
    public com.quarenia.asf.signatureserver.xades.jaxball.SigningTime createSigningTime() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningTimeImpl();
    }

    // The Calendar reference is passed as given; since Calendar is mutable, later changes by the
    // caller are not shielded by this method.
    public com.quarenia.asf.signatureserver.xades.jaxball.SigningTime createSigningTime(Calendar value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningTimeImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType createSignatureMethodType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.IndividualDataObjectsTimeStamp createIndividualDataObjectsTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.IndividualDataObjectsTimeStampImpl();
    }

    // No-argument nested HMACOutputLength; the overload below supplies the length.
    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl.HMACOutputLengthImpl();
    }

    // BigInteger is immutable, so passing the reference on shares no mutable state.
    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType.HMACOutputLength createSignatureMethodTypeHMACOutputLength(BigInteger value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl.HMACOutputLengthImpl(value);
    }

    // Returns this package's Object interface, not java.lang.Object; the fully qualified return
    // type keeps the two apart.
    public com.quarenia.asf.signatureserver.xades.jaxball.Object createObject() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReference createQualifyingPropertiesReference() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.KeyValueType createKeyValueType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl();
    }

    // No-argument DigestValue; the overload below supplies the digest bytes.
    public com.quarenia.asf.signatureserver.xades.jaxball.DigestValue createDigestValue() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestValueImpl();
    }

    // The digest array is passed by reference; this method does not copy it.
    public com.quarenia.asf.signatureserver.xades.jaxball.DigestValue createDigestValue(byte[] value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestValueImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignerRole createSignerRole() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.TransformsType createTransformsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPValuesType createOCSPValuesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPValuesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SPKIData createSPKIData() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataImpl();
    }

    // Outer X509DataType; its nested children (IssuerSerial, SKI, SubjectName, Certificate, CRL)
    // each come from their own create methods.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType createX509DataType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethod createSignatureMethod() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType createSignaturePolicyIdType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType createOtherCertStatusValuesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.KeyValue createKeyValue() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.QualifyingProperties createQualifyingProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedProperties createSignedProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SigningCertificate createSigningCertificate() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningCertificateImpl();
    }

    // Nested EncapsulatedX509Certificate has only this no-argument factory, unlike the byte-array
    // overloads of the X509DataType children.
    public com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.EncapsulatedX509Certificate createCertificateValuesTypeEncapsulatedX509Certificate() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl.EncapsulatedX509CertificateImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DataObjectFormatType createDataObjectFormatType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DataObjectFormatTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedInfo createSignedInfo() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedInfoImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLRefsType createCRLRefsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefsTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace createSignatureProductionPlace() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType createSignatureProductionPlaceType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CounterSignatureType createCounterSignatureType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl();
    }

    // Element form mapped from the XAdES CounterSignature name; createCounterSignatureType gives
    // the type-level form.
    public com.quarenia.asf.signatureserver.xades.jaxball.CounterSignature createCounterSignature() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ManifestType createManifestType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ManifestTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesType createUnsignedDataObjectPropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedProperties createUnsignedProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedPropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ObjectType createObjectType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ClaimedRolesListType createClaimedRolesListType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ClaimedRolesListTypeImpl();
    }

    // No-argument nested XPath; the overload below supplies the expression text.
    public com.quarenia.asf.signatureserver.xades.jaxball.TransformType.XPath createTransformTypeXPath() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl.XPathImpl();
    }

    // The String goes unchanged to XPathImpl's constructor.
    public com.quarenia.asf.signatureserver.xades.jaxball.TransformType.XPath createTransformTypeXPath(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl.XPathImpl(value);
    }

    // No-argument nested X509Certificate; the overload below supplies the encoded bytes.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509Certificate createX509DataTypeX509Certificate() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509CertificateImpl();
    }

    // The certificate array is passed by reference, with no copy made here.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509Certificate createX509DataTypeX509Certificate(byte[] value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509CertificateImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType createSignaturePolicyIdentifierType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.KeyInfoType createKeyInfoType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyInfoTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignatureProperties createUnsignedSignatureProperties() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeIndicationType createCommitmentTypeIndicationType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeIndicationTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertificateValues createCertificateValues() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesImpl();
    }

    // No-argument SPURI; the overload below supplies the String at construction.
    public com.quarenia.asf.signatureserver.xades.jaxball.SPURI createSPURI() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPURIImpl();
    }

    // Passes the String straight to SPURIImpl's one-argument constructor.
    public com.quarenia.asf.signatureserver.xades.jaxball.SPURI createSPURI(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPURIImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierType createOCSPIdentifierType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.PGPData createPGPData() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.PGPDataImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType createUnsignedPropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedPropertiesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifier createObjectIdentifier() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectIdentifierImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType createNoticeReferenceType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType createCompleteRevocationRefsType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedInfoType createSignedInfoType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedInfoTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.TimeStamp createTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampImpl();
    }

    // Nested OtherCertificate, created through the static nested impl inside
    // CertificateValuesTypeImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType.OtherCertificate createCertificateValuesTypeOtherCertificate() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl.OtherCertificateImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.AllDataObjectsTimeStamp createAllDataObjectsTimeStamp() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.AllDataObjectsTimeStampImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType createSignedSignaturePropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefs createCompleteRevocationRefs() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValueType createDSAKeyValueType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperty createSignatureProperty() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertyImpl();
    }

    // No-argument KeyName; the overload below supplies the name.
    public com.quarenia.asf.signatureserver.xades.jaxball.KeyName createKeyName() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyNameImpl();
    }

    // The name String is passed unchanged to KeyNameImpl.
    public com.quarenia.asf.signatureserver.xades.jaxball.KeyName createKeyName(String value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyNameImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType createSignaturePropertyType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertyTypeImpl();
    }

    // Top-level X509IssuerSerialType, separate from the nested form returned by
    // createX509DataTypeX509IssuerSerial.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509IssuerSerialType createX509IssuerSerialType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl();
    }

    // No-argument nested X509SKI; the overload below supplies the identifier bytes.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509SKI createX509DataTypeX509SKI() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509SKIImpl();
    }

    // The byte array is handed over by reference; no copy is made here.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509DataType.X509SKI createX509DataTypeX509SKI(byte[] value) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl.X509SKIImpl(value);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLRefType createCRLRefType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefTypeImpl();
    }

    // Element form mapped from the XML-Signature X509Data name; createX509DataType returns the
    // type-level outer interface.
    public com.quarenia.asf.signatureserver.xades.jaxball.X509Data createX509Data() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.PGPDataType createPGPDataType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.PGPDataTypeImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValue createDSAKeyValue() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType createUnsignedSignaturePropertiesType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl();
    }

    // Last factory method; it has no element-level counterpart in this class.
    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefType createOCSPRefType() {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefTypeImpl();
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    private static Class classForName(String className) {
        // Static initializers cannot throw checked exceptions, so this helper converts the lookup
        // failure into an unchecked Error that the static block can propagate.
        try {
            // Uses ObjectFactory's defining class loader and initializes the named type. A nested
            // type must be named with '$'; a '.' name fails here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message survives, and the ClassNotFoundException is not attached as a
            // cause. Because NoClassDefFoundError is an Error, the JVM rethrows it from the static
            // block without wrapping it and marks ObjectFactory as failed; every later use of the
            // class then gets NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Each class reference is loaded once and cached in its field
    static {
        // Runs first, while both maps are still empty; the entries are added by the statements
        // after it, so moving this assignment below them changes what the maps hold when
        // GrammarInfoImpl's constructor runs. The lookup of ObjectFactory's own name happens while
        // this class is being initialized by the same thread, so Class.forName returns the Class
        // at once without rerunning this block.
        grammarInfo = (GrammarInfo)(new GrammarInfoImpl(rootTagMap, defaultImplementations, objectFactoryClass == null ? (objectFactoryClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory")) : objectFactoryClass));
        // A failed JAXBVersion lookup here aborts the whole static block before any map entry is
        // added.
        version = jaxbVersionClass == null ? (jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion")) : jaxbVersionClass;
        // Each put pairs the cached interface Class with the impl's name as a plain String. The
        // impl classes are therefore not loaded by this block, and a misspelled impl name goes
        // unnoticed until something resolves it. A duplicate key would silently replace the
        // earlier entry.
        defaultImplementations.put(completeCertificateRefsTypeClass == null ? (completeCertificateRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType")) : completeCertificateRefsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
        defaultImplementations.put(transformTypeClass == null ? (transformTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TransformType")) : transformTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl");
        defaultImplementations.put(signatureValueClass == null ? (signatureValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureValue")) : signatureValueClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueImpl");
        defaultImplementations.put(commitmentTypeIndicationClass == null ? (commitmentTypeIndicationClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeIndication")) : commitmentTypeIndicationClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeIndicationImpl");
        defaultImplementations.put(digestMethodClass == null ? (digestMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestMethod")) : digestMethodClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodImpl");
        defaultImplementations.put(qualifyingPropertiesTypeClass == null ? (qualifyingPropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesType")) : qualifyingPropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesTypeImpl");
        defaultImplementations.put(encapsulatedPKIDataTypeClass == null ? (encapsulatedPKIDataTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataType")) : encapsulatedPKIDataTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataTypeImpl");
        defaultImplementations.put(spkiDataTypeClass == null ? (spkiDataTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType")) : spkiDataTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl");
        defaultImplementations.put(digestAlgAndValueTypeClass == null ? (digestAlgAndValueTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType")) : digestAlgAndValueTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
        defaultImplementations.put(canonicalizationMethodTypeClass == null ? (canonicalizationMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType")) : canonicalizationMethodTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CanonicalizationMethodTypeImpl");
        defaultImplementations.put(signatureTypeClass == null ? (signatureTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureType")) : signatureTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl");
        // MgmtData's interface is first loaded here; the later rootTagMap entry for the
        // XML-Signature MgmtData element reads it from the cache.
        defaultImplementations.put(mgmtDataClass == null ? (mgmtDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.MgmtData")) : mgmtDataClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.MgmtDataImpl");
        defaultImplementations.put(otherCertStatusRefsTypeClass == null ? (otherCertStatusRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusRefsType")) : otherCertStatusRefsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusRefsTypeImpl");
        defaultImplementations.put(ocspRefsTypeClass == null ? (ocspRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefsType")) : ocspRefsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefsTypeImpl");
        defaultImplementations.put(objectIdentifierTypeClass == null ? (objectIdentifierTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType")) : objectIdentifierTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectIdentifierTypeImpl");
        defaultImplementations.put(refsOnlyTimeStampClass == null ? (refsOnlyTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RefsOnlyTimeStamp")) : refsOnlyTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RefsOnlyTimeStampImpl");
        defaultImplementations.put(retrievalMethodClass == null ? (retrievalMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod")) : retrievalMethodClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RetrievalMethodImpl");
        defaultImplementations.put(encapsulatedPKIDataClass == null ? (encapsulatedPKIDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIData")) : encapsulatedPKIDataClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.EncapsulatedPKIDataImpl");
        defaultImplementations.put(unsignedDataObjectPropertiesClass == null ? (unsignedDataObjectPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectProperties")) : unsignedDataObjectPropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesImpl");
        defaultImplementations.put(signaturePolicyIdentifierClass == null ? (signaturePolicyIdentifierClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier")) : signaturePolicyIdentifierClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierImpl");
        defaultImplementations.put(identifierTypeClass == null ? (identifierTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType")) : identifierTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl");
        defaultImplementations.put(crlIdentifierTypeClass == null ? (crlIdentifierTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierType")) : crlIdentifierTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl");
        defaultImplementations.put(revocationValuesTypeClass == null ? (revocationValuesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType")) : revocationValuesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
        defaultImplementations.put(signerRoleTypeClass == null ? (signerRoleTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType")) : signerRoleTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl");
        defaultImplementations.put(completeCertificateRefsClass == null ? (completeCertificateRefsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefs")) : completeCertificateRefsClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsImpl");
        defaultImplementations.put(certIDTypeClass == null ? (certIDTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertIDType")) : certIDTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl");
        defaultImplementations.put(signedPropertiesTypeClass == null ? (signedPropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType")) : signedPropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl");
        defaultImplementations.put(signaturePropertiesTypeClass == null ? (signaturePropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertiesType")) : signaturePropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertiesTypeImpl");
        // AnyType is registered here only, with no element name in rootTagMap.
        defaultImplementations.put(anyTypeClass == null ? (anyTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.AnyType")) : anyTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl");
        defaultImplementations.put(sigPolicyQualifiersListTypeClass == null ? (sigPolicyQualifiersListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType")) : sigPolicyQualifiersListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl");
        defaultImplementations.put(canonicalizationMethodClass == null ? (canonicalizationMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod")) : canonicalizationMethodClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CanonicalizationMethodImpl");
        defaultImplementations.put(timeStampTypeClass == null ? (timeStampTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TimeStampType")) : timeStampTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
        defaultImplementations.put(includeTypeClass == null ? (includeTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.IncludeType")) : includeTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.IncludeTypeImpl");
        // Both the key lookup and the impl name use '$' binary names, matching the nested
        // interface and the static nested impl class.
        defaultImplementations.put(spkiDataTypeSPKISexpClass == null ? (spkiDataTypeSPKISexpClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType$SPKISexp")) : spkiDataTypeSPKISexpClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl$SPKISexpImpl");
        defaultImplementations.put(qualifyingPropertiesReferenceTypeClass == null ? (qualifyingPropertiesReferenceTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReferenceType")) : qualifyingPropertiesReferenceTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceTypeImpl");
        defaultImplementations.put(crlValuesTypeClass == null ? (crlValuesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType")) : crlValuesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLValuesTypeImpl");
        // Nested X509IssuerSerial key; the top-level X509IssuerSerialType gets its own separate
        // entry later.
        defaultImplementations.put(x509DataTypeX509IssuerSerialClass == null ? (x509DataTypeX509IssuerSerialClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType$X509IssuerSerial")) : x509DataTypeX509IssuerSerialClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl$X509IssuerSerialImpl");
        defaultImplementations.put(dataObjectFormatClass == null ? (dataObjectFormatClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DataObjectFormat")) : dataObjectFormatClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DataObjectFormatImpl");
        defaultImplementations.put(referenceTypeClass == null ? (referenceTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ReferenceType")) : referenceTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
        defaultImplementations.put(signedDataObjectPropertiesTypeClass == null ? (signedDataObjectPropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType")) : signedDataObjectPropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl");
        // Nested X509CRL key with its '$'-named nested impl.
        defaultImplementations.put(x509DataTypeX509CRLClass == null ? (x509DataTypeX509CRLClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType$X509CRL")) : x509DataTypeX509CRLClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl$X509CRLImpl");
        defaultImplementations.put(rsaKeyValueClass == null ? (rsaKeyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValue")) : rsaKeyValueClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl");
        defaultImplementations.put(digestMethodTypeClass == null ? (digestMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType")) : digestMethodTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl");
        defaultImplementations.put(commitmentTypeQualifiersListTypeClass == null ? (commitmentTypeQualifiersListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeQualifiersListType")) : commitmentTypeQualifiersListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeQualifiersListTypeImpl");
        defaultImplementations.put(archiveTimeStampClass == null ? (archiveTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ArchiveTimeStamp")) : archiveTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ArchiveTimeStampImpl");
        defaultImplementations.put(manifestClass == null ? (manifestClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Manifest")) : manifestClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ManifestImpl");
        defaultImplementations.put(revocationValuesClass == null ? (revocationValuesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RevocationValues")) : revocationValuesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesImpl");
        defaultImplementations.put(retrievalMethodTypeClass == null ? (retrievalMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethodType")) : retrievalMethodTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RetrievalMethodTypeImpl");
        defaultImplementations.put(signaturePropertiesClass == null ? (signaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperties")) : signaturePropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertiesImpl");
        defaultImplementations.put(signatureTimeStampClass == null ? (signatureTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureTimeStamp")) : signatureTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTimeStampImpl");
        defaultImplementations.put(certIDListTypeClass == null ? (certIDListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType")) : certIDListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl");
        defaultImplementations.put(signedDataObjectPropertiesClass == null ? (signedDataObjectPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectProperties")) : signedDataObjectPropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesImpl");
        defaultImplementations.put(integerListTypeClass == null ? (integerListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType")) : integerListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.IntegerListTypeImpl");
        defaultImplementations.put(spUserNoticeTypeClass == null ? (spUserNoticeTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType")) : spUserNoticeTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl");
        defaultImplementations.put(signedSignaturePropertiesClass == null ? (signedSignaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedSignatureProperties")) : signedSignaturePropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesImpl");
        defaultImplementations.put(documentationReferencesTypeClass == null ? (documentationReferencesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType")) : documentationReferencesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl");
        // Nested DocumentationReference, whose binary name carries the outer
        // DocumentationReferencesType before the '$'.
        defaultImplementations.put(documentationReferencesTypeDocumentationReferenceClass == null ? (documentationReferencesTypeDocumentationReferenceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType$DocumentationReference")) : documentationReferencesTypeDocumentationReferenceClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl");
        defaultImplementations.put(spUserNoticeClass == null ? (spUserNoticeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPUserNotice")) : spUserNoticeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeImpl");
        defaultImplementations.put(transformsClass == null ? (transformsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Transforms")) : transformsClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsImpl");
        defaultImplementations.put(referenceClass == null ? (referenceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Reference")) : referenceClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl");
        defaultImplementations.put(certifiedRolesListTypeClass == null ? (certifiedRolesListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertifiedRolesListType")) : certifiedRolesListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertifiedRolesListTypeImpl");
        defaultImplementations.put(sigAndRefsTimeStampClass == null ? (sigAndRefsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigAndRefsTimeStamp")) : sigAndRefsTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SigAndRefsTimeStampImpl");
        defaultImplementations.put(signatureClass == null ? (signatureClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Signature")) : signatureClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureImpl");
        defaultImplementations.put(keyInfoClass == null ? (keyInfoClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyInfo")) : keyInfoClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyInfoImpl");
        defaultImplementations.put(rsaKeyValueTypeClass == null ? (rsaKeyValueTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValueType")) : rsaKeyValueTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueTypeImpl");
        defaultImplementations.put(signatureValueTypeClass == null ? (signatureValueTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureValueType")) : signatureValueTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureValueTypeImpl");
        defaultImplementations.put(certificateValuesTypeClass == null ? (certificateValuesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType")) : certificateValuesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
        // Nested X509SubjectName, again using '$' for both the interface and the impl.
        defaultImplementations.put(x509DataTypeX509SubjectNameClass == null ? (x509DataTypeX509SubjectNameClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType$X509SubjectName")) : x509DataTypeX509SubjectNameClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl$X509SubjectNameImpl");
        defaultImplementations.put(transformClass == null ? (transformClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Transform")) : transformClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl");
        defaultImplementations.put(signingTimeClass == null ? (signingTimeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigningTime")) : signingTimeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningTimeImpl");
        defaultImplementations.put(signatureMethodTypeClass == null ? (signatureMethodTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType")) : signatureMethodTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl");
        defaultImplementations.put(individualDataObjectsTimeStampClass == null ? (individualDataObjectsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.IndividualDataObjectsTimeStamp")) : individualDataObjectsTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.IndividualDataObjectsTimeStampImpl");
        // Nested HMACOutputLength inside SignatureMethodType and SignatureMethodTypeImpl.
        defaultImplementations.put(signatureMethodTypeHMACOutputLengthClass == null ? (signatureMethodTypeHMACOutputLengthClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethodType$HMACOutputLength")) : signatureMethodTypeHMACOutputLengthClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl");
        // The name string targets this package's Object interface, so the key is never
        // java.lang.Object.
        defaultImplementations.put(objectClass == null ? (objectClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Object")) : objectClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectImpl");
        defaultImplementations.put(qualifyingPropertiesReferenceClass == null ? (qualifyingPropertiesReferenceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReference")) : qualifyingPropertiesReferenceClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceImpl");
        defaultImplementations.put(keyValueTypeClass == null ? (keyValueTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyValueType")) : keyValueTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl");
        defaultImplementations.put(digestValueClass == null ? (digestValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestValue")) : digestValueClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestValueImpl");
        defaultImplementations.put(signerRoleClass == null ? (signerRoleClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignerRole")) : signerRoleClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleImpl");
        defaultImplementations.put(transformsTypeClass == null ? (transformsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TransformsType")) : transformsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl");
        defaultImplementations.put(ocspValuesTypeClass == null ? (ocspValuesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OCSPValuesType")) : ocspValuesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPValuesTypeImpl");
        defaultImplementations.put(spkiDataClass == null ? (spkiDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIData")) : spkiDataClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataImpl");
        defaultImplementations.put(x509DataTypeClass == null ? (x509DataTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType")) : x509DataTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl");
        // First lookup of SignatureMethod; it happens here, well before that Class is needed for
        // the first rootTagMap entry.
        defaultImplementations.put(signatureMethodClass == null ? (signatureMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethod")) : signatureMethodClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodImpl");
        defaultImplementations.put(signaturePolicyIdTypeClass == null ? (signaturePolicyIdTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType")) : signaturePolicyIdTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl");
        defaultImplementations.put(otherCertStatusValuesTypeClass == null ? (otherCertStatusValuesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType")) : otherCertStatusValuesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl");
        defaultImplementations.put(keyValueClass == null ? (keyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyValue")) : keyValueClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueImpl");
        defaultImplementations.put(qualifyingPropertiesClass == null ? (qualifyingPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingProperties")) : qualifyingPropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesImpl");
        defaultImplementations.put(signedPropertiesClass == null ? (signedPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedProperties")) : signedPropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesImpl");
        defaultImplementations.put(signingCertificateClass == null ? (signingCertificateClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigningCertificate")) : signingCertificateClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningCertificateImpl");
        // Nested EncapsulatedX509Certificate with its '$'-named nested impl.
        defaultImplementations.put(certificateValuesTypeEncapsulatedX509CertificateClass == null ? (certificateValuesTypeEncapsulatedX509CertificateClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType$EncapsulatedX509Certificate")) : certificateValuesTypeEncapsulatedX509CertificateClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl");
        defaultImplementations.put(dataObjectFormatTypeClass == null ? (dataObjectFormatTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DataObjectFormatType")) : dataObjectFormatTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DataObjectFormatTypeImpl");
        defaultImplementations.put(signedInfoClass == null ? (signedInfoClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedInfo")) : signedInfoClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedInfoImpl");
        defaultImplementations.put(crlRefsTypeClass == null ? (crlRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLRefsType")) : crlRefsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefsTypeImpl");
        defaultImplementations.put(signatureProductionPlaceClass == null ? (signatureProductionPlaceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace")) : signatureProductionPlaceClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl");
        defaultImplementations.put(signatureProductionPlaceTypeClass == null ? (signatureProductionPlaceTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType")) : signatureProductionPlaceTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl");
        defaultImplementations.put(counterSignatureTypeClass == null ? (counterSignatureTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CounterSignatureType")) : counterSignatureTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl");
        defaultImplementations.put(counterSignatureClass == null ? (counterSignatureClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CounterSignature")) : counterSignatureClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureImpl");
        defaultImplementations.put(manifestTypeClass == null ? (manifestTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ManifestType")) : manifestTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ManifestTypeImpl");
        defaultImplementations.put(unsignedDataObjectPropertiesTypeClass == null ? (unsignedDataObjectPropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesType")) : unsignedDataObjectPropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl");
        defaultImplementations.put(unsignedPropertiesClass == null ? (unsignedPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedProperties")) : unsignedPropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedPropertiesImpl");
        defaultImplementations.put(objectTypeClass == null ? (objectTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ObjectType")) : objectTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectTypeImpl");
        defaultImplementations.put(claimedRolesListTypeClass == null ? (claimedRolesListTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ClaimedRolesListType")) : claimedRolesListTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ClaimedRolesListTypeImpl");
        // Nested XPath inside TransformType and TransformTypeImpl.
        defaultImplementations.put(transformTypeXPathClass == null ? (transformTypeXPathClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TransformType$XPath")) : transformTypeXPathClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl$XPathImpl");
        // Nested X509Certificate inside X509DataType and X509DataTypeImpl.
        defaultImplementations.put(x509DataTypeX509CertificateClass == null ? (x509DataTypeX509CertificateClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType$X509Certificate")) : x509DataTypeX509CertificateClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl$X509CertificateImpl");
        defaultImplementations.put(signaturePolicyIdentifierTypeClass == null ? (signaturePolicyIdentifierTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType")) : signaturePolicyIdentifierTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl");
        defaultImplementations.put(keyInfoTypeClass == null ? (keyInfoTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyInfoType")) : keyInfoTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyInfoTypeImpl");
        defaultImplementations.put(unsignedSignaturePropertiesClass == null ? (unsignedSignaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignatureProperties")) : unsignedSignaturePropertiesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesImpl");
        defaultImplementations.put(commitmentTypeIndicationTypeClass == null ? (commitmentTypeIndicationTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeIndicationType")) : commitmentTypeIndicationTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CommitmentTypeIndicationTypeImpl");
        defaultImplementations.put(certificateValuesClass == null ? (certificateValuesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValues")) : certificateValuesClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesImpl");
        defaultImplementations.put(spuriClass == null ? (spuriClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPURI")) : spuriClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SPURIImpl");
        defaultImplementations.put(ocspIdentifierTypeClass == null ? (ocspIdentifierTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierType")) : ocspIdentifierTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl");
        defaultImplementations.put(pgpDataClass == null ? (pgpDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.PGPData")) : pgpDataClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.PGPDataImpl");
        defaultImplementations.put(unsignedPropertiesTypeClass == null ? (unsignedPropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType")) : unsignedPropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedPropertiesTypeImpl");
        defaultImplementations.put(objectIdentifierClass == null ? (objectIdentifierClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifier")) : objectIdentifierClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.ObjectIdentifierImpl");
        defaultImplementations.put(noticeReferenceTypeClass == null ? (noticeReferenceTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType")) : noticeReferenceTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl");
        defaultImplementations.put(completeRevocationRefsTypeClass == null ? (completeRevocationRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType")) : completeRevocationRefsTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
        defaultImplementations.put(signedInfoTypeClass == null ? (signedInfoTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedInfoType")) : signedInfoTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedInfoTypeImpl");
        defaultImplementations.put(timeStampClass == null ? (timeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TimeStamp")) : timeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampImpl");
        // Nested OtherCertificate inside CertificateValuesType and CertificateValuesTypeImpl.
        defaultImplementations.put(certificateValuesTypeOtherCertificateClass == null ? (certificateValuesTypeOtherCertificateClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType$OtherCertificate")) : certificateValuesTypeOtherCertificateClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$OtherCertificateImpl");
        defaultImplementations.put(allDataObjectsTimeStampClass == null ? (allDataObjectsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.AllDataObjectsTimeStamp")) : allDataObjectsTimeStampClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.AllDataObjectsTimeStampImpl");
        defaultImplementations.put(signedSignaturePropertiesTypeClass == null ? (signedSignaturePropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType")) : signedSignaturePropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl");
        defaultImplementations.put(completeRevocationRefsClass == null ? (completeRevocationRefsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefs")) : completeRevocationRefsClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsImpl");
        defaultImplementations.put(dsaKeyValueTypeClass == null ? (dsaKeyValueTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValueType")) : dsaKeyValueTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueTypeImpl");
        defaultImplementations.put(signaturePropertyClass == null ? (signaturePropertyClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperty")) : signaturePropertyClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertyImpl");
        defaultImplementations.put(keyNameClass == null ? (keyNameClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyName")) : keyNameClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyNameImpl");
        defaultImplementations.put(signaturePropertyTypeClass == null ? (signaturePropertyTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyType")) : signaturePropertyTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePropertyTypeImpl");
        defaultImplementations.put(x509IssuerSerialTypeClass == null ? (x509IssuerSerialTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509IssuerSerialType")) : x509IssuerSerialTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl");
        // Nested X509SKI inside X509DataType and X509DataTypeImpl.
        defaultImplementations.put(x509DataTypeX509SKIClass == null ? (x509DataTypeX509SKIClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509DataType$X509SKI")) : x509DataTypeX509SKIClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataTypeImpl$X509SKIImpl");
        defaultImplementations.put(crlRefTypeClass == null ? (crlRefTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLRefType")) : crlRefTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefTypeImpl");
        defaultImplementations.put(x509DataClass == null ? (x509DataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509Data")) : x509DataClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.X509DataImpl");
        defaultImplementations.put(pgpDataTypeClass == null ? (pgpDataTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.PGPDataType")) : pgpDataTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.PGPDataTypeImpl");
        defaultImplementations.put(dsaKeyValueClass == null ? (dsaKeyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValue")) : dsaKeyValueClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl");
        defaultImplementations.put(unsignedSignaturePropertiesTypeClass == null ? (unsignedSignaturePropertiesTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType")) : unsignedSignaturePropertiesTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl");
        // 134th and final defaultImplementations put, still under the 192-entry resize threshold
        // set by the initial capacity.
        defaultImplementations.put(ocspRefTypeClass == null ? (ocspRefTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.OCSPRefType")) : ocspRefTypeClass, "com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPRefTypeImpl");
        // Every rootTagMap value below is an interface that was already loaded while filling
        // defaultImplementations. So in each of these statements the null test finds the cached
        // Class, and the classForName branch does not run. A fresh QName is built per entry, and
        // equals on namespace and local name makes later lookups match it.
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod"), signatureMethodClass == null ? (signatureMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureMethod")) : signatureMethodClass);
        // First entry in the XAdES namespace; XAdES and XML-Signature entries are interleaved and
        // their order does not affect lookups.
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "IndividualDataObjectsTimeStamp"), individualDataObjectsTimeStampClass == null ? (individualDataObjectsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.IndividualDataObjectsTimeStamp")) : individualDataObjectsTimeStampClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "QualifyingPropertiesReference"), qualifyingPropertiesReferenceClass == null ? (qualifyingPropertiesReferenceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingPropertiesReference")) : qualifyingPropertiesReferenceClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyName"), keyNameClass == null ? (keyNameClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyName")) : keyNameClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms"), transformsClass == null ? (transformsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Transforms")) : transformsClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "X509Data"), x509DataClass == null ? (x509DataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.X509Data")) : x509DataClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "EncapsulatedPKIData"), encapsulatedPKIDataClass == null ? (encapsulatedPKIDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIData")) : encapsulatedPKIDataClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Manifest"), manifestClass == null ? (manifestClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Manifest")) : manifestClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo"), keyInfoClass == null ? (keyInfoClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyInfo")) : keyInfoClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SPUserNotice"), spUserNoticeClass == null ? (spUserNoticeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPUserNotice")) : spUserNoticeClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Reference"), referenceClass == null ? (referenceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Reference")) : referenceClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SigAndRefsTimeStamp"), sigAndRefsTimeStampClass == null ? (sigAndRefsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigAndRefsTimeStamp")) : sigAndRefsTimeStampClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "UnsignedProperties"), unsignedPropertiesClass == null ? (unsignedPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedProperties")) : unsignedPropertiesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "UnsignedDataObjectProperties"), unsignedDataObjectPropertiesClass == null ? (unsignedDataObjectPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectProperties")) : unsignedDataObjectPropertiesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "CompleteRevocationRefs"), completeRevocationRefsClass == null ? (completeRevocationRefsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefs")) : completeRevocationRefsClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod"), retrievalMethodClass == null ? (retrievalMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod")) : retrievalMethodClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureValue"), signatureValueClass == null ? (signatureValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureValue")) : signatureValueClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "KeyValue"), keyValueClass == null ? (keyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.KeyValue")) : keyValueClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "CounterSignature"), counterSignatureClass == null ? (counterSignatureClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CounterSignature")) : counterSignatureClass);
        // The XML-Signature Signature element maps to the element interface, not to SignatureType.
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Signature"), signatureClass == null ? (signatureClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Signature")) : signatureClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignedInfo"), signedInfoClass == null ? (signedInfoClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedInfo")) : signedInfoClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignatureTimeStamp"), signatureTimeStampClass == null ? (signatureTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureTimeStamp")) : signatureTimeStampClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "CommitmentTypeIndication"), commitmentTypeIndicationClass == null ? (commitmentTypeIndicationClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CommitmentTypeIndication")) : commitmentTypeIndicationClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty"), signaturePropertyClass == null ? (signaturePropertyClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperty")) : signaturePropertyClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureProperties"), signaturePropertiesClass == null ? (signaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProperties")) : signaturePropertiesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignaturePolicyIdentifier"), signaturePolicyIdentifierClass == null ? (signaturePolicyIdentifierClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier")) : signaturePolicyIdentifierClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignedDataObjectProperties"), signedDataObjectPropertiesClass == null ? (signedDataObjectPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectProperties")) : signedDataObjectPropertiesClass);
        // The local name "Object" maps to this package's Object interface.
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Object"), objectClass == null ? (objectClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Object")) : objectClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "SPKIData"), spkiDataClass == null ? (spkiDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIData")) : spkiDataClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue"), rsaKeyValueClass == null ? (rsaKeyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValue")) : rsaKeyValueClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SPURI"), spuriClass == null ? (spuriClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SPURI")) : spuriClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestMethod"), digestMethodClass == null ? (digestMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestMethod")) : digestMethodClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignatureProductionPlace"), signatureProductionPlaceClass == null ? (signatureProductionPlaceClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace")) : signatureProductionPlaceClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignerRole"), signerRoleClass == null ? (signerRoleClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignerRole")) : signerRoleClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "PGPData"), pgpDataClass == null ? (pgpDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.PGPData")) : pgpDataClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "Transform"), transformClass == null ? (transformClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.Transform")) : transformClass);
        // If another statement reused this QName, the later put would replace this entry.
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "MgmtData"), mgmtDataClass == null ? (mgmtDataClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.MgmtData")) : mgmtDataClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "CertificateValues"), certificateValuesClass == null ? (certificateValuesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CertificateValues")) : certificateValuesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "CompleteCertificateRefs"), completeCertificateRefsClass == null ? (completeCertificateRefsClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefs")) : completeCertificateRefsClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignedSignatureProperties"), signedSignaturePropertiesClass == null ? (signedSignaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedSignatureProperties")) : signedSignaturePropertiesClass);
        // The XAdES QualifyingProperties element maps to the element interface, not to
        // QualifyingPropertiesType.
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "QualifyingProperties"), qualifyingPropertiesClass == null ? (qualifyingPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.QualifyingProperties")) : qualifyingPropertiesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "AllDataObjectsTimeStamp"), allDataObjectsTimeStampClass == null ? (allDataObjectsTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.AllDataObjectsTimeStamp")) : allDataObjectsTimeStampClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "RefsOnlyTimeStamp"), refsOnlyTimeStampClass == null ? (refsOnlyTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RefsOnlyTimeStamp")) : refsOnlyTimeStampClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "DataObjectFormat"), dataObjectFormatClass == null ? (dataObjectFormatClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DataObjectFormat")) : dataObjectFormatClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SigningTime"), signingTimeClass == null ? (signingTimeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigningTime")) : signingTimeClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "UnsignedSignatureProperties"), unsignedSignaturePropertiesClass == null ? (unsignedSignaturePropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignatureProperties")) : unsignedSignaturePropertiesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "TimeStamp"), timeStampClass == null ? (timeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.TimeStamp")) : timeStampClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue"), dsaKeyValueClass == null ? (dsaKeyValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValue")) : dsaKeyValueClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "ObjectIdentifier"), objectIdentifierClass == null ? (objectIdentifierClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifier")) : objectIdentifierClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "RevocationValues"), revocationValuesClass == null ? (revocationValuesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.RevocationValues")) : revocationValuesClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SigningCertificate"), signingCertificateClass == null ? (signingCertificateClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SigningCertificate")) : signingCertificateClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "DigestValue"), digestValueClass == null ? (digestValueClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.DigestValue")) : digestValueClass);
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "ArchiveTimeStamp"), archiveTimeStampClass == null ? (archiveTimeStampClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.ArchiveTimeStamp")) : archiveTimeStampClass);
        rootTagMap.put(new QName("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod"), canonicalizationMethodClass == null ? (canonicalizationMethodClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethod")) : canonicalizationMethodClass);
        // 55th and final rootTagMap put, after which the maps stop changing in this class.
        rootTagMap.put(new QName("http://uri.etsi.org/01903/v1.2.2#", "SignedProperties"), signedPropertiesClass == null ? (signedPropertiesClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.SignedProperties")) : signedPropertiesClass);
    }
}
