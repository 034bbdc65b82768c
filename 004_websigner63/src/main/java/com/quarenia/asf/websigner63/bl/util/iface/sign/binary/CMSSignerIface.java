/*
 * Contract for CMS signing, optionally as a co-signature, for verifying CMS signed data and for
 * checking a signer certificate against a CRL stream.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.pkix.cms.SignedData;
import org.mozilla.jss.pkix.cms.SignerInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

public interface CMSSignerIface {

	/**
	 * The signature and coSign parameters let a call add to an existing signature; the
	 * seven-argument overload also takes a certificate and an ArrayList of uuids.
	 */
	public byte[] sign_dataCMS(WSCMSSignInfo signData, Object oDatabase, byte[] content, byte[] signature, boolean coSign)
			throws Throwable;

	public byte[] sign_dataCMS(WSCMSSignInfo signData, Object oDatabase, boolean addContent)
			throws Throwable;

	public byte[] sign_dataCMS(WSCMSSignInfo signData, Object oDatabase,byte[] content, byte[] signature, boolean coSign, StructureCertificates cert, ArrayList uuids)
			throws Throwable;

	public Vector verifyDataLevelCMS(WSCMSVerifyInfo hash, SignedData sd, PKCS7SignedData p7sd, File file)
			throws Exception ;

	/**
	 * Returns an int status rather than a boolean; isCA and isTSA say which kind of certificate is
	 * being checked.
	 */
	public int verifyCertCMS(StructureCertificates cert, InputStream isCrl, SignerInfo oSigner, boolean isCA,boolean isTSA) throws Exception ;

}
