package com.quarenia.tbsutil.util;

import java.math.BigInteger;

/**
 * Utility class for showing serial numbers in different formats.
 * 
 */
public class SerialNumber
{
    // -- Static methods
    /**
     * Returns a serial number in the given format.
     * 
     * @param sernum
     *          A serial number, as a string.
     * @param serFormat
     *          The format to display the serial number in. If the parameter is
     *          not valid, returns an empty string.
     */
    public static String showSerialNumber(String sernum, String serFormat)
    {
        String value = "";
        BigInteger BIValue;

        // If sernum is already in decimal, just return it.
        if ("decimal".equalsIgnoreCase(serFormat)) {
            // Returned unchanged and unparsed, so any string passes through, even null.
            return sernum;
        }

        // Convert to hex.
        BIValue = new BigInteger(sernum);
        // sernum must be a decimal integer or NumberFormatException is thrown, even when the
        // format is unknown. The hex text is lowercase with no leading zeros: 4095 gives "fff".
        value = BIValue.toString(16);

        if ("hexUpper".equalsIgnoreCase(serFormat)) {
            value = value.toUpperCase();
        } else if ("hexLower".equalsIgnoreCase(serFormat)) {
            value = value.toLowerCase();
        } else if ("hexPairUpper".equalsIgnoreCase(serFormat)) {
            value = groupHex(value, false).toUpperCase();
        } else if ("hexPairLower".equalsIgnoreCase(serFormat)) {
            value = groupHex(value, false).toLowerCase();
        } else if ("hexColonUpper".equalsIgnoreCase(serFormat)) {
            value = groupHex(value, true).toUpperCase();
        } else if ("hexColonLower".equalsIgnoreCase(serFormat)) {
            value = groupHex(value, true).toLowerCase();
        } else
            value = "";

        // An unrecognized or null serFormat reaches here as an empty string.
        return value;
    }

    /**
     * Splits into two-digit groups from the right and left-pads an odd leading digit: "fff" gives
     * "0f ff", or "0f:ff" with addColon.
     */
    private static String groupHex(String hexvalue, boolean addColon)
    {
        String finalValue = "";
        String tmpVal;
        String WorkSpace = hexvalue;

        // Put in colon or space for separator
        String sep = " ";
        if (addColon) {
            sep = ":";
        }

        while (WorkSpace.length() > 0) {
            if (WorkSpace.length() == 1) {
                WorkSpace = "0" + WorkSpace;
            }
            tmpVal = WorkSpace.substring(WorkSpace.length() - 2, WorkSpace
                    .length());
            if (finalValue.equals("")) {
                finalValue = tmpVal;
            } else {
                finalValue = tmpVal + sep + finalValue;
            }
            WorkSpace = WorkSpace.substring(0, WorkSpace.length() - 2);
        }
        return finalValue;
    }
}
