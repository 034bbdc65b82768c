package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;

import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

/** Clase para obtener los usos de clave de un certificado
 */
public class GetKeyUsage implements Getter {
    public static final String KEY_USAGE_EXT = "2.5.29.15";

    /**
     * Index i names bit i of the boolean[] returned by X509Certificate.getKeyUsage, so this order
     * must not change.
     */
    public static final String[] KEY_USAGES = {
                                 "digitalSignature",
                                 "nonRepudiation",
                                 "keyEncipherment",
                                 "dataEncipherment",
                                 "keyAgreement",
                                 "keyCertSign",
                                 "cRLSign",
                                 "encipherOnly",
                                 "decipherOnly"
                             };

    // Devuelve la lista de usos de clave separados por comas.
    // PRE: el valor debe ser el array de usos de clave de un X509Certificate
    public String[] end(Object value) {
       return (String[])next(value, null, null);
    }

    // Obtiene los usos de clave del certificado, o el valor de la extension solicitada
    public Object extractExtension(X509Certificate cert, String extName) {
        // getKeyUsage returns the boolean[] that next expects, or null when the extension is
        // absent.
        if (KEY_USAGE_EXT.equals(extName))
            return cert.getKeyUsage();
        else
            return cert.getExtensionValue(extName);
    }

    // Devuelve un nuevo campo a partir del valor del campo al que apuntamos
    public Object next(Object value, String formatType, StringTokenizer parameters) {
        String separator = ",";
        // "MAP" changes the separator: bits 0 and 2 give "digitalSignature | keyEncipherment"
        // instead of "digitalSignature,keyEncipherment".
        if ("MAP".equals(formatType))
            separator = " | ";

        String[] fieldValues = {""};
        boolean[] keyUsages = (boolean[])value;

        // Null or empty gives an empty array. An array with no bit set gives one empty string.
        if (keyUsages !=null && keyUsages.length >0) {
            for (int i=0; i<keyUsages.length; i++) {
                if (keyUsages[i]) {
                    if (!(fieldValues[0].equals("")))
                        fieldValues[0] += separator;
                    fieldValues[0] += KEY_USAGES[i];
                }
            }
        }
        else {
            fieldValues = new String[0];
        }
        return fieldValues;
    }
}
