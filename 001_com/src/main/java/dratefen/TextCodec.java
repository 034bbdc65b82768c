/*
 * Encodes a string into bytes using a charset given by name.
 */
package dratefen;

import java.io.UnsupportedEncodingException;

/**
 * Text to bytes in a named encoding.
 */
public final class TextCodec {

    private TextCodec() {
    }

    /**
     * A charset name the platform does not know raises UnsupportedEncodingException.
     */
    public static byte[] toBytes(String text, String encoding) throws UnsupportedEncodingException {
        return text.getBytes(encoding);
    }
}
