package com.quarenia.tbsutil.util;

/**
 * Utility class to encode a byte[] into base16 format.
 * 
 */
public class BASE16Encoder
{
    /**
     * Returns a base16-encoded string with the byte[] representation of the
     * byte[].
     * 
     * @param data
     *          A byte[]
     */
    public static String encode(byte[] data)
    {

        String base16String = "";

        // A null array throws NullPointerException. An empty array gives an empty string.
        for (int i = 0; i < data.length; i++) {

            base16String += encodeByte(data[i]);

        }

        return base16String;
    }

    /*
     * Returns the base16 string representation of the given byte
     */
    private static String encodeByte(byte input)
    {
        /*
         * To obtain the less significant number, it executes a logic AND (&)
         * between the received byte input and the 00001111 = f, then it gets 4
         * bits of final representation.
         */
        int less = (char) (input & 0x0f);

        /*
         * To obtain the more significant number, it executes a bit shift to
         * the right. Example: if input = (01010101) then after the shift:
         * more = 00000101 and, executes a logic AND (&) between more and f =
         * (00001111), in order to combine with the less for final
         * representation of one byte.
         */
        int more = (char) (input >> 4 & 0x0f);

        String base16 = "";

        // Both nibbles are 0..15 because of the masks. The mask after the shift matters because a
        // negative byte sign-extends, so -1 >> 4 stays -1. Example: 0xA5 gives 'A' then '5', and
        // 0x05 keeps its leading zero as "05".
        if (more > 9) {

            base16 += (char) ((more - 10) + 'A');

        } else {

            base16 += (char) (more + '0');
        }

        if (less > 9) {

            base16 += (char) ((less - 10) + 'A');

        } else {
            base16 += (char) (less + '0');
        }

        return base16;

    }
}
