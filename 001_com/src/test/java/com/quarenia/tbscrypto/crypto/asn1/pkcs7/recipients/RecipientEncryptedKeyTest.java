/*
 * Tests ESDH key agreement recipients of PKCS7EnvelopedData against the JDK, BouncyCastle and the
 * openssl command-line tool. rfc2631Kek derives the key-encryption key independently, and
 * unwrapWithTheRfc2631Key uses it with BouncyCastle's DESedeWrap to check keys wrapped by
 * RecipientEncryptedKey. The openssl-based tests first call x942Certificates. It registers the
 * providers and writes DH keys and CA-issued certificates into the temporary folder, from which
 * certificate and key read them back. Envelopes with a static or a one-time originator key are
 * built here and opened here or by openssl, and an envelope openssl makes is opened here.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import iaik.security.provider.IAIK;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sun.security.util.DerOutputStream;
import sun.security.util.DerValue;
import sun.security.util.ObjectIdentifier;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class RecipientEncryptedKeyTest {

	/** RFC 2631 key encryption key for the CMS 3DES key wrap: SHA-1(ZZ || OtherInfo(counter, partyAInfo)) */
	private static byte[] rfc2631Kek(byte[] zz, byte[] partyAInfo) throws Exception {
		// The KEK is 24 bytes, or 192 bits, so two 20-byte SHA-1 outputs are needed to fill it.
		byte[] kek = new byte[24];
		// Each output block is hashed with its own counter, written as four big-endian bytes: 00
		// 00 00 01 and then 00 00 00 02.
		for (int counter = 1; counter <= 2; counter++) {
			DerOutputStream keyInfo = new DerOutputStream();
			// KeySpecificInfo pairs the OID of the wrap algorithm the key is for with the counter.
			keyInfo.putOID(ObjectIdentifier.of("1.2.840.113549.1.9.16.3.6"));
			keyInfo.putOctetString(new byte[] {0, 0, 0, (byte) counter});
			DerOutputStream keyLength = new DerOutputStream();
			// suppPubInfo holds the KEK length in bits as four big-endian bytes: (byte) 192 gives
			// 00 00 00 C0, which is 192.
			keyLength.putOctetString(new byte[] {0, 0, 0, (byte) 192});
			DerOutputStream otherInfo = new DerOutputStream();
			otherInfo.write(DerValue.tag_Sequence, keyInfo);
			// partyAInfo, the ukm, is added as explicit [0] only when given, so a KEK derived with
			// a ukm differs from one derived without it.
			if (partyAInfo != null) {
				DerOutputStream ukm = new DerOutputStream();
				ukm.putOctetString(partyAInfo);
				otherInfo.write(DerValue.createTag(DerValue.TAG_CONTEXT, true, (byte) 0), ukm);
			}
			// suppPubInfo goes in explicit [2] after the optional [0], which keeps the OtherInfo
			// fields in order.
			otherInfo.write(DerValue.createTag(DerValue.TAG_CONTEXT, true, (byte) 2), keyLength);
			DerOutputStream sequence = new DerOutputStream();
			// The fields are wrapped once more in an outer SEQUENCE, giving the DER OtherInfo that
			// is hashed.
			sequence.write(DerValue.tag_Sequence, otherInfo);
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(zz);
			// Each block is SHA-1 over ZZ followed by that OtherInfo.
			byte[] block = sha1.digest(sequence.toByteArray());
			// Counter 1 fills bytes 0 to 19. Counter 2 writes at offset 20, and min(20, 24 - 20)
			// copies only its first 4 bytes, completing the 24.
			System.arraycopy(block, 0, kek, (counter - 1) * 20, Math.min(20, 24 - (counter - 1) * 20));
		}
		return kek;
	}

	/** A DH key pair of a new 1024-bit group, or of the group of the other pair; the IAIK and BC providers registered */
	private static KeyPair dhKeyPair(KeyPair other) throws Exception {
		// Each provider is added only if absent, so repeated calls do not register it twice. IAIK
		// is named in the providers list and BC serves DESedeWrap.
		if (Security.getProvider("IAIK") == null) {
			Security.addProvider(new IAIK());
		}
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("DH");
		// Without another pair, a new 1024-bit group is generated. Otherwise the other public
		// key's parameters are reused, since agreement needs both keys in one group.
		if (other == null) {
			kpg.initialize(1024);
		} else {
			kpg.initialize(((DHPublicKey) other.getPublic()).getParams());
		}
		return kpg.generateKeyPair();
	}

	/** The key wrapped for the recipient, unwrapped with the RFC 2631 key of the two pairs' agreement and the ukm */
	private static byte[] unwrapWithTheRfc2631Key(KeyPair recipient, KeyPair sender, byte[] ukm, byte[] wrapped) throws Exception {
		KeyAgreement dh = KeyAgreement.getInstance("DH");
		dh.init(recipient.getPrivate());
		// The recipient's private key and the sender's public key give the same secret ZZ that the
		// sender derives from the opposite halves.
		dh.doPhase(sender.getPublic(), true);
		Cipher unwrap = Cipher.getInstance("DESedeWrap", "BC");
		// The same ukm used when wrapping must be passed here, or the derived KEK and the unwrap
		// will not match.
		unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(rfc2631Kek(dh.generateSecret(), ukm), "DESede"));
		// The raw 24 bytes of the unwrapped DESede key are returned for comparison with the
		// content key.
		return unwrap.unwrap(wrapped, "DESede", Cipher.SECRET_KEY).getEncoded();
	}

	@Test
	public void esdhWrappedKeyUnwrapsWithTheRfc2631KeyAndHere() throws Exception {
		KeyPair recipient = dhKeyPair(null);
		KeyPair sender = dhKeyPair(recipient);
		// A random 24-byte triple-DES content key to be wrapped.
		byte[] cek = new byte[24];
		new SecureRandom().nextBytes(cek);
		// The provider list names IAIK only by name and is passed to both encryptKey and
		// decryptKey.
		ProviderInfo iaik = new ProviderInfo();
		iaik.setProviderName("IAIK");
		ArrayList list = new ArrayList();
		list.add(iaik);
		ProviderInfoSet providers = new ProviderInfoSet(list);

		// The recipient identifier is null because only the wrapping and unwrapping of the key are
		// checked.
		RecipientEncryptedKey rek = new RecipientEncryptedKey((KeyAgreeRecipientIdentifier) null);
		// The content key is wrapped under a KEK from ESDH between the sender's private key and
		// the recipient's public key, with no ukm.
		rek.encryptKey(new SecretKeySpec(cek, "DESede"), AlgorithmID.esdhKeyAgreement, sender.getPrivate(), recipient.getPublic(),
				AlgorithmID.cms_3DES_wrap, null, providers);

		// The independent derivation, with a null ukm, must open what encryptKey wrapped.
		assertArrayEquals(cek, unwrapWithTheRfc2631Key(recipient, sender, null, rek.getEncryptedKey()));

		// decryptKey with the mirrored halves of the two pairs must return the same content key.
		assertArrayEquals(cek, rek.decryptKey(AlgorithmID.esdhKeyAgreement, recipient.getPrivate(), sender.getPublic(),
				AlgorithmID.cms_3DES_wrap, null, providers));
	}

	@Test
	public void userKeyingMaterialGoesIntoTheRfc2631Key() throws Exception {
		KeyPair recipient = dhKeyPair(null);
		KeyPair sender = dhKeyPair(recipient);
		byte[] cek = new byte[24];
		// A 64-byte ukm, which the RFC 2631 derivation must include as partyAInfo for the unwrap
		// to succeed.
		byte[] ukm = new byte[64];
		new SecureRandom().nextBytes(cek);
		new SecureRandom().nextBytes(ukm);

		RecipientEncryptedKey rek = new RecipientEncryptedKey((KeyAgreeRecipientIdentifier) null);
		// Here the provider set is null instead of the IAIK list.
		rek.encryptKey(new SecretKeySpec(cek, "DESede"), AlgorithmID.esdhKeyAgreement, sender.getPrivate(), recipient.getPublic(),
				AlgorithmID.cms_3DES_wrap, ukm, null);

		assertArrayEquals(cek, unwrapWithTheRfc2631Key(recipient, sender, ukm, rek.getEncryptedKey()));
	}

	@Test(expected = IllegalStateException.class)
	public void addingARecipientWhoseKeyCannotBeWrappedFails() throws Exception {
		KeyPair recipient = dhKeyPair(null);
		KeyAgreeRecipientInfo kari = new KeyAgreeRecipientInfo(AlgorithmID.esdhKeyAgreement, null);
		// Unlike the envelopes built below, no setWrapAlgorithm call comes before addRecipient,
		// and the test expects IllegalStateException from this call.
		kari.addRecipient((KeyAgreeRecipientIdentifier) null, new SecretKeySpec(new byte[24], "DESede"), recipient.getPublic(), null);
	}

	private static void openssl(File dir, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(args));
		// "openssl" is put first so callers pass only its arguments, and the command runs inside
		// the given folder.
		cmd.add(0, "openssl");
		// stderr is merged into stdout, so reading one stream drains all output and the process
		// cannot block on a full pipe.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
		// The collected output is the assertion message, so a failing openssl command shows why it
		// failed.
		assertEquals(output, 0, p.waitFor());
	}

	/**
	 * A fresh folder for each test, deleted afterwards; every file openssl writes goes there.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * With the providers as the program registers them, for each name an X9.42 DH key (name.p8) of
	 * the RFC 5114 2048/224 group and its certificate (name.cer) issued by an openssl CA
	 */
	private void x942Certificates(String... names) throws Exception {
		// The providers are registered under the names and priorities the program uses.
		// certificate asks for TBSProvider by name, while key's ESDH KeyFactory takes whichever
		// registered provider offers it.
		Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
		Util.addProvider("BouncyCastle", "org.bouncycastle.jce.provider.BouncyCastleProvider", 100);
		Util.addProvider("IAIK", "iaik.security.provider.IAIK", 100);
		// The DHX parameters come from openssl's RFC 5114 option, so every key made in one call
		// shares a single group.
		openssl(dir.getRoot(), "genpkey", "-genparam", "-algorithm", "DHX", "-pkeyopt", "dh_rfc5114:2", "-out", "dh.pem");
		// A self-signed RSA CA, valid for two days, issues the DH certificates, since a DH key
		// cannot sign.
		openssl(dir.getRoot(), "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "ca.key", "-out", "ca.pem", "-subj", "/CN=CA/C=ES", "-days", "2");
		// The extension file gives each certificate a subject key identifier, which recipients
		// named by key identifier need.
		Files.write(dir.newFile("ext").toPath(), "subjectKeyIdentifier=hash\n".getBytes("UTF-8"));
		for (String name : names) {
			// genpkey writes the private key as DER PKCS#8, which key reads back through
			// PKCS8EncodedKeySpec.
			openssl(dir.getRoot(), "genpkey", "-paramfile", "dh.pem", "-outform", "DER", "-out", name + ".p8");
			openssl(dir.getRoot(), "pkey", "-inform", "DER", "-in", name + ".p8", "-pubout", "-out", name + ".pub");
			// -force_pubkey puts the DH public key into a certificate that the CA key signs.
			openssl(dir.getRoot(), "x509", "-new", "-force_pubkey", name + ".pub", "-subj", "/CN=" + name + "/C=ES", "-CA", "ca.pem",
					"-CAkey", "ca.key", "-days", "2", "-extfile", "ext", "-outform", "DER", "-out", name + ".cer");
		}
	}

	private X509Certificate certificate(String name) throws Exception {
		// TBSProvider parses the certificates, so the tests work with the X509Certificate it makes
		// from an X9.42 key.
		return (X509Certificate) CertificateFactory.getInstance("X.509", "TBSProvider").generateCertificate(
				new ByteArrayInputStream(Files.readAllBytes(new File(dir.getRoot(), name + ".cer").toPath())));
	}

	private PrivateKey key(String name) throws Exception {
		return KeyFactory.getInstance("ESDH").generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(new File(dir.getRoot(), name + ".p8").toPath())));
	}

	/** The content of an envelope, opened here by a key agreement recipient without the originator's key */
	private static byte[] open(byte[] der, KeyAgreeRecipientIdentifier rid, PrivateKey key) {
		ParamsDecryptInfo params = new ParamsDecryptInfo();
		// No origin public key is set, so the envelope itself must carry the originator's key.
		params.setRecipientType(1);
		params.setKeyAgreeRecipientIdentifier(rid);
		params.setRecipientPrivateKey(key);
		return PKCS7EnvelopedData.getInstance(der).getDecryptedContentInfo(params);
	}

	/** An envelope with a one-time originator key for the certificate, by key identifier or issuer and serial number */
	private static byte[] oneTimeKeyEnvelope(byte[] content, X509Certificate cert, boolean byIssuerAndSerialNumber) throws Exception {
		// Every wrapped key must use getContentEncryptionKeyBytes, because the envelope holds the
		// content key it encrypts with.
		PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data(content), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
		// No originator certificate or key is given, so the originator key is a one-time one.
		KeyAgreeRecipientInfo kari = new KeyAgreeRecipientInfo(AlgorithmID.esdhKeyAgreement, null);
		kari.setWrapAlgorithm(AlgorithmID.cms_3DES_wrap);
		// true names the recipient by issuer and serial number, and false names it by its subject
		// key identifier.
		kari.addRecipient(cert, byIssuerAndSerialNumber, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		env.addRecipientInfo(kari);
		return env.getEncoded();
	}

	@Test
	public void esdhEnvelopeBetweenOpensslX942CertificatesOpensHereWithTheProvidersAsTheProgramRegistersThem() throws Exception {
		x942Certificates("emisor", "destinatario");
		X509Certificate[] certs = {certificate("emisor"), certificate("destinatario")};
		PrivateKey[] keys = {key("emisor"), key("destinatario")};
		byte[] content = "contenido acordado por Diffie-Hellman".getBytes("UTF-8");

		PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data(content), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
		// The sender's certificate and private key give a static originator key, so whoever opens
		// the envelope needs the sender's public key.
		KeyAgreeRecipientInfo kari = new KeyAgreeRecipientInfo(certs[0], keys[0], false, AlgorithmID.esdhKeyAgreement, AlgorithmID.cms_3DES_wrap, null);
		kari.addRecipient(certs[1], true, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		env.addRecipientInfo(kari);

		ParamsDecryptInfo params = new ParamsDecryptInfo();
		params.setRecipientType(1);
		params.setKeyAgreeRecipientIdentifier(new KeyAgreeRecipientIdentifier(
				new IssuerAndSerialNumber(certs[1].getIssuerDN().getName(), certs[1].getSerialNumber())));
		// The originator's public key is passed here because the sender's key is static; the
		// one-time key envelopes open without it.
		params.setOriginPublicKey(certs[0].getPublicKey());
		params.setRecipientPrivateKey(keys[1]);
		assertArrayEquals(content, PKCS7EnvelopedData.getInstance(env.getEncoded()).getDecryptedContentInfo(params));
	}

	@Test
	public void oneTimeKeyEnvelopeToAnOpensslX942RecipientOpensWithOpenssl() throws Exception {
		x942Certificates("destinatario");
		byte[] content = "contenido con una clave de un solo uso".getBytes("UTF-8");
		Files.write(dir.newFile("sobre.der").toPath(), oneTimeKeyEnvelope(content, certificate("destinatario"), true));
		// openssl decrypting with the recipient's certificate and DH key shows that the key
		// agreement, KEK derivation and wrap match its CMS handling.
		openssl(dir.getRoot(), "cms", "-decrypt", "-inform", "DER", "-in", "sobre.der", "-recip", "destinatario.cer", "-inkey", "destinatario.p8", "-out", "contenido");
		assertArrayEquals(content, Files.readAllBytes(new File(dir.getRoot(), "contenido").toPath()));
	}

	@Test
	public void opensslEsdhEnvelopeToAnX942CertificateOpensHere() throws Exception {
		x942Certificates("destinatario");
		byte[] content = "contenido cifrado por openssl".getBytes("UTF-8");
		Files.write(dir.newFile("contenido").toPath(), content);
		// openssl picks ESDH for the X9.42 recipient certificate and triple-DES for the content,
		// and -binary keeps the content bytes unchanged.
		openssl(dir.getRoot(), "cms", "-encrypt", "-des3", "-binary", "-in", "contenido", "-outform", "DER", "-out", "sobre.der", "destinatario.cer");
		X509Certificate cert = certificate("destinatario");
		// The recipient is found by the issuer and serial number built from the certificate.
		assertArrayEquals(content, open(Files.readAllBytes(new File(dir.getRoot(), "sobre.der").toPath()), new KeyAgreeRecipientIdentifier(
				new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(cert), cert.getSerialNumber())),
				key("destinatario")));
	}

	@Test
	public void keyAgreementEnvelopeToAKeyIdentifierOpensHereByTheKeyIdentifier() throws Exception {
		x942Certificates("destinatario");
		X509Certificate cert = certificate("destinatario");
		byte[] content = "contenido para un identificador de clave".getBytes("UTF-8");
		// The recipient is looked up by the subject key identifier that the extension file put
		// into the certificate.
		assertArrayEquals(content, open(oneTimeKeyEnvelope(content, cert, false), new KeyAgreeRecipientIdentifier(new RecipientKeyIdentifier(
				com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(cert))), key("destinatario")));
	}

	@Test
	public void decryptKeyByCertificateOpensTheStaticEnvelopeWithTheSenderKeyAndTheOneTimeKeyEnvelopeWithout() throws Exception {
		x942Certificates("emisor", "destinatario");
		X509Certificate sender = certificate("emisor");
		X509Certificate recipient = certificate("destinatario");
		KeyAgreeRecipientInfo[] karis = {new KeyAgreeRecipientInfo(sender, key("emisor"), false, AlgorithmID.esdhKeyAgreement,
				AlgorithmID.cms_3DES_wrap, null), new KeyAgreeRecipientInfo(AlgorithmID.esdhKeyAgreement, null)};
		// Entry 0 has a static originator and gets the sender's public key; entry 1 makes a
		// one-time key and gets null.
		PublicKey[] senderKeys = {sender.getPublicKey(), null};
		for (int i = 0; i < 2; i++) {
			PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data("contenido".getBytes("UTF-8")), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
			karis[i].setWrapAlgorithm(AlgorithmID.cms_3DES_wrap);
			karis[i].addRecipient(recipient, true, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
			env.addRecipientInfo(karis[i]);
			// The envelope is encoded and parsed again, so decryptKey runs on a recipient info
			// read from DER.
			KeyAgreeRecipientInfo parsed = (KeyAgreeRecipientInfo) PKCS7EnvelopedData.getInstance(env.getEncoded()).listRecipientInfos().nextElement();
			// decryptKey is given the recipient's certificate to find its entry and the
			// recipient's private key to derive the KEK.
			assertArrayEquals(env.getContentEncryptionKeyBytes(), parsed.decryptKey(recipient, senderKeys[i], key("destinatario"), null, null));
		}
	}

	@Test
	public void aRecipientByKeyIdentifierAfterOneByIssuerAndSerialNumberOpensTheEnvelope() throws Exception {
		x942Certificates("primero", "segundo");
		X509Certificate second = certificate("segundo");
		byte[] content = "contenido para dos destinatarios".getBytes("UTF-8");
		PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data(content), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
		KeyAgreeRecipientInfo kari = new KeyAgreeRecipientInfo(AlgorithmID.esdhKeyAgreement, null);
		kari.setWrapAlgorithm(AlgorithmID.cms_3DES_wrap);
		kari.addRecipient(certificate("primero"), true, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		// The second recipient is added by key identifier after one added by issuer and serial
		// number, and opening by the second must find its entry past the first.
		kari.addRecipient(second, false, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		env.addRecipientInfo(kari);
		assertArrayEquals(content, open(env.getEncoded(), new KeyAgreeRecipientIdentifier(new RecipientKeyIdentifier(
				com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(second))), key("segundo")));
	}
}
