/*
 * Contract for XML Encryption, offering an in-memory form and two streaming forms of encryption,
 * plus decryption either from a byte array into a Vector or from one file stream to another.
 */
package com.quarenia.asf.websigner63.bl.util.iface.cipher.xml;

import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

public interface XMLCipherIface {

	public byte[] cipher_dataXMLEnc(WSXMLCipherInfo cipherData,StructureCertificates[] certs,AlgorithmID aid) throws Throwable;

	public Vector decryptDataLevelXMLEnc(WSDecryptInfo decryptData, byte[] signature) ;

	/**
	 * Takes the library's own file stream types; the overload below takes any java.io streams and
	 * adds an isEnvelope flag.
	 */
	public void cipher_dataXMLEnc(WSXMLCipherInfo cipherData, FileInputStream fis, FileOutputStream fos, StructureCertificates[] certs, AlgorithmID aid, SecretKey symKeyObj, byte[] keyExpInfo) throws Throwable;

	public void cipher_dataXMLEnc(WSXMLCipherInfo cipherData, InputStream fis, OutputStream fos, StructureCertificates[] certs, AlgorithmID aid, SecretKey symKeyObj, byte[] keyExpInfo, boolean isEnvelope) throws Throwable;

	/**
	 * Writes its result to fos rather than returning it.
	 */
	public void decryptDataLevelXMLEnc(WSDecryptInfo decryptData, FileInputStream fis, FileOutputStream fos) throws Throwable;

}
