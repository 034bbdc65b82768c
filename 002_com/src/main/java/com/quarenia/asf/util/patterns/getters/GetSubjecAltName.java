package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.patterns.Getter;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.security.X509.X500Name;

import java.security.cert.X509Certificate;
import java.util.StringTokenizer;
import java.util.Vector;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Getter for subject alternative names. The value it handles is a Vector of GeneralName.
 */
public class GetSubjecAltName implements Getter {

    public static final String SubAltNames = "2.5.29.17";
    public static final String OldSubAltNames = "2.5.29.7";

    private final static Log log = Util.getLog();

    // Devuelve la propia cadena.
    // PRE: puede que value sea un principal o un X500Name
    public String[] end(Object value) {
        String[] fieldValues= {""};

        if (value == null) return null;

        // Only a Vector is accepted; anything else gives null. Two names give one string
        // "type1=v1, type2=v2", and an empty Vector gives one empty string.
        if (value instanceof Vector) {
            Vector subAltName = (Vector)value;
            for (int i=0; i<subAltName.size(); i++) {
                GeneralName actualGenName = (GeneralName)subAltName.elementAt(i);
                if (i>0) fieldValues[0] +=", ";
                fieldValues[0] += (actualGenName.getStringType())+"="+(actualGenName.toString());
            }
        }
        else
            return null;

        return fieldValues;
    }

    // Obtiene los nombres alternativos del certificado, o el valor de la extension solicitada
    public Object extractExtension(X509Certificate cert, String extName) {
        // The current and the old OID are decoded the same way. Other OIDs return the raw
        // getExtensionValue bytes.
        if (SubAltNames.equals(extName) || OldSubAltNames.equals(extName))
            return com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectAlternativeName(cert);
        else
            return cert.getExtensionValue(extName);
    }

    // Recibira un Object, pero esperamos un Vector
    public Object next(Object auxObj, String paramText, StringTokenizer parameters) {
        if (auxObj == null) 
            return null;

        Vector subAltName = (Vector)auxObj;

        // Only the first name whose string type equals paramText is used. No match, or a null
        // paramText, gives null.
        for (int i=0; i<subAltName.size(); i++) {
            GeneralName actualGenName = (GeneralName)subAltName.get(i);
            if ((actualGenName.getStringType()).equals(paramText)) {
                try {
                    // Si es un DN hacemos lo que se hace normalmente con los DNs
                    if ((actualGenName.getType()) == 4) {
                         return (new X500Name(actualGenName.getName()));
                    }
                }
                catch (Exception e) { // X500Name puede dar una excepcion
                    log.writeTrace(10, "GetSubjectDirAtts", "next", "Error obteniendo GeneralName: "+e.getMessage());
                    log.writeTrace(20, "GetSubjectDirAtts", "next", JFactoryException.getStackTrace(e));
                }
                return (actualGenName.getName());
            }
        }
        return null;
    }
}
