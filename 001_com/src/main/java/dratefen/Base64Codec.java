/*
 * Turns bytes into Base64 text by handing the work to Base64Util.
 */
package dratefen;

import com.quarenia.asf.signatureserver.xades.util.Base64Util;

/**
 * Base64 text of binary data.
 */
public final class Base64Codec {

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private Base64Codec() {
    }

    /**
     * lineLength greater than 0 breaks the text into lines of that many chars, separated by "\n".
     */
    public static String encode(byte[] data, int lineLength) {
        return Base64Util.encode(data, lineLength);
    }
}
