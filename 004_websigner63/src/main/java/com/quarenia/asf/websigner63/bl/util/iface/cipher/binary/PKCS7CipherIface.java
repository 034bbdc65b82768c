/*
 * PKCS#7 counterpart of the CMS cipher contract, with the same encrypt parameters; decryption
 * takes the JSS PKCS#7 EnvelopedData type and returns an untyped Vector.
 */
package com.quarenia.asf.websigner63.bl.util.iface.cipher.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.pkcs7.EnvelopedData;

import java.util.Vector;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public interface PKCS7CipherIface {

	public byte[] cipher_dataPKCS7(WSPKCS7CipherInfo cipherData, StructureCertificates[] socCerts, AlgorithmID aid, SecretKey key, byte[] data) throws Throwable;

	/**
	 * Declares no checked exceptions, unlike the encrypt method.
	 */
	public Vector decryptDataLevelPKCS7(WSDecryptInfo decryptData, EnvelopedData env);

}
