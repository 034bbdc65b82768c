/*
 * Runs JKSImport as a program whose standard input answers its prompts: source password, then
 * target password, then alias. The first test converts a PKCS#12 file holding one key entry into a
 * new JKS file. It then reads the key back with the target password. The second test checks that
 * an existing JKS survives when the import cannot store it.
 */
package com.quarenia.tbscrypto.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.Programs;

public class JKSImportTest {

	@Test
	public void importsTheKeysOfAPkcs12IntoANewJks() throws Exception {
		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Titular, C=ES", kp);
		KeyStore p12 = KeyStore.getInstance("PKCS12");
		p12.load(null, null);
		// The key and the store share the password origen, which is the single source password
		// given on input.
		p12.setKeyEntry("titular", kp.getPrivate(), "origen".toCharArray(), new Certificate[] {cert});
		File p12File = File.createTempFile("origen", ".p12");
		// The target file does not exist yet, so JKSImport has to create it. deleteOnExit removes
		// both files when the JVM ends.
		File jksFile = new File(p12File.getPath() + ".jks");
		p12File.deleteOnExit();
		jksFile.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(p12File);
		p12.store(fos, "origen".toCharArray());
		fos.close();

		// source password, target password, keep the alias
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Exit code 0 is required. The key must then sit under the alias titular and equal the
		// original private key.
		assertEquals(0, Programs.run(JKSImport.class, "origen\ndestino\n\n", output, p12File.getPath(), jksFile.getPath()));

		KeyStore jks = KeyStore.getInstance("JKS");
		jks.load(new FileInputStream(jksFile), "destino".toCharArray());
		assertTrue(jks.isKeyEntry("titular"));
		assertEquals(kp.getPrivate(), jks.getKey("titular", "destino".toCharArray()));
	}

	@Test
	public void anExistingTargetIsKeptWhenItCannotBeStored() throws Exception {
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=CA, C=ES", KeysAndCertificates.rsaKeyPair());
		File p12File = File.createTempFile("origen", ".p12");
		File jksFile = File.createTempFile("destino", ".jks");
		p12File.deleteOnExit();
		jksFile.deleteOnExit();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setCertificateEntry("ca", cert);
		FileOutputStream fos = new FileOutputStream(p12File);
		ks.store(fos, "origen".toCharArray());
		fos.close();
		// The target starts with an entry named otra. Losing that entry would show the file had
		// been overwritten.
		ks = KeyStore.getInstance("JKS");
		ks.load(null, null);
		ks.setCertificateEntry("otra", cert);
		fos = new FileOutputStream(jksFile);
		ks.store(fos, "destino".toCharArray());
		fos.close();

		// an empty target password opens the JKS but cannot store it
		Programs.run(JKSImport.class, "origen\n\n\n", new ByteArrayOutputStream(), p12File.getPath(), jksFile.getPath());

		// The file still opens with its first password and still holds otra, so the failed run
		// left it unchanged. The exit code is not checked.
		KeyStore jks = KeyStore.getInstance("JKS");
		jks.load(new FileInputStream(jksFile), "destino".toCharArray());
		assertTrue(jks.isCertificateEntry("otra"));
	}
}
