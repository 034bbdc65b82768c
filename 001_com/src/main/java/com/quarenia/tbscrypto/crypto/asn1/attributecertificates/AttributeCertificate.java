/*
 * DER encoder for an attribute certificate. Because the BAOSInvertido buffer is filled from the
 * end, encodeImplicit writes the three fields in reverse order, and encode then prefixes the
 * SEQUENCE header sized by the growth of the buffer.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   AttributeCertificate ::= SEQUENCE {
        acinfo               AttributeCertificateInfo,
        signatureAlgorithm   AlgorithmIdentifier,
        signatureValue       BIT STRING }
</pre> (RFC 3281) */
public class AttributeCertificate {

    private AttributeCertificateInfo attributeCertificateInfo;
    private AlgorithmID signatureAlgorithm;
    private BitStream signature;

    public AttributeCertificate(AttributeCertificateInfo attributeCertificateInfo, AlgorithmID signatureAlgorithm,
                                BitStream signature) {
        // The three parts are stored as given, not checked for null, and never changed afterwards.
        this.attributeCertificateInfo = attributeCertificateInfo;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = signature;
    }

    public AttributeCertificateInfo getAttributeCertificateInfo() {
        return attributeCertificateInfo;
    }

    public byte[] getEncoded() throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        encode(out);
        return out.toByteArray();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // out must be a BAOSInvertido; the size before writing is the base for the SEQUENCE
        // length.
        int len = ((BAOSInvertido) out).size();
        encodeImplicit(out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }

    /** The content of the SEQUENCE, without its header (for an implicitly tagged use) */
    public void encodeImplicit(OutputStream out) throws IOException {
        // The signature is written first so that it ends up after acinfo and the algorithm in the
        // final bytes.
        DerCoder.encodeBitString(signature.bit, signature.relleno, out);
        signatureAlgorithm.encode(out);
        attributeCertificateInfo.encode(out);
    }
}
