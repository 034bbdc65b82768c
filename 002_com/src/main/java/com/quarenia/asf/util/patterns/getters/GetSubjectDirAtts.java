/*
 * Reads the subject directory attributes extension of a certificate and turns it into pattern
 * values. extractExtension returns the parsed attribute list for that extension, or the raw
 * encoded value for any other extension OID. end joins the attribute type identifiers of the list.
 * next picks one attribute by type, decoding one specific type into a Date. Both end and next
 * return null for null input or anything that is not an ArrayList.
 */
package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.patterns.Getter;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.StringTokenizer;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class GetSubjectDirAtts implements Getter {

    public static final String CERT_SUBJECTDIRATTS_EXT = "2.5.29.9";

    private final static Log log = Util.getLog();

    // Devuelve un String con la lista de Identificadores distintos
    // tienen los Atributos que contenga el Certificado
    public String[] end(Object value) {
        // The single slot starts empty, so an empty list yields one empty string rather than null;
        // each type after the first gets a leading comma, so types A and B give "A,B".
        String[] fieldValues= {""};

        if (value == null) return null;

        if (value instanceof ArrayList) {
            ArrayList subjDirAtts = (ArrayList)value;
            for (int i=0; i<subjDirAtts.size(); i++) {
                if (i>0) fieldValues[0] +=",";
                fieldValues[0] += ((Attribute)subjDirAtts.get(i)).getType();
            }
        }
        else
            return null;

        return fieldValues;
    }

    // Obtiene los atributos de directorio del certificado, o el valor de la extension solicitada
    public Object extractExtension(X509Certificate cert, String extName) {
        if (CERT_SUBJECTDIRATTS_EXT.equals(extName))
            return com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getDirectoryAttributes(cert);
        else
            return cert.getExtensionValue(extName);
    }

    // Devuelve un nuevo campo a partir del Tag de un Vector
    public Object next(Object value, String paramText, StringTokenizer parameters) {

        if ((value != null) && (value instanceof ArrayList)) {
            Attribute refAtt = null;
            ArrayList subjDirAtts = (ArrayList)value;
            // Only the first attribute whose type equals paramText is used and later ones with the
            // same type are ignored; a null paramText matches nothing, so the method returns null.
            for (int i=0; i<subjDirAtts.size(); i++) {
                Attribute actualAtt = (Attribute)subjDirAtts.get(i);
                if (actualAtt.getType().equals(paramText)) {
                    refAtt = actualAtt;
                    break;
                }
            }

            if (refAtt == null)
                return null;

            // For this type only the first value is read: its encoded bytes go through the ASN.1
            // compiler as a GeneralizedTime, and the resulting Date is returned in place of the
            // attribute.
            if (refAtt.getType().equals("1.3.6.1.5.5.7.9.1")) {
                // En este caso creo que debe de ser solo un Atributo, y solo un Valor
                AttributeValue value2 = (AttributeValue) refAtt.getValues().get(0);
                if (value2 == null)
                    return (null);
                else {
                    try {
                        ByteArrayInputStream in = new ByteArrayInputStream(value2.getEncoded());
                        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler auxCompiler= new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(in);
                        return (auxCompiler.GeneralizedTime().getDate());
                    }
                    catch (IOException e) {
                        log.writeTrace(10, "GetSubjectDirAtts", "next","Error obteniendo fecha: "+e.getMessage());
                        log.writeTrace(20, "GetSubjectDirAtts", "next", JFactoryException.getStackTrace(e));
                        return null;
                    }
                    catch (ParseError e) {
                        // Si no puede parsear el campo, que no se puede emitir
                        return null;
                    }
                }
            }
            // Any other matching type is returned as the Attribute object itself, unconverted.
            return refAtt;
        }

       return null;
    }
}
