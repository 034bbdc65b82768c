/*
 * Holds the optional parts of a time-stamp accuracy and writes them as DER, either as a complete
 * SEQUENCE or, through encodeFNMT, as bare fields; null parts are left out.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**<pre>
   Accuracy ::= SEQUENCE {
         seconds        INTEGER              OPTIONAL,
         millis     [0] INTEGER  (1..999)    OPTIONAL,
         micros     [1] INTEGER  (1..999)    OPTIONAL  }
</pre> (RFC 3161) */
public class Accuracy {

    private BigInteger seconds;
    /** Decimal texts */
    private String millis;
    private String micros;

    public void setSeconds(BigInteger seconds) {
        this.seconds = seconds;
    }

    public void setMillis(String millis) {
        this.millis = millis;
    }

    public void setMicros(String micros) {
        this.micros = micros;
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        // The fields go in first, and the SEQUENCE header then covers exactly the bytes encodeFNMT
        // added.
        encodeFNMT(out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }

    /**
     * The fields without their SEQUENCE header: the form whose fields lie directly in the
     * enclosing sequence
     */
    public void encodeFNMT(OutputStream out) throws IOException {
        // Written as micros, millis, seconds because the buffer fills from the end, so they read
        // seconds, millis, micros.
        if (micros != null) {
            encodeImplicitInt(1, new BigInteger(micros), out);
        }
        if (millis != null) {
            encodeImplicitInt(0, new BigInteger(millis), out);
        }
        if (seconds != null) {
            DerCoder.encodeInt(seconds, out);
        }
    }

    private static void encodeImplicitInt(int tag, BigInteger value, OutputStream out) throws IOException {
        // toByteArray gives the minimal two's-complement form: 500 becomes 0x01 0xF4, two content
        // bytes under the [0] or [1] tag.
        byte[] content = value.toByteArray();
        out.write(content);
        DerCoder.longitud(content.length, out);
        DerCoder.etiqueta(tag, DerCoder.CONTEXT_SPECIFIC, false, out);
    }
}
