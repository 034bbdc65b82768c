/*
 * Contract for CMS enveloped data: encrypting a byte array for an array of recipient certificates
 * with a given algorithm identifier and secret key, and decrypting an already parsed EnvelopedData
 * into an untyped Vector.
 */
package com.quarenia.asf.websigner63.bl.util.iface.cipher.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData;

import java.util.Vector;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public interface CMSCipherIface {

	public byte[] cipher_dataCMS(WSCMSCipherInfo cipherData, StructureCertificates[] socCerts, AlgorithmID aid, SecretKey key, byte[] data) throws Throwable;
	public Vector decryptDataLevelCMS(WSDecryptInfo decryptData,  EnvelopedData env);

}
