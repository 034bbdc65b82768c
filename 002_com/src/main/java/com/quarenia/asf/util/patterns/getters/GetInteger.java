package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

/** Clase para manejar los campos que son BigInteger
 */
public class GetInteger implements Getter {
    public String[] end(Object value) {
        // end and next share one path, so end also formats in hexadecimal padded to an even
        // length.
        return (String[])next(value, null, null);
    }

    // Esta funcion no hace nada. Es el final de la cadena.
    public Object extractExtension(X509Certificate cert, String extName) {
        return null;
    }

    // Devuelve un nuevo campo a partir del valor del campo al que apuntamos
    public Object next(Object value, String paramText, StringTokenizer parameters) {
        // Anything other than a BigInteger, including null, gives null.
        if ((value !=null)  && (value instanceof BigInteger)) {
            BigInteger bigInteger = (BigInteger)value;
            String[] fieldValues = {""};

            // With no paramText, or one that is not a number, the result is base 16 padded to an
            // even digit count, e.g. 10 gives "0a". A numeric paramText sets the radix and
            // disables padding: 255 with "10" gives "255". BigInteger falls back to radix 10
            // outside 2..36.
            int base = 0;
            boolean mustBePaired =true;
            if (paramText != null && !(paramText.equals(""))) {
                try {
                    base = Integer.parseInt(paramText);
                    mustBePaired=false;
                }
                catch (NumberFormatException e) {
                    base = 16;
                }
            }
            else
                base = 16;

            fieldValues[0]=bigInteger.toString(base);
            if (mustBePaired) {
                if ((fieldValues[0].length() % 2) == 1)
                    fieldValues[0]="0"+fieldValues[0];
            }
            return fieldValues;
        }
        else
            return null;
    }
}
