/*
 * DER encoder for SecurityCategory into a BAOSInvertido that grows from the end. The value is
 * written under an explicit constructed [1] tag. The type OID then goes in front of it under an
 * implicit primitive [0] tag, and the SEQUENCE header wraps both.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   SecurityCategory ::= SEQUENCE {
        type      [0]  IMPLICIT OBJECT IDENTIFIER,
        value     [1]  ANY DEFINED BY type }
</pre> (RFC 3281) */
public class SecurityCategory {

    private String type;
    private AttributeValue value;

    public SecurityCategory(String type, AttributeValue value) {
        this.type = type;
        this.value = value;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        int valueLen = ((BAOSInvertido) out).size();
        // The value writes its own full encoding, so [1] wraps it explicitly.
        value.encode(out);
        DerCoder.longitud(((BAOSInvertido) out).size() - valueLen, out);
        DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
        int oidLen = ((BAOSInvertido) out).size();
        // IMPLICIT: only the OID content bytes are written, and the primitive [0] tag replaces the
        // OBJECT IDENTIFIER tag.
        DerCoder.encodeImplicitOID(type, out);
        DerCoder.longitud(((BAOSInvertido) out).size() - oidLen, out);
        DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, false, out);
        // The length covers both tagged fields written since len.
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
