package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Getter for the certificate policies extension. It ends a chain, since next always returns null.
 */
public class GetCertPolicies implements Getter{

    public static final String CERT_POLICIES_EXT = "2.5.29.32";

    // Devuelve un String con la lista de PolicyIdentifier de las Policies
    // que contenga el Certificado
    public String[] end(Object value) {
        String[] fieldValues = {""};

        if (value == null) return null;

        // Only an ArrayList is accepted; anything else gives null. An empty list gives one empty
        // string, and two policies give {"id1,id2"}.
        if (value instanceof ArrayList) {
            ArrayList policies = (ArrayList)value;
            for (int i=0; i<policies.size(); i++) {
                if (i>0) fieldValues[0] +=",";
                fieldValues[0] += ((PolicyInformation)policies.get(i)).getPolicyIdentifier();
            }
        }
        else
            return null;

        return fieldValues;
    }

    // Obtiene las politicas del certificado, o el valor de la extension solicitada
    public Object extractExtension(X509Certificate cert, String extName) {
        // Only the policies OID is decoded. Other OIDs return the raw getExtensionValue bytes, or
        // null if the extension is absent.
        if (CERT_POLICIES_EXT.equals(extName))
            return com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getCertificatePolicies(cert);
        else
            return cert.getExtensionValue(extName);
    }

    // Esta funcion no hace nada. Es el final de la cadena.
    public Object next(Object value, String paramText, StringTokenizer parameters) {
        return null;
    }
}
