/*
 * Builds, parses, encrypts, decrypts and DER-encodes a PKCS#7/CMS EnvelopedData: content encrypted
 * under one symmetric content key, plus one RecipientInfo per recipient that carries that key
 * protected for that recipient. The encryption constructors generate or accept the content key,
 * encrypt the content through the JCE in fillEncryptedContent, record the IV or parameters the
 * cipher produced into the algorithm identifier, then wrap the key once per certificate. The
 * version is recomputed whenever recipients or originator data change. Decryption selects a
 * RecipientInfo by recipient type, recovers the key into secretKey and contentKeyBytes, and
 * decrypts with the parameters stored in the algorithm identifier. Parsing goes through the ASN.1
 * Compiler, while encoding writes back to front into a BAOSInvertido; a header-only reader and
 * getEncoded together support content that is streamed separately.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KEKIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KEKRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyAgreeRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyTransRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.ParamsDecryptInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.PasswordRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientInfos;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CRLException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public class PKCS7EnvelopedData implements PKCS7 {

    /**
     * Content type identifier written into the outer ContentInfo by encode and returned by
     * getObjectID. It is public and non-final, so reassigning it changes every later encoding of
     * every instance.
     */
    public static String oid = "1.2.840.113549.1.7.3";


    /**
     * Content cipher used whenever a constructor gets a null or empty algorithm name. It is
     * resolved through AlgorithmID.getAlgOIDByName, and generateSymmetricKey gives it the
     * generator's default key size because it is not DESede in ECB mode.
     */
    public static String DEFAULT_SIMETRIC_CIPHER_ALG = "IDEA/CBC";

    /**
     * Key transport cipher name in the same slash form. The three-argument encrypted-data
     * constructor does not read it; it builds its own name from the certificate's public key
     * algorithm plus "/PKCS1".
     */
    public static String DEFAULT_ASIMETRIC_CIPHER_ALG = "RSA/PKCS1";

    /**
     * Runs during class initialization, while envelopedDataClass is still null, so the class is
     * loaded and cached in the same expression. The field's declaration further down has no
     * initializer, so the value set here is not overwritten afterwards.
     */
    public static Log log = Util.getLog(PKCS7EnvelopedData.envelopedDataClass == null
            ? (PKCS7EnvelopedData.envelopedDataClass = loadClass("com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData"))
            : PKCS7EnvelopedData.envelopedDataClass);

    /**
     * Starts at 0 and is rewritten by actualizeVersion, setUnprotectedAttrs and the constructors.
     * encodeContentImplicitly writes it as the first field of the structure.
     */
    private BigInteger version = new BigInteger("0");

    private Vector reserved;

    /**
     * Originator certificates. When non-empty they decide the version in actualizeVersion and are
     * encoded inside OriginatorInfo.
     */
    private CertificateChoices certificateChoices;

    /**
     * Originator revocation data, encoded inside OriginatorInfo under [1]. It never affects the
     * version.
     */
    private RevocationInfoChoices revocationInfoChoices;

    /**
     * Null until recipients are set or added. The listing and lookup methods dereference it
     * without a check.
     */
    private RecipientInfos recipientInfos;

    /**
     * Holds the content algorithm identifier, whose parameters carry the IV, together with the
     * ciphertext. It is null until it is set, encrypted or parsed.
     */
    private EncryptedContentInfo encryptedContentInfo;

    /**
     * Content key as a JCE key. It is set by key generation, makeKeyFromBytes2 or decryption, and
     * stays null when the factory could not build one; secretKeySpec is used in that case.
     */
    private SecretKey secretKey;
    /**
     * Fallback key built from raw bytes by makeKeyFromBytes2 and encryptSymmetric.
     * decryptSymmetric uses it whenever the key it is given is null.
     */
    private SecretKeySpec secretKeySpec;
    /**
     * Raw content key. encryptSymmetric keys its cipher from these bytes and initForRecipients
     * encrypts them for each certificate, so they must be set before either one runs.
     */
    private byte[] contentKeyBytes;

    /**
     * IV the cipher returned after encryption, or the raw encoded parameter bytes read back before
     * decryption. fillEncryptedContent picks how to store it by its length.
     */
    private byte[] initVector = null;

    /**
     * Parameters the cipher reported after encryption, or parameters decoded from the algorithm
     * identifier before decryption. In fillEncryptedContent they take precedence over initVector,
     * except for the checked providers when an IV exists.
     */
    private AlgorithmParameters algorithmParameters = null;
    /**
     * Attributes kept outside the encryption. When non-empty they are encoded under [1] and force
     * version 2.
     */
    private Vector unprotectedAttrs;
    /**
     * When false, encode omits the [0] EnvelopedData and writes only the content type identifier.
     */
    private boolean attachedContent = true;

    /**
     * Lazily filled Class caches. The log initializer fills this one, and makeBytesFromKeyString
     * fills the key spec classes through loadClass on first use.
     */
    public static Class envelopedDataClass;
    public static Class desedeKeySpecClass;
    public static Class desKeySpecClass;

    /**
     * The minimum needed for encoding. encode and encodeContentImplicitly write nothing at all
     * when this is false, and an empty RecipientInfos also counts as undefined.
     */
    public boolean isWellDefined() {
        return (encryptedContentInfo != null
                && recipientInfos != null
                && recipientInfos.hasRecipientInfos());
    }

    public boolean hasContent() {
        return encryptedContentInfo != null ;
    }

    /**
     * Call this before encoding to get a ContentInfo that carries only the content type. The
     * object keeps its encrypted content and recipients in memory.
     */
    public void setDetachedContent() {
        attachedContent = false;
    }

    public boolean isDetachedContent() {
        return !attachedContent;
    }

    public String getObjectID() {
        return PKCS7EnvelopedData.oid;
    }


    /**
     * Returns the ciphertext, not the plaintext. It returns null when there is no
     * EncryptedContentInfo or the info holds no content.
     */
    public Object getData() {
        if (encryptedContentInfo != null && encryptedContentInfo.hasEncryptedContent()) return encryptedContentInfo.getEncryptedContent();
        return null;
    }


    /**
     * Null until a key is generated or recovered. It is also null when makeKeyFromBytes2 fell back
     * to secretKeySpec.
     */
    public SecretKey getSecretKey() {
        return this.secretKey;
    }

    /**
     * Compares only this object's EncryptedContentInfo with the other object's getData() result.
     * Recipients, version, certificates and attributes are not examined.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PKCS7EnvelopedData)) return false;


        final PKCS7EnvelopedData envelopedData = (PKCS7EnvelopedData) o;


        if (!encryptedContentInfo.equals(envelopedData.getData())) return false;


        return true;
    }


    /**
     * True only for a non-null, non-empty vector. getEncoded uses it to decide whether streamed
     * content may be cut off the end of the encoding.
     */
    public boolean hastUnprotectedAttrs() {
        return (unprotectedAttrs != null && unprotectedAttrs.size() > 0);
    }


    /**
     * Sets version 2 directly rather than through actualizeVersion. A later actualizeVersion call
     * can still raise it to 3 when originator attribute certificates require it. A null vector
     * leaves both the attributes and the version untouched.
     */
    public void setUnprotectedAttrs(Vector attrs) {
        if (attrs != null) {
            unprotectedAttrs = attrs;
            this.version = new BigInteger("2");
        }

    }

    /**
     * Looks up the recipient by issuer and serial number. It returns the encrypted key only for
     * key transport recipients, so no match or any other recipient kind gives null.
     */
    public byte[] getEncryptedKey(IssuerAndSerialNumber issuerAndSerialNumber) {
        byte[] key = null;

        log.writeTrace(20, "Entrando en getEncryptedKey");

        RecipientInfo recipientInfo = getRecipientInfo(issuerAndSerialNumber);
        if (recipientInfo instanceof KeyTransRecipientInfo) {
            key = ((KeyTransRecipientInfo) recipientInfo).getEncryptedKey();
        } else {
            log.writeTrace(10, "No se trabaja con otras instancias q no sean KeyTransRecipientInfo, resto de opciones no implementadas");
        }
        return key;
    }

    /**
     * Same lookup done by subject key identifier, with the same null results.
     */
    public byte[] getEncryptedKey(byte[] subjectKeyIdentifier) {
        byte[] key = null;

        log.writeTrace(20, "Entrando en getEncryptedKey");
        RecipientInfo recipientInfo = getRecipientInfo(subjectKeyIdentifier);
        if (recipientInfo instanceof KeyTransRecipientInfo) {
            key = ((KeyTransRecipientInfo) recipientInfo).getEncryptedKey();
        } else {
            log.writeTrace(10, "No se trabaja con otras instancias q no sean KeyTransRecipientInfo, resto de opciones no implementadas");
        }
        return key;
    }

    /**
     * A null argument is ignored, so an existing EncryptedContentInfo cannot be cleared through
     * this method.
     */
    public void setEncryptedContentInfo(EncryptedContentInfo eci) {

        if (eci != null) this.encryptedContentInfo = eci;
    }


    public EncryptedContentInfo getEncryptedContentInfo() {
        return encryptedContentInfo;
    }

    /**
     * Selects a recipient by its index in RecipientInfos. A null Integer throws
     * NullPointerException here, and getDecryptedContentInfo's catch turns that into a null
     * result.
     */
    private RecipientInfo findRecipientInfo(Integer posicion) {
        return recipientInfos.getRecipientInfo(posicion.intValue());
    }



    /**
     * Recovers the content key from the chosen recipient, then decrypts the content with it. Each
     * branch finds the RecipientInfo, checks it is the kind the requested type needs, and decrypts
     * the key with the material in paramsDecryptInfo. It then stores the key bytes and a key
     * object on this object, so getSecretKey and getContentEncryptionKeyBytes report them
     * afterwards. Any failure, such as a wrong key or bad padding, is logged and gives null.
     */
    public byte[] getDecryptedContentInfo(ParamsDecryptInfo paramsDecryptInfo) {

        RecipientInfo recipientInfo = null;

        byte[] decryptedKey, decryptedContent = null;
        log.writeTrace(20, "Entrando en getDecryptedContentInfo");
        try {
            // Without ciphertext no key is recovered either, so the key fields keep whatever
            // values they held before.
            if (encryptedContentInfo.hasEncryptedContent()) {
                // recipient types: 0 key transport, 1 key agreement, 2 KEK, 3 password
                if (paramsDecryptInfo.getRecipientType() == 0) {


                    // For key transport, issuer and serial number take precedence. The subject key
                    // identifier is used only when they are null.
                    if (paramsDecryptInfo.getIssuerAndSerialNumber() != null)
                        recipientInfo = getRecipientInfo(paramsDecryptInfo.getIssuerAndSerialNumber());
                    else
                        recipientInfo = getRecipientInfo(paramsDecryptInfo.getSubjectPKId());
                    if (recipientInfo == null) {
                        log.writeTrace(10, "The recipient info is null");
                        return null;
                    } else if (!(recipientInfo instanceof KeyTransRecipientInfo)) {
                        log.writeTrace(10, "The recipient´s type and the recipient info instance not equals");
                        return null;
                    }

                    decryptedKey = ((KeyTransRecipientInfo) recipientInfo).decryptedKey(paramsDecryptInfo.getRecipientPrivateKey(), paramsDecryptInfo.getProviders());
                    this.contentKeyBytes = decryptedKey;
                    // May return null for some algorithms and leave the raw key in secretKeySpec.
                    // decryptSymmetric then falls back to that spec.
                    secretKey = makeKeyFromBytes2(contentKeyBytes, encryptedContentInfo.getContentEncryptionAlgorithm(), paramsDecryptInfo.getProviders());

                } else if (paramsDecryptInfo.getRecipientType() == 1) {


                    // Key agreement identifies the recipient through the key agree identifier.
                    // getRKeyId is dereferenced only when that identifier has no issuer and serial
                    // number.
                    if (paramsDecryptInfo.getKeyAgreeRecipientIdentifier().getIssuerAndSerialNumber() != null)
                        recipientInfo = getRecipientInfo(paramsDecryptInfo.getKeyAgreeRecipientIdentifier().getIssuerAndSerialNumber());
                    else
                        recipientInfo = getRecipientInfo(paramsDecryptInfo.getKeyAgreeRecipientIdentifier().getRKeyId().getSubjectKeyIdentifier());
                    if (recipientInfo == null) {
                        log.writeTrace(10, "The recipient info is null");
                        return null;
                    } else if (!(recipientInfo instanceof KeyAgreeRecipientInfo)) {
                        log.writeTrace(10, "The recipient´s type and the recipient info instance not equals");
                        return null;
                    }

                    // Needs the originator's public key as well as the recipient's private key to
                    // recover the key.
                    decryptedKey = ((KeyAgreeRecipientInfo) recipientInfo).decryptKey(paramsDecryptInfo.getKeyAgreeRecipientIdentifier(), paramsDecryptInfo.getOriginPublicKey(), paramsDecryptInfo.getRecipientPrivateKey(), paramsDecryptInfo.getProviders());

                    this.contentKeyBytes = decryptedKey;
                    secretKey = makeKeyFromBytes2(contentKeyBytes, encryptedContentInfo.getContentEncryptionAlgorithm(), paramsDecryptInfo.getProviders());

                } else if (paramsDecryptInfo.getRecipientType() == 3) {

                    // Password recipients are selected only by the position the caller supplies.
                    recipientInfo = findRecipientInfo(paramsDecryptInfo.getRecipientPositionObject());
                    if (recipientInfo == null) {
                        log.writeTrace(10, "The recipient info is null");
                        return null;
                    } else if (!(recipientInfo instanceof PasswordRecipientInfo)) {

                        log.writeTrace(10, "The recipient´s type and the recipient info instance not equals");
                        return null;
                    }
                    PasswordRecipientInfo passwordRInfo = (PasswordRecipientInfo) recipientInfo;
                    log.writeTrace(30, "Before decrypting key ...");
                    decryptedKey = passwordRInfo.decryptKey(paramsDecryptInfo.getPassword(), paramsDecryptInfo.getProviders());
                    this.contentKeyBytes = decryptedKey;
                    secretKey = makeKeyFromBytes2(contentKeyBytes, encryptedContentInfo.getContentEncryptionAlgorithm(), paramsDecryptInfo.getProviders());

                } else if (paramsDecryptInfo.getRecipientType() == 2) {
                    // KEK recipients are found by KEK identifier first, then by position. With
                    // neither one given, recipientInfo stays null and the method returns null.
                    if (paramsDecryptInfo.getKEKIdentifier() != null)
                        recipientInfo = getRecipientInfo(paramsDecryptInfo.getKEKIdentifier());
                    else if (paramsDecryptInfo.getRecipientPositionObject() != null)
                        recipientInfo = findRecipientInfo(paramsDecryptInfo.getRecipientPositionObject());
                    if (recipientInfo == null) {
                        log.writeTrace(10, "The recipient info is null");
                        return null;
                    } else if (!(recipientInfo instanceof KEKRecipientInfo)) {
                        log.writeTrace(10, "The recipient´s type and the recipient info instance not equals");
                        return null;
                    }
                    KEKRecipientInfo keyKEKRInfo = (KEKRecipientInfo) recipientInfo;
                    decryptedKey = keyKEKRInfo.decryptKey(paramsDecryptInfo.getKeyEncryptionKey(), paramsDecryptInfo.getProviders());
                    this.contentKeyBytes = decryptedKey;
                    secretKey = makeKeyFromBytes2(contentKeyBytes, encryptedContentInfo.getContentEncryptionAlgorithm(), paramsDecryptInfo.getProviders());

                }

                // Recipient types outside 0 to 3 select nothing and come straight here. Decryption
                // then uses whatever secretKey and secretKeySpec this object already held.
                if (encryptedContentInfo.hasEncryptedContent())
                    decryptedContent = decryptSymmetric(secretKey, encryptedContentInfo.getEncryptedContent(), paramsDecryptInfo.getProviders());
                else {
                    log.writeTrace(30, "No existe contenido cifrado");
                    decryptedContent = null;
                }
            } else {
                log.writeTrace(30, "No existe contenido cifrado");
                decryptedContent = null;
            }
        } catch (Throwable t) {
            log.writeTrace(10, "Error descifrando la clave de cifrado del contenido: " + TBSException.getStackTrace(t));
            decryptedContent = null;
        }
        return decryptedContent;
    }


    /**
     * Requires certificate choices to have been set; otherwise the call throws
     * NullPointerException.
     */
    public Vector getRawCertificateChoices() {
        return this.certificateChoices.getCertificateChoices();
    }

    public CertificateChoices getCertificateChoices() {
        return this.certificateChoices;
    }

    /**
     * Replaces any existing CertificateChoices. The version is not recomputed here, so it reflects
     * these certificates only after addRecipientInfo or another actualizeVersion caller runs.
     */
    public void setRawCertificateChoices(Vector certChoices) {
        certificateChoices = new CertificateChoices();
        certificateChoices.setCertificateChoices(certChoices);
    }

    public void setCertificateChoices(CertificateChoices certificateChoices) {
        this.certificateChoices = certificateChoices;
    }

    /**
     * Requires revocation data to have been set; otherwise the call throws NullPointerException.
     */
    public Vector getRawRevocationInfoChoices() {
        return revocationInfoChoices.getRevocationInfoChoices();
    }

    public RevocationInfoChoices getRevocationInfoChoices() {
        return revocationInfoChoices;
    }

    /**
     * Replaces any existing revocation data. The data is encoded inside OriginatorInfo but never
     * changes the version.
     */
    public void setRevocationInfoChoices(Vector revInfo) {
        revocationInfoChoices = new RevocationInfoChoices();
        revocationInfoChoices.setRevocationInfoChoices(revInfo);
    }


    /**
     * Both this method and countRecipientInfos require recipients to exist; with none,
     * recipientInfos is null and the call throws.
     */
    public Enumeration listRecipientInfos() {
        return recipientInfos.listRecipientInfos();
    }

    public int countRecipientInfos() {
        return recipientInfos.countRecipientInfos();
    }


    /**
     * The three lookups delegate to RecipientInfos, and getDecryptedContentInfo treats a null
     * result as no match. They throw when no recipients exist.
     */
    public RecipientInfo getRecipientInfo(IssuerAndSerialNumber issuerAndSerialNumber) {
        log.writeTrace(20, "Searching recipient info for IssuerAndSerialNumber");
        return recipientInfos.getRecipientInfo(issuerAndSerialNumber);
    }

    public RecipientInfo getRecipientInfo(byte[] subjectKeyIdentifier) {
        log.writeTrace(20, "Searching recipient info for subject key identifier");
        return recipientInfos.getRecipientInfo(subjectKeyIdentifier);
    }

    public RecipientInfo getRecipientInfo(KEKIdentifier kekIdentifier) {
        log.writeTrace(20, "Searching recipient info for kekIdentifier");
        return recipientInfos.getRecipientInfo(kekIdentifier);
    }


    /**
     * Creates the RecipientInfos on first use. It then recomputes the version, because a recipient
     * with a non-zero version moves the structure to version 2.
     */
    public void addRecipientInfo(RecipientInfo recipientInfo) {
        log.writeTrace(20, "Entrando en addRecipientInfo");
        if (recipientInfos == null) {
            recipientInfos = new RecipientInfos();
            log.writeTrace(30, "recipientInfos is null.");
        }
        recipientInfos.addRecipientInfo(recipientInfo);
        actualizeVersion();
        log.writeTrace(20, "Saliendo de addRecipientInfo");
    }

    /**
     * Prefers the key object: when secretKey is set, the bytes come from its encoding, and the
     * stored contentKeyBytes are returned only when it is null. An exception, for example from a
     * key with no encoding or a missing EncryptedContentInfo, gives null.
     */
    public byte[] getContentEncryptionKeyBytes() {
        byte[] contentCipherKeyBytes = null;
        try {
            if (contentKeyBytes == null && secretKey == null) {
                log.writeTrace(30, "La clave es nula y la key bytes también");
                contentCipherKeyBytes = null;
            } else if (secretKey != null) {
                contentCipherKeyBytes = makeBytesFromKey2(secretKey, encryptedContentInfo.getContentEncryptionAlgorithm());
            } else {
                contentCipherKeyBytes = contentKeyBytes;
            }
        } catch (Exception e) {
            contentCipherKeyBytes = null;
            log.writeTrace(10, "Error obteniendo el Content Encryption Key Bytes");
        }
        return contentCipherKeyBytes;
    }


    /**
     * Returns only the first value of the first attribute whose type equals the given string;
     * later attributes of the same type are never reached. No attributes or no match gives null.
     */
    public AttributeValue getUnProtectedAtts(String type) {
        Attribute attr = null;
        if (unprotectedAttrs != null) {
            for (int i = 0; i < unprotectedAttrs.size(); i++) {
                attr = (Attribute) unprotectedAttrs.elementAt(i);
                if (attr.getType().equals(type)) {
                    log.writeTrace(30, "Attribute encontrado.");
                    return (AttributeValue) (attr.getValues()).elementAt(0);
                }

            }
        }
        log.writeTrace(30, "Attribute no encontrado.");
        return null;
    }

    public Vector getUnProtectedAtts() {
        return unprotectedAttrs;
    }




    /**
     * Encrypts the content and records the cipher's parameters in the algorithm identifier so a
     * reader can decrypt it. The EncryptedContentInfo is created first because encryptSymmetric
     * reads its algorithm, and the IV and parameters exist only after encryptSymmetric returns.
     * Any failure is rethrown as RuntimeException, so the calling constructors fail instead of
     * producing a half-filled object.
     */
    private void fillEncryptedContent(PKCS7 content, AlgorithmID encCipherAlgoId, ProviderInfoSet providers) {
        boolean proveedorLuna;
        boolean proveedorNCipher;
        try {
            log.writeTrace(30, "Entrando en FillEncryptedContent...");
            // The version is computed from the state at this moment. initForRecipients recomputes
            // it once the recipients are added.
            actualizeVersion();
            encryptedContentInfo = new EncryptedContentInfo(content.getObjectID(), encCipherAlgoId,null);
            // encryptSymmetric keys the cipher from contentKeyBytes, which the callers set just
            // before this call, rather than from the key argument.
            byte[] encrContentBytes = encryptSymmetric(secretKey, content.getEncodedContentImplicitly(), providers);
            encryptedContentInfo.setEncryptedContent(encrContentBytes);
            log.writeTrace(30, "Almacenado el cifrado en el P7envelopedData.");


            byte[] raw;
            proveedorLuna = false;
            proveedorNCipher = false;
            // The provider's name decides the encoding path. The first pair of names checked
            // triggers a provider-specific parameter encoding, and both checks send an existing IV
            // down the raw IV path instead.
            if (algorithmParameters != null) {
                log.writeTrace(30, "Parámetros de cifrado != null");
                String sAux = algorithmParameters.getProvider().getName();
                if ("LunaJCAProvider".equals(sAux) || "LunaJCEProvider".equals(sAux))
                    proveedorLuna = true;
                proveedorNCipher = "nCipherKM".equals(sAux);
            }
            if (initVector != null) {
                log.writeTrace(30, "initialitationVector != null");
                log.writeTrace(30, "initialitationVector.lengh[] = " + initVector.length);
            }
            // Parameters win unless the provider is one of the checked ones and an IV is
            // available. In that case the next branch stores the IV itself.
            if (algorithmParameters != null && (!proveedorLuna || initVector == null) && (!proveedorNCipher || initVector == null)) {
                log.writeTrace(30, "Usando Parametros de Cifrado");
                if (proveedorLuna)
                    encCipherAlgoId.setAlgorithmParameters(algorithmParameters.getEncoded("Luna"));
                else
                    encCipherAlgoId.setAlgorithmParameters(algorithmParameters);
                encryptedContentInfo.setContentEncryptionAlgorithm(encCipherAlgoId);
            } else if (initVector != null) {
                log.writeTrace(30, "Usando initialitationVector != null");
                // Lengths 10 and 18 are taken as an 8-byte or 16-byte IV that already carries its
                // two-byte OCTET STRING header.
                if (initVector.length == 10 || initVector.length == 18) {
                    encCipherAlgoId.setAlgorithmParameters(initVector);
                    log.writeTrace(30, "Vector de inicializacion de los AlgorithmParameters ya en ASN.1");
                } else if (initVector.length == 8 || initVector.length == 16) {
                    // wrap the raw IV as a DER OCTET STRING
                    byte tipo = 4;
                    // Example: an 8-byte IV becomes 10 bytes, namely 0x04, 0x08 and the IV.
                    // decryptSymmetric later skips these two header bytes. The one-byte length
                    // form holds because only lengths 8 and 16 reach this branch.
                    byte longitud = (byte) initVector.length;
                    raw = new byte[2 + initVector.length];
                    raw[0] = tipo;
                    raw[1] = longitud;

                    System.arraycopy(initVector, 0, raw, 2, initVector.length);
                    encCipherAlgoId.setAlgorithmParameters(raw);
                    log.writeTrace(30, "Vector de inicializacion de los AlgorithmParameters transformado a ASN.1");
                } else {
                    encCipherAlgoId.setAlgorithmParameters(initVector);
                    log.writeTrace(30, "Vector de inicializacion de los AlgorithmParameters de longitud fuera de las conocidas, no se transforma");
                }
                encryptedContentInfo.setContentEncryptionAlgorithm(encCipherAlgoId);
            } else
                log.writeTrace(30, "AVISO Sin parametros de cifrado");

        } catch (Throwable e) {
            log.writeTrace(10, "Error durante FillEncryptedContent: " + e.getMessage());

            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts PEM-style text. A leading BEGIN marker is removed with or without its newline, and a
     * trailing END marker with or without the newline before it. Example: "-----BEGIN
     * PKCS7-----\nXYZ\n-----END PKCS7-----" leaves "XYZ" for the Base64 decoder. A BEGIN marker
     * that is not at the very start, or an END marker at position 0, is left in place.
     */
    public static PKCS7EnvelopedData getInstance(String data) {
        String resto = data;
        String inicioContenido = "-----BEGIN PKCS7-----";
        String finContenido = "-----END PKCS7-----";
        int pos;
        // The newline form is tried first. Once it has been removed, the bare-marker check that
        // follows no longer matches.
        if (resto.indexOf(inicioContenido + "\n") == 0)
            resto = resto.substring(inicioContenido.length() + 1, resto.length());

        if (resto.indexOf(inicioContenido) == 0)
            resto = resto.substring(inicioContenido.length(), resto.length());

        if ((pos = resto.indexOf("\n" + finContenido)) > 0)
            resto = resto.substring(0, pos);

        if ((pos = resto.indexOf(finContenido)) > 0)
            resto = resto.substring(0, pos);

        return getInstance(BASE64Decoder.decode(resto));
    }

    /**
     * Returns null on any failure, including input that parses to another PKCS7 type, because the
     * failed cast is caught as well.
     */
    public static PKCS7EnvelopedData getInstance(byte[] derEncodedPKCS7) {
        PKCS7EnvelopedData ret;
        log.writeTrace(20, "Entrando en getInstance(byte[] DEREncodedPKCS7)");
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(derEncodedPKCS7);
            Compiler cAsn1 = new Compiler(bais);
            ret = (PKCS7EnvelopedData) cAsn1.PKCS7();
        } catch (Throwable e) {
            ret = null;
            String mensaje = "Excepcion durante el getInstance: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
        }
        return ret;
    }

    /**
     * Reads an EnvelopedData up to the header of its encrypted content, leaving the stream at the
     * first byte of that content (for content too large to hold, decrypted as it is read). The
     * content length is in getEncryptedContentInfo().getExplicitEncryptedContentLength().
     * Unprotected attributes, which would follow the content, are not read.
     *
     * @param in the DER encoding (a ContentInfo)
     * @param providers not needed to read the header
     * @return the EnvelopedData without encrypted content, or null when the bytes are not one
     */
    public static PKCS7EnvelopedData getInstanceWithoutEncryptionContent(InputStream in, ProviderInfoSet providers) {
        log.writeTrace(20, "Entrando en getInstanceWithoutEncryptionContent");
        try {
            // Outer ContentInfo SEQUENCE. Its length is not needed because each part is read again
            // and re-wrapped below.
            readHeader(in, 0x30);
            // The content type is kept whole, with its tag and length, so it can be put back into
            // the rebuilt ContentInfo.
            byte[] contentType = readTLV(in);
            // Explicit [0] followed by the EnvelopedData SEQUENCE. Both lengths are dropped
            // because they also count content that is still in the stream.
            readHeader(in, 0xA0);
            readHeader(in, 0x30);
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            // version, originatorInfo and recipientInfos, whole, up to the EncryptedContentInfo
            int fieldTag = in.read();
            while (fieldTag != 0x30) {
                // in.read() returns -1 at the end of the stream.
                if (fieldTag < 0) {
                    throw new IOException("Fin de datos antes del EncryptedContentInfo");
                }
                body.write(wrap(fieldTag, readValue(in)));
                fieldTag = in.read();
            }
            // The EncryptedContentInfo length is discarded, and a new one is written around the
            // shortened copy.
            readLength(in);
            java.io.ByteArrayOutputStream eci = new java.io.ByteArrayOutputStream();
            // Content type and content encryption algorithm, each copied whole.
            eci.write(readTLV(in));
            eci.write(readTLV(in));
            // The encrypted content is [0], either primitive (0x80) or constructed (0xA0). After
            // its length is read, the stream sits on the first content byte, which is where the
            // caller continues reading.
            int tag = in.read();
            if (tag != 0x80 && tag != 0xA0) {
                throw new IOException("Contenido cifrado no encontrado, etiqueta " + tag);
            }
            // Recorded as the explicit length so that getEncoded leaves that many bytes off its
            // output.
            int contentLength = readLength(in);
            // one byte stands for the content left in the stream: the parser takes content of
            // one byte or less as none
            eci.write(wrap(0x80, new byte[1]));
            // Rebuilds SEQUENCE { contentType, [0] { SEQUENCE { fields, EncryptedContentInfo } } }
            // and hands it to the byte parser. A parse failure gives null.
            body.write(wrap(0x30, eci.toByteArray()));
            java.io.ByteArrayOutputStream contentInfo = new java.io.ByteArrayOutputStream();
            contentInfo.write(contentType);
            contentInfo.write(wrap(0xA0, wrap(0x30, body.toByteArray())));
            PKCS7EnvelopedData ret = getInstance(wrap(0x30, contentInfo.toByteArray()));
            if (ret != null) {
                // Set after parsing, because the parser only ever sees the one-byte placeholder.
                ret.getEncryptedContentInfo().setExplicitEncryptedContentLength(contentLength);
            }
            return ret;
        } catch (Throwable e) {
            log.writeTrace(10, "Error leyendo la cabecera del PKCS7: " + TBSException.getStackTrace(e));
            return null;
        }
    }

    /** Reads a tag (which must be the expected one) and its length */
    private static int readHeader(InputStream in, int expectedTag) throws IOException {
        int tag = in.read();
        if (tag != expectedTag) {
            throw new IOException("Etiqueta " + tag + " en lugar de " + expectedTag);
        }
        return readLength(in);
    }

    /** Reads a DER length (definite form) */
    private static int readLength(InputStream in) throws IOException {
        int first = in.read();
        if (first < 0) {
            throw new IOException("Fin de datos en una longitud");
        }
        // Short form: a first byte below 0x80 is the length itself.
        if (first < 0x80) {
            return first;
        }
        int length = 0;
        // Long form: the low seven bits give the number of length bytes that follow, read
        // big-endian. Example: 0x82 0x01 0x2C means two bytes, and (0x01 << 8) | 0x2C = 300.
        for (int i = 0; i < (first & 0x7F); i++) {
            length = (length << 8) | in.read();
        }
        return length;
    }

    /** Reads a whole tag-length-value, returning its bytes */
    private static byte[] readTLV(InputStream in) throws IOException {
        int tag = in.read();
        // Assumes a single-byte tag.
        return wrap(tag, readValue(in));
    }

    /** Reads a length and the value it announces */
    private static byte[] readValue(InputStream in) throws IOException {
        byte[] value = new byte[readLength(in)];
        // readFully blocks until the whole value has arrived and throws EOFException if the stream
        // ends first. DataInputStream does no buffering, so the caller's position in the stream
        // stays exact.
        new java.io.DataInputStream(in).readFully(value);
        return value;
    }

    /** Tag, DER length and value */
    private static byte[] wrap(int tag, byte[] value) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(tag);
        // Lengths below 128 use the short form. Longer ones use 0x80 | count followed by the
        // minimal number of big-endian bytes. Example: 300 needs two bytes, giving 0x82, 0x01,
        // 0x2C; write(int) keeps only the low eight bits of each shifted value.
        if (value.length < 0x80) {
            out.write(value.length);
        } else {
            int bytes = 0;
            for (int l = value.length; l > 0; l >>= 8) bytes++;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) out.write(value.length >> (8 * i));
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    /**
     * Same as the byte form, but the Compiler reads straight from the stream. The stream is not
     * closed here.
     */
    public static PKCS7EnvelopedData getInstance(InputStream derEncodedPKCS7) {
        PKCS7EnvelopedData ret;
        log.writeTrace(20, "Entrando en getInstance(InputStream)");
        try {
            Compiler cAsn1 = new Compiler(derEncodedPKCS7);
            ret = (PKCS7EnvelopedData) cAsn1.PKCS7();
        } catch (Throwable e) {
            ret = null;
            String mensaje = "Error construyendo el PKCS7 object: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
        }
        return ret;
    }


    /**
     * The argument is not read. The object starts with version 1 and no parts, so isWellDefined is
     * false until content and recipients are added.
     */
    public PKCS7EnvelopedData(PKCS7 type) {
        super();
        version = new BigInteger("1");
    }


    /**
     * Wraps parts that are already built. A null content info or an empty recipient vector is only
     * logged, which leaves the object unencodable instead of failing.
     */
    public PKCS7EnvelopedData(EncryptedContentInfo encryptedContentInfo, Vector recipientInfos) {
        log.writeTrace(20, "Entrando en constructor(EncryptedContentInfo encryptedContentInfo, Vector recipientInfos).");
        if (encryptedContentInfo != null)

            this.encryptedContentInfo = encryptedContentInfo;
        else
            log.writeTrace(10, "EncryptedContentInfo es nulo !!, y es un componente obligatorio");
        if (recipientInfos != null && recipientInfos.isEmpty() == false) {
            this.recipientInfos = new RecipientInfos();
            this.recipientInfos.setRecipientInfos(recipientInfos);
        } else {
            log.writeTrace(10, "Se debe proporcionar un vector de RecipientInfos con al menos un elemento");
        }
        // The version depends on the recipients just stored.
        actualizeVersion();

    }

    /**
     * For content and a key that were encrypted elsewhere. The key cipher name is the
     * certificate's key algorithm plus "/PKCS1", for example "RSA/PKCS1" for an RSA certificate.
     */
    public PKCS7EnvelopedData(byte[] cifradoDoc, byte[] cifradoKey, X509Certificate cert) {
        this(cifradoDoc, cifradoKey, cert, DEFAULT_SIMETRIC_CIPHER_ALG, cert.getPublicKey().getAlgorithm() + "/PKCS1");
    }

    /**
     * Builds a single key transport recipient, identified by the certificate's issuer and serial
     * number, and stores cifradoDoc as the ciphertext under the named content algorithm. Nothing
     * is encrypted here and no IV is recorded. Any failure becomes a RuntimeException.
     */
    public PKCS7EnvelopedData(byte[] cifradoDoc, byte[] cifradoKey, X509Certificate cert, String dataCipherAlgoName, String keyCipherAlgoName) {
        KeyTransRecipientInfo ktri;
        AlgorithmID keyAlgoId, encCipherAlgoId;

        try {
            log.writeTrace(20, "Entrando en constructor(byte[] cifradoDoc, byte[] cifradoKey, X509Certificate cert, String dataCipherAlgorithmName, String keyCipherAlgorithmName).");

            version = new BigInteger("0");

            log.writeTrace(30, "Algoritmo de cifrado de la Kp: " + keyCipherAlgoName);
            keyAlgoId = AlgorithmID.getAlgOIDByName(keyCipherAlgoName);

            ktri = new KeyTransRecipientInfo(keyAlgoId, cifradoKey);

            IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(cert), cert.getSerialNumber());
            issuerAndSerialNumber.setExplicit(true);
            ktri.setIssuerAndSerialNumber(issuerAndSerialNumber);
            recipientInfos = new RecipientInfos();
            recipientInfos.addRecipientInfo(ktri);


            encCipherAlgoId = null;
            // A null or empty name falls back to the default content cipher.
            if (dataCipherAlgoName != null && (dataCipherAlgoName.equals("") == false)) encCipherAlgoId = AlgorithmID.getAlgOIDByName(dataCipherAlgoName);
            else  encCipherAlgoId = AlgorithmID.getAlgOIDByName(DEFAULT_SIMETRIC_CIPHER_ALG);

            if (algorithmParameters != null) encCipherAlgoId.setAlgorithmParameters(algorithmParameters);

            encryptedContentInfo = new EncryptedContentInfo(PKCS7Data.oid, encCipherAlgoId, cifradoDoc);


            actualizeVersion();

            log.writeTrace(20, "Saliendo de PKCS7EnvelopedData");
        } catch (Throwable e) {
            String mensaje = "Error durante la generación del PKCS7EnvelopedData: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
            throw new RuntimeException(e);

        }
    }

    /**
     * Encrypts the data for one certificate with the default content cipher.
     */
    public PKCS7EnvelopedData(byte[] data, X509Certificate target, ProviderInfoSet providers) {
        initEncryption(new PKCS7Data(data),
                new X509Certificate[]{target},
                DEFAULT_SIMETRIC_CIPHER_ALG,
                providers);
    }


    /**
     * Providers are given by name here. A registered provider becomes a one-entry ProviderInfoSet;
     * a null or unregistered name leaves the providers null.
     */
    public PKCS7EnvelopedData(byte[] data, X509Certificate target, String providerName) {
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        initEncryption(new PKCS7Data(data),
                new X509Certificate[]{target},
                DEFAULT_SIMETRIC_CIPHER_ALG,
                pis);
    }

    /**
     * Rebuilds the recipient list from scratch with one key transport recipient per certificate,
     * each encrypting contentKeyBytes, so the content key must already be set. The version is
     * reset to 0 and then recomputed from the new recipients. Any failure becomes a
     * RuntimeException.
     */
    private void initForRecipients(PKCS7 content, X509Certificate[] recipientsList, ProviderInfoSet providers, AlgorithmID algId) {

        log.writeTrace(20, "Entering instanceConstructorForNTargets...");
        try {
            version = new BigInteger("0");
            recipientInfos = new RecipientInfos();

            X509Certificate certRec;
            KeyTransRecipientInfo ktRI;
            for (int i = 0; i < recipientsList.length; i++) {
                certRec = recipientsList[i];
                log.writeTrace(30, "Before KeyTransRecipientInfo(): " + certRec
                        + ", " + contentKeyBytes + ", " + providers);
                ktRI = new KeyTransRecipientInfo(certRec, contentKeyBytes, false, providers);
                recipientInfos.addRecipientInfo(ktRI);
            }
            actualizeVersion();
        } catch (Throwable e) {
            log.writeTrace(10, "Raised exception generating PKCS7EnvelopedData: " +
                    TBSException.getStackTrace(e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Encrypts for several certificates. A null or empty array produces encrypted content with no
     * recipients.
     */
    public PKCS7EnvelopedData(PKCS7 content, X509Certificate[] targets, String contentEncipherAlgorithm, ProviderInfoSet providers) {
        initEncryption(content, targets, contentEncipherAlgorithm, providers);
    }

    /**
     * Encrypts without recipients. isWellDefined is false, and encode writes nothing, until
     * addRecipientInfo is called.
     */
    public PKCS7EnvelopedData(PKCS7 content, String contentEncipherAlgorithm, ProviderInfoSet providers) {
        initEncryption(content, null, contentEncipherAlgorithm, providers);
    }


    public PKCS7EnvelopedData(byte[] data, X509Certificate[] targets, String contentEncipherAlgorithm, ProviderInfoSet providers) {
        this(new PKCS7Data(data), targets, contentEncipherAlgorithm, providers);
    }

    public PKCS7EnvelopedData(byte[] data, X509Certificate[] targets, String contentEncipherAlgorithm, String providerName) {
        this(new PKCS7Data(data), targets, contentEncipherAlgorithm, providerName);
    }

    /**
     * Uses key bytes the caller supplies instead of a generated key.
     */
    public PKCS7EnvelopedData(byte[] data, X509Certificate[] targets, byte[] contentKeyBytes, String contentEncipherAlgorithm, ProviderInfoSet providers) {
        initEncryptionWithBytes(new PKCS7Data(data), targets, contentKeyBytes, contentEncipherAlgorithm, providers);
    }

    /**
     * Same provider-by-name rule as above: an unregistered name leaves the providers null.
     */
    public PKCS7EnvelopedData(PKCS7 content, X509Certificate[] targets, String contentEncipherAlgorithm, String providerName) {
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        initEncryption(content, targets, contentEncipherAlgorithm, pis);
    }

    public PKCS7EnvelopedData(PKCS7 content, String contentEncipherAlgorithm, String providerName) {
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        initEncryption(content, null, contentEncipherAlgorithm, pis);
    }


    /**
     * Caller-supplied key bytes combined with the provider-by-name rule.
     */
    public PKCS7EnvelopedData(byte[] data, X509Certificate[] targets, byte[] contentKeyBytes, String contentEncipherAlgorithm, String providerName) {
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        initEncryptionWithBytes(new PKCS7Data(data), targets, contentKeyBytes, contentEncipherAlgorithm, pis);
    }

    /**
     * Generates the content key after removing every provider of type 2 from the list, so
     * generation runs on the providers that remain. DESede in ECB mode gets 168 bits explicitly,
     * and every other algorithm gets its generator's default size. With no provider list, the
     * filtered set stays null when passed to getKeyGeneratorInstance.
     */
    private SecretKey generateSymmetricKey(AlgorithmID algId, ProviderInfoSet providers) throws Throwable {

        log.writeTrace(20, "Entrando en genSimetricKey...");
        SecretKey keyGenerada;
        try {
            ProviderInfoSet providerSinHardware = null;
            ProviderInfo pi = null;
            KeyGenerator keyGen = null;
            ArrayList dataForProvidersSinHardware = new ArrayList();
            if (providers != null && providers.getArrayList() != null) {
                ArrayList dataForProviders = providers.getArrayList();
                for (int l = 0; l < dataForProviders.size(); l++) {
                    pi = (ProviderInfo) dataForProviders.get(l);
                    // provider type 2 is a hardware provider
                    if (pi.getProviderType() != 2)
                        dataForProvidersSinHardware.add(pi);
                    else {
                        log.writeTrace(30, pi.getProviderName() + "proveedor hardware no será usado para generar la clave");
                    }
                }
                providerSinHardware = new ProviderInfoSet(dataForProvidersSinHardware);
            }
            SecureRandom rnd = new SecureRandom();


            // Both substrings are matched without regard to case, so an implementation name such
            // as "DESede/ECB/PKCS5Padding" takes this branch.
            if (algId.getImplementationName().toLowerCase().indexOf("desede") >= 0 && algId.getImplementationName().toLowerCase().indexOf("ecb") >= 0) {
                log.writeTrace(20, "Generando la clave de 168 bit para DESEDE/ECB.");
                keyGen = algId.getKeyGeneratorInstance(providerSinHardware);
                keyGen.init(168, rnd);

            } else {

                log.writeTrace(20, "Generando una bit key.");
                keyGen = algId.getKeyGeneratorInstance(providerSinHardware);
                keyGen.init(rnd);
            }
            keyGenerada = keyGen.generateKey();
            log.writeTrace(20, "Saliendo de genSimetricKey...");
        } catch (Throwable e) {
            String mensaje = "Ha ocurrido una excepcion generando la clave: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
            throw e;
        }



        return keyGenerada;
    }



    /**
     * Same provider-by-name rule as the constructors, then the shared generator.
     */
    private SecretKey generateSymmetricKeyByProvider(AlgorithmID algId, String providerName) throws Throwable{
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        return  generateSymmetricKey(algId, pis);
    }

    /**
     * Like generateSymmetricKey but takes a JCE algorithm name, with no special key size for any
     * algorithm. A missing or empty provider list goes straight to KeyGenerator.getInstance. When
     * every listed provider is of type 2, the filtered set is empty and is passed on as it is.
     */
    private SecretKey generateSymmetricKeyForAlgorithm(String algorithm, ProviderInfoSet providers) throws Throwable {

        log.writeTrace(30, "Entrando en genSimetricKey(String algorithm, ProviderInfoSet providers).");
        KeyGenerator keyGen = null;

        SecretKey skey = null;
        try {
            SecureRandom rnd = new SecureRandom();

            if (providers != null && providers.getArrayList() != null && providers.getArrayList().size() != 0) {
                ProviderInfoSet providerSinHardware = null;
                ProviderInfo pi = null;
                ArrayList dataForProvidersSinHardware;
                dataForProvidersSinHardware = new ArrayList();
                if (providers != null && providers.getArrayList() != null) {
                    ArrayList dataForProviders = providers.getArrayList();
                    for (int l = 0; l < dataForProviders.size(); l++) {
                        pi = (ProviderInfo) dataForProviders.get(l);
                        if (pi.getProviderType() != 2)
                            dataForProvidersSinHardware.add(pi);
                        else {

                            log.writeTrace(30, pi.getProviderName() + " proveedor hardware no será usado para generar la clave");
                        }
                    }
                    providerSinHardware = new ProviderInfoSet(dataForProvidersSinHardware);
                }
                KeyGenerator keyGenerator = (KeyGenerator) com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.crypto.KeyGenerator"), algorithm, providerSinHardware);
                keyGen = keyGenerator;
            } else {
                keyGen = KeyGenerator.getInstance(algorithm);
            }
            keyGen.init(rnd);
            skey = keyGen.generateKey();
        } catch (
                Throwable e
                ) {
            String mensaje = "Ha ocurrido una excepcion generando la key: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
            throw e;
        }
        return skey;
    }

    /**
     * Key generation with the default provider lookup and the generator's default key size.
     */
    private SecretKey generateSymmetricKeyFromName(String algorithm) throws Throwable {

        log.writeTrace(30, "Entrando en genSimetricKey(String algorithm).");
        KeyGenerator keyGen;
        SecretKey skey = null;
        try {
            SecureRandom rnd = new SecureRandom();
            keyGen = KeyGenerator.getInstance(algorithm);
            keyGen.init(rnd);

            skey = keyGen.generateKey();
        } catch (Throwable e) {
            String mensaje = "Ha ocurrido una excepcion generando la clave: " + TBSException.getStackTrace(e);
            log.writeTrace(10, mensaje);
            throw e;
        }
        return skey;
    }

    /**
     * Encrypts with the algorithm of the current EncryptedContentInfo, which must already exist.
     * The cipher is keyed from contentKeyBytes under the raw implementation name rather than from
     * sKey. No parameters are passed, so the cipher picks its own IV, which is kept in initVector
     * and algorithmParameters for fillEncryptedContent. When no cipher is found, the ciphertext is
     * null.
     */
    private byte[] encryptSymmetric(Key sKey, byte[] content, ProviderInfoSet providers) throws Throwable {

        Cipher bc;
        AlgorithmID encAlgId;

        log.writeTrace(20, "Entrando en encryptSimetric.");


        encAlgId = this.encryptedContentInfo.getContentEncryptionAlgorithm();

        log.writeTrace(30, "Algoritmo de cifrado: " + encAlgId.toString());

        bc = encAlgId.getCipherInstance(providers);
        if (bc == null) {
            log.writeTrace(10, "No se encontró instancia para el algoritmo: " + encAlgId.toString());
            return null;
        }

        secretKeySpec = new SecretKeySpec(this.contentKeyBytes, encAlgId.getRawImplementationName());
        bc.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] dataEncryted = bc.doFinal(content);
        initVector = bc.getIV();
        algorithmParameters = bc.getParameters();
        log.writeTrace(30, "Saliendo de encryptSimetric.");
        return dataEncryted;
    }

    /**
     * Provider-by-name wrapper around encryptSymmetric.
     */
    private byte[] encryptSymmetricWithProvider(Key sKey, byte[] content, String providerName) throws Throwable{
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        return encryptSymmetric(sKey,content,pis);
    }


    /**
     * Decrypts with the algorithm and parameters stored in EncryptedContentInfo. When decoded
     * parameters exist and the raw parameter bytes are non-empty, a spec is built from the raw
     * bytes; otherwise the cipher gets only the key. The key is skey, or secretKeySpec when skey
     * is null, as makeKeyFromBytes2 leaves it. A missing cipher, or an RC2 value outside the
     * accepted range, returns null.
     */
    private byte[] decryptSymmetric(Key skey, byte[] encContent, ProviderInfoSet providers) throws Throwable {
        Cipher bc;
        AlgorithmID encAlgId;

        log.writeTrace(20, "Entrando en decryptSimetric.");

        encAlgId = this.encryptedContentInfo.getContentEncryptionAlgorithm();
        log.writeTrace(30, "Algoritmo de cifrado: " + encAlgId.toString());


        bc = encAlgId.getCipherInstance(providers);
        if (bc == null) {
            log.writeTrace(10, "No se encontró instancia para el algoritmo: " + encAlgId.toString());
            return null;
        }


        // Only an unknown algorithm is absorbed here; other decoding errors propagate to the
        // caller.
        try {
            if (providers != null)
                algorithmParameters = encryptedContentInfo.getContentEncryptionAlgorithm().getAlgorithmParameters(null, providers);
            else
                algorithmParameters = encryptedContentInfo.getContentEncryptionAlgorithm().getAlgorithmParameters();
        } catch (NoSuchAlgorithmException e) {
            algorithmParameters = null;
        }

        if (algorithmParameters != null && encryptedContentInfo.getContentEncryptionAlgorithm().getRawParameters() != null && encryptedContentInfo.getContentEncryptionAlgorithm().getRawParameters().length > 0) {
            log.writeTrace(30, "CipherParameters y AlgorithmParameterSpec no nulos(generación correcta)!.");
            initVector = encryptedContentInfo.getContentEncryptionAlgorithm().getRawParameters();

            AlgorithmParameterSpec spec = null;
            log.writeTrace(30, "Algoritmo: " + encryptedContentInfo.getContentEncryptionAlgorithm().getImplementationName().toUpperCase());
            // RC2 parameters are parsed as SEQUENCE { INTEGER, OCTET STRING }. The integer selects
            // the effective key bits and the octets are the IV.
            if (encryptedContentInfo.getContentEncryptionAlgorithm().getImplementationName().toUpperCase().indexOf("RC2") >= 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(initVector);

                Compiler compiler = new Compiler(bais);
                compiler.sequence();
                BigInteger compil = compiler.entero();
                BitStream bi = compiler.bit_string_content(compiler.oct_string());
                int effectiveKeyBits = 0;
                // Three fixed values map to 128, 64 and 40 bits. Any other value from 33 to 255 is
                // used as the bit count itself, and everything else fails.
                if (compil.equals(new BigInteger("58")))
                    effectiveKeyBits = 128;
                else if (compil.equals(new BigInteger("120")))
                    effectiveKeyBits = 64;
                else if (compil.equals(new BigInteger("160")))
                    effectiveKeyBits = 40;
                else if (compil.compareTo(new BigInteger("32")) > 0 && compil.compareTo(new BigInteger("256")) < 0)
                    effectiveKeyBits = compil.intValue();
                else {
                    log.writeTrace(10, "Incorrecta effective Key Bits");
                    return null;
                }
                spec = new RC2ParameterSpec(effectiveKeyBits, bi.bit);
            } else {
                // Skips the two-byte OCTET STRING tag and short-form length that
                // fillEncryptedContent writes. Example: 10 raw bytes give an 8-byte IV starting at
                // offset 2.
                spec = new IvParameterSpec(initVector, 2, initVector.length - 2);
            }
            if (spec != null) {
                log.writeTrace(30, "AlgorithmParameterSpec no nulo (generación correcta)!!.");
                if (skey != null) {
                    log.writeTrace(30, "Clave no nula!!.");
                    bc.init(Cipher.DECRYPT_MODE, skey, spec);
                } else {
                    log.writeTrace(30, "Inicializando cipher sin clave.");
                    if (secretKeySpec == null)
                        log.writeTrace(30, "skeySpec == null");
                    if (spec == null)
                        log.writeTrace(30, "spec == null");
                    bc.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);
                }
            } else {
                log.writeTrace(30, "AlgorithmParameterSpec nulo.");
                if (skey != null) {
                    log.writeTrace(30, "Clave no nula!!.");
                    bc.init(Cipher.DECRYPT_MODE, skey);
                } else {
                    log.writeTrace(30, "Inicializando cipher sin clave.");
                    bc.init(Cipher.DECRYPT_MODE, secretKeySpec);
                }
            }
        } else {
            log.writeTrace(30, "CipherParameters nulos.");
            if (skey != null) {
                log.writeTrace(30, "Clave no nula!!.");
                bc.init(Cipher.DECRYPT_MODE, skey);
            } else {
                log.writeTrace(30, "Inicializando cipher sin clave.");
                bc.init(Cipher.DECRYPT_MODE, secretKeySpec);
            }
        }
        return bc.doFinal(encContent);
    }

    /**
     * Provider-by-name wrapper around decryptSymmetric.
     */
    private byte[] decryptSymmetricWithProvider(Key skey,byte[] encContent,String providerName) throws Throwable{
        ProviderInfoSet pis = null;
        if (providerName != null) {
            Provider p = Security.getProvider(providerName);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(providerName);
                pi.setProviderClassName(p.getClass().getName());
                ArrayList al = new ArrayList();
                al.add(pi);
                pis = new ProviderInfoSet(al);
            }
        }
        return decryptSymmetric(skey,encContent,pis);
    }



    
    /**
     * Returns the same bytes as sKey.getEncoded(). Wrapping in SecretKeySpec only attaches the raw
     * algorithm name; it throws IllegalArgumentException for a null or empty encoding, and that is
     * rethrown.
     */
    private byte[] makeBytesFromKey2(SecretKey sKey, AlgorithmID keyAlg) throws Exception {

        byte[] bytes = null;
        log.writeTrace(30, "Entrando en makeBytesFromKey(SecretKey sKey, AlgorithmID keyAlg), keyAlg: " + keyAlg);
        try {
            String k_algIm = keyAlg.getRawImplementationName();
            byte[] tempBytes = sKey.getEncoded();
            SecretKeySpec skSpec = new SecretKeySpec(tempBytes, k_algIm);
            bytes = skSpec.getEncoded();

            log.writeTrace(30, "Saliendo de makeBytesFromKey, devolviendo bytes de la clave con longitud: " + bytes.length);
        } catch (Exception e) {
            log.writeTrace(10, "Exception raised: " + TBSException.getStackTrace(e));
            throw e;
        }
        return bytes;
    }


    /**
     * Extracts raw DES or DESede key bytes through a SecretKeyFactory. Any mode suffix is cut off,
     * so "DESede/CBC" becomes "DESede"; the key is translated into the factory's form and its key
     * spec is read. DESede is tested before DES because "DESEDE" also contains "DES", and any
     * other algorithm yields null.
     */
    private byte[] makeBytesFromKeyString(SecretKey sKey, String keyAlg, ProviderInfoSet providers) throws Throwable {
	
        byte[] bytes = null;
        SecretKeyFactory skFactory;
        SecretKey skPro;
        DESedeKeySpec desKeySpec_des;
        DESKeySpec desKeySpec_desede;

        log.writeTrace(20, "Entrando en makeBytesFromKey(SecretKey sKey, String keyAlg, ProviderInfoSet providers), keyAlg: " + keyAlg);
        try {
            if (keyAlg.indexOf("/") >= 0) {
                keyAlg = keyAlg.substring(0, keyAlg.indexOf("/"));
                log.writeTrace(30, "Modificando el alg: " + keyAlg);
            }
			
            

            if (providers != null && providers.getArrayList() != null && providers.getArrayList().size() != 0) {

                SecretKeyFactory test = (SecretKeyFactory) com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.crypto.SecretKeyFactory"), keyAlg, providers);
                skFactory = test;

            } else {
                skFactory = SecretKeyFactory.getInstance(keyAlg);
            }

            skPro = skFactory.translateKey(sKey);


            if (keyAlg.toUpperCase().indexOf("DESEDE") >= 0) {
                log.writeTrace(30, "Algoritmo DESEDE encontrado.");
                desKeySpec_des = (DESedeKeySpec) skFactory.getKeySpec(skPro, desedeKeySpecClass == null ? (desedeKeySpecClass = loadClass("javax.crypto.spec.DESedeKeySpec")) : desedeKeySpecClass);

                bytes = desKeySpec_des.getKey();

            } else {
                if (keyAlg.toUpperCase().indexOf("DES") >= 0) {
                    log.writeTrace(30, "Algoritmo DES encontrado.");
                    desKeySpec_desede = (DESKeySpec) skFactory.getKeySpec(skPro, desKeySpecClass == null ? (desKeySpecClass = loadClass("javax.crypto.spec.DESKeySpec")) : desKeySpecClass);

                    bytes = desKeySpec_desede.getKey();

                } else {
                    bytes = null;
                }
            }

        } catch (Throwable thr) {
            log.writeTrace(10, "Excepción durante makeBytesFromKey: " + TBSException.getStackTrace(thr));
            throw thr;
        }

        return bytes;

    }


    /**
     * Rebuilds a key object from raw bytes. DESede and DES go through their key specs, which read
     * 24 and 8 bytes from offset 0 and throw on shorter input. Other algorithms are wrapped as a
     * SecretKeySpec, which is left in secretKeySpec even on success, and translated by the
     * factory. On any exception the raw bytes are kept in secretKeySpec and null is returned,
     * which decryptSymmetric handles.
     */
    private SecretKey makeKeyFromBytes2(byte[] keyBytes, AlgorithmID keyAlgObj,
                                        ProviderInfoSet providers) throws Exception {
        SecretKey skey = null;

        String keyAlg = keyAlgObj.getRawImplementationName();
        log.writeTrace(20, "Entrando en makeKeyFromBytes(byte[] bytes, AlgorithmID keyAlgObj, ProviderInfoSet providers), keyAlg: " + keyAlg);
        try {
            SecretKeyFactory skFactory = null;
            if (providers != null)
                skFactory = keyAlgObj.getSecretKeyFactoryInstance(providers);
            else
                skFactory = keyAlgObj.getSecretKeyFactoryInstance();
            // The test order matters because "DESEDE" also contains "DES".
            if (keyAlg.toUpperCase().indexOf("DESEDE") >= 0) {
                skey = skFactory.generateSecret(new DESedeKeySpec(keyBytes, 0));
            } else {
                if (keyAlg.toUpperCase().indexOf("DES") >= 0) {
                    skey = skFactory.generateSecret(new DESKeySpec(keyBytes, 0));
                } else {
                    secretKeySpec = new SecretKeySpec(keyBytes, keyAlg);
                    if (skFactory != null)
                        skey = skFactory.translateKey(secretKeySpec);
                }
            }
        } catch (Exception e) {
            log.writeTrace(10, "Excepción lanzada (Esperada en algunos algoritmos): " + TBSException.getStackTrace(e));
            secretKeySpec = new SecretKeySpec(keyBytes, keyAlg);
            skey = null;
        }
        log.writeTrace(20, "Saliendo de makeKeyFromBytes...");
        return skey;
    }



    /**
     * Encodes the EnvelopedData fields without any SEQUENCE around them.
     */
    public byte[] getEncodedContentImplicitly() throws IOException {
        BAOSInvertido baosi = new BAOSInvertido();
        encodeContentImplicitly(baosi);
        return baosi.toByteArray();
    }

    /**
     * Full ContentInfo encoding. When a streamed content length is set and there are no
     * unprotected attributes, the trailing content bytes are cut off: a 500-byte encoding with a
     * streamed length of 120 returns the first 380 bytes, and the caller writes the 120 content
     * bytes after them. With unprotected attributes the content is not at the end, so the whole
     * encoding is returned.
     */
    public byte[] getEncoded() throws IOException {
        BAOSInvertido baosi = new BAOSInvertido();
        encode(baosi);
        byte[] encoded = baosi.toByteArray();
        int streamed = encryptedContentInfo == null ? -1 : encryptedContentInfo.getExplicitEncryptedContentLength();
        if (streamed >= 0 && !hastUnprotectedAttrs()) {
            // The declared content is the tail of the encoding: it is left for the caller to
            // write after this header.
            byte[] header = new byte[encoded.length - streamed];
            System.arraycopy(encoded, 0, header, 0, header.length);
            return header;
        }
        return encoded;
    }


    /**
     * The fields wrapped in the EnvelopedData SEQUENCE, without the ContentInfo around it.
     */
    public byte[] getEncodedContentExplicitly() throws IOException {
        BAOSInvertido baosi = new BAOSInvertido();
        encodeContentExplicitly(baosi);
        return baosi.toByteArray();
    }



    /**
     * Writes the fields in reverse order, each element after its own content: first the value,
     * then its length taken from the size difference, then its tag. The BAOSInvertido therefore
     * ends up holding them in DER order. dei must be a BAOSInvertido, because any other stream
     * fails the cast, and nothing is written when isWellDefined is false.
     */
    public void encodeContentImplicitly(OutputStream dei) throws IOException {
        log.writeTrace(20, "Entrando en encodeContentImplicitly");
        int tamTotSec = ((BAOSInvertido) dei).size();

        if (isWellDefined()) {

            log.writeTrace(30, "El PKCS7 está bien definido");
            // Unprotected attributes come last in the structure, so they are written first. They
            // are also written from last to first so that they keep their order.
            if(unprotectedAttrs != null){
                int tamAttr = ((BAOSInvertido) dei).size();
                for(int i=unprotectedAttrs.size()-1;i>=0;i--){
                    ((Attribute) unprotectedAttrs.elementAt(i)).encode(dei);
                }
                DerCoder.longitud(((BAOSInvertido) dei).size() - tamAttr,dei);
                dei.write(0xA1);
            }


            // Written after the attributes so that it ends up in front of them.
            encryptedContentInfo.encode(dei);

            int tamTotRecipientsInfos = ((BAOSInvertido) dei).size();
            if (recipientInfos != null && recipientInfos.hasRecipientInfos() == true) {
                for (Enumeration enumeration = recipientInfos.listRecipientInfos(); enumeration.hasMoreElements(); ) {
                    RecipientInfo ri = (RecipientInfo) enumeration.nextElement();
                    ri.encode(dei);
                }
            }
            // The SET length covers every RecipientInfo written since the size was taken.
            DerCoder.encodeSET(((BAOSInvertido) dei).size() - tamTotRecipientsInfos, dei);

            // OriginatorInfo [0] holds certificates [0] followed by revocation data [1]. The
            // revocation data is written first because the buffer is built back to front.
            if (certificateChoices != null || revocationInfoChoices != null) {
                log.writeTrace(30, "codificamos OriginatorInfo");
                int tamTotCertAndCRL = ((BAOSInvertido) dei).size();

                if (revocationInfoChoices != null) {
                    int tamCRL = ((BAOSInvertido) dei).size();
                    try {
                        for (Enumeration lCRListChoice = revocationInfoChoices.listRevocationInfoChoices(); lCRListChoice.hasMoreElements();) {
                            X509CRL reveoc = (X509CRL) lCRListChoice.nextElement();
                            dei.write(reveoc.getEncoded());
                        }
                    } catch (CRLException e) {
                        log.writeTrace(10, "Error codificando: " + TBSException.getStackTrace(e));
                    }
                    DerCoder.longitud(((BAOSInvertido) dei).size() - tamCRL, dei);
                    dei.write(0xA1);
                }

                // An empty certificate list writes no [0], even when revocation data is present.
                if (certificateChoices != null && certificateChoices.countCertificateChoices() > 0) {
                    int tamCert = ((BAOSInvertido) dei).size();
                    try {
                        for (Enumeration nCertListChoiceEnum = certificateChoices.listCertificateChoices(); nCertListChoiceEnum.hasMoreElements();) {
                            ExtendedCertificateOrCertificate nCertListChoice = (ExtendedCertificateOrCertificate) nCertListChoiceEnum.nextElement();
                            dei.write(nCertListChoice.getEncoded());

                        }
                    } catch (Exception e) {
                        log.writeTrace(10, "Error codificando: " + TBSException.getStackTrace(e));
                    }
                    DerCoder.longitud(((BAOSInvertido) dei).size() - tamCert, dei);
                    dei.write(0xA0);
                }

                DerCoder.longitud(((BAOSInvertido) dei).size() - tamTotCertAndCRL, dei);
                dei.write(0xA0);
            }

            // The version is written last, so it ends up first.
            DerCoder.encodeInt(version, dei);
            log.writeTrace(20, "Saliendo de encodeContentImplicitly");

        } else log.writeTrace(30, "EnvelopedData no está bien definido!!");
    }

    /**
     * The size is taken before encoding so that the SEQUENCE length counts only the bytes added
     * here.
     */
    public void encodeContentExplicitly(OutputStream dei) throws IOException {
        int tam = ((BAOSInvertido) dei).size();
        encodeContentImplicitly(dei);
        DerCoder.encodeSEQ(((BAOSInvertido) dei).size() - tam, dei);
    }

    /**
     * Writes the ContentInfo: the content type plus, when content exists and is attached, the [0]
     * EnvelopedData. Encoding errors are logged rather than thrown, so the caller may get partial
     * output.
     */
    public void encode(OutputStream dei) throws IOException {
        log.writeTrace(20, "Entrando en encode de PKCS7EnvelopedData");
        int tamTotSec = ((BAOSInvertido) dei).size();
        try {
            if (isWellDefined()) {
                log.writeTrace(30, "El PKCS7 está bien definido");
                if (hasContent() && attachedContent) {
                    encodeContentExplicitly(dei);
                    // content goes inside an explicit [0] tag
                    DerCoder.longitud(((BAOSInvertido) dei).size() - tamTotSec, dei);
                    dei.write(0xA0);
                }
                // Written after the [0] so that it ends up first.
                DerCoder.encodeOID(oid, dei);
                // The SEQUENCE length counts everything written since entry, the identifier
                // included.
                DerCoder.encodeSEQ(((BAOSInvertido) dei).size() - tamTotSec, dei);


            } else {
                if (encryptedContentInfo == null)
                    log.writeTrace(30, "encryptedContentInfo == null");
                else if (encryptedContentInfo.hasEncryptedContent() == false)
                    log.writeTrace(30, "encryptedContentInfo no tiene EncryptedContent");
                if (recipientInfos == null)
                    log.writeTrace(30, "recipientInfos == null !!");
                else if (recipientInfos.countRecipientInfos() < 1)
                    log.writeTrace(30, "El número de recipientInfos es < 1 !!");
            }


        } catch (Exception e) {
            log.writeTrace(10, "Error durante el encode: " + TBSException.getStackTrace(e));
        }
    }

    /**
     * Shared encryption path: default the algorithm, generate the key, derive its bytes, encrypt
     * the content, then add one key transport recipient per certificate. Each step needs the one
     * before it, because fillEncryptedContent keys the cipher from contentKeyBytes and
     * initForRecipients encrypts those same bytes. A null content returns silently and leaves the
     * object empty; any other failure becomes a RuntimeException.
     */
    private void initEncryption(PKCS7 content, X509Certificate[] certs, String algorithm, ProviderInfoSet providers) {

        try {
            log.writeTrace(20, "Entrando en constructor(init).");

            if (content == null) {
                log.writeTrace(10, "Comprobación de parámetros: No hay datos o no hay destinatarios (certificados).");
                return;
            }
            if (algorithm == null || algorithm.equals("")) {
                algorithm = DEFAULT_SIMETRIC_CIPHER_ALG;
                log.writeTrace(10, "Comprobación de parámetros: No se ha proporcionado algoritmo de cifrado, usamos el algoritmo por defecto: " + algorithm);
            }
            AlgorithmID algId;
            algId = AlgorithmID.getAlgOIDByName(algorithm);

            secretKey = generateSymmetricKey(algId, providers);
            this.contentKeyBytes = makeBytesFromKey2(secretKey, algId);
            log.writeTrace(30, "Se ha generado una clave.");
            fillEncryptedContent(content, algId, providers);


            if (certs != null && certs.length != 0)
                initForRecipients(content, certs, providers, algId);

        } catch (Throwable e) {
            log.writeTrace(10, "Error durante la generación del PKCS7EnvelopedData: " + TBSException.getStackTrace(e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Same path with key bytes the caller supplies. If makeKeyFromBytes2 cannot build a key,
     * secretKey is null, but encryption still proceeds because encryptSymmetric keys the cipher
     * from contentKeyBytes.
     */
    private void initEncryptionWithBytes(PKCS7 content, X509Certificate[] certs, byte[] contentKeyBytes, String algorithm, ProviderInfoSet providers) {
        try {
            log.writeTrace(20, "Entrando en constructor.");



            if (content == null) {
                log.writeTrace(10, "Comprobación de parámetros: No hay datos a cifrar.");
                return;
            }
            if (algorithm == null || algorithm.equals("")) {
                algorithm = DEFAULT_SIMETRIC_CIPHER_ALG;
                log.writeTrace(10, "Comprobación de parámetros: No se ha proporcionado algoritmo de cifrado, usamos el algoritmo por defecto: " + algorithm);
            }

            AlgorithmID algId;
            algId = AlgorithmID.getAlgOIDByName(algorithm);
            this.contentKeyBytes = contentKeyBytes;
            secretKey = makeKeyFromBytes2(this.contentKeyBytes, algId, providers);
            log.writeTrace(30, "Se ha generado una clave.");
            fillEncryptedContent(content, algId, providers);


            if (certs != null && certs.length != 0)
                initForRecipients(content, certs, providers, algId);

        } catch (Throwable e) {
            log.writeTrace(10, "Error durante la generación del PKCS7EnvelopedData: " + TBSException.getStackTrace(e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Derives the version from the current parts, and the first rule that matches returns. It is 3
     * when originator certificates include an attribute certificate of version 2, and 2 when any
     * originator certificate exists, any recipient has a non-zero version, or unprotected
     * attributes exist; otherwise it is 0. Revocation data is never looked at. Example: two
     * recipients of version 0 and no attributes give 0, and adding one recipient of version 2
     * makes it 2.
     */
    private void actualizeVersion() {
        RecipientInfo recipientInfo;
        boolean ucv1Certificates = false;
        log.writeTrace(30, "Entrando en ActualizeVersion ...");

        if (certificateChoices != null && certificateChoices.countCertificateChoices() > 0) {
            for (int i = 0; i < certificateChoices.countCertificateChoices(); i++) {
                AttributeCertificate attrCert = certificateChoices.getAttributeCert(i);
                if (attrCert != null) {
                    if (attrCert.getAttributeCertificateInfo().getVersion() == 2) {
                        this.version = new BigInteger("3");
                        log.writeTrace(30, "OriginatorInfo contenido y la versión de los certificados de atributo existentes son 2 --> v3.");
                        return;
                    }
                }
            }
            version = new BigInteger("2");
            log.writeTrace(30, "OriginatorInfo contenido"
                    + "  --> v2.");
            return;
        }

        for (int i = 0; recipientInfos != null && i < recipientInfos.countRecipientInfos(); i++) {
            recipientInfo = recipientInfos.getRecipientInfo(i);
            if (recipientInfo.getVersion() == null)
                log.writeTrace(30, "Versión de RecipientInfo es nula");
            if (recipientInfo.getVersion().intValue() != 0) {
                ucv1Certificates = true;
            }
        }

        if (ucv1Certificates) {
            version = new BigInteger("2");
            log.writeTrace(30, "RecipientInfo structures son de una versión distinta de 0 --> v2.");
            return;
        }

        if (unprotectedAttrs != null && unprotectedAttrs.size() > 0) {
            version = new BigInteger("2");
            log.writeTrace(30, "unprotectedAttrs están presentes --> v2.");
            return;
        }

        log.writeTrace(30, "Enveloped Data es v0.");
        version = new BigInteger("0");
        return;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause, so this can run inside field initializers.
     */
    public static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
