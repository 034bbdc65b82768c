package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import static org.junit.Assert.assertArrayEquals;

import iaik.security.provider.IAIK;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;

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
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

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
}
