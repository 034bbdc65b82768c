/*
 * Contract of the PDF module: sign_dataPDF returns the whole signed document and verifyDataPDF
 * returns a Vector of result levels.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.pdf;

import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;

import java.util.Vector;

/**
 * PDF signing module, loaded by the core by class name.
 */
public interface PDFSignerIface {

	public byte[] sign_dataPDF(WSPDFSignInfo signInfo, Object enveloped, SignatureAppearance appearance) throws Throwable;

	public Vector verifyDataPDF(WSPDFVerifyInfo verifyInfo) throws Throwable;
}
