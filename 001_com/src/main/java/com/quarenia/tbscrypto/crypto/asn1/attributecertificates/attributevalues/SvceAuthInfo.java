/*
 * DER encoder for SvceAuthInfo into a BAOSInvertido that grows from the end. Fields are written
 * last to first: optional authInfo, then ident, then service. The SEQUENCE header then covers all
 * bytes added since entry.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   SvceAuthInfo ::= SEQUENCE {
        service   GeneralName,
        ident     GeneralName,
        authInfo  OCTET STRING OPTIONAL }
</pre> (RFC 3281) */
public class SvceAuthInfo {

    private GeneralName service;
    private GeneralName ident;
    private byte[] authInfo;

    public SvceAuthInfo(GeneralName service, GeneralName ident) {
        this.service = service;
        this.ident = ident;
    }

    public void setAuthInfo(byte[] authInfo) {
        this.authInfo = authInfo;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        // authInfo holds raw content, so its OCTET STRING header is written after the bytes, in
        // front of them in the output. Null omits the field.
        if (authInfo != null) {
            out.write(authInfo);
            DerCoder.encodeOCT(authInfo.length, out);
        }
        // Both names are required; a null one fails with NullPointerException.
        ident.encode(out);
        service.encode(out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
