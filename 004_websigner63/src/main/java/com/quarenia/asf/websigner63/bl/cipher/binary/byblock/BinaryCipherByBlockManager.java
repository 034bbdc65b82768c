/*
 * Encrypts a file into a PKCS#7 enveloped structure and decrypts such a file back, streaming the
 * content rather than loading it into memory. For encryption, the envelope header is built by the
 * PKCS#7 or CMS helper, given an explicit content length, and written first; the symmetric
 * ciphertext is then appended directly after it. Decryption relies on that layout: it parses only
 * the header, works out the header size as file length minus the stored content length, then
 * reopens the file and skips that many bytes to reach the ciphertext.
 */
package com.quarenia.asf.websigner63.bl.cipher.binary.byblock;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.OCTET_STRING;

import java.io.File;
import java.security.PrivateKey;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyTransRecipientInfo;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.BufferedInputStream;
import com.quarenia.tbsutil.stream.BufferedOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

public class BinaryCipherByBlockManager {

	private static Log log = UtilLogs.getLog(BinaryCipherByBlockManager.class);
	
	/**
	 * Cipher data 
	 * 
	 * @param i_webSigner {@link WebSignerCore} WebSigner manager
	 * @param fileToCipher to cipher
	 * @param tempCipherFile to return encipher data
	 * @param i_structsCertificateDestinatary Structure manager for Certificate Object
	 * @param i_cipherAlgoritm Algorithm to cipher
	 * @param i_cipherInfo Enciper information
	 * @return always null
	 * @throws Throwable Any exception when occurs
	 */
	public static String cipher_data(WebSignerCore i_webSigner, File fileToCipher, File tempCipherFile,
			StructureCertificates[] i_structsCertificateDestinatary, AlgorithmID i_cipherAlgoritm,
			WSCipherInfo i_cipherInfo) throws Throwable {
		// Builds the envelope with a fresh symmetric key and IV, records the expected ciphertext
		// length in it, writes the encoded header to tempCipherFile, then streams the encrypted
		// file contents after it.
		log.writeTrace(20, "Entrando en cipher_data file streaming.");
		byte[] returnCipheredData = null;
		AlgorithmID algorithm = i_cipherAlgoritm;
		byte[] iv = Util.generateIV(Util.oid2naturalName(algorithm.objectID), algorithm.objectID);
		SecretKey privateKey = WebSignerCore.keyStoreManager.generateSymmetricKey(algorithm);
		// The helpers receive a one-character placeholder as data, so the resulting envelope
		// carries no real content; the actual content is appended afterwards as a stream.
		i_cipherInfo.setData("a");
		if (i_cipherInfo instanceof WSPKCS7CipherInfo) {
			log.writeTrace(20, "Es PKCS7");
			returnCipheredData = i_webSigner.t_p7CipherHelper.cipher_dataPKCS7((WSPKCS7CipherInfo) i_cipherInfo, 
					i_structsCertificateDestinatary, algorithm, privateKey, iv);
		} else if (i_cipherInfo instanceof WSCMSCipherInfo) {
			log.writeTrace(20, "Es CMS");
			returnCipheredData = i_webSigner.t_cmsCipherHelper.cipher_dataCMS((WSCMSCipherInfo) i_cipherInfo, 
					i_structsCertificateDestinatary, algorithm, privateKey, iv);
		}
		long totalReadBytes = fileToCipher.length();
		
		// Expected ciphertext length: padded to 8-byte blocks except for RC4
		long lengthExplicit = totalReadBytes;
		// Block ciphers add padding to a multiple of 8, and a full extra block when the input is
		// already aligned. For example, 13 bytes gives 16, 16 gives 24, and 0 to 7 bytes give 8.
		// RC4 is a stream cipher, so its length stays equal to the input.
		long off = totalReadBytes % 8;
		if (!algorithm.objectID.equals(AlgorithmID.rc4)) {
			if (totalReadBytes < 8) {
				lengthExplicit = 8;
			} else if (totalReadBytes % 8 != 0) {
				lengthExplicit = totalReadBytes + (8 - off);
			} else {
				lengthExplicit = totalReadBytes + 8;
			}
		}
		FileInputStream fis = new FileInputStream(fileToCipher);
		BufferedInputStream fileStream = new BufferedInputStream(fis);
		// The helper output is re-parsed as PKCS7EnvelopedData in both the PKCS#7 and CMS cases,
		// so that the explicit content length can be set before re-encoding.
		PKCS7EnvelopedData env = PKCS7EnvelopedData.getInstance(returnCipheredData);
		// The cast to int limits the declared content length to values an int can hold.
		env.getEncryptedContentInfo().setExplicitEncryptedContentLength((int)lengthExplicit);
		byte[] returnCipheredDataFake = env.getEncoded();
		FileOutputStream fosCd = new FileOutputStream(tempCipherFile);
		BufferedOutputStream bosCd = new BufferedOutputStream(fosCd);
		bosCd.write(returnCipheredDataFake, 0, returnCipheredDataFake.length);
		// Flushing the header before encryptSymmetric writes to the same stream keeps the
		// ciphertext immediately after the header bytes, which the decryptor's skip depends on.
		bosCd.flush();
		
		WebSignerCore.encryptSymmetric(
				fileStream,
				bosCd, 
				algorithm, privateKey, iv
		);
		bosCd.close();
		fosCd.close();
		fileStream.close();
		fis.close();
		return null;
	}
	/**
	 * Decrypt file 
	 * @param i_info Info data to decrypt
	 * @throws Throwable Any exception when occurs
	 */
	public static String[] decryptDataLevelBinary(WSDecryptInfo i_info) throws Throwable {
		String[] idSigner = null;
		File encryptedFile = new File(i_info.getPathOfDataToDecrypt());
		FileInputStream inputStreamCiphered = new FileInputStream(encryptedFile);
		BufferedInputStream bufferedInputStreamCiphered = new BufferedInputStream(inputStreamCiphered);
		// Slashes are turned into backslashes only to find the last separator; the substring is
		// taken from the unchanged path. For example, "out/dir/a.bin" yields "out/dir".
		File dirRetorno = new File(i_info.getPathFileToReturn().substring(0, i_info.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\")));
		dirRetorno.mkdirs();
		FileOutputStream fileOs = new FileOutputStream(i_info.getPathFileToReturn());
		BufferedOutputStream bufferedOutOs = new BufferedOutputStream(fileOs);
		try {
		byte[] read = new byte[4096];
		
		int i;
		// Only the header is parsed here; the encrypted content is read later from a second
		// stream.
		PKCS7EnvelopedData pkcs7EnvelopedData = PKCS7EnvelopedData.getInstanceWithoutEncryptionContent(
				bufferedInputStreamCiphered, null);

		long blan = encryptedFile.length();
		
		// This difference is the size of the header that cipher_data wrote ahead of the
		// ciphertext.
		long length = blan - pkcs7EnvelopedData.getEncryptedContentInfo().getExplicitEncryptedContentLength();

		
		AlgorithmID encAlgo = pkcs7EnvelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm();
		byte[] realParams = encAlgo.getRawParameters();
		// Drops the OCTET STRING tag and a single length byte from the IV parameters, which
		// matches a short-form length of under 128 bytes.
		byte[] params = new byte[realParams.length - 2];// quitar ASN.1 extra bytes que contienen el OCTET TAG.
		System.arraycopy(realParams, 2, params, 0, realParams.length - 2);

		int numRecipientes = pkcs7EnvelopedData.countRecipientInfos();
		Enumeration enumeraticos = pkcs7EnvelopedData.listRecipientInfos();
		for (i = 0; i < numRecipientes; i++) {
			log.writeTrace(30, "Pkcs7 comienzo a comprobar destinatarios.");
			KeyTransRecipientInfo recipientInfo = (KeyTransRecipientInfo) enumeraticos.nextElement();
			StructureCertificates certificate = null;
			// A recipient is identified either by issuer and serial number or by subject key
			// identifier, and the certificate is looked up by whichever one is present.
			if (recipientInfo.getIssuerAndSerialNumber() != null) {
				certificate = WebSignerCore.keyStoreManager.getCertificateStructure(recipientInfo.getIssuerAndSerialNumber().issuer,
						recipientInfo.getIssuerAndSerialNumber().serialNumber);
			} else {
				OCTET_STRING kid = new OCTET_STRING(recipientInfo.getkeyIdentifier());
				certificate = WebSignerCore.keyStoreManager.getCertificateStructure(kid);
			}
			if (certificate != null) {
				log.writeTrace(30, "Tengo el destinatario intento obtener la clave privada.");
				PrivateKey recipientPrivateKey = certificate.getPrivateKey();
				if (recipientPrivateKey != null) {
					log.writeTrace(30, "Recipient key found");
					// Unwraps the content key with this recipient's private key and returns a
					// cipher that is ready to decrypt with the stripped IV.
					Cipher c = WebSignerCore.keyStoreManager.initDecrypt(certificate,
							encAlgo, recipientInfo.getEncryptedKey(),
							recipientPrivateKey, params);
					FileInputStream inputStreamCiphered2 = new FileInputStream(i_info.getPathOfDataToDecrypt());
					BufferedInputStream bufferedInputStreamCiphered2 = new BufferedInputStream(inputStreamCiphered2);
					// Jump over the envelope header to the encrypted content
					bufferedInputStreamCiphered2.skip(length);
					
					// Data is read in 4096-byte chunks and passed through update. When the stream
					// returns -1, doFinal is called to process the last block and remove the
					// padding.
					BufferedInputStream efEncontents = new BufferedInputStream(bufferedInputStreamCiphered2);					
					int readBytes = 0;
					try {
					do {
						readBytes = efEncontents.read(read);
						byte[] informationDecrypted = null;
						if(readBytes == -1){
							informationDecrypted = c.doFinal();
						} else{
							informationDecrypted = c.update(read, 0, readBytes);
						}
						bufferedOutOs.write(informationDecrypted, 0, informationDecrypted.length);
						bufferedOutOs.flush();
					} while (readBytes != -1);
					} finally {
					efEncontents.close();
					bufferedInputStreamCiphered2.close();
					inputStreamCiphered2.close();
					}
					// Decryption stops after the first recipient whose certificate and private key
					// are available. If no recipient matches, the output file is left empty.
					break;
				}
			}
		}
		} finally {
			// The output and first input streams are closed even if parsing or decryption throws.
			bufferedOutOs.close();
			fileOs.close();
			bufferedInputStreamCiphered.close();
			inputStreamCiphered.close();
		}
		// The same array is returned whether or not any recipient was able to decrypt the file.
		idSigner = new String[]{"-10", i_info.getPathFileToReturn()};
		return idSigner;
	}
}
