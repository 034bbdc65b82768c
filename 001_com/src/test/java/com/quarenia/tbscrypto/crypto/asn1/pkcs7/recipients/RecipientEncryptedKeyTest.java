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
import org.junit.Test;

import sun.security.util.DerOutputStream;
import sun.security.util.DerValue;
import sun.security.util.ObjectIdentifier;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class RecipientEncryptedKeyTest {

	/** RFC 2631 key encryption key for the CMS 3DES key wrap: SHA-1(ZZ || OtherInfo(counter)) */
	private static byte[] rfc2631Kek(byte[] zz) throws Exception {
		byte[] kek = new byte[24];
		for (int counter = 1; counter <= 2; counter++) {
			DerOutputStream keyInfo = new DerOutputStream();
			keyInfo.putOID(ObjectIdentifier.of("1.2.840.113549.1.9.16.3.6"));
			keyInfo.putOctetString(new byte[] {0, 0, 0, (byte) counter});
			DerOutputStream keyLength = new DerOutputStream();
			keyLength.putOctetString(new byte[] {0, 0, 0, (byte) 192});
			DerOutputStream otherInfo = new DerOutputStream();
			otherInfo.write(DerValue.tag_Sequence, keyInfo);
			otherInfo.write(DerValue.createTag(DerValue.TAG_CONTEXT, true, (byte) 2), keyLength);
			DerOutputStream sequence = new DerOutputStream();
			sequence.write(DerValue.tag_Sequence, otherInfo);
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(zz);
			byte[] block = sha1.digest(sequence.toByteArray());
			System.arraycopy(block, 0, kek, (counter - 1) * 20, Math.min(20, 24 - (counter - 1) * 20));
		}
		return kek;
	}

	@Test
	public void esdhWrappedKeyUnwrapsWithTheRfc2631KeyAndHere() throws Exception {
		if (Security.getProvider("IAIK") == null) {
			Security.addProvider(new IAIK());
		}
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("DH");
		kpg.initialize(1024);
		KeyPair recipient = kpg.generateKeyPair();
		kpg.initialize(((DHPublicKey) recipient.getPublic()).getParams());
		KeyPair sender = kpg.generateKeyPair();
		byte[] cek = new byte[24];
		new SecureRandom().nextBytes(cek);
		ProviderInfo iaik = new ProviderInfo();
		iaik.setProviderName("IAIK");
		ArrayList list = new ArrayList();
		list.add(iaik);
		ProviderInfoSet providers = new ProviderInfoSet(list);

		RecipientEncryptedKey rek = new RecipientEncryptedKey((KeyAgreeRecipientIdentifier) null);
		rek.encryptKey(new SecretKeySpec(cek, "DESede"), AlgorithmID.esdhKeyAgreement, sender.getPrivate(), recipient.getPublic(),
				AlgorithmID.cms_3DES_wrap, null, providers);

		KeyAgreement dh = KeyAgreement.getInstance("DH");
		dh.init(recipient.getPrivate());
		dh.doPhase(sender.getPublic(), true);
		Cipher unwrap = Cipher.getInstance("DESedeWrap", "BC");
		unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(rfc2631Kek(dh.generateSecret()), "DESede"));
		assertArrayEquals(cek, unwrap.unwrap(rek.getEncryptedKey(), "DESede", Cipher.SECRET_KEY).getEncoded());

		assertArrayEquals(cek, rek.decryptKey(AlgorithmID.esdhKeyAgreement, recipient.getPrivate(), sender.getPublic(),
				AlgorithmID.cms_3DES_wrap, null, providers));
	}

	private static void openssl(File dir, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(args));
		cmd.add(0, "openssl");
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(output, 0, p.waitFor());
	}

	@Test
	public void esdhEnvelopeBetweenOpensslX942CertificatesOpensHereWithTheProvidersAsTheProgramRegistersThem() throws Exception {
		Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
		Util.addProvider("BouncyCastle", "org.bouncycastle.jce.provider.BouncyCastleProvider", 100);
		Util.addProvider("IAIK", "iaik.security.provider.IAIK", 100);
		File dir = Files.createTempDirectory("esdh").toFile();
		openssl(dir, "genpkey", "-genparam", "-algorithm", "DHX", "-pkeyopt", "dh_rfc5114:1", "-out", "dh.pem");
		openssl(dir, "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "ca.key", "-out", "ca.pem", "-subj", "/CN=CA/C=ES", "-days", "2");
		String[] names = {"emisor", "destinatario"};
		X509Certificate[] certs = new X509Certificate[2];
		PrivateKey[] keys = new PrivateKey[2];
		for (int i = 0; i < 2; i++) {
			openssl(dir, "genpkey", "-paramfile", "dh.pem", "-outform", "DER", "-out", names[i] + ".p8");
			openssl(dir, "pkey", "-inform", "DER", "-in", names[i] + ".p8", "-pubout", "-out", names[i] + ".pub");
			openssl(dir, "x509", "-new", "-force_pubkey", names[i] + ".pub", "-subj", "/CN=" + names[i] + "/C=ES", "-CA", "ca.pem",
					"-CAkey", "ca.key", "-days", "2", "-outform", "DER", "-out", names[i] + ".cer");
			certs[i] = (X509Certificate) CertificateFactory.getInstance("X.509", "TBSProvider").generateCertificate(
					new ByteArrayInputStream(Files.readAllBytes(new File(dir, names[i] + ".cer").toPath())));
			keys[i] = KeyFactory.getInstance("ESDH").generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(new File(dir, names[i] + ".p8").toPath())));
		}
		for (File f : dir.listFiles()) {
			f.delete();
		}
		dir.delete();
		byte[] content = "contenido acordado por Diffie-Hellman".getBytes("UTF-8");

		PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data(content), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
		KeyAgreeRecipientInfo kari = new KeyAgreeRecipientInfo(certs[0], keys[0], false, AlgorithmID.esdhKeyAgreement, AlgorithmID.cms_3DES_wrap, null);
		kari.addRecipient(certs[1], true, new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		env.addRecipientInfo(kari);

		ParamsDecryptInfo params = new ParamsDecryptInfo();
		params.setRecipientType(1);
		params.setKeyAgreeRecipientIdentifier(new KeyAgreeRecipientIdentifier(
				new IssuerAndSerialNumber(certs[1].getIssuerDN().getName(), certs[1].getSerialNumber())));
		params.setOriginPublicKey(certs[0].getPublicKey());
		params.setRecipientPrivateKey(keys[1]);
		assertArrayEquals(content, PKCS7EnvelopedData.getInstance(env.getEncoded()).getDecryptedContentInfo(params));
	}
}
