/*
 * Builds an attribute certificate with BouncyCastle's v2 generator: a self-signed holder
 * certificate, an issuer name, serial 42, validity of one day either side of now, and one role
 * attribute. It then parses the DER with the library's ASN.1 Compiler, checks the serial, and
 * requires the parsed object to encode back to exactly the same bytes.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.RoleSyntax;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.AttributeCertificateHolder;
import org.bouncycastle.x509.AttributeCertificateIssuer;
import org.bouncycastle.x509.X509Attribute;
import org.bouncycastle.x509.X509V2AttributeCertificateGenerator;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;

public class AttributeCertificateTest {

	@Test
	public void attributeCertificateMadeInBouncyCastleParsesAndEncodesBack() throws Exception {
		// Registers BouncyCastle JVM-wide only if absent, because generate names the BC provider.
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPair aa = KeysAndCertificates.rsaKeyPair();
		KeyPair holder = KeysAndCertificates.rsaKeyPair();
		// The holder is identified through its own certificate, which is self-signed and valid
		// from yesterday for a year.
		X509Certificate holderCert = KeysAndCertificates.selfSigned("CN=Titular, C=ES", holder);
		long now = System.currentTimeMillis();
		X509V2AttributeCertificateGenerator gen = new X509V2AttributeCertificateGenerator();
		gen.setHolder(new AttributeCertificateHolder(holderCert));
		gen.setIssuer(new AttributeCertificateIssuer(new X509Principal("CN=Autoridad de atributos, C=ES")));
		gen.setSerialNumber(BigInteger.valueOf(42));
		gen.setNotBefore(new Date(now - KeysAndCertificates.DAY));
		gen.setNotAfter(new Date(now + KeysAndCertificates.DAY));
		gen.setSignatureAlgorithm("SHA1withRSA");
		gen.addAttribute(new X509Attribute("2.5.4.72", new RoleSyntax(new GeneralName(GeneralName.uniformResourceIdentifier, "urn:rol:administrador"))));
		// The attribute authority's private key signs the certificate.
		byte[] der = gen.generate(aa.getPrivate(), "BC").getEncoded();

		Compiler compiler = new Compiler(new ByteArrayInputStream(der));
		compiler.sequence();
		AttributeCertificate ac = compiler.AttributeCertificate();

		assertEquals(BigInteger.valueOf(42), ac.getAttributeCertificateInfo().getSerialNumber());
		// Byte equality requires the encoder to reproduce the DER exactly; a merely equivalent
		// encoding would fail.
		assertArrayEquals(der, ac.getEncoded());
	}
}
