/*
 * Signs and verifies binary signatures whose data lives on disk. signByBlock reads the document
 * into the sign info and picks one of the core's signer helpers by the info's concrete class. It
 * then writes the bytes the helper returns to the output file. getSignedDataCosign decodes an
 * existing PKCS#7 with JSS, writes out its embedded content and returns the raw signature, while
 * getSignedDataAddNested only loads the signature bytes. verify loads a signature stream into the
 * verify info and hands it to the core together with the detached data file. All reads go fully
 * into memory through read.
 */
package com.quarenia.asf.websigner63.bl.sign.binary.byblock;

import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;

import java.io.File;
import java.io.InputStream;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

/**
 * Binary signatures (PKCS#7, CMS, CAdES, PDF) of files: the file is read, signed by the core's
 * binary signing modules and the signature written to the output file.
 */
public class BinarySignByBlockManager {

	private static Log log = UtilLogs.getLog(BinarySignByBlockManager.class);

	/**
	 * @param enveloped the signature a new signer is added to (co-signature or nested), or null
	 * @param contents the same signature as read from its file, used when enveloped is null
	 */
	public static void signByBlock(WebSignerCore core, Object enveloped, File dataToSign, File outputFile, WSSignInfo signInfo,
			Object contents) throws Throwable {
		log.writeTrace(20, "Entrando en signByBlock binario");
		// enveloped takes precedence and contents is only used when enveloped is null; when both
		// are null the helper receives null.
		Object previous = enveloped != null ? enveloped : contents;
		// The whole document is loaded into memory and stored on the info, because each helper
		// reads the data from the info rather than from the file.
		signInfo.setDataBytes(readFile(dataToSign));
		byte[] signature = null;
		if (signInfo instanceof WSPKCS7SignInfo) {
			signature = core.t_p7SignerHelper.sign_dataPKCS7((WSPKCS7SignInfo) signInfo, previous);
		} else if (signInfo instanceof WSCMSSignInfo) {
			// The CMS helper receives true exactly when the info is not marked detached.
			signature = core.t_cmsSignerHelper.sign_dataCMS((WSCMSSignInfo) signInfo, previous, !signInfo.isDetached());
		} else if (signInfo instanceof WSCADESSignInfo) {
			signature = core.t_cadesSignerHelper.sign_dataCADES((WSCADESSignInfo) signInfo, previous);
		} else if (signInfo instanceof WSPDFSignInfo) {
			// Only the PDF helper needs the visible appearance, which is built from the core's
			// applet.
			signature = core.t_pdfSignerHelper.sign_dataPDF((WSPDFSignInfo) signInfo, previous,
					SignatureAppearance.getSignatureAppearance(core.applet));
		}
		// The output file is created or truncated here, before the write, and the finally block
		// closes it even when the write throws.
		FileOutputStream out = new FileOutputStream(outputFile);
		try {
			out.write(signature);
		} finally {
			out.close();
		}
		log.writeTrace(20, "Saliendo de signByBlock binario");
	}

	/**
	 * The signature of signedFile, whose signed content (when it carries it) is written to
	 * contentFile for the new signer to sign.
	 */
	public static Object getSignedDataCosign(File signedFile, File contentFile) throws Exception {
		byte[] signature = readFile(signedFile);
		// The file must hold a DER PKCS#7 ContentInfo wrapping SignedData; anything else fails in
		// the decode or in the cast below.
		ContentInfo contentInfo = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(), signature);
		SignedData signedData = (SignedData) contentInfo.getInterpretedContent();
		FileOutputStream out = new FileOutputStream(contentFile);
		try {
			// A detached signature carries no content, so contentFile is still created but left
			// empty.
			if (signedData.getContentInfo().hasContent()) {
				out.write(((OCTET_STRING) signedData.getContentInfo().getInterpretedContent()).toByteArray());
			}
		} finally {
			out.close();
		}
		// The raw bytes are returned, not the decoded JSS objects, so the helpers receive the
		// signature exactly as it was stored.
		return signature;
	}

	/**
	 * The signature of signedFile, to which a nested signer is added.
	 */
	public static Object getSignedDataAddNested(WSSignInfo signInfo, File signedFile) throws Exception {
		return readFile(signedFile);
	}

	/**
	 * Verifies the signature read from signatureStream; detachedData holds the signed content of a
	 * detached signature (null otherwise).
	 */
	public static String[] verify(WebSignerCore core, WSVerifyInfo verifyInfo, InputStream signatureStream, File detachedData)
			throws Throwable {
		verifyInfo.setDataBytes(read(signatureStream));
		return core.verify(verifyInfo, detachedData);
	}

	/**
	 * The stream is closed in finally even when reading fails.
	 */
	private static byte[] readFile(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		try {
			return read(in);
		} finally {
			in.close();
		}
	}

	private static byte[] read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		// Copies 8192 bytes at a time until read returns -1 at end of stream; an empty stream
		// yields a zero-length array.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
