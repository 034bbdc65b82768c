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
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

public class PasswordRecipientInfoTest {

	@Test
	public void keyWrappedWithAPasswordUnwrapsInBouncyCastleAndHere() throws Exception {
		if (Security.getProvider("IAIK") == null) {
			Security.addProvider(new IAIK());
		}
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		byte[] password = "clave de paso".getBytes("US-ASCII");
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

		PBEParameterSpec params = pri.getKeyDerivationAlgorithm().getAlgorithmParameters(providers).getParameterSpec(PBEParameterSpec.class);
		byte[] kek = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
				new PBEKeySpec("clave de paso".toCharArray(), params.getSalt(), params.getIterationCount(), 192)).getEncoded();
		Cipher unwrap = Cipher.getInstance("DESedeWrap", "BC");
		unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek, "DESede"));
		assertArrayEquals(cek, unwrap.unwrap(pri.getEncryptedKey(), "DESede", Cipher.SECRET_KEY).getEncoded());

		assertArrayEquals(cek, pri.decryptKey(password, providers));
	}
}
