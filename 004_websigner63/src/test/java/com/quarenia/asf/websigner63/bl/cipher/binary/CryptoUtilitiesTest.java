package com.quarenia.asf.websigner63.bl.cipher.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

/**
 * Hashes, symmetric and key-transport encryption and Base64 as the core offers them, each checked
 * against the JDK.
 */
public class CryptoUtilitiesTest {

	private static WebsignerServices services;
	private static File dir;
	private static PrivateKey key;
	private static X509Certificate certificate;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=Owner, C=ES");
		dir = CoreFixture.dir;
		key = (PrivateKey) CoreFixture.store.getKey("key", "secret".toCharArray());
		certificate = (X509Certificate) CoreFixture.store.getCertificate("key");
	}

	@Test
	public void hashesOfTextAndDocumentMatchTheJdk() throws Throwable {
		byte[] text = "texto a resumir".getBytes("UTF-8");
		byte[] expected = MessageDigest.getInstance("SHA-256").digest(text);
		File document = new File(dir, "doc.txt");
		FileOutputStream out = new FileOutputStream(document);
		out.write(text);
		out.close();

		assertEquals(Base64.getEncoder().encodeToString(expected), services.hashText("texto a resumir", "SHA-256", "UTF-8", "B64"));
		assertEquals(HexFormat.of().formatHex(expected), services.hashText("texto a resumir", "SHA-256", "UTF-8", "HEX").toLowerCase());
		assertEquals(Base64.getEncoder().encodeToString(expected), services.hashDocument("SHA-256", document.getPath(), "B64"));
		assertEquals(Base64.getEncoder().encodeToString(expected), services.hashDocumentIS("SHA-256", document.getPath(), "B64"));
	}

	@Test
	public void symmetricAndKeyTransportEncryptionOpenWithTheJdk() throws Throwable {
		byte[] content = "contenido cifrado".getBytes("UTF-8");
		SecretKey secret = new SecretKeySpec(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
				23, 24 }, "DESede");
		byte[] iv = { 8, 7, 6, 5, 4, 3, 2, 1 };

		byte[] encrypted = services.encryptSymmetric(content, new AlgorithmID("1.2.840.113549.3.7"), secret, iv);
		byte[] wrapped = services.encryptAsymmetric(certificate, secret);

		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, key);
		byte[] unwrapped = rsa.doFinal(wrapped);
		Cipher desede = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		desede.init(Cipher.DECRYPT_MODE, new SecretKeySpec(unwrapped, "DESede"), new IvParameterSpec(iv));
		assertArrayEquals(content, desede.doFinal(encrypted));
		byte[] composed = services.composeIvAndCipherData(iv, encrypted);
		assertArrayEquals(iv, java.util.Arrays.copyOf(composed, iv.length));
		assertArrayEquals(encrypted, java.util.Arrays.copyOfRange(composed, iv.length, composed.length));
	}

	@Test
	public void base64OfLongTextKeepsEveryCharacter() throws Throwable {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 40; i++) {
			text.append("linea ").append(i).append(' ');
		}
		String encoded = services.encode64(text.toString(), "UTF-8");

		assertEquals(Base64.getEncoder().encodeToString(text.toString().getBytes("UTF-8")), encoded);
		assertEquals(text.toString(), new String(services.decode64(encoded), "UTF-8"));
	}
}
