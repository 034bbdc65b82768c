/*
 * Contract for PKCS#7 signing, for verification shared by PKCS#7, CMS and CAdES data, for checking
 * a certificate against a CRL, and for building a DigestInfo from a hash.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.pkcs7.SignerInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Vector;

public interface PKCS7SignerIface {

	public byte[] sign_dataPKCS7(WSPKCS7SignInfo signData, Object oDatabase)
			throws Throwable;

	public byte[] sign_dataPKCS7(WSPKCS7SignInfo signData, Object oDatabase,
			byte[] content, byte[] signature) throws Throwable;

	public byte[] sign_dataPKCS7(WSPKCS7SignInfo signData, Object oDatabase,
			byte[] content, byte[] signature, StructureCertificates cert,
			ArrayList uuids) throws Throwable;

	/**
	 * The only method here that declares no checked exception; its results come back in an untyped
	 * Vector.
	 */
	public Vector verifyDataPKCS7_CMS_CADES(WSVerifyInfo hash, File file);

	public int verifyCert(StructureCertificates socCert, InputStream isCrl,
			SignerInfo oSigner, boolean isCA, boolean isTSA) throws Exception;

	/**
	 * Takes an already computed hash rather than the data; NoSuchAlgorithmException and
	 * IOException are its only declared failures.
	 */
	public byte[] createDigestInfo(byte[] hash, SignatureAlgorithm algo)
			throws NoSuchAlgorithmException, IOException;

}
