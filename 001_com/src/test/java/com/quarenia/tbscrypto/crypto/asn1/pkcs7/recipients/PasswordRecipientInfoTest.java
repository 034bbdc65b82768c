/*
 * Checks password recipients, which use PBKDF2 key derivation with the CMS 3DES key wrap, against
 * independent implementations and end to end inside an enveloped message. The first test unwraps
 * the library's output with the JDK's PBKDF2 and Bouncy Castle's DESedeWrap, reading the salt and
 * iteration count back from the recipient. The second test registers providers through
 * Util.addProvider and opens a whole envelope by password.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import static org.junit.Assert.assertArrayEquals;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import iaik.security.provider.IAIK;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class PasswordRecipientInfoTest {

	@Test
	public void keyWrappedWithAPasswordUnwrapsInBouncyCastleAndHere() throws Exception {
		// Each provider is added only if absent, since the JVM's provider list is shared across
		// tests.
		if (Security.getProvider("IAIK") == null) {
			Security.addProvider(new IAIK());
		}
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		byte[] password = "clave de paso".getBytes("US-ASCII");
		// 24 random bytes make a full three-key DESede content encryption key.
		byte[] cek = new byte[24];
		new SecureRandom().nextBytes(cek);

		// the program names the provider that gives the password algorithms
		ProviderInfo iaik = new ProviderInfo();
		iaik.setProviderName("IAIK");
		ArrayList list = new ArrayList();
		list.add(iaik);
		ProviderInfoSet providers = new ProviderInfoSet(list);
		PasswordRecipientInfo pri = new PasswordRecipientInfo(password, AlgorithmID.pbkdf2, AlgorithmID.cms_3DES_wrap, providers);
		pri.encryptKey(new SecretKeySpec(cek, "DESede"), providers);

		// Salt and iteration count are taken from the key derivation parameters the recipient
		// chose, so the independent derivation uses the same inputs.
		PBEParameterSpec params = pri.getKeyDerivationAlgorithm().getAlgorithmParameters(providers).getParameterSpec(PBEParameterSpec.class);
		// 192 bits gives the 24-byte DESede key encryption key. The char form of this ASCII
		// password yields the same bytes as the byte array given to the library, so both sides
		// derive from the same secret.
		byte[] kek = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
				new PBEKeySpec("clave de paso".toCharArray(), params.getSalt(), params.getIterationCount(), 192)).getEncoded();
		Cipher unwrap = Cipher.getInstance("DESedeWrap", "BC");
		unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek, "DESede"));
		assertArrayEquals(cek, unwrap.unwrap(pri.getEncryptedKey(), "DESede", Cipher.SECRET_KEY).getEncoded());

		// decryptKey with the same password and providers must reproduce the original key.
		assertArrayEquals(cek, pri.decryptKey(password, providers));
	}

	@Test
	public void passwordEnvelopeMadeHereOpensHereWithTheProvidersAsTheProgramRegistersThem() throws Exception {
		// as the program's starts do: TBSProvider at position 10, the others after the JDK's (SunJCE first)
		Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
		Util.addProvider("BouncyCastle", "org.bouncycastle.jce.provider.BouncyCastleProvider", 100);
		Util.addProvider("IAIK", "iaik.security.provider.IAIK", 100);
		byte[] password = "clave de paso".getBytes("US-ASCII");
		byte[] content = "contenido cifrado con una clave de paso".getBytes("UTF-8");

		PKCS7EnvelopedData env = new PKCS7EnvelopedData(new PKCS7Data(content), "DESede/CBC/PKCS5Padding", (ProviderInfoSet) null);
		// The envelope's own content encryption key is wrapped for the password, so opening this
		// recipient yields the key that decrypts the content.
		PasswordRecipientInfo pri = new PasswordRecipientInfo(password, AlgorithmID.pbkdf2, AlgorithmID.cms_3DES_wrap, null);
		pri.encryptKey(new SecretKeySpec(env.getContentEncryptionKeyBytes(), "DESede"), null);
		env.addRecipientInfo(pri);

		// The parameters pick recipient position 0, which is the only recipient info added, and
		// supply the password. The envelope is re-parsed from its encoding, so the wrapped key is
		// read from the DER and not from the objects above.
		ParamsDecryptInfo params = new ParamsDecryptInfo();
		params.setRecipientType(3);
		params.setRecipientPosition(0);
		params.setPassword(password);
		assertArrayEquals(content, PKCS7EnvelopedData.getInstance(env.getEncoded()).getDecryptedContentInfo(params));
	}
}
