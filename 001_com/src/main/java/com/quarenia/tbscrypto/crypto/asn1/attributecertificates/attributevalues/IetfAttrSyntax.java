/*
 * DER encoder for IetfAttrSyntax into a BAOSInvertido that grows from the end. The required values
 * SEQUENCE is written first, then the optional [0] policy authority in front of it. The whole is
 * then wrapped in the outer SEQUENCE, whose length is measured from the size taken at entry.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**<pre>
   IetfAttrSyntax ::= SEQUENCE {
        policyAuthority [0] GeneralNames    OPTIONAL,
        values          SEQUENCE OF CHOICE {
                        octets    OCTET STRING,
                        oid       OBJECT IDENTIFIER,
                        string    UTF8String } }
</pre> (RFC 3281) */
public class IetfAttrSyntax {

    /** AttributeValue */
    private Vector values;
    /** GeneralName */
    private Vector policyAuthority;

    /**
     * values is required: a null Vector makes encode throw NullPointerException.
     */
    public IetfAttrSyntax(Vector values) {
        this.values = values;
    }

    public void setPolicyAuthority(Vector policyAuthority) {
        this.policyAuthority = policyAuthority;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        // Both start sizes are equal because values is the first thing written.
        int valuesLen = ((BAOSInvertido) out).size();
        // Each value encodes itself last to first; an empty Vector gives an empty SEQUENCE.
        for (int i = values.size() - 1; i >= 0; i--) {
            ((AttributeValue) values.elementAt(i)).encode(out);
        }
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - valuesLen, out);
        // A null or empty authority list writes no [0] field.
        if (policyAuthority != null && policyAuthority.size() > 0) {
            int authLen = ((BAOSInvertido) out).size();
            for (int i = policyAuthority.size() - 1; i >= 0; i--) {
                ((GeneralName) policyAuthority.elementAt(i)).encode(out);
            }
            DerCoder.longitud(((BAOSInvertido) out).size() - authLen, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        // The outer length covers the values SEQUENCE and the optional [0] field.
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
