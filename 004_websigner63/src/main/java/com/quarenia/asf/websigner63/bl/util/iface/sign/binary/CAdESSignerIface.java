/*
 * Contract for CAdES signing and verification; the three signing overloads differ in whether
 * content is passed in and whether a certificate and an ArrayList named uuid are supplied, and
 * each returns bytes.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.pkix.cms.SignedData;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

public interface CAdESSignerIface {

	public byte[] sign_dataCADES(WSCADESSignInfo signData, Object oDatabase, byte[] content)
			throws Throwable;

	public byte[] sign_dataCADES(WSCADESSignInfo signData, Object oDatabase)
			throws Throwable;

	public byte[] sign_dataCADES(WSCADESSignInfo signData, Object oDatabase, byte[] content, StructureCertificates cert, ArrayList uuid)
			throws Throwable;

	/**
	 * Accepts both a JSS SignedData and a PKCS7SignedData plus a File, and returns its results as
	 * an untyped Vector.
	 */
	public Vector verifyDataLevelCADES(WSCADESVerifyInfo hash, Boolean mostrarError, SignedData sd, PKCS7SignedData p7sd, File file) throws Exception;

}
