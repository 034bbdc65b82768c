/*
 * Holds a hash algorithm and a message hash and writes them as a DER SEQUENCE. The hash is either
 * given or computed from the message at construction. getEncoded writes into a fresh buffer and
 * returns its bytes.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**<pre>
   MessageImprint ::= SEQUENCE  {
        hashAlgorithm                AlgorithmIdentifier,
        hashedMessage                OCTET STRING  }
</pre> (RFC 3161) */
public class MessageImprint {

    private AlgorithmID hashAlgorithm;
    private byte[] hashedMessage;

    /** From the hash algorithm and the hash of the message */
    public MessageImprint(AlgorithmID hashAlgorithm, byte[] hashedMessage) {
        this.hashAlgorithm = hashAlgorithm;
        this.hashedMessage = hashedMessage;
    }

    /**
     * Hashes the message with the algorithm of that name (e.g. "SHA1")
     * @param providers the providers to take the digest from, null for the installed ones
     */
    public MessageImprint(byte[] message, String hashAlgorithm, ProviderInfoSet providers) throws NoSuchAlgorithmException {
        this.hashAlgorithm = AlgorithmID.getAlgOIDByName(hashAlgorithm);
        // Uses the providers from the set when one is given, otherwise the installed ones.
        MessageDigest md = providers != null ? this.hashAlgorithm.getMessageDigestInstance(providers)
                : this.hashAlgorithm.getMessageDigestInstance();
        // The whole message is hashed in one call; only the hash is kept, not the message.
        this.hashedMessage = md.digest(message);
    }

    public AlgorithmID getHashAlgorithm() {
        return hashAlgorithm;
    }

    public byte[] getHashedMessage() {
        return hashedMessage;
    }

    public byte[] getEncoded() throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        encode(out);
        return out.toByteArray();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // len marks the buffer size so the SEQUENCE covers only this structure. The hash, its
        // OCTET STRING header and the algorithm are written last to first; a 32-byte hash makes a
        // 34-byte OCTET STRING.
        int len = ((BAOSInvertido) out).size();
        out.write(hashedMessage);
        DerCoder.encodeOCT(hashedMessage.length, out);
        hashAlgorithm.encode(out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
