/*
 * Checks PKCS7EnvelopedData against BouncyCastle's CMS ASN.1 classes and the JDK's ciphers, in
 * both directions. bouncyCastleEnvelope builds an RSA key-transport envelope with triple-DES-CBC
 * content. It leaves its key pair, certificate, plaintext and ciphertext in fields, so a test must
 * call it before reading them. Tests parse that envelope and decrypt it, and re-encode its
 * recipient infos, an unprotected attribute and a header with an explicit content length. Other
 * tests build envelopes here that the JDK decrypts by hand, or whose recipient identifier is
 * compared with the certificate's encoded issuer.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.ParamsDecryptInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientInfos;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

public class PKCS7EnvelopedDataTest {

	/**
	 * JUnit makes a new instance for each test, so these fields hold only what the running test or
	 * its bouncyCastleEnvelope call set.
	 */
	private KeyPair kp;
	private X509Certificate cert;
	private byte[] data;
	private byte[] encrypted;

	/** An EnvelopedData made with BouncyCastle's ASN.1 classes and the JDK's ciphers, with the unprotected attributes given */
	private byte[] bouncyCastleEnvelope(ASN1Set unprotectedAttrs) throws Exception {
		kp = KeysAndCertificates.rsaKeyPair();
		cert = KeysAndCertificates.selfSigned("CN=Destinatario, O=Pruebas, C=ES", kp);
		data = "contenido secreto del sobre".getBytes("UTF-8");
		// 24 bytes make a three-key triple-DES key, and 8 bytes are the DES block size, which is
		// the IV length CBC needs.
		byte[] key = new byte[24];
		byte[] iv = new byte[8];
		new SecureRandom().nextBytes(key);
		new SecureRandom().nextBytes(iv);
		Cipher des = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
		// The ciphertext is kept so tests can compare its length and rebuild the envelope from a
		// header followed by these bytes.
		encrypted = des.doFinal(data);
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
		// The content key is RSA PKCS#1 v1.5 encrypted to the certificate's public key, as a key
		// transport recipient carries it.
		byte[] encryptedKey = rsa.doFinal(key);

		// The issuer is rebuilt from the certificate's own encoded principal, so its bytes match
		// those inside the certificate.
		org.bouncycastle.asn1.cms.IssuerAndSerialNumber isn = new org.bouncycastle.asn1.cms.IssuerAndSerialNumber(
				X509Name.getInstance(ASN1Object.fromByteArray(cert.getIssuerX500Principal().getEncoded())), cert.getSerialNumber());
		RecipientInfo ri = new RecipientInfo(new KeyTransRecipientInfo(new RecipientIdentifier(isn),
				new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE), new DEROctetString(encryptedKey)));
		// The IV travels as the OCTET STRING parameter of the des-EDE3-CBC algorithm identifier.
		EncryptedContentInfo eci = new EncryptedContentInfo(PKCSObjectIdentifiers.data,
				new AlgorithmIdentifier(PKCSObjectIdentifiers.des_EDE3_CBC, new DEROctetString(iv)), new DEROctetString(encrypted));
		// The originator info is null, and the unprotected attributes are whatever the caller
		// passed, including null.
		return new ContentInfo(PKCSObjectIdentifiers.envelopedData,
				new EnvelopedData(null, new DERSet(ri), eci, unprotectedAttrs)).getDEREncoded();
	}

	@Test
	public void envelopeMadeInBouncyCastleDecryptsHere() throws Exception {
		PKCS7EnvelopedData env = PKCS7EnvelopedData.getInstance(bouncyCastleEnvelope(null));
		ParamsDecryptInfo params = new ParamsDecryptInfo();
		// Type 0 goes with the issuer-and-serial-number identifier set next; the key agreement
		// opens in the recipients tests use type 1.
		params.setRecipientType(0);
		// getIssuerFromX509Name gives the certificate's issuer in the form IssuerAndSerialNumber
		// takes, so it can match the recipient entry inside the envelope.
		params.setIssuerAndSerialNumber(new IssuerAndSerialNumber(
				com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(cert), cert.getSerialNumber()));
		params.setRecipientPrivateKey(kp.getPrivate());
		assertArrayEquals(data, env.getDecryptedContentInfo(params));
	}

	@Test
	public void recipientInfosEncodeAsTheSetOfTheEnvelope() throws Exception {
		byte[] der = bouncyCastleEnvelope(null);
		RecipientInfos infos = new RecipientInfos();
		// The single recipient info of the parsed envelope goes into a fresh RecipientInfos. Its
		// encoding must equal BouncyCastle's SET byte for byte, SET tag included.
		infos.addRecipientInfo((com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientInfo) PKCS7EnvelopedData.getInstance(der).listRecipientInfos().nextElement());
		BAOSInvertido out = new BAOSInvertido();
		infos.encode(out);
		EnvelopedData ed = EnvelopedData.getInstance(ContentInfo.getInstance(ASN1Object.fromByteArray(der)).getContent());
		assertArrayEquals(ed.getRecipientInfos().getDEREncoded(), out.toByteArray());
	}

	@Test
	public void theOnlyUnprotectedAttributeIsReadAndEncodedBack() throws Exception {
		// The envelope carries one attribute with one UTF8String value. Because the whole envelope
		// must re-encode byte for byte, parsing has to keep the attribute exactly as it was
		// encoded.
		byte[] der = bouncyCastleEnvelope(new DERSet(new org.bouncycastle.asn1.cms.Attribute(
				new DERObjectIdentifier("1.2.840.113549.1.9.2"), new DERSet(new DERUTF8String("sin proteger")))));
		PKCS7EnvelopedData env = PKCS7EnvelopedData.getInstance(der);
		assertEquals(1, env.getUnProtectedAtts().size());
		assertArrayEquals(der, env.getEncoded());
	}

	@Test
	public void headerWithDeclaredContentLengthIsReadBackWithoutTheContent() throws Exception {
		byte[] der = bouncyCastleEnvelope(null);
		PKCS7EnvelopedData env = PKCS7EnvelopedData.getInstance(der);
		// With an explicit length set, getEncoded writes the header and the encrypted content's
		// length but not the content bytes. This is how content streamed afterwards is framed.
		env.getEncryptedContentInfo().setExplicitEncryptedContentLength(encrypted.length);
		byte[] header = env.getEncoded();
		// the header followed by the content streamed after it is the whole envelope
		byte[] whole = new byte[header.length + encrypted.length];
		System.arraycopy(header, 0, whole, 0, header.length);
		System.arraycopy(encrypted, 0, whole, header.length, encrypted.length);
		// The header plus the ciphertext equals the full DER, because the header's length fields
		// already count the content that was not written.
		assertArrayEquals(der, whole);

		ByteArrayInputStream in = new ByteArrayInputStream(der);
		// Reading stops after the header and leaves the stream at the encrypted content, so the
		// remaining bytes equal the ciphertext length.
		PKCS7EnvelopedData read = PKCS7EnvelopedData.getInstanceWithoutEncryptionContent(in, null);
		assertEquals(encrypted.length, read.getEncryptedContentInfo().getExplicitEncryptedContentLength());
		assertEquals(1, read.countRecipientInfos());
		assertEquals(encrypted.length, in.available());
	}

	@Test
	public void envelopeMadeHereForAKeyEnciphermentOnlyCertificateDecryptsHere() throws Exception {
		kp = KeysAndCertificates.rsaKeyPair();
		long now = System.currentTimeMillis();
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(2));
		gen.setSubjectDN(new X500Principal("CN=Destinatario, O=Pruebas, C=ES"));
		gen.setIssuerDN(new X500Principal("CN=Destinatario, O=Pruebas, C=ES"));
		// Validity runs from one day before now to one day after, so the certificate is valid
		// whenever the test runs.
		gen.setNotBefore(new Date(now - KeysAndCertificates.DAY));
		gen.setNotAfter(new Date(now + KeysAndCertificates.DAY));
		gen.setPublicKey(kp.getPublic());
		gen.setSignatureAlgorithm("SHA1withRSA");
		// the usual encryption certificate: its critical key usage allows key encipherment alone
		gen.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(KeyUsage.keyEncipherment));
		// read back as a user reads it, from its encoding
		cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(gen.generate(kp.getPrivate()).getEncoded()));
		byte[] content = "contenido para el certificado de cifrado".getBytes("UTF-8");
		// The envelope is built from the plaintext, the recipients' certificates and a JCE
		// transformation name. It is then encoded and parsed again before decrypting, so the round
		// trip goes through DER.
		byte[] der = new PKCS7EnvelopedData(content, new X509Certificate[] {cert}, "DESede/CBC/PKCS5Padding", (String) null).getEncoded();

		ParamsDecryptInfo params = new ParamsDecryptInfo();
		params.setRecipientType(0);
		params.setIssuerAndSerialNumber(new IssuerAndSerialNumber(
				com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(cert), cert.getSerialNumber()));
		params.setRecipientPrivateKey(kp.getPrivate());
		assertArrayEquals(content, PKCS7EnvelopedData.getInstance(der).getDecryptedContentInfo(params));
	}

	@Test
	public void envelopeMadeHereForACertificateDecryptsWithTheJdk() throws Exception {
		kp = KeysAndCertificates.rsaKeyPair();
		cert = KeysAndCertificates.selfSigned("CN=Destinatario, O=Pruebas, C=ES", kp);
		byte[] content = "contenido para el destinatario".getBytes("UTF-8");
		byte[] der = new PKCS7EnvelopedData(content, new X509Certificate[] {cert}, "DESede/CBC/PKCS5Padding", (String) null).getEncoded();

		EnvelopedData ed = EnvelopedData.getInstance(ContentInfo.getInstance(ASN1Object.fromByteArray(der)).getContent());
		// The first recipient info is unpacked to a KeyTransRecipientInfo, whose encrypted key the
		// JDK's RSA PKCS#1 cipher opens with the private key.
		KeyTransRecipientInfo ktri = KeyTransRecipientInfo.getInstance(RecipientInfo.getInstance(ed.getRecipientInfos().getObjectAt(0)).getInfo());
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, kp.getPrivate());
		byte[] key = rsa.doFinal(ktri.getEncryptedKey().getOctets());
		EncryptedContentInfo eci = ed.getEncryptedContentInfo();
		// The transformation name given must map to des-EDE3-CBC, and that algorithm's parameter
		// must be the IV as an OCTET STRING.
		assertEquals(PKCSObjectIdentifiers.des_EDE3_CBC, eci.getContentEncryptionAlgorithm().getObjectId());
		byte[] iv = ((ASN1OctetString) eci.getContentEncryptionAlgorithm().getParameters()).getOctets();
		Cipher des = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
		// Decryption here uses only the JDK's ciphers and BouncyCastle's parsing, so success shows
		// the envelope follows CMS independently of the project's own decryption.
		assertArrayEquals(content, des.doFinal(eci.getEncryptedContent().getOctets()));
	}

	@Test
	public void envelopeForACertificateOfBouncyCastleNamesTheIssuerAsTheCertificateEncodesIt() throws Exception {
		kp = KeysAndCertificates.rsaKeyPair();
		// BouncyCastle's certificate gives its issuer in encoding order and the e-mail address as E=
		cert = KeysAndCertificates.selfSigned("EMAILADDRESS=ca@example.com, CN=Destinatario, O=Pruebas, C=ES", kp);
		byte[] der = new PKCS7EnvelopedData("contenido".getBytes("UTF-8"), new X509Certificate[] {cert}, "DESede/CBC/PKCS5Padding", (String) null).getEncoded();

		EnvelopedData ed = EnvelopedData.getInstance(ContentInfo.getInstance(ASN1Object.fromByteArray(der)).getContent());
		KeyTransRecipientInfo ktri = KeyTransRecipientInfo.getInstance(RecipientInfo.getInstance(ed.getRecipientInfos().getObjectAt(0)).getInfo());
		// The recipient identifier's issuer, DER-encoded, must equal the certificate's encoded
		// issuer bytes. So the RDN order and the e-mail attribute type stay as the certificate has
		// them.
		assertArrayEquals(cert.getIssuerX500Principal().getEncoded(), org.bouncycastle.asn1.cms.IssuerAndSerialNumber.getInstance(
				ktri.getRecipientIdentifier().getId()).getName().getDEREncoded());
	}
}
