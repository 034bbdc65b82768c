/*
 * Round-trips XML Encryption through the websigner core using the PKCS#12 key of the fixture.
 * encrypt builds a cipher request, with either no ids (the whole document) or a list of element
 * ids, and returns the Base64-decoded result. That result is decrypted both by Apache XMLCipher,
 * with the private key as key-encryption key, and by the core's decryptForm. A third test does the
 * same with files through the block-wise one-step calls.
 */
package com.quarenia.asf.websigner63.bl.cipher.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.Init;
import org.apache.xml.security.encryption.XMLCipher;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;

/**
 * XML Encryption through the core for the certificate of a PKCS#12 store: Apache XML Security
 * decrypts what the core encrypts, and the core decrypts it back.
 */
public class XMLCipherTest {

	/**
	 * The tests compare decrypted output with this exact string, so it must stay byte-identical,
	 * XML declaration included. The "card" Id is the target of the element-level tests.
	 */
	private static final String DOCUMENT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pedido><cliente>Ana</cliente>"
			+ "<tarjeta Id=\"card\"><numero>4111</numero></tarjeta></pedido>";

	/**
	 * Both fields are set once in start and shared by every test.
	 */
	private static WebsignerServices services;
	private static PrivateKey key;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=XML Recipient, C=ES");
		// The alias "key" and password "secret" are the ones the fixture's store uses.
		key = (PrivateKey) CoreFixture.store.getKey("key", "secret".toCharArray());
		// Apache XML Security must be initialised before XMLCipher.getInstance is used.
		Init.init();
	}

	/**
	 * A null id list encrypts the whole document, while ids encrypt only the matching elements in
	 * place. Certificate "0" is the first selectable recipient.
	 */
	private static byte[] encrypt(String[] ids) throws Throwable {
		WSXMLCipherInfo info = new WSXMLCipherInfo();
		info.setDataToCipherBytes(DOCUMENT.getBytes("UTF-8"));
		info.setAlgoritmo(WSXMLCipherInfo.SCA_3DES_algorithm);
		info.setCertSeleccionado(new String[] { "0" });
		info.setIdsToReplace(ids);
		// The MIME decoder accepts line breaks inside the Base64 text.
		return Base64.getMimeDecoder().decode(services.cipher_Form(info));
	}

	/**
	 * Returns the core's result array: index 0 is a status code, and the tests expect "-10" after
	 * a successful decryption; index 1 is the decrypted text.
	 */
	private static String[] decrypt(byte[] encrypted) throws Throwable {
		WSDecryptInfo info = new WSDecryptInfo();
		info.setDataBytes(encrypted);
		info.setEncoding("UTF-8");
		return services.decryptForm(info);
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	@Test
	public void wholeDocumentIsReadBackByXmlSecAndByTheCore() throws Throwable {
		byte[] encrypted = encrypt(null);

		Document document = parse(encrypted);
		assertTrue(new String(encrypted, "UTF-8").indexOf("<cliente>Ana</cliente>") == -1);
		XMLCipher reader = XMLCipher.getInstance();
		// No key is given to init; setKEK supplies the private key that unwraps the encrypted data
		// key.
		reader.init(XMLCipher.DECRYPT_MODE, null);
		reader.setKEK(key);
		// Decrypting the root EncryptedData gives back the original bytes, declaration included.
		assertEquals(DOCUMENT, new String(reader.decryptToByteArray(document.getDocumentElement()), "UTF-8"));

		String[] result = decrypt(encrypted);
		assertEquals("-10", result[0]);
		assertEquals(DOCUMENT, result[1]);
	}

	@Test
	public void elementNamedByItsIdIsEncryptedInPlace() throws Throwable {
		byte[] encrypted = encrypt(new String[] { "card" });

		String text = new String(encrypted, "UTF-8");
		assertTrue(text.indexOf("<cliente>Ana</cliente>") != -1);
		assertTrue(text.indexOf("<numero>4111</numero>") == -1);
		Document document = parse(encrypted);
		// Only the "card" element was replaced, so the first EncryptedData in the document is it.
		Element encryptedData = (Element) document.getElementsByTagNameNS("http://www.w3.org/2001/04/xmlenc#", "EncryptedData").item(0);
		XMLCipher reader = XMLCipher.getInstance();
		reader.init(XMLCipher.DECRYPT_MODE, null);
		reader.setKEK(key);
		assertEquals("<tarjeta Id=\"card\"><numero>4111</numero></tarjeta>",
				new String(reader.decryptToByteArray(encryptedData), "UTF-8"));

		// The core puts the decrypted element back in place, giving the full original document.
		String[] result = decrypt(encrypted);
		assertEquals("-10", result[0]);
		assertEquals(DOCUMENT, result[1]);
	}

	@Test
	public void fileIsEncryptedAndDecryptedByBlocks() throws Throwable {
		java.io.File plain = new java.io.File(CoreFixture.dir, "pedido.xml");
		java.nio.file.Files.write(plain.toPath(), DOCUMENT.getBytes("UTF-8"));
		WSXMLCipherInfo info = new WSXMLCipherInfo();
		info.setAlgoritmo(WSXMLCipherInfo.SCA_3DES_algorithm);
		info.setCertSeleccionado(new String[] { "0" });
		info.setIdsToReplace(new String[] { "card" });
		info.setEncoding("UTF-8");
		info.setPathOfDataToCipher(plain.getPath());
		info.setPathFileToReturn(new java.io.File(CoreFixture.dir, "pedido.enc.xml").getPath());

		// Returns the path of the encrypted file, which the test reads back.
		String encrypted = services.cipherFileByBlockByIndexOneStep(info);

		String text = new String(java.nio.file.Files.readAllBytes(new java.io.File(encrypted).toPath()), "UTF-8");
		assertTrue(text, text.indexOf("<cliente>Ana</cliente>") != -1 && text.indexOf("<numero>4111</numero>") == -1);
		WSDecryptInfo decryptInfo = new WSDecryptInfo();
		decryptInfo.setEncoding("UTF-8");
		decryptInfo.setPathOfDataToDecrypt(encrypted);
		decryptInfo.setPathFileToReturn(new java.io.File(CoreFixture.dir, "pedido.dec.xml").getPath());
		// result[1] holds the path of the decrypted output file.
		String[] result = services.decryptFileByBlockOneStep(decryptInfo);
		assertEquals(DOCUMENT, new String(java.nio.file.Files.readAllBytes(new java.io.File(result[1]).toPath()), "UTF-8"));
	}
}
