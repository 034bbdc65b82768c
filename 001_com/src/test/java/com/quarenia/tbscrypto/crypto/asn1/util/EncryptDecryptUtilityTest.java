/*
 * Checks EncryptDecryptUtility against the JDK ciphers. A triple-DES CBC encryption must decrypt
 * both with the JDK and with a fresh utility. The same key, wrapped with RSA for a certificate,
 * must unwrap with the matching private key.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import static org.junit.Assert.assertArrayEquals;

import java.security.KeyPair;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class EncryptDecryptUtilityTest {

	@Test
	public void symmetricAndRsaEncryptionsDecryptWithTheJdk() throws Throwable {
		byte[] data = "datos para cifrar".getBytes("UTF-8");
		EncryptDecryptUtility utility = new EncryptDecryptUtility();
		// No key is passed in, yet the JDK later decrypts with getLaKeyBytes and
		// getInitialitationVector. So encrypt leaves the key and IV it used readable from the same
		// utility instance.
		byte[] encrypted = utility.encrypt(data, AlgorithmID.des_EDE3_CBC, null);
		Cipher des = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(utility.getLaKeyBytes(), "DESede"),
				new IvParameterSpec(utility.getInitialitationVector()));
		assertArrayEquals(data, des.doFinal(encrypted));
		assertArrayEquals(data, new EncryptDecryptUtility().decrypt(encrypted, AlgorithmID.des_EDE3_CBC, utility.getLaKeyBytes(), null));

		KeyPair kp = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Destinatario, C=ES", kp);
		// Wraps the triple-DES key for the certificate's RSA public key. The JDK PKCS#1 v1.5
		// cipher, using the matching private key, must give the exact key bytes back.
		byte[] wrapped = new EncryptDecryptUtility().encryptAsimetric(utility.getLaKeyBytes(), cert, AlgorithmID.rsaEncryption, null, false);
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, kp.getPrivate());
		assertArrayEquals(utility.getLaKeyBytes(), rsa.doFinal(wrapped));
	}
}
