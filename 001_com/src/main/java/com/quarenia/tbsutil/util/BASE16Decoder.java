package com.quarenia.tbsutil.util;

/**
 * Utility class to decode a base16 string into byte[] format.
 * 
 */
public class BASE16Decoder
{
    /**
     * Returns a byte[] with the byte representation of the base16-encoded
     * string.
     * 
     * @param strPrintable
     *          A base16-encoded string
     */
    public static byte[] decode(String strPrintable)
    {
        // A null input throws NullPointerException here. An empty string gives an empty array.
        byte[] result = null;
        /* Base16 string is double the size of binary data */
        result = new byte[strPrintable.length() / 2];

        /* Convert the string to uppercase */
        String printable = strPrintable.toUpperCase();

        /*
         * For each two characters in printable, parse an int value (2^4 varies
         * from 0x0 to 0xF) then, parsed high value b4...b0 combined with
         * parsed low value b4...b0 forms one byte b7...b0.
         */
        for (int i = 0; i < printable.length(); i += 2) {
            // The input must have even length: an odd one throws StringIndexOutOfBoundsException
            // on the missing low digit. Example: "7f" becomes "7F", giving (7 << 4) + 15 = 127;
            // "FF" gives 255, cast to -1.
            result[i / 2] = (byte) ((hexValue(printable.charAt(i)) << 4)
                    + hexValue(printable.charAt(i + 1)));
        }
        return result;

    }

    /*
     * It returns the value of the character if it is a digit [0..9] or converts
     * the character to an int following the table below. Characters outside
     * these ranges are not checked.
     * 
     * 'A' = 10 'B' = 11 'C' = 12 'D' = 13 'E' = 14 'F' = 15
     */
    private static byte hexValue(char digit)
    {

        byte response;

        if ((digit - 48) >= 0 && (digit - 48) <= 9) {
            response = (byte) (digit - 48);
        } else {
            // 65 is 'A', so 'C' maps to 67 - 65 + 10 = 12. Lowercase digits work only because
            // decode uppercases first.
            response = (byte) (digit - 65 + 10);
        }

        return response;

    }
}
