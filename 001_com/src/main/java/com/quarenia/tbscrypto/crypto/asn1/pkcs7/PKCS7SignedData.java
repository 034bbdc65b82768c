/*
 * Builds, parses, signs, encodes and verifies a SignedData structure that wraps another PKCS7
 * content object, together with its certificate and CRL sets, its digest algorithm list and one
 * SignerInfo per signer. Parsing goes through getInstance, which hands DER, PEM or bare Base64
 * input to the ASN.1 Compiler. Signing goes through the constructors and addSigner, which create
 * SignerInfo objects, add signed attributes and re-run VersionCheck so the version field follows
 * the signers. Encoding writes fields in reverse into a BAOSInvertido, so every encode method
 * needs that stream type. Verification keeps one state code per signer in verificationStates,
 * index-aligned with signerInfos, plus a verifiedPkcs7 flag that makes later verify calls return
 * at once; getCAdESType and getPKCS7Type walk nested SignedData layers to classify the signature
 * level.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ObjectID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyId;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.ParamsSignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfos;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Base64InputStream;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class PKCS7SignedData implements PKCS7 {

    /**
     * Separator placed inside multi-line log messages; the static block falls back to "\n" when
     * the property cannot be read, for instance when a security manager refuses access and a
     * SecurityException is thrown.
     */
    public static String lineSep = null;

    static {
        try {
            lineSep = System.getProperty("line.separator", "\n");
        } catch (Throwable e) {
            lineSep = "\n";
        }
    }

    public final static String oid = "1.2.840.113549.1.7.2";

    public static Log log = Util.getLog(PKCS7SignedData.class);

    public static String pkcs_9 = "1.2.840.113549.1.9";
    public static String pkcs_9_at_contentType = "1.2.840.113549.1.9.3";
    public static String pkcs_9_at_messageDigest = "1.2.840.113549.1.9.4";
    public static String pkcs_9_at_signingTime = "1.2.840.113549.1.9.5";

    /**
     * Starts at 1 and is recomputed by VersionCheck whenever a signer is added. It selects the
     * encoding of the encapsulated content in encodeEncapsulatedContentInfo and
     * getDigestInputProcess, and is written as the leading INTEGER of the SignedData.
     */
    public BigInteger version = new BigInteger("1");
    private boolean compiledForFnmt = false;

    /**
     * AlgorithmID entries for the signers' digests; stays null until the first signer arrives
     * through a constructor, addSigner or addSigners.
     */
    private Vector digestAlgorithmIds;
    /**
     * The encapsulated content; its object ID decides whether signed attributes are forced, how
     * the content is encoded and which bytes are digested.
     */
    private PKCS7 content;
    private CertificateChoices certificateChoices;
    private RevocationInfoChoices revocationInfoChoices;
    private SignerInfos signerInfos;
    /**
     * embeddedContent decides whether encode writes the SignedData body at all; attached decides
     * whether, during encoding, the encapsulated content is marked detached so its data is left
     * out. The two change independently: setDetachedContent clears the first, while setDetached
     * and the byte[] constructors set the second.
     */
    private boolean embeddedContent = true;
    private boolean attached = true;

    /**
     * State codes kept per signer in verificationStates. NOT_VERIFIED is the only negative code,
     * so a state of SIGNATURE_OK or higher means a verdict already exists and
     * verifyWithCertificates skips that signer.
     */
    public static final int NOT_VERIFIED = -1;
    public static final int SIGNATURE_OK = 0;
    public static final int SIGNATURE_NOT_VALID = 1;
    public static final int CERTIFICATE_NOT_VALID = 2;
    public static final int CERTIFICATE_UNTRUSTED = 3;
    public static final int CERTIFICATE_REVOKED = 4;
    public static final int CERTIFICATE_NOT_VERIFIED = 5;
    public static final int CERTIFICATE_OK = 6;
    public static final int CERTIFICATE_USE_NOT_VALID = 7;
    public static final int CERTIFICATE_ALGORITHM_NOT_DEFINED = 8;
    public static final int CERTIFICATE_ALGORITHM_NOT_VALID = 9;

    /**
     * Values for the uplift argument of the signing methods. CMS_FORMAT, SMIME_FORMAT and
     * CADES_FORMAT let VersionCheck raise the version to 3 for non-data content, and CADES_FORMAT
     * also makes addSigner add CAdES signed attributes.
     */
    public static final long PKCS7_FORMAT = 1;
    public static final long CMS_FORMAT = 3;
    public static final long SMIME_FORMAT = 4;
    public static final long CADES_FORMAT = 7;

    /**
     * Levels returned by getCAdESType and getCAdESLevels. CADES_BAD_FORMED is 21, above every real
     * level, so it always wins the maximum in getCAdESLevels; it shares that value with
     * PKCS7_BAD_FORMED.
     */
    public static final int CADES_BAD_FORMED = 21;
    public static final int CADES_BES = 1;
    public static final int CADES_EPES = 2;
    public static final int CADES_T = 3;
    public static final int CADES_C = 4;
    public static final int CADES_XLONG = 5;
    public static final int CADES_XTYPE1 = 6;
    public static final int CADES_XTYPE2 = 7;
    public static final int CADES_XLONGTYPE1 = 8;
    public static final int CADES_XLONGTYPE2 = 9;
    public static final int CADES_A = 10;

    /**
     * Levels from getPKCS7LevelInternal: PKCS7_T and PKCS7_XLONG reuse the numbers of CADES_T and
     * CADES_XLONG, and PKCS7_NOT_SPECIFIED marks a signer with no timestamp token.
     */
    public static final int PKCS7_BAD_FORMED = 21;
    public static final int PKCS7_NOT_SPECIFIED = 0;
    public static final int PKCS7_T = 3;
    public static final int PKCS7_XLONG = 5;

    /**
     * One Integer state per signer, index-aligned with signerInfos: every path that adds a
     * SignerInfo also appends a state here, so one index names the same signer in both vectors.
     */
    private Vector verificationStates;
    /**
     * Set by verifyWithCertificates when it finishes; while true, later verify calls return
     * immediately. addSigners clears it when an incoming signer has no verdict yet.
     */
    private boolean verifiedPkcs7;

    public boolean getVerificadoPKCS7() {
        return verifiedPkcs7;
    }

    public void setVerificadoPKCS7(boolean pVerificado) {
        verifiedPkcs7 = pVerificado;
    }

    public boolean isCompilacionParaFNMT() {
        return compiledForFnmt;
    }

    public void setCompilacionParaFNMT(boolean pcompilacionParaFNMT) {
        compiledForFnmt = pcompilacionParaFNMT;
    }

    /**
     * Returns the stored state for the signer at pindice, or -2 for an index outside 0 to size-1;
     * -2 is below SIGNATURE_OK, so the verification loop treats such an index as still pending.
     */
    public int getEstado_verificacion(int pindice) {
        if ((pindice >= 0) && (pindice < verificationStates.size()))
            return ((Integer) verificationStates.elementAt(pindice)).intValue();
        else {
            log.writeTrace(20, "índice de acceso incorrecto (no puede ser negativo ni superior al número de firmantes): " + pindice);
            return -2;
        }
    }

    /**
     * Overwrites an existing slot only and never grows the vector, so the state of a new signer
     * must be appended where that signer is added. A null vector or an out-of-range index is
     * logged and ignored.
     */
    public void setEstado_verificacion(int pindice, int estado) {
        if (verificationStates == null) {
            log.writeTrace(10, "Error: estado_verificacion es nulo.");
            return;
        }

        if ((pindice >= 0) && (pindice < verificationStates.size()))
            verificationStates.setElementAt(new Integer(estado), pindice);
        else
            log.writeTrace(20, "índice de acceso incorrecto (no puede ser negativo ni superior al numero de firmantes): " + pindice);
    }

    /**
     * getDetached and isDetached both report the attached flag, not embeddedContent;
     * isDetachedContent reports embeddedContent.
     */
    public boolean getDetached() {
        return !attached;
    }

    /**
     * The flag is read only while encoding, where it decides whether the content is marked
     * detached; signing does not read it, which is why constructors can set it after the signer
     * has been made.
     */
    public void setDetached(boolean detached) {
        this.attached = !detached;
    }

    public boolean isDetached() {
        return !attached;
    }

    public boolean isDetachedContent() {
        return !embeddedContent;
    }

    // Chooses the SignedData version from attribute certificates, content type, format and signer versions.
    private void VersionCheck(long uplift) {
        // Every path below assigns version, so each call replaces the previous value. The tests
        // run in order: an attribute certificate whose info version is 1 gives 4, any other
        // attribute certificate gives 3, then non-data content with a CMS, SMIME or CAdES uplift
        // gives 3, then any signer of version 3 gives 3, otherwise 1. Example: data content, no
        // attribute certificates and one signer of version 1 give 1.
        boolean atribWithoutVer = false;

        if ((certificateChoices != null) && (certificateChoices.countCertificateChoices() > 0))
        {
            for (int contador = 0; contador < certificateChoices.countCertificateChoices(); contador++) {
                // Entries for which getAttributeCert yields null are skipped, so only attribute
                // certificates count in this loop.
                AttributeCertificate atributos = certificateChoices.getAttributeCert(contador);
                if (atributos != null) {
                    // The first attribute certificate with info version 1 returns 4 at once, even
                    // when others with different versions were seen before it.
                    if (atributos.getAttributeCertificateInfo().getVersion() == 1) {
                        version = new BigInteger("4");
                        log.writeTrace(30, "existen atributos de versión 2 --> v4.");
                        return;
                    } else {
                        atribWithoutVer = true;
                        log.writeTrace(30, "no existen atributos");
                    }
                }
            }
            if (atribWithoutVer) {
                version = new BigInteger("3");
                log.writeTrace(30, "versión v3.");
                return;
            }
        }

        // Reads content without a null test, so every caller sets or checks content first.
        if (!content.getObjectID().equals(PKCS7Data.oid)
            && ((uplift == CMS_FORMAT) || (uplift == SMIME_FORMAT) || (uplift == CADES_FORMAT))) {
            version = new BigInteger("3");
            return;
        }

        if ((signerInfos != null) && (signerInfos.countSignerInfos() > 0)) {
            for (int contador = 0; contador < signerInfos.countSignerInfos(); contador++) {
                // A single SignerInfo of version 3 lifts the whole structure to 3; with none, the
                // result is 1.
                if (signerInfos.getSignerInfo(contador).version.compareTo(new BigInteger("3")) == 0) {
                    version = new BigInteger("3");
                    log.writeTrace(30, "la versión de algun si es de versión 3 --> v3.");
                    return;
                }
            }
            version = new BigInteger("1");
            log.writeTrace(30, "versión v1.");
        } else {
            version = new BigInteger("1");
            log.writeTrace(30, "versión v1.");
        }
    }

    /**
     * True when an encapsulated content object exists; whether that object carries data is asked
     * separately through content.hasContent().
     */
    public boolean hasContent() {
        return content != null;
    }

    public void setDetachedContent() {
        this.embeddedContent = false;
    }

    public String getObjectID() {
        return oid;
    }

    public Object getData() {
        return content;
    }

    /**
     * Equality looks only at the encapsulated content: two SignedData with the same content but
     * different signers, certificates or CRLs compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PKCS7SignedData)) {
            return false;
        }
        PKCS7SignedData other = (PKCS7SignedData) obj;
        return content.equals(other.getData());
    }

    public void setDigestAlgorithmIds(Vector digestAlgorithmIds) {
        this.digestAlgorithmIds = digestAlgorithmIds;
    }

    public Enumeration listDigestAlgorithmIds() {
        return digestAlgorithmIds.elements();
    }

    public int countCerts() {
        if (certificateChoices != null)
            return certificateChoices.countCertificateChoices();
        else
            return 0;
    }

    /**
     * The three lookups delegate to certificateChoices by issuer and serial, by subject key
     * identifier or by position, and yield null when no certificate set exists.
     */
    public X509Certificate getX509Cert(IssuerAndSerialNumber IASN) {
        if (certificateChoices != null)
            return certificateChoices.getX509Cert(IASN);
        else
            return null;
    }

    public X509Certificate getX509Cert(byte[] SKI) {
        if (certificateChoices != null)
            return certificateChoices.getX509Cert(SKI);
        else
            return null;
    }

    public X509Certificate getX509Cert(int num) {
        if (certificateChoices != null) return certificateChoices.getX509Cert(num);
        else return null;
    }


    /**
     * Reads certificateChoices without a null test; addSigners appends certificate chains through
     * the vector returned here.
     */
    public Vector getRawCertificateChoices() {
        return certificateChoices.getCertificateChoices();
    }

    public CertificateChoices getCertificateChoices() {
        return this.certificateChoices;
    }

    public void setCertificateChoices(CertificateChoices certssd) {
        this.certificateChoices = certssd;
    }

    public void setRawCertificateChoices(Vector certificates) {
        certificateChoices = new CertificateChoices();
        certificateChoices.setCertificateChoices(certificates);
    }

    /**
     * Does exactly what setRawCertificateChoices does: the whole set is replaced by a new
     * CertificateChoices over the given vector.
     */
    public void setCertificates(Vector certificates) {
        certificateChoices = new CertificateChoices();
        certificateChoices.setCertificateChoices(certificates);
    }

    public Vector getCertificates() {
        return certificateChoices.getCertificateChoices();
    }

    public Vector getRawRevocationInfoChoices() {
        return revocationInfoChoices.getRevocationInfoChoices();
    }

    public RevocationInfoChoices getRevocationInfoChoices() {
        return this.revocationInfoChoices;
    }

    public void setRevocationInfoChoices(RevocationInfoChoices crls) {
        revocationInfoChoices = crls;
    }

    public void setRawRevocationInfoChoices(Vector crls) {
        revocationInfoChoices = new RevocationInfoChoices();
        revocationInfoChoices.setRevocationInfoChoices(crls);
    }

    public Vector getRawSignerInfos() {
        if (signerInfos != null)
            return signerInfos.getSignerInfos();
        else return null;
    }

    public SignerInfos getSignerInfos() {
        return signerInfos;
    }

    /**
     * Replaces the signer set but leaves verificationStates and digestAlgorithmIds as they were,
     * so a caller using it directly has to keep those aligned itself.
     */
    public void setSignerInfos(Vector signerinfo) {
        signerInfos = new SignerInfos();
        signerInfos.setSignerInfos(signerinfo);
    }

    public SignerInfo getSignerInfo(int indice) {
        if (signerInfos != null) return signerInfos.getSignerInfo(indice);
        else return null;
    }

    public SignerInfo getSignerInfo(IssuerAndSerialNumber issuer) {
        if (signerInfos != null) return signerInfos.getSignerInfo(issuer);
        else return null;
    }

    public SignerInfo getSignerInfo(byte[] keyIdentifier) {
        if (signerInfos != null) return signerInfos.getSignerInfo(keyIdentifier);
        else return null;
    }

    public int countSignerInfos() {
        if (signerInfos != null)
            return signerInfos.countSignerInfos();
        else return 0;
    }

    /**
     * Merges the signers of another SignedData into this one. Each incoming signer not already
     * present is appended with its verification state copied and its digest algorithm recorded
     * once; when its certificate is found in the other structure, that certificate's chain and
     * matching CRL are brought over too. Signers already present are skipped but still count
     * toward the verified flag.
     */
    public void addSigners(PKCS7SignedData pkcs7) {
        log.writeTrace(20, "Entrando en addSigners...");
        int numSigners = pkcs7.countSignerInfos();
        boolean pkcs7VerificadoTodo = true;
        for (int i = 0; i < numSigners; i++) {
            SignerInfo si = pkcs7.getSignerInfos().getSignerInfo(i);
            int estado = pkcs7.getEstado_verificacion(i);

            // Any incoming signer still below SIGNATURE_OK, whether present here already or not,
            // makes the merged structure count as not fully verified.
            if ((estado < SIGNATURE_OK) && pkcs7VerificadoTodo) {
                pkcs7VerificadoTodo = false;
            }
            if (signerInfos == null) signerInfos = new SignerInfos();
            if (!signerInfos.isPresent(si)) {
                log.writeTrace(30, "Un firmante NO  estaba => lo añadimos ");
                signerInfos.addSignerInfo(si);
                if (verificationStates == null) verificationStates = new Vector();
                // Appended right after the signer so both vectors stay index-aligned; the copied
                // state lets a signer already checked in the source skip verification here.
                verificationStates.addElement(new Integer(estado));

                // The certificate is found by issuer and serial when the signer names one,
                // otherwise by subject key identifier.
                X509Certificate cert = null;
                IssuerAndSerialNumber firmante = si.getIssuerAndSerialNumber();
                if (firmante != null) {
                    log.writeTrace(30, "Firmante: " + firmante.toString());
                    cert = pkcs7.getCertificateChoices().getX509Cert(firmante);
                }
                else {
                    byte[] ski = si.getKeyIdentifier();
                    if (ski != null) {
                        log.writeTrace(30, "Firmante: " + ski.toString());
                        cert = pkcs7.getCertificateChoices().getX509Cert(ski);
                    }
                }

                if (digestAlgorithmIds == null) {
                    digestAlgorithmIds = new Vector();
                }
                if (!digestAlgorithmIds.contains(si.getDigestAlgID())) {
                    digestAlgorithmIds.add(si.getDigestAlgID());
                }

                if (cert != null) {
                    log.writeTrace(30, "Certificado de nuevo SI encontrado en el nuevo P7");

                    try {
                        // The chain is built from a clone because buildCertificateChain removes
                        // the certificates it uses from the vector it receives, and the source
                        // structure's list must stay intact. The chain, from the topmost
                        // certificate found down to the signer's own, is appended to this
                        // structure's certificates.
                        getRawCertificateChoices().addAll(buildCertificateChain((Vector) pkcs7.getRawCertificateChoices().clone(), cert));
                    } catch (Throwable e) {
                        log.writeTrace(10, "Error accediendo a certificados de firma: " + TBSException.getStackTrace(e));
                        // A failure here skips only the CRL step for this signer; the signer, its
                        // state and its digest algorithm are already recorded.
                        continue;
                    }

                    // The source CRL matching the signer's certificate replaces any CRL this
                    // structure already holds for the same issuer, so the incoming list takes
                    // over.
                    X509CRL crlnew = pkcs7.getRevocationInfoChoices().getX509CRL(cert);
                    if (crlnew != null) {
                        if (this.revocationInfoChoices.isPresent(si.getIssuerAndSerialNumber().issuer))
                            revocationInfoChoices.removeX509CRL(si.getIssuerAndSerialNumber().issuer);
                        revocationInfoChoices.addRevocationInfoChoice(crlnew);
                    }
                }
                else {
                    log.writeTrace(30, "Certificado nulo encontrado para firmar: " + si.getIssuerAndSerialNumber().toString());
                }

            } else {
                log.writeTrace(30, "Signer: " + si.getIssuerAndSerialNumber().toString() + " ya contenidos en PKCS7 (continuamos con el siguiente).");
            }
        }
        // Only clears the flag and never sets it: merging fully verified signers leaves the
        // current value unchanged.
        if (!pkcs7VerificadoTodo) verifiedPkcs7 = false;
    }

    /**
     * Strips an optional PEM header and footer, then decodes the rest as Base64. The header is
     * removed only when it starts the string, with or without a following newline; the footer only
     * when it appears after position 0, with or without a preceding newline. Example: "-----BEGIN
     * PKCS7-----\n<b64>\n-----END PKCS7-----" leaves "<b64>". Parse failures come back as null
     * from the byte[] overload.
     */
    public static PKCS7SignedData getInstance(String pkcs7B64) {
        String pkcs77b64 = pkcs7B64;
        String salto = "\n";
        String BEGIN_PKCS7 = "-----BEGIN PKCS7-----";
        String END_PKCS7 = "-----END PKCS7-----";

        int inicio = pkcs77b64.indexOf(BEGIN_PKCS7 + salto);
        if (inicio == 0) {
            pkcs77b64 = pkcs77b64.substring(BEGIN_PKCS7.length() + 1, pkcs77b64.length());
        }

        // The second test catches a header with no newline after it; after the first strip the
        // header is gone, so it then changes nothing.
        int inicio2 = pkcs77b64.indexOf(BEGIN_PKCS7);
        if (inicio2 == 0) {
            pkcs77b64 = pkcs77b64.substring(BEGIN_PKCS7.length(), pkcs77b64.length());
        }

        int fin = pkcs77b64.indexOf(salto + END_PKCS7);
        if (fin > 0) {
            pkcs77b64 = pkcs77b64.substring(0, fin);
        }

        int fin2 = pkcs77b64.indexOf(END_PKCS7);
        if (fin2 > 0) {
            pkcs77b64 = pkcs77b64.substring(0, fin2);
        }
        return getInstance(BASE64Decoder.decode(pkcs77b64));
    }

    /**
     * Parses DER through the ASN.1 Compiler. Any Throwable, including the ClassCastException
     * raised when the parsed structure is another PKCS7 type, is logged and becomes null, so
     * callers test for null rather than catch.
     */
    public static PKCS7SignedData getInstance(byte[] pkcs7DER) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(pkcs7DER);
            Compiler c = new Compiler(bis);
            PKCS7SignedData toReturn = (PKCS7SignedData) c.PKCS7();
            return toReturn;
        } catch (Throwable e) {
            log.writeTrace(10, "Error construyendo el objeto PKCS7: " + TBSException.getStackTrace(e));
            return null;
        }
    }

    public static PKCS7SignedData getInstance(InputStream pkcs7DERis) {
        PKCS7SignedData toReturn = null;
        BufferedInputStream bis = null;
        Compiler c = null;
        try {
            log.writeTrace(20, "Entrando a getInstance");
            if (pkcs7DERis != null) {
                bis = new BufferedInputStream(pkcs7DERis);
                if (bis.markSupported()) {
                    log.writeTrace(20, "Marcas soportadas");
                    // Marking with the bytes currently available lets reset() rewind after the
                    // single format byte is read below, so each Compiler sees the stream from its
                    // first byte.
                    bis.mark(bis.available());
                    // The first byte tells DER ('0'), PEM header ('-') or bare Base64 ('M').
                    switch (bis.read()) {
                        case 0x30:
                            log.writeTrace(20, "formato DER");
                            bis.reset();
                            c = new Compiler(bis);
                            break;
                        case 0x2d:
                            String cabecera = "-----BEGIN PKCS7-----";
                            bis.reset();
                            log.writeTrace(20, "B64 con cabecera");
                            // The PEM case hands the stream, header line included, to
                            // Base64InputStream, just as the bare Base64 case does.
                            c = new Compiler(new Base64InputStream(bis));
                            break;
                        case 0x4D:
                            bis.reset();
                            log.writeTrace(20, "B64 sin cabecera");
                            c = new Compiler(new Base64InputStream(bis));
                            break;
                        default:
                            log.writeTrace(20, "Formato no reconocido");
                            return null;
                    }
                } else {
                    log.writeTrace(20, "Marcas no suportadas");
                    return null;
                }
            }
            // Whatever wrapper was chosen, the Compiler output must be a PKCS7SignedData,
            // otherwise the cast fails and the catch returns null.
            toReturn = (PKCS7SignedData) c.PKCS7();
            return toReturn;
        } catch (Throwable e) {
            log.writeTrace(10, "Error construyendo el PKCS7 object: " + TBSException.getStackTrace(e));
            return null;
        } finally {
            log.writeTrace(20, "Saliendo de getInstance");
        }
    }

    /**
     * Builds an object from already parsed parts. Each signer starts at NOT_VERIFIED, and each
     * distinct digest algorithm, judged by AlgorithmID equals, is listed once in first-seen order.
     * version is assigned last and taken as given; VersionCheck is not run.
     */
    public PKCS7SignedData(BigInteger version,
                           PKCS7 contenido,
                           java.util.Vector certschoices,
                           java.util.Vector rvochoices,
                           java.util.Vector signerinfos) {
        this.verifiedPkcs7 = false;
        this.content = contenido;
        this.certificateChoices = new CertificateChoices();
        this.certificateChoices.setCertificateChoices(certschoices);

        this.setRawRevocationInfoChoices(rvochoices);

        this.setSignerInfos(signerinfos);

        this.verificationStates = new Vector();

        if (signerinfos != null && !signerinfos.isEmpty()) {
            this.digestAlgorithmIds = new Vector();
            Enumeration enum1 = signerinfos.elements();
            while (enum1.hasMoreElements()) {
                SignerInfo si = (SignerInfo) enum1.nextElement();

                this.verificationStates.addElement(new Integer(NOT_VERIFIED));

                if (!digestAlgorithmIds.contains(si.getDigestAlgID())) {
                    digestAlgorithmIds.addElement(si.getDigestAlgID());
                }
            }
        }
        this.version = version;
    }

    /**
     * Wraps content with no signers yet; signers come later through addSigner. attached mirrors
     * whether the content object carries data, and embeddedContent is always true.
     */
    public PKCS7SignedData(PKCS7 data) {
        if (data == null) {
            log.writeTrace(10, "Data must not be null.");
            throw new IllegalArgumentException("Data must not be null");
        }
        if (!data.hasContent()) {
            log.writeTrace(30, "Received detached data.");
            attached = false;
        }
        else attached = true;
        embeddedContent = true;
        content = data;
        version = new BigInteger("1");
        revocationInfoChoices = null;
    }

    /**
     * The signing constructors all reach initSigners, directly or through initSingleSigner; the
     * String variants first turn the provider name into a ProviderInfoSet, which is null when that
     * provider is not installed. Without explicit arguments uplift is PKCS7_FORMAT and the policy
     * is null.
     */
    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, ProviderInfoSet pis,
                           boolean includeSignDate, boolean dettached)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, pis, includeSignDate, dettached, PKCS7_FORMAT,
                         null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, ProviderInfoSet pis,
                           boolean includeSignDate, boolean dettached, long uplift)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, pis, includeSignDate, dettached, uplift,
                         null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, ProviderInfoSet pis,
                           boolean includeSignDate, boolean dettached, long uplift, String policyId)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, pis, includeSignDate, dettached, uplift,
                         policyId);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, String provider,
                           boolean includeSignDate, boolean dettached)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, providerInfoSetFor(provider), includeSignDate,
                         dettached, PKCS7_FORMAT, null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, String provider,
                           boolean includeSignDate, boolean dettached, long uplift)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, providerInfoSetFor(provider), includeSignDate,
                         dettached, uplift, null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate[] x509cert,
                           PrivateKey[] key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCerts, String provider,
                           boolean includeSignDate, boolean dettached, long uplift, String policyId)
            throws Throwable {
        this.initSigners(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                         includeCerts, providerInfoSetFor(provider), includeSignDate,
                         dettached, uplift, policyId);
    }

    /**
     * Single-signer variants wrap the certificate and key into one-element arrays through
     * initSingleSigner and then follow the same path.
     */
    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, ProviderInfoSet pis, boolean includeSigningTime,
                           boolean detached)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, pis, includeSigningTime, detached, PKCS7_FORMAT, null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, ProviderInfoSet pis, boolean includeSigningTime,
                           boolean detached, long uplift)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, pis, includeSigningTime, detached, uplift,
                              null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, ProviderInfoSet pis, boolean includeSigningTime,
                           boolean detached, long uplift, String policyId)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, pis, includeSigningTime, detached, uplift,
                              policyId);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, String provider, boolean includeSigningTime,
                           boolean detached)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, providerInfoSetFor(provider), includeSigningTime, detached, PKCS7_FORMAT,
                              null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, String provider, boolean includeSigningTime,
                           boolean detached, long uplift)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, providerInfoSetFor(provider), includeSigningTime, detached, uplift,
                              null);
    }

    public PKCS7SignedData(PKCS7 d, X509Certificate x509cert, PrivateKey key, boolean useSubjKeyId,
                           String hashAlgorithm, boolean includeCert, String provider, boolean includeSigningTime,
                           boolean detached, long uplift, String policyId)
            throws Throwable {

        this.initSingleSigner(d, x509cert, key, useSubjKeyId, hashAlgorithm,
                              includeCert, providerInfoSetFor(provider), includeSigningTime, detached, uplift,
                              policyId);
    }

    /**
     * The byte[] constructors wrap the data in PKCS7Data and always request the signing time
     * attribute, which also makes every such signer carry signed attributes.
     */
    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           boolean useSubjKdId, String algorithm, boolean includeCerts,
                           ProviderInfoSet ais) throws Throwable {
        this(new PKCS7Data(data), cert, key, useSubjKdId, algorithm, includeCerts, ais, true, false, PKCS7_FORMAT, null);
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           boolean useSubjKdId, String algorithm, boolean includeCerts,
                           String provider) throws Throwable {
        this(new PKCS7Data(data), cert, key, useSubjKdId, algorithm, includeCerts, provider, true, false, PKCS7_FORMAT, null);
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String algorithm, ProviderInfoSet ais)
            throws Throwable {
        this(data, cert, key, false, algorithm, true, ais);
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String algorithm, String provider)
            throws Throwable {
        this(data, cert, key, false, algorithm, true, provider);
    }

    /**
     * Trace: delegates with "SHA1" and attachedToSign false, so the chain signs with the
     * certificate included and the signing time added, and afterwards sets attached to false. This
     * short form therefore yields a detached SHA1 signature.
     */
    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           ProviderInfoSet ais) throws Throwable {
        this(data, cert, key, "SHA1", ais, false);
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String provider) throws Throwable {
        this(data, cert, key, "SHA1", provider, false);
    }

    /**
     * Sets attached once more after the delegated constructor already set it to false, so
     * attachedToSign decides the final value.
     */
    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           ProviderInfoSet ais, boolean attachedToSign) throws Throwable {
        this(data, cert, key, ais);
        this.attached = attachedToSign;
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String provider, boolean attachedToSign) throws Throwable {
        this(data, cert, key, provider);
        this.attached = attachedToSign;
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String algorithm, ProviderInfoSet ais,
                           boolean attachedToSign) throws Throwable {
        this(data, cert, key, algorithm, ais);
        this.attached = attachedToSign;
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           String algorithm, String provider,
                           boolean attachedToSign) throws Throwable {
        this(data, cert, key, algorithm, provider);
        this.attached = attachedToSign;
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           boolean useSubjKdId, String algorithm, ProviderInfoSet ais,
                           boolean attachedToSign) throws Throwable {
        this(data, cert, key, useSubjKdId, algorithm, true, ais);
        this.attached = attachedToSign;
    }

    public PKCS7SignedData(byte[] data, X509Certificate cert, PrivateKey key,
                           boolean useSubjKdId, String algorithm,
                           String provider, boolean attachedToSign)
            throws Throwable {
        this(data, cert, key, useSubjKdId, algorithm, true, provider);
        this.attached = attachedToSign;
    }

    /**
     * Signs according to a ParamP7SDInfo bundle; the content source, signers and options are read
     * in initFromParams.
     */
    public PKCS7SignedData(ParamP7SDInfo params) throws Throwable {
        this.initFromParams(params);
    }

    /**
     * Every addSigner overload ends in the ProviderInfoSet, uplift and policyId variant below,
     * with PKCS7_FORMAT and no policy as defaults.
     */
    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, String provider, boolean includeSigningTime)
            throws Throwable {
        this.addSigner(cert, key, useSubjKdId, algorithm,
                       providerInfoSetFor(provider), includeSigningTime, PKCS7_FORMAT,
                       null);
    }

    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, String provider, boolean includeSigningTime, long uplift)
            throws Throwable {
        this.addSigner(cert, key, useSubjKdId, algorithm,
                       providerInfoSetFor(provider), includeSigningTime, uplift,
                       null);
    }

    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, String provider, boolean includeSigningTime, long uplift, String policyId)
            throws Throwable {
        this.addSigner(cert, key, useSubjKdId, algorithm,
                       providerInfoSetFor(provider), includeSigningTime, uplift,
                       policyId);
    }


    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, ProviderInfoSet ais, boolean includeSigningTime)
            throws Throwable {
        this.addSigner(cert, key, useSubjKdId, algorithm,
                       ais, includeSigningTime, PKCS7_FORMAT, null);
    }

    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, ProviderInfoSet ais, boolean includeSigningTime, long uplift)
            throws Throwable {
        this.addSigner(cert, key, useSubjKdId, algorithm,
                       ais, includeSigningTime, uplift, null);
    }

    /**
     * Adds one signer over the current content. It picks the signer identifier, creates and stores
     * the SignerInfo, then adds signed attributes where needed and signs them through
     * addAuthenticatedAtts, and finally records the digest algorithm and a NOT_VERIFIED state.
     * Exceptions are logged and rethrown to the caller.
     */
    public void addSigner(X509Certificate cert, PrivateKey key, boolean useSubjKdId,
                          String algorithm, ProviderInfoSet ais, boolean includeSigningTime,
                          long uplift, String policyId)
            throws Throwable {
        try {
            log.writeTrace(20, "Entrando en addSigner...");

            IssuerAndSerialNumber IASN = null;
            SignerInfo si = null;
            byte[] subjKeyId = null;

            // content is required because its object ID decides which attributes are added and
            // VersionCheck reads it.
            if ((key == null) || (cert == null) || (content == null))
                throw new Exception("Parametros incorrectos, no se definieron algunos parámetros obligatorios");

            // A null or empty hash name falls back to SHA1.
            if ((algorithm == null) || (algorithm.equals(""))) {
                log.writeTrace(30, "Algoritmo de Hash no proporcionado. Por defecto SHA1");
                algorithm = "SHA1";
            }

            // Run before the new signer exists, so version reflects the current structure while
            // SignerInfo is built with this as container.
            VersionCheck(uplift);

            // The result is not kept; an exception for the combined name, for example
            // "SHA1WithRSA" for SHA1 and an RSA key, ends the method before any signer is added.
            AlgorithmID.getAlgOIDByName(algorithm + "With" + key.getAlgorithm());
            // With useSubjKdId the signer is named by subject key identifier; when the certificate
            // has none, issuer and serial are used instead.
            if (useSubjKdId) {
                subjKeyId = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(cert);
            }
            if ((!useSubjKdId) || (subjKeyId == null)) {
                IASN = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(cert), cert.getSerialNumber());
            }

            // The key is handed to SignerInfo only when it can sign the data directly (no signed attributes).
            if ((subjKeyId != null) && (subjKeyId.length > 0)) {
                // Versions up to 3 are set to 3 while the SignerInfo is built; VersionCheck runs
                // again once the signer is stored and replaces this value with its own result.
                if (this.version.compareTo(new BigInteger("3")) <= 0) {
                    log.writeTrace(30, "Antes de actualizar la version para la realizacion de la firma");
                    this.version = new BigInteger("3");
                }
                si = new SignerInfo(this,
                                    (includeSigningTime
                                     || !content.getObjectID().equals(
                                            PKCS7Data.oid)) ? null : key,
                                    subjKeyId, algorithm, ais);
            } else {
                si = new SignerInfo(this,
                                    (includeSigningTime
                                     || !content.getObjectID().equals(
                                            PKCS7Data.oid)) ? null : key,
                                    IASN, algorithm, ais);
            }

            if (signerInfos == null) {
                signerInfos = new SignerInfos();
            }
            signerInfos.addSignerInfo(si);

            log.writeTrace(30, "Nuevo signer info añadido, actualizando la versión..");
            // Re-evaluated now that the new signer is in signerInfos, so its version is taken into
            // account.
            VersionCheck(uplift);

            log.writeTrace(30, "Datos encapsulados son de tipo: " + this.content.getObjectID());
            // This branch adds only the signingTime attribute; the contentType branch below runs
            // only when no signing time is requested.
            if (includeSigningTime) {
                log.writeTrace(30, "Inclusión de fecha de firma requerida, procedemos a añadir el atributo.");
                Vector attrs = new Vector(1);
                Date signingTime = (new GregorianCalendar()).getTime();

                Attribute atB = new Attribute(ObjectID.signingTime.getID());
                atB.addValue(new AttributeValue(signingTime, "Time"));
                attrs.addElement(atB);

                // The encryption algorithm ID is set from the key's algorithm alone before the
                // attributes are signed.
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(key.getAlgorithm()));
                si.addAuthenticatedAtts(attrs, key, algorithm, ais);
            } else if (!content.getObjectID().equals(PKCS7Data.oid)) {
                log.writeTrace(30, "Inclusión de atributos firmados requerida, debido a que el pkcs7 contenido no es de tipo data.");
                Vector attrs = new Vector(1);
                Attribute atB = new Attribute(ObjectID.contentType.getID());
                atB.addValue(new AttributeValue(content.getObjectID(), "OID"));
                attrs.addElement(atB);

                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(key.getAlgorithm()));
                si.addAuthenticatedAtts(attrs, key, algorithm, ais);
            }

            // CAdES adds one more signed attribute: a signature policy identifier when policyId is
            // non-empty (EPES), otherwise a signing-certificate attribute built from this
            // certificate (BES). It goes through a further addAuthenticatedAtts call after any
            // attributes added above.
            if (uplift == CADES_FORMAT) {
                Vector attrs = new Vector();
                Attribute atB;
                if ((policyId != null) && !"".equals(policyId)) {
                    log.writeTrace(30, "Se va a generar un CAdES-EPES, identificador de politica: " + policyId);
                    SignaturePolicyId spId = new SignaturePolicyId(policyId);
                    SignaturePolicyIdentifier spIdentifier = new SignaturePolicyIdentifier(spId);
                    atB = new Attribute(ObjectID.id_aa_ets_sigPolicyId.getID());
                    atB.addValue(new AttributeValue(spIdentifier, "SignaturePolicyIdentifier"));
                } else {
                    log.writeTrace(30, "Se va a generar un CAdES-BES");
                    SigningCertificate sc = new SigningCertificate(new X509Certificate[]{cert}, ais);
                    atB = new Attribute("1.2.840.113549.1.9.16.2.12");
                    atB.addValue(new AttributeValue(sc, "SigningCertificate"));
                }
                attrs.addElement(atB);
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(key.getAlgorithm()));
                // The providers argument here is a null String, which selects the String overload
                // of addAuthenticatedAtts rather than passing ais.
                si.addAuthenticatedAtts(attrs, key, algorithm, (String) null);
            }

            if (digestAlgorithmIds == null) {
                digestAlgorithmIds = new Vector();
            }
            // Appended for every signer added through this method.
            digestAlgorithmIds.addElement(si.getDigestAlgID());

            // Final version check, after all attributes are in place.
            VersionCheck(uplift);

            if (verificationStates == null) verificationStates = new Vector();
            // Appended last, keeping verificationStates aligned with the signer just stored.
            verificationStates.addElement(new Integer(NOT_VERIFIED));
        } catch (Exception et) {
            log.writeTrace(10, "Error durante la generación o firma del PKCS7SignedData: " + et.getMessage() + lineSep + TBSException.getStackTrace(et));
            throw et;
        }
    }

    /**
     * Signer variant driven by ParamsSignerInfo, used by initFromParams. outsideDigest names the
     * hash for the CAdES attributes, while the other attribute steps use the hash held in
     * pSignerParams. Source 6 means the caller supplies only a digest, so messageDigest and
     * contentType attributes are built from it.
     */
    public void addSigner(ParamsSignerInfo pSignerParams, X509Certificate cert, boolean includeSigningTime,
                          long uplift, String policyId, String outsideDigest)
            throws Throwable {

        try {
            log.writeTrace(20, "Entrando en addSigner...");

            if ((outsideDigest == null) || (outsideDigest.equals(""))) {
                log.writeTrace(30, "Algoritmo de Hash no proporcionado. Por defecto SHA1");
                outsideDigest = "SHA1";
            }

            // The key is withheld from SignerInfo when signed attributes will be added afterwards.
            PrivateKey signerKey = pSignerParams.getPrivateKey();
            // Covers the three cases that later sign through addAuthenticatedAtts: signing time,
            // non-data content and CAdES. The key is restored right after construction because
            // those later calls read it back from pSignerParams.
            if (includeSigningTime || !content.getObjectID().equals(PKCS7Data.oid) || uplift == CADES_FORMAT) {
                pSignerParams.setPrivateKey(null);
            }
            SignerInfo si = new SignerInfo(pSignerParams);
            pSignerParams.setPrivateKey(signerKey);

            if (signerInfos == null) signerInfos = new SignerInfos();
            signerInfos.addSignerInfo(si);

            log.writeTrace(30, "Nuevo signer info añadido, actualizando la versión..");
            VersionCheck(uplift);

            log.writeTrace(30, "Datos encapsulados son de tipo: " + this.content.getObjectID());
            Vector attrs = new Vector();
            // With a precomputed digest there is no content to hash, so the messageDigest
            // attribute carries the supplied value and contentType names the encapsulated type.
            if (pSignerParams.getSource() == 6L) {
                log.writeTrace(30, "Añadiendo atributos firmados.");
                Attribute atDigest = new Attribute(ObjectID.messageDigest.getID());
                log.writeTrace(30, "Añadiendo ID del messageDigest: " + ObjectID.messageDigest.getID());
                atDigest.addValue(new AttributeValue(pSignerParams.getDigestValue(), "OctectString"));
                log.writeTrace(30, "Añadiendo DigestValue: " + pSignerParams.getDigestValue());
                attrs.addElement(atDigest);
                log.writeTrace(30, "Añadiendo atributos firmados.");
                Attribute atContentType = new Attribute(ObjectID.contentType.getID());
                log.writeTrace(30, "Añadiendo ID del contentType: " + ObjectID.contentType.getID());
                atContentType.addValue(new AttributeValue(((PKCS7) getData()).getObjectID(), "OID"));
                log.writeTrace(30, "Añadiendo valor contentType: " + ((PKCS7) getData()).getObjectID());
                attrs.addElement(atContentType);
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(pSignerParams.getPrivateKey().getAlgorithm()));
                si.addAuthenticatedAtts(attrs, pSignerParams.getPrivateKey(), pSignerParams.getHashAlg(), pSignerParams.getProviders());
            }
            // The signing time joins the same attrs vector, so when the digest branch ran, the
            // vector passed here holds messageDigest, contentType and signingTime.
            if (includeSigningTime) {
                log.writeTrace(30, "Inclusión de fecha de firma requerida, procedemos a añadir el atributo.");
                Date signingTime = (new GregorianCalendar()).getTime();
                Attribute atB = new Attribute(ObjectID.signingTime.getID());
                atB.addValue(new AttributeValue(signingTime, "Time"));
                attrs.addElement(atB);
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(pSignerParams.getPrivateKey().getAlgorithm()));
                si.addAuthenticatedAtts(attrs, pSignerParams.getPrivateKey(), pSignerParams.getHashAlg(), pSignerParams.getProviders());
            } else if (!content.getObjectID().equals(PKCS7Data.oid)) {
                log.writeTrace(30, "Inclusión de atributos firmados requerida, debido a que el pkcs7 contenido no es de tipo data.");
                Attribute atB = new Attribute(ObjectID.contentType.getID());
                atB.addValue(new AttributeValue(content.getObjectID(), "OID"));
                attrs.addElement(atB);
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(pSignerParams.getPrivateKey().getAlgorithm()));
                si.addAuthenticatedAtts(attrs, pSignerParams.getPrivateKey(), pSignerParams.getHashAlg(), pSignerParams.getProviders());
            }

            if (uplift == CADES_FORMAT) {
                Vector cadesAttrs = new Vector();
                if ((policyId != null) && !"".equals(policyId)) {
                    log.writeTrace(30, "Se va a generar un CAdES-EPES, identificador de politica: " + policyId);
                    SignaturePolicyId spId = new SignaturePolicyId(policyId);
                    SignaturePolicyIdentifier spIdentifier = new SignaturePolicyIdentifier(spId);
                    Attribute atB = new Attribute(ObjectID.id_aa_ets_sigPolicyId.getID());
                    atB.addValue(new AttributeValue(spIdentifier, "SignaturePolicyIdentifier"));
                    cadesAttrs.addElement(atB);
                } else {
                    log.writeTrace(30, "Se va a generar un CAdES-BES");
                    SigningCertificate sc = new SigningCertificate(new X509Certificate[]{cert}, pSignerParams.getProviders());
                    Attribute atB = new Attribute("1.2.840.113549.1.9.16.2.12");
                    atB.addValue(new AttributeValue(sc, "SigningCertificate"));
                    cadesAttrs.addElement(atB);
                }
                // contentHints is added only when hints with a content-type OID are supplied; the
                // description passed along may be null.
                if (pSignerParams.getContentHints() != null && pSignerParams.getContentHints().getContentTypeOID() != null) {
                    ContentHints hints = new ContentHints(pSignerParams.getContentHints().getContentTypeOID());
                    hints.setContentDescription(pSignerParams.getContentHints().getContentDescription());
                    Attribute atB = new Attribute(ObjectID.id_aa_contentHint.getID());
                    atB.addValue(new AttributeValue(hints, "contentHints"));
                    cadesAttrs.addElement(atB);
                }
                si.setEncryptAlgID(AlgorithmID.getAlgOIDByName(pSignerParams.getPrivateKey().getAlgorithm()));
                // The CAdES attributes are signed with outsideDigest as hash name rather than
                // getHashAlg().
                si.addAuthenticatedAtts(cadesAttrs, pSignerParams.getPrivateKey(), outsideDigest, pSignerParams.getProviders());
            }

            if (digestAlgorithmIds == null) {
                digestAlgorithmIds = new Vector();
            }
            digestAlgorithmIds.addElement(si.getDigestAlgID());

            VersionCheck(uplift);

            if (verificationStates == null) verificationStates = new Vector();
            verificationStates.addElement(new Integer(NOT_VERIFIED));

        } catch (Exception et) {
            log.writeTrace(10, "Error durante la generación o firma del PKCS7SignedData: " + et.getMessage() + lineSep + TBSException.getStackTrace(et));
            throw et;
        }
    }

    /**
     * Returns a one-entry ProviderInfoSet naming the installed provider and its class, or null
     * when the name is null or no provider of that name is installed.
     */
    private ProviderInfoSet providerInfoSetFor(String provider) {
        ArrayList aux = null;
        ProviderInfoSet toReturn = null;
        if (provider != null) {
            Provider p = Security.getProvider(provider);
            if (p != null) {
                ProviderInfo pi = new ProviderInfo();
                pi.setProviderName(provider);
                pi.setProviderClassName(p.getClass().getName());
                aux = new ArrayList();
                aux.add(pi);
                toReturn = new ProviderInfoSet(aux);
            }
        }
        return toReturn;
    }

    /**
     * Returns the bytes a signature without signed attributes covers, and that the messageDigest
     * attribute is compared with. Data content yields its raw bytes; other content is encoded
     * without its outer tag when version is 1 and with it when version is above 1. Null when the
     * content or its data is absent; a version below 1 also leaves null.
     */
    public byte[] getDigestInputProcess() throws java.io.IOException {
        byte[] digInput = null;
        if (!hasContent() || !content.hasContent()) {
            log.writeTrace(10, "Detached, imposible obtener signed data original.");
            return null;
        } else {
            if (content.getObjectID().equals(PKCS7Data.oid)) {
                log.writeTrace(30, "datos no detached");
                digInput = (byte[]) content.getData();
            } else {
                if (this.version.compareTo(new BigInteger("1")) == 0) {
                    digInput = content.getEncodedContentImplicitly();
                    log.writeTrace(30, "Versión = 1");
                } else {
                    if (this.version.compareTo(new BigInteger("1")) > 0) {
                        digInput = content.getEncodedContentExplicitly();
                        log.writeTrace(30, "Versión > 1");
                    }
                }

            }
            return digInput;
        }
    }


    /**
     * Both helpers encode into a fresh BAOSInvertido and return its bytes.
     */
    public byte[] getEncodedContentImplicitly() throws IOException {
        BAOSInvertido toReturn = new BAOSInvertido();
        encodeContentImplicitly(toReturn);
        return toReturn.toByteArray();
    }

    public byte[] getEncodedContentExplicitly() throws IOException {
        log.writeTrace(20, "Entrando en getEncodedContentExplicitly");

        BAOSInvertido toReturn = new BAOSInvertido();
        encodeContentExplicitly(toReturn);

        log.writeTrace(20, "Saliendo de getEncodedContentExplicitly");

        return toReturn.toByteArray();
    }


    /**
     * Returns the complete ContentInfo encoding produced by encode.
     */
    public byte[] getEncoded() throws java.io.IOException {
        log.writeTrace(20, "Entering getEncoded");
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }

    // The stream is a BAOSInvertido, which is filled back to front: fields are written last-first,
    // and each length and tag follows the contents it covers.
    public void encodeContentImplicitly(OutputStream s) throws IOException {
        // Writes the SignedData fields without the outer SEQUENCE. Because the buffer fills back
        // to front, fields go in reverse: signerInfos, CRLs, certificates, encapsulated content,
        // digest algorithms, version, which puts version first in the output. Each SET length is
        // the growth of the buffer since a saved size.
        log.writeTrace(20, "Entrando en encodeContentImplicitly");

        int totlength = 0, auxL = 0;
        // The cast means only a BAOSInvertido may be passed; size() marks where this call's output
        // begins.
        totlength = ((BAOSInvertido) s).size();
        log.writeTrace(20, "longitud de outputStream: " + totlength);

        if (hasContent()) {
            log.writeTrace(20, "Comenzamos la codificación implícita del signeddata.");

            if (signerInfos != null && signerInfos.hasSignerInfos()) {
                log.writeTrace(20, "existe uno o más signerInfos.");
                Enumeration enSigInf = signerInfos.listSignerInfos();
                while (enSigInf.hasMoreElements()) {
                    SignerInfo si = (SignerInfo) enSigInf.nextElement();
                    // Each write lands in front of the earlier ones, so the signer written last
                    // comes first in the output.
                    si.encode(s);
                    log.writeTrace(20, "un signerInfo codificado con éxito.");
                }
            }

            auxL = ((BAOSInvertido) s).size() - totlength;

            // Example: two signer infos of 300 and 280 bytes give auxL 580, which encodeSET wraps
            // as a SET of that length.
            DerCoder.encodeSET(auxL, s);

            encodeCrls(s);

            encodeCertificates(s);

            // This marks the content object itself detached, and the mark stays on it after
            // encoding.
            if (!attached) content.setDetachedContent();
            encodeEncapsulatedContentInfo(s);

            // Saved after the content info is written so the following SET length counts only the
            // algorithm identifiers.
            auxL = ((BAOSInvertido) s).size();

            if ((digestAlgorithmIds != null) && (!digestAlgorithmIds.isEmpty())) {
                Enumeration en = digestAlgorithmIds.elements();
                AlgorithmID aA;
                while (en.hasMoreElements()) {
                    aA = (AlgorithmID) en.nextElement();
                    aA.encode(s);
                }
            }

            auxL = ((BAOSInvertido) s).size() - auxL;
            DerCoder.encodeSET(auxL, s);
            log.writeTrace(30, "versión antes de codificar: " + version);
            // Written last, so the version INTEGER ends up first inside the SignedData.
            DerCoder.encodeInt(version, s);
        }

    }


    /**
     * The getEncoded helpers each encode one part into a fresh BAOSInvertido, giving that part's
     * DER bytes on their own.
     */
    public byte[] getEncodedCrls() throws IOException {
        log.writeTrace(20, "Entrando en getEncodedCrls");

        BAOSInvertido toReturn = new BAOSInvertido();
        encodeCrls(toReturn);

        log.writeTrace(20, "Saliendo de getEncodedCrls");

        return toReturn.toByteArray();
    }

    /**
     * Writes each CRL's DER, then the total length and the tag byte 161, the constructed context
     * tag [1]. With no CRLs nothing is written, since the field is optional. If a CRL fails to
     * encode, the loop stops and the CRLs already written are wrapped as they are.
     */
    public void encodeCrls(OutputStream s) throws IOException {
        log.writeTrace(20, "Entrando en encodeCrls");

        if (this.revocationInfoChoices != null && revocationInfoChoices.hasRevocationInfoChoices()) {
            int first_tag_length = ((BAOSInvertido) s).size();
            try {
                Enumeration en = revocationInfoChoices.listRevocationInfoChoices();
                while (en.hasMoreElements()) {
                    s.write(((X509CRL) en.nextElement()).getEncoded());
                }
            } catch (CRLException e) {
                log.writeTrace(10, TBSException.getStackTrace(e));
            }
            int aux = ((BAOSInvertido) s).size() - first_tag_length;
            DerCoder.longitud(aux, s);
            s.write(161);
        }
        log.writeTrace(20, "Saliendo de encodeCrls");
    }

    public byte[] getEncodedCertificates() throws IOException {
        log.writeTrace(20, "Entrando en getEncodedCertificates");

        BAOSInvertido toReturn = new BAOSInvertido();
        encodeCertificates(toReturn);

        log.writeTrace(20, "Saliendo de getEncodedCertificates");

        return toReturn.toByteArray();
    }

    /**
     * Same pattern with tag byte 160, context tag [0]. The vector is walked from its last element
     * to its first so that, in the back-to-front buffer, certificates come out in vector order.
     * Encoding errors are logged and whatever was written is still wrapped.
     */
    public void encodeCertificates(OutputStream s) throws IOException {
        log.writeTrace(20, "Entrando en encodeCertificates");

        if (certificateChoices != null && certificateChoices.hasCertificateChoices()) {
            log.writeTrace(20, "existe uno o más certificate choices.");

            int first_tag_length = ((BAOSInvertido) s).size();
            try {
                Vector vt = certificateChoices.getCertificateChoices();
                for (int longV = vt.size(); longV > 0; longV--) {
                    ExtendedCertificateOrCertificate cert =
                            (ExtendedCertificateOrCertificate) vt.get(longV - 1);
                    s.write(cert.getEncoded());
                }
            } catch (Exception e) {
                log.writeTrace(10, TBSException.getStackTrace(e));
            }
            int aux = ((BAOSInvertido) s).size() - first_tag_length;
            DerCoder.longitud(aux, s);
            s.write(160);
        }
        log.writeTrace(20, "Saliendo de encodeCertificates");
    }

    public byte[] getEncodedEncapsulatedContentInfo() throws IOException {
        log.writeTrace(20, "Entrando en getEncodedEncapsulatedContentInfo");

        BAOSInvertido toReturn = new BAOSInvertido();
        encodeEncapsulatedContentInfo(toReturn);

        log.writeTrace(20, "Saliendo de getEncodedEncapsulatedContentInfo");

        return toReturn.toByteArray();
    }

    /**
     * With version 1 or data content, the content encodes itself whole. Otherwise an
     * EncapsulatedContentInfo is built: the content's explicit encoding wrapped in an OCTET STRING
     * and an explicit [0], then its object ID, all inside a SEQUENCE. The [0] length is taken
     * after encodeOCT, so it includes the OCTET STRING header. Detached or empty content yields
     * only the OID inside the SEQUENCE.
     */
    public void encodeEncapsulatedContentInfo(OutputStream s) throws IOException {
        log.writeTrace(20, "Entrando en encodeEncapsulatedContentInfo");

        if ((this.version.compareTo(new BigInteger("1")) == 0) ||
            content.getObjectID().equals(PKCS7Data.oid)) {

            content.encode(s);
        } else {
            int tLen = ((BAOSInvertido) s).size();
            if (content.hasContent()
                && !content.isDetachedContent()) {
                content.encodeContentExplicitly(s);
                int len = ((BAOSInvertido) s).size() - tLen;
                DerCoder.encodeOCT(len, s);
                DerCoder.longitud(((BAOSInvertido) s).size() - tLen, s);
                s.write(160);
            }

            DerCoder.encodeOID(content.getObjectID(), s);
            DerCoder.encodeSEQ(((BAOSInvertido) s).size() - tLen, s);
        }

        log.writeTrace(20, "Saliendo de encodeEncapsulatedContentInfo");
    }

    /**
     * Adds the SEQUENCE header around the implicit encoding, using the number of bytes that call
     * wrote as the length.
     */
    public void encodeContentExplicitly(OutputStream s) throws IOException {
        int length = ((BAOSInvertido) s).size();
        encodeContentImplicitly(s);
        DerCoder.encodeSEQ(((BAOSInvertido) s).size() - length, s);
    }

    /**
     * Produces the outer ContentInfo: a SEQUENCE of this type's object ID and, when content exists
     * and embeddedContent is true, the SignedData inside an explicit [0]. Without either, only the
     * object ID is written, which is how setDetachedContent drops the whole body.
     */
    public void encode(java.io.OutputStream s) throws IOException {
        log.writeTrace(30, "Entrando en encode de PKCS7SignedData");

        int lengthS = ((BAOSInvertido) s).size();
        if (hasContent()
            && embeddedContent) {
            encodeContentExplicitly(s);
            DerCoder.longitud(((BAOSInvertido) s).size() - lengthS, s);
            s.write(160);
        }
        DerCoder.encodeOID(this.getObjectID(), s);
        DerCoder.encodeSEQ(((BAOSInvertido) s).size() - lengthS, s);

        log.writeTrace(30, "Saliendo del encode de PKCS7SignedData");
    }

    /**
     * The verifySing overloads log and swallow every Exception; results are read per signer
     * through getEstado_verificacion. The KeyStore forms use the certificates of the given aliases
     * as issuer candidates, and without implicitContent the attached content is checked.
     */
    public void verifySing(byte[] implicitContent, KeyStore ks, String[] aliases) {
        try {
            verifyWithStore(implicitContent, ks, aliases);
        } catch (Exception e) {
            log.writeTrace(10, "Error al verificar el fichero." + lineSep +
                               TBSException.getStackTrace(e));
        }
    }

    public void verifySing(byte[] implicitContent, X509Certificate[] rcert) {
        try {
            verifyWithCertificates(implicitContent, rcert);
        } catch (Exception e) {
            log.writeTrace(10, "Error al verificar el fichero." + lineSep +
                               TBSException.getStackTrace(e));
        }
    }

    public void verifySing(KeyStore ks, String[] aliases) {
        try {
            verifyWithStore(null, ks, aliases);
        } catch (Exception e) {
            log.writeTrace(10, "Error al verificar el fichero." + lineSep +
                               TBSException.getStackTrace(e));
        }
    }

    public void verifySing(X509Certificate[] rcert) {
        try {
            verifyWithCertificates(null, rcert);
        } catch (Exception e) {
            log.writeTrace(10, "Error al verificar el fichero." + lineSep +
                               TBSException.getStackTrace(e));
        }
    }


    /**
     * A missing store or an empty alias list returns without touching any state. An alias with no
     * certificate yields a null entry, which buildCertificateChain skips.
     */
    private void verifyWithStore(byte[] implicitContent, KeyStore ks, String[] aliases)
            throws Exception {
        if ((ks == null) || (aliases == null) || (aliases.length <= 0)) {
            log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica el PKCS7.");
            return;
        }

        X509Certificate[] rcert = new X509Certificate[aliases.length];
        try {
            for (int i = 0; i < aliases.length; i++) {
                rcert[i] = (X509Certificate) ks.getCertificate(aliases[i]);
            }
            verifyWithCertificates(implicitContent, rcert);
        } catch (Exception e) {
            log.writeTrace(10, "Certificado de la CA que firma el certificado no encontrado." + lineSep +
                               TBSException.getStackTrace(e));
            throw e;
        }
    }

    private void verifyData(byte[] implicitContent) throws Exception {
        verifyWithCertificates(implicitContent, null);
    }

    private void verifyWithCertificates(byte[] implicitContent, X509Certificate[] rcert)
            throws Exception {

        log.writeTrace(20, "");

        if ((rcert == null) || (rcert.length < 0)) {
            log.writeTrace(10, "Parámetros nulos o incorrectos, no se verifica el Certificado.");
            return;
        }

        // Once a full pass has run, later calls do nothing, even for signers left at NOT_VERIFIED,
        // until setVerificadoPKCS7(false) or a merge through addSigners clears the flag.
        if (this.getVerificadoPKCS7()) {
            return;
        }

        // firmantes and indices are filled and pruned together, so position j in both refers to
        // one signer certificate and its index in signerInfos.
        Vector firmantes = new Vector();
        Vector indices = new Vector();

        X509Certificate certAct = null;
        int numSigners = countSignerInfos();

        // First pass: check validity period and issuer chain of each pending signer.
        for (int i = 0; i < numSigners; i++) {
            // Signers holding a verdict from an earlier run or from a merge are left alone.
            if (getEstado_verificacion(i) >= SIGNATURE_OK) {
                log.writeTrace(30, lineSep + " Firmante: " + i + " ya verificado, pasamos al siguiente");
                continue;
            }
            // Signers are looked up here by issuer and serial only.
            IssuerAndSerialNumber firmante = this.getSignerInfos().getSignerInfo(i).getIssuerAndSerialNumber();
            log.writeTrace(30, lineSep + "Firmante: " + firmante.toString());

            certAct = this.getCertificateChoices().getX509Cert(firmante);

            if (certAct == null) {
                log.writeTrace(30, "Cert no encontrado!, pasamos al siguiente firmante");
                continue;
            } else {
                // An expired or not yet valid certificate is marked CERTIFICATE_NOT_VALID and gets
                // no further checks.
                if (!com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidez(certAct)) {
                    log.writeTrace(30, "Estado del certificado: caducado o todavía no válido");
                    setEstado_verificacion(i, CERTIFICATE_NOT_VALID);
                } else {
                    if ((rcert != null)) {
                        Vector vcert = new Vector();
                        for (int l = 0; l < rcert.length; l++)
                            vcert.add(new ExtendedCertificateOrCertificate(null, null, rcert[l]));
                        // The chain is built from the caller's certificates, topmost first and
                        // ending with certAct, so the element before the last is certAct's direct
                        // issuer. Example: with a root and an intermediate given, cc is [root,
                        // intermediate, certAct] and cc.elementAt(cc.size() - 2) is the
                        // intermediate.
                        Vector cc = buildCertificateChain(vcert, certAct);
                        // A one-element chain means no issuer of certAct was among the given
                        // certificates; the signer keeps its current state and goes no further.
                        if ((cc != null && cc.size() <= 1)) {
                            log.writeTrace(30, "No se ha incluido el Certificado de la entidad Emisora para el certificado: " + certAct.getSubjectDN().getName() + lineSep + "Imposible verificar el certificado.");
                        } else if (cc != null && cc.size() > 1
                                   && (!com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidezYverifica(certAct, ((ExtendedCertificateOrCertificate) cc.elementAt(cc.size() - 2)).getRealCertificate()))) {
                            log.writeTrace(30, "Estado del certificado: certificado no verificado (origen y/o integridad)");
                            setEstado_verificacion(i, CERTIFICATE_UNTRUSTED);
                        } else {
                            log.writeTrace(30, "Estado del certificado: válido temporalmente");
                            firmantes.addElement(certAct);
                            indices.addElement(new Integer(i));
                        }
                    } else {
                        log.writeTrace(30, "No se ha incluido el Certificado de la entidad Emisora para el certificado: " + certAct.getSubjectDN().getName() + lineSep + "Imposible verificar el certificado.");
                    }
                }

            }
        }

        // Second pass: drop signers whose certificate appears in a verified CRL.
        if (revocationInfoChoices != null && revocationInfoChoices.hasRevocationInfoChoices()) {
            // CRL checks run only for signers that passed the first pass.
            for (int j = 0; j < firmantes.size(); j++) {
                X509Certificate certR = (X509Certificate) firmantes.elementAt(j);
                int indice = ((Integer) indices.elementAt(j)).intValue();
                Name issuer = new Name(certR.getIssuerDN().getName());
                // The CRL is picked by the certificate's issuer name and must itself verify
                // against that issuer, found again through a chain built from the caller's
                // certificates.
                X509CRL crl = revocationInfoChoices.getX509CRL(issuer);
                if (crl != null && (rcert != null)) {
                    Vector vcert = new Vector();
                    for (int l = 0; l < rcert.length; l++)
                        vcert.add(new ExtendedCertificateOrCertificate(null, null, rcert[l]));
                    Vector cc = buildCertificateChain(vcert, certR);
                    if ((cc != null && cc.size() > 1)) {
                        log.writeTrace(30, "Estado del certificado: certificado no verificado (origen y/o integridad)");
                        if (com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL.chequeaValidezYverifica(crl, ((ExtendedCertificateOrCertificate) cc.elementAt(cc.size() - 2)).getRealCertificate())) {
                            if (crl.getRevokedCertificate(certR.getSerialNumber()) != null) {
                                setEstado_verificacion(indice, CERTIFICATE_REVOKED);
                                firmantes.removeElementAt(j);
                                indices.removeElementAt(j);
                                // Removing element j shifts the rest left, so j steps back to
                                // visit the element that moved into j. Example: candidates A, B, C
                                // with B revoked: after removal C sits at 1, and j goes 1, 0, then
                                // 1 again.
                                j--;
                            }
                        } else {
                            log.writeTrace(30, "el PKCS7 no contenía CRLs para la verificación." + lineSep + "El estado de revocación de los certificados se ha de ralizar por métodos ajenos a esta clase.");
                        }
                    } else {
                        log.writeTrace(30, "No se ha incluido el Certificado de la entidad Emisora para el certificado: " + certR.getSubjectDN().getName() + lineSep + "Imposible verificar la CRL.");
                    }
                } else {
                    log.writeTrace(30, "No se ha incluido la CRL en la entidad Emisora para el certificado: " + certR.getSubjectDN().getName() + lineSep + "Imposible verificar la CRL.");
                }
            }
        } else {
            log.writeTrace(30, "el PKCS7 no contenía CRLs para la verificación." + lineSep + "El estado de revocación de los certificados se ha de ralizar por métodos ajenos a esta clase.");
        }

        // Last pass: check the signature of every remaining signer.
        if (firmantes != null && !firmantes.isEmpty()) {
            for (int i = 0; i < firmantes.size(); i++) {
                X509Certificate certR = (X509Certificate) firmantes.elementAt(i);
                int indice = ((Integer) indices.elementAt(i)).intValue();
                IssuerAndSerialNumber firmante
                        = new IssuerAndSerialNumber(
                        com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(certR),
                        certR.getSerialNumber());
                // The signer is found again from the certificate's issuer and serial, then its
                // signature is checked against implicitContent or, when that is null, the attached
                // content.
                SignerInfo si = getSignerInfos().getSignerInfo(firmante);
                if (isValidSignature(si, implicitContent) == true) {
                    setEstado_verificacion(indice, SIGNATURE_OK);
                } else {
                    setEstado_verificacion(indice, SIGNATURE_NOT_VALID);
                }
            }
        }

        // Set even when some signers ended with no verdict, so a repeated call will not revisit
        // them.
        setVerificadoPKCS7(true);
    }

    /**
     * The shorter overloads pass no detached data; this one keeps the given providers, the next
     * passes none.
     */
    public boolean isValidSignature(SignerInfo si, ProviderInfoSet providers) {
        return isValidSignature(si, null, providers);
    }

    public boolean isValidSignature(SignerInfo si) {
        return isValidSignature(si, (ProviderInfoSet) null);
    }


    /**
     * Finds the signer's certificate in this structure, by issuer and serial or else by key
     * identifier, then checks the signature; with no providers the overload without a precomputed
     * digest is used. A certificate that cannot be found leads to false.
     */
    public boolean isValidSignature(SignerInfo si, byte[] dInp, ProviderInfoSet ais) {
        if (si == null) {
            log.writeTrace(30, "Parámetro SignerInfo nulo");
            return false;
        }
        X509Certificate cert = null;
        IssuerAndSerialNumber firmante = si.getIssuerAndSerialNumber();
        if (firmante != null) {
            log.writeTrace(30, "Firmante: " + firmante.toString());
            cert = this.getCertificateChoices().getX509Cert(firmante);
        } else {
            byte[] ski = si.getKeyIdentifier();
            if (ski != null) {
                log.writeTrace(30, "Firmante: " + ski.toString());
                cert = this.getCertificateChoices().getX509Cert(ski);
            }
        }
        if (ais != null) {
            return (isValidSignature(cert, si, dInp, ais, null));
        } else {
            return (isValidSignature(cert, si, dInp));
        }
    }

    public boolean isValidSignature(SignerInfo si, byte[] dInp) {
        return isValidSignature(si, dInp, (ProviderInfoSet) null);
    }


    /**
     * Checks one signer's signature with the certificate's public key. With signed attributes, the
     * messageDigest attribute must match a digest of the content and then the encoded attributes
     * are verified. Without them, dInp or the attached content is verified directly; with neither
     * and a non-empty digest, the RSA signature is decrypted and compared with the encoded digest.
     * Failures log and return false instead of throwing.
     */
    public boolean isValidSignature(X509Certificate cert, SignerInfo si, byte[] dInp, ProviderInfoSet ais, byte[] digest) {
        byte[] dis = null;

        log.writeTrace(30, "Versión:" + version);
        log.writeTrace(30, "Contenido PKCS7:" + ((PKCS7) this.getData()).hasContent());

        if ((cert == null) || (si == null)) {
            log.writeTrace(30, "Parámetros incorrectos, Certificado y Firmante deben ser distintos de null.");
            return false;
        }

        AlgorithmID digestAlgID = si.getDigestAlgID();
        AlgorithmID encryptAlgID = si.getEncryptAlgID();

        log.writeTrace(30, "digestAlgID: " + digestAlgID.toString());
        log.writeTrace(30, "encryptAlgID: " + encryptAlgID.toString());

        String algName = null;
        AlgorithmID signatureAlgID = null;
        try {
            algName = encryptAlgID.getRawImplementationName();
            // If the encryption algorithm name already names a full signature algorithm it is used
            // as is; otherwise it is joined with the digest name, so "SHA1" and "RSA" give
            // "SHA1withRSA".
            if (algName.toLowerCase().indexOf("with") == (-1)) {
                algName = digestAlgID.getImplementationName() + "with" + encryptAlgID.getRawImplementationName();
            }
            log.writeTrace(30, "Algoritmo de firma (Requerido): " + algName);
            signatureAlgID = AlgorithmID.getAlgOIDByName(algName);
        } catch (NoSuchAlgorithmException e) {
            log.writeTrace(10, "Algoritmo de firma no reconocido:" + TBSException.getStackTrace(e));
            return false;
        }

        // Falls back to SunJCE and then CryptixCrypto when no provider offers the signature.
        Signature sig = null;
        // The providers are tried first when given, otherwise the default lookup of the
        // AlgorithmID.
        try {
            if (ais != null) {
                sig = signatureAlgID.getSignatureInstance(ais);
            } else {
                sig = signatureAlgID.getSignatureInstance();
            }
        } catch (Throwable e) {
            try {
                Util.addProvider("SunJCE", "com.sun.crypto.provider.SunJCE",
                                 10);
                sig = signatureAlgID.getSignatureInstance("SunJCE");
            } catch (Throwable e2) {
                try {
                    Util.addProvider("CryptixCrypto",
                                     "cryptix.jce.provider.CryptixCrypto", 10);
                    sig = signatureAlgID.getSignatureInstance("CryptixCrypto");
                } catch (Throwable e3) {
                    log.writeTrace(10, TBSException.getStackTrace(e3));
                    return false;
                }
            }
        }


        log.writeTrace(30, "Asunto del firmante: " + cert.getSubjectDN().getName());
        log.writeTrace(30, "Tipo de clave pública contenida: " + cert.getPublicKey().getAlgorithm());

        try {
            sig.initVerify(cert.getPublicKey());

            if (si.hastAuthenticatedAtt()) {
                log.writeTrace(30, "Verificamos al firmante a partir de sus atributos autenticados!");
                // getRealDigestSigned gives the encoded signed attributes, which are the bytes the
                // signature covers in this case.
                dis = si.getRealDigestSigned();
                if (dis == null) {
                    log.writeTrace(10, "Firmante con atributos autenticados" + lineSep +
                                       "Atributos no pudieron ser codificados!");
                    return false;
                }
                // Explicit detached data wins over attached content; when both are missing, the
                // messageDigest comparison is skipped and only the attribute signature is checked.
                byte[] content = (dInp != null) ? dInp : this.getDigestInputProcess();
                // When none of the named providers has the digest, the installed providers give it.
                java.security.MessageDigest md = (ais != null) ? digestAlgID.getMessageDigestInstance(ais) : null;
                // MessageDigest.isEqual compares the attribute value with the freshly computed
                // hash; the default instance is used when the providers offer none.
                if (content != null && !java.security.MessageDigest.isEqual(si.getMessageDigest(), (md != null
                        ? md : digestAlgID.getMessageDigestInstance()).digest(content))) {
                    log.writeTrace(30, "El atributo messageDigest no coincide con el resumen del contenido");
                    return false;
                }
                sig.update(dis);
            } else if (dInp != null) {
                log.writeTrace(30, "Verificamos al firmante a partir de los datos separados!");
                sig.update(dInp);
            } else {

                log.writeTrace(30, "Verificamos al firmante a partir de los datos adjuntos al mensaje!");
                log.writeTrace(30, "Usamos getDigestInputProcess()");

                dis = this.getDigestInputProcess();
                if (dis != null) {
                    log.writeTrace(30, "digestInput distinto de null");
                    sig.update(dis);
                } else {
                    if ((digest != null) && (digest.length > 0)) {
                        // Only the digest is known: decrypt the RSA signature and compare it with the encoded digest.
                        log.writeTrace(30, "digestValue distinto de null");
                        Cipher cipher = null;
                        byte[] result = null;
                        try {

                            cipher = AlgorithmID.rsaEncryption.getCipherInstance(ais);
                            if (cipher == null) {
                                log.writeTrace(10, "Instancia no encontrada para algoritmo de cifrado RSA ");
                                return false;
                            } else {
                                log.writeTrace(30, "Instancia encontrada para algoritmo de cifrado RSA");

                                // Cipher.init with a certificate uses its public key, so
                                // decryption recovers the block the signer produced with its
                                // private key.
                                cipher.init(Cipher.DECRYPT_MODE, cert);
                                result = cipher.doFinal(si.getSignature());
                                log.writeTrace(30, "Result: " + result);
                                log.writeTrace(30, "digestValue: " + digest);
                                boolean sig_ok = true;
                                // encodeDataSignOID pairs the digest with its algorithm OID in the
                                // form the signature block carries, and the two byte arrays must
                                // match exactly.
                                byte[] dataSignedDigest = si.encodeDataSignOID(
                                        digest,
                                        si.getDigestAlgID().getAlgorithm());
                                sig_ok = Util.equalsBlock(result,
                                                          dataSignedDigest);
                                if (!sig_ok) {
                                    log.writeTrace(10, "Firma no Valida");
                                    return false;
                                } else {
                                    log.writeTrace(10, "Firma Valida");
                                    log.writeTrace(30, "Firma Re-Creada, uso de cifrado RSA, fin de método.");
                                    return sig_ok;
                                }

                            }
                        } catch (NoSuchAlgorithmException ex) {
                            log.writeTrace(10,
                                           "Excepción durante la firma(NoSuchAlgorithmException): " + TBSException.getStackTrace(ex));
                            return false;
                        } catch (InvalidKeyException ex) {
                            log.writeTrace(10,
                                           "Excepción durante la firma(InvalidKeyException): " + TBSException.getStackTrace(ex));
                            return false;
                        } catch (IllegalBlockSizeException ex) {
                            log.writeTrace(10,
                                           "Excepción durante la firma(IllegalBlockSizeException): " + TBSException.getStackTrace(ex));
                            return false;
                        } catch (BadPaddingException ex) {
                            log.writeTrace(10,
                                           "Excepción durante la firma(BadPaddingException): " + TBSException.getStackTrace(ex));
                            return false;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            log.writeTrace(30, "Excepción preparando la verificación de una firma" + lineSep +
                               TBSException.getStackTrace(e));
            return false;
        }
        try {
            // Reached once the data has been fed into sig by one of the branches above.
            if (!sig.verify(si.getSignature())) {
                log.writeTrace(30, "Firma INCORRECTA");
                return false;
            } else {
                log.writeTrace(30, "Firma CORRECTA!");
                return true;
            }
        } catch (SignatureException ex) {
            log.writeTrace(10,
                           "Signature verification error: " + TBSException.getStackTrace(ex));
            return false;
        }
    }

    public boolean isValidSignature(X509Certificate cert, SignerInfo si, byte[] dataAttached) {
        return isValidSignature(cert, si, dataAttached, null, null);
    }

    // Builds the chain upwards from certIF, taking issuers from currentChain (which is consumed).
    // The returned vector starts with the topmost certificate found and ends with certIF.
    private static Vector buildCertificateChain(Vector currentChain,
                                                X509Certificate certIF) throws ParseError, CertificateEncodingException, IOException {
        // A null or empty candidate list, a null first entry or a null certificate returns null
        // instead of a chain.
        if (currentChain == null || currentChain.size() <= 0
            || currentChain.elementAt(0) == null || certIF == null) {
            log.writeTrace(10,
                           "Parámetros de invocación incorrectos.");
            return null;
        }

        Vector completeCertChain = new Vector();

        completeCertChain.addElement(new ExtendedCertificateOrCertificate(
                null, null, certIF));

        // Each outer round scans currentChain for an issuer of the current top certificate; a
        // round that finds none sets loopback and ends the build, as does an empty currentChain.
        boolean loopback = false;
        while (currentChain.size() > 0 && loopback == false) {
            boolean doLoop = false;

            for (int i = 0; i < currentChain.size() && doLoop == false
                            && loopback == false; i++) {
                X509Certificate actCertVec
                        = ((ExtendedCertificateOrCertificate)
                        currentChain.elementAt(i)).
                        getRealCertificate();

                if (actCertVec != null) {
                    X509Certificate actCertUni
                            = ((ExtendedCertificateOrCertificate)
                            completeCertChain.elementAt(0)).
                            getRealCertificate();

                    Name subjectCertVec = new Name(
                            actCertVec.getSubjectDN().getName());

                    // A candidate must match by name, with the top's issuer equal to its subject,
                    // and must also verify the top's signature; a name match whose key fails is
                    // logged and the scan goes on.
                    if (new Name(
                            actCertUni.getIssuerDN().getName()).
                            equals(subjectCertVec)) {
                        try {
                            actCertUni.verify(
                                    actCertVec.getPublicKey());

                            doLoop = true;
                            // Each successful round removes one certificate, so the build always
                            // ends and a self-signed root cannot match itself again. Example:
                            // certIF issued by CA1 with currentChain [root, CA1]: round one skips
                            // root and takes CA1, giving [CA1, certIF]; round two takes root,
                            // giving [root, CA1, certIF] and an empty currentChain.
                            currentChain.removeElementAt(i);
                            completeCertChain.insertElementAt(
                                    new ExtendedCertificateOrCertificate(
                                            null, null, actCertVec), 0);
                        } catch (Exception e) {
                            log.writeTrace(10,
                                           TBSException.getStackTrace(e));
                        }
                    }
                }
            }
            loopback = !doLoop;
        }
        return completeCertChain;
    }

    /**
     * Wraps one certificate and key into one-element arrays for initSigners.
     */
    private void initSingleSigner(PKCS7 dataC, X509Certificate signerCert,
                                  PrivateKey key, boolean useSubjKeyId, String algorithm,
                                  boolean includeCertificates, ProviderInfoSet ais, boolean includeSigningTime,
                                  boolean detached, long uplift, String policyId)
            throws Throwable {
        log.writeTrace(20, "Entrando en init (un firmante)");

        X509Certificate[] cas = new X509Certificate[1];
        cas[0] = signerCert;
        PrivateKey keys[] = new PrivateKey[1];
        keys[0] = key;
        this.initSigners(dataC, cas, keys, useSubjKeyId, algorithm,
                         includeCertificates, ais, includeSigningTime,
                         detached, uplift, policyId);

        log.writeTrace(20, "Saliendo de init (un firmante)");
    }

    /**
     * Sets content and attached, then adds signers pairwise from the arrays; when their lengths
     * differ only the shorter count is used, so two certificates and three keys give two signers.
     * Each signer's certificate is added after that signer when includeCertificates is set. CRLs
     * are cleared and the verified flag reset at the end.
     */
    private void initSigners(PKCS7 dataC, X509Certificate[] signerCert,
                             PrivateKey[] key, boolean useSubjKeyId, String algorithm,
                             boolean includeCertificates, ProviderInfoSet ais, boolean includeSigningTime,
                             boolean detached, long uplift, String policyId)
            throws Throwable {
        log.writeTrace(20, "Entrando en init (varios firmantes)");

        if ((key == null) || key.length <= 0 || (signerCert == null)
            || signerCert.length <= 0 || (dataC == null)) {
            throw new Exception(
                    "Parámetros incorrectos, no se definieron algunos parametros obligatorios");
        }
        this.content = dataC;
        this.attached = !detached;

        int nSigners = 0;
        if (signerCert.length < key.length) {
            log.writeTrace(15, "Certificado y vectores de claves tienen diferente longitud.");
            nSigners = signerCert.length;
        } else {
            nSigners = key.length;
        }
        for (int i = 0; i < nSigners; i++) {
            this.addSigner(signerCert[i], key[i], useSubjKeyId, algorithm, ais,
                           includeSigningTime, uplift, policyId);
            if (includeCertificates) {
                if (this.certificateChoices == null) {
                    this.certificateChoices = new CertificateChoices();
                }
                certificateChoices.addCertificateChoice(
                        new ExtendedCertificateOrCertificate(null, null,
                                                             signerCert[i]));
            }
        }
        this.revocationInfoChoices = null;
        this.verifiedPkcs7 = false;

        log.writeTrace(20, "Saliendo de init (varios firmantes)");
    }

    /**
     * Same flow as initSigners, driven by ParamP7SDInfo. One ParamsSignerInfo is reused for every
     * signer: key, digest algorithm, issuer and serial and key identifier are overwritten each
     * round, while container, providers, digest value, source and content hints are set once.
     */
    private void initFromParams(ParamP7SDInfo params)
            throws Throwable {
        log.writeTrace(20, "Entrando en init (varios firmantes)");

        if ((params.getKey() == null) || params.getKey().length <= 0
            || (params.getCert() == null)
            || params.getCert().length <= 0) {
            throw new Exception(
                    "Parámetros incorrectos, no se definieron algunos parametros obligatorios");
        }

        // Source 5: raw data, 7: an existing PKCS7, 6: only a precomputed digest.
        if (params.getSource() == 5L) {
            this.content = new PKCS7Data(params.getData());
        } else if (params.getSource() == 7L) {
            this.content = params.getDataPKCS7();
        } else if (params.getSource() == 6L) {
            log.writeTrace(20, "from digest");
            // With only a digest, the content is a PKCS7Data without data, and addSigner builds
            // the messageDigest attribute from the digest value in params. Any other source leaves
            // content null, and the loop below then throws.
            this.content = new PKCS7Data(null);
        }

        this.attached = !params.getDetached();

        int nSigners = 0;
        if (params.getCert().length < params.getKey().length) {
            log.writeTrace(15, "Certificado y vectores de claves tienen diferente longitud.");
            nSigners = params.getCert().length;
        } else {
            nSigners = params.getKey().length;
        }

        ParamsSignerInfo p = new ParamsSignerInfo();
        p.setContainerRef(this);
        p.setHashAlg(params.getHashAlg());
        p.setProviders(params.getProviders());
        p.setDigestValue(params.getDigestValue());
        p.setSource(params.getSource());
        p.setContentHints(params.getContentHints());

        for (int i = 0; i < nSigners; i++) {
            if ((params.getKey()[i] == null) || (params.getCert()[i] == null)
                || (this.content == null)) {
                throw new Exception(
                        "Parametros incorrectos, no se definieron algunos parámetros obligatorios");
            }
            // The default is written back into params, so later rounds and the CAdES step use SHA1
            // as well.
            if ((params.getHashAlg() == null) || (params.getHashAlg().equals(""))) {
                log.writeTrace(30,
                               "Algoritmo de Hash no proporcionado. Por defecto SHA1");
                params.setHashAlg("SHA1");
            }

            // Runs with the format type as uplift before the signer exists, as addSigner does with
            // its own argument.
            VersionCheck(params.getLFormatType());

            p.setPrivateKey(params.getKey()[i]);
            p.setDigestAlgorithm(params.getHashAlg());
            byte[] subjKeyId = null;
            IssuerAndSerialNumber IASN = null;

            if (params.getUseSubjectPkId()) {
                subjKeyId = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(params.getCert()[i]);
            }
            // Falls back to issuer and serial when key identifiers are not wanted or the
            // certificate has none, so exactly one of IASN and subjKeyId is set on p.
            if ((!params.getUseSubjectPkId()) || (subjKeyId == null)) {
                IASN = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(params.getCert()[i]),
                                                 params.getCert()[i].getSerialNumber());
            }
            p.setISNCert(IASN);
            p.setKeyIdentifier(subjKeyId);

            this.addSigner(p, params.getCert()[i], params.getIncludeSignDate(),
                           params.getLFormatType(), params.getSPolicyId(),
                           params.getHashAlg());
            if (params.getIncludeCert()) {
                if (certificateChoices == null) {
                    certificateChoices = new CertificateChoices();
                }
                certificateChoices.addCertificateChoice(
                        new ExtendedCertificateOrCertificate(null, null,
                                                             params.getCert()[i]));
            }
        }
        this.revocationInfoChoices = null;
        this.verifiedPkcs7 = false;

        log.writeTrace(20, "Saliendo de init (varios firmantes)");
    }

    /**
     * Takes the level of this structure's signers, which must all share it, and checks it across
     * nested layers through getCAdESType(int, Integer).
     */
    public int getCAdESType() {
        log.writeTrace(30, "Entrando a getCAdESType");
        return getCAdESType(getCAdESLevels(true)[0], null);
    }

    /**
     * Minimum level over the signers; with bCheckEqualsLevel the signers must also share one
     * level, else CADES_BAD_FORMED.
     */
    public int getCAdESTypeCurrentLevel(boolean bCheckEqualsLevel) {
        log.writeTrace(30, "Entrando a getCAdESTypeCurrentLevel");
        return getCAdESLevels(bCheckEqualsLevel)[0];
    }

    public int getPKCS7TypeCurrentLevel() {
        log.writeTrace(30, "Entrando a getPKCS7TypeCurrentLevel");
        return getPKCS7LevelInternal();
    }

    /**
     * Decides whether the signature can be raised to level iD, or reports its level when iD is
     * null. Nested SignedData is checked layer by layer; otherwise the parallel signers of this
     * layer are checked. Any failure returns CADES_BAD_FORMED, otherwise iD when given, else
     * iType.
     */
    public int getCAdESType(int iType, Integer iD) {
        log.writeTrace(30, "Entrando a getCAdESType(actualType,desiredLevel)");

        int iCAdESType = iType;
        if (iCAdESType != CADES_BAD_FORMED) {
            if (iD != null) {
                iCAdESType = iD.intValue();
            }

            PKCS7SignedData p7 = this;

            // The sequential path is taken when there is no content or the content is not data;
            // the walk descends only while the content is itself a SignedData, so other content
            // types return the starting value at once.
            if ((!p7.hasContent())
                || (!((PKCS7) p7.getData()).getObjectID().equals(PKCS7Data.oid))) {
                log.writeTrace(30, "Realizando las comprobaciones necesarias para determinar si es posible elevar la firma secuencial");

                int i = 0;
                while ((p7.hasContent())
                       && (((PKCS7) p7.getData()).getObjectID().equals(PKCS7SignedData.oid))) {
                    log.writeTrace(30, "PKCS7SignedData. It (" + i + ")");

                    // Each layer must hold signers of one level and match the layer above; the
                    // first comparison is against iD when given, else iType. Example: iType
                    // CADES_T with an inner layer all at CADES_T stays CADES_T, while an inner
                    // layer mixing BES and T returns CADES_BAD_FORMED.
                    int iCAdESLevelPrev = iCAdESType;
                    p7 = (PKCS7SignedData) p7.getData();
                    int[] aLevels = p7.getCAdESLevels(true);
                    if ((aLevels[0] != CADES_BAD_FORMED) && (aLevels[0] != aLevels[1])) {
                        log.writeTrace(10, "El nivel de CADES de todos los firmantes incluidos en el PKCS7SignedData del nivel " + i + " no coinciden. MinLevel = " + aLevels[0] + ", MaxLevel = " + aLevels[1]);
                        iCAdESType = CADES_BAD_FORMED;
                        break;
                    }
                    iCAdESType = aLevels[0];
                    if (iCAdESType == CADES_BAD_FORMED)
                        break;

                    if (iCAdESType != iCAdESLevelPrev) {
                        log.writeTrace(10, "El nivel de firmas " + i + " es un tipo de CAdES diferente al del nivel de firmas " + (i - 1));
                        iCAdESType = CADES_BAD_FORMED;
                        break;
                    }
                    i++;
                }
            } else {
                log.writeTrace(30, "Realizando las comprobaciones necesarias para determinar si es posible elevar la firma paralela");

                // Parallel signers may differ in level, but their policy OIDs must still agree.
                int[] aLevels = p7.getCAdESLevels(false);
                int iCAdESMinimalType = aLevels[0];
                int iCAdESMaxType = aLevels[1];

                if (iCAdESMinimalType == CADES_BAD_FORMED
                    || iCAdESMaxType == CADES_BAD_FORMED) {
                    log.writeTrace(10, "CAdES mal formado");
                    iCAdESType = CADES_BAD_FORMED;
                } else if (iD != null && iCAdESMaxType > iD.intValue()) {
                    log.writeTrace(10, "El nivel de CADES de alguno de los firmantes incluidos en el PKCS7SignedData es superior al nivel al que se desea actualizar la firma: nivel max CAdES PKCS7SignedData = " + iCAdESMaxType + ", nivel desado = " + iD.intValue());
                    iCAdESType = CADES_BAD_FORMED;
                } else if (iD != null && iCAdESMaxType == iD.intValue() && (iCAdESMaxType == iCAdESMinimalType)) {
                    log.writeTrace(10, "El nivel de CADES de todos los firmantes incluidos en el PKCS7SignedData ya es el mismo que el nivel al que se desea actualizar. Nivel desado = " + iD.intValue());
                    iCAdESType = CADES_BAD_FORMED;
                }
            }
        }
        log.writeTrace(30, "Saliendo de getCAdESType(actualType,desiredLevel)");
        return iCAdESType;
    }

    // Returns {minimal CAdES type, maximal CAdES type} over all signers, both CADES_BAD_FORMED on mismatch.
    private int[] getCAdESLevels(boolean bCheckEqualsLevel) {
        // Signer levels come from SignerInfo.getCADESType; policy OIDs are compared only for
        // levels other than BES and bad-formed, which get an empty string.
        log.writeTrace(30, "Entrando a getCAdESTypeInternal");
        int iCAdESMaxType = CADES_BAD_FORMED;
        int iCAdESMinimalType = CADES_BAD_FORMED;
        int[] aLevels = new int[]{iCAdESMinimalType, iCAdESMaxType};

        // With no signers both results stay CADES_BAD_FORMED; with one signer the pair check below
        // never runs and minimum and maximum are its level.
        int iNumFirmantes = this.signerInfos.getSignerInfos().size();

        int[] iCAdESTypes = new int[iNumFirmantes];
        String[] aPolicyOID = new String[iNumFirmantes];

        for (int i = 0; i < iNumFirmantes; i++) {
            SignerInfo si = this.signerInfos.getSignerInfo(i);
            iCAdESTypes[i] = si.getCADESType();
            if (i == 0 || iCAdESMinimalType > iCAdESTypes[i])
                iCAdESMinimalType = iCAdESTypes[i];
            if (i == 0 || iCAdESMaxType < iCAdESTypes[i])
                iCAdESMaxType = iCAdESTypes[i];

            if (iCAdESTypes[i] != CADES_BAD_FORMED && iCAdESTypes[i] != CADES_BES) {
                aPolicyOID[i] = si.getPolicyOID();
            } else {
                aPolicyOID[i] = "";
            }
        }

        log.writeTrace(30, "Comprobando el nivel CAdES de los firmantes con bCheckEqualsLevel = " + bCheckEqualsLevel);
        int iMirarSiCoincidenTodosLosFirmantes = 0;
        // Compares each signer with the next: a bad-formed signer stops the scan and marks the
        // whole result bad; with bCheckEqualsLevel a change of level does too; otherwise differing
        // policy OIDs do.
        for (int i = 0; i < iNumFirmantes - 1; i++) {
            iMirarSiCoincidenTodosLosFirmantes = iCAdESTypes[i];
            if (iMirarSiCoincidenTodosLosFirmantes == CADES_BAD_FORMED) {
                break;
            }
            if (bCheckEqualsLevel && (iMirarSiCoincidenTodosLosFirmantes != iCAdESTypes[i + 1])) {
                iMirarSiCoincidenTodosLosFirmantes = CADES_BAD_FORMED;
                log.writeTrace(10, "El firmante numero " + i + " es un tipo de CAdES diferente al del firmante " + (i + 1));
                break;
            } else if (!aPolicyOID[i].equals(aPolicyOID[i + 1])) {
                iMirarSiCoincidenTodosLosFirmantes = CADES_BAD_FORMED;
                log.writeTrace(10, "El firmante numero " + i + " tiene una politica de firma diferente a la del firmante " + (i + 1));
                break;
            }
        }

        // Any mismatch overrides both results, so callers see CADES_BAD_FORMED in either slot.
        if (iMirarSiCoincidenTodosLosFirmantes == CADES_BAD_FORMED) {
            iCAdESMinimalType = CADES_BAD_FORMED;
            iCAdESMaxType = CADES_BAD_FORMED;
        }

        log.writeTrace(30, "iCAdESMinimalType = " + iCAdESMinimalType);
        log.writeTrace(30, "iCAdESMaxType = " + iCAdESMaxType);
        aLevels[0] = iCAdESMinimalType;
        aLevels[1] = iCAdESMaxType;

        log.writeTrace(30, "Saliendo de getCAdESTypeInternal");

        return aLevels;
    }

    /**
     * Walks nested SignedData layers like the sequential CAdES path: each inner layer's level from
     * getPKCS7LevelInternal must equal the previous one. A bad or unspecified input, or an inner
     * layer that is bad or unspecified, is returned as it stands; a change between layers gives
     * PKCS7_BAD_FORMED.
     */
    public int getPKCS7Type(int iType, Integer iD) {

        int iPKCS7Type = iType;
        if (iPKCS7Type != PKCS7_BAD_FORMED && iPKCS7Type != PKCS7_NOT_SPECIFIED) {
            // A desired level, when given, becomes the value the first inner layer has to match.
            if (iD != null) iPKCS7Type = iD.intValue();

            PKCS7SignedData p7 = this;

            int i = 0;
            while ((p7.hasContent())
                   && (((PKCS7) p7.getData()).getObjectID().equals(PKCS7SignedData.oid))) {

                int iPKCS7LevelPrev = iPKCS7Type;
                p7 = (PKCS7SignedData) p7.getData();
                iPKCS7Type = p7.getPKCS7LevelInternal();
                if (iPKCS7Type == PKCS7_BAD_FORMED || iPKCS7Type == PKCS7_NOT_SPECIFIED) {
                    break;
                } else if (iPKCS7Type != iPKCS7LevelPrev) {
                    log.writeTrace(30, "El nivel de firmas " + i + " es un tipo diferente al del nivel de firmas " + (i - 1));
                    iPKCS7Type = PKCS7_BAD_FORMED;
                    break;
                }
                i++;
            }
        }
        log.writeTrace(30, "Saliendo de getPKCS7Type. iPKCS7Type = " + iPKCS7Type);
        return iPKCS7Type;
    }

    /**
     * Classifies each signer by its unsigned attributes: a timestamp token makes it PKCS7_T, and
     * revocation values on top of that make it PKCS7_XLONG; anything else is PKCS7_NOT_SPECIFIED.
     */
    private int getPKCS7LevelInternal() {
        log.writeTrace(30, "Entrando a getPKCS7Internal");

        int iPKCS7Type = PKCS7_NOT_SPECIFIED;

        int iNumFirmantes = this.signerInfos.getSignerInfos().size();
        int[] iPKCS7Types = new int[iNumFirmantes];

        for (int i = 0; i < iNumFirmantes; i++) {
            iPKCS7Type = PKCS7_NOT_SPECIFIED;
            SignerInfo si = this.signerInfos.getSignerInfo(i);

            if (si.getUnAuthenticatedAttList(ObjectID.id_aa_timeStampToken.getID()) != null) {
                iPKCS7Type = PKCS7_T;
                log.writeTrace(30, "El firmante numero " + i + " es hasta ahora un PKCS7_T bien formado");

                if (si.getUnAuthenticatedAttList(ObjectID.id_aa_ets_revocationValues.getID()) != null) {
                    iPKCS7Type = PKCS7_XLONG;
                    log.writeTrace(30, "El firmante numero " + i + " es hasta ahora un PKCS7_XLONG bien formado");
                }
            }
            iPKCS7Types[i] = iPKCS7Type;
        }

        // Adjacent signers must agree. Example: [T, T] returns PKCS7_T, [T, XLONG] returns
        // PKCS7_BAD_FORMED, and an unspecified first signer returns PKCS7_NOT_SPECIFIED. With one
        // signer the loop is skipped and its own level from the first loop is returned; with none
        // the result is PKCS7_NOT_SPECIFIED.
        for (int i = 0; i < iNumFirmantes - 1; i++) {
            iPKCS7Type = iPKCS7Types[i];
            if (iPKCS7Type == PKCS7_BAD_FORMED || iPKCS7Type == PKCS7_NOT_SPECIFIED) {
                break;
            }
            if (iPKCS7Type != iPKCS7Types[i + 1]) {
                iPKCS7Type = PKCS7_BAD_FORMED;
                log.writeTrace(10, "El firmante numero " + i + " es un tipo de PKCS#7 diferente al del firmante " + (i + 1));
                break;
            }
        }

        log.writeTrace(30, "Saliendo de getPKCS7Internal");

        return iPKCS7Type;
    }


    /**
     * Resolves the certificate of the signer at indice, by issuer and serial when present, else by
     * key identifier; null when no signer is returned or neither lookup finds one.
     */
    public X509Certificate findCertificate(int indice) {
        log.writeTrace(30, "Entrando en findCertificate");

        X509Certificate cert = null;
        SignerInfo si = getSignerInfo(indice);
        if (si != null) {
            IssuerAndSerialNumber firmante = si.getIssuerAndSerialNumber();
            byte[] ski = si.getKeyIdentifier();
            if (firmante != null) {
                log.writeTrace(30, "Identificador de firma encontrado por IssuerAndSerialNumber: " + firmante.toString());
                cert = getX509Cert(firmante);
            } else if (ski != null) {
                log.writeTrace(30, "Identificador de firma encontrado por KeyIdentifier: " + new String(ski));
                cert = getX509Cert(ski);
            }
        }

        if (cert == null) {
            log.writeTrace(30, "Certificado no encontrado");
        } else {
            log.writeTrace(30, "Certificado encontrado, asunto: " + cert.getSubjectDN().getName());
        }

        log.writeTrace(30, "Saliendo de findCertificate");

        return cert;
    }
}
