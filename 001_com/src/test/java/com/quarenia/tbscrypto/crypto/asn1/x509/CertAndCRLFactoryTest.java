/*
 * Checks that the X.509 CertificateFactory of TBSProvider returns this package's X509Certificate
 * and X509CRL types. A PEM certificate and the certificate inside a PKCS#7 signed data must both
 * be read back byte for byte. A DER CRL made with Bouncy Castle must keep its signature, its entry
 * and its reason code.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider;

public class CertAndCRLFactoryTest {

	@Test
	public void providerReadsPemAndPkcs7CertificatesAndDerCrls() throws Throwable {
		// The provider is added only when absent, because other tests in the same JVM may already
		// have registered it. getInstance with a provider name fails unless a provider of that
		// name is installed.
		if (Security.getProvider("TBSProvider") == null) {
			Security.addProvider(new TBSProvider());
		}
		CertificateFactory cf = CertificateFactory.getInstance("X.509", "TBSProvider");
		KeyPair ca = KeysAndCertificates.rsaKeyPair();
		java.security.cert.X509Certificate caCert = KeysAndCertificates.selfSigned("CN=CA de pruebas, C=ES", ca);

		String pem = "-----BEGIN CERTIFICATE-----\n"
				+ Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(caCert.getEncoded())
				+ "\n-----END CERTIFICATE-----\n";
		java.security.cert.X509Certificate read = (java.security.cert.X509Certificate) cf.generateCertificate(
				new ByteArrayInputStream(pem.getBytes("US-ASCII")));
		// The unqualified type is this package's X509Certificate, so the check proves TBSProvider
		// did the parsing and not the JDK factory.
		assertTrue(read instanceof X509Certificate);
		assertArrayEquals(caCert.getEncoded(), read.getEncoded());
		read.verify(ca.getPublic());
		byte[] p7 = new PKCS7SignedData("datos".getBytes("UTF-8"), caCert, ca.getPrivate(), (String) null, true).getEncoded();
		// The PKCS#7 path of generateCertificates must yield the signer certificate as its first
		// element.
		assertEquals(caCert, cf.generateCertificates(new ByteArrayInputStream(p7)).iterator().next());

		X509V2CRLGenerator gen = new X509V2CRLGenerator();
		gen.setIssuerDN(new X500Principal("CN=CA de pruebas, C=ES"));
		long now = System.currentTimeMillis();
		gen.setThisUpdate(new Date(now - 3600000));
		gen.setNextUpdate(new Date(now + KeysAndCertificates.DAY));
		gen.setSignatureAlgorithm("SHA1withRSA");
		// The entry for serial 7 is dated two hours ago with reason code 1, which the final
		// assertion reads back through getReasonCode.
		gen.addCRLEntry(BigInteger.valueOf(7), new Date(now - 7200000), 1);
		java.security.cert.X509CRL bcCrl = gen.generate(ca.getPrivate());

		java.security.cert.X509CRL crl = (java.security.cert.X509CRL) cf.generateCRL(new ByteArrayInputStream(bcCrl.getEncoded()));
		assertTrue(crl instanceof X509CRL);
		assertArrayEquals(bcCrl.getEncoded(), crl.getEncoded());
		crl.verify(ca.getPublic());
		assertNotNull(crl.getRevokedCertificate(BigInteger.valueOf(7)));
		assertEquals(1, X509CRL.getReasonCode(crl.getRevokedCertificate(BigInteger.valueOf(7))));
	}
}
