/*
 * Exercises the DER parser Compiler against encodings made by BouncyCastle, the JDK and the
 * library's own DerCoder, checking that each parsed field equals what was put in. setUp builds one
 * RSA key pair and one self-signed certificate with subject-alternative-name and
 * extended-key-usage extensions, shared read-only by the tests that need them. The other tests
 * feed hand-built byte arrays through compiler(), which wraps each one in a fresh stream. The last
 * three tests check that truncated or mismatched input ends in ParseError, with timeouts so a
 * parser that loops fails instead of hanging.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SubjectPublicKeyInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.NoLogGeneratorImpl;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class CompilerTest {

	/**
	 * Set once in setUp and only read afterwards, so the tests do not depend on the order they run
	 * in.
	 */
	private static KeyPair keys;
	private static X509Certificate cert;

	@BeforeClass
	public static void setUp() throws Exception {
		// Logging is silenced before any parsing runs, so the error-path tests produce no log
		// output.
		Util.setLogGenerator(new NoLogGeneratorImpl());
		// The BouncyCastle provider must be registered before gen.generate asks for "BC" by name
		// further down.
		Security.addProvider(new BouncyCastleProvider());
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		keys = kpg.generateKeyPair();

		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(4242));
		gen.setIssuerDN(new X500Principal("CN=Prueba, O=Example Org, C=ES"));
		gen.setSubjectDN(new X500Principal("CN=Prueba, O=Example Org, C=ES"));
		// notBefore is a minute in the past and notAfter a day ahead, so the certificate is
		// already valid when the tests run.
		gen.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
		gen.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		gen.setPublicKey(keys.getPublic());
		gen.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// The four names are added in a fixed order, and subjectAltNameOfCertificate reads them
		// back by index 0 to 3 in this same order.
		ASN1EncodableVector names = new ASN1EncodableVector();
		names.add(new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.rfc822Name, "juan@example.com"));
		names.add(new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.dNSName, "www.example.com"));
		names.add(new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.uniformResourceIdentifier, "http://example.com/a"));
		// The directory name is given as "CN=Otro, C=ES" and comes back in the test as "C=ES,
		// CN=Otro", with its RDNs in reverse order.
		names.add(new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.directoryName, "CN=Otro, C=ES"));
		gen.addExtension(X509Extensions.SubjectAlternativeName, false, new DERSequence(names));
		ASN1EncodableVector purposes = new ASN1EncodableVector();
		purposes.add(KeyPurposeId.id_kp_serverAuth);
		purposes.add(KeyPurposeId.id_kp_clientAuth);
		gen.addExtension(X509Extensions.ExtendedKeyUsage, false, new DERSequence(purposes));
		cert = gen.generate(keys.getPrivate(), "BC");
	}

	/**
	 * Each call gets a new Compiler over its own stream, so read positions are never shared
	 * between tests.
	 */
	private static Compiler compiler(byte[] der) {
		return new Compiler(new ByteArrayInputStream(der));
	}

	@Test
	public void subjectAltNameOfCertificate() {
		Vector names = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectAlternativeName(cert);
		assertEquals(4, names.size());
		GeneralName mail = (GeneralName) names.elementAt(0);
		assertEquals("rfc822Name", mail.getStringType());
		assertEquals("juan@example.com", mail.getName());
		assertEquals("www.example.com", ((GeneralName) names.elementAt(1)).getName());
		// 6 is the type of the uniformResourceIdentifier added third in setUp. Likewise, 4 below
		// is the directoryName added fourth.
		assertEquals(6, ((GeneralName) names.elementAt(2)).getType());
		assertEquals("http://example.com/a", ((GeneralName) names.elementAt(2)).getName());
		GeneralName dir = (GeneralName) names.elementAt(3);
		assertEquals(4, dir.getType());
		assertEquals("C=ES, CN=Otro", dir.getName());
		// A directoryName comes back as the library's own X500Name.
		assertEquals(com.quarenia.tbscrypto.security.X509.X500Name.class, dir.getSunGeneralName().getClass());
	}

	@Test
	public void extendedKeyUsageOfCertificate() {
		String[] oids = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getExtendedKeyUsage(cert);
		// The OIDs come back in the order they were added, server authentication first and client
		// authentication second.
		assertArrayEquals(new String[] { "1.3.6.1.5.5.7.3.1", "1.3.6.1.5.5.7.3.2" }, oids);
	}

	@Test
	public void certificateFields() throws Exception {
		com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate parsed = compiler(cert.getEncoded()).Certificate();
		assertEquals(BigInteger.valueOf(4242), parsed.getSerialNumber());
		assertEquals("CN=Prueba, O=Example Org, C=ES", parsed.getSubjectDN().getName());
	}

	@Test
	public void subjectPublicKeyInfo() throws Exception {
		byte[] encoded = keys.getPublic().getEncoded();
		SubjectPublicKeyInfo spki = compiler(encoded).SubjectPublicKeyInfo();
		// 1.2.840.113549.1.1.1 is the rsaEncryption algorithm OID.
		assertEquals("1.2.840.113549.1.1.1", spki.getAlgorithm().objectID);
		// The key bits are the last bytes of the encoding, after the unused-bits octet 0.
		byte[] bits = spki.getSubjectPublicKey().bit;
		assertArrayEquals(Arrays.copyOfRange(encoded, encoded.length - bits.length, encoded.length), bits);
		assertEquals(0, spki.getSubjectPublicKey().relleno);
	}

	@Test
	public void pkcs7SignedData() throws Exception {
		byte[] content = "datos firmados".getBytes("UTF-8");
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(keys.getPrivate());
		s.update(content);
		byte[] der = sun.security.pkcs.PKCS7.generateSignedData(s.sign(), new X509Certificate[] { cert },
				content, "SHA256withRSA", null, null, null);
		PKCS7SignedData sd = (PKCS7SignedData) compiler(der).PKCS7();
		assertEquals(1, sd.countSignerInfos());
		assertEquals(1, sd.getCertificates().size());
	}

	@Test
	public void generalizedTime() throws Exception {
		// 0x18 is the DER GeneralizedTime tag, and 15 is the length of "20240131120000Z".
		byte[] der = concat(new byte[] { 0x18, 15 }, "20240131120000Z".getBytes("ASCII"));
		Date d = compiler(der).GeneralizedTime().getDate();
		// The expected date is built in UTC because of the trailing Z. clear() zeroes the
		// milliseconds so that equals compares only the fields that are set.
		java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(2024, 0, 31, 12, 0, 0);
		assertEquals(c.getTime(), d);
	}

	@Test
	public void bitStringContentReadsRawBytes() throws Exception {
		// bit_string_content(3) reads exactly three content octets, with no tag, length or
		// unused-bits octet, so the leading 0xA5 is kept as data.
		BitStream bits = compiler(new byte[] { (byte) 0xA5, 0x00, 0x30 }).bit_string_content(3);
		assertArrayEquals(new byte[] { (byte) 0xA5, 0x00, 0x30 }, bits.bit);
	}

	@Test
	public void bitStringKeepsUnusedBits() throws Exception {
		// Tag 0x03 (BIT STRING), length 3, then the unused-bits octet 6, then two data bytes.
		// relleno gets the 6 and bit gets 0xA5 0xC0 unchanged.
		BitStream bits = compiler(new byte[] { 0x03, 0x03, 0x06, (byte) 0xA5, (byte) 0xC0 }).bit_string();
		assertEquals(6, bits.relleno);
		assertArrayEquals(new byte[] { (byte) 0xA5, (byte) 0xC0 }, bits.bit);
	}

	@Test
	public void lengthsShortAndLong() throws Exception {
		// Short-form length: 0x05 is the length itself, and oct_string returns it.
		assertEquals(5, compiler(new byte[] { 0x04, 0x05, 1, 2, 3, 4, 5 }).oct_string());
		byte[] seq = new byte[4 + 300];
		// Long form: 0x82 says two length octets follow, and 0x01 0x2C is 256 + 44 = 300. The zero
		// content bytes are never read, because sequence() returns only the length.
		seq[0] = 0x30; seq[1] = (byte) 0x82; seq[2] = 0x01; seq[3] = 0x2C;
		assertEquals(300, compiler(seq).sequence());
	}

	@Test
	public void upnValueUtf8AndBmp() throws Exception {
		// A context [0] wrapper (0xA0) around a UTF8String (0x0C) of 16 bytes; the outer length 18
		// is the 2-byte inner header plus 16.
		byte[] utf8 = concat(new byte[] { (byte) 0xA0, 18, 0x0C, 16 }, "juan@example.com".getBytes("UTF-8"));
		assertEquals("juan@example.com", compiler(utf8).UPN_Value_Without_OID());
		// The same wrapper around a BMPString (0x1E): 4 characters at 2 bytes each give 8, and the
		// outer length is 10.
		byte[] bmp = concat(new byte[] { (byte) 0xA0, 10, 0x1E, 8 }, "juan".getBytes("UTF-16BE"));
		assertEquals("juan", compiler(bmp).UPN_Value_Without_OID());
	}

	@Test
	public void derCoderOutputParsesBack() throws Exception {
		// BAOSInvertido builds the output back to front: the OID is written first, then encodeSEQ
		// adds the SEQUENCE header in front of the out.size() bytes already written.
		BAOSInvertido out = new BAOSInvertido();
		DerCoder.encodeOID("1.2.840.113549.1.9.4", out);
		DerCoder.encodeSEQ(out.size(), out);
		byte[] der = out.toByteArray();
		Compiler c = compiler(der);
		// der.length - 2 holds because the content is under 128 bytes, so the header is one tag
		// octet plus one short-form length octet. oid() then carries on from the end of that
		// header.
		assertEquals(der.length - 2, c.sequence());
		assertEquals("1.2.840.113549.1.9.4", c.oid());
	}

	@Test
	public void lengthOctetsNeeded() {
		// 127 fits in the short form (1 octet). 128 needs 0x81 plus one octet (2). 256 needs 0x82
		// plus two (3). 65536 needs 0x83 plus three (4).
		assertEquals(1, Compiler.calculaNumeroBytesCodificacion(127));
		assertEquals(2, Compiler.calculaNumeroBytesCodificacion(128));
		assertEquals(3, Compiler.calculaNumeroBytesCodificacion(256));
		assertEquals(4, Compiler.calculaNumeroBytesCodificacion(65536));
	}

	@Test(timeout = 20000, expected = ParseError.class)
	public void truncatedCertificateIsAParseError() throws Exception {
		byte[] der = cert.getEncoded();
		// Half of a real encoding: the outer length promises more bytes than the stream holds.
		compiler(Arrays.copyOf(der, der.length / 2)).Certificate();
	}

	@Test(timeout = 20000, expected = ParseError.class)
	public void unexpectedTagIsAParseError() throws Exception {
		// 0x04 is an OCTET STRING tag where sequence() expects 0x30.
		compiler(new byte[] { 0x04, 0x01, 0x00 }).sequence();
	}

	@Test(timeout = 20000, expected = ParseError.class)
	public void zeroLengthIntegerIsAParseError() throws Exception {
		// An INTEGER tag with zero content octets.
		compiler(new byte[] { 0x02, 0x00 }).entero();
	}

	/**
	 * Returns a new array holding a followed by b; neither input is changed.
	 */
	private static byte[] concat(byte[] a, byte[] b) {
		byte[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
