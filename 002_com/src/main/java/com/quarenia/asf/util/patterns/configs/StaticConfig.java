package com.quarenia.asf.util.patterns.configs;

import com.quarenia.asf.util.patterns.Config;
import com.quarenia.asf.util.patterns.Getter;
import com.quarenia.asf.util.patterns.getters.GetDN;
import com.quarenia.asf.util.patterns.getters.GetExtendedKeyUsage;
import com.quarenia.asf.util.patterns.getters.GetKeyUsage;
import com.quarenia.asf.util.patterns.getters.GetSubjecAltName;

/** Clase para manejar los patrones que existen dentro de la propia clase
 */
public class StaticConfig implements Config {
    /**
     * These getters are created once, when the class loads. getGetter returns these same shared
     * objects to every caller.
     */
    public static Object[][] getterTable = { { "DN", new GetDN()},
                                      { "KeyUsage", new GetKeyUsage()},
                                      { "ExtendedKeyUsage", new GetExtendedKeyUsage()},
                                      { "SubjectAlternativeName", new GetSubjecAltName()}
                                    };

    /**
     * Rows are {main field, sub field, type}, and getSubType returns the type of the first row
     * whose first two columns match. Subject and Issuer are listed under "-".
     */
    public static String[][] subTypeTable = { { "-", "Subject", "DN" },
                                       { "-", "Issuer", "DN" },
                                       { "Extension", "2.5.29.15", "KeyUsage"},
                                       { "Extension", "2.5.29.37", "ExtendedKeyUsage"},
                                       { "Extension", "2.5.29.17", "SubjectAlternativeName"},
                                       { "Extension", "2.5.29.7", "SubjectAlternativeName"},
                                       { "SubjectAlternativeName", "directoryName", "DN"}
                                    };

    /**
     * Maps a field name to the name of the X509Certificate method that yields it.
     */
    public static String[][] refFieldTable = { { "Subject", "getSubjectDN" },
                                        { "Issuer", "getIssuerDN" }
                                      };

    /** Devuelve el getter adecuado
     *  @param type El nombre del tipo de Getter
     *  @return null si no se conoce el tipo
     */
    public Getter getGetter (String type) {
        // Matching is case-sensitive. A null type matches no row and gives null.
        for (int i=0; i<getterTable.length; i++) {
            if (((String)getterTable[i][0]).equals(type))
                return (Getter)getterTable[i][1];
        }
        return null;
    }

    /** Devuelve el nombre del campo del objeto Certificate al que le tenemos que pedir el dato
     *  @param fieldName el nombre del campo
     *  @return Nombre del campo con el metodo que saca el dato del Certificado
     */
    public String getRefField(String fieldName) {
        for (int i=0; i<refFieldTable.length; i++) {
            if (refFieldTable[i][0].equals(fieldName))
                return refFieldTable[i][1];
        }
        // Unlisted fields get a method name by convention, e.g. "NotBefore" becomes
        // "getNotBefore".
        return "get"+fieldName;
    }

    /** Devuelve el tipo de campo que debe usarse dentro de otro tipo
     *  @param mainFieldName El nombre del campo principal (DN, String, etc...)
     *  @param subFieldName  El nombre del campo de ese clase que se requiere
     */
    public String getSubType(String mainFieldName, String subFieldName) {
        // Both keys must match exactly, case included. If no row matches, the result is null.
        for (int i=0; i<subTypeTable.length; i++) {
            if ((subTypeTable[i][0].equals(mainFieldName)) && (subTypeTable[i][1].equals(subFieldName)))
                return subTypeTable[i][2];
        }
        return null;
    }

}
