/*
 * Encodes a certificate policy entry, a policy OID with an optional list of qualifiers, into DER.
 * It writes through a BAOSInvertido that fills from the end, so each structure's contents are
 * written before its tag and length. Qualifiers are PolicyQualifierInfo objects supplied as a
 * whole Vector, and each is wrapped here in its own SEQUENCE. The explicit flag decides whether
 * the whole entry gets an outer SEQUENCE.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class PolicyInformation {

    private String policyIdentifier;
    private Vector policyQualifiers;
    /*Attributes*/
    private boolean explicit;

    public PolicyInformation(String policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    public String getPolicyIdentifier() {
        return policyIdentifier;
    }


    /**
     * Returns the first qualifier whose identifier matches. It compares by reference first, so a
     * null argument matches a qualifier with a null identifier. It returns null if none match or
     * the list is unset or empty.
     */
    public PolicyQualifierInfo getPolicyQualifierId(String policyQualifierId) {
        if (policyQualifiers == null || policyQualifiers.size() <= 0) {
            log.writeTrace(10, "policyQualifiers es NULO");
            return null;
        }
        for (int i = 0; i < policyQualifiers.size(); i++) {
            PolicyQualifierInfo aux = (PolicyQualifierInfo) policyQualifiers.elementAt(i);
            String id = aux.getPolicyQualifierId();
            if (id == policyQualifierId || (id != null && id.equals(policyQualifierId))) {
                return aux;
            }
        }
        return null;
    }

    /**
     * Requires setPolicyQualifiers to have been called with a non-null Vector.
     */
    public Enumeration listPolicyQualifiers() {
        return policyQualifiers.elements();
    }

    /*Set*/
    public void setPolicyIdentifier(String policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    public void setPolicyQualifiers(Vector policyQualifiers) {
        this.policyQualifiers = policyQualifiers;
    }

    /*Atributos*/
    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    /*Codificaciones*/
    public byte[] getEncoded() throws IOException {
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }

    public void encode(OutputStream os) throws IOException {
        // The mark is taken before anything is written; both the qualifiers' SEQUENCE and the
        // outer one measure their length from here.
        int size = ((BAOSInvertido) os).size();
        if (policyQualifiers != null) {
            if (policyQualifiers.size() > 0) {
                // Walking the list backwards keeps the original order in the output: with [A, B],
                // B is written first and A lands in front of it.
                for (int i = (policyQualifiers.size() - 1); i >= 0; i--) {
                    int qualifierSize = ((BAOSInvertido) os).size();
                    ((PolicyQualifierInfo) policyQualifiers.elementAt(i)).encode(os);
                    DerCoder.encodeSEQ(((BAOSInvertido) os).size() - qualifierSize, os);
                }
                //Lo encodeamos después (cuidado con orden)
                DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);
            }
        }
        // The OID is written after the qualifiers' SEQUENCE so that it comes first in the output.
        // With no qualifiers, that SEQUENCE is omitted.
        DerCoder.encodeOID(policyIdentifier, os);
        if (explicit) {
            DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);
        }
    }

    public static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    /**
     * Loads this class by its name when the class is initialised; renaming the class without
     * changing this string makes initialisation fail with NoClassDefFoundError.
     */
    private static Log log = Util.getLog(loadClass("com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation"));
}
