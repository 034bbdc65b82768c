/*
 * Builds, holds and DER-encodes one signer of a SignedData. New signers take the content bytes
 * from the parent SignedData. With a key at construction, the content is signed at once. Otherwise
 * addAuthenticatedAtts later adds contentType and messageDigest to the signed attributes and signs
 * their DER SET instead. Parsed signers are filled from decoded fields and need
 * setSignedDataContainer before anything reads the parent. Attributes are Vectors of Attribute,
 * looked up by type OID through find and merged so each type appears once; getCADESType classifies
 * the signature by which types are present, and encode writes everything backwards into a
 * BAOSInvertido.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Vector;

/**
 * A signer of a PKCS#7/CMS SignedData (RFC 5652 SignerInfo): who signs (issuer and serial number,
 * or subject key identifier), the digest and signature algorithms, the signed (authenticated) and
 * unsigned (unauthenticated) attributes and the signature value. With signed attributes the
 * signature covers their DER SET; without them, the content itself.
 */
public class SignerInfo {

    /**
     * Shared logger: addAuthenticatedAtts traces at level 20 and getRealDigestSigned reports
     * encoding failures at level 10.
     */
    private static Log log = Util.getLog(SignerInfo.class);

    /** Attribute types (OIDs) this class looks at */
    private static final String CONTENT_TYPE = "1.2.840.113549.1.9.3";
    private static final String MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
    private static final String SIGNING_CERTIFICATE = "1.2.840.113549.1.9.16.2.12";
    private static final String SIGNING_CERTIFICATE_V2 = "1.2.840.113549.1.9.16.2.47";
    private static final String OTHER_SIGNING_CERTIFICATE = "1.2.840.113549.1.9.16.2.19";
    private static final String SIG_POLICY_ID = "1.2.840.113549.1.9.16.2.15";
    private static final String TIME_STAMP_TOKEN = "1.2.840.113549.1.9.16.2.14";
    private static final String CERTIFICATE_REFS = "1.2.840.113549.1.9.16.2.21";
    private static final String REVOCATION_REFS = "1.2.840.113549.1.9.16.2.22";
    private static final String CERT_VALUES = "1.2.840.113549.1.9.16.2.23";
    private static final String REVOCATION_VALUES = "1.2.840.113549.1.9.16.2.24";
    /**
     * ESC_TIME_STAMP and CERT_CRL_TIMESTAMP are what separate the type 1 and type 2 X forms in
     * getCADESType; when both are present, type 1 wins.
     */
    private static final String ESC_TIME_STAMP = "1.2.840.113549.1.9.16.2.25";
    private static final String CERT_CRL_TIMESTAMP = "1.2.840.113549.1.9.16.2.26";
    private static final String ARCHIVE_TIMESTAMP = "1.2.840.113549.1.9.16.2.27";
    /**
     * Either archive time-stamp version raises an X-L form to A.
     */
    private static final String ARCHIVE_TIMESTAMP_V2 = "1.2.840.113549.1.9.16.2.48";

    /** 1 when the signer is named by issuer and serial number, 3 by subject key identifier */
    public BigInteger version;

    /**
     * The constructors never keep both identifiers. encode names the signer by
     * issuerAndSerialNumber when it is non-null and otherwise writes keyIdentifier, so one of them
     * must be present.
     */
    private IssuerAndSerialNumber issuerAndSerialNumber;
    private byte[] keyIdentifier;
    private AlgorithmID digestAlgID;
    private AlgorithmID encryptAlgID;
    /**
     * Null until a signature is made or parsed; encode writes it without a check, so it must be
     * set before encoding.
     */
    private byte[] signature;
    /**
     * Insertion order affects neither the bytes signed nor the bytes encoded, because
     * encodeAttributes sorts the encodings. Both vectors are handed out and taken in by reference,
     * so outside changes show up here.
     */
    private Vector authenticatedAtts = new Vector();
    private Vector unAuthenticatedAtts = new Vector();
    /** The SignedData signed, for the content and its type */
    private PKCS7SignedData parent;

    /**
     * A parsed signer named by issuer and serial number
     */
    public SignerInfo(IssuerAndSerialNumber issuerAndSerialNumber, AlgorithmID digestAlgID,
                      AlgorithmID encryptAlgID, byte[] signature, BigInteger version) {
        // Parsed signer: parent stays null until setSignedDataContainer, which
        // addAuthenticatedAtts needs.
        this.issuerAndSerialNumber = issuerAndSerialNumber;
        this.digestAlgID = digestAlgID;
        this.encryptAlgID = encryptAlgID;
        this.signature = signature;
        this.version = version;
    }

    /**
     * A parsed signer named by subject key identifier
     */
    public SignerInfo(byte[] keyIdentifier, AlgorithmID digestAlgID,
                      AlgorithmID encryptAlgID, byte[] signature, BigInteger version) {
        this.keyIdentifier = keyIdentifier;
        this.digestAlgID = digestAlgID;
        this.encryptAlgID = encryptAlgID;
        this.signature = signature;
        this.version = version;
    }

    /**
     * A new signer of parent, named by subject key identifier. With a key, the content is signed
     * now (no signed attributes); without one, addAuthenticatedAtts signs later.
     */
    public SignerInfo(PKCS7SignedData parent, PrivateKey key, byte[] keyIdentifier,
                      String digestAlgorithm, ProviderInfoSet providers) throws Exception {
        this.parent = parent;
        this.keyIdentifier = keyIdentifier;
        // Version 3 goes with the subjectKeyIdentifier choice, as RFC 5652 requires.
        this.version = new BigInteger("3");
        init(key, digestAlgorithm, providers);
    }

    /**
     * A new signer of parent, named by issuer and serial number. With a key, the content is signed
     * now (no signed attributes); without one, addAuthenticatedAtts signs later.
     */
    public SignerInfo(PKCS7SignedData parent, PrivateKey key, IssuerAndSerialNumber issuerAndSerialNumber,
                      String digestAlgorithm, ProviderInfoSet providers) throws Exception {
        this.parent = parent;
        this.issuerAndSerialNumber = issuerAndSerialNumber;
        // Version 1 goes with the issuerAndSerialNumber choice.
        this.version = new BigInteger("1");
        init(key, digestAlgorithm, providers);
    }

    /**
     * A new signer from its parameters: container, key (or none, to sign later through
     * addAuthenticatedAtts), issuer and serial number or key identifier, digest algorithm.
     */
    public SignerInfo(ParamsSignerInfo params) throws Exception {
        this.parent = params.getContainerRef();
        this.issuerAndSerialNumber = params.getISNCert();
        // When the parameters carry both identifiers, the issuer and serial number wins and the
        // key identifier is dropped.
        this.keyIdentifier = issuerAndSerialNumber == null ? params.getKeyIdentifier() : null;
        this.version = new BigInteger(issuerAndSerialNumber == null ? "3" : "1");
        // An explicit digest algorithm takes precedence over the hash algorithm; if the chosen one
        // is null or empty, init falls back to SHA1.
        String digestAlgorithm = params.getDigestAlgorithm() != null ? params.getDigestAlgorithm() : params.getHashAlg();
        init(params.getPrivateKey(), digestAlgorithm, params.getProviders());
    }

    private void init(PrivateKey key, String digestAlgorithm, ProviderInfoSet providers) throws Exception {
        // A null or empty name defaults to SHA1, so digestAlgID is always set after init.
        if (digestAlgorithm == null || digestAlgorithm.length() == 0) {
            digestAlgorithm = "SHA1";
        }
        digestAlgID = AlgorithmID.getAlgOIDByName(digestAlgorithm);
        if (key != null) {
            // The signature OID is looked up from the key's algorithm name alone, e.g. "RSA"; the
            // combined digest-with-key algorithm is only built in getSignature.
            encryptAlgID = AlgorithmID.getAlgOIDByName(key.getAlgorithm());
            // A null content leaves signature null: the signer then waits for addAuthenticatedAtts
            // to produce the signature.
            byte[] content = parent.getDigestInputProcess();
            if (content != null) {
                Signature sig = getSignature(digestAlgorithm, key, providers, null);
                sig.update(content);
                signature = sig.sign();
            }
        }
    }

    /** The SignedData this parsed signer belongs to */
    public void setSignedDataContainer(PKCS7SignedData container) {
        // Must be called on a parsed signer before addAuthenticatedAtts, which reads the content
        // and its type from the parent.
        this.parent = container;
    }

    /**
     * Whether this signer is well formed as a countersignature (RFC 5652, 11.4): its signed
     * attributes, if any, hold a message digest and no content type
     */
    public boolean isValidCounterSignature() {
        // With no signed attributes there is nothing to check, so the signer counts as valid.
        if (!hastAuthenticatedAtt()) {
            return true;
        }
        return find(authenticatedAtts, MESSAGE_DIGEST) != null && find(authenticatedAtts, CONTENT_TYPE) == null;
    }

    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
        return issuerAndSerialNumber;
    }

    public byte[] getKeyIdentifier() {
        return keyIdentifier;
    }

    public AlgorithmID getDigestAlgID() {
        return digestAlgID;
    }

    public AlgorithmID getEncryptAlgID() {
        return encryptAlgID;
    }

    public void setEncryptAlgID(AlgorithmID encryptAlgID) {
        this.encryptAlgID = encryptAlgID;
    }

    /** The signature value */
    public byte[] getSignature() {
        return signature;
    }

    /** The signed attributes (Attribute), empty when there are none */
    public Vector getAuthenticatedAtts() {
        return authenticatedAtts;
    }

    /** The unsigned attributes (Attribute), empty when there are none */
    public Vector getUnAuthenticatedAtts() {
        return unAuthenticatedAtts;
    }

    /** Sets the signed attributes as parsed (does not sign) */
    public void setAuthenticatedAtt(Vector attributes) {
        // A null list becomes empty, so hastAuthenticatedAtt and the lookups see no attributes
        // rather than failing; a non-null Vector is kept itself, not copied.
        authenticatedAtts = attributes == null ? new Vector() : attributes;
    }

    /**
     * Adds unsigned attributes; one of a type already present replaces it
     */
    public void setUnAuthenticatedAtt(Vector attributes) {
        // Null is ignored and the existing unsigned attributes stay.
        if (attributes != null) {
            merge(unAuthenticatedAtts, attributes);
        }
    }

    /**
     * Adds a signature time-stamp token (unsigned attribute id-aa-signatureTimeStampToken)
     * @param timeStampResp the DER encoding of the TSA's answer (a TimeStampResp); its token
     * (the ContentInfo with the SignedData) is what the attribute holds
     */
    public void addUnAuthenticatedAtts(byte[] timeStampResp) {
        // Only the token from the response is kept, not its status. Adding a second time-stamp
        // replaces the first, since merge keeps one attribute per type.
        Attribute attribute = new Attribute(TIME_STAMP_TOKEN);
        attribute.addValue(new AttributeValue(TimeStampResp.getInstance(timeStampResp).getTimeStampToken(), "PKCS7SignedData"));
        Vector v = new Vector(1);
        v.addElement(attribute);
        merge(unAuthenticatedAtts, v);
    }

    /** The unsigned attribute of the given type, or null */
    public Attribute getUnAuthenticatedAtt(String oid) {
        return find(unAuthenticatedAtts, oid);
    }

    /** The values (AttributeValue) of the unsigned attribute of the given type, or null */
    public Vector getUnAuthenticatedAttList(String oid) {
        // Null both when the attribute is absent and when it has no values list.
        Attribute attribute = find(unAuthenticatedAtts, oid);
        return attribute == null ? null : attribute.getValues();
    }

    /**
     * True only for a non-null, non-empty list; encode writes the [0] signed-attributes field only
     * then.
     */
    public boolean hastAuthenticatedAtt() {
        return authenticatedAtts != null && authenticatedAtts.size() > 0;
    }

    /**
     * Adds signed attributes (one of a type already present replaces it), completes them with
     * content type and message digest of the content when missing, and signs them with key.
     */
    public void addAuthenticatedAtts(Vector attributes, PrivateKey key, String digestAlgorithm,
                                     ProviderInfoSet providers) throws Exception {
        addAuthenticatedAtts(attributes, key, digestAlgorithm, providers, null);
    }

    /**
     * As addAuthenticatedAtts(Vector, PrivateKey, String, ProviderInfoSet), with the provider named
     * (null: the installed ones)
     */
    public void addAuthenticatedAtts(Vector attributes, PrivateKey key, String digestAlgorithm,
                                     String provider) throws Exception {
        addAuthenticatedAtts(attributes, key, digestAlgorithm, null, provider);
    }

    private void addAuthenticatedAtts(Vector attributes, PrivateKey key, String digestAlgorithm,
                                      ProviderInfoSet providers, String provider) throws Exception {
        log.writeTrace(20, "Entrando en addAuthenticatedAtts");
        // With no name given, the digest chosen at construction is kept. A name given replaces
        // digestAlgID, so the messageDigest value and the signature algorithm both follow it.
        if (digestAlgorithm == null || digestAlgorithm.length() == 0) {
            digestAlgorithm = digestAlgID.getImplementationName();
        } else {
            digestAlgID = AlgorithmID.getAlgOIDByName(digestAlgorithm);
        }
        // attributes must not be null, since merge reads its size. Caller attributes replace
        // same-type ones already present; a caller-supplied contentType or messageDigest
        // suppresses the defaults below.
        merge(authenticatedAtts, attributes);
        if (find(authenticatedAtts, CONTENT_TYPE) == null) {
            Attribute contentType = new Attribute(CONTENT_TYPE);
            // The contentType value is the type OID of the content the parent holds, so
            // parent.getData() must be a PKCS7.
            contentType.addValue(new AttributeValue(((PKCS7) parent.getData()).getObjectID(), "OID"));
            authenticatedAtts.insertElementAt(contentType, 0);
        }
        // A messageDigest supplied by the caller is kept as is and is not checked against the
        // content.
        if (find(authenticatedAtts, MESSAGE_DIGEST) == null) {
            byte[] content = parent.getDigestInputProcess();
            if (content == null) {
                // With no content bytes from the parent there is nothing to hash, so signing stops
                // here.
                throw new Exception("Sin contenido ni resumen no se puede calcular el atributo messageDigest");
            }
            // Provider choice is the set first, then the named provider, then the installed ones.
            // getSignature follows the same order, so digest and signature come from the same
            // source.
            MessageDigest md = providers != null ? digestAlgID.getMessageDigestInstance(providers)
                    : provider != null ? digestAlgID.getMessageDigestInstance(provider)
                    : digestAlgID.getMessageDigestInstance();
            Attribute messageDigest = new Attribute(MESSAGE_DIGEST);
            messageDigest.addValue(new AttributeValue(md.digest(content), "OctectString"));
            // Index 1 is always valid here, because the step above guarantees a contentType
            // attribute is already in the list.
            authenticatedAtts.insertElementAt(messageDigest, 1);
        }
        // A signature OID already set is kept; otherwise it comes from the key, which must
        // therefore be non-null here, as getSignature also needs.
        if (encryptAlgID == null) {
            encryptAlgID = AlgorithmID.getAlgOIDByName(key.getAlgorithm());
        }
        Signature sig = getSignature(digestAlgorithm, key, providers, provider);
        // With signed attributes, the signature covers their DER SET, not the content. The content
        // is bound only through messageDigest, so the attributes must be final before this call.
        sig.update(getRealDigestSigned());
        signature = sig.sign();
        log.writeTrace(20, "Saliendo de addAuthenticatedAtts");
    }

    private static Signature getSignature(String digestAlgorithm, PrivateKey key, ProviderInfoSet providers,
                                          String provider) throws Exception {
        // The JCA name is built as digest + "with" + key algorithm: "SHA256" and an RSA key give
        // "SHA256withRSA", which is then looked up as an OID.
        AlgorithmID signatureAlg = AlgorithmID.getAlgOIDByName(digestAlgorithm + "with" + key.getAlgorithm());
        Signature sig = providers != null ? signatureAlg.getSignatureInstance(providers)
                : provider != null ? signatureAlg.getSignatureInstance(provider)
                : signatureAlg.getSignatureInstance();
        // initSign rejects a key unsuitable for the algorithm here, before any data is fed.
        sig.initSign(key);
        return sig;
    }

    /**
     * The bytes the signature covers when there are signed attributes: their DER SET OF
     * @return the encoding, or null when it cannot be made
     */
    public byte[] getRealDigestSigned() {
        try {
            BAOSInvertido out = new BAOSInvertido();
            // The attribute contents go in first and the SET header after them, because
            // BAOSInvertido grows towards the front. The SET tag, not the [0] that encode uses, is
            // what RFC 5652 requires for the bytes signed.
            int length = encodeAttributes(authenticatedAtts, out);
            DerCoder.encodeSET(length, out);
            return out.toByteArray();
        } catch (Exception e) {
            log.writeTrace(10, "Error codificando los atributos firmados: " + e.getMessage());
            // Callers get null instead of an exception, so a failure shows only in the log.
            return null;
        }
    }

    /**
     * The DigestInfo (RFC 8017) of a digest: SEQUENCE { AlgorithmIdentifier { oid, NULL }, OCTET
     * STRING digest }, as an RSA signature holds it
     */
    public byte[] encodeDataSignOID(byte[] digest, String oid) throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        // Written innermost-last: the digest, its OCTET STRING header, NULL, the OID, then the two
        // SEQUENCE headers. A 20-byte digest becomes a 22-byte OCTET STRING.
        out.write(digest);
        DerCoder.encodeOCT(digest.length, out);
        // algStart marks where the AlgorithmIdentifier begins, so its SEQUENCE length covers only
        // the NULL and the OID.
        int algStart = out.size();
        DerCoder.encodeNull(out);
        DerCoder.encodeOID(oid, out);
        DerCoder.encodeSEQ(out.size() - algStart, out);
        // out.size() is the whole DigestInfo here, since the buffer started empty.
        DerCoder.encodeSEQ(out.size(), out);
        return out.toByteArray();
    }

    /**
     * The ESS signing certificate (signed attribute), or null
     */
    public SigningCertificate getSigningCertificate() {
        Attribute attribute = find(authenticatedAtts, SIGNING_CERTIFICATE);
        if (attribute == null || attribute.getValues() == null || attribute.getValues().isEmpty()) {
            return null;
        }
        // Only the first value is read; a value decoded as another type yields null rather than a
        // cast error.
        Object value = ((AttributeValue) attribute.getValues().elementAt(0)).valor;
        return value instanceof SigningCertificate ? (SigningCertificate) value : null;
    }

    /**
     * The value of the signed attribute messageDigest, or null
     */
    public byte[] getMessageDigest() {
        Attribute attribute = find(authenticatedAtts, MESSAGE_DIGEST);
        if (attribute == null || attribute.getValues() == null || attribute.getValues().isEmpty()) {
            return null;
        }
        Object value = ((AttributeValue) attribute.getValues().elementAt(0)).valor;
        return value instanceof byte[] ? (byte[]) value : null;
    }

    /**
     * The OID of the signature policy (signed attribute sigPolicyId), "" when the policy is
     * implied or absent
     */
    public String getPolicyOID() {
        Attribute attribute = find(authenticatedAtts, SIG_POLICY_ID);
        if (attribute == null || attribute.getValues() == null || attribute.getValues().isEmpty()) {
            return "";
        }
        Object value = ((AttributeValue) attribute.getValues().elementAt(0)).valor;
        // A policy identifier with no explicit policy id gives "", the same as an absent
        // attribute.
        if (value instanceof SignaturePolicyIdentifier
            && ((SignaturePolicyIdentifier) value).getSignaturePolicyId() != null) {
            return ((SignaturePolicyIdentifier) value).getSignaturePolicyId().getOIDSigPolicyId();
        }
        return "";
    }

    /**
     * The CAdES form of this signer (PKCS7SignedData.CADES_*): CADES_BAD_FORMED without a signing
     * certificate or signature policy attribute (PKCS7SignedData signs EPES with the policy alone);
     * then BES or EPES (signature policy), raised by the unsigned
     * attributes to T (time-stamp), C (certificate and revocation references), X type 1 or 2
     * (time-stamp over them), X-L (certificate and revocation values), X-L type 1 or 2, and A
     * (archive time-stamp).
     */
    public int getCADESType() {
        // A signature policy alone is enough to be well formed; otherwise one of the three
        // signing-certificate attributes must be signed.
        boolean policy = find(authenticatedAtts, SIG_POLICY_ID) != null;
        if (!policy
            && find(authenticatedAtts, SIGNING_CERTIFICATE) == null
            && find(authenticatedAtts, SIGNING_CERTIFICATE_V2) == null
            && find(authenticatedAtts, OTHER_SIGNING_CERTIFICATE) == null) {
            return PKCS7SignedData.CADES_BAD_FORMED;
        }
        int type = policy ? PKCS7SignedData.CADES_EPES : PKCS7SignedData.CADES_BES;
        // Each later level needs the one before: without a signature time-stamp the result stays
        // BES or EPES, whatever else is present.
        if (find(unAuthenticatedAtts, TIME_STAMP_TOKEN) == null) {
            return type;
        }
        type = PKCS7SignedData.CADES_T;
        // C needs both certificate and revocation references. With only one, or with values but no
        // references, the result stays T.
        if (find(unAuthenticatedAtts, CERTIFICATE_REFS) == null || find(unAuthenticatedAtts, REVOCATION_REFS) == null) {
            return type;
        }
        type = PKCS7SignedData.CADES_C;
        boolean values = find(unAuthenticatedAtts, CERT_VALUES) != null && find(unAuthenticatedAtts, REVOCATION_VALUES) != null;
        boolean escTimeStamp = find(unAuthenticatedAtts, ESC_TIME_STAMP) != null;
        boolean refsTimeStamp = find(unAuthenticatedAtts, CERT_CRL_TIMESTAMP) != null;
        // For example, a time-stamp, both refs, both values and an ESC time-stamp give XLONGTYPE1,
        // and adding an archive time-stamp makes it A. Without values, an archive time-stamp is
        // ignored.
        if (values) {
            type = escTimeStamp ? PKCS7SignedData.CADES_XLONGTYPE1
                    : refsTimeStamp ? PKCS7SignedData.CADES_XLONGTYPE2 : PKCS7SignedData.CADES_XLONG;
            if (find(unAuthenticatedAtts, ARCHIVE_TIMESTAMP) != null || find(unAuthenticatedAtts, ARCHIVE_TIMESTAMP_V2) != null) {
                type = PKCS7SignedData.CADES_A;
            }
        } else if (escTimeStamp) {
            type = PKCS7SignedData.CADES_XTYPE1;
        } else if (refsTimeStamp) {
            type = PKCS7SignedData.CADES_XTYPE2;
        }
        return type;
    }

    /**
     * DER encoding of the SignerInfo SEQUENCE into a BAOSInvertido
     */
    public void encode(OutputStream os) throws IOException {
        // os must be a BAOSInvertido, or the cast throws. Fields are written last to first, so the
        // SEQUENCE comes out in field order.
        BAOSInvertido out = (BAOSInvertido) os;
        // start marks the buffer size, so the final SEQUENCE length covers only this SignerInfo
        // even when the buffer already holds other data.
        int start = out.size();
        if (unAuthenticatedAtts != null && unAuthenticatedAtts.size() > 0) {
            int length = encodeAttributes(unAuthenticatedAtts, out);
            DerCoder.longitud(length, out);
            // Unsigned attributes are tagged [1], constructed, in place of the SET tag.
            DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        out.write(signature);
        // The signature is written as an OCTET STRING; both it and encryptAlgID must be set.
        DerCoder.encodeOCT(signature.length, out);
        encryptAlgID.encode(out);
        if (hastAuthenticatedAtt()) {
            int length = encodeAttributes(authenticatedAtts, out);
            DerCoder.longitud(length, out);
            // Signed attributes are tagged [0], constructed; the same contents under a SET tag are
            // what getRealDigestSigned signs.
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        digestAlgID.encode(out);
        if (issuerAndSerialNumber != null) {
            int isnStart = out.size();
            issuerAndSerialNumber.encode(out);
            // A SEQUENCE header is added here only when issuerAndSerialNumber does not write one
            // itself.
            if (!issuerAndSerialNumber.isExplicit) {
                DerCoder.encodeSEQ(out.size() - isnStart, out);
            }
        } else {
            // The key identifier is written as [0], primitive: an IMPLICIT OCTET STRING for the
            // subjectKeyIdentifier choice.
            out.write(keyIdentifier);
            DerCoder.longitud(keyIdentifier.length, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, false, out);
        }
        // version ends up first in the encoding because it is written last.
        DerCoder.encodeInt(version, out);
        DerCoder.encodeSEQ(out.size() - start, out);
    }

    /**
     * Writes the attributes as the content of a DER SET OF (sorted by their encodings)
     * @return the length written
     */
    private static int encodeAttributes(Vector attributes, BAOSInvertido out) throws IOException {
        // Each attribute is encoded on its own so the encodings can be compared and sorted, as DER
        // requires for a SET OF.
        byte[][] encodings = new byte[attributes.size()][];
        int length = 0;
        for (int i = 0; i < encodings.length; i++) {
            BAOSInvertido one = new BAOSInvertido();
            ((Attribute) attributes.elementAt(i)).encode(one);
            encodings[i] = one.toByteArray();
            length += encodings[i].length;
        }
        java.util.Arrays.sort(encodings, new java.util.Comparator() {
            public int compare(Object a, Object b) {
                byte[] x = (byte[]) a;
                byte[] y = (byte[]) b;
                for (int i = 0; i < x.length && i < y.length; i++) {
                    if (x[i] != y[i]) {
                        // Bytes compare unsigned: 0x0D (13) sorts before 0x81 (129), although 0x81
                        // as a signed Java byte is -127. When one encoding is a prefix of the
                        // other, the shorter comes first.
                        return (x[i] & 0xFF) - (y[i] & 0xFF);
                    }
                }
                return x.length - y.length;
            }
        });
        // the stream is written from the end: last element first
        for (int i = encodings.length - 1; i >= 0; i--) {
            out.write(encodings[i]);
        }
        // The returned length is the sum of all encodings; the caller uses it for the header it
        // writes in front.
        return length;
    }

    /**
     * The first attribute of that type wins and a null list finds nothing; oid must be non-null.
     */
    private static Attribute find(Vector attributes, String oid) {
        if (attributes == null) {
            return null;
        }
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attribute = (Attribute) attributes.elementAt(i);
            if (oid.equals(attribute.getType())) {
                return attribute;
            }
        }
        return null;
    }

    /** Adds the attributes to target; one of a type already there replaces it */
    private static void merge(Vector target, Vector attributes) {
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attribute = (Attribute) attributes.elementAt(i);
            // Replacement keeps the old position. When the incoming list itself holds two
            // attributes of one type, the later one takes the earlier one's place.
            Attribute old = find(target, attribute.getType());
            if (old != null) {
                target.setElementAt(attribute, target.indexOf(old));
            } else {
                target.addElement(attribute);
            }
        }
    }
}
