/*
 * DER encoder for RoleSyntax into a BAOSInvertido that grows from the end. roleName is written
 * first under a constructed [1] tag. Any role authorities are written in front of it under [0],
 * and the SEQUENCE header is added last over everything written.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**<pre>
   RoleSyntax ::= SEQUENCE {
        roleAuthority  [0] GeneralNames OPTIONAL,
        roleName       [1] GeneralName }
</pre> (RFC 3281) */
public class RoleSyntax {

    /**
     * Required; a null roleName fails in encode.
     */
    private GeneralName roleName;
    /** GeneralName */
    private Vector roleAuthority;

    public RoleSyntax(GeneralName roleName) {
        this.roleName = roleName;
    }

    public void setRoleAuthority(Vector roleAuthority) {
        this.roleAuthority = roleAuthority;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        // Same as len because roleName is the first thing written.
        int nameLen = ((BAOSInvertido) out).size();
        // roleName is the last field, so it is written first, and its encoded size becomes the [1]
        // length.
        roleName.encode(out);
        DerCoder.longitud(((BAOSInvertido) out).size() - nameLen, out);
        DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
        // A null or empty authority list writes no [0] field.
        if (roleAuthority != null && roleAuthority.size() > 0) {
            int authLen = ((BAOSInvertido) out).size();
            for (int i = roleAuthority.size() - 1; i >= 0; i--) {
                ((GeneralName) roleAuthority.elementAt(i)).encode(out);
            }
            DerCoder.longitud(((BAOSInvertido) out).size() - authLen, out);
            DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
        }
        // Wraps the [1] field and any [0] field in one SEQUENCE.
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
