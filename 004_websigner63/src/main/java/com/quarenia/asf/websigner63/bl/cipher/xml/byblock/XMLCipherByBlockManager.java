/*
 * Encrypts and decrypts files as XML Encryption by streaming between two files through the core's
 * XML cipher helper. Encryption takes a fresh symmetric key from the key store manager on every
 * call, and decryption creates the target folder first. Both methods close the output and then the
 * input in finally, so the files are released even when the helper throws.
 */
package com.quarenia.asf.websigner63.bl.cipher.xml.byblock;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.services.util.Constants;

import java.io.File;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

/**
 * XML encryption of files: the XML cipher module streams from the input file to the output file.
 */
public class XMLCipherByBlockManager {

	private static Log log = UtilLogs.getLog(XMLCipherByBlockManager.class);

	/**
	 * Encrypts fileToCipher for the recipients into cipheredFile.
	 *
	 * @return always null, as the binary counterpart
	 */
	public static String cipher_data(WebSignerCore webSigner, File fileToCipher, File cipheredFile,
			StructureCertificates[] recipients, AlgorithmID cipherAlgorithm, WSCipherInfo cipherInfo) throws Throwable {
		log.writeTrace(20, "Entrando en cipher_data XML file streaming.");
		// Each file gets a new key of the kind cipherAlgorithm names, and the helper receives it
		// together with the recipients.
		SecretKey key = WebSignerCore.keyStoreManager.generateSymmetricKey(cipherAlgorithm);
		FileInputStream in = new FileInputStream(fileToCipher);
		FileOutputStream out = new FileOutputStream(cipheredFile);
		try {
			// cipherInfo must really be a WSXMLCipherInfo; any other WSCipherInfo fails here with
			// ClassCastException, and the finally block still closes both streams.
			webSigner.t_xmlCipherHelper.cipher_dataXMLEnc((WSXMLCipherInfo) cipherInfo, in, out, recipients, cipherAlgorithm, key, null);
		} finally {
			out.close();
			in.close();
		}
		return null;
	}

	/**
	 * Decrypts the file info names into the file it returns to.
	 *
	 * @return {Constants.DECRYPT_OK, path of the decrypted file}
	 */
	public static String[] decryptDataLevelXMLEnc(WebSignerCore webSigner, WSDecryptInfo info) throws Throwable {
		log.writeTrace(20, "Entrando en decryptDataLevelXMLEnc file streaming.");
		File target = new File(info.getPathFileToReturn());
		// getAbsoluteFile gives a bare name such as "out.xml" the working folder as its parent, so
		// the parent is null only for a root path. mkdirs lets the output go into folders that do
		// not exist yet.
		if (target.getAbsoluteFile().getParentFile() != null) {
			target.getAbsoluteFile().getParentFile().mkdirs();
		}
		FileInputStream in = new FileInputStream(info.getPathOfDataToDecrypt());
		FileOutputStream out = new FileOutputStream(target);
		try {
			webSigner.t_xmlCipherHelper.decryptDataLevelXMLEnc(info, in, out);
		} finally {
			out.close();
			in.close();
		}
		return new String[] { Integer.toString(Constants.DECRYPT_OK), info.getPathFileToReturn() };
	}
}
