/*
 * Exercises the encryption calls of the agent against the local services started in the class
 * setup. The envelope test encrypts a fixed secret for the recipient alias server, decrypts it
 * with the same alias and compares the bytes. It then shows that decrypting with the alias tsa
 * gives result code ES_DEC_REC. The symmetric test round-trips AES in CBC mode with PKCS5 padding,
 * feeding the key and algorithm parameters returned by encryption into decryption.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentESTest {
	/**
	 * These are default-charset bytes; both tests compare the decrypted output against them byte
	 * for byte.
	 */
	private static final byte[] SECRET = "datos confidenciales".getBytes();

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


	@Test
	public void envelopesAndDecrypts() throws Exception {
		CipherRecipientInfo recipient = new CipherRecipientInfo();
		recipient.setCertificateAlias("server");
		ParamsEncryptInfo params = new ParamsEncryptInfo();
		params.setApplicationId("APP1");
		params.setOperationTypeId("CIFRADO");
		params.setData(SECRET);
		params.setDataCipherAlgorithm(5L);
		params.setRecipientInfos(new CipherRecipientInfo[] { recipient });
		ResultEncryptInfo encrypted = SecurityAgentES.encryptDataS(params, "test");
		assertFalse(encrypted.getResultInfo().getError());

		ParamsDecryptInfo decrypt = new ParamsDecryptInfo();
		decrypt.setData(encrypted.getEncryptedData());
		decrypt.setDecryptionCertificate("server");
		ResultDecryptInfo decrypted = SecurityAgentES.decryptDataS(decrypt, "test");
		assertFalse(decrypted.getResultInfo().getError());
		assertArrayEquals(SECRET, decrypted.getDecryptData());

		decrypt.setDecryptionCertificate("tsa");
		// Reuses the same envelope with a different certificate alias; the failure comes back as a
		// result code, not an exception.
		assertEquals("ES_DEC_REC", SecurityAgentES.decryptDataS(decrypt, "test").getResultInfo().getCode());
	}

	@Test
	public void encryptsAndDecryptsWithASymmetricKey() {
		ParamsEncryptSymmetricalInfo params = new ParamsEncryptSymmetricalInfo();
		params.setDataToEncrypt(SECRET);
		params.setNameAlgorithm("AES");
		params.setMode("CBC");
		params.setPadding("PKCS5Padding");
		ResultEncryptSymmetricalInfo encrypted = SecurityAgentES.encryptSymmetricalDataS(params, "test");
		assertFalse(encrypted.getResultInfo().getError());

		ParamsDecryptSymmetricalInfo decrypt = new ParamsDecryptSymmetricalInfo();
		decrypt.setDataToDecrypt(encrypted.getDataEncrypted());
		decrypt.setKey(encrypted.getKey());
		// CBC decryption needs the parameters used when encrypting, so they are passed back along
		// with the key.
		decrypt.setAlgorithmParameters(encrypted.getAlgorithmParameters());
		decrypt.setNameAlgorithm("AES");
		decrypt.setMode("CBC");
		decrypt.setPadding("PKCS5Padding");
		assertArrayEquals(SECRET, SecurityAgentES.decryptSymmetricalDataS(decrypt, "test").getDataDecrypted());
	}
}
