/*
 * Holds an RFC 3161 time-stamp response, made of a PKIStatusInfo and an optional signed token. It
 * parses one from DER through the ASN.1 Compiler and writes it back. Encoding goes into a
 * BAOSInvertido: token first, then status, then the enclosing SEQUENCE.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   TimeStampResp ::= SEQUENCE  {
      status                  PKIStatusInfo,
      timeStampToken          TimeStampToken     OPTIONAL  }
</pre> (RFC 3161); the token is a ContentInfo with a SignedData of a TSTInfo */
public class TimeStampResp {

    private static Log log = Util.getLog(TimeStampResp.class);

    private PKIStatusInfo status;
    private PKCS7SignedData timeStampToken;

    public TimeStampResp(PKIStatusInfo status) {
        this.status = status;
    }

    /**
     * Parses the DER encoding of a TimeStampResp
     * @return the response, or null when the bytes are not one
     */
    public static TimeStampResp getInstance(byte[] encoded) {
        try {
            // Any failure is caught, Errors included. Its stack trace is logged as an ERROR trace
            // (type 10) and null is returned, so callers must check for null rather than catch an
            // exception.
            return new Compiler(new ByteArrayInputStream(encoded)).TimeStampResp();
        } catch (Throwable e) {
            log.writeTrace(10, "Error decodificando TimeStampResp: " + TBSException.getStackTrace(e));
            return null;
        }
    }

    public PKIStatusInfo getStatus() {
        return status;
    }

    public PKCS7SignedData getTimeStampToken() {
        return timeStampToken;
    }

    public void setTimeStampToken(PKCS7SignedData timeStampToken) {
        this.timeStampToken = timeStampToken;
    }

    public byte[] getEncoded() throws IOException {
        BAOSInvertido out = new BAOSInvertido();
        encode(out);
        return out.toByteArray();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        // Stream size before writing; the SEQUENCE covers only the growth from this point.
        int len = ((BAOSInvertido) out).size();
        if (timeStampToken != null) {
            // The token is optional, so a response without one encodes just the status.
            timeStampToken.encode(out);
        }
        status.encode(out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
