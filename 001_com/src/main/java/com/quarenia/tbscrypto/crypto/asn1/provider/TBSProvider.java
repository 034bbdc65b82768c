/*
 * JCA security provider that maps service names to implementation class names. It registers an
 * X.509 certificate factory and a PBKDF2 key generator with matching algorithm parameters, plus
 * aliases so lookups by "X509" or by the PBKDF2 object identifier resolve to the same entries.
 */
package com.quarenia.tbscrypto.crypto.asn1.provider;

import java.security.Provider;

public final class TBSProvider extends Provider {

    private static String info = "Tools Banking Security Provider v1.01";

    public TBSProvider() {
        this(null);
    }

    public TBSProvider(String instanceName) {
        // Provider name comes from concatName, version is 1.01 and the description is the static
        // info string.
        super(concatName("TBSProvider", instanceName), 1.01, info);

        // X509 Algorithms
        put("CertificateFactory.X.509", "com.quarenia.tbscrypto.crypto.asn1.x509.CertAndCRLFactory");
        put("Alg.Alias.CertificateFactory.X509", "X.509");

        // PKCS#5 Algorithms
        put("KeyGenerator.PBKDF2", "com.quarenia.tbscrypto.crypto.asn1.pkcs5.PBKDF2");
        put("Alg.Alias.KeyGenerator.1.2.840.113549.1.5.12", "PBKDF2");
        put("AlgorithmParameters.PBKDF2", "com.quarenia.tbscrypto.crypto.asn1.pkcs5.PBEParameters");
        put("Alg.Alias.AlgorithmParameters.1.2.840.113549.1.5.12", "PBKDF2");
    }

    /**
     * Builds the provider name: null or "" gives "TBSProvider", while "hsm" gives
     * "TBSProvider-hsm", so several named instances can be installed side by side.
     */
    private static String concatName(String name, String instanceName) {
        if (instanceName == null || "".equals(instanceName)) {
            return name;
        } else {
            return name + "-" + instanceName;
        }
    }
}
