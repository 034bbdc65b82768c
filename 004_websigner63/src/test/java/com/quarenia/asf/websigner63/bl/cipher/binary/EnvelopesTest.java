package com.quarenia.asf.websigner63.bl.cipher.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.Stores;

/**
 * PKCS#7 and CMS envelopes made by the core for a certificate of a PKCS#12 store: opened with the
 * JDK (RSA key transport, 3DES-CBC content) or openssl (AES) and by the core's decryption with the
 * store's key.
 */
public class EnvelopesTest {

	private static final String DES_EDE3_CBC = "1.2.840.113549.3.7";
	private static final String AES256_CBC = "2.16.840.1.101.3.4.1.42";
	private static WebsignerServices services;
	private static File dir;
	private static PrivateKey key;
	private static String certificate;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=Recipient, C=ES");
		dir = CoreFixture.dir;
		key = (PrivateKey) CoreFixture.store.getKey("key", "secret".toCharArray());
		certificate = Base64.getEncoder().encodeToString(CoreFixture.store.getCertificate("key").getEncoded());
	}

	private static <T extends WSCipherInfo> T prepare(T info, byte[] data) {
		info.setArrayCerts(new String[] { certificate });
		info.setAlgoritmo(DES_EDE3_CBC);
		info.setDataToCipherBytes(data);
		return info;
	}

	/** The content of the envelope as the JDK opens it with the recipient's key. */
	private static byte[] open(byte[] envelope) throws Exception {
		ContentInfo contentInfo = ContentInfo.getInstance(new ASN1InputStream(envelope).readObject());
		EnvelopedData enveloped = EnvelopedData.getInstance(contentInfo.getContent());
		KeyTransRecipientInfo recipient = (KeyTransRecipientInfo) RecipientInfo.getInstance(enveloped.getRecipientInfos().getObjectAt(0)).getInfo();
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, key);
		byte[] contentKey = rsa.doFinal(recipient.getEncryptedKey().getOctets());
		EncryptedContentInfo content = enveloped.getEncryptedContentInfo();
		byte[] iv = ASN1OctetString.getInstance(content.getContentEncryptionAlgorithm().getParameters()).getOctets();
		Cipher desede = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		desede.init(Cipher.DECRYPT_MODE, new SecretKeySpec(contentKey, "DESede"), new IvParameterSpec(iv));
		return desede.doFinal(content.getEncryptedContent().getOctets());
	}

	@Test
	public void pkcs7EnvelopeOpensWithTheRecipientKey() throws Throwable {
		byte[] data = "secreto de estado".getBytes("UTF-8");
		String envelope = services.cipherFormByCert(prepare(new WSPKCS7CipherInfo(), data));

		assertArrayEquals(data, open(Base64.getMimeDecoder().decode(envelope)));
		WSDecryptInfo decrypt = new WSDecryptInfo();
		decrypt.setDataB64(envelope);
		String[] result = services.decryptForm(decrypt);
		// -10: decrypted; the text comes back as it was
		assertEquals("-10", result[0]);
		assertEquals("secreto de estado", result[1]);
	}

	@Test
	public void cmsEnvelopeBySubjectKeyIdentifierOpensWithTheRecipientKey() throws Throwable {
		byte[] data = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		WSCMSCipherInfo info = prepare(new WSCMSCipherInfo(), data);
		info.setIdCert("2");
		String envelope = services.cipherFormByCert(info);

		assertArrayEquals(data, open(Base64.getMimeDecoder().decode(envelope)));
		WSDecryptInfo decrypt = new WSDecryptInfo();
		decrypt.setDataB64(envelope);
		String[] result = services.decryptForm(decrypt);
		assertEquals("-10", result[0]);
		assertArrayEquals(data, result[1].getBytes("UTF-8"));
	}

	@Test
	public void fileToFileEnvelopeDecryptsToTheFile() throws Throwable {
		File plain = new File(dir, "plain.txt");
		FileOutputStream out = new FileOutputStream(plain);
		out.write("contenido del fichero".getBytes("UTF-8"));
		out.close();
		WSCMSCipherInfo info = prepare(new WSCMSCipherInfo(), null);
		info.setIdCert("1");
		info.setPathOfDataToCipher(plain.getPath());
		info.setPathFileToReturn(new File(dir, "plain.p7m").getPath());
		String envelope = services.cipherFileToFileByCertOneStep(info);

		WSDecryptInfo decrypt = new WSDecryptInfo();
		decrypt.setPathOfDataToDecrypt(envelope);
		decrypt.setPathFileToReturn(new File(dir, "plain.out").getPath());
		String[] result = services.decryptFileToFileOneStep(decrypt);
		assertArrayEquals("contenido del fichero".getBytes("UTF-8"), Files.readAllBytes(new File(result[1]).toPath()));
	}

	@Test
	public void envelopeAlsoForAnUnknownRecipientDecryptsToTheFile() throws Throwable {
		File plain = new File(dir, "two.txt");
		Files.write(plain.toPath(), "dos destinatarios".getBytes("UTF-8"));
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// the smaller key sorts the unknown recipient first; its certificate has no subject key identifier
		generator.initialize(1024);
		String unknown = Base64.getEncoder().encodeToString(
				Stores.certificate("CN=Unknown, C=ES", generator.generateKeyPair().getPublic(), false).getEncoded());
		for (WSCipherInfo info : new WSCipherInfo[] { new WSPKCS7CipherInfo(), new WSCMSCipherInfo() }) {
			prepare(info, null).setArrayCerts(new String[] { unknown, certificate });
			info.setPathOfDataToCipher(plain.getPath());
			info.setPathFileToReturn(new File(dir, "two.p7m").getPath());
			if (info instanceof WSCMSCipherInfo) {
				((WSCMSCipherInfo) info).setIdCert("2");
			}
			WSDecryptInfo decrypt = new WSDecryptInfo();
			decrypt.setPathOfDataToDecrypt(services.cipherFileToFileByCertOneStep(info));
			decrypt.setPathFileToReturn(new File(dir, "two.out").getPath());
			String[] result = services.decryptFileToFileOneStep(decrypt);

			assertEquals("-10", result[0]);
			assertArrayEquals("dos destinatarios".getBytes("UTF-8"), Files.readAllBytes(new File(result[1]).toPath()));
		}
	}

	@Test
	public void envelopeByBlocksDecryptsByBlocks() throws Throwable {
		File plain = new File(dir, "big.bin");
		byte[] data = new byte[10000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		FileOutputStream out = new FileOutputStream(plain);
		out.write(data);
		out.close();
		WSPKCS7CipherInfo info = prepare(new WSPKCS7CipherInfo(), null);
		info.setPathOfDataToCipher(plain.getPath());
		info.setPathFileToReturn(new File(dir, "big.p7m").getPath());
		String envelope = services.cipherFileByBlockByCertOneStep(info);

		assertArrayEquals(data, open(Files.readAllBytes(new File(envelope).toPath())));
		WSDecryptInfo decrypt = new WSDecryptInfo();
		decrypt.setPathOfDataToDecrypt(envelope);
		decrypt.setPathFileToReturn(new File(dir, "big.out").getPath());
		String[] result = services.decryptFileByBlockOneStep(decrypt);
		assertArrayEquals(data, Files.readAllBytes(new File(result[1]).toPath()));
	}

	@Test
	public void aes256CmsEnvelopeOpensWithOpenssl() throws Throwable {
		WSCMSCipherInfo info = prepare(new WSCMSCipherInfo(), "secreto de estado".getBytes("UTF-8"));
		info.setAlgoritmo(AES256_CBC);
		info.setIdCert("1");
		String envelope = services.cipherFormByCert(info);

		File der = new File(dir, "aes.p7m");
		Files.write(der.toPath(), Base64.getMimeDecoder().decode(envelope));
		File pem = new File(dir, "key.pem");
		Files.write(pem.toPath(), ("-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(key.getEncoded())
				+ "\n-----END PRIVATE KEY-----\n").getBytes("US-ASCII"));
		Process openssl = new ProcessBuilder("openssl", "cms", "-decrypt", "-inform", "DER", "-in", der.getPath(), "-inkey", pem.getPath())
				.start();
		assertEquals("secreto de estado", new String(openssl.getInputStream().readAllBytes(), "UTF-8"));
		assertEquals(0, openssl.waitFor());
		WSDecryptInfo decrypt = new WSDecryptInfo();
		decrypt.setDataB64(envelope);
		assertEquals("secreto de estado", services.decryptForm(decrypt)[1]);
	}
}
