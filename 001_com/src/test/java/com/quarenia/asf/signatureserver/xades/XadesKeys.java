/*
 * Builds a throwaway identity for tests: a fresh 1024-bit RSA key pair and a self-signed
 * SHA1withRSA certificate with the given CN and serial, wrapped in StructureCertificates.
 */
package com.quarenia.asf.signatureserver.xades;

import com.quarenia.asf.websigner.util.StructureCertificates;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * RSA key and self-signed signing certificate made for the tests.
 */
public final class XadesKeys {

    private XadesKeys() {
    }

    /**
     * Each call generates a new key, so two calls with the same serial still give certificates
     * that do not match each other.
     */
    public static StructureCertificates signer(String cn, long serial) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        KeyPair kp = kpg.generateKeyPair();
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        X500Principal dn = new X500Principal("CN=" + cn + ", O=Pruebas, C=ES");
        gen.setSerialNumber(BigInteger.valueOf(serial));
        // Issuer and subject are the same name, and the certificate is signed with its own key,
        // which makes it self-signed.
        gen.setIssuerDN(dn);
        gen.setSubjectDN(dn);
        // Validity starts an hour back (3600000 ms) and ends a day ahead (86400000 ms), so small
        // clock differences do not matter.
        gen.setNotBefore(new Date(System.currentTimeMillis() - 3600000L));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        gen.setPublicKey(kp.getPublic());
        gen.setSignatureAlgorithm("SHA1withRSA");
        // Key usage is critical and limited to digitalSignature and nonRepudiation.
        gen.addExtension(X509Extensions.KeyUsage, true,
                new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        // as the JDK's certificate factory gives it, like certificates read from a key store
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(gen.generate(kp.getPrivate()).getEncoded()));
        return new StructureCertificates(cert, kp.getPrivate(), null);
    }
}
