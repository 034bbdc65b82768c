/*
 * DER encoder for a Clearance into a BAOSInvertido that grows from the end. Fields are written
 * last to first, and each field is measured by the change in buffer size. Optional fields are
 * skipped when unset, and the policy OID is always written.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**<pre>
   Clearance ::= SEQUENCE {
        policyId           [0] OBJECT IDENTIFIER,
        classList          [1] ClassList DEFAULT {unclassified},
        securityCategories [2] SET OF SecurityCategory OPTIONAL }
</pre> (RFC 3281) */
public class Clearance {

    private String policyId;
    private BitStream classList;
    /** SecurityCategory */
    private Vector securityCategories;

    public Clearance(String policyId) {
        this.policyId = policyId;
    }

    public void setClassList(BitStream classList) {
        this.classList = classList;
    }

    public void setSecurityCategories(Vector securityCategories) {
        this.securityCategories = securityCategories;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // Start size for the outer SEQUENCE length, which covers all fields written below.
        int len = ((BAOSInvertido) out).size();
        // A null or empty list writes no [2] field at all.
        if (securityCategories != null && securityCategories.size() > 0) {
            int catLen = ((BAOSInvertido) out).size();
            // Categories are written last to first so they read first to last; the SET's own
            // header is replaced by the constructed [2] tag.
            for (int i = securityCategories.size() - 1; i >= 0; i--) {
                ((SecurityCategory) securityCategories.elementAt(i)).encode(out);
            }
            DerCoder.longitud(((BAOSInvertido) out).size() - catLen, out);
            DerCoder.etiqueta(2, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        // Null omits classList, which then takes its DEFAULT value.
        if (classList != null) {
            DerCoder.encodeBitStringImplicit(classList.bit, classList.relleno, out);
            // Length is the bit bytes plus one, so a two-byte bit array gives length 3 under a
            // primitive [1] tag.
            DerCoder.longitud(classList.bit.length + 1, out);
            DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, false, out);
        }
        int oidLen = ((BAOSInvertido) out).size();
        // Only the OID content is written; the primitive [0] tag then stands in for the OBJECT
        // IDENTIFIER tag.
        DerCoder.encodeImplicitOID(policyId, out);
        DerCoder.longitud(((BAOSInvertido) out).size() - oidLen, out);
        DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, false, out);
        // Wraps everything written since len in the SEQUENCE header.
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
