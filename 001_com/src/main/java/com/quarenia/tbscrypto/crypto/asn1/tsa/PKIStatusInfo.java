/*
 * Holds the status of a time-stamp answer, with optional texts and failure bits, and writes it as
 * DER. getFailInfoString turns the failure bits into a readable list, using the RFC 3161 names for
 * the defined bit positions.
 */
package com.quarenia.tbscrypto.crypto.asn1.tsa;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Vector;

/**<pre>
   PKIStatusInfo ::= SEQUENCE {
      status        PKIStatus,
      statusString  PKIFreeText     OPTIONAL,
      failInfo      PKIFailureInfo  OPTIONAL  }
   PKIFreeText ::= SEQUENCE SIZE (1..MAX) OF UTF8String
</pre> (RFC 3161) */
public class PKIStatusInfo {

    /** PKIStatus values */
    public static final BigInteger GRANTED = new BigInteger("0");
    public static final BigInteger GRANTED_WITH_MODS = new BigInteger("1");
    public static final BigInteger REJECTION = new BigInteger("2");
    public static final BigInteger WAITING = new BigInteger("3");
    public static final BigInteger REVOCATION_WARNING = new BigInteger("4");
    public static final BigInteger REVOCATION_NOTIFICATION = new BigInteger("5");

    /** Names of the PKIFailureInfo bits, by bit number */
    private static final String[] FAILURE_NAMES = new String[26];
    static {
        FAILURE_NAMES[0] = "badAlg";
        FAILURE_NAMES[2] = "badRequest";
        FAILURE_NAMES[5] = "badDataFormat";
        FAILURE_NAMES[14] = "timeNotAvailable";
        FAILURE_NAMES[15] = "unacceptedPolicy";
        FAILURE_NAMES[16] = "unacceptedExtension";
        FAILURE_NAMES[17] = "addInfoNotAvailable";
        FAILURE_NAMES[25] = "systemFailure";
    }

    private BigInteger status;
    private Vector statusString;
    private BitStream failInfo;

    public PKIStatusInfo(BigInteger status) {
        this.status = status;
    }

    public BigInteger getStatus() {
        return status;
    }

    /** The texts (String) of the status, or null */
    public Vector getStatusString() {
        return statusString;
    }

    public void setStatusString(Vector statusString) {
        this.statusString = statusString;
    }

    /** The bytes of the failure bits, or null */
    public byte[] getFailInfo() {
        // The raw bytes, without the other fields the BitStream holds.
        return failInfo == null ? null : failInfo.bit;
    }

    public void setFailInfo(BitStream failInfo) {
        this.failInfo = failInfo;
    }

    /** The names of the failure bits set, separated by commas ("" when none) */
    public String getFailInfoString() {
        StringBuffer names = new StringBuffer();
        if (failInfo != null && failInfo.bit != null) {
            // Bit 0 is the most significant bit of the first byte, as BIT STRING numbering
            // requires. The byte 0xA0 sets bits 0 and 2, giving "badAlg, badRequest", and a bit
            // past 25 shows as e.g. "bit 30".
            for (int i = 0; i < failInfo.bit.length * 8; i++) {
                if ((failInfo.bit[i / 8] & (0x80 >> (i % 8))) != 0) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(i < FAILURE_NAMES.length && FAILURE_NAMES[i] != null ? FAILURE_NAMES[i] : "bit " + i);
                }
            }
        }
        return names.toString();
    }

    /** DER encoding into a BAOSInvertido (written from the end) */
    public void encode(OutputStream out) throws IOException {
        int len = ((BAOSInvertido) out).size();
        // Fields are written last to first (failInfo, then the texts, then status), so the
        // SEQUENCE reads status, statusString, failInfo.
        if (failInfo != null) {
            DerCoder.encodeBitString(failInfo.bit, failInfo.relleno, out);
        }
        // An empty list is left out, since PKIFreeText needs at least one text.
        if (statusString != null && statusString.size() > 0) {
            int textLen = ((BAOSInvertido) out).size();
            // Texts go in from the last, so the first text comes first in the encoding.
            for (int i = statusString.size() - 1; i >= 0; i--) {
                DerCoder.encodeUTF8String((String) statusString.elementAt(i), out);
            }
            // textLen makes this inner SEQUENCE cover only the texts.
            DerCoder.encodeSEQ(((BAOSInvertido) out).size() - textLen, out);
        }
        DerCoder.encodeInt(status, out);
        DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
}
