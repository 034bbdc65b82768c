/*
 * Builds the DER encoding of a time-stamp token info record and wraps it as a ContentInfo: an
 * object identifier, followed by a [0] explicit OCTET STRING holding the TSTInfo SEQUENCE when a
 * message imprint is present and the content is attached. Every encoding path casts its
 * OutputStream argument to BAOSInvertido, so any other stream type fails with ClassCastException.
 * Each element is written content first, then its length, then its tag, and the fields run from
 * last to first, so the stream must assemble bytes back to front. Lengths are taken as the stream
 * size after a part is written minus the size before it. A flag switches three fields to an
 * alternative layout.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.tsa.Accuracy;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;

public class PKCS7TSTInfo implements PKCS7 {
/*
 PKCS7TSTInfo ::= SEQUENCE {
              version Version,    {v1}
              policy  TSAPolicyId,
              messageImprint  MessageImprint,
              serialNumber  INTEGER,
              genTime  GeneralizedTime,
              accuracy  Accuracy OPTIONAL,
              ordering  BOOLEAN DEFAULT FALSE,
              nonce  INTEGER OPTIONAL,
              tsa  [0] GeneralName OPTIONAL,
              extensions  [1] IMPLICIT Extensions OPTIONAL  }
*/
    private boolean compilacionParaFNMT = false;
    public boolean isCompilacionParaFNMT() {
        return compilacionParaFNMT;
    }
    /**
     * When true, encoding changes three fields: accuracy uses encodeFNMT, genTime is written with
     * fractional seconds, and the policy OID gets its own SEQUENCE header.
     */
    public void setCompilacionParaFNMT(boolean compilacionParaFNMT) {
        this.compilacionParaFNMT = compilacionParaFNMT;
    }
    /**
     * Resolves the class object once and caches it in tstInfoClass before asking Util for the
     * logger; a failed lookup surfaces as NoClassDefFoundError during class initialisation.
     */
    public static Log log = Util.getLog(PKCS7TSTInfo.tstInfoClass == null
            ? (PKCS7TSTInfo.tstInfoClass = classForName("com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo"))
            : PKCS7TSTInfo.tstInfoClass);
    /**
     * Only version, policy and serialNumber start with values (1, empty string, 0); genTime and
     * messageImprint stay null until set, and attached content encoding dereferences both.
     */
    private BigInteger version = new BigInteger("1"); // version Version: 1
    private String policy = new String(); // policy TSAPolicyId
    private MessageImprint messageImprint; // messageImprint MessageImprint
    private BigInteger serialNumber = new BigInteger("0"); // serialNumber INTEGER
    private GeneralizedTime genTime; // genTime GeneralizedTime
    private Accuracy accuracy; // accuracy Accuracy
    private boolean ordering; // ordering BOOLEAN DEFAULT FALSE
    private BigInteger nonce = null; // nonce INTEGER
    private GeneralName tsa; // tsa [0] GeneralName OPTIONAL
    private Extensions extensions; // extensions [1] Extensions OPTIONAL
    /**
     * Attached by default, so encode emits the eContent wrapper whenever hasContent is true.
     */
    private boolean attached = true;

    public PKCS7TSTInfo() {
    }

    /**
     * Leaves accuracy, nonce, tsa and extensions null, so none of those optional fields is
     * encoded.
     */
    public PKCS7TSTInfo(BigInteger version, String policy,
            MessageImprint messageImprint, BigInteger serialNumber,
            Date genTime, boolean ordering) {
        this(version, policy, messageImprint, serialNumber, genTime,
                null, ordering, null, null, null);
    }

    public PKCS7TSTInfo(BigInteger version, String policy,
            MessageImprint messageImprint, BigInteger serialNumber,
            GeneralizedTime genTime, boolean ordering) {
        this(version, policy, messageImprint, serialNumber, genTime,
                null, ordering, null, null, null);
    }

    /**
     * Converts the Date to a GeneralizedTime, then delegates to the constructor that stores every
     * field as given.
     */
    public PKCS7TSTInfo(BigInteger version, String policy,
            MessageImprint messageImprint, BigInteger serialNumber,
            Date genTime, Accuracy accuracy, boolean ordering,
            BigInteger nonce, GeneralName tsa, Extensions extensions) {
        this(version, policy, messageImprint, serialNumber, new GeneralizedTime(genTime), accuracy, ordering,
                nonce, tsa, extensions);
    }

    public PKCS7TSTInfo(BigInteger version, String policy,
            MessageImprint messageImprint, BigInteger serialNumber,
            GeneralizedTime genTime, Accuracy accuracy, boolean ordering,
            BigInteger nonce, GeneralName tsa, Extensions extensions) {
        this.version = version;
        this.policy = policy;
        this.messageImprint = messageImprint;
        this.serialNumber = serialNumber;
        this.genTime = genTime;
        this.accuracy = accuracy;
        this.ordering = ordering;
        this.nonce = nonce;
        this.tsa = tsa;
        this.extensions = extensions;
    }

    public static String getOid() {
        return oid;
    }

    /**
     * Static and mutable: setOid changes the identifier that getObjectID and encode use for every
     * instance.
     */
    public static String oid = "1.2.840.113549.1.9.16.1.4";

    public static void setOid(String oid_) {
        oid = oid_;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    public boolean isAtached() {
        return attached;
    }

    public void setAtached(boolean attached) {
        this.attached = attached;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    /**
     * Marks the extensions as implicit so that they encode without their own outer tag;
     * encodeContentImplicitly then adds the [1] tag around them.
     */
    public void setExtensions(Extensions extensions) {
        this.extensions = extensions;

        // El contenido que codifica es con la etiqueta implicita 1
        this.extensions.setExplicit(false);
    }

    /**
     * Throws NullPointerException if genTime was never set, for example after the no-argument
     * constructor.
     */
    public Date getGenTime() {
        return genTime.getDate();
    }

    public void setGenTime(Date date) {
        genTime = new GeneralizedTime(date);
    }

    public void setGenTime(GeneralizedTime genTime) {
        this.genTime = genTime;
    }

    public MessageImprint getMessageImprint() {
        return messageImprint;
    }

    public void setMessageImprint(MessageImprint messageImprint) {
        this.messageImprint = messageImprint;
    }

    public BigInteger getNonce() {
        return nonce;
    }

    public void setNonce(BigInteger nonce) {
        this.nonce = nonce;
    }

    public boolean isOrdering() {
        return ordering;
    }

    public void setOrdering(boolean ordering) {
        this.ordering = ordering;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public BigInteger getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public GeneralName getTsa() {
        return tsa;
    }

    public void setTsa(GeneralName tsa) {
        this.tsa = tsa;
    }

    public BigInteger getVersion() {
        return version;
    }

    public void setVersion(BigInteger version) {
        this.version = version;
    }

    public Object getData() {
        return this;
    }

    public String getObjectID() {
        return PKCS7TSTInfo.oid;
    }

    /**
     * Two instances are equal only when their full ContentInfo encodings match byte for byte; an
     * encoding failure on either side yields false rather than an exception.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
 else {
            if (obj instanceof PKCS7TSTInfo) {
                PKCS7TSTInfo p = (PKCS7TSTInfo) obj;

                try {
                    return Util.equalsBlock(this.getEncoded(),
                            p.getEncoded());
                } catch (IOException e) {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Content counts as present only with a non-empty hashed message and a non-empty hash
     * algorithm OID; otherwise encode writes just the OID inside a SEQUENCE.
     */
    public boolean hasContent() {
        return (messageImprint != null) &&
        (messageImprint.getHashedMessage() != null) &&
        (messageImprint.getHashedMessage().length > 0) &&
        (messageImprint.getHashAlgorithm() != null) &&
        (messageImprint.getHashAlgorithm().getAlgorithm() != null) &&
        (!"".equals(messageImprint.getHashAlgorithm().getAlgorithm()));
    }

    public boolean hasExtensions() {
        return extensions != null;
    }

    /**
     * Writes the TSTInfo fields without the outer SEQUENCE header, from extensions back to
     * version, so that in the finished bytes version comes first.
     */
    public void encodeContentImplicitly(OutputStream os)
            throws IOException {
        log.writeTrace(20,
                "Entering encodeContentImplicitly");

        if (hasExtensions()) {
            // [1] IMPLICIT Extensions OPTIONAL
            int preImplExtensions = ((BAOSInvertido) os).size();
            extensions.encode(os);
            int longitudExtensions = ((BAOSInvertido) os).size() -
            preImplExtensions;
            // For example, if the extensions occupy 30 bytes, this writes the length 30 and then
            // the tag 0xA1, giving A1 1E before the extension bytes.
            DerCoder.longitud(longitudExtensions, os);
            os.write(0xA0 | 0x01); // etiqueta de contexto construida [1]
        }

        if (tsa != null) {
            // [0] GeneralName OPTIONAL
            int preImplTsa = ((BAOSInvertido) os).size();
            tsa.encode(os);
            int longitudTsa = ((BAOSInvertido) os).size() - preImplTsa;
            DerCoder.longitud(longitudTsa, os);
            // 0xA0 is the context-specific constructed tag [0]; the tsa GeneralName is wrapped the
            // same way as the extensions.
            os.write(0xA0 | 0x00); // etiqueta de contexto construida [0]
        }

        if (nonce != null) {
            // nonce INTEGER OPTIONAL,
            DerCoder.encodeInt(nonce, os);
        }

        // DER omits a BOOLEAN equal to its DEFAULT, so ordering is written only when it is true.
        if (ordering) {
            // ordering BOOLEAN DEFAULT FALSE
            DerCoder.encodeBool(ordering, os);
        }

        if (accuracy != null) {
            if (compilacionParaFNMT) {
                // SECUENCIA CON contenido IMPLICITO (es decir, la misma
                // secuencia. No se genera otra etiqueta)
                accuracy.encodeFNMT(os);
            } else {
                // SECUENCIA que incorpora otra etiqueta de secuencia
                accuracy.encode(os);
            }
        }

        // genTime GeneralizedTime,
        if (compilacionParaFNMT) {
            // Formato GeneralizedTime extendido (donde se añaden segundos fraccionales)
            DerCoder.encodeGeneralizedTimeExtended(genTime.getDate(),
                    true, os);
        } else {
            // Formato GeneralizedTime normal (no se añaden segundos fraccionales)
            genTime.encode(os);
        }

        // serialNumber INTEGER,
        DerCoder.encodeInt(serialNumber, os);

        // messageImprint MessageImprint,
        messageImprint.encode(os);

        // policy  OBJECT IDENTIFIER
        int preImplPolicy = ((BAOSInvertido) os).size();
        // Records the size before the policy OID, because in the alternative layout the SEQUENCE
        // header must cover exactly the OID bytes.
        DerCoder.encodeOID(policy, os);

        if (compilacionParaFNMT) {
            DerCoder.encodeSEQ(((BAOSInvertido) os).size() -
                    preImplPolicy, os);
        }

        // version INTEGER {v1}
        log.writeTrace(30,
                "version antes de codificar: " + version);
        // Written last, so it ends up first inside the SEQUENCE.
        DerCoder.encodeInt(version, os);
    }

    /**
     * Wraps the implicit content in a SEQUENCE header whose length is the number of bytes that
     * encodeContentImplicitly added.
     */
    public void encodeContentExplicitly(OutputStream os)
            throws IOException {
        int longitudSECUENCIA = ((BAOSInvertido) os).size();
        this.encodeContentImplicitly(os);
        DerCoder.encodeSEQ(((BAOSInvertido) os).size() -
                longitudSECUENCIA, os);
    }

    public void encode(OutputStream os) throws IOException {
        int longitudSECUENCIA = ((BAOSInvertido) os).size();

        // When no content is present or the content is detached, the ContentInfo holds only the
        // OID.
        if (this.hasContent() && this.attached) {
            // eContent [0] EXPLICIT OCTET STRING OPTIONAL

            this.encodeContentExplicitly(os);

            // At this point only the TSTInfo SEQUENCE has been written since the start. For
            // example, 100 bytes get a 2-byte OCTET STRING header, and the [0] length measured
            // next is 102.
            int longitudOCTstring = ((BAOSInvertido) os).size() -
            longitudSECUENCIA;
            DerCoder.encodeOCT(longitudOCTstring, os);

            int longitudEXPLICITeContent = ((BAOSInvertido) os).size() -
            longitudSECUENCIA;
            DerCoder.longitud(longitudEXPLICITeContent, os);
            os.write(0xA0 | 0x00);
        }

        // The OID is written after eContent so that it comes before it in the output.
        DerCoder.encodeOID(this.getObjectID(), os);

        int longitudContentInfo = ((BAOSInvertido) os).size() -
        longitudSECUENCIA;
        DerCoder.encodeSEQ(longitudContentInfo, os);
    }

    /**
     * Returns the whole ContentInfo, not just the TSTInfo SEQUENCE.
     */
    public byte[] getEncoded() throws IOException {
        BAOSInvertido os = new BAOSInvertido();
        this.encode(os);
        return os.toByteArray();
    }

    /**
     * Identical to getEncoded, so the result includes the OID and the ContentInfo wrapper.
     */
    public byte[] getEncodedContentImplicitly() throws IOException {
        // lo mismo que getEncoded
        return this.getEncoded();
    }

    /**
     * Returns only the TSTInfo SEQUENCE, without the OID, the OCTET STRING or the [0] wrapper.
     */
    public byte[] getEncodedContentExplicitly() throws IOException {
        BAOSInvertido os = new BAOSInvertido();
        this.encodeContentExplicitly(os);
        return os.toByteArray();
    }

    public void setDetachedContent() {
        this.attached = false;
    }

    public boolean isDetachedContent() {
        return !this.attached;
    }


    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError and keeps the original
     * exception as its cause.
     */
    public static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public static Class tstInfoClass;
}
