/*
 * Runs PKCS7DataExtractor as a command-line program on a signed PKCS#7 file. The test checks that
 * the output file it writes holds exactly the signed content. The signature is built in the test
 * from a fresh RSA key and a self-signed certificate.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.Programs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

public class PKCS7DataExtractorTest {

	@Test
	public void extractsTheSignedContentToAFile() throws Throwable {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Firmante, C=ES", kp);
		byte[] data = "contenido firmado".getBytes("UTF-8");
		File p7 = File.createTempFile("firma", ".p7");
		File out = File.createTempFile("datos", ".bin");
		p7.deleteOnExit();
		out.deleteOnExit();
		Files.write(p7.toPath(), new PKCS7SignedData(data, cert, kp.getPrivate(), (String) null, true).getEncoded());

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Programs.run returns the exit code and takes the text for standard input, empty here.
		// The captured console output is the assertion message, so a failure shows what the
		// program printed.
		assertEquals(output.toString(), 0, Programs.run(PKCS7DataExtractor.class, "", output, p7.getPath(), out.getPath()));
		assertArrayEquals(data, Files.readAllBytes(out.toPath()));
	}
}
