/*
 * Turns a certificate date into text for the pattern getter chain: end gives the plain
 * Date.toString form, while next formats it with a SimpleDateFormat pattern taken from paramText.
 */
package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;

import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class GetDate implements Getter {

    // Devuelve la fecha en formato default
    public String[] end(Object value) {

        if (value == null) 
            return null;
        Date date = (Date)value;
        String[] fieldValues= {date.toString()};
        return fieldValues;
    }

    // Esta funcion no hace nada. Es el final de la cadena.
    public Object extractExtension(X509Certificate cert, String extName) {
        return null;
    }

    // Devuelve la fecha con el formato indicado en paramText
    public Object next (Object value, String paramText, StringTokenizer parameters) {

        if (value == null)
            return null;

        Date date = (Date)value;
        // The flag is read before paramText is replaced below, so the UTC time zone is set only
        // when the caller passed the literal "UTC".
        boolean utc = "UTC".equals(paramText);

        if ((paramText == null) || (paramText.equals(""))) {
            String[] fieldValues = {date.toString()};
            return fieldValues;
        }
        else if ("UTC".equals(paramText))
            paramText = "yyyyMMddHHmmss'Z'";

        // A malformed pattern makes SimpleDateFormat throw IllegalArgumentException, which is not
        // caught here.
        DateFormat dateFormatter = new SimpleDateFormat(paramText);
        if (utc)
            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String[] fieldValues = {dateFormatter.format(date)};

        return fieldValues;
    }
}
