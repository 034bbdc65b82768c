/*
 * Tests the core's certificate-request and RSA helpers end to end, on a WebsignerServices instance
 * initialised with the non-graphic UI and an empty key-store list. The first test decodes a
 * generated PKCS#10 with BouncyCastle and checks its signature, subject and extensionRequest
 * attribute. It then exports the PKCS#12 the request's key went into. The second test opens
 * encryptRSA output with the JDK cipher and round-trips it through decryptRSA.
 */
package com.quarenia.asf.websigner63.bl.easycert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.Attribute;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * Certificate requests (PKCS#10 with the requested extensions), the PKCS#12 that keeps the
 * request's key, and the block RSA cipher, through the core.
 */
public class EasycertTest {

	private static final String USER = "CN=Easycert User, O=Example, C=ES";
	private static WebsignerServices services;
	private static File dir;

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("easycert").toFile();
		CoreParameters parameters = new CoreParameters();
		parameters.setParameter("websigner.ui.services.impl.class", Constants.NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME);
		parameters.setParameter(Constants.PARAM_LOG_LEVEL, "10");
		InitializationInfo initialization = new InitializationInfo();
		initialization.setKeyStoreInfos(new KeyStoreInfo[0]);
		parameters.setInitializationInfo(initialization);
		services = WebsignerServices.getInstance();
		services.setImplementationParameters(parameters);
		services.init();
	}

	@Test
	public void requestCarriesItsExtensionsAndItsKeyIsKeptInAPkcs12() throws Throwable {
		byte[] keyUsage = new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation).getEncoded();
		String[] extensions = { "2.5.29.15", "true", Base64.getEncoder().encodeToString(keyUsage) };
		File p12 = new File(dir, "user.p12");

		// The last argument is where the request's key is stored as PKCS#12; the same path and
		// password are used for export below.
		String p10 = services.generateP10(USER, "p12pass", "SunRsaSign", "2048", "RSA", "SHA256withRSA", extensions, p12.getPath());

		PKCS10CertificationRequest request = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(p10));
		assertTrue(request.verify("SunRsaSign"));
		// BouncyCastle prints the subject with commas and no spaces, so it differs from USER only
		// in spacing.
		assertEquals("CN=Easycert User,O=Example,C=ES", request.getCertificationRequestInfo().getSubject().toString());
		ASN1Set attributes = request.getCertificationRequestInfo().getAttributes();
		// The extensions are expected as the first request attribute, holding one Extensions
		// value.
		Attribute extensionRequest = Attribute.getInstance(attributes.getObjectAt(0));
		assertEquals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensionRequest.getAttrType());
		X509Extension extension = X509Extensions.getInstance(extensionRequest.getAttrValues().getObjectAt(0))
				.getExtension(new DERObjectIdentifier("2.5.29.15"));
		assertTrue(extension.isCritical());
		assertArrayEquals(keyUsage, extension.getValue().getOctets());

		String exported = services.generateP12(USER, p12.getPath(), "p12pass", "SunRsaSign", null);
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(new ByteArrayInputStream(Base64.getMimeDecoder().decode(exported)), "p12pass".toCharArray());
		String alias = store.aliases().nextElement();
		assertNotNull(store.getKey(alias, "p12pass".toCharArray()));
		// Equal public keys show the exported certificate belongs to the key generated for the
		// request.
		assertEquals(request.getPublicKey("SunRsaSign"), store.getCertificate(alias).getPublicKey());
		// A wrong password yields null rather than an exception.
		assertNull(services.generateP12(USER, p12.getPath(), "wrong", "SunRsaSign", null));
	}

	@Test
	public void blockRsaCipherRoundTripsAndOpensWithTheJdk() throws Throwable {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit key gives a 128-byte block, room for the 13-byte message, the flag byte and
		// PKCS#1 padding.
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		byte[] message = "mensaje corto".getBytes("UTF-8");

		String encrypted = services.encryptRSA(Base64.getEncoder().encodeToString(message),
				Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));

		// one block, bytes reversed; the message ends at the 0xFF flag
		byte[] block = Base64.getMimeDecoder().decode(encrypted);
		// Reversing the block undoes the byte order encryptRSA writes, so the JDK cipher can
		// decrypt it.
		byte[] reversed = new byte[block.length];
		for (int i = 0; i < block.length; i++) {
			reversed[i] = block[block.length - 1 - i];
		}
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
		byte[] plain = rsa.doFinal(reversed);
		assertArrayEquals(message, Arrays.copyOf(plain, message.length));
		// The byte after the message must be 0xFF, which is -1 as a signed Java byte.
		assertEquals(-1, plain[message.length]);
		// decryptRSA takes the base64 PKCS#8 private key and returns the message alone, without
		// the flag.
		String decrypted = services.decryptRSA(encrypted, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
		assertArrayEquals(message, Base64.getMimeDecoder().decode(decrypted));
	}
}
