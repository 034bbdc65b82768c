/*
 * Builds an RFC 3161 time-stamp request and writes it as DER. Version, imprint and certReq come
 * from the constructor; policy, nonce and extensions come from setters. encode writes into a
 * BAOSInvertido field by field, in reverse schema order, and takes each enclosing length from how
 * much the stream grew.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;

/**<pre>
   TimeStampReq ::= SEQUENCE  {
      version                  INTEGER  { v1(1) },
      messageImprint           MessageImprint,
      reqPolicy                TSAPolicyId              OPTIONAL,
      nonce                    INTEGER                  OPTIONAL,
      certReq                  BOOLEAN                  DEFAULT FALSE,
      extensions               [0] IMPLICIT Extensions  OPTIONAL  }
</pre> (RFC 3161) */
public class TimeStampReq {

    private BigInteger version;
    private MessageImprint messageImprint;
    private String reqPolicy;
    private BigInteger nonce;
    private boolean certReq;
    private Extensions extensions;

    public TimeStampReq(BigInteger version, MessageImprint messageImprint, boolean certReq) {
        this.version = version;
        this.messageImprint = messageImprint;
        this.certReq = certReq;
    }

    public MessageImprint getMessageImprint() {
        return messageImprint;
    }

    public String getReqPolicy() {
        return reqPolicy;
    }

    public void setReqPolicy(String reqPolicy) {
        this.reqPolicy = reqPolicy;
    }

    public BigInteger getNonce() {
        return nonce;
    }

    public void setNonce(BigInteger nonce) {
        this.nonce = nonce;
    }

    /** Sets a random 64 bit nonce */
    public void setNonce() {
        // The value is uniform over 0 to 2^64 - 1, so it is never negative.
        this.nonce = new BigInteger(64, new SecureRandom());
    }

    public boolean isCertReq() {
        return certReq;
    }

    public void setExtensions(Extensions extensions) {
        this.extensions = extensions;
    }

    public byte[] getEncoded() throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        encode(out);
        return out.toByteArray();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // Bytes already in out are not counted, because the SEQUENCE length is the growth from
        // this point. The casts require out to be a BAOSInvertido; any other stream throws
        // ClassCastException.
        int len = ((BAOSInvertido) out).size();
        if (extensions != null && extensions.hasExtensions()) {
            int extLen = ((BAOSInvertido) out).size();
            // isExplicit is cleared for this call only and restored afterwards, so a shared
            // Extensions object is left unchanged. The written bytes then get their length and a
            // constructed context tag [0], as the schema's IMPLICIT [0] requires.
            boolean explicit = extensions.isExplicit;
            extensions.isExplicit = false;
            extensions.encode(out);
            extensions.isExplicit = explicit;
            DerCoder.longitud(((BAOSInvertido) out).size() - extLen, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        // DER leaves out the DEFAULT value
        if (certReq) {
            DerCoder.encodeBool(true, out);
        }
        if (nonce != null) {
            DerCoder.encodeInt(nonce, out);
        }
        if (reqPolicy != null) {
            DerCoder.encodeOID(reqPolicy, out);
        }
        // These two are always written, and written last, because they open the SEQUENCE.
        messageImprint.encode(out);
        DerCoder.encodeInt(version, out);
        // Example: with 10 bytes in out at the start and 58 now, the header is built for 48
        // content bytes.
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
