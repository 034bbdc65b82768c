package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;

import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

/** Clase para obtener los usos extendidos de clave de un certificado
 */
public class GetExtendedKeyUsage implements Getter {

    public static final String EXTENDED_KEY_USAGE_EXT = "2.5.29.37";

    // Devuelve un String con la lista de KeyPurposeId de todas las Purposes
    // que contenga el Certificado
    public String[] end(Object value) {
        String[] fieldValues= {""};
        // The value must be a String[] of purpose ids. Null or empty gives an empty array, and two
        // ids give {"id1,id2"}.
        String[] keyPurposesId = (String[])value;

        if (keyPurposesId !=null && keyPurposesId.length >0) {
            for (int i=0; i<keyPurposesId.length; i++) {
              if (i>0) fieldValues[0] +=",";
              fieldValues[0] += keyPurposesId[i];
            }
        }
        else {
            fieldValues = new String[0];
        }
        return fieldValues;
    }

    // Obtiene los usos extendidos de clave del certificado, o el valor de la extension solicitada
    public Object extractExtension(X509Certificate cert, String extName) {
        // Only this OID is decoded. Other OIDs return the raw getExtensionValue bytes, or null if
        // the extension is absent.
        if (EXTENDED_KEY_USAGE_EXT.equals(extName))
            return com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getExtendedKeyUsage(cert);
        else
            return cert.getExtensionValue(extName);
    }

    // Esta funcion no hace nada. Es el final de la cadena.
    public Object next(Object value, String paramText, StringTokenizer parameters) {
        return null;
    }
}
