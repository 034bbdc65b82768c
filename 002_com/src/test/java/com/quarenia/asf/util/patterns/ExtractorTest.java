/*
 * Tests Extractor.getField and GetDN. getField takes a field path such as Subject|CN or
 * NotAfter|yyyyMMdd, an optional regular expression and an optional replacement value. GetDN
 * returns every value of a repeated DN attribute. The certificate is self-signed and built fresh
 * with a fixed subject and an expiry date chosen by the test, so each expected value can be read
 * straight from that subject and date.
 */
package com.quarenia.asf.util.patterns;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

import com.quarenia.asf.util.patterns.getters.GetDN;

public class ExtractorTest {

	/**
	 * Valid from one day before notAfter, so only the notAfter date matters to the tests.
	 */
	private static X509Certificate certificate(Date notAfter) throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		KeyPair kp = kpg.generateKeyPair();
		X500Principal dn = new X500Principal("CN=GARCIA LOPEZ JUAN - 12345678Z, OU=Personas, O=ACME, C=ES");
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(42));
		gen.setIssuerDN(dn);
		gen.setSubjectDN(dn);
		gen.setNotBefore(new Date(notAfter.getTime() - 86400000L));
		gen.setNotAfter(notAfter);
		gen.setPublicKey(kp.getPublic());
		gen.setSignatureAlgorithm("SHA1withRSA");
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(gen.generate(kp.getPrivate()).getEncoded()));
	}

	@Test
	public void fieldsByPathAndPatternWithTheShippedConfiguration() throws Exception {
		Date notAfter = new SimpleDateFormat("yyyyMMdd").parse("20301231");
		X509Certificate cert = certificate(notAfter);
		Extractor extractor = new Extractor();

		assertArrayEquals(new String[] { "12345678Z" },
				extractor.getField(cert, "Subject|CN", ".* - (\\d{8}[A-Z])", null));
		assertArrayEquals(new String[] { "ACME ES" },
				extractor.getField(cert, "Subject|O$$$Subject|C", "(.*)$$$(.*)", null));
		assertArrayEquals(new String[] { "20301231" },
				extractor.getField(cert, "NotAfter|yyyyMMdd", null, null));
		assertArrayEquals(new String[] { "persona" },
				extractor.getField(cert, "Subject|OU", "(Pers.*)", "persona"));
	}

	@Test
	public void repeatedTagGivesEachValueInDNOrder() {
		Principal same = () -> "CN=Juan, OU=Personas, OU=Personas, O=ACME";
		// An empty tokenizer ends the path at OU; two equal values are both kept, not merged.
		assertArrayEquals(new String[] { "Personas", "Personas" }, (String[]) new GetDN().next(same, "OU", new StringTokenizer("")));
		Principal prefix = () -> "CN=Juan, OU=Personas, OU=Pers, O=ACME";
		// Pers is a prefix of Personas but is still returned as its own value, in the order the DN
		// lists them.
		assertArrayEquals(new String[] { "Personas", "Pers" }, (String[]) new GetDN().next(prefix, "OU", new StringTokenizer("")));
	}
}
