/*
 * DER encoder for the AttCertIssuer CHOICE. The output must be a BAOSInvertido, which grows from
 * the end. Fields are therefore written last to first, and each field's length and tag are written
 * after its content. Every length is taken as the buffer size after writing minus the size before.
 * Equality compares the full encodings.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Vector;

/**<pre>
   AttCertIssuer ::= CHOICE {
        v1Form   GeneralNames,  -- MUST NOT be used in this profile
        v2Form   [0] V2Form     -- v2 only }
   V2Form ::= SEQUENCE {
        issuerName            GeneralNames  OPTIONAL,
        baseCertificateID     [0] IssuerSerial  OPTIONAL,
        objectDigestInfo      [1] ObjectDigestInfo  OPTIONAL }
</pre> (RFC 3281) */
public class AttCertIssuer {

    /** 1 for v1Form, 2 for v2Form */
    private int form;
    /** GeneralName */
    private Vector issuerName;
    /**
     * Null means absent; encoded as [0] when set.
     */
    private IssuerSerial baseCertificateID;
    /** Content of the ObjectDigestInfo SEQUENCE */
    private byte[] objectDigestInfo;

    public AttCertIssuer(int form, Vector issuerName) {
        this.form = form;
        this.issuerName = issuerName;
    }

    public void setBaseCertificateID(IssuerSerial baseCertificateID) {
        this.baseCertificateID = baseCertificateID;
    }

    public void setObjectDigestInfo(byte[] objectDigestInfo) {
        this.objectDigestInfo = objectDigestInfo;
    }

    /** Equal when both encode to the same bytes */
    public boolean equals(Object o) {
        if (!(o instanceof AttCertIssuer)) {
            return false;
        }
        try {
            // Any encoding failure on either side makes the two unequal.
            return Arrays.equals(getEncoded(), ((AttCertIssuer) o).getEncoded());
        } catch (IOException e) {
            return false;
        }
    }

    public int hashCode() {
        // Hashes on form alone, so all issuers of one form share a hash value.
        return form;
    }

    public byte[] getEncoded() throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        encode(out);
        return out.toByteArray();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // A stream that is not a BAOSInvertido fails here with ClassCastException; the start size
        // is used for the v2Form length.
        int len = ((BAOSInvertido) out).size();
        // objectDigestInfo is the last field, so it is written first. It holds only content bytes,
        // so its length and the constructed [1] tag are added here.
        if (objectDigestInfo != null) {
            out.write(objectDigestInfo);
            DerCoder.longitud(objectDigestInfo.length, out);
            DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        if (baseCertificateID != null) {
            // The IssuerSerial writes its own encoding; the size difference becomes the length
            // under the constructed [0] tag.
            int baseLen = ((BAOSInvertido) out).size();
            baseCertificateID.encode(out);
            DerCoder.longitud(((BAOSInvertido) out).size() - baseLen, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        // An empty or null name list writes nothing, not an empty SEQUENCE.
        if (issuerName != null && issuerName.size() > 0) {
            int namesLen = ((BAOSInvertido) out).size();
            // Names are written last to first so they read first to last.
            for (int i = issuerName.size() - 1; i >= 0; i--) {
                ((GeneralName) issuerName.elementAt(i)).encode(out);
            }
            DerCoder.encodeSEQ(((BAOSInvertido) out).size() - namesLen, out);
        }
        // Form 2 wraps all fields in the [0] tag of v2Form; if they took 40 bytes, length 40 is
        // written, then the tag. Any other form leaves the fields unwrapped.
        if (form == 2) {
            DerCoder.longitud(((BAOSInvertido) out).size() - len, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
    }
}
