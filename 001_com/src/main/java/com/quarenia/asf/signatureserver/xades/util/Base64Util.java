/*
 * Converts between byte arrays and Base64 text, passing null through unchanged; encoding can wrap
 * the output into fixed-length lines, and decoding accepts wrapped text.
 */
package com.quarenia.asf.signatureserver.xades.util;

import java.util.Base64;

/**
 * Base64 for the XAdES model.
 */
public class Base64Util {

    /**
     * Encodes data; lineLength greater than 0 breaks the text into lines of that many chars,
     * separated by "\n" (none after the last line).
     */
    public static String encode(byte[] data, int lineLength) {
        if (data == null) {
            return null;
        }
        if (lineLength > 0) {
            // The MIME encoder rounds lineLength down to a multiple of 4, so 70 gives lines of 68
            // chars, and values 1 to 3 give no breaks.
            return Base64.getMimeEncoder(lineLength, "\n".getBytes()).encodeToString(data);
        }
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Decodes Base64 text; line breaks and blanks are skipped.
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        return Base64.getMimeDecoder().decode(data.trim());
    }
}
